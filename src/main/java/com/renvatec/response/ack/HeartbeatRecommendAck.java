/*
 * Reply with no payload under command 200; decode reads nothing, so building from a Response only
 * stores it and leaves its position unchanged.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class HeartbeatRecommendAck extends AckBean {

	private Response response;

	public HeartbeatRecommendAck() {
		command = 200;
	}

	public HeartbeatRecommendAck(Response response) {
		command = 200;
		this.response = response;
		decode();
	}

	public void decode() {
	}

}
