/*
 * Sends command 38 with a single byte type. The static request overloads set the type and call
 * encode, which builds the Request, links this bean and the delegate, writes the byte and sends
 * it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class ThatCardReq extends RequestBean{
	
	
	/**
	 * Stored and sent as one signed byte, so only -128 to 127 fit; passing 200 requires a cast and
	 * arrives as -56.
	 */
	private byte type;

	public ThatCardReq(){
		this.command = 38;
	}

	public static ThatCardReq request(Http http, byte type, boolean sync){
		return request(null, http, type,  sync,  false);
	}

	public static ThatCardReq request(NetDelegate delegate, Http http, byte type, boolean sync){
		return request(delegate, http, type,  sync,  false);
	}
	public static ThatCardReq request(NetDelegate delegate, Http http, byte type, boolean sync, boolean isJson) {
		ThatCardReq reqBean = new ThatCardReq();
		reqBean.setType(type);
		reqBean.encode(delegate, sync, http, isJson);
		return reqBean;
	}

	/**
	 * Replaced on every encode call.
	 */
	public Request request;

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean isJson){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);

		request.send(sync, http, isJson);
	}

	public byte getType() {
		return this.type;
	}

	public void setType(byte value) {
		this.type = value;
	}
}
