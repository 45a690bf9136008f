/*
 * Sends command 200 with no payload fields. Each request overload creates the bean and calls
 * encode, which makes a Request for the command, points it back at this bean, attaches the
 * delegate and sends it with the given isFast and cache flags.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 推荐心跳请求
 */
public class HeartbeatRecommendReq extends RequestBean{

	public HeartbeatRecommendReq(){
		this.command = 200;
	}

	public static HeartbeatRecommendReq request(Http h, boolean isFast){
		return request(null , h , isFast , false);
	}
	public static HeartbeatRecommendReq request(NetDelegate delegate, Http h, boolean isFast){
		return request(delegate , h , isFast , false);
	}

	public static HeartbeatRecommendReq request(NetDelegate delegate, Http h, boolean isFast, boolean cache){
		HeartbeatRecommendReq r = new HeartbeatRecommendReq();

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
