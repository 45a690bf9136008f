/*
 * Sends a request whose only payload is the long fid, under the command code set in the
 * constructor. The full request overload creates a bean, stores fid through setFid and calls
 * encode. encode builds a Request, links it to this bean and the delegate, writes fid and sends
 * it. The shorter overloads default the delegate to null and override to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class FriendFarmsReq extends RequestBean{
	private long fid;
	public Request request;
	public FriendFarmsReq(){
		command = (short)0x56;
	}
	public static FriendFarmsReq request(Http http, long fid, boolean sync){
		return request(null, http, fid, sync, false);
	}
	public static FriendFarmsReq request(NetDelegate delegate, Http http, long fid, boolean sync){
		return request(delegate, http, fid, sync, false);
	}
	public static FriendFarmsReq request(NetDelegate delegate, Http http, long fid, boolean sync, boolean override){
		FriendFarmsReq request = new FriendFarmsReq();
		request.setFid(fid);
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeLong(fid);
		request.send(sync, http, override);
	}
	public long getFid(){
		return fid;
	}
	public void setFid(long val){
		fid = val;
	}
}
