/*
 * Sends command 87 with a payload of a long fid followed by a byte earthId. The full overload sets
 * both fields, then encode writes them in that order after linking this bean and the delegate, and
 * sends the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 好友帮助收获
 */
public class HelpFriendHarvestReq extends RequestBean{

	public HelpFriendHarvestReq(){
		this.command = 87;
	}

	public static HelpFriendHarvestReq request(Http h, long fid, byte earthId, boolean isFast){
		return request(null , h , fid , earthId , isFast , false);
	}
	public static HelpFriendHarvestReq request(NetDelegate delegate, Http h, long fid, byte earthId, boolean isFast){
		return request(delegate , h , fid , earthId , isFast , false);
	}

	public static HelpFriendHarvestReq request(NetDelegate delegate, Http h, long fid, byte earthId, boolean isFast, boolean cache){
		HelpFriendHarvestReq r = new HelpFriendHarvestReq();

		r.setFid(fid);
		r.setEarthId(earthId);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The long is written before the byte; swapping these two calls changes the order of the
		// fields in the payload.
		request.writeLong(this.fid);
		request.writeByte(this.earthId);

		request.send(isFast, h, cache);
	}

	private long fid;
	public long getFid() { return fid; }
	public void setFid(long t) {fid = t; }

	/**
	 * Only -128 to 127 fit in this byte.
	 */
	private byte earthId;
	public byte getEarthId() { return earthId; }
	public void setEarthId(byte t) {earthId = t; }

}
