/*
 * Sends command 124 with no payload fields. The full request overload creates the bean and encodes
 * it straight away.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class OrderBuySuccessReq extends RequestBean{
	public Request request;

	public OrderBuySuccessReq() {
		command = 124;
	}

	public static OrderBuySuccessReq request(Http http, boolean isSendNow) {
		return request(null, http, isSendNow, false);
	}

	public static OrderBuySuccessReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static OrderBuySuccessReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		OrderBuySuccessReq orderBuySuccessBean = new OrderBuySuccessReq();
		
		orderBuySuccessBean.encode(netDelegatInter, isSendNow, http, isSync);
		return orderBuySuccessBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		// The Request's sync flag is set to false here, before the delegate is attached, while the
		// caller's isSync argument is still passed on to send unchanged, so both reach the
		// Request.
		request.setSync(false);
		request.setDelegate(netDelegatInter);

		request.send(isSendNow, http, isSync);
	}
}
