/*
 * Sends one string, idOrNickname, under the command code set in the constructor. The full request
 * overload builds a bean, stores the string and calls encode. encode creates a new Request, points
 * it at this bean, attaches the delegate, writes the string with writeUTF and sends it. The
 * shorter overloads pass a null delegate and override false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class FriendLookForReq extends RequestBean{
	private String idOrNickname;
	public Request request;
	public FriendLookForReq(){
		command = (short)0x41;
	}
	public static FriendLookForReq request(Http http, String idOrNickname, boolean sync){
		return request(null, http, idOrNickname, sync, false);
	}
	public static FriendLookForReq request(NetDelegate delegate, Http http, String idOrNickname, boolean sync){
		return request(delegate, http, idOrNickname, sync, false);
	}
	public static FriendLookForReq request(NetDelegate delegate, Http http, String idOrNickname, boolean sync, boolean override){
		FriendLookForReq request = new FriendLookForReq();
		request.setIdOrNickname(idOrNickname);
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// setIdOrNickname does no checks, so the string reaches writeUTF exactly as the caller
		// passed it.
		request.writeUTF(idOrNickname);
		request.send(sync, http, override);
	}
	public String getIdOrNickname(){
		return idOrNickname;
	}
	public void setIdOrNickname(String val){
		idOrNickname = val;
	}
}
