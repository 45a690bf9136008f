/*
 * Maps payment item ids from the Android and iOS stores to game ids. When Config.budan is set, it
 * sends a budan request, built by JsonDataDef.getBuDanRequst, over the Netsender socket. The
 * one-argument methods look the platform id up in PAY_ANDROID or PAY_IOS and pick request type 1
 * or 2 from the game id's case group; unlisted ids and those mapped to -1 send nothing. The
 * two-argument overloads skip the tables and send type 3 or 4 with a vegID supplied by the caller,
 * for specific platform ids.
 */
package com.fentera.game.iap;

import com.renvatec.request.JsonDataReq;
import com.fentera.Config;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;

/**
 * 支付平台对应的游戏付费ID
 * */
public class PlatformPay {
	/**
	 * 安卓 平台付费ID 与本游戏付费ID的对应关系
	 * */
	public static int[][] PAY_ANDROID={//
		{1,2},
		{2,3},
		{4,1},
		{3,50},
		{6,20},
		{5,10},
		{7,30},
		{8,40},
		{9,-1},
		
		{10,-1},
		{11,11},
		{12,60},
		{13,13},
		{14,14},
		{15,15},
		{16,16},
		{17,17},
		{18,-20},
	};
	/**
	 * IOS 平台付费ID 与本游戏付费ID的对应关系
	 * */
	public static int[][] PAY_IOS={//
		{101,5},
		{102,6},
		{103,7},
		{104,8},
		{105,9},
		{106,10},
		{107,1004},
		{108,4},
		{109,1001},
		{110,1002},
		{111,1003},
		{112,-1},
		{113,-1},
		{114,1005},
		{13,13},
		{14,14},
		{15,15},
		{16,16},
		{17,17},
		{18,-20},
	};
	
