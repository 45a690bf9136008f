/*
 * Loads the product table and creates PaymentZwmobi through a Handler message. It then lets only
 * one pay request run at a time, using the static bPay flag.
 */
package com.fentera.veggies4.iap;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.fentera.support.pay.PaymentListener;
import com.fentera.util.platform.Platform;

public class Payment {
	public static final String PAY_TYPE_NONE = "无法支付";

	/**
	 * zwmobi stays null until this queued message is handled, and pay needs it set.
	 */
	public Handler initPayHandler = new Handler() {
		public void handleMessage(Message msg) {
			zwmobi = new PaymentZwmobi(activity);
		};
	};
	Activity activity;
	public PaymentZwmobi zwmobi;

	public Payment(Activity activity) {
		this.activity = activity;
		IapConfig.init();
		initPayHandler.sendEmptyMessage(0);
	}

	public static String orderID;
	public static boolean bPay = false;
	public PaymentListener paymentListener;

	/**
	 * Calls made while bPay is set are ignored. The wrapper clears bPay and shows CallSoco on
	 * success when getUIConfig() is 1. It then reports to the caller with the static orderID, not
	 * the id it receives.
	 */
	public void pay(int id, final String order, PaymentListener payCallback) {
		if (!bPay) {
			paymentListener = payCallback;
			bPay = true;
			orderID = order;
			PaymentListener pl = new PaymentListener() {

				@Override
				public void payNotify(boolean success, String orderID) {
					bPay = false;
					System.out.println("11111111111111111111");
					if (success && Platform.platform.getUIConfig() == 1) {
						PaymentZwmobi.CallSoco();
					}
					paymentListener.payNotify(success, Payment.orderID);
				}
			};
			zwmobi.pay(id, order, pl);
		}
	}

}
