/*
 * Sends command 99 with an empty body. request creates an instance and calls encode, which builds
 * the Request, links this bean, attaches the delegate and sends. The shorter overloads supply a
 * null delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class ArenaBattleStartReq extends RequestBean {
	

	

	
	/**
	 * ¹¹Æ÷
	 */
	public ArenaBattleStartReq() {
		// This command id is the only value the class contributes to the request.
		command = ProtocolDefine.P99_ArenaBattleStart;
	}
	
	/**
	 * ÇëÇó
	 */
	public static ArenaBattleStartReq request(Http http, boolean block) {
		// No delegate and no caching.
		return request(null, http, block, false);
	}
	
	public static ArenaBattleStartReq request(NetDelegate delegate, Http http, boolean block){
		return request(delegate, http, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static ArenaBattleStartReq request(NetDelegate delegate, Http http, boolean block, boolean cache){
		// There are no fields, so encode can run right after construction.
		ArenaBattleStartReq req = new ArenaBattleStartReq();
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// The Request is stored on the bean before it is sent.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// block, http and cache are handed on unchanged.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

}
