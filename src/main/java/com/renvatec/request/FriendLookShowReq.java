/*
 * Sends a request with no payload beyond the command code set in the constructor. The full request
 * overload builds a bean and calls encode, which creates a Request, links it back to this bean,
 * attaches the delegate and sends it. The two shorter overloads pass a null delegate and override
 * false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class FriendLookShowReq extends RequestBean{
	public Request request;
	public FriendLookShowReq(){
		command = (short)0x4f;
	}
	public static FriendLookShowReq request(Http http, boolean sync){
		return request(null, http, sync, false);
	}
	public static FriendLookShowReq request(NetDelegate delegate, Http http, boolean sync){
		return request(delegate, http, sync, false);
	}
	public static FriendLookShowReq request(NetDelegate delegate, Http http, boolean sync, boolean override){
		FriendLookShowReq request = new FriendLookShowReq();
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, override);
	}
}
