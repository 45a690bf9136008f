/*
 * Sends command 106 with no payload fields. The request overloads reach the four-argument form,
 * which creates the bean and calls encode. encode makes the Request, points it at this bean,
 * attaches the delegate, which may be null, and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 动画消失，升级广播
 */
public class LvUpReq extends RequestBean{

	public LvUpReq(){
		this.command = 106;
	}

	public static LvUpReq request(Http h, boolean isFast){
		return request(null , h , isFast , false);
	}
	public static LvUpReq request(NetDelegate delegate, Http h, boolean isFast){
		return request(delegate , h , isFast , false);
	}

	public static LvUpReq request(NetDelegate delegate, Http h, boolean isFast, boolean cache){
		LvUpReq r = new LvUpReq();

		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(isFast, h, cache);
	}

}
