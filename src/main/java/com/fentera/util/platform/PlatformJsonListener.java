package com.fentera.util.platform;

/** Answer of Platform.jsonFunction: the function name and the result as json ({"result": ...}). */
public interface PlatformJsonListener
{
	public void callBack(String function, String resultJson);
}
