/*
 * Sends a request with no body, only the command code set in the constructor. The full request
 * overload makes a bean and calls encode, which builds a new Request, links it back to this bean,
 * attaches the delegate and sends it. The two shorter overloads pass a null delegate and override
 * false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class FriendShowListReq extends RequestBean{
	public Request request;
	public FriendShowListReq(){
		command = (short)0x40;
	}
	public static FriendShowListReq request(Http http, boolean sync){
		return request(null, http, sync, false);
	}
	public static FriendShowListReq request(NetDelegate delegate, Http http, boolean sync){
		return request(delegate, http, sync, false);
	}
	public static FriendShowListReq request(NetDelegate delegate, Http http, boolean sync, boolean override){
		FriendShowListReq request = new FriendShowListReq();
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
