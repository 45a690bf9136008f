package com.fentera.technology;

/**
 * Stand-in for the Android app's settings that the Zwmobi payment reads: the analytics
 * (TalkingData) report of a charge is off.
 */
public class Config {
	public static boolean bTongji = false;
}
