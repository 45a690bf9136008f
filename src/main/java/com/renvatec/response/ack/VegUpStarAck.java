/*
 * Reply bean for command 20 whose decode reads a single status byte, read back through getS.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 异兽升星
 */
public class VegUpStarAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public VegUpStarAck() {
		this.command = 20;
	}
	
	/**
	 * Stores the Response and decodes straight away; the no-argument constructor leaves response
	 * null.
	 */
	public VegUpStarAck(Response p) {
		this.command = 20;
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