	/**
	 * 安卓平台普通补单调用
	 * @param platform_ID 平台付费项ID
	 * */
	public static void budanAndroid(int platform_ID){
		// With Config.budan false, none of the four methods sends anything.
		if (Config.budan) {
			int gameID=-1;
			// Linear scan where the first row with a matching platform id wins. An unknown
			// platform id leaves gameID at -1, which no case below handles.
			for (int i = 0; i < PlatformPay.PAY_ANDROID.length; i++) {
				if (PlatformPay.PAY_ANDROID[i][0]==platform_ID) {
					gameID=PlatformPay.PAY_ANDROID[i][1];
					break;
				}
			}
			switch (gameID) {
			// Gift ids are sent as type 2, divided by ten: platform 3 maps to 50 and is sent as 5.
			// MOBILE_GIFT_ID (-20) is sent as -2, since integer division truncates toward zero.
			case PlatformPay.ANDROID_GIFT_ID_1:
			case PlatformPay.ANDROID_GIFT_ID_2:
			case PlatformPay.ANDROID_GIFT_ID_3:
			case PlatformPay.ANDROID_GIFT_ID_4:
			case PlatformPay.ANDROID_GIFT_ID_5:
			case PlatformPay.ANDROID_GIFT_ID_6:
			case PlatformPay.MOBILE_GIFT_ID:
				// 礼包ID按十位换算
				JsonDataReq.request(Netsender.getSocket(),JsonDataDef.getBuDanRequst(gameID / 10, 2), true);
				break;
				
			// The CHONGZHI ids go out unchanged as type 1; for example, platform 4 maps to 1 and
			// sends 1.
			case PlatformPay.ANDROID_CHONGZHI_ID_1:
			case PlatformPay.ANDROID_CHONGZHI_ID_2:
			case PlatformPay.ANDROID_CHONGZHI_ID_3:
			case PlatformPay.ANDROID_CHONGZHI_ID_11:
			case PlatformPay.CHONGZHI_ID_13:
			case PlatformPay.CHONGZHI_ID_14:
			case PlatformPay.CHONGZHI_ID_15:
			case PlatformPay.CHONGZHI_ID_16:
			case PlatformPay.CHONGZHI_ID_17:
				JsonDataReq.request(Netsender.getSocket(),JsonDataDef.getBuDanRequst(gameID, 1), true);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * IOS平台普通补单调用
	 * @param platform_ID 平台付费项ID
	 * */
	public static void budanIOS(int platform_ID){
		if (Config.budan) {
			int gameID=-1;
			// Uses the same first-match lookup as budanAndroid, but over PAY_IOS.
			for (int i = 0; i < PlatformPay.PAY_IOS.length; i++) {
				if (PlatformPay.PAY_IOS[i][0]==platform_ID) {
					gameID=PlatformPay.PAY_IOS[i][1];
					break;
				}
			}
			switch (gameID) {
			// iOS gift ids 1001 to 1005 are sent as they are, without the division by ten used on
			// Android. Platform 107 maps to 1004 and sends 1004 with type 2.
			case 1001:
			case 1002:
			case 1003:
			case 1004:
			case 1005:
				JsonDataReq.request(Netsender.getSocket(),JsonDataDef.getBuDanRequst(gameID, 2), true);
				break;
			// Platforms 101 to 106 and 108 map to 4 to 10 and send type 1. Platform ids mapped to
			// -1 or -20 reach the default case and send nothing.
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 14:
			case 15:
			case 16:
			case 17:
				JsonDataReq.request(Netsender.getSocket(),JsonDataDef.getBuDanRequst(gameID, 1), true);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * 安卓平台补单调用
	 * @param platform_ID 平台付费项ID
	 * */
	public static void budanAndroid(int platform_ID,int vegID){
		if (Config.budan) {
			// Only platform ids 9 and 10 send a request here, as types 3 and 4 with vegID in place
			// of a game id. PAY_ANDROID maps both of those ids to -1, which the one-argument
			// overload skips. Any other platform id sends nothing.
			if (platform_ID==9) {
				JsonDataReq.request(Netsender.getSocket(),JsonDataDef.getBuDanRequst(vegID,3), true);
			}else if (platform_ID==10) {
				JsonDataReq.request(Netsender.getSocket(),JsonDataDef.getBuDanRequst(vegID,4), true);
			}
			
		}
	}
	
	/**
	 * IOS平台补单调用
	 * @param platform_ID 平台付费项ID
	 * */
	public static void budanIOS(int platform_ID,int vegID){
		if (Config.budan) {
			// Works like the Android overload, but for platform ids 112 and 113, which PAY_IOS
			// maps to -1.
			if (platform_ID==112) {
				JsonDataReq.request(Netsender.getSocket(),JsonDataDef.getBuDanRequst(vegID,3), true);
			}else if (platform_ID==113) {
				JsonDataReq.request(Netsender.getSocket(),JsonDataDef.getBuDanRequst(vegID,4), true);
			}
		}
	}
	

	public static final int ANDROID_FULLSTART_ID = -1;
	public static final int ANDROID_VEGADVENCE_ID = -1;

	/**
	 * Gift ids are multiples of ten, and budanAndroid divides them by ten, so 10 to 60 go out as 1
	 * to 6.
	 */
	public static final int ANDROID_GIFT_ID_1 = 10;
	public static final int ANDROID_GIFT_ID_2 = 20;
	public static final int ANDROID_GIFT_ID_3 = 30;
	public static final int ANDROID_GIFT_ID_4 = 40;
	public static final int ANDROID_GIFT_ID_5 = 50;
	public static final int ANDROID_GIFT_ID_6 = 60;
	
	

	public static final int ANDROID_CHONGZHI_ID_1 = 1;
	public static final int ANDROID_CHONGZHI_ID_2 = 2;
	public static final int ANDROID_CHONGZHI_ID_3 = 3;
	public static final int ANDROID_CHONGZHI_ID_11 = 11;

	public static final int IOS_FULLSTART_ID = -1;
	public static final int IOS_VEGADVENCE_ID = -1;

	/**
	 * budanIOS switches on the literal values 4 to 10 and 1001 to 1005, which equal these
	 * constants.
	 */
	public static final int IOS_CHONGZHI_ID_4 = 4;
	public static final int IOS_CHONGZHI_ID_5 = 5;
	public static final int IOS_CHONGZHI_ID_6 = 6;
	public static final int IOS_CHONGZHI_ID_7 = 7;
	public static final int IOS_CHONGZHI_ID_8 = 8;
	public static final int IOS_CHONGZHI_ID_9 = 9;
	public static final int IOS_CHONGZHI_ID_10 = 10;
	
	public static final int IOS_GIFT_ID_1001=1001;
	public static final int IOS_GIFT_ID_1002=1002;
	public static final int IOS_GIFT_ID_1003=1003;
	public static final int IOS_GIFT_ID_1004=1004;
	public static final int IOS_GIFT_ID_1005=1005;
	
	
	/**
	 * Ids 13 to 17 map to themselves in both tables. budanAndroid sends all five as type 1, and
	 * budanIOS sends 14 to 17.
	 */
	public static final int CHONGZHI_ID_13 = 13;
	public static final int CHONGZHI_ID_14 = 14;
	public static final int CHONGZHI_ID_15 = 15;
	public static final int CHONGZHI_ID_16 = 16;
	public static final int CHONGZHI_ID_17 = 17;
	
	/**
	 * -20 is the value both tables give platform 18, and only budanAndroid has a case for it.
	 */
	public static final int MOBILE_GIFT_ID=-20;
}
