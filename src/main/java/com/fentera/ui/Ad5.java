/*
 * Runs idle-time ads per screen: five shared instances, one per screen constant, created on the
 * first getAd5 call. show is meant to run each frame and adds frame time; once the total reaches
 * Ad.AD_5_MAX it stops every timer and asks Ad for slot 5, passing the screen as the type.
 */
package com.fentera.ui;

import com.badlogic.gdx.Gdx;

/**
 * 
 * 每一个检测一下是否满足展示条件
 * 比如isActive 或者 不能连续展示两个 等等
 *
 */
public class Ad5 {
	public static final int AD5_mainMenu = 0;//主菜单
	public static final int AD5_xuanGuan = 1;//选关
	public static final int AD5_gamePause = 2;//暂停
	public static final int AD5_farm = 3;//农场
	public static final int AD5_chouKa = 4;//抽卡
	public static final int max = 5;
	
	/**
	 * Null until the first getAd5, so resetAll, disableAll and enableAll do nothing before then.
	 */
	private static Ad5[] ad5s;
	
	private Ad5(){
		
	}
	
	private int type;
	
	public static void resetAll(){
		if(ad5s != null){
			for (int i = 0; i < ad5s.length; i++) {
				ad5s[i].adTime = 0;
				ad5s[i].enable = true;
			}
		}
	}
	
	/**
	 * t must be 0 to 4; other values throw.
	 */
	public static Ad5 getAd5(int t){
		if(ad5s == null){
			ad5s  = new Ad5[max];
			for (int i = 0; i < ad5s.length; i++) {
				ad5s[i] = new Ad5();
				ad5s[i].type = i;
			}
		}
		return ad5s[t];
	}
	
	public static void disableAll(){
		if(ad5s != null){
			for (int i = 0; i < ad5s.length; i++) {
				ad5s[i].adTime = 0;
				ad5s[i].enable = false;
			}
		}
	}
	
	public static void enableAll(){
		if(ad5s != null){
			for (int i = 0; i < ad5s.length; i++) {
				ad5s[i].adTime = 0;
				ad5s[i].enable = true;
			}
		}
	}
	
	public float adTime = 0;
	public boolean enable = true;
	/**
	 * With AD_5_MAX at 15, about 900 frames at 60 fps pass before the ad fires.
	 */
	public void show(){
		if(Ad.isActive()&&enable&&adTime >= 0){
			adTime += Gdx.graphics.getDeltaTime();
			if(adTime >= Ad.AD_5_MAX){
				disableAll();
				Ad.showAd(Ad.AD_5,type);
			}
		}
	}
	
	/**
	 * A negative adTime is kept, and show does not count while it is negative.
	 */
	public void reset(){
		if(adTime >= 0)
		adTime = 0;
		enable = true;
	}
	
}
