/*
 * Sends command 49 to start a challenge-instance battle, with challId as a one-byte payload. The
 * full static overload stores challId and calls encode, which builds the Request, attaches this
 * bean and the delegate, writes challId and sends; the shorter overloads default the delegate to
 * null and disconnect to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 49
 * 挑战副本开始战斗
 */
public class StartChallengeBattleReq extends RequestBean {

	/**
	 * Stored as a Java byte, so ids range from -128 to 127; a caller with an int id of 130 must
	 * cast it and would send -126.
	 */
	private byte challId;
	public Request request;
	
	/**
	 * 挑战副本开始战斗
	 * 
	 */
	public StartChallengeBattleReq() {
		command = 49;
	}
	
	
	public static StartChallengeBattleReq request(Http http, byte challId_, boolean sync) {
		return request(null, http, challId_, sync, false);
	}
	
	public static StartChallengeBattleReq request(NetDelegate delegate,Http http, byte challId_, boolean sync) {
		return request(delegate, http, challId_, sync, false);
	}
	
	public static StartChallengeBattleReq request(NetDelegate delegate,Http http, byte challId_, boolean sync, boolean disconnect) {
		StartChallengeBattleReq req = new StartChallengeBattleReq();
		req.setChallId(challId_);
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	
	
	public void encode(NetDelegate delegate, 
			boolean sync, 
			Http http, 
			boolean disconnect) {
		
		this.request = Request.newRequest(this.command);
		request.requestBean = this;
		this.request.setDelegate(delegate);
		
		this.request.writeByte((this.challId));
		this.request.send(sync, http, disconnect);

	}
	

	/**
	 * GETTER
	 * @return 
	 */
	public byte getChallId() {
		return challId;
	}

	/**
	 * SETTER
	 * @param challId 
	 */
	public void setChallId(byte challId) {
		this.challId = challId;
	}

}
