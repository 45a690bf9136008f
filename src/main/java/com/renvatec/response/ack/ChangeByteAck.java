/*
 * Reply for command 76 made of two bytes, type then value, which decode reads in that order from
 * the Response given to the constructor. Its layout matches the other change-value replies except
 * that the value is a single byte.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ChangeByteAck extends AckBean{
	
	/** 
	 * 类型
	 */
	private byte type;
	/** 
	 * 值
	 */
	private byte value;
	
	private Response response;

	public ChangeByteAck() {
		command = 76;
	}

	public ChangeByteAck(Response response) {
		command = 76;
		this.response = response;
		this.decode();
	}

	public void decode() {
		type = response.readByte();
		value = response.readByte();
	}


	/*********************** getter和setter方法 *******************************/

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

}
