/*
 * Holds the single UTF result string of a registration reply under command 3; only the Response
 * constructor fills it, and otherwise it stays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class GenRegisterAck extends AckBean {

	private Response response;

	/**
	 * 新注册用户，返回的信息
	 */
	private String result;

	public GenRegisterAck() {
		command = 3;
	}

	public GenRegisterAck(Response response) {
		command = 3;
		this.response = response;
		decode();
	}

	public void decode() {
		result = response.readUTF();// 新注册用户，返回的信息
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
