/*
 * Sends command 10 with an empty payload. The full request overload creates the bean and encodes
 * it at once, and the returned bean exposes the sent Request through its public request field.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlayerEquipMtsReq extends RequestBean{
	public Request request;

	public PlayerEquipMtsReq() {
		command = 10;
	}

	public static PlayerEquipMtsReq request(Http http, boolean isSendNow) {
		// When callers use this two-argument form, the delegate becomes null and isSync becomes
		// false.
		return request(null, http, isSendNow, false);
	}

	public static PlayerEquipMtsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static PlayerEquipMtsReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		PlayerEquipMtsReq playerEquipMtsBean = new PlayerEquipMtsReq();
		
		playerEquipMtsBean.encode(netDelegatInter, isSendNow, http, isSync);
		return playerEquipMtsBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		request.send(isSendNow, http, isSync);
	}
}
