/*
 * Reply for command 41 carrying a single state byte. decode reads it when the bean is constructed
 * from a Response, and the no-argument constructor leaves it at 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class CheckOperateAck extends AckBean{
	
	/** 
	 * 检测结果 0：无操作  1：修改名字操作 (操作优先级>修改名字 )
	 */
	private byte state;
	
	private Response response;

	public CheckOperateAck() {
		command = 41;
	}

	public CheckOperateAck(Response response) {
		command = 41;
		this.response = response;
		this.decode();
	}

	public void decode() {
		state = response.readByte();
	}


	/*********************** getter和setter方法 *******************************/

	public byte getState() {
		return state;
	}

	public void setState(byte state) {
		this.state = state;
	}

}
