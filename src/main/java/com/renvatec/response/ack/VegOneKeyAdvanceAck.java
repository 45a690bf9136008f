/*
 * Reply bean for command 113 with one status byte, decoded immediately when built from a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 异兽一键升阶
 */
public class VegOneKeyAdvanceAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public VegOneKeyAdvanceAck() {
		this.command = 113;
	}
	
	/**
	 * The no-argument constructor skips decoding, leaving status zero until setS is called.
	 */
	public VegOneKeyAdvanceAck(Response p) {
		this.command = 113;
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
