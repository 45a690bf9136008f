/*
 * Sends command 46 to speed up and harvest a garden plot chosen by earthId, carried as one byte.
 * The full static overload stores earthId and calls encode, which writes it and sends the Request;
 * the shorter overloads default the delegate to null and disconnect to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 46
 * 
 */
public class SpeedHarvestReq extends RequestBean {

	/**
	 * A Java byte, so only -128 to 127 fit; a plot number of 200 would need a (byte) cast and
	 * would arrive as -56.
	 */
	private byte earthId;
	public Request request;
	
	/**
	 * 加速yi庭园 ，收获
	 * 
	 */
	public SpeedHarvestReq() {
		command = 46;
	}
	
	
	public static SpeedHarvestReq request(Http http, byte earthId_, boolean sync) {
		return request(null, http, earthId_, sync, false);
	}
	
	public static SpeedHarvestReq request(NetDelegate delegate,Http http, byte earthId_, boolean sync) {
		return request(delegate, http, earthId_, sync, false);
	}
	
	public static SpeedHarvestReq request(NetDelegate delegate,Http http, byte earthId_, boolean sync, boolean disconnect) {
		SpeedHarvestReq req = new SpeedHarvestReq();
		req.setEarthId(earthId_);
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	/**
	 * 加速yi庭园 ，收获
	 * 
	 */
	public void encode(NetDelegate delegate, 
			boolean sync, 
			Http http, 
			boolean disconnect) {
		
		this.request = Request.newRequest(this.command);
		request.requestBean = this;
		this.request.setDelegate(delegate);
		
		this.request.writeByte((this.earthId));
		this.request.send(sync, http, disconnect);

	}
	

	/**
	 * GETTER
	 * @return 
	 */
	public byte getEarthId() {
		return earthId;
	}

	/**
	 * SETTER
	 * @param earthId 
	 */
	public void setEarthId(byte earthId) {
		this.earthId = earthId;
	}

}
