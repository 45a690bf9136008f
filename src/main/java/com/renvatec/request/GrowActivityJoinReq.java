/*
 * Sends command 109 carrying one byte, type. The full request overload stores the byte through
 * setType before calling encode, because encode reads the field when it writes the payload. The
 * shorter overloads pass a null delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 成长礼包活动参与请求
 */
public class GrowActivityJoinReq extends RequestBean{

	public GrowActivityJoinReq(){
		this.command = 109;
	}

	public static GrowActivityJoinReq request(Http h, byte type, boolean isFast){
		return request(null , h, type , isFast , false);
	}
	public static GrowActivityJoinReq request(NetDelegate delegate, Http h, byte type, boolean isFast){
		return request(delegate , h , type , isFast , false);
	}

	public static GrowActivityJoinReq request(NetDelegate delegate, Http h, byte type, boolean isFast, boolean cache){
		GrowActivityJoinReq r = new GrowActivityJoinReq();

		r.setType(type);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// This single byte is the whole payload, so a type set after encode has run is not part of
		// it.
		request.writeByte(this.type);

		request.send(isFast, h, cache);
	}

	private byte type;
	public byte getType() { return type; }
	public void setType(byte t) {type = t; }

}
