/*
 * Sends command 39 with an empty body. The request overloads build the bean and call encode, which
 * creates the Request, links this bean, attaches the delegate and sends. The shorter forms pass a
 * null delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class ChangeValueLongReq extends RequestBean {
	

	

	
	/**
	 * ¹¹Æ÷
	 */
	public ChangeValueLongReq() {
		// Each instance is tagged with command 39 here.
		command = ProtocolDefine.P39_ChangeValueLong;
	}
	
	/**
	 * ÇëÇó
	 */
	public static ChangeValueLongReq request(Http http, boolean block) {
		// null delegate, cache false.
		return request(null, http, block, false);
	}
	
	public static ChangeValueLongReq request(NetDelegate delegate, Http http, boolean block){
		return request(delegate, http, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static ChangeValueLongReq request(NetDelegate delegate, Http http, boolean block, boolean cache){
		// There are no fields, so construction goes straight to encode.
		ChangeValueLongReq req = new ChangeValueLongReq();
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// The created Request is kept on the bean and linked back to it.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// block, http and cache are passed to send unchanged.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

}
