/*
 * Turns an IapConfig product id into this SDK's code and starts Sdk.pay on the UI thread. When
 * Config.bTongji is set, it first reports a charge request to analytics. pay stores the caller's
 * listener and order in ZwmobiSDK's static fields before the SDK call. An id without a code is
 * reported as a failure at once. Goodsid keeps the last requested product so CallSoco can name it.
 */
package com.fentera.veggies4.iap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fentera.support.pay.PaymentListener;
import com.fentera.technology.Config;
import com.fentera.technology.ZwmobiSDK;
import com.fentera.veggies4.zwmobi.MainActivity;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.zwmobi4096.sdk.Sdk;

import java.util.HashMap;

public class PaymentZwmobi {
	private Activity activity;
	private final String PAY_TYPE = "Zwmobi";

	public PaymentZwmobi(Activity activity) {
		this.activity = activity;
		setCustemId();
	}

	private HashMap<Integer, String> customId;

	@SuppressLint("UseSparseArrays")
	public void setCustemId() {
		customId = new HashMap<Integer, String>();
		customId.put(1, "1");
		customId.put(2, "2");
		customId.put(8, "3");
		customId.put(4, "4");
		customId.put(5, "5");
		customId.put(6, "6");
		customId.put(7, "7");
		customId.put(3, "8");
		customId.put(9, "9");
		customId.put(10, "10");
		customId.put(11, "11");
		customId.put(12, "12");
		customId.put(13, "14");
		customId.put(14, "15");
		customId.put(15, "16");
		customId.put(16, "17");
		customId.put(17, "18");
		customId.put(200, "13");
	}

	/**
	 * Goodsid is set before the code check, so it changes even for a rejected id. The analytics
	 * amount is price / 100 in integer division: 2500 becomes 25 and 10 becomes 0. With no code,
	 * bPay is cleared and the callback gets false synchronously. Otherwise Sdk.pay receives the
	 * price still in hundredths and the title twice.
	 */
	public void pay(final int id, String order, PaymentListener payCallback) {
		final String customCode = customId.get(id);
			Goodsid = id;
		if (Config.bTongji)
			TDGAVirtualCurrency.onChargeRequest(order,
					IapConfig.getIapInfo(id).title,
					IapConfig.getIapInfo(id).price / 100, "CNY",
					IapConfig.getIapInfo(id).gold, PAY_TYPE);
		if (customCode == null) {
			Payment.bPay = false;
			payCallback.payNotify(false, order);
		} else {
			ZwmobiSDK.paymentListener = payCallback;
			ZwmobiSDK.orderId = order;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					IapInfo iap = IapConfig.getIapInfo(id);
					Sdk.pay(customCode, iap.price, ZwmobiSDK.orderId, iap.title, iap.title);
				}
			});
		}

	}

	public static int Goodsid;

	/**
	 * Builds a dialog naming the product in Goodsid on the caller's thread and shows it on the UI
	 * thread. Tapping its single line starts an ACTION_CALL intent to the support number, and the
	 * button only closes the dialog.
	 */
	public static void CallSoco(){
		final String[] singleItems = { "恭喜您获得" + IapConfig.getIapInfo(Goodsid).title +  ",\n如有任何问题，请联系我们的客服。"
				+ "\n客服电话：400-000-0000"};
		final AlertDialog.Builder builder = new AlertDialog.Builder(
				MainActivity.getActivity());
		builder.setTitle("燃烧的蔬菜4");
		builder.setItems(singleItems, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Intent.ACTION_CALL);
						Uri data = Uri.parse("tel:4000000000");
						intent.setData(data);
						MainActivity.getActivity().startActivity(intent);
					}
				});
		builder.setPositiveButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		MainActivity.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				builder.create().show();
			}
		});
	}
}
