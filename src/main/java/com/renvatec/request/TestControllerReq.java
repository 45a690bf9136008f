/*
 * Sends command 127 carrying three ints, param1 to param3, written in that order. A static request
 * overload sets them and calls encode. encode builds the Request, links this bean, sets the
 * request's sync flag to false, attaches the delegate, writes the ints and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class TestControllerReq extends RequestBean{
	
	
	private int param1;

	private int param2;

	private int param3;

	public TestControllerReq(){
		this.command = 127;
	}

	/**
	 * Uses a null delegate and isJson false.
	 */
	public static TestControllerReq request(Http http, int param1, int param2, int param3, boolean sync){
		return request(null, http, param1,  param2,  param3,  sync,  false);
	}

	public static TestControllerReq request(NetDelegate delegate, Http http, int param1, int param2, int param3, boolean sync){
		return request(delegate, http, param1,  param2,  param3,  sync,  false);
	}
	public static TestControllerReq request(NetDelegate delegate, Http http, int param1, int param2, int param3, boolean sync, boolean isJson) {
		TestControllerReq reqBean = new TestControllerReq();
		reqBean.setParam1(param1);
		reqBean.setParam2(param2);
		reqBean.setParam3(param3);
		reqBean.encode(delegate, sync, http, isJson);
		return reqBean;
	}

	/**
	 * Holds the Request from the latest encode call.
	 */
	public Request request;

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean isJson){
		request = Request.newRequest(command);
		request.requestBean = this;
		// setSync(false) is applied to the request here, while send below still receives the
		// caller's sync argument; keep both in view when changing how sync is handled.
		request.setSync(false);
		request.setDelegate(delegate);
		request.writeInt(param1);

		request.writeInt(param2);

		request.writeInt(param3);

		request.send(sync, http, isJson);
	}

	public int getParam1() {
		return this.param1;
	}

	public void setParam1(int value) {
		this.param1 = value;
	}
	public int getParam2() {
		return this.param2;
	}

	public void setParam2(int value) {
		this.param2 = value;
	}
	public int getParam3() {
		return this.param3;
	}

	public void setParam3(int value) {
		this.param3 = value;
	}
}
