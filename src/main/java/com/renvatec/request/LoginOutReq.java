/*
 * Sends command 108 with no payload. Each request overload ends in the four-argument one, which
 * creates the bean and calls encode to build the Request, bind this bean and the delegate, and
 * send it using the isFast and cache flags.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 退出登陆请求
 */
public class LoginOutReq extends RequestBean{

	public LoginOutReq(){
		this.command = 108;
	}

	public static LoginOutReq request(Http h, boolean isFast){
		return request(null , h , isFast , false);
	}
	public static LoginOutReq request(NetDelegate delegate, Http h, boolean isFast){
		return request(delegate , h , isFast , false);
	}

	public static LoginOutReq request(NetDelegate delegate, Http h, boolean isFast, boolean cache){
		LoginOutReq r = new LoginOutReq();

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
