/*
 * Sends a request carrying a type byte and a long fuid under the command code set in the
 * constructor. The static overloads build a bean, set both values and call encode. encode creates
 * a Request, links it to this bean and the delegate, writes type then fuid and sends it. The
 * shorter overloads pass a null delegate and override false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class FriendAddOrDeleteReq extends RequestBean{
	private byte type;
	private long fuid;
	public Request request;
	public FriendAddOrDeleteReq(){
		command = (short)0x42;
	}
	public static FriendAddOrDeleteReq request(Http http, byte type, long fuid, boolean sync){
		return request(null, http, type, fuid, sync, false);
	}
	public static FriendAddOrDeleteReq request(NetDelegate delegate, Http http, byte type, long fuid, boolean sync){
		return request(delegate, http, type, fuid, sync, false);
	}
	public static FriendAddOrDeleteReq request(NetDelegate delegate, Http http, byte type, long fuid, boolean sync, boolean override){
		FriendAddOrDeleteReq request = new FriendAddOrDeleteReq();
		request.setType(type);
		request.setFuid(fuid);
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The byte comes before the long; swapping these writes changes the payload layout.
		request.writeByte(type);
		request.writeLong(fuid);
		request.send(sync, http, override);
	}
	public byte getType(){
		return type;
	}
	public void setType(byte val){
		type = val;
	}
	public long getFuid(){
		return fuid;
	}
	public void setFuid(long val){
		fuid = val;
	}
}
