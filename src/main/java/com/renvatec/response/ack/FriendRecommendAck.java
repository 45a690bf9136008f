/*
 * Sets command code 111 and keeps the given Response; its decode reads nothing.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class FriendRecommendAck extends AckBean{
	
	private Response  response;

	public FriendRecommendAck(){ 
		 command = 111; 
	}
	
	public FriendRecommendAck(Response  response){
		this.command = 111; 
		this.response=response;
		decode();
	}
	
	
	/**
	 * Consumes no bytes, leaving the response position where it was.
	 */
	public void decode() {
	}
	
}
