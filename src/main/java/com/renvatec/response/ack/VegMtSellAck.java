/*
 * Reply bean for command 30 carrying one status byte from the Response, exposed through getS.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 异兽出售
 */
public class VegMtSellAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public VegMtSellAck() {
		this.command = 30;
	}
	
	/**
	 * decode needs response, which only this constructor assigns before calling it.
	 */
	public VegMtSellAck(Response p) {
		this.command = 30;
		this.response = p;
		decode();
	}

	public void decode() {
		this.status = response.readByte();
	}

	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}
}
