/*
 * Reply bean for command 61 holding one status byte, read by decode and exposed through getS and
 * setS.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 任务领取奖励
 */
public class TaskGetAwardAck extends AckBean {
	private byte status;//结果状态

	private Response response;
	
	public TaskGetAwardAck() {
		this.command = 61;
	}
	
	/**
	 * decode runs at once and needs this Response; the other constructor leaves response null.
	 */
	public TaskGetAwardAck(Response p) {
		this.command = 61;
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
