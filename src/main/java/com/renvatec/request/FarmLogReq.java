/*
 * Issues a request with no body beyond the command code from the constructor. Each request call
 * makes a new bean whose encode builds a Request, records this bean and the delegate on it, and
 * sends it with the given sync, http and override flags. The shorter overloads default the
 * delegate to null and override to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class FarmLogReq extends RequestBean{
	public Request request;
	public FarmLogReq(){
		command = (short)0x59;
	}
	public static FarmLogReq request(Http http, boolean sync){
		return request(null, http, sync, false);
	}
	public static FarmLogReq request(NetDelegate delegate, Http http, boolean sync){
		return request(delegate, http, sync, false);
	}
	public static FarmLogReq request(NetDelegate delegate, Http http, boolean sync, boolean override){
		FarmLogReq request = new FarmLogReq();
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
