/*
 * Sends a recharge request for one product. The static overloads store the product id on a new
 * bean and call encode, which writes it as a single byte into a command-68 Request and sends it.
 * Shorter overloads pass null and false for the delegate and clear.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 充值
 * 
 */
public class DoRechargeReq extends RequestBean {
	
	// 产品ID值
	private byte productId;
	
	/**
	 * Replaced on each encode call.
	 */
	public Request request;

	public DoRechargeReq() {
		command = 68;
	}

	// 发送请求.
	public static DoRechargeReq request(Http http, byte productId, boolean asyn) {
		return request(null, http, productId, asyn, false);
	}

	public static DoRechargeReq request(NetDelegate target, Http http, byte productId, boolean asyn) {
		return request(target, http, productId, asyn, false);
	}

	public static DoRechargeReq request(NetDelegate target, Http http, byte productId, boolean asyn, boolean clear) {
		DoRechargeReq req = new DoRechargeReq();

		req.setProductId(productId);

		req.encode(target, asyn, http, clear);
		return req;
	}

	// 封包
	public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
		request = Request.newRequest(command);
		request.requestBean = this;

		request.setDelegate(target);

		// A single byte, so only product ids from -128 to 127 can be sent.
		request.writeByte(productId);

		request.send(asyn, http, clear);
	}
	
	public byte getProductId() {
	    return this.productId;
	}

	public void setProductId(byte productId) {
	    this.productId = productId;
	}
}
