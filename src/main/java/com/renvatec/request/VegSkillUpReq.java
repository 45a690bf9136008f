/*
 * Builds and sends the request to upgrade a dish skill at a given position. The static request
 * overloads create an instance, set vegId and pos, and call encode. encode opens a Request for
 * command 62, attaches this bean and the delegate, writes vegId then pos, and sends them with the
 * showError, http and cache arguments.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 菜品技能升级请求
 * 
 */
public class VegSkillUpReq extends RequestBean {

	/* 菜品id */
	private int vegId;
	/* 菜品技能位置 */
	private byte pos;

	/** 构造方法,初始化命令ID **/
	public VegSkillUpReq() {
		command = 62;
	}

	/**
	 * Holds the Request built by the latest encode call; it is null until then.
	 */
	public Request request;

	/** 编码方法,创建请求并发送 **/
	public void encode(NetDelegate netDelegate,boolean showError,Http http,boolean is){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(netDelegate);
		request.writeInt(vegId);
		request.writeByte(pos);
		request.send(showError, http, is);
	}

	public static VegSkillUpReq request(Http http, int vegId, byte pos, boolean showError) {
		// Shortest form, with a null delegate and cache false.
		return request(null, http, vegId, pos, showError, false);
	}

	public static VegSkillUpReq request(NetDelegate listener, Http http,
			int vegId, byte pos, boolean showError) {
		return request(listener, http, vegId, pos, showError, false);
	}

	public static VegSkillUpReq request(NetDelegate netDelegate, Http http,
			int vegId, byte pos, boolean showError, boolean cache) {
		VegSkillUpReq vegSkillUpReq = new VegSkillUpReq();
		vegSkillUpReq.setVegId(vegId);
		vegSkillUpReq.setPos(pos);
		vegSkillUpReq.encode(netDelegate, showError, http, cache);
		return vegSkillUpReq;
	}

	public int getVegId() {
		return vegId;
	}

	public void setVegId(int vegId) {
		this.vegId = vegId;
	}

	public byte getPos() {
		return pos;
	}

	public void setPos(byte pos) {
		this.pos = pos;
	}
	
}
