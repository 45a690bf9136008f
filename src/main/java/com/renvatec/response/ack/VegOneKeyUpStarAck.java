/*
 * Reply bean for command 112 whose decode reads a single status byte, exposed as getS and setS.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 异兽一键升星
 */
public class VegOneKeyUpStarAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public VegOneKeyUpStarAck() {
		this.command = 112;
	}
	
	/**
	 * Assigns response first because decode, called next, reads from it.
	 */
	public VegOneKeyUpStarAck(Response p) {
		this.command = 112;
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
