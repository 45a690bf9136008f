/*
 * Sends command 85 whose payload is one string, headStr, written with writeUTF. The factory sets
 * the string before encode, which creates the Request, links this bean and the delegate, writes
 * the string and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 头像切换请求
 */
public class HeadChangeReq extends RequestBean{

	public HeadChangeReq(){
		this.command = 85;
	}

	public static HeadChangeReq request(Http h, String headStr, boolean isFast){
		return request(null , h , headStr , isFast , false);
	}
	public static HeadChangeReq request(NetDelegate delegate, Http h, String headStr, boolean isFast){
		return request(delegate , h , headStr , isFast , false);
	}

	public static HeadChangeReq request(NetDelegate delegate, Http h, String headStr, boolean isFast, boolean cache){
		HeadChangeReq r = new HeadChangeReq();

		r.setHeadStr(headStr);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// headStr is read here, so it must be set before encode; the request overloads do so
		// through setHeadStr.
		request.writeUTF(this.headStr);

		request.send(isFast, h, cache);
	}

	private String headStr;
	public String getHeadStr() { return headStr; }
	public void setHeadStr(String t) {headStr = t; }

}
