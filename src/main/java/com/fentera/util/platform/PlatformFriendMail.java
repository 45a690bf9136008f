package com.fentera.util.platform;

/** Answer of Platform.getMail: one row of fields per mail. */
public interface PlatformFriendMail
{
	public void notify(boolean success, String msg, String[][] mails);
}
