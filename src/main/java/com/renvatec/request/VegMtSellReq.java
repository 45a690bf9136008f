/*
 * Sends command 30 carrying two ints, the item id and the sell count, in that order. The static
 * request overload sets both and calls encode, which builds the Request, links this bean and the
 * delegate, writes the ints and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class VegMtSellReq extends RequestBean{
	
	
	private int vegMtId;

	/**
	 * Sent as-is with no range check here, so zero or negative counts reach the payload unchanged.
	 */
	private int sellNum;

	public VegMtSellReq(){
		this.command = 30;
	}

	public static VegMtSellReq request(Http http, int vegMtId, int sellNum, boolean sync){
		return request(null, http, vegMtId,  sellNum,  sync,  false);
	}

	public static VegMtSellReq request(NetDelegate delegate, Http http, int vegMtId, int sellNum, boolean sync){
		return request(delegate, http, vegMtId,  sellNum,  sync,  false);
	}
	public static VegMtSellReq request(NetDelegate delegate, Http http, int vegMtId, int sellNum, boolean sync, boolean isJson) {
		VegMtSellReq reqBean = new VegMtSellReq();
		reqBean.setVegMtId(vegMtId);
		reqBean.setSellNum(sellNum);
		reqBean.encode(delegate, sync, http, isJson);
		return reqBean;
	}

	public Request request;

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean isJson){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Id first, then count; swapping these writes swaps what the two ints mean in the payload.
		request.writeInt(vegMtId);

		request.writeInt(sellNum);

		request.send(sync, http, isJson);
	}

	public int getVegMtId() {
		return this.vegMtId;
	}

	public void setVegMtId(int value) {
		this.vegMtId = value;
	}
	public int getSellNum() {
		return this.sellNum;
	}

	public void setSellNum(int value) {
		this.sellNum = value;
	}
}
