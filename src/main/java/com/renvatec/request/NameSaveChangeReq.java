/*
 * Builds and sends a command-84 network request carrying a byte type followed by a nickname
 * string. The static request overloads fill both fields through the setters and then call encode
 * at once, so every object they return has already been handed to send. encode wraps the object in
 * a fresh Request, writes the two fields in a fixed order and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class NameSaveChangeReq extends RequestBean{
	/**
	 * Replaced by a new Request on each encode call, so it refers only to the most recent send.
	 */
	public Request request;

	private byte type;
	private String nickName;

	public NameSaveChangeReq() {
		command = 84;
	}

	public static NameSaveChangeReq request(Http http, byte type, String nickName, boolean isSendNow) {
		return request(null, http, type, nickName, isSendNow, false);
	}

	public static NameSaveChangeReq request(NetDelegate netDelegatInter, Http http, byte type, String nickName, boolean isSendNow) {
		return request(netDelegatInter, http, type, nickName, isSendNow, false);
	}

	public static NameSaveChangeReq request(NetDelegate netDelegatInter, Http http, byte type, String nickName, boolean isSendNow, boolean isSync) {
		NameSaveChangeReq nameSaveChangeBean = new NameSaveChangeReq();
		nameSaveChangeBean.setType(type);
		nameSaveChangeBean.setNickName(nickName);
		
		nameSaveChangeBean.encode(netDelegatInter, isSendNow, http, isSync);
		return nameSaveChangeBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		request.writeByte(type);
		request.writeUTF(nickName);

		request.send(isSendNow, http, isSync);
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
