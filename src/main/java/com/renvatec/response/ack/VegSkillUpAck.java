/*
 * Reply bean for command 62 carrying one status byte, decoded from the Response into status.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 异兽升级技能
 */
public class VegSkillUpAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public VegSkillUpAck() {
		this.command = 62;
	}
	
	/**
	 * decode reads response, so it is assigned first; the empty constructor skips both.
	 */
	public VegSkillUpAck(Response p) {
		this.command = 62;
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
