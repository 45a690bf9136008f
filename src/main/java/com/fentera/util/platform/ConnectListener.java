package com.fentera.util.platform;

import java.util.ArrayList;

/** Answer of Platform.login, showReward and sendMail. */
public interface ConnectListener
{
	public void loginNotify(boolean success, String msg, ArrayList<String> data);
}
