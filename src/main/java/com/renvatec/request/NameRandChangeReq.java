/*
 * Sends command 83 without payload fields. Each request overload creates the bean through the
 * four-argument form and calls encode. encode makes a Request for the command, sets requestBean to
 * this bean, attaches the delegate and sends it with the isFast and cache flags.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 随机改名
 */
public class NameRandChangeReq extends RequestBean{

	public NameRandChangeReq(){
		this.command = 83;
	}

	public static NameRandChangeReq request(Http h, boolean isFast){
		return request(null , h , isFast , false);
	}
	public static NameRandChangeReq request(NetDelegate delegate, Http h, boolean isFast){
		return request(delegate , h , isFast , false);
	}

	public static NameRandChangeReq request(NetDelegate delegate, Http h, boolean isFast, boolean cache){
		NameRandChangeReq r = new NameRandChangeReq();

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
