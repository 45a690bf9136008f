package com.zwmobi4096.sdk;

import com.fentera.technology.ZwmobiSDK;

/**
 * Stand-in for the Zwmobi billing SDK: there is no store here, so every payment answers unpaid
 * to the app's bridge (ZwmobiSDK), which hands it to the pending payment.
 */
public class Sdk {
	public static void pay(String customCode, int price, String orderId, String title, String desc) {
		ZwmobiSDK.payResult(false);
	}
}
