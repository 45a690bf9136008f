/*
 * Sends command 104 with an empty payload to start a ranked match, per the class comment. Each
 * static overload creates a fresh bean and encodes it at once, so it is sent before being
 * returned; an omitted delegate and disconnect default to null and false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 104
 * 开始排位赛
 */
public class StartAwardBattleReq extends RequestBean {

	
	
	/**
	 * Null until encode runs.
	 */
	public Request request;

	
	public StartAwardBattleReq() {
		command = 104;
	}
	
	
	public static StartAwardBattleReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}
	
	public static StartAwardBattleReq request(NetDelegate delegate,Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}
	
	public static StartAwardBattleReq request(NetDelegate delegate,Http http, boolean sync, boolean disconnect) {
		StartAwardBattleReq req = new StartAwardBattleReq();
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	/**
	 * 开始排位赛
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
