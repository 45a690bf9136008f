/*
 * Sends command 116 carrying an order id, a byte s, a security string and a message. The full
 * request overload sets all four fields through their setters. encode then creates the Request,
 * links it to this bean, attaches the delegate and writes the fields before calling send. The
 * shorter overloads only supply a null delegate and isSync false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class OrderBuyResultReq extends RequestBean{
	public Request request;

	/**
	 * These hold the values encode writes, and changing them afterwards leaves an already sent
	 * request unchanged unless encode runs again.
	 */
	private String orderId;
	private byte s;
	private String security;
	private String msg;

	public OrderBuyResultReq() {
		command = 116;
	}

	public static OrderBuyResultReq request(Http http, String orderId, byte s, String security, String msg, boolean isSendNow) {
		return request(null, http, orderId, s, security, msg, isSendNow, false);
	}

	public static OrderBuyResultReq request(NetDelegate netDelegatInter, Http http, String orderId, byte s, String security,
			 String msg, boolean isSendNow) {
		return request(netDelegatInter, http, orderId, s, security, msg, isSendNow, false);
	}

	public static OrderBuyResultReq request(NetDelegate netDelegatInter, Http http, String orderId, byte s, String security,
			 String msg, boolean isSendNow, boolean isSync) {
		OrderBuyResultReq orderBuyResultBean = new OrderBuyResultReq();
		orderBuyResultBean.setOrderId(orderId);
		orderBuyResultBean.setS(s);
		orderBuyResultBean.setSecurity(security);
		orderBuyResultBean.setMsg(msg);
		
		orderBuyResultBean.encode(netDelegatInter, isSendNow, http, isSync);
		return orderBuyResultBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		// The write order is orderId, s, security, msg, and it defines the payload layout, so
		// reordering these lines changes what is sent.
		request.writeUTF(orderId);
		request.writeByte(s);
		request.writeUTF(security);
		request.writeUTF(msg);

		request.send(isSendNow, http, isSync);
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public byte getS() {
		return s;
	}

	public void setS(byte s) {
		this.s = s;
	}

	public String getSecurity() {
		return security;
	}

	public void setSecurity(String security) {
		this.security = security;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
