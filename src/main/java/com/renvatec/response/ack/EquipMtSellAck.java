/*
 * Holds the one-byte status of a command 93 acknowledgement, decoded from the Response immediately
 * in the second constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class EquipMtSellAck extends AckBean{
	private byte	status;		//出售结果状态

	private Response response;
	
	public EquipMtSellAck(){
		this.command = 93;
	}
	
	public EquipMtSellAck(Response response){
		this.command = 93;
		this.response = response;
		decode();
	}
	@Override
	public void decode() {


			// Exactly one byte is consumed; getS and setS expose this value.
			this.status = response.readByte();

	
	}
	
	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

}
