package com.fentera.technology;

/**
 * The Android app's settings that the Zwmobi payment reads.
 */
public class Config {
	/** Whether a charge request is reported to the analytics (TalkingData). */
	public static boolean bTongji = false;
}
