/*
 * One callback reports whether the login succeeded, plus a message.
 */
package com.fentera.util.platform;

/** Answer of Platform.socoLogin. */
public interface SocoLoginListener
{
	public void loginNotify(boolean success, String msg);
}
