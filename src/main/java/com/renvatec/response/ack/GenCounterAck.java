/*
 * Decodes three UTF strings, account, pass and sid, under command 6; the Response constructor
 * decodes at once, and the no-argument constructor leaves all three null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class GenCounterAck extends AckBean {

	private Response response;

	/**
	 * 账号
	 */
	private String account;

	/**
	 * 密码
	 */
	private String pass;

	/**
	 * 当前用户所在区服ID
	 */
	private String sid;

	public GenCounterAck() {
		command = 6;
	}

	public GenCounterAck(Response response) {
		command = 6;
		this.response = response;
		decode();
	}

	/**
	 * The read order must match the sender's field order, because each readUTF continues where the
	 * previous one stopped.
	 */
	public void decode() {
		account = response.readUTF();// 账号
		pass = response.readUTF();// 密码
		sid = response.readUTF();// 当前用户所在区服ID
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

}
