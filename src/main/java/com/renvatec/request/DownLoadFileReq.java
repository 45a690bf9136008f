/*
 * Asks for a data table by name. The static overloads store the table name on a new bean and call
 * encode, which turns sync off, writes the name as a UTF string into a command-5 Request and sends
 * it. Shorter overloads default to a null delegate and clear=false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 下载数据表.
 * 
 */
public class DownLoadFileReq extends RequestBean {

	private String tbl_name;				// 数据表
	/**
	 * Set anew by each encode call.
	 */
	public Request request;

	public DownLoadFileReq() {
		command = 5;
	}
	
	// 发送请求.
	public static DownLoadFileReq request(Http http, String tbl_name, boolean asyn) {
		return request(null, http, tbl_name, asyn, false);
	}
	
	public static DownLoadFileReq request(NetDelegate target, Http http, String tbl_name, boolean asyn) {
		return request(target, http, tbl_name, asyn, false);
	}

	public static DownLoadFileReq request(NetDelegate target, Http http, String tbl_name, boolean asyn,
			boolean clear) {
		DownLoadFileReq req = new DownLoadFileReq();

		req.setTbl_name(tbl_name);

		req.encode(target, asyn, http, clear);
		return req;
	}

	// 封包
	public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
		request = Request.newRequest(command);
		request.requestBean = this;
		// Sync is turned off before the delegate and payload are set, as in CheckVersionReq.
		request.setSync(false);

		request.setDelegate(target);

		// The table name is the whole payload.
		request.writeUTF(tbl_name);

		request.send(asyn, http, clear);
	}
	
	public String getTbl_name() {
	    return this.tbl_name;
	}

	public void setTbl_name(String tbl_name) {
	    this.tbl_name = tbl_name;
	}

}
