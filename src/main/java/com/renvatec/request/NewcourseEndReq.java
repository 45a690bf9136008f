/*
 * Sends command 98 with no payload fields. The request overloads create an instance and call
 * encode, which builds a Request linked back to this bean, attaches the delegate and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class NewcourseEndReq extends RequestBean{
	public Request request;

	public NewcourseEndReq() {
		command = 98;
	}

	public static NewcourseEndReq request(Http http, boolean isSendNow) {
		// The shorter overloads pass a null delegate and isSync false, so request(http, true)
		// behaves as request(null, http, true, false).
		return request(null, http, isSendNow, false);
	}

	public static NewcourseEndReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow) {
		return request(netDelegatInter, http, isSendNow, false);
	}

	public static NewcourseEndReq request(NetDelegate netDelegatInter, Http http, boolean isSendNow, boolean isSync) {
		NewcourseEndReq newcourseEndBean = new NewcourseEndReq();
		
		newcourseEndBean.encode(netDelegatInter, isSendNow, http, isSync);
		return newcourseEndBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		request.send(isSendNow, http, isSync);
	}
}
