/*
 * Sends command 114 with a single long, the old notice time, as its payload. The request overloads
 * store the value through setOldNoticeTime and then call encode, which writes that long after
 * creating the Request and before send, so the getter returns the value that was written.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class NoticesShowReq extends RequestBean{
	public Request request;

	private long oldNoticeTime;

	public NoticesShowReq() {
		command = 114;
	}

	public static NoticesShowReq request(Http http, long oldNoticeTime, boolean isSendNow) {
		// Defaults the delegate to null and isSync to false before reaching the full overload.
		return request(null, http, oldNoticeTime, isSendNow, false);
	}

	public static NoticesShowReq request(NetDelegate netDelegatInter, Http http, long oldNoticeTime, boolean isSendNow) {
		return request(netDelegatInter, http, oldNoticeTime, isSendNow, false);
	}

	public static NoticesShowReq request(NetDelegate netDelegatInter, Http http, long oldNoticeTime, boolean isSendNow, boolean isSync) {
		NoticesShowReq noticesShowBean = new NoticesShowReq();
		noticesShowBean.setOldNoticeTime(oldNoticeTime);
		
		noticesShowBean.encode(netDelegatInter, isSendNow, http, isSync);
		return noticesShowBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		// This is the only field written, so the payload is exactly this one long value.
		request.writeLong(oldNoticeTime);

		request.send(isSendNow, http, isSync);
	}

	public long getOldNoticeTime() {
		return oldNoticeTime;
	}

	public void setOldNoticeTime(long oldNoticeTime) {
		this.oldNoticeTime = oldNoticeTime;
	}
}
