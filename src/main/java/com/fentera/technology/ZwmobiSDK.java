package com.fentera.technology;

import com.fentera.support.pay.PaymentListener;

/**
 * The app's bridge to the Zwmobi billing SDK: it holds the one pending payment, set by the
 * payment before it asks the SDK, and hands the SDK's answer to its listener with its order id.
 */
public class ZwmobiSDK {
	public static PaymentListener paymentListener;
	public static String orderId;

	/** The SDK's answer to the pending payment. */
	public static void payResult(boolean success) {
		paymentListener.payNotify(success, orderId);
	}
}
