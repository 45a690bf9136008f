/*
 * Sends command 43 with an empty payload. The overloads without cache pass false, and the one
 * without a delegate passes null. The four-argument form creates the bean and calls encode, which
 * builds, binds and sends the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 邮件列表
 */
public class MailShowMsgReq extends RequestBean{

	public MailShowMsgReq(){
		this.command = 43;
	}

	public static MailShowMsgReq request(Http h, boolean isFast){
		return request(null , h , isFast , false);
	}
	public static MailShowMsgReq request(NetDelegate delegate, Http h, boolean isFast){
		return request(delegate , h , isFast , false);
	}

	public static MailShowMsgReq request(NetDelegate delegate, Http h, boolean isFast, boolean cache){
		MailShowMsgReq r = new MailShowMsgReq();

		r.encode(delegate, isFast, h, cache);
		return r;
	}

	/**
	 * Assigned by encode.
	 */
	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(isFast, h, cache);
	}

}
