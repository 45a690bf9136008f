/*
 * Sends command 28 with two ints, jewelId then sellNum. request copies both arguments into the
 * bean and calls encode, which builds the Request, ties it to this bean and the delegate, writes
 * the two ints in that order and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 仙宝出售请求
 */
public class JewelSellReq extends RequestBean{

	public JewelSellReq(){
		this.command = 28;
	}

	public static JewelSellReq request(Http h, int jewelId, int sellNum, boolean isFast){
		return request(null , h , jewelId , sellNum , isFast , false);
	}
	public static JewelSellReq request(NetDelegate delegate, Http h, int jewelId, int sellNum, boolean isFast){
		return request(delegate , h , jewelId , sellNum , isFast , false);
	}

	public static JewelSellReq request(NetDelegate delegate, Http h, int jewelId, int sellNum, boolean isFast, boolean cache){
		JewelSellReq r = new JewelSellReq();

		r.setJewelId(jewelId);
		r.setSellNum(sellNum);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// jewelId is written before sellNum; for example, jewelId 5 and sellNum 3 go out as the
		// int 5 followed by the int 3.
		request.writeInt(this.jewelId);
		request.writeInt(this.sellNum);

		request.send(isFast, h, cache);
	}

	private int jewelId;
	public int getJewelId() { return jewelId; }
	public void setJewelId(int t) {jewelId = t; }

	private int sellNum;
	public int getSellNum() { return sellNum; }
	public void setSellNum(int t) {sellNum = t; }

}
