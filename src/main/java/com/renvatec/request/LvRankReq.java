/*
 * Sends command 74 with no payload. Its request and encode take no NetDelegate, and encode sets
 * neither requestBean nor a delegate; it only creates the Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 全服等级排行请求
 */
public class LvRankReq extends RequestBean{

	public LvRankReq(){
		this.command = 74;
	}

	public static LvRankReq request(Http h, boolean isFast){
		return request(h , isFast , false);
	}

	public static LvRankReq request(Http h, boolean isFast, boolean cache){
		LvRankReq r = new LvRankReq();

		r.encode(isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.send(isFast, h, cache);
	}

}
