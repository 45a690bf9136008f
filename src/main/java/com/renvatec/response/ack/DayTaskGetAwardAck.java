/*
 * Reply for command 54 made of one result byte, s. decode reads it when the Response constructor
 * runs, and the no-argument constructor leaves it at 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class DayTaskGetAwardAck extends AckBean{
	
	/** 
	 * 领取结果  1：成功  2：失败  3：领取过
	 */
	private byte s;
	
	private Response response;

	public DayTaskGetAwardAck() {
		command = 54;
	}

	public DayTaskGetAwardAck(Response response) {
		command = 54;
		this.response = response;
		this.decode();
	}

	public void decode() {
		s = response.readByte();
	}


	/*********************** getter和setter方法 *******************************/

	public byte getS() {
		return s;
	}

	public void setS(byte s) {
		this.s = s;
	}

}
