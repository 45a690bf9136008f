/*
 * Reply bean for command 34 carrying one status byte, decoded from the Response and read back
 * through getS.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 地晶升级
 */
public class UpEarthLvAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public UpEarthLvAck() {
		this.command = 34;
	}
	
	/**
	 * Decodes immediately; the Response must point at the status byte.
	 */
	public UpEarthLvAck(Response p) {
		this.command = 34;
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
