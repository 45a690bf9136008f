/*
 * Sends command 33 with one byte, earthId, as its payload. request sets the field, then encode
 * builds a Request bound to this bean and the delegate, writes the byte and sends it, keeping the
 * Request in the public field.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 仙草收获请求
 */
public class HarvestReq extends RequestBean{

	public HarvestReq(){
		this.command = 33;
	}

	public static HarvestReq request(Http h, byte earthId, boolean isFast){
		return request(null , h , earthId , isFast , false);
	}
	public static HarvestReq request(NetDelegate delegate, Http h, byte earthId, boolean isFast){
		return request(delegate , h , earthId , isFast , false);
	}

	public static HarvestReq request(NetDelegate delegate, Http h, byte earthId, boolean isFast, boolean cache){
		HarvestReq r = new HarvestReq();

		r.setEarthId(earthId);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(this.earthId);

		request.send(isFast, h, cache);
	}

	/**
	 * A Java byte, so only -128 to 127 fit; an int such as 200 cast to byte arrives here as -56.
	 */
	private byte earthId;
	public byte getEarthId() { return earthId; }
	public void setEarthId(byte t) {earthId = t; }

}
