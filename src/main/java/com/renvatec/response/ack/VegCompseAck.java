/*
 * Reply bean for command 22 whose payload is a single status byte, read by decode.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 异兽合成
 */
public class VegCompseAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public VegCompseAck() {
		this.command = 22;
	}
	
	/**
	 * Stores the Response then decodes it at once; the empty constructor leaves response null.
	 */
	public VegCompseAck(Response p) {
		this.command = 22;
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
