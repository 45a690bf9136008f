package com.fentera.ui;

/**
 * Static holders shared across the process. Nothing here resets them, so values persist until
 * overwritten.
 */
public class UI_Data {

	/*** 任务数量 */
	public static int taskCount;
	/*** 邮件数量 */
	public static int emailCount;
	/*** 邮件类型 */
	public static byte[] emailType;
	/*** 邮件名字 */
	public static String[] emailName;
	/*** 邮件简介 */
	public static String[] emailIntro;

	/*** 挑战 ,活动 数量 */
	public static int challengeCount;
	/** 名字*/
	public static String[] challengeName;
	
	/** 日限制已经完成的次数*/
	public static int[][] challengeDailyTimes;
	/** 开启时间*/
	public static String[] challengeOpenTime;
	/*** 消耗耐力 */
	public static int[] challengeTili;
	/** 图片路径*/
	public static String[] challengeImgPath;

	public static int money;				// 金币
	public static int stone;				// 钻石
	public static int kaixin;				// 开心果
	
	/**
	 * 1 代表 每日任务 
	 * 2 代表  挑战 
	 * 3代表 活动
	 */
	public static int taskType;				
	
	/** 好友界面展示出来的图片路径 */
	public static String[] friendPicPath;
	
	/** 用户 VIP等级*/
	public static int vipLevel;
	
	/**  用户名字*/
	public static String userName;
	/**  农场等级*/
	public static int farmLevel;
	/**  世界树等级*/
	public static int worldTreeLevel;
	/**  农场当前经验*/
	public static int farmCurrentExp;
	
	/**  世界树当前经验*/
	public static int worldTreeCurrentExp;
	
	/**  农场下一级所需经验*/
	public static int farmNextExp;
	
	/**  世界树下一级所需经验*/
	public static int worldTreeNextExp;
	
	/**  耐力上限*/
	public static int tiliMax;
	
	/**  当前剩余耐力*/
	public static int tiliCurrent;

}
