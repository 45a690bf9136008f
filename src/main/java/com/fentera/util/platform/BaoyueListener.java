package com.fentera.util.platform;

/** Answer of Platform.getYidong. */
public interface BaoyueListener
{
	public void notify(boolean haveMobile, boolean send);
}
