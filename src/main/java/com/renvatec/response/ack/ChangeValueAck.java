/*
 * Reply for command 8 made of a type byte followed by an int value, which decode reads in that
 * order. It shares its layout with the byte, long and string change-value replies apart from the
 * value width.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ChangeValueAck extends AckBean{
	
	/** 
	 * 类型
	 */
	private byte type;
	/** 
	 * 值
	 */
	private int value;
	
	private Response response;

	public ChangeValueAck() {
		command = 8;
	}

	public ChangeValueAck(Response response) {
		command = 8;
		this.response = response;
		this.decode();
	}

	public void decode() {
		type = response.readByte();
		value = response.readInt();
	}


	/*********************** getter和setter方法 *******************************/

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

}
