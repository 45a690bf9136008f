/*
 * Decodes one status byte under command 45, returned by getS; it stays 0 on a no-argument
 * instance, the value the field's comment lists as failure.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class MailGetMsgAck extends AckBean {

	private Response response;

	/**
	 * 返回请求状态，0为领取不成功,1领取成功
	 */
	private byte status;

	public MailGetMsgAck() {
		command = 45;
	}

	public MailGetMsgAck(Response response) {
		command = 45;
		this.response = response;
		decode();
	}

	public void decode() {
		status = response.readByte();// 返回请求状态，0为领取不成功,1领取成功
	}

	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

}
