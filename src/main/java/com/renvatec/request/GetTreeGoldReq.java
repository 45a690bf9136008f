/*
 * Sends command 35 with an empty payload. The static request overloads build a bean and call
 * encode, which wraps it in a new Request, attaches the delegate and sends it. The shorter
 * overloads fill in a null delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 摇金钱树
 */
public class GetTreeGoldReq extends RequestBean{

	public GetTreeGoldReq(){
		this.command = 35;
	}

	public static GetTreeGoldReq request(Http h, boolean isFast){
		return request(null , h , isFast , false);
	}
	public static GetTreeGoldReq request(NetDelegate delegate, Http h, boolean isFast){
		return request(delegate , h , isFast , false);
	}

	public static GetTreeGoldReq request(NetDelegate delegate, Http h, boolean isFast, boolean cache){
		GetTreeGoldReq r = new GetTreeGoldReq();

		r.encode(delegate, isFast, h, cache);
		return r;
	}

	/**
	 * Set by encode; null until then.
	 */
	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(isFast, h, cache);
	}

}
