/*
 * Holds a fixed stats table for the playable plant units as rows of strings, together with the
 * column indexes and the attack and movement codes needed to read it. A row's field is read as
 * DATA[row][INDEX_x]. The atktype column holds one of the PC_ATK_ codes, and the moveType column
 * holds one of the PC_MOVE_ codes. Every value is stored as a String, so numeric columns such as
 * attack, cd or moveSpeed have to be converted by whoever reads them.
 */
package com.fentera.data.localData;

public class Data_Player {

	/**
	 * Attack codes are the strings "0" to "17" and are compared against the atktype column
	 * (INDEX_atktype); for example row id "9" has atktype "7", which is PC_ATK_FIRE, and row id
	 * "1" has "0", which is PC_ATK_NORMAL.
	 */
	public static final String PC_ATK_NORMAL = "0";
	public static final String PC_ATK_Penetration = "1";// 穿透
	public static final String PC_ATK_BOOM = "2";
	public static final String PC_ATK_LINKBOOM = "3";
	/**
	 * Used by the rows with ids 21 to 24 and 53 to 56, whose ATKREMAINTIME values run from 1000 up
	 * to 15000.
	 */
	public static final String PC_ATK_REMAINBOOM = "4";// 残留爆炸

	public static final String PC_ATK_Rebound = "5";// 反弹
	/**
	 * Used by rows 25 to 28, which pair this code with an ATKREMAINTIME of "12" where most rows
	 * have 1000 or 6000.
	 */
	public static final String PC_ATK_RANGFIRE = "6";// 范围技能
	public static final String PC_ATK_FIRE = "7";// 火焰
	public static final String PC_ATK_RANGEFROZEN = "8";// 范围冰冻
	/**
	 * The rows using this code (ids 13 to 16) are the only ones with attackRect "10" instead of
	 * "3", and their attackEffectTime is 5000 or 7000.
	 */
	public static final String PC_ATK_LAYZER = "9";// 冲击波
	public static final String PC_ATK_Vampire = "10";// 吸血
	public static final String PC_ATK_STUN = "11";// 晕眩
	public static final String PC_ATK_CHANRAO = "12";// 缠绕
	public static final String PC_ATK_SANDAN = "13";// 散弹
	public static final String PC_ATK_XIGUAI = "14";// 吸怪
	public static final String PC_ATK_BIANMAO = "15";// 变猫
	public static final String PC_ATK_BOCAIJITUI = "16";// 菠菜击退
	public static final String PC_ATK_YANCHIBOOM = "17";//延迟爆炸

	/**
	 * Move codes reuse the same strings as the attack codes ("0" is both PC_MOVE_NORMAL and
	 * PC_ATK_NORMAL), so a value only has meaning together with the column it came from.
	 */
	public static final String PC_MOVE_NORMAL = "0";
	/**
	 * Declared out of numeric order: "2" here comes before "1" on the next line, which matches the
	 * MoveType list in the comment below.
	 */
	public static final String PC_MOVE_Paoshe = "2";// 抛射
	public static final String PC_MOVE_thourgh = "1";// 穿透
	public static final String PC_MOVE_XULI = "3";// 蓄力
	  // attackEffect
	 //0:attackEffect 
	//1:attacEffectTime
	//2:attacEffectValue 光环效果数值
	//3:effection的生效间隔
	
	//MoveType 移动类型
	//0 正常移动
	//1 穿透移动
	//2 抛物线过去
	//3 蓄力移动
	
	//atktype 攻击类型
	
	
	//atkCount 攻击数量
	
	//moveSpeed 移动速度
	
	//cd技能冷却时间
	
