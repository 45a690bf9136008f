/*
 * Sends command 22 with one int veg id. The payload layout matches the advance request in this
 * package, so only the command id tells them apart. A static request overload sets the id, and
 * encode builds, links, writes and sends the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class VegCompseReq extends RequestBean{
	
	
	private int vegId;

	public VegCompseReq(){
		this.command = 22;
	}

	/**
	 * Null delegate and isJson false.
	 */
	public static VegCompseReq request(Http http, int vegId, boolean sync){
		return request(null, http, vegId,  sync,  false);
	}

	public static VegCompseReq request(NetDelegate delegate, Http http, int vegId, boolean sync){
		return request(delegate, http, vegId,  sync,  false);
	}
	public static VegCompseReq request(NetDelegate delegate, Http http, int vegId, boolean sync, boolean isJson) {
		VegCompseReq reqBean = new VegCompseReq();
		reqBean.setVegId(vegId);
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
		request.writeInt(vegId);

		request.send(sync, http, isJson);
	}

	public int getVegId() {
		return this.vegId;
	}

	public void setVegId(int value) {
		this.vegId = value;
	}
}
