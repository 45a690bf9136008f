/*
 * Reply for command 70 whose only content is the byte s. decode reads it from the Response passed
 * to the constructor; the no-argument constructor leaves s at 0 and response null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class BuyEnerAck extends AckBean{
	
	/** 
	 * 购买精魄
	 */
	private byte s;
	
	private Response response;

	public BuyEnerAck() {
		command = 70;
	}

	public BuyEnerAck(Response response) {
		command = 70;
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
