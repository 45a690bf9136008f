/*
 * Reply with no payload under command 52; decode consumes no bytes, so the instance holds only its
 * command code.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class InitAnimationAck extends AckBean {

	private Response response;

	public InitAnimationAck() {
		command = 52;
	}

	public InitAnimationAck(Response response) {
		command = 52;
		this.response = response;
		decode();
	}

	public void decode() {
	}

}
