/*
 * Sends command 47 carrying no payload. Creating the bean through any request overload encodes and
 * sends it immediately, so calling encode again on the returned bean sends a second Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlayerPropsReq extends RequestBean{
	public Request request;

	public PlayerPropsReq() {
		command = 47;
	}

	public static PlayerPropsReq request(Http http, boolean isSendNow) {
		// Fills in a null delegate and isSync false.
		return request(null, http, isSendNow, false);
	}

	public static PlayerPropsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static PlayerPropsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		PlayerPropsReq playerPropsBean = new PlayerPropsReq();
		
		playerPropsBean.encode(netDelegatInter, isSendNow, http, isSync);
		return playerPropsBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		request.send(isSendNow, http, isSync);
	}
}
