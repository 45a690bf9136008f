/*
 * Holds byte index constants that name slots in a user's stored properties; callers pass these
 * numbers when reading or writing a slot. The values run from 1 to 26 but are not unique: every
 * number from 1 to 17, and also 19, 20 and 21, is given to two to four constants. A constant
 * therefore picks out a slot only together with the store the caller applies it to. As interface
 * constants they can be used unqualified in any class that implements the interface.
 */
package com.fentera.net.danji.util;

/**
 * 个人属性索引
 * 
 */
public interface UserProperty {

	/**
	 * 树第一次产生摇钱时间索引值
	 */
	public static final byte TREEGOLDTIME = 1;

	/**
	 * 已完成抽金币次数索引值
	 */
	public static final byte CARDGOLDCOUNT = 1;

	/**
	 * DIAMOND, GOLD and ENER take 1 to 3, and with HAPPY, ARERA, LV and EXP they form the run 1 to
	 * 7 without gaps or repeats. Every number in that run is also used by other constants further
	 * down.
	 */
	public static final byte ENER = 3;

	/**
	 * The value 1 is also TREEGOLDTIME and CARDGOLDCOUNT, so DIAMOND and either of them address
	 * one slot when applied to the same store.
	 */
	public static final byte DIAMOND = 1;

	/**
	 * The value 2 is shared with CARDGOLDTIME, HAPPY_SHOP_ITEMSTR and GOLDADVCOUNT.
	 */
	public static final byte GOLD = 2;

	/**
	 * 已完成抽金币的时间
	 */
	public static final byte CARDGOLDTIME = 2;
	/**
	 * 钻石抽卡时间
	 */
	public static final byte CARDDIAMNONDTIME = 3;
	/**
	 * 开心点索引值
	 */
	public static final byte HAPPY = 4;
	/**
	 * 竞技点索引值
	 */
	public static final byte ARERA = 5;

	/**
	 * The value 6 is shared with RESETHARDADVNUM, CHANGE_HEAD and REF_HAPPY_SHOP_TIME.
	 */
	public static final byte LV = 6;

	/**
	 * The value 7 is shared with RESETAREANNUM, REF_ARENA_SHOP_TIME and CHANGE_GROW_STATE.
	 */
	public static final byte EXP = 7;
	/**
	 * 种子关卡次数
	 */
	public static final byte SEEDADVCOUNT = 3;

	/**
	 * 刷新商店的时间
	 */
	public static final byte REFRESHSHOPTIME = 4;

	/**
	 * 当前点击购买的限时商店物品ID
	 */
	public static final byte LIMIT_BUY_ID = 4;
	/**
	 * 竞技场商店物品字符串
	 */
	public static final byte ARENA_SHOP_ITEMSTR = 3;
	/**
	 * 开心商店物品字符串
	 */
	public static final byte HAPPY_SHOP_ITEMSTR = 2;
	/**
	 * 挑战竞技场
	 */
	public static final byte PVPNUM = 4;

	/**
	 * 重置困难关卡次数
	 */
	public static final byte RESETHARDADVNUM = 6;
	/**
	 * 重置竞技场次数
	 */
	public static final byte RESETAREANNUM = 7;

	/**
	 * The value 8 is shared with DAY_TASK_STATE, FRIENDHELPNUM and LEVEL_AWARD_STATE.
	 */
	public static final byte PVPTIME = 8;
	/**
	 * 切换昵称次数
	 */
	public static final byte CHANGE_NICKNAME = 5;
	/**
	 * CHANGE_NICKNAME is 5 and this is 6, the value that LV also uses.
	 */
	public static final byte CHANGE_HEAD = 6;

	/**
	 * 金币关卡次数
	 */
	public static final byte GOLDADVCOUNT = 2;
	/**
	 * 刷新体力时间
	 */
	public static final byte REFESHENERTIME = 9;
	/**
	 * 刷新竞技场商店时间
	 */
	public static final byte REF_ARENA_SHOP_TIME = 7;
	/**
	 * 刷新当前开心商店
	 */
	public static final byte REF_HAPPY_SHOP_TIME = 6;
	/**
	 * 修改成长状态
	 */
	public static final byte CHANGE_GROW_STATE = 7;
	/**
	 * 每日任务状态
	 */
	public static final byte DAY_TASK_STATE = 8;
	/**
	 * 任务状态
	 */
	public static final byte TASK_STATE = 9;
	/**
	 * 活动已签到次数
	 */
	public static final byte CHECK_COUNT = 10;
	/**
	 * 补签截止时间
	 */
	public static final byte CHECK_END_TIME = 5;
	/**
	 * 好友应援已次数
	 */
	public static final byte FRIENDHELPNUM = 8;
	/**
	 * 领取好友赠送体力次数
	 */
	public static final byte FRIENDENERCOUNT = 9;
	/**
	 * 刷技能点单个蔬菜的cd
	 */
	public static final byte REFESHSKILLTIME = 10;
	
