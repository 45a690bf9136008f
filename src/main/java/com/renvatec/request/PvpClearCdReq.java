/*
 * Sends command 82 with an empty payload, described in the class comment as clearing a cooldown.
 * Each static overload ends in the four-argument one, which defaults the delegate to null and
 * disconnect to false where omitted, and returns the bean after encode has already sent it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 82
 * 清除cd
 */
public class PvpClearCdReq extends RequestBean {

	
	
	/**
	 * Set by encode; null until then.
	 */
	public Request request;

	
	public PvpClearCdReq() {
		command = 82;
	}
	
	
	public static PvpClearCdReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}
	
	public static PvpClearCdReq request(NetDelegate delegate,Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}
	
	public static PvpClearCdReq request(NetDelegate delegate,Http http, boolean sync, boolean disconnect) {
		PvpClearCdReq req = new PvpClearCdReq();
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	/**
	 * 清除cd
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
