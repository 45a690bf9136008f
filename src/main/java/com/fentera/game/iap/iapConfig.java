package com.fentera.game.iap;

/**
 * 本游戏付费ID 与支付平台付费ID的对应关系, {gameId, platformId}: the rows of PlatformPay read
 * the other way round. Shop rows are keyed by the tbl_recharge id, gift rows by the gift id
 * that PlatformPay's budan sends (game ID / 10 on Android, the game ID itself on iOS).
 */
public class iapConfig {
	public static int[][] IAP_ID_ANDROID_SHOP = {
		{1,4},
		{2,1},
		{3,2},
		{11,11},
		{13,13},
		{14,14},
		{15,15},
		{16,16},
		{17,17},
	};
	public static int[][] IAP_ID_ANDROID_GIFT = {
		{1,5},
		{2,6},
		{3,7},
		{4,8},
		{5,3},
		{6,12},
	};
	public static int[][] IAP_ID_IOS_SHOP = {
		{4,108},
		{5,101},
		{6,102},
		{7,103},
		{8,104},
		{9,105},
		{10,106},
		{13,13},
		{14,14},
		{15,15},
		{16,16},
		{17,17},
	};
	public static int[][] IAP_ID_IOS_GIFT = {
		{1001,109},
		{1002,110},
		{1003,111},
		{1004,107},
		{1005,114},
	};
}
