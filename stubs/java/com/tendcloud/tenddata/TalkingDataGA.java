package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the TalkingData game analytics SDK: there is no analytics service here, so the
 * activation and each event are written to the log (tag TalkingData).
 */
public class TalkingDataGA {
	public static void init(Context context, String appId, String channelId) {
		Log.i("TalkingData", "activated " + appId + " on channel " + channelId);
	}

	public static void onEvent(String eventId, Map<String, Object> eventData) {
		Log.i("TalkingData", eventId + " " + eventData);
	}
}
