/*
 * Sends command 120 to submit billing data as a key string and a value string. The full static
 * overload stores both via setters and calls encode, which writes key then value and sends the
 * Request; the shorter overloads default the delegate to null and disconnect to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 120
 * 计费数据提交
 */
public class SaveBuyDataReq extends RequestBean {

	private String key;
	private String value;
	/**
	 * Null until encode runs; then holds the Request that was sent.
	 */
	public Request request;
	
	/**
	 * 计费数据提交
	 * 
	 */
	public SaveBuyDataReq() {
		command = 120;
	}
	
	
	public static SaveBuyDataReq request(Http http, String key_, String value_, boolean sync) {
		return request(null, http, key_, value_, sync, false);
	}
	
	public static SaveBuyDataReq request(NetDelegate delegate,Http http, String key_, String value_, boolean sync) {
		return request(delegate, http, key_, value_, sync, false);
	}
	
	public static SaveBuyDataReq request(NetDelegate delegate,Http http, String key_, String value_, boolean sync, boolean disconnect) {
		SaveBuyDataReq req = new SaveBuyDataReq();
		req.setKey(key_);
		req.setValue(value_);
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	
	
	public void encode(NetDelegate delegate, 
			boolean sync, 
			Http http, 
			boolean disconnect) {
		
		this.request = Request.newRequest(this.command);
		request.requestBean = this;
		this.request.setDelegate(delegate);
		
		// Key is written before value, and the reader takes them in this order, so swapping the
		// two writes would swap their meaning on the other side.
		this.request.writeUTF((this.key));
		this.request.writeUTF((this.value));
		this.request.send(sync, http, disconnect);

	}
	

	/**
	 * GETTER
	 * @return 
	 */
	public String getKey() {
		return key;
	}

	/**
	 * SETTER
	 * @param key 
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * GETTER
	 * @return 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * SETTER
	 * @param value 
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
