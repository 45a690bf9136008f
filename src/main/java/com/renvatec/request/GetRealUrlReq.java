/*
 * Issues a request with no body under the command code set in the constructor. The full request
 * overload builds a bean and calls encode. encode creates a Request, links it back to this bean,
 * calls setSync(false) on it, attaches the delegate and sends it. The shorter overloads pass a
 * null delegate and override false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class GetRealUrlReq extends RequestBean{
	public Request request;
	public GetRealUrlReq(){
		command = (short)0x77;
	}
	public static GetRealUrlReq request(Http http, boolean sync){
		return request(null, http, sync, false);
	}
	public static GetRealUrlReq request(NetDelegate delegate, Http http, boolean sync){
		return request(delegate, http, sync, false);
	}
	public static GetRealUrlReq request(NetDelegate delegate, Http http, boolean sync, boolean override){
		GetRealUrlReq request = new GetRealUrlReq();
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setSync(false);
		request.setDelegate(delegate);
		request.send(sync, http, override);
	}
}
