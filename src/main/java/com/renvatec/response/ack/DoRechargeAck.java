/*
 * Holds the one-byte status of a command 68 acknowledgement, which is read from a Response as soon
 * as one is passed in.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class DoRechargeAck extends AckBean{
	private byte	status;		//充值结果状态
	private Response response;
	public DoRechargeAck(){
		this.command = 68;
	}
	public DoRechargeAck(Response response){
		this.command = 68;
		this.response = response;
		// decode runs inside the constructor, so the status is already set when the object is
		// returned.
		decode();
	}
	@Override
	public void decode() {
		this.status = response.readByte();
	}
	
	public byte getS() {
		return status;
	}
	public void setS(byte status) {
		this.status = status;
	}
}
