/*
 * Sends command 31 with no payload fields. Every request overload leads into the four-argument
 * one, which constructs the bean and encodes it before returning it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlayerFarmReq extends RequestBean{
	public Request request;

	public PlayerFarmReq() {
		command = 31;
	}

	public static PlayerFarmReq request(Http http, boolean isSendNow) {
		return request(null, http, isSendNow, false);
	}

	public static PlayerFarmReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static PlayerFarmReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		PlayerFarmReq playerFarmBean = new PlayerFarmReq();
		
		playerFarmBean.encode(netDelegatInter, isSendNow, http, isSync);
		return playerFarmBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		// isSendNow, http and isSync are forwarded unchanged, and no payload is written before
		// this call.
		request.send(isSendNow, http, isSync);
	}
}
