/*
 * Sends command 75 with no body. encode creates the Request, links this bean and the delegate, and
 * sends without writing any field. The overloads differ only in defaulting the delegate to null
 * and cache to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class AdvRankReq extends RequestBean {
	

	

	
	/**
	 * ¹¹Æ÷
	 */
	public AdvRankReq() {
		// The command id is the only state this class sets.
		command = ProtocolDefine.P75_AdvRank;
	}
	
	/**
	 * ÇëÇó
	 */
	public static AdvRankReq request(Http http, boolean block) {
		// Defaults: no delegate, no cache.
		return request(null, http, block, false);
	}
	
	public static AdvRankReq request(NetDelegate delegate, Http http, boolean block){
		return request(delegate, http, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static AdvRankReq request(NetDelegate delegate, Http http, boolean block, boolean cache){
		// There are no fields to set, so encode follows construction directly.
		AdvRankReq req = new AdvRankReq();
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// No write calls come before send, so nothing is added beyond what newRequest sets up for
		// command 75.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

}
