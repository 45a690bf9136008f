/*
 * Sends command 19 carrying a veg id int, an equipment id int and a position byte. The static
 * request overload sets all three and calls encode, which builds the Request, links this bean and
 * the delegate, writes int, int and byte in that order and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class VegPutEquipReq extends RequestBean{
	
	
	private int vegId;

	private int equipId;

	/**
	 * A signed byte, so positions from -128 to 127 pass without wrapping; larger values must be
	 * cast and wrap.
	 */
	private byte pos;

	public VegPutEquipReq(){
		this.command = 19;
	}

	/**
	 * Null delegate and isJson false.
	 */
	public static VegPutEquipReq request(Http http, int vegId, int equipId, byte pos, boolean sync){
		return request(null, http, vegId,  equipId,  pos,  sync,  false);
	}

	public static VegPutEquipReq request(NetDelegate delegate, Http http, int vegId, int equipId, byte pos, boolean sync){
		return request(delegate, http, vegId,  equipId,  pos,  sync,  false);
	}
	public static VegPutEquipReq request(NetDelegate delegate, Http http, int vegId, int equipId, byte pos, boolean sync, boolean isJson) {
		VegPutEquipReq reqBean = new VegPutEquipReq();
		reqBean.setVegId(vegId);
		reqBean.setEquipId(equipId);
		reqBean.setPos(pos);
		reqBean.encode(delegate, sync, http, isJson);
		return reqBean;
	}

	/**
	 * Replaced on every encode call.
	 */
	public Request request;

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean isJson){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeInt(vegId);

		request.writeInt(equipId);

		request.writeByte(pos);

		request.send(sync, http, isJson);
	}

	public int getVegId() {
		return this.vegId;
	}

	public void setVegId(int value) {
		this.vegId = value;
	}
	public int getEquipId() {
		return this.equipId;
	}

	public void setEquipId(int value) {
		this.equipId = value;
	}
	public byte getPos() {
		return this.pos;
	}

	public void setPos(byte value) {
		this.pos = value;
	}
}
