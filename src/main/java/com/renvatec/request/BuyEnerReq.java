/*
 * Sends command 70 with an empty body. request creates the bean and calls encode, which builds a
 * Request, links this bean, sets the delegate and sends. The shorter overloads pass a null
 * delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class BuyEnerReq extends RequestBean {
	

	

	
	/**
	 * ¹¹Æ÷
	 */
	public BuyEnerReq() {
		// The command id is set once, at construction.
		command = ProtocolDefine.P70_BuyEner;
	}
	
	/**
	 * ÇëÇó
	 */
	public static BuyEnerReq request(Http http, boolean block) {
		// No delegate, no cache.
		return request(null, http, block, false);
	}
	
	public static BuyEnerReq request(NetDelegate delegate, Http http, boolean block){
		return request(delegate, http, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static BuyEnerReq request(NetDelegate delegate, Http http, boolean block, boolean cache){
		// The bean is returned after send has been called.
		BuyEnerReq req = new BuyEnerReq();
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// No body fields are written before send.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// block, http and cache pass through unchanged.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

}
