/*
 * Sends command 6 with three strings: account, pass and channelId. The full request overload sets
 * all three, then encode builds the Request, calls setSync(false) first, attaches the delegate,
 * writes the strings in that order and sends them. Among these request classes it is the only one
 * that calls setSync.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 登陆鉴权请求
 */
public class LoginReq extends RequestBean{

	public LoginReq(){
		this.command = 6;
	}

	public static LoginReq request(Http h, String account, String pass, String channelId, boolean isFast){
		return request(null , h , account , pass , channelId , isFast , false);
	}
	public static LoginReq request(NetDelegate delegate, Http h, String account, String pass, String channelId, boolean isFast){
		return request(delegate , h , account , pass , channelId , isFast , false);
	}

	public static LoginReq request(NetDelegate delegate, Http h, String account, String pass, String channelId, boolean isFast, boolean cache){
		LoginReq r = new LoginReq();

		r.setAccount(account);
		r.setPass(pass);
		r.setChannelId(channelId);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		// Set before the fields are written and before send.
		request.setSync(false);
		request.setDelegate(delegate);
		// Strings go out as account, pass, channelId; reordering these writes reorders the
		// payload.
		request.writeUTF(this.account);
		request.writeUTF(this.pass);
		request.writeUTF(this.channelId);

		request.send(isFast, h, cache);
	}

	private String account;
	public String getAccount() { return account; }
	public void setAccount(String t) {account = t; }

	private String pass;
	public String getPass() { return pass; }
	public void setPass(String t) {pass = t; }

	private String channelId;
	public String getChannelId() { return channelId; }
	public void setChannelId(String t) {channelId = t; }

}
