/*
 * Holds the one-byte status of a command 69 acknowledgement, read from the Response as soon as the
 * second constructor runs.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ExchangeGoldAck extends AckBean{
	private byte	status;		//兑换结果状态
	private Response response;
	public ExchangeGoldAck(){
		this.command = 69;
	}
	public ExchangeGoldAck(Response response){
		this.command = 69;
		this.response = response;
		decode();
	}
	@Override
	public void decode() {
		// Consumes a single byte.
		this.status = response.readByte();
	}
	
	public byte getS() {
		return status;
	}
	public void setS(byte status) {
		this.status = status;
	}
}
