/*
 * Sends command 61 with one int task id. A static request overload sets the id and calls encode,
 * which builds the Request, links this bean and the delegate, writes the id and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class TaskGetAwardReq extends RequestBean{
	
	
	private int taskId;

	public TaskGetAwardReq(){
		this.command = 61;
	}

	/**
	 * Passes a null delegate and isJson false to the full overload.
	 */
	public static TaskGetAwardReq request(Http http, int taskId, boolean sync){
		return request(null, http, taskId,  sync,  false);
	}

	public static TaskGetAwardReq request(NetDelegate delegate, Http http, int taskId, boolean sync){
		return request(delegate, http, taskId,  sync,  false);
	}
	public static TaskGetAwardReq request(NetDelegate delegate, Http http, int taskId, boolean sync, boolean isJson) {
		TaskGetAwardReq reqBean = new TaskGetAwardReq();
		reqBean.setTaskId(taskId);
		reqBean.encode(delegate, sync, http, isJson);
		return reqBean;
	}

	/**
	 * Replaced by each encode call with the newly built Request.
	 */
	public Request request;

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean isJson){
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeInt(taskId);

		request.send(sync, http, isJson);
	}

	public int getTaskId() {
		return this.taskId;
	}

	public void setTaskId(int value) {
		this.taskId = value;
	}
}
