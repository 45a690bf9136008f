/*
 * Sends command 9 without writing any payload. encode creates the Request, links it back to this
 * bean, attaches the delegate (null when the shorter overloads are used) and calls send with
 * isSendNow, http and isSync.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlayerEquipsReq extends RequestBean{
	public Request request;

	public PlayerEquipsReq() {
		command = 9;
	}

	public static PlayerEquipsReq request(Http http, boolean isSendNow) {
		return request(null, http, isSendNow, false);
	}

	public static PlayerEquipsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static PlayerEquipsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		PlayerEquipsReq playerEquipsBean = new PlayerEquipsReq();
		
		playerEquipsBean.encode(netDelegatInter, isSendNow, http, isSync);
		return playerEquipsBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		// A new Request is created on every encode call and replaces the previous one in the
		// request field.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		request.send(isSendNow, http, isSync);
	}
}
