/*
 * Builds and sends the request to raise a dish's star level. encode opens a Request for command
 * 20, attaches this bean and the delegate, writes only vegId and sends it. The static overloads
 * create the instance, set vegId and call encode, passing false for the cache flag unless one is
 * given.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 菜品升星请求
 * 
 */
public class VegUpStarReq extends RequestBean {

	/* 菜品id */
	private int vegId;

	/** 构造方法,初始化命令ID **/
	public VegUpStarReq() {
		command = 20;
	}

	/**
	 * Set by encode; it is null until the request has been encoded.
	 */
	public Request request;

	/** 编码方法,创建请求并发送 **/
	public void encode(NetDelegate netDelegate,boolean showError,Http http,boolean is){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegate);
		request.writeInt(vegId);
		request.send(showError, http, is);
	}

	public static VegUpStarReq request(Http http, int vegId, 
			boolean showError) {
		return request(null, http, vegId, showError, false);
	}

	public static VegUpStarReq request(NetDelegate listener, Http http,
			int vegId, boolean showError) {
		return request(listener, http, vegId, showError, false);
	}

	public static VegUpStarReq request(NetDelegate netDelegate, Http http,
			int vegId, boolean showError, boolean cache) {
		VegUpStarReq vegUpStarReq = new VegUpStarReq();
		vegUpStarReq.setVegId(vegId);
		vegUpStarReq.encode(netDelegate, showError, http, cache);
		return vegUpStarReq;
	}

	public int getVegId() {
		return vegId;
	}

	public void setVegId(int vegId) {
		this.vegId = vegId;
	}
	
}
