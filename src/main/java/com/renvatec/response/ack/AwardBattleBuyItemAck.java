/*
 * Reply bean for command 105 with an empty decode, so the response is stored but no field is read
 * from it.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class AwardBattleBuyItemAck extends AckBean{

	private Response response;

	public void decode() {
		
	}

	public AwardBattleBuyItemAck() {
		command=105;
	}
	
	public AwardBattleBuyItemAck(Response response) {
		command=105;
		this.response = response;
	this.decode();
	}
}
