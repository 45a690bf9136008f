/*
 * Carries one UTF string of JSON text under command 128; decode only reads the string and does not
 * parse it.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class JsonDataAck extends AckBean {

	private Response response;

	/**
	 * json数据
	 */
	private String data;

	public JsonDataAck() {
		command = 128;
	}

	public JsonDataAck(Response response) {
		command = 128;
		this.response = response;
		decode();
	}

	public void decode() {
		data = response.readUTF();// json数据
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

}
