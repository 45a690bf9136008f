package com.fentera.net.danji.util;

/**
 * 任务常量
 */
public interface ITaskConstant {
	
	/** 种菜 id 定死 */
	byte DAY_TASK_ID_FARM_PLANT = 0;
	/** 升地穴等级 任务id 定死 */
	byte DAY_TASK_ID_UP_EARTHLV = 0;
	/** 普通抽卡 or 道具抽卡  */
	byte DAY_TASK_ID_CARD = 1;
	/** 进攻普通冒险 */
	byte DAY_TASK_ID_ATKNORMAL_ADV = 2;
	/** 补领中午12点的体力 */
	byte DAY_TASK_ID_GET_ENER_12 = 3;
	/** 补领18点的体力 */
	byte DAY_TASK_ID_GET_ENER_18 = 4;
	/** 进攻困难冒险  */
	byte DAY_TASK_ID_ATKHARD_ADV = 5;
	/** 磨刀之神 名将竞技 */
	byte DAY_TASK_ID_PVP = 6;
	/** 招财进宝 银币兑换金币 */
	byte DAY_TASK_ID_EXCHANGE_GOLD = 7;
	/** 战道超越  */
	byte DAY_TASK_ID_CHANNGLE = 8;
	/** 探索地穴  */
	byte DAY_TASK_ID_TANSUOCHONGWU = 9;
	/** 购买体力  */
	byte DAY_TASK_ID_BUYTILI = 10;
	/** 复活邪恶入侵的坏蛋  */
	byte DAY_TASK_ID_FUHUO = 11;
	/** 乱舞蔬菜  */
	byte DAY_TASK_ID_LUANWU = 12;
	
	/** 日常任务 补领类型 */
	int ADD_ENER_ID_12 = 3;
	/**
	 * These equal DAY_TASK_ID_GET_ENER_12 and DAY_TASK_ID_GET_ENER_18.
	 */
	int ADD_ENER_ID_18 = 4;
	
	/** -------任务类型-------- */
	
	int TASK_TYPE_ATKNORMAL_ADV = 101;	// 普通冒险
	/**
	 * Task type codes are grouped by hundreds: 1xx adventure, 2xx level and 5xx vegetables.
	 */
	int TASK_TYPE_ATKHARD_ADV = 102;	// 困难冒险
	
	/** 等级提升 */
	int TASK_TYPE_FIGHTLV_UP = 201;	// 提高等级到XX
	
	/** 拥有蔬菜 搜索蔬菜*/
	int TASK_TYPE_HAVA_VEG = 501;	// 拥有高级金蔬菜
	
}
