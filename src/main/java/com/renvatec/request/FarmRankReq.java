/*
 * Sends a body-free request under the command code set in the constructor, and takes no delegate
 * parameter. encode only creates the Request and sends it with the given flags. It sets neither
 * requestBean nor a delegate, unlike encode in the other request beans.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.Request;
import com.renvatec.RequestBean;

public class FarmRankReq extends RequestBean{
	public Request request;
	public FarmRankReq(){
		command = (short)0x49;
	}
	public static FarmRankReq request(Http http, boolean sync){
		return request(http, sync, false);
	}
	public static FarmRankReq request(Http http, boolean sync, boolean override){
		FarmRankReq request = new FarmRankReq();
		request.encode(sync, http, override);
		return request;
	}
	public void encode(boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.send(sync, http, override);
	}
}
