/*
 * Declares shared numeric codes: activity types (TEM_, FIXED_ and the advance pair),
 * AWARD_ACTIVITY_TYPE, cache categories, battle types, a master data flag, and an inactive-user
 * cleanup interval that, like every interface field, is implicitly static final. Codes repeat
 * across groups: FIXED_GROW_ACTIVITY, CACHE_CONSUME and BATTLE_ARENA are all 1. Each group is
 * therefore its own code space.
 */
package com.fentera.net.danji.util;

/**
 * 全局常量接口.
 */
public interface Constant {
	
	byte TEM_SHOP_ACTIVITY = 19;
	
	/** 幸运抽卡临时活动 */
	byte TEM_CARD_ACTIVITY = 21;
	
	/** 总充值排行临时活动 */
	byte TEM_TOTAL_RECH_ACTIVITY = 22;
	
	/** 充返活动 */
	byte TEM_RECH_RETURN_ACTIVITY = 17;
	
	byte TEM_RECH_DAY_ACTIVITY = 18;
	
	byte TEM_COST_TOTAL_ACTIVITY = 20;
	
	byte TEM_LOGIN_ACTIVITY = 10;
	
	byte TEM_LOGIN_TOTAL_ACTIVITY = 11;
	
	/** 进阶活动 */
	byte COMM_ADV_TWO = 12;
	
	/** 困难进阶活动 */
	byte HARD_ADV_TWO = 13;
	
	/** 固定活动枚举类型 成长活动 */
	byte FIXED_GROW_ACTIVITY = 1;
	/** 固定活动枚举类型 等级 */
	byte FIXED_LEVEL_ACTIVITY = 2;
	/** 固定活动枚举类型首充返利*/
	byte FIXED_FRIST_RECH_RETURN = 3;
	/** 固定活动枚举类型首充返利活动*/
	byte FIXED_FRIST_RECH_ACTIVITY = 4;
	/** 固定活动枚举类型累计充值活动 */
	byte FIXED_RECH_ACTIVITY = 5;
	
	byte FIXED_NEW_PAGE_ACTIVITY = 8;
	
	/** 登录领奖 固定活动 */
	byte FIXED_LOGIN_TOTAL_ACTIVITY = 7;
	
	/** 基础缓存 */
	public byte CACHE_CONSUME = 1;
	/**
	 * CACHE_ codes run from 1 to 8 with no gaps.
	 */
	public byte CACHE_VEGMT = 2;
	public byte CACHE_EQUIP = 3;
	public byte CACHE_EQUIPMT = 4;
	public byte CACHE_JEWEL = 5;
	public byte CACHE_PROP = 6;
	/** 普通进阶 */
	public byte CACHE_NORMAL_ADV = 7;
	/** 困难进阶 */
	public byte CACHE_HARD_ADV = 8;
	
	byte AWARD_ACTIVITY_TYPE = 1;
	
	/**
	 * 定时清理不活跃用户时间
	 */
	public static long clearUnActiveTime = 300000;
	
	/** 主库 */
	public static final int MASTER_DATA = 1;
	
	
	/** 战斗类型枚举值 竞技场 */
	public static final int BATTLE_ARENA = 1;
	/** 战斗类型枚举值 冒险 */
	public static final int BATTLE_ADV = 2;
	/** 战斗类型枚举值 切磋 */
	public static final int BATTLE_CHALLENGE = 3;
	/** 战斗类型枚举值 奖励 */
	public static final int BATTLE_AWARD = 4;
	
}
