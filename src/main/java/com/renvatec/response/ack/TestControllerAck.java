/*
 * Reply bean for command 127 with no payload; decode reads nothing, so the Response is only
 * stored.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 测试 Controller
 */
public class TestControllerAck extends AckBean {

	private Response response;

	public TestControllerAck() {
		this.command = 127;
	}

	public TestControllerAck(Response p) {
		this.command = 127;
		this.response = p;
		decode();
	}

	public void decode() {
	}
}
