/*
 * One callback reports whether the logout succeeded, plus a message.
 */
package com.fentera.util.platform;

/** Answer of Platform.socoLogout. */
public interface SocoLogoutListener
{
	public void logoutNotify(boolean success, String msg);
}
