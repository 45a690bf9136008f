/*
 * Sends a language byte and a version string under the command code set in the constructor, and
 * takes no delegate parameter. request stores both values and calls encode. encode creates a
 * Request, calls setSync(false) on it, writes lang then version and sends it with the caller's
 * sync, http and override. It does not set requestBean.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.Request;
import com.renvatec.RequestBean;

public class GenCounterReq extends RequestBean{
	private byte lang;
	private String version;
	public Request request;
	public GenCounterReq(){
		command = (short)0x06;
	}
	public static GenCounterReq request(Http http, byte lang, String version, boolean sync){
		return request(http, lang, version, sync, false);
	}
	public static GenCounterReq request(Http http, byte lang, String version, boolean sync, boolean override){
		GenCounterReq request = new GenCounterReq();
		request.setLang(lang);
		request.setVersion(version);
		request.encode(sync, http, override);
		return request;
	}
	public void encode(boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.setSync(false);
		request.writeByte(lang);
		request.writeUTF(version);
		request.send(sync, http, override);
	}
	public byte getLang(){
		return lang;
	}
	public void setLang(byte val){
		lang = val;
	}
	public String getVersion(){
		return version;
	}
	public void setVersion(String val){
		version = val;
	}
}
