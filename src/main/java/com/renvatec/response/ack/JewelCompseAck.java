/*
 * Decodes one status byte under command 29, read through getS; a no-argument instance holds 0,
 * which the field's comment lists as success.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class JewelCompseAck extends AckBean {

	private Response response;

	/**
	 * 成功:0, ；硬币不足:1,:2 宝石不足, 3两个宝石不够
	 */
	private byte status;

	public JewelCompseAck() {
		command = 29;
	}

	public JewelCompseAck(Response response) {
		command = 29;
		this.response = response;
		decode();
	}

	public void decode() {
		status = response.readByte();// 成功:0, ；硬币不足:1,:2 宝石不足, 3两个宝石不够
	}

	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

}
