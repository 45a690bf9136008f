/*
 * Sends a request with two ints, equipId then sellNum, under the command code given in the
 * constructor. The static overloads differ only in defaults: the shorter ones pass a null delegate
 * and override false to the full form. The full form builds the bean, sets both values and calls
 * encode to build, fill and send a new Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class EquipSellReq extends RequestBean{
	private int equipId;
	private int sellNum;
	public Request request;
	public EquipSellReq(){
		command = (short)0x18;
	}
	public static EquipSellReq request(Http http, int equipId, int sellNum, boolean sync){
		return request(null, http, equipId, sellNum, sync, false);
	}
	public static EquipSellReq request(NetDelegate delegate, Http http, int equipId, int sellNum, boolean sync){
		return request(delegate, http, equipId, sellNum, sync, false);
	}
	public static EquipSellReq request(NetDelegate delegate, Http http, int equipId, int sellNum, boolean sync, boolean override){
		EquipSellReq request = new EquipSellReq();
		request.setEquipId(equipId);
		request.setSellNum(sellNum);
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The order equipId then sellNum fixes the payload layout.
		request.writeInt(equipId);
		request.writeInt(sellNum);
		request.send(sync, http, override);
	}
	public int getEquipId(){
		return equipId;
	}
	public void setEquipId(int val){
		equipId = val;
	}
	public int getSellNum(){
		return sellNum;
	}
	public void setSellNum(int val){
		sellNum = val;
	}
}
