/*
 * Decodes a status byte and then a four-byte gold amount, in that order, under command 35; getS
 * returns the status, and both fields stay 0 until the Response constructor decodes.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class GetTreeGoldAck extends AckBean {

	private Response response;

	/**
	 * 状态（成功1，失败0，已领过2）
	 */
	private byte status;

	/**
	 * 领取到的金币
	 */
	private int gold;

	public GetTreeGoldAck() {
		command = 35;
	}

	public GetTreeGoldAck(Response response) {
		command = 35;
		this.response = response;
		decode();
	}

	public void decode() {
		status = response.readByte();// 状态（成功1，失败0，已领过2）
		gold = response.readInt();// 领取到的金币
	}

	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

}
