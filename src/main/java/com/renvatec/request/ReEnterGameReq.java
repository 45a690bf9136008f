/*
 * Sends command 128 with six values identifying a returning account: account, regUid, div_num,
 * actSid, channelId and security. The full static overload stores them through the setters and
 * calls encode, which writes them in a fixed order and sends the Request. Unlike most requests
 * here, encode forces the Request's sync flag to false before sending. The shorter overloads
 * default the delegate to null and disconnect to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 128
 * 
 */
public class ReEnterGameReq extends RequestBean {

	private String account;
	/**
	 * 注册时返回
	 */
	private int regUid;
	/**
	 * 在游戏服务器的ID
	 */
	private int div_num;
	private String actSid;
	private String channelId;
	/**
	 * 保存的Security
	 */
	private String security;
	/**
	 * Built by encode and kept so callers can reach the sent Request; null until encode runs.
	 */
	public Request request;
	
	public ReEnterGameReq() {
		command = 128;
	}
	
	
	public static ReEnterGameReq request(Http http, String account_, int regUid_, int div_num_, String actSid_, String channelId_, String security_, boolean sync) {
		return request(null, http, account_, regUid_, div_num_, actSid_, channelId_, security_, sync, false);
	}
	
	public static ReEnterGameReq request(NetDelegate delegate,Http http, String account_, int regUid_, int div_num_, String actSid_, String channelId_, String security_, boolean sync) {
		return request(delegate, http, account_, regUid_, div_num_, actSid_, channelId_, security_, sync, false);
	}
	
	/**
	 * Setter order does not matter; only the write order in encode fixes the layout of the
	 * payload.
	 */
	public static ReEnterGameReq request(NetDelegate delegate,Http http, String account_, int regUid_, int div_num_, String actSid_, String channelId_, String security_, boolean sync, boolean disconnect) {
		ReEnterGameReq req = new ReEnterGameReq();
		req.setAccount(account_);
		req.setRegUid(regUid_);
		req.setDiv_num(div_num_);
		req.setActSid(actSid_);
		req.setChannelId(channelId_);
		req.setSecurity(security_);
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	
	public void encode(NetDelegate delegate, 
			boolean sync, 
			Http http, 
			boolean disconnect) {
		
		this.request = Request.newRequest(this.command);
		this.request.requestBean = this;
		// The Request's sync flag is set to false here whatever the caller passes; the caller's
		// sync argument is still handed to send separately.
		this.request.setSync(false);
		this.request.setDelegate(delegate);
		
		// Payload order is string, int, int, string, string, string; the reader must take them in
		// the same order, so reordering these writes changes the message.
		this.request.writeUTF((this.account));
		this.request.writeInt((this.regUid));
		this.request.writeInt((this.div_num));
		this.request.writeUTF((this.actSid));
		this.request.writeUTF((this.channelId));
		this.request.writeUTF((this.security));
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
	 * 注册时返回
	 * GETTER
	 * @return 
	 */
	public int getRegUid() {
		return regUid;
	}

	/**
	 * 注册时返回
	 * SETTER
	 * @param regUid 
	 */
	public void setRegUid(int regUid) {
		this.regUid = regUid;
	}

	/**
	 * 在游戏服务器的ID
	 * GETTER
	 * @return 
	 */
	public int getDiv_num() {
		return div_num;
	}

	/**
	 * 在游戏服务器的ID
	 * SETTER
	 * @param div_num 
	 */
	public void setDiv_num(int div_num) {
		this.div_num = div_num;
	}

	/**
	 * GETTER
	 * @return 
	 */
	public String getActSid() {
		return actSid;
	}

	/**
	 * SETTER
	 * @param actSid 
	 */
	public void setActSid(String actSid) {
		this.actSid = actSid;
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

	/**
	 * 保存的Security
	 * GETTER
	 * @return 
	 */
	public String getSecurity() {
		return security;
	}

	/**
	 * 保存的Security
	 * SETTER
	 * @param security 
	 */
	public void setSecurity(String security) {
		this.security = security;
	}

}
