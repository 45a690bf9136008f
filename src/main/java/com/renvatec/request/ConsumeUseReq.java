/*
 * Sends a request to use an item. The static overloads store the item id, the use count and vegId
 * on a new bean, then encode writes them into a command-26 Request and sends it. Shorter overloads
 * default the delegate to null and clear to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 使用背包道具.
 * 
 */
public class ConsumeUseReq extends RequestBean {

	private int consumeId;			// 道具ID
	/**
	 * A byte, so the count ranges from -128 to 127 and callers must narrow larger values before
	 * calling request.
	 */
	private byte useNum;			// 使用数量
	private int vegId;				// 菜编号
	
	public Request request;

	public ConsumeUseReq() {
		command = 26;
	}
	
	// 发送请求.
	public static ConsumeUseReq request(Http http, int consumeId, byte useNum, int vegId, boolean asyn) {
		return request(null, http, consumeId, useNum, vegId, asyn, false);
	}
	
	public static ConsumeUseReq request(NetDelegate target, Http http, int consumeId, byte useNum, int vegId, boolean asyn) {
		return request(target, http, consumeId, useNum, vegId, asyn, false);
	}

	/**
	 * Fields are set before encode because encode writes from the fields.
	 */
	public static ConsumeUseReq request(NetDelegate target, Http http, int consumeId, byte useNum, int vegId, boolean asyn,
			boolean clear) {
		ConsumeUseReq req = new ConsumeUseReq();

		req.setConsumeId(consumeId);
		req.setUseNum(useNum);
		req.setVegId(vegId);

		req.encode(target, asyn, http, clear);
		return req;
	}

	// 封包
	public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
		request = Request.newRequest(command);
		request.requestBean = this;

		request.setDelegate(target);

		// Layout is int, byte, int. With mixed widths, reordering or retyping one write shifts
		// every later field.
		request.writeInt(consumeId);
		request.writeByte(useNum);
		request.writeInt(vegId);

		request.send(asyn, http, clear);
	}
	
	public int getConsumeId() {
	    return this.consumeId;
	}

	public void setConsumeId(int consumeId) {
	    this.consumeId = consumeId;
	}

	public byte getUseNum() {
	    return this.useNum;
	}

	public void setUseNum(byte useNum) {
	    this.useNum = useNum;
	}
	
	public int getVegId() {
	    return this.vegId;
	}

	public void setVegId(int vegId) {
	    this.vegId = vegId;
	}

}
