/*
 * Sends command 122 with a param string followed by an int channel id. The full request overload
 * sets both fields and calls encode. encode creates the Request, links it back to this bean, sets
 * its sync flag to false, attaches the delegate, writes param then channelId and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlatformToSocoAccountReq extends RequestBean{
	public Request request;

	private String param;
	private int channelId;

	public PlatformToSocoAccountReq() {
		command = 122;
	}

	public static PlatformToSocoAccountReq request(Http http, String param, int channelId, boolean isSendNow) {
		// Fills in a null delegate and isSync false before reaching the full overload.
		return request(null, http, param, channelId, isSendNow, false);
	}

	public static PlatformToSocoAccountReq request(NetDelegate netDelegatInter, Http http, String param, int channelId, boolean isSendNow) {
		return request(netDelegatInter, http, param, channelId, isSendNow, false);
	}

	public static PlatformToSocoAccountReq request(NetDelegate netDelegatInter, Http http, String param, int channelId, boolean isSendNow, boolean isSync) {
		PlatformToSocoAccountReq platformToSocoAccountBean = new PlatformToSocoAccountReq();
		platformToSocoAccountBean.setParam(param);
		platformToSocoAccountBean.setChannelId(channelId);
		
		platformToSocoAccountBean.encode(netDelegatInter, isSendNow, http, isSync);
		return platformToSocoAccountBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		// Forces the flag to false on the Request itself, whatever isSync value is later handed to
		// send.
		request.setSync(false);
		request.setDelegate(netDelegatInter);

		request.writeUTF(param);
		request.writeInt(channelId);

		request.send(isSendNow, http, isSync);
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}
}
