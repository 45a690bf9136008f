package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class LoginAck extends AckBean {

	private Response response;

	/**
	 * 登录返回标识：-1错误， 0账号异常，1 账号密码错误, 2 账号不存在, 100 密码过长，101 密码非法, 200成功
	 */
	private String result;

	public LoginAck() {
		command = 6;
	}

	public LoginAck(Response response) {
		command = 6;
		this.response = response;
		decode();
	}

	/**
	 * The result code arrives as a string, so callers compare text such as "200", not numbers.
	 */
	public void decode() {
		result = response.readUTF();// 登录返回标识：-1错误， 0账号异常，1 账号密码错误,
									// 2 账号不存在, 100 密码过长，101 密码非法, 200成功
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
