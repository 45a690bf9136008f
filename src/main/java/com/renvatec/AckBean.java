/*
 * Base acknowledgement type that holds a command id; decode does nothing, and handle only prints a
 * line naming that id.
 */
package com.renvatec;

public class AckBean {

	protected int command;
	
	public AckBean(){
		
	}



	public void decode() {}

	public void handle(){
		// The default handle only logs the command id it holds.
		System.out.println("protocol not exit id="+command);
	}
	
	public int getCommand() {
		return command;
	}

	public void setCommand(int command) {
		this.command = command;
	}

	

}
