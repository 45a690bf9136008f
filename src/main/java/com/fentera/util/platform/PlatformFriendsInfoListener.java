package com.fentera.util.platform;

/** Answer of Platform.getFriendList: one row of fields per friend. */
public interface PlatformFriendsInfoListener
{
	public void notify(boolean success, String[][] friends);
}
