package com.tendcloud.tenddata;

/**
 * Stand-in for the TalkingData analytics SDK: a charge request is reported nowhere.
 */
public class TDGAVirtualCurrency {
	public static void onChargeRequest(String orderId, String iapId, double amount, String currency,
			double virtualAmount, String payType) {
	}
}
