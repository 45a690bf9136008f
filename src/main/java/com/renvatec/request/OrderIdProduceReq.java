/*
 * Sends command 123 with a byte type, an int id and an extra string. The full request overload
 * fills the three fields through setters and calls encode. encode creates the Request, links it to
 * this bean, calls setSync(false), attaches the delegate, writes the fields and sends. The shorter
 * overloads default the delegate to null and isSync to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class OrderIdProduceReq extends RequestBean{
	public Request request;

	private byte type;
	private int id;
	private String extra;

	public OrderIdProduceReq() {
		command = 123;
	}

	public static OrderIdProduceReq request(Http http, byte type, int id, String extra, boolean isSendNow) {
		return request(null, http, type, id, extra, isSendNow, false);
	}

	public static OrderIdProduceReq request(NetDelegate netDelegatInter, Http http, byte type, int id, String extra, boolean isSendNow) {
		return request(netDelegatInter, http, type, id, extra, isSendNow, false);
	}

	public static OrderIdProduceReq request(NetDelegate netDelegatInter, Http http, byte type, int id, String extra, boolean isSendNow, boolean isSync) {
		OrderIdProduceReq orderIdProduceBean = new OrderIdProduceReq();
		orderIdProduceBean.setType(type);
		orderIdProduceBean.setId(id);
		orderIdProduceBean.setExtra(extra);
		
		orderIdProduceBean.encode(netDelegatInter, isSendNow, http, isSync);
		return orderIdProduceBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		// Sets the Request's sync flag to false before any payload is written, and the caller's
		// isSync is still forwarded to send below.
		request.setSync(false);
		request.setDelegate(netDelegatInter);

		// The fields go out as type, id, extra, and keeping this order keeps the payload layout.
		request.writeByte(type);
		request.writeInt(id);
		request.writeUTF(extra);

		request.send(isSendNow, http, isSync);
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
