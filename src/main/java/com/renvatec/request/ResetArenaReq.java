/*
 * Sends command 72 with no payload, which the class comment ties to resetting the opponent list.
 * Each static overload creates a fresh bean and encodes it immediately, so the returned object has
 * already been sent; an omitted delegate and disconnect default to null and false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 72
 * 重置对手列表
 */
public class ResetArenaReq extends RequestBean {

	
	
	/**
	 * Set by encode; null before it.
	 */
	public Request request;

	
	public ResetArenaReq() {
		command = 72;
	}
	
	
	public static ResetArenaReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}
	
	public static ResetArenaReq request(NetDelegate delegate,Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}
	
	public static ResetArenaReq request(NetDelegate delegate,Http http, boolean sync, boolean disconnect) {
		ResetArenaReq req = new ResetArenaReq();
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	/**
	 * 重置对手列表
	 */
	public void encode(NetDelegate delegate, 
			boolean sync, 
			Http http, 
			boolean disconnect) {
		
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		
		request.send(sync, http, disconnect);

	}

}
