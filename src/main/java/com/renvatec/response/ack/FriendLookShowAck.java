/*
 * Sets command code 79 and keeps the given Response; its decode reads nothing.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class FriendLookShowAck extends AckBean{
	
	private Response  response;
	public FriendLookShowAck(){ 
		 command = 79; 
	}
	
	public FriendLookShowAck(Response  response){
		this.command = 79; 
		this.response=response;
		decode();
	}
	
	
	/**
	 * Consumes no bytes from the response.
	 */
	public void decode() {
	}
	
}
