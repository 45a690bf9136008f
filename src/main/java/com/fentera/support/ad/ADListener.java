package com.fentera.support.ad;

/** Answer of Platform.advertise for the ad of the given id. */
public interface ADListener
{
	public void finish(int id);

	public void cancel(int id);
}
