/*
 * Reply bean for command 27 whose whole payload is one status byte, exposed through getS.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 异兽装备镶嵌晶石
 */
public class VegPutJewelAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public VegPutJewelAck() {
		this.command = 27;
	}
	
	/**
	 * Only this constructor sets response and calls decode; the other leaves status zero.
	 */
	public VegPutJewelAck(Response p) {
		this.command = 27;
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
