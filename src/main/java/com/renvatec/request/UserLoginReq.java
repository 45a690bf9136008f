/*
 * Builds and sends command 3 carrying an account, a password, a nickname, a random int, a security
 * string, a language byte and a version string. The static request overload fills all seven fields
 * through the setters and then calls encode. encode creates the Request, sets its sync flag to
 * false, writes the fields in declaration order and sends it. No delegate is taken, and unlike the
 * delegate-based requests in this package, encode does not store this bean on the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.Request;
import com.renvatec.RequestBean;

public class UserLoginReq extends RequestBean{
	
	
	private String account;

	private String pass;

	private String nickName;

	private int rand;

	private String security;

	private byte lang;

	private String version;

	public UserLoginReq(){
		this.command = 3;
	}

	/**
	 * Same as the full overload with isJson false.
	 */
	public static UserLoginReq request(Http http, String account, String pass, String nickName, int rand, String security, byte lang, String version, boolean sync){
		return request(http, account,  pass,  nickName,  rand,  security,  lang,  version,  sync,  false);
	}

	public static UserLoginReq request(Http http, String account, String pass, String nickName, int rand, String security, byte lang, String version, boolean sync, boolean isJson) {
		UserLoginReq reqBean = new UserLoginReq();
		reqBean.setAccount(account);
		reqBean.setPass(pass);
		reqBean.setNickName(nickName);
		reqBean.setRand(rand);
		reqBean.setSecurity(security);
		reqBean.setLang(lang);
		reqBean.setVersion(version);
		reqBean.encode(sync, http, isJson);
		return reqBean;
	}

	/**
	 * Overwritten by each encode call.
	 */
	public Request request;

	public void encode( boolean sync, Http http, boolean isJson){
		request = Request.newRequest(command);
		request.setSync(false);
		// The payload order is UTF, UTF, UTF, int, UTF, byte, UTF; the order of these writes
		// defines the layout, so fields must not be reordered.
		request.writeUTF(account);

		request.writeUTF(pass);

		request.writeUTF(nickName);

		request.writeInt(rand);

		request.writeUTF(security);

		request.writeByte(lang);

		request.writeUTF(version);

		request.send(sync, http, isJson);
	}

	public String getAccount() {
		return this.account;
	}

	public void setAccount(String value) {
		this.account = value;
	}
	public String getPass() {
		return this.pass;
	}

	public void setPass(String value) {
		this.pass = value;
	}
	public String getNickName() {
		return this.nickName;
	}

	public void setNickName(String value) {
		this.nickName = value;
	}
	public int getRand() {
		return this.rand;
	}

	public void setRand(int value) {
		this.rand = value;
	}
	public String getSecurity() {
		return this.security;
	}

	public void setSecurity(String value) {
		this.security = value;
	}
	public byte getLang() {
		return this.lang;
	}

	public void setLang(byte value) {
		this.lang = value;
	}
	public String getVersion() {
		return this.version;
	}

	public void setVersion(String value) {
		this.version = value;
	}
}
