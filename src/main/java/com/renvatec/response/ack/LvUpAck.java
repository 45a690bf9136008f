/*
 * Decodes a level-up notice under command 106: two level bytes, old then new, followed by two
 * four-byte experience ints, old then new. Swapping any read would misassign every field after it,
 * because each read continues from where the last one stopped.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class LvUpAck extends AckBean {

	private Response response;

	/**
	 * 老等级
	 */
	private byte oldLv;

	/**
	 * 新等级
	 */
	private byte nowLv;

	/**
	 * 老经验
	 */
	private int oldEner;

	/**
	 * 新经验
	 */
	private int nowEner;

	public LvUpAck() {
		command = 106;
	}

	public LvUpAck(Response response) {
		command = 106;
		this.response = response;
		decode();
	}

	public void decode() {
		oldLv = response.readByte();// 老等级
		nowLv = response.readByte();// 新等级
		oldEner = response.readInt();// 老经验
		nowEner = response.readInt();// 新经验
	}

	public byte getOldLv() {
		return oldLv;
	}

	public void setOldLv(byte oldLv) {
		this.oldLv = oldLv;
	}

	public byte getNowLv() {
		return nowLv;
	}

	public void setNowLv(byte nowLv) {
		this.nowLv = nowLv;
	}

	public int getOldEner() {
		return oldEner;
	}

	public void setOldEner(int oldEner) {
		this.oldEner = oldEner;
	}

	public int getNowEner() {
		return nowEner;
	}

	public void setNowEner(int nowEner) {
		this.nowEner = nowEner;
	}

}
