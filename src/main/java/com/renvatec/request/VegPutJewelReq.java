/*
 * Builds and sends the request that places a jewel on a dish slot. Each static request overload
 * creates a new instance, fills vegId, jewelId and pos through the setters, then calls encode.
 * encode opens a Request for command 27, attaches this bean and the delegate, writes the three
 * values and sends them.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 菜品放魂珠请求
 * 
 */
public class VegPutJewelReq extends RequestBean {

	/* 菜品id */
	private int vegId;
	/* 魂珠id */
	private int jewelId;
	/* 位置 */
	private byte pos;

	/** 构造方法,初始化命令ID **/
	public VegPutJewelReq() {
		command = 27;
	}

	/**
	 * Set by encode to the Request it built. It is null until encode runs and is replaced by each
	 * later call.
	 */
	public Request request;

	/** 编码方法,创建请求并发送 **/
	public void encode(NetDelegate netDelegate,boolean showError,Http http,boolean is){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegate);
		// The write order vegId, jewelId, pos is the wire layout. Swapping the two int writes
		// would still send without error but would swap the meaning of the ids.
		request.writeInt(vegId);
		request.writeInt(jewelId);
		request.writeByte(pos);
		request.send(showError, http, is);
	}

	public static VegPutJewelReq request(Http http, int vegId,int jewelId, byte pos, 
			boolean showError) {
		// Sends with no delegate and the cache flag false.
		return request(null, http, vegId, jewelId, pos, showError, false);
	}

	public static VegPutJewelReq request(NetDelegate listener, Http http,
			int vegId,int jewelId, byte pos, boolean showError) {
		return request(listener, http, vegId, jewelId, pos, showError, false);
	}

	public static VegPutJewelReq request(NetDelegate netDelegate, Http http,
			int vegId,int jewelId, byte pos, boolean showError, boolean cache) {
		VegPutJewelReq vegPutJewelReq = new VegPutJewelReq();
		vegPutJewelReq.setVegId(vegId);
		vegPutJewelReq.setJewelId(jewelId);
		vegPutJewelReq.setPos(pos);
		vegPutJewelReq.encode(netDelegate, showError, http, cache);
		return vegPutJewelReq;
	}

	public int getVegId() {
		return vegId;
	}

	public void setVegId(int vegId) {
		this.vegId = vegId;
	}

	public int getJewelId() {
		return jewelId;
	}

	public void setJewelId(int jewelId) {
		this.jewelId = jewelId;
	}

	public byte getPos() {
		return pos;
	}

	public void setPos(byte pos) {
		this.pos = pos;
	}
	
}
