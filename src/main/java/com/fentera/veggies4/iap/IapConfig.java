/*
 * Static product table for purchases. init fills a map from the id constants below to IapInfo
 * entries, and getIapInfo looks them up for Payment and PaymentZwmobi. init must run before any
 * lookup; Payment's constructor calls it.
 */
package com.fentera.veggies4.iap;

import android.annotation.SuppressLint;

import java.util.HashMap;

public class IapConfig {
	/**
	 * These ids are keys here and in PaymentZwmobi's code map. The values do not follow
	 * declaration order: Pay_180GEM is 11 and the pet gift is 200.
	 */
	public static final int Pay_50GEM = 1;
	public static final int Pay_250GEM = 2;
	public static final int Pay_180GEM = 11;
	public static final int Pay_OneKeyAdvance = 9;
	public static final int Pay_OneKeyFourStar = 10;
	public static final int Pay_Gift_PetGift = 200;
	public static final int Pay_Gift1 = 3;
	public static final int Pay_Gift2 = 4;
	public static final int Pay_Gift3 = 5;
	public static final int Pay_Gift4 = 6;
	public static final int Pay_Gift5 = 7;
	public static final int Pay_Gift6 = 8;
	public static final int Pay_Gift7 = 12;

	public static final int PAYID_CHONGZHI_666DIAs = 13;
	public static final int PAYID_CHONGZHI_1580DIAs = 14;
	public static final int PAYID_CHONGZHI_3288DIAs = 15;
	public static final int PAYID_CHONGZHI_8888DIAs = 16;
	public static final int PAYID_CHONGZHI_21888DIAs = 17;

	private static HashMap<Integer, IapInfo> iapList;

	@SuppressLint("UseSparseArrays")
	public static void init() {
		iapList = new HashMap<Integer, IapInfo>();
		iapList.put(Pay_50GEM, new IapInfo("50钻石", 500, 50, false));
		iapList.put(Pay_250GEM, new IapInfo("250钻石", 2000, 250, false));
		iapList.put(Pay_Gift6, new IapInfo("畅玩礼包", 3000, 0, false));
		iapList.put(Pay_Gift2, new IapInfo("钻石月度礼包", 2500, 0, false));
		iapList.put(Pay_Gift3, new IapInfo("体验礼包", 10, 0, false));
		iapList.put(Pay_Gift4, new IapInfo("新手礼包", 100, 0, false));
		iapList.put(Pay_Gift5, new IapInfo("新鲜战队礼包", 2000, 0, false));
		iapList.put(Pay_Gift1, new IapInfo("畅玩礼包促销", 2000, 0, false));
		iapList.put(Pay_OneKeyAdvance, new IapInfo("一键进阶", 500, 0, false));
		iapList.put(Pay_OneKeyFourStar, new IapInfo("一键四星", 1500, 0, false));
		iapList.put(Pay_180GEM, new IapInfo("180钻石", 1500, 180, true));
		iapList.put(Pay_Gift7, new IapInfo("超值道具礼包", 1000, 0, false));

		iapList.put(PAYID_CHONGZHI_666DIAs, new IapInfo("666钻石", 5000, 666, false));
		iapList.put(PAYID_CHONGZHI_1580DIAs, new IapInfo("1580钻石", 9800, 1580, false));
		iapList.put(PAYID_CHONGZHI_3288DIAs, new IapInfo("3288钻石", 18800, 3288, false));
		iapList.put(PAYID_CHONGZHI_8888DIAs, new IapInfo("8888钻石", 38800, 8888, false));
		iapList.put(PAYID_CHONGZHI_21888DIAs, new IapInfo("21888钻石", 88800, 21888, false));
		iapList.put(Pay_Gift_PetGift, new IapInfo("巴迪龙专属礼包", 2500, 0, false));
	}

	/**
	 * Returns null for an id without an entry, such as 0 or 18. Called before init, it throws
	 * because the map is still null.
	 */
	public static IapInfo getIapInfo(int id) {
		return iapList.get(id);
	}
}
