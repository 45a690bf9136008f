/*
 * Decides whether a call for a numbered ad slot actually shows a platform ad. Nothing happens
 * while isActive is false. Slots 1 to 4 count calls in shared static counters and show an ad every
 * Nth call, slots 5 and 6 show at once, and slot 7 shows on a coin flip. While an ad is up, all
 * Ad5 idle timers are stopped, and they restart when the platform reports finish or cancel.
 */
package com.fentera.ui;

import com.fentera.Config;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.support.ad.ADListener;
import com.fentera.util.platform.Platform;

import java.util.Date;
import java.util.Random;

/**
 * 广告类
 *
 */
public class Ad {

	/**
	 * Counters are static, so calls from every screen add to the same count.
	 */
	public static final int AD_1 = 1;
	private static int count_1 = 0;
	/**
	 * With a max of 3 on iOS, calls one and two only count and the third shows an ad; elsewhere
	 * every fifth call does.
	 */
	public static final int AD_1_MAX = Config.isIos()?3:5;

	public static final int AD_2 = 2;
	private static int count_2 = 0;
	public static final int AD_2_MAX = Config.isIos()?3:5;
	

	public static final int AD_3 = 3;
	private static int count_3 = 0;
	public static final int AD_3_MAX = Config.isIos()?3:5;

	public static final int AD_4 = 4;
	private static int count_4 = 0;
	public static final int AD_4_MAX = Config.isIos()?2:5;

	public static final int AD_5 = 5;
	/**
	 * Seconds of idle time before Ad5 fires: 12 when config_en is set, else 10 on iOS, else 15.
	 */
	public static final int AD_5_MAX = Config.config_en?12:Config.isIos()?10:15;//广告待机时长


	public static final int AD_6 = 6;

	/**
	 * 7.弹出几率50%
	 */
	public static final int AD_7 = 7;

	public static void showAd(int ad) {
		showAd(ad,-1);
	}

	/**
	 * One flag per slot 1 to 4 at index ad-1, true only when the latest call for that slot showed
	 * an ad.
	 */
	public static boolean[] states = new boolean[4];
	
	public static boolean hasShow(int ad){
		return false;
	}

	/**
	 * 执行广告
	 * @param ad Ad中定义的id
	 * @param type 和ad id可以不相同。一个AD下面有多个此id，用以区分具体看到哪一条广告
	 */
	public static void showAd(int ad,int type) {
		if(!isActive()){
			return;
		}
		switch (ad) {
		case 1:
			// The flag is cleared first, so it reports only the outcome of this call.
			states[ad-1] = false;
			count_1++;
			if(count_1 >= AD_1_MAX){
				count_1 = 0;
				Ad.advertise(ad,type);
				states[ad-1] = true;
			}
			break;
		case 2:
			states[ad-1] = false;
			count_2++;
			if(count_2 >= AD_2_MAX){
				count_2 = 0;
				Ad.advertise(ad,type);
				states[ad-1] = true;
			}
			break;
		case 3:
			states[ad-1] = false;
			count_3++;
			if(count_3 >= AD_3_MAX){
				count_3 = 0;
				Ad.advertise(ad,type);
				states[ad-1] = true;
			}
			break;
		case 4:
			states[ad-1] = false;
			count_4++;
			if(count_4 >= AD_4_MAX){
				count_4 = 0;
				Ad.advertise(ad,type);
				states[ad-1] = true;
			}
			break;
		case 5://这个单独加入Ad5处理
			advertise(ad,type);
			break;
		case 6:
			Ad.advertise(ad,type);
			break;
		case 7:
			Random r = new Random();
			if(r.nextBoolean()){
				Ad.advertise(ad,type);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * No ads during the tutorial, before stage 6, or when nevershowad is set.
	 */
	public static boolean isActive() {
		/**
		 * 引导中不弹待机 广告 且当前到第6关 之后才触发广告弹出
		 */
		if(teachData.isNowTeach()||GameNetData.getCurStage(false)<6||GameNetData.nevershowad){
			return false;
		}
		return true;
	}

	
	private static void advertise(int ad,int type){
		System.out.println(new Date()+"   Platform.platform.advertise id= "+ad+" type ="+type);
		// Stops every idle timer before the ad; the listener turns them back on for either
		// outcome.
		Ad5.disableAll();
		Platform.platform.advertise(ad, new ADListener() {
			@Override
			public void finish(int index) {
				Ad5.enableAll();
			}
			@Override
			public void cancel(int index) {
				Ad5.enableAll();
			}
		});
	}



}
