/*
 * Sends command 16 with an empty payload. The request overloads build the bean, call encode right
 * away and return it, so its public request field already holds the Request that encode passed to
 * send.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlayerHardAdvsReq extends RequestBean{
	public Request request;

	public PlayerHardAdvsReq() {
		command = 16;
	}

	public static PlayerHardAdvsReq request(Http http, boolean isSendNow) {
		// Shorthand for the full overload with a null delegate and isSync false.
		return request(null, http, isSendNow, false);
	}

	public static PlayerHardAdvsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static PlayerHardAdvsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		PlayerHardAdvsReq playerHardAdvsBean = new PlayerHardAdvsReq();
		
		playerHardAdvsBean.encode(netDelegatInter, isSendNow, http, isSync);
		return playerHardAdvsBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		request.send(isSendNow, http, isSync);
	}
}
