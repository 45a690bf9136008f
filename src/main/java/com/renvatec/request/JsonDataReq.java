/*
 * Sends command 128 whose payload is one string, data, written with writeUTF. The full request
 * overload sets data and calls encode, which creates the Request, links this bean and the
 * delegate, writes the string and sends it with the isFast and cache flags.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 *即时预览
 */
public class JsonDataReq extends RequestBean{

	public JsonDataReq(){
		this.command = 128;
	}

	public static JsonDataReq request(Http h, String data, boolean isFast){
		return request(null , h , data , isFast , false);
	}
	public static JsonDataReq request(NetDelegate delegate, Http h, String data, boolean isFast){
		return request(delegate , h , data , isFast , false);
	}

	public static JsonDataReq request(NetDelegate delegate, Http h, String data, boolean isFast, boolean cache){
		JsonDataReq r = new JsonDataReq();

		r.setData(data);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(this.data);

		request.send(isFast, h, cache);
	}

	/**
	 * Read once by encode.
	 */
	private String data;
	public String getData() { return data; }
	public void setData(String t) {data = t; }

}
