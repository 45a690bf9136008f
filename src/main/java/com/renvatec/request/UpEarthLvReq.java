/*
 * Sends command 34 carrying one byte earth id. The static request overload stores the id and calls
 * encode, which builds the Request, links this bean and the delegate, writes the byte and sends
 * it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class UpEarthLvReq extends RequestBean{
	
	
	/**
	 * A signed byte, so ids above 127 must be cast and wrap; for example 130 becomes -126.
	 */
	private byte earthId;

	public UpEarthLvReq(){
		this.command = 34;
	}

	/**
	 * Null delegate and isJson false.
	 */
	public static UpEarthLvReq request(Http http, byte earthId, boolean sync){
		return request(null, http, earthId,  sync,  false);
	}

	public static UpEarthLvReq request(NetDelegate delegate, Http http, byte earthId, boolean sync){
		return request(delegate, http, earthId,  sync,  false);
	}
	public static UpEarthLvReq request(NetDelegate delegate, Http http, byte earthId, boolean sync, boolean isJson) {
		UpEarthLvReq reqBean = new UpEarthLvReq();
		reqBean.setEarthId(earthId);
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
		request.writeByte(earthId);

		request.send(sync, http, isJson);
	}

	public byte getEarthId() {
		return this.earthId;
	}

	public void setEarthId(byte value) {
		this.earthId = value;
	}
}
