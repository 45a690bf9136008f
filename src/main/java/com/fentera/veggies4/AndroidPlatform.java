package com.fentera.veggies4;

import android.app.Activity;

import java.util.HashMap;

import com.fentera.desktop.DesktopPlatform;
import com.fentera.sdk.RegistCode;
import com.fentera.sdk.RegistListener;
import com.fentera.support.pay.PaymentListener;
import com.fentera.support.reward.RewardListener;
import com.fentera.veggies4.iap.Payment;
import com.tendcloud.tenddata.TalkingDataGA;

/**
 * Android: payments go to the Zwmobi billing (Payment), reward keys to the privilege-code check
 * (RegistCode), analytics to TalkingData. Everything else answers as on the desktop. Create it on
 * the UI thread.
 */
public class AndroidPlatform extends DesktopPlatform {
	private Activity activity;
	private String gameId;
	private Payment payment;

	public AndroidPlatform(Activity activity, String gameId) {
		this.activity = activity;
		this.gameId = gameId;
		payment = new Payment(activity);
	}

	@Override
	public void pay(int index, String orderId, PaymentListener listener) {
		payment.pay(index, orderId, listener);
	}

	@Override
	public void pay(int index, String orderId, PaymentListener listener, String extra) {
		payment.pay(index, orderId, listener);
	}

	@Override
	public void pay(int index, String orderId, String uid, int type, PaymentListener listener) {
		payment.pay(index, orderId, listener);
	}

	/** A reward key is a privilege code checked by the privilege-code server; its group is the index. */
	@Override
	public void inputRewardKey(final RewardListener listener) {
		RegistCode.inputVipCode(activity, gameId, String.valueOf(getChannelCode()), new RegistListener() {
			@Override
			public void notify(boolean success, String codeGroup, String code, String info) {
				listener.notify(success, code, success ? Integer.parseInt(codeGroup) : 0);
			}
		});
	}

	/** The start's activation report to TalkingData: the app (known by its game id) and its channel. */
	@Override
	public void activeTalkingDataAppcpa() {
		TalkingDataGA.init(activity, gameId, String.valueOf(getChannelCode()));
	}

	/** A CollectData event goes to TalkingData, its values keyed by their place. */
	@Override
	public void collectUserData(String event, String[] values) {
		HashMap<String, Object> data = new HashMap<String, Object>();
		for (int i = 0; i < values.length; i++) {
			data.put(String.valueOf(i), values[i]);
		}
		TalkingDataGA.onEvent(event, data);
	}
}
