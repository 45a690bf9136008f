/*
 * Reply bean for command 2 whose whole payload is one UTF string stored as sid.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 用户注册
 */
public class UserRegisterAck extends AckBean {
	private String sid;//sid

	private Response response;
	
	public UserRegisterAck() {
		this.command = 2;
	}
	
	/**
	 * decode reads from response, so it must be set first, as this constructor does.
	 */
	public UserRegisterAck(Response p) {
		this.command = 2;
		this.response = p;
		decode();
	}

	public void decode() {
		this.sid = response.readUTF();
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}
}
