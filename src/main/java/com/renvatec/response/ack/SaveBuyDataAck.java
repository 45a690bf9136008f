/*
 * Tags a reply with command 120 but reads nothing from it: decode is empty, so the Response's
 * position is left as it was.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class SaveBuyDataAck extends AckBean {
	private Response response;

	public SaveBuyDataAck() {
		this.command = 120;
	}

	public SaveBuyDataAck(Response resp) {
		this.command = 120;
		this.response = resp;
		decode();
	}

	public void decode() {
	}

}
