/*
 * Base for request types; it holds the command id that each subclass constructor assigns.
 */
package com.renvatec;

public class RequestBean {

	protected int command;
	public RequestBean(){
		
	}
	

	public int getCommand() {
		return command;
	}

	public void setCommand(int command) {
		this.command = command;
	}

}
