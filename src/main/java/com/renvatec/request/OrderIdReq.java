/*
 * Sends command 115 with a byte type followed by an int item id. The request overloads store both
 * values and call encode immediately, which writes them in that order into a new Request linked to
 * this bean and then sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class OrderIdReq extends RequestBean{
	public Request request;

	private byte type;
	private int itemId;

	public OrderIdReq() {
		command = 115;
	}

	public static OrderIdReq request(Http http, byte type, int itemId, boolean isSendNow) {
		// For example, request(http, (byte) 1, 500, true) calls the full overload with a null
		// delegate and isSync false, so setDelegate receives null.
		return request(null, http, type, itemId, isSendNow, false);
	}

	public static OrderIdReq request(NetDelegate netDelegatInter, Http http, byte type, int itemId, boolean isSendNow) {
		return request(netDelegatInter, http, type, itemId, isSendNow, false);
	}

	public static OrderIdReq request(NetDelegate netDelegatInter, Http http, byte type, int itemId, boolean isSendNow, boolean isSync) {
		OrderIdReq orderIdBean = new OrderIdReq();
		orderIdBean.setType(type);
		orderIdBean.setItemId(itemId);
		
		orderIdBean.encode(netDelegatInter, isSendNow, http, isSync);
		return orderIdBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		request.writeByte(type);
		request.writeInt(itemId);

		request.send(isSendNow, http, isSync);
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
}
