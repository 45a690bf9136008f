/*
 * Reply for command 40 made of a type byte followed by a UTF string value, which decode reads in
 * that order. Without a Response, type stays 0 and value stays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ChangeValueStringAck extends AckBean{
	
	/** 
	 * 类型
	 */
	private byte type;
	/** 
	 * 值
	 */
	private String value;
	
	private Response response;

	public ChangeValueStringAck() {
		command = 40;
	}

	public ChangeValueStringAck(Response response) {
		command = 40;
		this.response = response;
		this.decode();
	}

	public void decode() {
		type = response.readByte();
		value = response.readUTF();
	}


	/*********************** getter和setter方法 *******************************/

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
