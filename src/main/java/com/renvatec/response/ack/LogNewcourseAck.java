/*
 * Reply with no payload under command 81; decode reads nothing, so the Response is stored but
 * never advanced.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class LogNewcourseAck extends AckBean {

	private Response response;

	public LogNewcourseAck() {
		command = 81;
	}

	public LogNewcourseAck(Response response) {
		command = 81;
		this.response = response;
		decode();
	}

	public void decode() {
	}

}
