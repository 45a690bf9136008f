/*
 * Sends command 2 to register an account, with account, pass and channelId as three strings. The
 * full static overload stores them via setters, then encode writes them in that order and sends;
 * like ReEnterGameReq it forces the Request's sync flag off first. The shorter overloads default
 * the delegate to null and disconnect to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 2
 * 
 */
public class RegisterReq extends RequestBean {

	private String account;
	/**
	 * 不加密
	 */
	private String pass;
	private String channelId;
	/**
	 * Null until encode runs; then holds the Request that carried the registration.
	 */
	public Request request;
	
	/**
	 * 注册
	 * 
	 */
	public RegisterReq() {
		command = 2;
	}
	
	
	public static RegisterReq request(Http http, String account_, String pass_, String channelId_, boolean sync) {
		return request(null, http, account_, pass_, channelId_, sync, false);
	}
	
	public static RegisterReq request(NetDelegate delegate,Http http, String account_, String pass_, String channelId_, boolean sync) {
		return request(delegate, http, account_, pass_, channelId_, sync, false);
	}
	
	public static RegisterReq request(NetDelegate delegate,Http http, String account_, String pass_, String channelId_, boolean sync, boolean disconnect) {
		RegisterReq req = new RegisterReq();
		req.setAccount(account_);
		req.setPass(pass_);
		req.setChannelId(channelId_);
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	/**
	 * 注册
	 * 
	 */
	public void encode(NetDelegate delegate, 
			boolean sync, 
			Http http, 
			boolean disconnect) {
		
		this.request = Request.newRequest(this.command);
		request.requestBean = this;
		// The Request's sync flag is forced to false regardless of the sync argument, which is
		// passed on to send unchanged.
		this.request.setSync(false);
		this.request.setDelegate(delegate);
		
		// Strings go out in the order account, pass, channelId; pass is written exactly as given,
		// with no transformation in this code.
		this.request.writeUTF((this.account));
		this.request.writeUTF((this.pass));
		this.request.writeUTF((this.channelId));
		this.request.send(sync, http, disconnect);

	}
	

	/**
	 * GETTER
	 * @return 
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * SETTER
	 * @param account 
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * 不加密
	 * GETTER
	 * @return 
	 */
	public String getPass() {
		return pass;
	}

	/**
	 * 不加密
	 * SETTER
	 * @param pass 
	 */
	public void setPass(String pass) {
		this.pass = pass;
	}

	/**
	 * GETTER
	 * @return 
	 */
	public String getChannelId() {
		return channelId;
	}

	/**
	 * SETTER
	 * @param channelId 
	 */
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

}
