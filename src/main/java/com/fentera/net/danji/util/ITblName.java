/*
 * Holds the resource paths of the local data tables. Each value is passed as the table argument to
 * Data_Load.readValueInt or readValueString, as GameUtil does with TBL_VIP, TBL_EXPRESSION,
 * TBL_FIGHT_EXP, TBL_ACTIVITY_LIST and TBL_CONSTANT. Every path sits under data/localData/ with no
 * extension. A few field names differ from their file names (TBL_RECHARE, TBL_ARENA_INFO,
 * TBL_CONTINUE_LOGIN), so search by the path string as well as by the field.
 */
package com.fentera.net.danji.util;

/**
 * 表格名接口.
 */
public interface ITblName {

	/** 7日签到 */
	String TBL_CONTINUE_LOGIN = "data/localData/tbl_continue2_login";
	
	/** 通用表达式*/
	String TBL_EXPRESSION = "data/localData/tbl_expression";
	
	/** 地穴等级 */
	String TBL_EARTH_LV = "data/localData/tbl_earth_lv";
	
	/** vip通用规则*/
	String TBL_VIP = "data/localData/tbl_vip";
	
	/** 奇幻关卡 */
	String TBL_ADVENTURE = "data/localData/tbl_adventure";
	
	/** 世界层次的cd数值改变 */
	String TBL_CONSTANT = "data/localData/tbl_constant";
	
	String TBL_MAIL = "data/localData/tbl_mail";
	
	/** 消耗品表 */
	String TBL_CONSUME = "data/localData/tbl_consume";
	
	/** 神器 */
	String TBL_THAT_CARD = "data/localData/tbl_that_card";
	
	/**
	 * Five item tables share one naming pattern; TBL_VEG_MT and TBL_EQUIP_MT point at the
	 * vegetable and equipment material files.
	 */
	String TBL_VEG_MT = "data/localData/tbl_vegetable_material";
	String TBL_EQUIP_MT = "data/localData/tbl_equip_material";
	String TBL_EQUIP = "data/localData/tbl_equip";
	String TBL_PROP = "data/localData/tbl_prop";
	String TBL_JEWEL = "data/localData/tbl_jewel";
	
	
	/** MD5 算法配表  */
	String TBL_MD5_KEY = "data/localData/tbl_md5_key";
	
	/** 进化表 */
	String TBL_VEG_EVOLUTION = "data/localData/tbl_vegetable_evolution";
	
	/** 进阶表 */
	String TBL_VEG_ADVANCED = "data/localData/tbl_vegetable_advanced";
	
	/** 人物经验表 */
	String TBL_FIGHT_EXP = "data/localData/tbl_fight_exp";
	
	/** 公告 */
	String TBL_NOTICE = "data/localData/tbl_notice";
	/** 蔬菜经验表 */
	String TBL_VEG_EXP = "data/localData/tbl_veg_exp";
	
	
	String TBL_CHANGLE = "data/localData/tbl_changle";
	
	/** 决斗PVP */
	String TBL_CHANGLE_LV_HARD = "data/localData/tbl_changle_lv_hard";
	
	/** 竞技场商店 */
	String TBL_ARENA_SHOP = "data/localData/tbl_arena_shop";
	
	/** 竞技场奖励表  */
	String TBL_AREAN_AWARD = "data/localData/tbl_arean_award";
	
	/** 排行奖励表  */
	String TBL_RANK_AWARD = "data/localData/tbl_rank_award";
	
	String TBL_HAPPY_SHOP = "data/localData/tbl_happy_shop";
	
	String TBL_SHOP = "data/localData/tbl_shop";
	
	/**竞技场信息表	 */
	String TBL_ARENA_INFO = "data/localData/tbl_arean_info";
	
	/** 任务表 */
	String TBL_TASK = "data/localData/tbl_task";
	
	/** 日常任务表 */
	String TBL_DAY_TASK = "data/localData/tbl_day_task";
	
	String TBL_PACKET = "data/localData/tbl_packet";
	/** 活动表 */
	String TBL_ACTIVITY_LIST = "data/localData/tbl_activity_list";
	
	/** 功能解锁 */
	String TBL_UNLOCK_CMD = "data/localData/tbl_unlock_lv";	
	
	/** 礼包表 */
	String TBL_GIFT = "data/localData/tbl_gift";
	
	/** 充值表 */
	String TBL_RECHARE = "data/localData/tbl_recharge";
	
	/**
	 * The field name puts the 2 after LIST, while the file is tbl_activity2_list.
	 */
	String TBL_ACTIVITY_LIST2 = "data/localData/tbl_activity2_list";
	
	String TBL_CODE = "data/localData/tbl_code";
	
	/**
	 * The path is tbl_tblVersion, the only one here with a capital letter.
	 */
	String TBL_VERSION = "data/localData/tbl_tblVersion";
	
}