	/**
	 * 刷新奖励状态
	 */
	public static final byte REFAWARDSTATE = 11;

	/**
	 * 月卡结束时间
	 */
	public static final byte ENDMONTHCARDTIME = 11;
	/**
	 * VIP 等级
	 */
	public static final byte VIP_LV = 12;
	/**
	 * vip经验
	 */
	public static final byte VIP_EXP = 13;
	/**
	 * 离线时间， 离开游戏时的时间戳
	 */
	public static final byte LOGINOUTTIME = 12;
	/**
	 * 是否激活技能点
	 */
	public static final byte SKILL_VALUE = 11;
	/**
	 * 成长活动类型
	 */
	public static final byte GROW_ACTIVITY_TYPE = 13;
	/**
	 * 购买体力次数
	 */
	public static final byte BUYENERNUM = 5;
	/**
	 * 购买金币次数
	 */
	public static final byte BUYGOLDNUM = 14;
	/**
	 * 开启抽卡十次
	 */
	public static final byte CARD_TEN_STATE = 12;
	/**
	 * 查看邮件标志
	 */
	public static final byte HAS_READ_MAIL_STATE = 12;
	/**
	 * 电话提醒
	 */
	public static final byte MOBILE_TIME = 13;
	/**
	 * 等级奖励状态
	 */
	public static final byte LEVEL_AWARD_STATE = 8;
	/**
	 * 登录奖励状态
	 */
	public static final byte LOGIN_AWARD_STATE = 9;
	/**
	 * 消费钻石奖励状态
	 */
	public static final byte COST_DIA_STATE = 10;
	/**
	 * 首冲大礼状态
	 */
	public static final byte FIRST_RECH_STATE = 14;
	/**
	 * 总充值状态
	 */
	public static final byte TOTAL_RECH_STATE = 14;
	/**
	 * 每日充值状态
	 */
	public static final byte DAY_RECH_STATE = 13;

	/**
	 * 服务器等级礼包领取状态
	 */
	public static final byte SERVER_AWARD_STATE = 16;
	/**
	 * 累计登录状态
	 */
	public static final byte TOTAL_LOGIN_STATE = 15;
	/**
	 * 冲返状态
	 */
	public static final byte TATAL_LOGIN_STATE = 11;
	/**
	 * 抽卡总次数
	 */
	public static final byte CARD_TOTAL_CNT = 21;
	/**
	 * 商店购买次数
	 */
	public static final byte COMSHOPCNT = 15;
	/**
	 * 开心商店购买次数
	 */
	public static final byte HAPPYSHOPCNT = 16;
	/**
	 * 竞技场商店购买次数
	 */
	public static final byte AREASHOPCNT = 17;
	/**
	 * 应援状态
	 */
	public static final byte helpHarvestState = 10;
	/**
	 * 小额充值状态
	 */
	public static final byte SMALL_RECH_STATE = 17;
	/**
	 * 大额充值状态
	 */
	public static final byte BIG_RECH_STATE = 18;
	/**
	 * 登陆奖励状态
	 */
	public static final byte DAY_LOGIN_STATE = 19;
	/**
	 * 最高排名状态
	 */
	public static final byte PVPMAXRANK = 19;
	/**
	 * 离线经验
	 */
	public static final byte OFFLIENEXP = 20;
	/**
	 * 累计充值次数
	 */
	public static final byte TOTAL_RECH_CNT = 20;
	/**
	 * 累计充值金额
	 */
	public static final byte GRAND_TOTAL_MONEY = 21;
	/**
	 * 累计登录天数
	 */
	public static final byte TOTAL_LOGIN = 22;
	/**
	 * 本循环时间内累计天数
	 */
	public static final byte TOTAL_TEM_LOGIN = 23;

	/**
	 * 累计消费钻石
	 */
	public static final byte TOTAL_COST_DIA = 24;

	/**
	 * 累计充值
	 */
	public static final byte TOTAL_RECH = 25;
	
	/**
	 * 手机提醒次数
	 */
	public static final byte MOBILE_REMAINTIMES = 26;

}
