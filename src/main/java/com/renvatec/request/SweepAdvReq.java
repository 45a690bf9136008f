/*
 * Builds and sends one network request under command 77 that carries a sweep type, an advert id, a
 * mode and a sweep count. A static request overload creates the bean, fills the four fields
 * through the setters and calls encode. encode opens a Request for the command, attaches this bean
 * and the delegate, writes the fields in order and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class SweepAdvReq extends RequestBean{
	
	
	private byte sweepType;

	private int advId;

	private byte mode;

	private byte sweepNum;

	/**
	 * Sets the command id that encode later hands to Request.newRequest, so it must be in place
	 * before encode runs.
	 */
	public SweepAdvReq(){
		this.command = 77;
	}

	/**
	 * Shortcut that passes a null delegate and isJson false to the full overload.
	 */
	public static SweepAdvReq request(Http http, byte sweepType, int advId, byte mode, byte sweepNum, boolean sync){
		return request(null, http, sweepType,  advId,  mode,  sweepNum,  sync,  false);
	}

	public static SweepAdvReq request(NetDelegate delegate, Http http, byte sweepType, int advId, byte mode, byte sweepNum, boolean sync){
		return request(delegate, http, sweepType,  advId,  mode,  sweepNum,  sync,  false);
	}
	public static SweepAdvReq request(NetDelegate delegate, Http http, byte sweepType, int advId, byte mode, byte sweepNum, boolean sync, boolean isJson) {
		SweepAdvReq reqBean = new SweepAdvReq();
		reqBean.setSweepType(sweepType);
		reqBean.setAdvId(advId);
		reqBean.setMode(mode);
		reqBean.setSweepNum(sweepNum);
		reqBean.encode(delegate, sync, http, isJson);
		return reqBean;
	}

	/**
	 * Holds the Request built by the most recent encode call; each call replaces it.
	 */
	public Request request;

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean isJson){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The payload is written as byte, int, byte, byte in this order, so reordering these
		// writes changes the payload layout.
		request.writeByte(sweepType);

		request.writeInt(advId);

		request.writeByte(mode);

		request.writeByte(sweepNum);

		request.send(sync, http, isJson);
	}

	public byte getSweepType() {
		return this.sweepType;
	}

	public void setSweepType(byte value) {
		this.sweepType = value;
	}
	public int getAdvId() {
		return this.advId;
	}

	public void setAdvId(int value) {
		this.advId = value;
	}
	public byte getMode() {
		return this.mode;
	}

	public void setMode(byte value) {
		this.mode = value;
	}
	public byte getSweepNum() {
		return this.sweepNum;
	}

	public void setSweepNum(byte value) {
		this.sweepNum = value;
	}
}
