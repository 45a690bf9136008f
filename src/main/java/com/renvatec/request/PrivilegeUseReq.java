/*
 * Sends command 118 carrying one string, the privilege to use. The full static overload stores the
 * string through setPrivilege, then encode writes it as the only payload field and sends. The
 * shorter overloads pass a null delegate and disconnect=false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 118
 * 使用vip特权
 */
public class PrivilegeUseReq extends RequestBean {

	/**
	 * Written with writeUTF as the sole payload value, so set it before encode, which reads it at
	 * that moment.
	 */
	private String privilege;
	public Request request;
	
	/**
	 * 使用vip特权
	 * 
	 */
	public PrivilegeUseReq() {
		command = 118;
	}
	
	
	public static PrivilegeUseReq request(Http http, String privilege_, boolean sync) {
		return request(null, http, privilege_, sync, false);
	}
	
	public static PrivilegeUseReq request(NetDelegate delegate,Http http, String privilege_, boolean sync) {
		return request(delegate, http, privilege_, sync, false);
	}
	
	public static PrivilegeUseReq request(NetDelegate delegate,Http http, String privilege_, boolean sync, boolean disconnect) {
		PrivilegeUseReq req = new PrivilegeUseReq();
		req.setPrivilege(privilege_);
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	/**
	 * 使用vip特权
	 * 
	 */
	public void encode(NetDelegate delegate, 
			boolean sync, 
			Http http, 
			boolean disconnect) {
		
		this.request = Request.newRequest(this.command);
		request.requestBean = this;
		this.request.setDelegate(delegate);
		
		// Later setPrivilege calls do not change what has already been written here.
		this.request.writeUTF((this.privilege));
		this.request.send(sync, http, disconnect);

	}
	

	/**
	 * GETTER
	 * @return 
	 */
	public String getPrivilege() {
		return privilege;
	}

	/**
	 * SETTER
	 * @param privilege 
	 */
	public void setPrivilege(String privilege) {
		this.privilege = privilege;
	}

}
