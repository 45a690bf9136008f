/*
 * Sends command 52 without any payload. The two shorter request overloads call the four-argument
 * one with a null delegate and cache set to false. That overload creates the bean and lets encode
 * build, bind and send the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 主页各种动画
 */
public class InitAnimationReq extends RequestBean{

	public InitAnimationReq(){
		this.command = 52;
	}

	public static InitAnimationReq request(Http h, boolean isFast){
		return request(null , h , isFast , false);
	}
	public static InitAnimationReq request(NetDelegate delegate, Http h, boolean isFast){
		return request(delegate , h , isFast , false);
	}

	public static InitAnimationReq request(NetDelegate delegate, Http h, boolean isFast, boolean cache){
		InitAnimationReq r = new InitAnimationReq();

		r.encode(delegate, isFast, h, cache);
		return r;
	}

	/**
	 * Filled in by encode.
	 */
	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(isFast, h, cache);
	}

}
