/*
 * Reply bean for command 110 that carries no payload. decode reads nothing, so only the command
 * and the stored response are set.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ActivityAwardAck extends AckBean{

	private Response response;

	public void decode() {
		
	}

	public ActivityAwardAck() {
		command=110;
	}
	
	public ActivityAwardAck(Response response) {
		command=110;
		this.response = response;
	this.decode();
	}
}
