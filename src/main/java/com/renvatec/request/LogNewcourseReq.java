/*
 * Sends command 81 with one int, newcourse_id, as payload. request stores the id, and encode
 * builds a Request for this bean and the delegate, writes the int and sends it. The shorter
 * overloads pass a null delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 新手引导结束
 */
public class LogNewcourseReq extends RequestBean{

	public LogNewcourseReq(){
		this.command = 81;
	}

	public static LogNewcourseReq request(Http h, int newcourse_id, boolean isFast){
		return request(null , h , newcourse_id , isFast , false);
	}
	public static LogNewcourseReq request(NetDelegate delegate, Http h, int newcourse_id, boolean isFast){
		return request(delegate , h , newcourse_id , isFast , false);
	}

	public static LogNewcourseReq request(NetDelegate delegate, Http h, int newcourse_id, boolean isFast, boolean cache){
		LogNewcourseReq r = new LogNewcourseReq();

		r.setNewcourse_id(newcourse_id);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// This is the only payload value; if newcourse_id was never set it is written as Java's
		// default 0.
		request.writeInt(this.newcourse_id);

		request.send(isFast, h, cache);
	}

	private int newcourse_id;
	public int getNewcourse_id() { return newcourse_id; }
	public void setNewcourse_id(int t) {newcourse_id = t; }

}
