/*
 * Sends command 91, asking to add the friend whose uid is fuid, as a single long payload. The full
 * static overload stores fuid and calls encode, which builds the Request, attaches this bean and
 * the delegate, writes fuid and sends; the shorter overloads default the delegate to null and
 * disconnect to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 91
 * 
 */
public class ReqAddFriendReq extends RequestBean {

	/**
	 * Uid
	 */
	private long fuid;
	/**
	 * Null until encode runs.
	 */
	public Request request;
	
	/**
	 * 请求添加好友
	 * 
	 */
	public ReqAddFriendReq() {
		command = 91;
	}
	
	
	public static ReqAddFriendReq request(Http http, long fuid_, boolean sync) {
		return request(null, http, fuid_, sync, false);
	}
	
	public static ReqAddFriendReq request(NetDelegate delegate,Http http, long fuid_, boolean sync) {
		return request(delegate, http, fuid_, sync, false);
	}
	
	public static ReqAddFriendReq request(NetDelegate delegate,Http http, long fuid_, boolean sync, boolean disconnect) {
		ReqAddFriendReq req = new ReqAddFriendReq();
		req.setFuid(fuid_);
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
		
		// fuid is the only payload value, written as a long so uids beyond the int range pass
		// intact.
		this.request.writeLong((this.fuid));
		this.request.send(sync, http, disconnect);

	}
	

	/**
	 * Uid
	 * GETTER
	 * @return 
	 */
	public long getFuid() {
		return fuid;
	}

	/**
	 * Uid
	 * SETTER
	 * @param fuid 
	 */
	public void setFuid(long fuid) {
		this.fuid = fuid;
	}

}
