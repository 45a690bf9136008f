/*
 * Holds the int experience value of a command 80 acknowledgement, read from the Response in the
 * second constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ExpOffLineAck extends AckBean{

	private int	exp;		//获得的经验
	private Response response;
	public ExpOffLineAck(){
		this.command = 80;
	}
	
	public ExpOffLineAck(Response response){
		this.command = 80;
		this.response = response;
		decode();
	}
	
	@Override
	public void decode() {
		// Reads four bytes as an int.
		this.exp = response.readInt();
	}
	
	public int getExp() {
		return exp;
	}
	public void setExp(int exp) {
		this.exp = exp;
	}
}
