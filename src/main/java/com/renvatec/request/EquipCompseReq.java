/*
 * Builds and sends one network request carrying an equipment id and a compose type byte. The
 * static request overloads create a bean, store both values through the setters and call encode.
 * encode opens a Request under the command code set by the constructor, links it back to this
 * bean, attaches the delegate, writes the payload and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class EquipCompseReq extends RequestBean{
	private byte compseType;
	private int equipId;
	public Request request;
	public EquipCompseReq(){
		command = (short)0x17;
	}
	/**
	 * Shortest form: passes a null delegate and override false to the full overload.
	 */
	public static EquipCompseReq request(Http http, int equipId, byte compseType, boolean sync){
		return request(null, http, equipId, compseType, sync, false);
	}
	public static EquipCompseReq request(NetDelegate delegate, Http http, int equipId, byte compseType, boolean sync){
		return request(delegate, http, equipId, compseType, sync, false);
	}
	public static EquipCompseReq request(NetDelegate delegate, Http http, int equipId, byte compseType, boolean sync, boolean override){
		EquipCompseReq request = new EquipCompseReq();
		request.setEquipId(equipId);
		request.setCompseType(compseType);
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The int id goes first and the type byte second; reordering these writes changes the
		// payload layout.
		request.writeInt(equipId);
		request.writeByte(compseType);
		request.send(sync, http, override);
	}
	public int getEquipId(){
		return equipId;
	}
	public void setEquipId(int val){
		equipId = val;
	}
	public byte getCompseType(){
		return compseType;
	}
	public void setCompseType(byte val){
		compseType = val;
	}
}
