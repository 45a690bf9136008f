/*
 * Holds static lookup data for sprites and monsters: kind codes, monster index constants, PC ids,
 * and lookups for size, attack type and timing that take those ids. GetW and GetH take a collision
 * size from a Spine sprite's rectangle and scale it by a factor. When there is no sprite or no
 * rectangle, they fall back to a fixed square. getAtkType and getBurnTime map ids through switch
 * statements to small codes or durations. Several lookups return fixed values whatever arguments
 * they get, and the only mutable state is the public diaoluo array.
 */
package com.fentera.game;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.util.libgdx.SpineUtil;

/**
 * 资源库 默认从1开始
 * */
public class SpriteLibrary {
	public static final byte isPlayer = 0;// 0=人物,1=怪,2=子弹,3=动画
	public static final byte isEnemy = 1;// 0=人物,1=怪,2=子弹,3=动画
	public static final byte isEnemy_zidan = 2;// 0=人物,1=怪,2=子弹,3=动画
	public static final byte isEffect = 3;// 0=人物,1=怪,2=子弹,3=动画
	/**
	 * Kind codes go past 3 with 4 and 5, so within this class the valid kinds run from 0 to 5.
	 */
	public static final byte isBoss = 4;
	public static final byte isJIGUAN = 5;

	/**
	 * Returns the collision rectangle's width times size, cast to int so the fraction is dropped;
	 * with a null sprite or a null rectangle it uses 50 * size instead. Example: width 80 at size
	 * 1.5 gives 120, and no sprite at size 0.75 gives 37 (37.5 truncated). kind does not change
	 * the result.
	 */
	public static int GetW(int kind, SpineUtil sprite, float size) {
		if (sprite != null) {
			Rectangle rect = sprite.getCollisionRect();
			if (rect != null) {
				return (int) (rect.width * size);
			}
		}
		return (int) (50 * size);
	}

	/**
	 * Follows the same rule as GetW on the rectangle's height, scaled by scale. For example,
	 * height 64 at scale 0.5 gives 32, and the fallback is 50 * scale.
	 */
	public static int GetH(int kind, SpineUtil sprite, float scale) {
		if (sprite != null) {
			Rectangle rect = sprite.getCollisionRect();
			if (rect != null) {
				return (int) (rect.height * scale);
			}
		}
		return (int) (50 * scale);
	}

	/**
	 * The result depends only on GameConfig.f_zoom, not on kind: 120 * f_zoom truncated, so f_zoom
	 * 1.5 gives 180. GetbaozaH uses the same formula, so the two values always match.
	 */
	public static int GetbaozaW(int kind) {
		return (int) (120 * GameConfig.f_zoom);
	}

	public static int GetbaozaH(int kind) {
		return (int) (120 * GameConfig.f_zoom);
	}

	/**
	 * Returns 0 for every monster id.
	 */
	public static byte Getbosstouxiang(int monster) {

		return (byte) 0;
	}

