/*
 * Sends a request to sell an item. The static overloads copy the item id and the count into a new
 * bean and call encode, which writes both as ints into a command-25 Request and sends it. Shorter
 * overloads fill in null for the delegate and false for clear.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 出售背包道具.
 * 
 */
public class ConsumeSellReq extends RequestBean {

	private int consumeId;			// 道具ID
	private int sellNum;			// 出售的数项值
	
	/**
	 * Each encode call replaces this with a fresh Request.
	 */
	public Request request;

	public ConsumeSellReq() {
		command = 25;
	}
	
	// 发送请求.
	public static ConsumeSellReq request(Http http, int consumeId, int sellNum, boolean asyn) {
		return request(null, http, consumeId, sellNum, asyn, false);
	}
	
	public static ConsumeSellReq request(NetDelegate target, Http http, int consumeId, int sellNum, boolean asyn) {
		return request(target, http, consumeId, sellNum, asyn, false);
	}

	/**
	 * The setters run before encode because encode reads the fields, not the method arguments.
	 */
	public static ConsumeSellReq request(NetDelegate target, Http http, int consumeId, int sellNum, boolean asyn,
			boolean clear) {
		ConsumeSellReq req = new ConsumeSellReq();

		req.setConsumeId(consumeId);
		req.setSellNum(sellNum);

		req.encode(target, asyn, http, clear);
		return req;
	}

	// 封包
	public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
		request = Request.newRequest(command);
		request.requestBean = this;

		request.setDelegate(target);

		// Id first, then count; this order is the packet layout.
		request.writeInt(consumeId);
		request.writeInt(sellNum);

		request.send(asyn, http, clear);
	}
	
	public int getConsumeId() {
	    return this.consumeId;
	}

	public void setConsumeId(int consumeId) {
	    this.consumeId = consumeId;
	}
	
	public int getSellNum() {
	    return this.sellNum;
	}

	public void setSellNum(int sellNum) {
	    this.sellNum = sellNum;
	}
}
