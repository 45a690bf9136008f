/*
 * Reply with no payload under command 108; decode is empty, so the Response is stored but not
 * read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class LoginOutAck extends AckBean {

	private Response response;

	public LoginOutAck() {
		command = 108;
	}

	public LoginOutAck(Response response) {
		command = 108;
		this.response = response;
		decode();
	}

	public void decode() {
	}

}
