/*
 * Sends command 40 with an empty body. request builds the bean and calls encode, which creates the
 * Request, links this bean, sets the delegate and sends. The shorter overloads supply a null
 * delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class ChangeValueStringReq extends RequestBean {
	

	

	
	/**
	 * ¹¹Æ÷
	 */
	public ChangeValueStringReq() {
		// The command id is fixed at construction and is the only state set.
		command = ProtocolDefine.P40_ChangeValueString;
	}
	
	/**
	 * ÇëÇó
	 */
	public static ChangeValueStringReq request(Http http, boolean block) {
		// null delegate, cache false.
		return request(null, http, block, false);
	}
	
	public static ChangeValueStringReq request(NetDelegate delegate, Http http, boolean block){
		return request(delegate, http, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static ChangeValueStringReq request(NetDelegate delegate, Http http, boolean block, boolean cache){
		// The bean is returned after its request has been sent.
		ChangeValueStringReq req = new ChangeValueStringReq();
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// The Request is stored on the bean before sending, with no body writes.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// block, http and cache are forwarded unchanged.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

}
