/*
 * Sends three strings, genAccount, account and pass, under the command code set in the
 * constructor. The full request overload creates a bean, stores all three through the setters and
 * calls encode. encode builds a Request, links it to this bean and the delegate, writes the
 * strings with writeUTF in that order and sends it. The shorter overloads pass a null delegate and
 * override false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class GenActToActReq extends RequestBean{
	private String genAccount;
	private String account;
	private String pass;
	public Request request;
	public GenActToActReq(){
		command = (short)0x75;
	}
	public static GenActToActReq request(Http http, String genAccount, String account, String pass, boolean sync){
		return request(null, http, genAccount, account, pass, sync, false);
	}
	public static GenActToActReq request(NetDelegate delegate, Http http, String genAccount, String account, String pass, boolean sync){
		return request(delegate, http, genAccount, account, pass, sync, false);
	}
	public static GenActToActReq request(NetDelegate delegate, Http http, String genAccount, String account, String pass, boolean sync, boolean override){
		GenActToActReq request = new GenActToActReq();
		request.setGenAccount(genAccount);
		request.setAccount(account);
		request.setPass(pass);
		request.encode(delegate, sync, http, override);
		return request;
	}
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean override){
		request =  Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// These three writeUTF calls define the payload order genAccount, account, pass;
		// reordering them changes the layout.
		request.writeUTF(genAccount);
		request.writeUTF(account);
		request.writeUTF(pass);
		request.send(sync, http, override);
	}
	public String getGenAccount(){
		return genAccount;
	}
	public void setGenAccount(String val){
		genAccount = val;
	}
	public String getAccount(){
		return account;
	}
	public void setAccount(String val){
		account = val;
	}
	public String getPass(){
		return pass;
	}
	public void setPass(String val){
		pass = val;
	}
}
