/*
 * Builds and sends a request with command code 13 and no payload. The static request overloads
 * fill in a null delegate and disconnect=false where omitted, create the bean and run encode,
 * which wraps the bean in a Request and sends it at once.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 13
 * 
 */
public class PlayerVegsReq extends RequestBean {

	
	
	/**
	 * Holds the Request built by encode; null until encode runs.
	 */
	public Request request;

	
	public PlayerVegsReq() {
		command = 13;
	}
	
	
	public static PlayerVegsReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}
	
	public static PlayerVegsReq request(NetDelegate delegate,Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}
	
	public static PlayerVegsReq request(NetDelegate delegate,Http http, boolean sync, boolean disconnect) {
		PlayerVegsReq req = new PlayerVegsReq();
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	
	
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