	// 怪物索引号
	public static final int EN_CAOCHAMIAO = 1;
	/**
	 * Monster ids run from 1 to 52, with 24 and 36 to 39 left unassigned. getAtkType switches on
	 * these values, so an id not listed there gets attack type 0.
	 */
	public static final int EN_CHELUNMIAO = 2;
	public static final int EN_DANGONGMIAO = 3;
	public static final int EN_TUOLAMIAO = 4;
	public static final int EN_DAODANHOU = 5;
	public static final int EN_ZHUANDIMIAO = 6;
	public static final int EN_GREENMAOCHONG = 7;
	public static final int EN_REDMAOCHONG = 8;
	public static final int EN_GUXIAOXI = 9;
	public static final int EN_GUDAXI = 10;
	public static final int EN_WOOLFS = 11;
	public static final int EN_WOOLFL = 12;
	public static final int EN_FOOLJI = 13;
	public static final int EN_XIAOMUJI = 14;
	public static final int EN_GOLDTU = 15;
	public static final int EN_BULUOPIG = 16;
	public static final int EN_ZHADANMIAO = 17;
	public static final int EN_LOLOJI = 18;
	public static final int EN_PIZIWOOLF = 19;
	public static final int EN_DAZUIHUA = 20;
	public static final int EN_RUANNIGUAI = 21;
	public static final int EN_JIJUXIE = 22;
	public static final int EN_BLOCK = 23;
	public static final int EN_ZHAOCAIMAO = 25;
	public static final int EN_TUOLAMIAO2 = 26;
	public static final int EN_PIZIWOOLF2 = 27;
	public static final int EN_LOLOJI2 = 28;
	public static final int EN_ZHADANMIAO2 = 29;
	public static final int EN_TENGMAN = 30;
	public static final int EN_QIQIOU = 31;
	public static final int EN_ELEPHANT = 32;
	public static final int EN_BIGLONG = 33;
	public static final int EN_TUZI = 34;
	public static final int EN_SHENGDANMIAO = 35;
	public static final int EN_BAOXIANGMIAO = 40;
	public static final int EN_JICHEMIAO_R = 41;
	public static final int EN_JICHEMIAO_B = 42;
	public static final int EN_JICHEMIAO_G = 43;
	public static final int EN_JICHEMIAO_BLOCK = 44;
	public static final int EN_CAODUI_BLOCK = 45;
	public static final int EN_HUACAOMIAO = 46;
	public static final int EN_NIANSHOU = 47;
	public static final int EN_HUAYUANLONG = 48;
	public static final int EN_HUAYUANLONG_S = 49;
	public static final int EN_JICHEMIAO_KING = 50;
	public static final int EN_JICHEMIAO_KINGS = 51;

	/**
	 * EN_FEVERMIAO is not among getAtkType's cases, so it gets attack type 0.
	 */
	public static final int EN_FEVERMIAO = 52;


	// 怪物
	public static int GetAp(int monster, int wave) {
		// GetAp, Getsroce and getPlayjiaqian ignore monster and wave and return 5, 1 and 100.
		return 5;
	}

	public static int Getsroce(int monster, int wave) {// 杀敌积分
		return 1;
	}

	public static int getPlayjiaqian(int monster, int wave) {// 死亡积分//
		return 100;
	}

	/**
	 * GetTexture_atlas and GetSpriteJson return an empty string for any arguments, and the four
	 * attack lookups below return 0 for any arguments.
	 */
	public static String GetTexture_atlas(int id) {
		return "";
	}

	public static String GetSpriteJson(int id, int pc) {
		return "";
	}

	public static byte Getattackzhan(int id, int tupianid) {
		return 0;
	}

	public static int GetAttackStyle(int id) {
		return 0;
	}

	public static int GetAttackStyle_time(int id) {// 攻击模式//
		return 0;
	}

	public static int GetAttackRate(int id) {// 攻击速度//
		return 0;
	}

//过关头像//
	public final static int PC_TUDOUA = 37;//土豆
	/**
	 * Each PC group holds four consecutive ids with suffixes A to D. Groups are not declared in
	 * value order, so getBurnTime's cases depend on the numbers, not on declaration order. These
	 * values overlap the EN_ monster ids (PC_TUDOUD and EN_BAOXIANGMIAO are both 40), so an id
	 * alone does not tell which set it comes from.
	 */
	public final static int PC_TUDOUB = 38;
	public final static int PC_TUDOUC = 39;
	public final static int PC_TUDOUD = 40;

	public final static int PC_HUACAIA = 5;//花菜
	public final static int PC_HUACAIB = 6;
	public final static int PC_HUACAIC = 7;
	public final static int PC_HUACAID = 8;

	public final static int PC_FANQIEA = 1;//番茄
	public final static int PC_FANQIEB = 2;
	public final static int PC_FANQIEC = 3;
	public final static int PC_FANQIED = 4;

	public final static int PC_QINGCAIA = 57;//青菜
	public final static int PC_QINGCAIB = 58;
	public final static int PC_QINGCAIC = 59;
	public final static int PC_QINGCAID = 60;

	public final static int PC_WANDOUA = 41;//豌豆
	public final static int PC_WANDOUB = 42;
	public final static int PC_WANDOUC = 43;
	public final static int PC_WANDOUD = 44;

	public final static int PC_LUOBOA = 17;//萝卜
	public final static int PC_LUOBOB = 18;
	public final static int PC_LUOBOC = 19;
	public final static int PC_LUOBOD = 20;

