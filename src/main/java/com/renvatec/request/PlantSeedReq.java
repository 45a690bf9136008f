/*
 * Sends command 32 carrying a byte earth id followed by an int seed id. Each request overload ends
 * in the full one, which sets both fields. encode then builds the Request, links it to this bean,
 * attaches the delegate, writes earthId before seedId and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlantSeedReq extends RequestBean{
	public Request request;

	private byte earthId;
	private int seedId;

	public PlantSeedReq() {
		command = 32;
	}

	public static PlantSeedReq request(Http http, byte earthId, int seedId, boolean isSendNow) {
		// With no delegate argument the full overload receives null, and isSync is fixed to false
		// here.
		return request(null, http, earthId, seedId, isSendNow, false);
	}

	public static PlantSeedReq request(NetDelegate netDelegatInter, Http http, byte earthId, int seedId, boolean isSendNow) {
		return request(netDelegatInter, http, earthId, seedId, isSendNow, false);
	}

	public static PlantSeedReq request(NetDelegate netDelegatInter, Http http, byte earthId, int seedId, boolean isSendNow, boolean isSync) {
		PlantSeedReq plantSeedBean = new PlantSeedReq();
		plantSeedBean.setEarthId(earthId);
		plantSeedBean.setSeedId(seedId);
		
		plantSeedBean.encode(netDelegatInter, isSendNow, http, isSync);
		return plantSeedBean;
	}

	public void encode(NetDelegate netDelegatInter, boolean isSendNow, Http http, boolean isSync) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegatInter);

		// Writing earthId and then seedId sets the payload layout.
		request.writeByte(earthId);
		request.writeInt(seedId);

		request.send(isSendNow, http, isSync);
	}

	public byte getEarthId() {
		return earthId;
	}

	public void setEarthId(byte earthId) {
		this.earthId = earthId;
	}

	public int getSeedId() {
		return seedId;
	}

	public void setSeedId(int seedId) {
		this.seedId = seedId;
	}
}
