/*
 * Sends command 11 without a payload. The constructor sets the command number that encode passes
 * to Request.newRequest, and the request overloads create the bean and encode it before returning.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlayerJewelsReq extends RequestBean{
	public Request request;

	public PlayerJewelsReq() {
		command = 11;
	}

	public static PlayerJewelsReq request(Http http, boolean isSendNow) {
		return request(null, http, isSendNow, false);
	}

	public static PlayerJewelsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static PlayerJewelsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		PlayerJewelsReq playerJewelsBean = new PlayerJewelsReq();
		
		playerJewelsBean.encode(netDelegatInter, isSendNow, http, isSync);
		return playerJewelsBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		// The delegate may be null here, since the shortest overload passes null.
		request.setDelegate(netDelegatInter);

		request.send(isSendNow, http, isSync);
	}
}
