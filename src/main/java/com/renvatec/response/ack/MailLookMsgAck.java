/*
 * Decodes one status byte under command 44, read through getS; decode reads exactly one byte, and
 * the no-argument constructor leaves the status at 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class MailLookMsgAck extends AckBean {

	private Response response;
	
	/**
	 * 返回请求状态，0为领取不成功,1查看成功
	 */
	private byte status;

	public MailLookMsgAck() {
		command = 44;
	}

	public MailLookMsgAck(Response response) {
		command = 44;
		this.response = response;
		decode();
	}

	public void decode() {
		status = response.readByte();// 返回请求状态，0为领取不成功,1查看成功
	}
	
	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

}
