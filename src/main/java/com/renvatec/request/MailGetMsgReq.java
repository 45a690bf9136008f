/*
 * Sends command 45 with one string, pid, as payload. request sets pid before encode, which creates
 * the Request, links this bean and the delegate, writes pid with writeUTF and sends it. The
 * shorter overloads use a null delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 邮件奖励请求
 */
public class MailGetMsgReq extends RequestBean{

	public MailGetMsgReq(){
		this.command = 45;
	}

	public static MailGetMsgReq request(Http h, String pid, boolean isFast){
		return request(null , h , pid , isFast , false);
	}
	public static MailGetMsgReq request(NetDelegate delegate, Http h, String pid, boolean isFast){
		return request(delegate , h , pid , isFast , false);
	}

	public static MailGetMsgReq request(NetDelegate delegate, Http h, String pid, boolean isFast, boolean cache){
		MailGetMsgReq r = new MailGetMsgReq();

		r.setPid(pid);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(this.pid);

		request.send(isFast, h, cache);
	}

	/**
	 * Read only when encode writes the payload.
	 */
	private String pid;
	public String getPid() { return pid; }
	public void setPid(String t) {pid = t; }

}
