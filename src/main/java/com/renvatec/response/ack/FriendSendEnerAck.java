/*
 * Holds the one-byte status of a command 67 acknowledgement, read from the Response during the
 * second constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class FriendSendEnerAck extends AckBean{
	private byte		status;		//赠送体力结果状态
	
	private Response response;
	public FriendSendEnerAck(){
		this.command = 67;
	}
	public FriendSendEnerAck(Response response){
		this.command = 67;
		this.response = response;
		decode();
	}
	@Override
	public void decode() {
 
			// One byte is consumed; getS returns it.
			this.status = response.readByte();
	
	}
	
	public byte getS() {
		return status;
	}
	public void setS(byte status) {
		this.status = status;
	}

}
