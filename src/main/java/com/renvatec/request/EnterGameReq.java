/*
 * Sends the login for a role with command code 7. The static request overloads copy account,
 * regUid, div_num, actSid, channelId and security onto a new bean, then encode turns sync off,
 * writes the six fields in that order and sends. Overloads without clear or without a delegate
 * pass false and null.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 角色登录
 * 
 */
public class EnterGameReq extends RequestBean {
	private String account;
	private int regUid;
	private int div_num;
	private String actSid; // 渠道账号SID
	private String channelId;
	// 签名串
	private String security;

	/**
	 * Replaced by each encode call.
	 */
	public Request request;

	public EnterGameReq() {
		command = 7;
	}

	// 发送请求
	public static EnterGameReq request(Http http, String account, int regUid, int div_num, String actSid,
			String channelId, String security, boolean asyn) {
		return request(null, http, account, regUid, div_num, actSid, channelId, security, asyn, false);
	}

	public static EnterGameReq request(NetDelegate target, Http http, String account, int regUid, int div_num,
			String actSid, String channelId, String security, boolean asyn) {
		return request(target, http, account, regUid, div_num, actSid, channelId, security, asyn, false);
	}

	/**
	 * Each setter only stores its argument. Nothing is checked, so null strings reach writeUTF as
	 * given.
	 */
	public static EnterGameReq request(NetDelegate target, Http http, String account, int regUid, int div_num,
			String actSid, String channelId, String security, boolean asyn, boolean clear) {
		EnterGameReq req = new EnterGameReq();
		req.setAccount(account);
		req.setRegUid(regUid);
		req.setDiv_num(div_num);
		req.setActSid(actSid);
		req.setChannelId(channelId);
		req.setSecurity(security);

		req.encode(target, asyn, http, clear);
		return req;
	}

	// 封包
	public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setSync(false); // 不需要同步

		request.setDelegate(target);

		// Wire order is UTF account, int regUid, int div_num, then UTF actSid, channelId and
		// security. Any reorder changes the layout the receiver decodes.
		request.writeUTF(account);
		request.writeInt(regUid);
		request.writeInt(div_num);
		request.writeUTF(actSid);
		request.writeUTF(channelId);
		request.writeUTF(security);

		request.send(asyn, http, clear);
	}

	public String getAccount() {
		return this.account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public int getRegUid() {
		return this.regUid;
	}

	public void setRegUid(int regUid) {
		this.regUid = regUid;
	}

	public int getDiv_num() {
		return this.div_num;
	}

	public void setDiv_num(int div_num) {
		this.div_num = div_num;
	}

	public String getActSid() {
		return this.actSid;
	}

	public void setActSid(String actSid) {
		this.actSid = actSid;
	}

	public String getChannelId() {
		return this.channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getSecurity() {
		return this.security;
	}

	public void setSecurity(String security) {
		this.security = security;
	}

}
