/*
 * Decodes a status byte followed by a happy int under command 88, in that fixed order; both stay 0
 * on a no-argument instance, and 0 is the success code in the field's comment.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class HelpFriendPlantAck extends AckBean {

	private Response response;

	/**
	 * 0成功，1经验不足，2不是自己的的朋友,3等级不够种不了
	 */
	private byte status;

	/**
	 * 种植添加的快乐值（更新全局快乐值时使用）
	 */
	private int happy;

	public HelpFriendPlantAck() {
		command = 88;
	}

	public HelpFriendPlantAck(Response response) {
		command = 88;
		this.response = response;
		decode();
	}

	public void decode() {
		status = response.readByte();// 0成功，1经验不足，2不是自己的的朋友,3等级不够种不了
		happy = response.readInt();// 种植添加的快乐值（更新全局快乐值时使用）
	}

	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

	public int getHappy() {
		return happy;
	}

	public void setHappy(int happy) {
		this.happy = happy;
	}

}
