package com.fentera.ui;

/**
 * updateGet is set when the server reports that an activity's reward state changed, so the
 * activity view reloads it.
 */
public class ActivityDetail {
	public static boolean updateGet;
}