	public final static int PC_YANGCONGA = 45;//洋葱
	public final static int PC_YANGCONGB = 46;
	public final static int PC_YANGCONGC = 47;
	public final static int PC_YANGCONGD = 48;

	public final static int PC_DONGGUAA = 49;//冬瓜
	public final static int PC_DONGGUAB = 50;
	public final static int PC_DONGGUAC = 51;
	public final static int PC_DONGGUAD = 52;

	public final static int PC_SUNJIANA = 33;//笋尖
	public final static int PC_SUNJIANB = 34;
	public final static int PC_SUNJIANC = 35;
	public final static int PC_SUNJIAND = 36;

	public final static int PC_BOCAIA = 77;//菠菜
	public final static int PC_BOCAIB = 78;
	public final static int PC_BOCAIC = 79;
	public final static int PC_BOCAID = 80;

	public final static int PC_NANGUAA = 25;//南瓜
	public final static int PC_NANGUAB = 26;
	public final static int PC_NANGUAC = 27;
	public final static int PC_NANGUAD = 28;

	public final static int PC_LUOSUA = 29;//莴苣
	public final static int PC_LUOSUB = 30;
	public final static int PC_LUOSUC = 31;
	public final static int PC_LUOSUD = 32;

	public final static int PC_MOGUA = 21;//蘑菇
	public final static int PC_MOGUB = 22;
	public final static int PC_MOGUC = 23;
	public final static int PC_MOGUD = 24;

	public final static int PC_LAJIAOA = 9;//辣椒
	public final static int PC_LAJIAOB = 10;
	public final static int PC_LAJIAOC = 11;
	public final static int PC_LAJIAOD = 12;

	public final static int PC_LIANOUA = 13;//莲藕
	public final static int PC_LIANOUB = 14;
	public final static int PC_LIANOUC = 15;
	public final static int PC_LIANOUD = 16;

	public final static int PC_DILIA = 73;//地梨
	public final static int PC_DILIB = 74;
	public final static int PC_DILIC = 75;
	public final static int PC_DILID = 76;

	public final static int PC_HongDouA = 81;//红豆
	public final static int PC_HongDouB = 82;
	public final static int PC_HongDouC = 83;
	public final static int PC_HongDouD = 84;

	public final static int PC_JINGZHENGUA = 53;//竞智姑
	public final static int PC_JINGZHENGUB = 54;
	public final static int PC_JINGZHENGUC = 55;
	public final static int PC_JINGZHENGUD = 56;

	public final static int PC_JiuCaA = 85;//韭菜
	public final static int PC_JiuCaB = 86;
	public final static int PC_JiuCaC = 87;
	public final static int PC_JiuCaD = 88;

	public final static int PC_RENSHENA = 61;//人参
	public final static int PC_RENSHENB = 62;
	public final static int PC_RENSHENC = 63;
	public final static int PC_RENSHEND = 64;

	public final static int PC_ZiShuA = 89;//紫薯
	public final static int PC_ZiShuB = 90;
	public final static int PC_ZiShuC = 91;
	public final static int PC_ZiShuD = 92;

	/**
	 * Maps a monster id to attack type 1, 2 or 3 by case group, and to 0 for any id not listed.
	 * Example: EN_LOLOJI (18) gives 2, EN_GOLDTU (15) gives 3 and EN_BLOCK (23) gives 0.
	 */
	public static int getAtkType(int id) {// 怪物攻击类型
		int type = 0;
		switch (id) {
		case EN_DANGONGMIAO:
		case EN_DAODANHOU:
		case EN_GUXIAOXI:
		case EN_GUDAXI:
		case EN_XIAOMUJI:
		case EN_NIANSHOU:
		case EN_HUAYUANLONG:
		case EN_HUAYUANLONG_S:
		case EN_JICHEMIAO_KING:
		case EN_JICHEMIAO_KINGS:
			type = 1;
			break;
		case EN_TUOLAMIAO:
		case EN_FOOLJI:
		case EN_ZHADANMIAO:
		case EN_LOLOJI:
		case EN_PIZIWOOLF:
		case EN_DAZUIHUA:
		case EN_TUOLAMIAO2:
		case EN_PIZIWOOLF2:
		case EN_LOLOJI2:
		case EN_ZHADANMIAO2:
			type = 2;
			break;
		case EN_GOLDTU:
		case EN_RUANNIGUAI:
		case EN_QIQIOU:
		case EN_SHENGDANMIAO:
			type = 3;
			break;

		default:
			break;
		}
		return type;
	}

