/*
 * Sends command 76 carrying no fields. request constructs the bean and calls encode, which builds
 * the Request, links this bean and its delegate, and sends. The shorter overloads default the
 * delegate to null and cache to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class ChangeByteReq extends RequestBean {
	

	

	
	/**
	 * ¹¹Æ÷
	 */
	public ChangeByteReq() {
		// Command 76 is fixed at construction.
		command = ProtocolDefine.P76_ChangeByte;
	}
	
	/**
	 * ÇëÇó
	 */
	public static ChangeByteReq request(Http http, boolean block) {
		// No delegate and no cache.
		return request(null, http, block, false);
	}
	
	public static ChangeByteReq request(NetDelegate delegate, Http http, boolean block){
		return request(delegate, http, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static ChangeByteReq request(NetDelegate delegate, Http http, boolean block, boolean cache){
		// The bean is returned after encode has sent it.
		ChangeByteReq req = new ChangeByteReq();
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// No write calls come before send.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The flags are forwarded as received.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

}
