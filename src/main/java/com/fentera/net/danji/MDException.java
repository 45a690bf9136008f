/*
 * Checked exception carrying only a message; process throws it to reject requests.
 */
package com.fentera.net.danji;

public class MDException extends Exception{

	private static final long serialVersionUID = 1L;

	public MDException(String str) {
		super(str);
	}
	
}
