/*
 * Sends a sell request holding two ints, equipMId then sellNum, under the command code set in the
 * constructor. Each static request overload fills a fresh bean through its setters and calls
 * encode. encode replaces the public request field with a new Request, points it back at this
 * bean, attaches the delegate and writes both ints before sending.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class EquipMtSellReq extends RequestBean{
	private int equipMId;
	private int sellNum;
	public Request request;
	public EquipMtSellReq(){
		command = (short)0x5d;
	}
	/**
	 * Defaults the delegate to null and override to false.
	 */
	public static EquipMtSellReq request(Http http, int equipMId, int sellNum, boolean sync){
		return request(null, http, equipMId, sellNum, sync, false);
	}
	public static EquipMtSellReq request(NetDelegate delegate, Http http, int equipMId, int sellNum, boolean sync){
		return request(delegate, http, equipMId, sellNum, sync, false);
	}
	public static EquipMtSellReq request(NetDelegate delegate, Http http, int equipMId, int sellNum, boolean sync, boolean override){
		EquipMtSellReq request = new EquipMtSellReq();
		request.setEquipMId(equipMId);
		request.setSellNum(sellNum);
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Write order fixes the payload layout, so keep equipMId before sellNum.
		request.writeInt(equipMId);
		request.writeInt(sellNum);
		request.send(sync, http, override);
	}
	public int getEquipMId(){
		return equipMId;
	}
	public void setEquipMId(int val){
		equipMId = val;
	}
	public int getSellNum(){
		return sellNum;
	}
	public void setSellNum(int val){
		sellNum = val;
	}
}
