/*
 * Reply bean for command 19 holding one status byte read by decode from the Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 异兽穿戴装备
 */
public class VegPutEquipAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public VegPutEquipAck() {
		this.command = 19;
	}
	
	/**
	 * Decodes at once; an instance from the empty constructor has a null response.
	 */
	public VegPutEquipAck(Response p) {
		this.command = 19;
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
