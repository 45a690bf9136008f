/*
 * Reply for command 48 whose only content is the byte s. decode reads it from the Response passed
 * to the constructor; the no-argument constructor leaves s at 0 and response null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class BuyPropAck extends AckBean{
	
	/** 
	 * 购买道具
	 */
	private byte s;
	
	private Response response;

	public BuyPropAck() {
		command = 48;
	}

	public BuyPropAck(Response response) {
		command = 48;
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
