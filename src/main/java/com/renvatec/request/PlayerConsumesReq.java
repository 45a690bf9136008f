/*
 * Sends command 12 with no payload fields. The request overloads create an instance and call
 * encode, which makes a Request for the command, sets its requestBean to this instance so the bean
 * is reachable from the Request, attaches the delegate and sends.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlayerConsumesReq extends RequestBean{
	public Request request;

	public PlayerConsumesReq() {
		command = 12;
	}

	public static PlayerConsumesReq request(Http http, boolean isSendNow) {
		// isSync defaults to false and the delegate to null here.
		return request(null, http, isSendNow, false);
	}

	public static PlayerConsumesReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static PlayerConsumesReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		PlayerConsumesReq playerConsumesBean = new PlayerConsumesReq();
		
		playerConsumesBean.encode(netDelegatInter, isSendNow, http, isSync);
		return playerConsumesBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		request.send(isSendNow, http, isSync);
	}
}
