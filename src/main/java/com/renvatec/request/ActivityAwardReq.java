/*
 * Builds and sends one command-110 request carrying a type byte and an award id string. The static
 * request overloads create an instance, fill it through the setters and call encode. encode
 * serialises the two fields into a Request and hands it to send. The shorter overloads pass a null
 * delegate and cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class ActivityAwardReq extends RequestBean {
	
	/**
	 * type
	 */
	private byte type;
	/**
	 * awardId
	 */
	private String awardId;

	

	
	/**
	 * ¹¹Æ÷
	 */
	public ActivityAwardReq() {
		// The command is set before any field, so encode always has an id for Request.newRequest.
		command = ProtocolDefine.P110_ActivityAward;
	}
	
	/**
	 * ÇëÇó
	 */
	public static ActivityAwardReq request(Http http, byte type, String awardId, boolean block) {
		// This overload has no delegate and no caching.
		return request(null, http, type, awardId, block, false);
	}
	
	public static ActivityAwardReq request(NetDelegate delegate, Http http, byte type, String awardId, boolean block){
		return request(delegate, http, type, awardId, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static ActivityAwardReq request(NetDelegate delegate, Http http, byte type, String awardId, boolean block, boolean cache){
		// The bean is returned after encode has already called send, so its request field is
		// populated.
		ActivityAwardReq req = new ActivityAwardReq();
		req.setType(type);
		req.setAwardId(awardId);
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// The Request is kept in the public field and linked back to this bean before any bytes
		// are written.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Write order is fixed: the type byte first, then awardId as UTF. Swapping these calls
		// changes the encoded payload.
		request.writeByte(type);
		request.writeUTF(awardId);
		// block, http and cache are passed through unchanged.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

	/**
	 * get type
	 */
	public byte getType(){
		return type;
	}

	/**
	 * set type
	 */
	public void setType(byte v){
		type = v;
	}

	/**
	 * get awardId
	 */
	public String getAwardId(){
		return awardId;
	}

	/**
	 * set awardId
	 */
	public void setAwardId(String v){
		awardId = v;
	}

}
