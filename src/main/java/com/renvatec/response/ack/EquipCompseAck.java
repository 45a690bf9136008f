/*
 * Holds the one-byte status of a command 23 acknowledgement, decoded from the Response immediately
 * in the second constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class EquipCompseAck extends AckBean{
	private byte	status;		//合成结果状态

	private Response response;
	
	public EquipCompseAck(){
		this.command = 23;
	}
	
	public EquipCompseAck(Response response){
		this.command = 23;
		this.response = response;
		decode();
	}
	@Override
	public void decode() {


			// The only field on the wire, so decode consumes exactly one byte.
			this.status = response.readByte();
	
	}
	
	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

}
