/*
 * Sends command 107 with no payload fields. Every overload ends in encode, which builds the
 * Request, links this bean and the delegate and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class UnLockCmdReq extends RequestBean{
	
	

	public UnLockCmdReq(){
		this.command = 107;
	}

	/**
	 * Uses a null delegate and isJson false.
	 */
	public static UnLockCmdReq request(Http http, boolean sync){
		return request(null, http,   sync,  false);
	}

	public static UnLockCmdReq request(NetDelegate delegate, Http http, boolean sync){
		return request(delegate, http,   sync,  false);
	}
	public static UnLockCmdReq request(NetDelegate delegate, Http http, boolean sync, boolean isJson) {
		UnLockCmdReq reqBean = new UnLockCmdReq();
		reqBean.encode(delegate, sync, http, isJson);
		return reqBean;
	}

	/**
	 * Holds the Request built by the latest encode.
	 */
	public Request request;

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean isJson){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, isJson);
	}

}
