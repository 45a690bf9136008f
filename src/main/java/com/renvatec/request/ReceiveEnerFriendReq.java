/*
 * Sends command 92 with a one-byte action type followed by a friend uid. The full static overload
 * stores both through setters and calls encode, which writes type then fuid and sends; the shorter
 * overloads default the delegate to null and disconnect to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 92
 * 
 */
public class ReceiveEnerFriendReq extends RequestBean {

	/**
	 * 1:自己秘境接收好友能量(fuid为0时 为一键接收）;2:帮助好友种植
	 */
	private byte type;
	/**
	 * 好友id
	 */
	private long fuid;
	/**
	 * Null until encode runs; afterwards holds the Request that was sent.
	 */
	public Request request;
	
	
	/**
	 * 接收好友能量
	 * 
	 */
	public ReceiveEnerFriendReq() {
		command = 92;
	}
	
	public static ReceiveEnerFriendReq request(Http http, byte type_, long fuid_, boolean sync) {
		return request(null, http, type_, fuid_, sync, false);
	}
	
	public static ReceiveEnerFriendReq request(NetDelegate delegate,Http http, byte type_, long fuid_, boolean sync) {
		return request(delegate, http, type_, fuid_, sync, false);
	}
	
	public static ReceiveEnerFriendReq request(NetDelegate delegate,Http http, byte type_, long fuid_, boolean sync, boolean disconnect) {
		ReceiveEnerFriendReq req = new ReceiveEnerFriendReq();
		req.setType(type_);
		req.setFuid(fuid_);
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	/**
	 * 接收好友能量
	 * 
	 */
	public void encode(NetDelegate delegate, 
			boolean sync, 
			Http http, 
			boolean disconnect) {
		
		this.request = Request.newRequest(this.command);
		request.requestBean = this;
		this.request.setDelegate(delegate);
		
		// Type is written before fuid; because the field is a byte, the call site must already
		// hold a byte, for example passing (byte) 2 for the help-planting case.
		this.request.writeByte((this.type));
		this.request.writeLong((this.fuid));
		this.request.send(sync, http, disconnect);

	}
	

	/**
	 * 1:自己秘境接收好友能量(fuid为0时 为一键接收）;2:帮助好友种植
	 * GETTER
	 * @return 
	 */
	public byte getType() {
		return type;
	}

	/**
	 * 1:自己秘境接收好友能量(fuid为0时 为一键接收）;2:帮助好友种植
	 * SETTER
	 * @param type 
	 */
	public void setType(byte type) {
		this.type = type;
	}

	/**
	 * 好友id
	 * GETTER
	 * @return 
	 */
	public long getFuid() {
		return fuid;
	}

	/**
	 * 好友id
	 * SETTER
	 * @param fuid 
	 */
	public void setFuid(long fuid) {
		this.fuid = fuid;
	}

}
