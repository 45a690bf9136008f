/*
 * Sends command 105 with no payload fields. The request overloads build an instance and call
 * encode, which creates the Request, links this bean and the delegate, and sends. The two shorter
 * forms default the delegate to null and cache to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class AwardBattleBuyItemReq extends RequestBean {
	

	

	
	/**
	 * ¹¹Æ÷
	 */
	public AwardBattleBuyItemReq() {
		// Each instance carries command 105 from construction.
		command = ProtocolDefine.P105_AwardBattleBuyItem;
	}
	
	/**
	 * ÇëÇó
	 */
	public static AwardBattleBuyItemReq request(Http http, boolean block) {
		// Defaults: null delegate, cache false.
		return request(null, http, block, false);
	}
	
	public static AwardBattleBuyItemReq request(NetDelegate delegate, Http http, boolean block){
		return request(delegate, http, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static AwardBattleBuyItemReq request(NetDelegate delegate, Http http, boolean block, boolean cache){
		// The returned bean exposes the sent Request through its request field.
		AwardBattleBuyItemReq req = new AwardBattleBuyItemReq();
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// Nothing is written between creation and send.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The send flags are forwarded as given.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

}
