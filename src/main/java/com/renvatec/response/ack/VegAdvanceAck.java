/*
 * Reply bean for command 21 holding one status byte, filled by decode and exposed as getS and
 * setS.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 异兽升阶
 */
public class VegAdvanceAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public VegAdvanceAck() {
		this.command = 21;
	}
	
	/**
	 * Only constructor that decodes; the no-argument one leaves status at zero.
	 */
	public VegAdvanceAck(Response p) {
		this.command = 21;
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
