/*
 * Sets command code 65 and keeps the Response, but its decode reads nothing.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class FriendLookForAck extends AckBean{
	
	private Response  response;
	public FriendLookForAck(){ 
		 command = 65; 
	}
	
	public FriendLookForAck(Response  response){
		this.command = 65; 
		this.response=response;
		decode();
	}
	
	
	/**
	 * Reads no bytes, so the response position is left unchanged.
	 */
	public void decode() {
	}
	
}
