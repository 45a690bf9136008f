/*
 * Supplies a message and a confirmation result for reporting a network error.
 */
package com.net;

public interface NetErrorListener {
	public String getMsg();

	public boolean confirm();

}
