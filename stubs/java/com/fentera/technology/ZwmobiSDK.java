package com.fentera.technology;

import com.fentera.support.pay.PaymentListener;

/**
 * Stand-in for the Android app's bridge to the Zwmobi billing SDK: it holds the one pending payment,
 * whose result the SDK reports to paymentListener with orderId.
 */
public class ZwmobiSDK {
	public static PaymentListener paymentListener;
	public static String orderId;
}
