/*
 * Reads one UTF string, kept as sid, from a Response for command code 7.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class EnterGameAck extends AckBean{

	private String sid;
	private Response	response;
	
	public EnterGameAck(){
		this.command =7;
	}
	
	public EnterGameAck(Response  response){
		this.command =7;
		this.response=response;
		decode();
	}
	
	@Override
	public  void decode(){
		
		// Needs the response from the second constructor; the no-argument one leaves it null.
		this.sid=response.readUTF();
		
	}
	
	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

}
