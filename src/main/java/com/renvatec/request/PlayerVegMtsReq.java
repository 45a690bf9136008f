/*
 * Sends command 14 with an empty payload. The request overloads create the bean, which sets the
 * command in its constructor, and call encode before returning it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlayerVegMtsReq extends RequestBean{
	public Request request;

	public PlayerVegMtsReq() {
		command = 14;
	}

	public static PlayerVegMtsReq request(Http http, boolean isSendNow) {
		return request(null, http, isSendNow, false);
	}

	public static PlayerVegMtsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static PlayerVegMtsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		PlayerVegMtsReq playerVegMtsBean = new PlayerVegMtsReq();
		
		playerVegMtsBean.encode(netDelegatInter, isSendNow, http, isSync);
		return playerVegMtsBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		// No payload is written between attaching the delegate and sending.
		request.setDelegate(netDelegatInter);

		request.send(isSendNow, http, isSync);
	}
}
