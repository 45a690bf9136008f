/*
 * Holds the one-byte status of a command 24 acknowledgement, decoded from the Response immediately
 * in the second constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class EquipSellAck extends AckBean{
	private byte	status;		//出售结果状态

	private Response response;
	
	public EquipSellAck(){
		this.command = 24;
	}
	
	public EquipSellAck(Response response){
		this.command = 24;
		this.response = response;
		decode();
	}
	@Override
	public void decode() {


			// Only one byte is read from the stream here.
			this.status = response.readByte();

	
	}
	
	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

}