	public static final int INDEX_ID = 0;
	/**
	 * Column positions within each DATA row, from 0 to 16, so each row has 17 entries; reading a
	 * row with an index outside this range throws ArrayIndexOutOfBoundsException.
	 */
	public static final int INDEX_NAME = 1;
	public static final int INDEX_SPINENAME = 2;
	public static final int INDEX_playerType = 3;
	/**
	 * Base attack value; it goes down to "0" for the ids 45 to 48 rows, so the base alone can give
	 * zero damage.
	 */
	public static final int INDEX_attack = 4;
	public static final int INDEX_levelAttack = 5;
	/**
	 * Every row stores one of the PC_ATK_ codes here; code "1" is shared by three groups (ids 17
	 * to 20, 33 to 36 and 85 to 88).
	 */
	public static final int INDEX_atktype = 6;
	/**
	 * Attack count varies inside a group, as in the ids 41 to 44 rows, which go 4, 6, 4, 6, so it
	 * does not always grow with the variant letter.
	 */
	public static final int INDEX_atkCount = 7;
	/**
	 * Most rows use "3"; only the rows that use PC_ATK_LAYZER use "10".
	 */
	public static final int INDEX_attackRect = 8;
	public static final int INDEX_attackEffect = 9;
	public static final int INDEX_attackEffectTime = 10;
	/**
	 * Per the list above this is the aura or effect value; it rises by 40 per variant in rows 53
	 * to 56 (80, 120, 160, 200).
	 */
	public static final int INDEX_attackEffectValue = 11;
	public static final int INDEX_EFFECTInterval=12;
	/**
	 * Cooldown values span from 1 (rows 29 to 32) up to 20 (rows 21 to 24).
	 */
	public static final int INDEX_cd=13;
	/**
	 * Can be fractional ("0.8" for ids 37 to 40, "1.5" for ids 41 to 44), so an integer parse of
	 * this column would throw NumberFormatException.
	 */
	public static final int INDEX_moveSpeed=14;
	/**
	 * Holds a PC_MOVE_ code; in the shown rows, 3 is used by the ids 9 to 16 rows.
	 */
	public static final int INDEX_moveType=15;
	/**
	 * Last column; the values range from "12" to "15000" depending on the row group.
	 */
	public static final int INDEX_ATKREMAINTIME=16;
	
	
	/**
	 * Rows come in groups of four variants (A to D) that share a name and atktype. IDs are not
	 * contiguous: after id "64" the next row is id "73". As a result, ids 1 to 64 sit at array
	 * position id minus 1, but id "73" sits at position 64. A lookup by ID therefore has to
	 * compare the INDEX_ID value rather than compute the position.
	 */
	public static final String[][] DATA = {
		{"1","番茄A","spine/NPC_FanQieA.json","1","10","5","0","1","3","4","8","11","24","2","1","0","6000"},
		{"2","番茄B","spine/NPC_FanQieB.json","1","12","5","0","1","3","4","8","11","24","2","1","0","6000"},
		{"3","番茄C","spine/NPC_FanQieC.json","1","15","5","0","1","3","4","8","11","24","1","1","0","6000"},
		{"4","番茄D","spine/NPC_FanQieD.json","1","18","5","0","1","3","4","8","11","24","1","1","0","6000"},
		
		{"5","花菜A","spine/NPC_HuaCaiA.json","1","10","5","3","3","3","4","8","11","24","12","1","2","6000"},
		{"6","花菜B","spine/NPC_HuaCaiB.json","1","12","5","3","3","3","4","8","11","24","12","1","2","6000"},
		{"7","花菜C","spine/NPC_HuaCaiC.json","1","15","5","3","5","3","4","8","11","24","12","1","2","6000"},
		{"8","花菜D","spine/NPC_HuaCaiD.json","1","18","5","3","5","3","4","8","11","24","12","1","2","6000"},
		
		{"9","辣椒","spine/NPC_LaJiaoA.json","1","1","5","7","2","3","4","8","11","500","5","1","3","6000"},
		{"10","辣椒","spine/NPC_LaJiaoB.json","1","2","5","7","2","3","4","8","11","500","5","1","3","6000"},
		{"11","辣椒","spine/NPC_LaJiaoC.json","1","3","5","7","2","3","4","8","11","500","5","1","3","6000"},
		{"12","辣椒","spine/NPC_LaJiaoD.json","1","4","5","7","2","3","4","8","11","500","5","1","3","6000"},
		
		{"13","莲藕","spine/NPC_LianOuA.json","1","20","5","9","2","10","4","5000","11","24","10","1","3","6000"},
		{"14","莲藕","spine/NPC_LianOuB.json","1","25","5","9","2","10","4","7000","11","24","10","1","3","6000"},
		{"15","莲藕","spine/NPC_LianOuC.json","1","30","5","9","2","10","4","5000","11","24","10","1","3","6000"},
		{"16","莲藕","spine/NPC_LianOuD.json","1","1","5","9","2","10","4","7000","11","24","10","1","3","6000"},
		
		{"17","萝卜","spine/NPC_LuoBoA.json","1","2","5","1","10","3","4","8","11","10","10","1","1","6000"},
		{"18","萝卜","spine/NPC_LuoBoB.json","1","2","5","1","10","3","4","8","11","10","10","1","1","6000"},
		{"19","萝卜","spine/NPC_LuoBoC.json","1","2","5","1","10","3","4","8","11","10","10","1","1","6000"},
		{"20","萝卜","spine/NPC_LuoBoD.json","1","2","5","1","10","3","4","8","11","10","10","1","1","6000"},
		
		{"21","蘑菇","spine/NPC_MoGuA.json","1","16","5","4","5","3","4","8","11","2000","20","1","2","10000"},
		{"22","蘑菇","spine/NPC_MoGuB.json","1","20","5","4","5","3","4","8","11","2000","20","1","2","12000"},
		{"23","蘑菇","spine/NPC_MoGuC.json","1","24","5","4","4","3","4","8","11","2000","20","1","2","15000"},
		{"24","蘑菇","spine/NPC_MoGuD.json","1","30","5","4","5","3","4","8","11","5000","20","1","2","6000"},
		
		{"25","南瓜","spine/NPC_NanGuaA.json","1","3","5","6","2","3","4","8","1","2000","15","1","0","12"},
		{"26","南瓜","spine/NPC_NanGuaB.json","1","4","5","6","2","3","4","8","1","2000","15","1","0","12"},
		{"27","南瓜","spine/NPC_NanGuaC.json","1","5","5","6","2","3","4","8","1","2000","15","1","0","12"},
		{"28","南瓜","spine/NPC_NanGuaD.json","1","6","5","6","2","3","4","8","1","2000","15","1","0","12"},
		
		{"29","茄子","spine/NPC_QieZiA.json","1","12","5","10","2","3","4","3","3","1000","1","1","0","6000"},
		{"30","茄子","spine/NPC_QieZiB.json","1","16","5","10","2","3","4","3","3","1000","1","1","0","6000"},
		{"31","茄子","spine/NPC_QieZiC.json","1","20","5","10","2","3","4","3","3","1000","1","1","0","6000"},
		{"32","茄子","spine/NPC_QieZiD.json","1","24","5","10","2","3","4","3","3","1000","1","1","0","6000"},
		
		{"33","笋尖","spine/NPC_SunJianA.json","1","10","5","1","1","3","4","8","11","24","3","1","1","6000"},
		{"34","笋尖","spine/NPC_SunJianB.json","1","12","5","1","2","3","4","8","11","24","3","1","1","6000"},
		{"35","笋尖","spine/NPC_SunJianC.json","1","15","5","1","2","3","4","8","11","24","3","1","1","6000"},
		{"36","笋尖","spine/NPC_SunJianD.json","1","18","5","1","2","3","4","8","11","24","3","1","1","6000"},
		
		{"37","土豆","spine/NPC_TuDouA.json","1","12","5","2","2","3","4","8","11","24","3","0.8","1","6000"},
		{"38","土豆","spine/NPC_TuDouB.json","1","16","5","2","2","3","4","8","11","24","3","0.8","1","6000"},
		{"39","土豆","spine/NPC_TuDouC.json","1","20","5","2","2","3","4","8","11","24","3","0.8","1","6000"},
		{"40","土豆","spine/NPC_TuDouD.json","1","24","5","2","2","3","4","8","11","24","3","0.8","1","6000"},
		
		{"41","豌豆","spine/NPC_WanDouA.json","1","2","5","5","4","3","4","8","11","250","3","1.5","1","6000"},
		{"42","豌豆","spine/NPC_WanDouB.json","1","3","5","5","6","3","4","8","11","250","3","1.5","1","6000"},
		{"43","豌豆","spine/NPC_WanDouC.json","1","4","5","5","4","3","4","8","11","250","3","1.5","1","6000"},
		{"44","豌豆","spine/NPC_WanDouD.json","1","5","5","5","6","3","4","8","11","250","3","1.5","1","6000"},
		
		{"45","洋葱","spine/NPC_YangCongA.json","1","0","5","11","2","3","4","8","2","24","3","1","1","6000"},
		{"46","洋葱","spine/NPC_YangCongB.json","1","0","5","11","2","3","4","8","11","24","3","1","1","6000"},
		{"47","洋葱","spine/NPC_YangCongC.json","1","0","5","11","2","3","4","8","11","24","3","1","1","6000"},
		{"48","洋葱","spine/NPC_YangCongD.json","1","0","5","11","2","3","4","8","11","24","3","1","1","6000"},
		
		{"49","冬瓜","spine/NPC_DongGuaA.json","1","1","5","8","2","3","4","8","10","2000","3","1","0","12"},
		{"50","冬瓜","spine/NPC_DongGuaB.json","1","1","5","8","2","3","4","8","10","2000","3","1","0","12"},
		{"51","冬瓜","spine/NPC_DongGuaC.json","1","1","5","8","2","3","4","8","10","2000","3","1","0","12"},
		{"52","冬瓜","spine/NPC_DongGuaD.json","1","1","5","8","2","3","4","8","10","2000","3","1","0","12"},
		
		{"53","青菜","spine/NPC_QingCaiA.json","1","20","5","4","2","3","4","8","80","24","3","1","2","1000"}, 
		{"54","青菜","spine/NPC_QingCaiB.json","1","24","5","4","2","3","4","8","120","24","3","1","2","1000"},
		{"55","青菜","spine/NPC_QingCaiC.json","1","28","5","4","2","3","4","8","160","24","3","1","2","1000"},
		{"56","青菜","spine/NPC_QingCaiD.json","1","30","5","4","2","3","4","8","200","24","3","1","2","1000"},
		
		{"57","金针菇","spine/NPC_JinZhenGuA.json","1","2","5","12","2","3","4","8","1","2000","3","1","0","1000"},
		{"58","金针菇","spine/NPC_JinZhenGuB.json","1","3","5","12","2","3","4","8","2","2000","3","1","0","1000"},
		{"59","金针菇","spine/NPC_JinZhenGuC.json","1","4","5","12","2","3","4","8","3","2000","3","1","0","1000"},
		{"60","金针菇","spine/NPC_JinZhenGuD.json","1","5","5","12","2","3","4","8","4","2000","3","1","0","1000"},
		
		{"61","人参","spine/NPC_RenShenA.json","1","20","5","13","10","3","4","8","11","24","3","1","2","1000"},
		{"62","人参","spine/NPC_RenShenB.json","1","24","5","13","15","3","4","8","11","24","3","1","2","1000"},
		{"63","人参","spine/NPC_RenShenC.json","1","28","5","13","10","3","4","8","11","24","3","1","2","1000"},
		{"64","人参","spine/NPC_RenShenD.json","1","30","5","13","20","3","4","8","11","24","3","1","2","1000"},
		
		
		{"73","地栗","spine/NPC_BiQiA.json","1","20","5","14","10","3","4","8","11","24","3","1","2","1000"},
		{"74","地栗","spine/NPC_BiQiB.json","1","24","5","14","15","3","4","8","11","24","3","1","2","1000"},
		{"75","地栗","spine/NPC_BiQiC.json","1","28","5","14","10","3","4","8","11","24","3","1","2","1000"},
		{"76","地栗","spine/NPC_BiQiD.json","1","30","5","14","20","3","4","8","11","24","3","1","2","1000"},
		
		{"77","菠菜","spine/NPC_BoCaiA.json","1","20","5","16","10","3","4","8","11","24","3","1","2","1000"},
		{"78","菠菜","spine/NPC_BoCaiB.json","1","24","5","16","15","3","4","8","11","24","3","1","2","1000"},
		{"79","菠菜","spine/NPC_BoCaiC.json","1","28","5","16","10","3","4","8","11","24","3","1","2","1000"},
		{"80","菠菜","spine/NPC_BoCaiD.json","1","30","5","16","20","3","4","8","11","24","3","1","2","1000"},
		
		{"81","红豆","spine/NPC_HongDouA.json","1","20","5","17","10","3","4","8","11","24","3","1","2","1000"},
		{"82","红豆","spine/NPC_HongDouB.json","1","24","5","17","15","3","4","8","11","24","3","1","2","1000"},
		{"83","红豆","spine/NPC_HongDouC.json","1","28","5","17","10","3","4","8","11","24","3","1","2","1000"},
		{"84","红豆","spine/NPC_HongDouD.json","1","30","5","17","20","3","4","8","11","24","3","1","2","1000"},
		
		{"85","韭菜","spine/NPC_JiuCaiA.json","1","20","5","1","10","3","4","8","11","24","3","1","0","1000"},
		{"86","韭菜","spine/NPC_JiuCaiB.json","1","24","5","1","15","3","4","8","11","24","3","1","0","1000"},
		{"87","韭菜","spine/NPC_JiuCaiC.json","1","28","5","1","10","3","4","8","11","24","3","1","0","1000"},
		{"88","韭菜","spine/NPC_JiuCaiD.json","1","30","5","1","20","3","4","8","11","24","3","1","0","1000"},
		
		{"89","紫薯","spine/NPC_ZiShuA.json","1","20","5","15","10","3","4","8","11","24","3","1","2","1000"},
		{"90","紫薯","spine/NPC_ZiShuB.json","1","24","5","15","15","3","4","8","11","24","3","1","2","1000"},
		{"91","紫薯","spine/NPC_ZiShuC.json","1","28","5","15","10","3","4","8","11","24","3","1","2","1000"},
		{"92","紫薯","spine/NPC_ZiShuD.json","1","30","5","15","20","3","4","8","11","24","3","1","2","1000"},
		
	};
}
