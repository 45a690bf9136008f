/*
 * Sends command 71 with one int, advId, naming the elite stage whose challenge count is reset. The
 * full static overload stores advId, then calls encode, which builds the Request, links this bean
 * and the delegate, writes advId and sends; the shorter overloads default the delegate to null and
 * disconnect to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 71
 * 重置精英关卡挑战次数
 */
public class ResetHardAdvReq extends RequestBean {

	/**
	 * Read by encode at send time, so it must be set before encode runs.
	 */
	private int advId;
	public Request request;
	
	/**
	 * 重置精英关卡挑战次数
	 * 
	 */
	public ResetHardAdvReq() {
		command = 71;
	}
	
	
	public static ResetHardAdvReq request(Http http, int advId_, boolean sync) {
		return request(null, http, advId_, sync, false);
	}
	
	public static ResetHardAdvReq request(NetDelegate delegate,Http http, int advId_, boolean sync) {
		return request(delegate, http, advId_, sync, false);
	}
	
	public static ResetHardAdvReq request(NetDelegate delegate,Http http, int advId_, boolean sync, boolean disconnect) {
		ResetHardAdvReq req = new ResetHardAdvReq();
		req.setAdvId(advId_);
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
		
		this.request.writeInt((this.advId));
		this.request.send(sync, http, disconnect);

	}
	

	/**
	 * GETTER
	 * @return 
	 */
	public int getAdvId() {
		return advId;
	}

	/**
	 * SETTER
	 * @param advId 
	 */
	public void setAdvId(int advId) {
		this.advId = advId;
	}

}
