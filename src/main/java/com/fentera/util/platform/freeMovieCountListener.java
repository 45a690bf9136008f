package com.fentera.util.platform;

/** Answer of Platform.freeMovieCount: how many free videos are left. */
public interface freeMovieCountListener
{
	public void notify(boolean success, int count);
}
