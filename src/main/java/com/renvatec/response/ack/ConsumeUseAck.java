/*
 * Reply for command 26 carrying a single result byte, s. decode reads it from the Response given
 * to the constructor, and the no-argument constructor leaves it at 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ConsumeUseAck extends AckBean{
	
	/** 
	 * 使用结果    1成功  2：失败 
	 */
	private byte s;
	
	private Response response;

	public ConsumeUseAck() {
		command = 26;
	}

	public ConsumeUseAck(Response response) {
		command = 26;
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
