/*
 * Sends a payload-free request under the command code set in the constructor. The full request
 * overload builds a bean and calls encode, which creates a Request, links it back to this bean,
 * attaches the delegate and sends it. The shorter overloads default the delegate to null and
 * override to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class GetBuyDataReq extends RequestBean{
	public Request request;
	public GetBuyDataReq(){
		command = (short)0x79;
	}
	public static GetBuyDataReq request(Http http, boolean sync){
		return request(null, http, sync, false);
	}
	public static GetBuyDataReq request(NetDelegate delegate, Http http, boolean sync){
		return request(delegate, http, sync, false);
	}
	public static GetBuyDataReq request(NetDelegate delegate, Http http, boolean sync, boolean override){
		GetBuyDataReq request = new GetBuyDataReq();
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
