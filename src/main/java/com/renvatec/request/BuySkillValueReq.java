/*
 * Sends command 63 without any body fields. request builds the bean and calls encode, which
 * creates the Request, links this bean and the delegate, and sends. The two shorter overloads
 * supply a null delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class BuySkillValueReq extends RequestBean {
	

	

	
	/**
	 * ¹¹Æ÷
	 */
	public BuySkillValueReq() {
		// The command id is fixed per instance.
		command = ProtocolDefine.P63_BuySkillValue;
	}
	
	/**
	 * ÇëÇó
	 */
	public static BuySkillValueReq request(Http http, boolean block) {
		// Defaults: no delegate, no caching.
		return request(null, http, block, false);
	}
	
	public static BuySkillValueReq request(NetDelegate delegate, Http http, boolean block){
		return request(delegate, http, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static BuySkillValueReq request(NetDelegate delegate, Http http, boolean block, boolean cache){
		// There is nothing to set, so encode follows construction directly.
		BuySkillValueReq req = new BuySkillValueReq();
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// The Request stays on the bean's public field after sending.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The block, http and cache arguments reach send unchanged.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

}
