/*
 * Holds the client's user-facing message keys as public static strings, each value being
 * "@Client@" followed by a key name rather than the display text itself. Callers read these fields
 * for network, login, registration, stage, sweep and pet messages, and the class resolves none of
 * the keys. The fields are not final, so any code can reassign one at run time and later reads see
 * the new value.
 */
package com.fentera.resource;

/**
 * Declares only static fields and no methods, so it serves purely as a holder that callers reach
 * through the class name.
 */
public class StringConfig {

	public static String netError = "@Client@netError"; //网络连接失败
	public static String timeOut = "@Client@timeOut"; //登陆超时，请重新登陆
	public static String loginSuccess = "@Client@loginSuccess"; //登陆成功
	public static String resubmit = "@Client@resubmit"; //重新提交
	public static String checkLevel = "@Client@checkLevel"; //开启等级不足
	public static String noVegCaution = "@Client@noVegCaution"; //灵气不足
	public static String tempNickname = "@Client@tempNickname"; //teamdss
	public static String stagenotOpen = "@Client@stagenotOpen"; //本关还没开启噢
	public static String notOpen = "@Client@notOpen";		//本功能未开放
	public static String Level = "@Client@Level";		//等级
	
	
	//自动战斗类型错误信息
	public static String msg_CardStrength1_1 = "@Client@msg_CardStrength1_1";     //柯尼亚
	/**
	 * Fields _1 to _5 reuse their own names as keys, while _6 below points at the shared numbered
	 * key system_011 and is declared before _5.
	 */
	public static String msg_CardStrength1_2 = "@Client@msg_CardStrength1_2";     //当前关卡
	public static String msg_CardStrength1_3 = "@Client@msg_CardStrength1_3";     //通关掉落colon
	public static String msg_CardStrength1_4 = "@Client@msg_CardStrength1_4";     //精力自动回复到只剩colon
	public static String msg_CardStrength1_6 = "@Client@system_011";			  //体力
	public static String msg_CardStrength1_5 = "@Client@msg_CardStrength1_5";     //当前关卡
	public static String msg_Farm_1 = "@Client@msg_Farm_1";     //未开放
	public static String msg_Arean_1 = "@Client@msg_Arean_1";     //竞技场,未开放
	public static String noFriendToSend = "@Client@noFriendToSend";     //亲，您还没有好友噢
	public static String noTiLiToGet = "@Client@noTiLiToGet";
	/**
	 * From here on, many keys differ from the field name, such as changle_hard_lv or Sign_in_ok,
	 * so find a message by its string value, not by the field name.
	 */
	public static String msg_FightChallenge = "@Client@changle_hard_lv";             //挑战
	public static String msg_ui_daily2_get = "@Client@Sign_in_ok";
	public static String msg_ui_daily2_gold = "@Client@system_003";             //银币
	public static String msg_ui_daily2_diamond = "@Client@system_004";             //钻石
	
	public static String msg_noEnoughDia  = "@Client@system_005";           //钻石不足
	public static String msg_Logon_failed = "@Client@system_006";            //登录失败
	public static String msg_account      = "@Client@system_007";            //请输入账号
	public static String msg_password     = "@Client@system_008";            //请输入密码
	public static String msg_password_again  =  "@Client@system_009";        //密码不一致
	public static String msg_accountError = "@Client@login_002";				//帐号格式错误
	public static String msg_nicknameError = "@Client@login_008";//昵称有误
	public static String msg_rule_reg1 = "@Client@login_010";           //密码规则
	public static String msg_rule_name = "@Client@login_011";            //昵称规则
	public static String msg_passwordError = "@Client@login_012"; //密码格式错误
	public static String msg_notSameCode  = "@Client@login_004";           //两次输入密码不一致
	public static String msg_passwordErro = "@Client@login_013";           //密码错误
	public static String msg_nickname  = "@Client@system_010";            //请输入昵称
	public static String msg_nickNameRule  = "@Client@login_011";         //[ffffff]昵称组成：字母、数字、汉字、.、_;[ffffff]中文占2个字符，最多12字符;
	public static String msg_registSuccess  =   "@Client@login_001";      //注册成功
	
	public static String msg_netError = "@Client@system_012";        //网络断开   
	public static String msg_system = "@Client@system_013";        //系统提示
	public static String msg_noCnn = "@Client@system_014";         //当前网络不可用,请检查你的网络设置
	public static String msg_confirm = "@Client@system_015";       //确认
	public static String msg_cancel = "@Client@system_016";        //取消	
	public static String msg_serverWeihu = "@Client@system_017";   //当前服务器维护中
	public static String msg_code = "@Client@system_018";   //玩家等级规则
	/**
	 * Key numbers don't follow declaration order: msg_noTimes uses system_020 while the next field
	 * uses system_019.
	 */
	public static String msg_noTimes = "@Client@system_020";         //今日次数已满
	public static String msg_canotSweep = "@Client@system_019";   //扫荡资格
	
	/**
	 * These three sweep-related fields use the Code_msg_ key family, not numbered system_ keys.
	 */
	public static String msg_lowVIP = "@Client@Code_msg_lowVIP";   //扫荡资格1
	public static String msg_wait = "@Client@Code_msg_wait";   //扫荡资格2
	public static String msg_wrongCode = "@Client@Code_msg_wrongCode";   //扫荡资格3
	
	/**
	 * The field name and key differ here too: msg_needVip1 maps to Open_saodang.
	 */
	public static String msg_needVip1 = "@Client@Open_saodang";   //Open_saodang
	
	public static String msg_tili = "@Client@system_038";		//体力不足
	
	
	//宠物相关
	public static String msg_advStr = "@Client@pet_system01";  	//进阶不足
	public static String msg_petSkillStr = "@Client@pet_system02";   //技能不足
	public static String msg_OrnaStr = "@Client@pet_system03"; 		//装备超过3件
	public static String msg_buy3day = "@Client@pet_eqbuy01";  //购买3天
	public static String msg_buyEver = "@Client@pet_eqbuy02";   //永久
	public static String msg_mobileDrop = "@Client@system_025"; 	//掉落展示
	public static String msg_openPet = "@Client@system_024"; 	//开启精灵
	public static String msg_haveEver = "@Client@system_026"; 	//永久卡已获得
	public static String msg_veg_maxadv = "@Client@system_027"; 	//灵气已满
	
	/**
	 * These continue the system_ numbering after system_038 used by msg_tili.
	 */
	public static String msg_havenoupstarcard = "@Client@system_039"; 	//升星卡数量有限
	public static String msg_havenoadvupcard = "@Client@system_040"; 	//升阶卡数量有限
}
