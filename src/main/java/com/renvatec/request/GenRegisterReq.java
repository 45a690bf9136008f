/*
 * Sends one string, channelId, under the command code set in the constructor. The full request
 * overload builds a bean, stores channelId and calls encode. encode creates a Request, links it to
 * this bean, calls setSync(false) on it, attaches the delegate, writes channelId with writeUTF and
 * sends it. The shorter overloads pass a null delegate and override false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class GenRegisterReq extends RequestBean{
	private String channelId;
	public Request request;
	public GenRegisterReq(){
		command = (short)0x03;
	}
	public static GenRegisterReq request(Http http, String channelId, boolean sync){
		return request(null, http, channelId, sync, false);
	}
	public static GenRegisterReq request(NetDelegate delegate, Http http, String channelId, boolean sync){
		return request(delegate, http, channelId, sync, false);
	}
	public static GenRegisterReq request(NetDelegate delegate, Http http, String channelId, boolean sync, boolean override){
		GenRegisterReq request = new GenRegisterReq();
		request.setChannelId(channelId);
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setSync(false);
		request.setDelegate(delegate);
		request.writeUTF(channelId);
		request.send(sync, http, override);
	}
	public String getChannelId(){
		return channelId;
	}
	public void setChannelId(String val){
		channelId = val;
	}
}