	/**
	 * Three rows of ten ints, each starting with a distinct negative value (-1000, -1001, -1002).
	 * The array is public and not final, so any caller can change its contents.
	 */
	public static int[][] diaoluo = { { -1000, 10000, 6, 6, 0, 0, 0, 0, 0, 0 },
			{ -1001, 0, 0, 0, 10000, 1, 1, 0, 0, 0 },
			{ -1002, 0, 0, 0, 0, 0, 0, 10000, 1, 1 } };

	/**
	 * Returns a duration for a PC id. Eight groups (FANQIE, LUOBO, NANGUA, LUOSU, YANGCONG,
	 * DONGGUA, JINGZHENGU, JiuCa) step A to D through 4000, 5000, 6000 and 7000. TUDOU, LAJIAO,
	 * LIANOU, SUNJIAN and WANDOU have their own values. Any other id, such as PC_HUACAIA (5),
	 * gives 0.
	 */
	public static long getBurnTime(int bossID) {
		long time = 0;
		switch (bossID) {
		case PC_FANQIEA:
		case PC_LUOBOA:
		case PC_NANGUAA:
		case PC_LUOSUA:
		case PC_WANDOUA:
		// PC_WANDOUA and PC_WANDOUC share the 4000 tier, while PC_WANDOUB and PC_WANDOUD get 6000
		// further down.
		case PC_WANDOUC:
		case PC_YANGCONGA:
		case PC_DONGGUAA:
		case PC_JINGZHENGUA:
		case PC_JiuCaA:
			time = 4000;
			break;
		case PC_FANQIEB:
		case PC_LUOBOB:
		case PC_NANGUAB:
		case PC_LUOSUB:
		case PC_YANGCONGB:
		case PC_DONGGUAB:
		case PC_JINGZHENGUB:
		case PC_JiuCaB:
			time = 5000;
			break;
		case PC_FANQIEC:
		case PC_LUOBOC:
		case PC_NANGUAC:
		case PC_LUOSUC:
		case PC_YANGCONGC:
		case PC_DONGGUAC:
		case PC_JINGZHENGUC:
		case PC_JiuCaC:
			time = 6000;
			break;
		case PC_FANQIED:
		case PC_LUOBOD:
		case PC_NANGUAD:
		case PC_LUOSUD:
		case PC_YANGCONGD:
		case PC_DONGGUAD:
		case PC_JINGZHENGUD:
		case PC_JiuCaD:
			time = 7000;
			break;

		case PC_TUDOUA:
		case PC_TUDOUB:
		case PC_TUDOUC:
		case PC_TUDOUD:
			// Every TUDOU tier gives the same 1000.
			time = 1000;
			break;

		// LAJIAO alternates: A and C give 5000, B and D give 7000. For example, PC_LAJIAOB (10)
		// returns 7000.
		case PC_LAJIAOA:
			time = 5000;
			break;
		case PC_LAJIAOB:
			time = 7000;
			break;

		case PC_LAJIAOC:
			time = 5000;
			break;
		case PC_LAJIAOD:
			time = 7000;
			break;
		// LIANOU also alternates, with 2000 for A and C and 3000 for B and D.
		case PC_LIANOUA:
		case PC_LIANOUC:
			time = 2000;
			break;
		case PC_LIANOUB:
		case PC_LIANOUD:
			time = 3000;
			break;
		// SUNJIAN steps up by 500 per tier, from 1500 for A to 3000 for D.
		case PC_SUNJIANA:
			time = 1500;
			break;
		case PC_SUNJIANB:
			time = 2000;
			break;
		case PC_SUNJIANC:
			time = 2500;
			break;
		case PC_SUNJIAND:
			time = 3000;
			break;
		case PC_WANDOUB:
			time = 6000;
			break;
		case PC_WANDOUD:
			time = 6000;
			break;
		default:
			time = 0;
			break;
		}

		return time;
	}
}
