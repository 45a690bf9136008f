package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * Reply to command 66; decode reads a single status byte, the only field decoded.
 */
public class FriendAddOrDeleteAck extends AckBean{
	private byte		status;		//添加或删除好友结果状态
	
	private Response response;
	public FriendAddOrDeleteAck(){
		this.command = 66;
	}
	public FriendAddOrDeleteAck(Response response){
		this.command = 66;
		this.response = response;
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
