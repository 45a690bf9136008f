/*
 * Sends command 78 with a single battle key string. request builds an instance, sets the key and
 * calls encode. encode creates the Request, links this bean and the delegate, writes the key as
 * UTF and sends. The two shorter overloads default the delegate to null and cache to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class AdvBackLifeReq extends RequestBean {
	
	/**
	 * battleKey
	 */
	private String battleKey;

	

	
	/**
	 * ¹¹Æ÷
	 */
	public AdvBackLifeReq() {
		// Command 78 is fixed per instance at construction.
		command = ProtocolDefine.P78_AdvBackLife;
	}
	
	/**
	 * ÇëÇó
	 */
	public static AdvBackLifeReq request(Http http, String battleKey, boolean block) {
		// null delegate, cache false.
		return request(null, http, battleKey, block, false);
	}
	
	public static AdvBackLifeReq request(NetDelegate delegate, Http http, String battleKey, boolean block){
		return request(delegate, http, battleKey, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static AdvBackLifeReq request(NetDelegate delegate, Http http, String battleKey, boolean block, boolean cache){
		// The setter must run before encode, because encode reads battleKey.
		AdvBackLifeReq req = new AdvBackLifeReq();
		req.setBattleKey(battleKey);
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// The created Request stays reachable through the returned bean's public request field.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The key is the whole body after the command.
		request.writeUTF(battleKey);
		// block, http and cache are forwarded without change.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

	/**
	 * get battleKey
	 */
	public String getBattleKey(){
		return battleKey;
	}

	/**
	 * set battleKey
	 */
	public void setBattleKey(String v){
		battleKey = v;
	}

}
