/*
 * Reply for command 78 holding one byte, s. decode reads it from the Response given to the
 * constructor, and the no-argument constructor leaves s at 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class AdvBackLifeAck extends AckBean{
	
	/** 
	 * 回血
	 */
	private byte s;
	
	private Response response;

	public AdvBackLifeAck() {
		command = 78;
	}

	public AdvBackLifeAck(Response response) {
		command = 78;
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
