/*
 * Decodes one status byte under command 28 for getS; a no-argument instance also holds 0, which
 * the field's comment treats as success, so only the Response constructor yields a decoded status.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class JewelSellAck extends AckBean {

	private Response response;

	/**
	 * 成功:0, 宝石不足:1, 宝石等级不对:2, 硬币不足:3 ,背包不足:4,传入参数不对:5
	 */
	private byte status;

	public JewelSellAck() {
		command = 28;
	}

	public JewelSellAck(Response response) {
		command = 28;
		this.response = response;
		decode();
	}

	public void decode() {
		status = response.readByte();// 成功:0, 宝石不足:1, 宝石等级不对:2, 硬币不足:3 ,背包不足:4,传入参数不对:5
	}

	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

}
