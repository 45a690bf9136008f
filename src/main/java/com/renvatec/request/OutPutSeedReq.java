/*
 * Sends command 42 with one byte, the earth id, as its payload. The request overloads set it and
 * call encode, which writes it into a new Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class OutPutSeedReq extends RequestBean{
	public Request request;

	/**
	 * Because this is a byte, callers holding an int must cast, and only -128 to 127 fit; for
	 * example, 200 cast to byte becomes -56 before it is written.
	 */
	private byte earthId;

	public OutPutSeedReq() {
		command = 42;
	}

	public static OutPutSeedReq request(Http http, byte earthId, boolean isSendNow) {
		return request(null, http, earthId, isSendNow, false);
	}

	public static OutPutSeedReq request(NetDelegate netDelegatInter, Http http, byte earthId, boolean isSendNow) {
		return request(netDelegatInter, http, earthId, isSendNow, false);
	}

	public static OutPutSeedReq request(NetDelegate netDelegatInter, Http http, byte earthId, boolean isSendNow, boolean isSync) {
		OutPutSeedReq outPutSeedBean = new OutPutSeedReq();
		outPutSeedBean.setEarthId(earthId);
		
		outPutSeedBean.encode(netDelegatInter, isSendNow, http, isSync);
		return outPutSeedBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		request.writeByte(earthId);

		request.send(isSendNow, http, isSync);
	}

	public byte getEarthId() {
		return earthId;
	}

	public void setEarthId(byte earthId) {
		this.earthId = earthId;
	}
}
