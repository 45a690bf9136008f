/*
 * Reply bean for command 3 that decodes one UTF string into sid when built from a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 用户登录
 */
public class UserLoginAck extends AckBean {
	private String sid;//sid

	private Response response;
	
	public UserLoginAck() {
		this.command = 3;
	}
	
	/**
	 * Assigns response before decode, which reads it; the empty constructor leaves sid null.
	 */
	public UserLoginAck(Response p) {
		this.command = 3;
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
