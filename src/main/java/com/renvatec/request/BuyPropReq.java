/*
 * Sends command 48 with a prop id and a count. request sets both fields on a new instance and
 * calls encode, which writes them and sends. The shorter overloads default the delegate to null
 * and cache to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class BuyPropReq extends RequestBean {
	
	/**
	 * propId
	 */
	private int propId;
	/**
	 * num
	 */
	private byte num;

	

	
	/**
	 * ¹¹Æ÷
	 */
	public BuyPropReq() {
		// Command 48 is bound at construction.
		command = ProtocolDefine.P48_BuyProp;
	}
	
	/**
	 * ÇëÇó
	 */
	public static BuyPropReq request(Http http, int propId, byte num, boolean block) {
		// null delegate, cache false.
		return request(null, http, propId, num, block, false);
	}
	
	public static BuyPropReq request(NetDelegate delegate, Http http, int propId, byte num, boolean block){
		return request(delegate, http, propId, num, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static BuyPropReq request(NetDelegate delegate, Http http, int propId, byte num, boolean block, boolean cache){
		// Both setters must run before encode, which reads the fields.
		BuyPropReq req = new BuyPropReq();
		req.setPropId(propId);
		req.setNum(num);
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// The Request is created and linked to this bean and the delegate before any bytes are
		// written.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// propId goes out as an int, then num as a single byte. Because num is a byte, counts
		// above 127 cannot be passed; the cast wraps 128 to -128.
		request.writeInt(propId);
		request.writeByte(num);
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

	/**
	 * get propId
	 */
	public int getPropId(){
		return propId;
	}

	/**
	 * set propId
	 */
	public void setPropId(int v){
		propId = v;
	}

	/**
	 * get num
	 */
	public byte getNum(){
		return num;
	}

	/**
	 * set num
	 */
	public void setNum(byte v){
		num = v;
	}

}
