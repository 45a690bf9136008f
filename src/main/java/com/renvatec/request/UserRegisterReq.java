/*
 * Builds and sends command 2 carrying an account, a password, a nickname, a channel id, a server
 * id, a random int, a security string, a language byte and a version string. The static request
 * overload sets all nine fields and calls encode. encode creates the Request, sets its sync flag
 * to false, writes the fields and sends it. Compared with the login request, it adds the channel
 * id after the nickname and the server id before the random int. Like that request, it takes no
 * delegate and does not attach this bean to the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.Request;
import com.renvatec.RequestBean;

public class UserRegisterReq extends RequestBean{
	
	
	private String account;

	private String pass;

	private String nickName;

	private String channelId;

	private int serverId;

	private int rand;

	private String security;

	private byte lang;

	private String version;

	public UserRegisterReq(){
		this.command = 2;
	}

	/**
	 * Forwards to the full overload with isJson false.
	 */
	public static UserRegisterReq request(Http http, String account, String pass, String nickName, String channelId, int serverId, int rand, String security, byte lang, String version, boolean sync){
		return request(http, account,  pass,  nickName,  channelId,  serverId,  rand,  security,  lang,  version,  sync,  false);
	}

	public static UserRegisterReq request(Http http, String account, String pass, String nickName, String channelId, int serverId, int rand, String security, byte lang, String version, boolean sync, boolean isJson) {
		UserRegisterReq reqBean = new UserRegisterReq();
		reqBean.setAccount(account);
		reqBean.setPass(pass);
		reqBean.setNickName(nickName);
		reqBean.setChannelId(channelId);
		reqBean.setServerId(serverId);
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
		// The layout is four UTF strings (account, pass, nickName, channelId), then int serverId,
		// int rand, UTF security, byte lang and UTF version; changing this order changes the
		// payload layout.
		request.writeUTF(account);

		request.writeUTF(pass);

		request.writeUTF(nickName);

		request.writeUTF(channelId);

		request.writeInt(serverId);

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
	public String getChannelId() {
		return this.channelId;
	}

	public void setChannelId(String value) {
		this.channelId = value;
	}
	public int getServerId() {
		return this.serverId;
	}

	public void setServerId(int value) {
		this.serverId = value;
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
