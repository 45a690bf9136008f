/*
 * Sends command 8 with no body fields. request constructs the bean and calls encode, which builds
 * the Request, links this bean and the delegate, and sends. The two shorter overloads default the
 * delegate to null and cache to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class ChangeValueReq extends RequestBean {
	

	

	
	/**
	 * ¹¹Æ÷
	 */
	public ChangeValueReq() {
		// Command 8 is assigned when the bean is created.
		command = ProtocolDefine.P8_ChangeValue;
	}
	
	/**
	 * ÇëÇó
	 */
	public static ChangeValueReq request(Http http, boolean block) {
		// Defaults: no delegate, no caching.
		return request(null, http, block, false);
	}
	
	public static ChangeValueReq request(NetDelegate delegate, Http http, boolean block){
		return request(delegate, http, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static ChangeValueReq request(NetDelegate delegate, Http http, boolean block, boolean cache){
		// The returned bean holds the Request that was just sent.
		ChangeValueReq req = new ChangeValueReq();
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// Nothing is written between creating the Request and sending it.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The send flags are handed on as given.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

}
