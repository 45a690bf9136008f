/*
 * Reply for command 39 made of a type byte followed by a long value, which decode reads in that
 * order. Without a Response, both fields stay 0 and decode is not run.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ChangeValueLongAck extends AckBean{
	
	/** 
	 * 类型
	 */
	private byte type;
	/** 
	 * 值
	 */
	private long value;
	
	private Response response;

	public ChangeValueLongAck() {
		command = 39;
	}

	public ChangeValueLongAck(Response response) {
		command = 39;
		this.response = response;
		this.decode();
	}

	public void decode() {
		type = response.readByte();
		value = response.readLong();
	}


	/*********************** getter和setter方法 *******************************/

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}

}
