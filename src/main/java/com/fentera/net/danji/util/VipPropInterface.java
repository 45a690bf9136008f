/*
 * Numbers the VIP-related options as byte ids 1 to 11, each value used once with no gaps.
 */
package com.fentera.net.danji.util;

public interface VipPropInterface {
	public static final byte  BUY_GOLD = 1; //购买金币
	public static final byte  BUY_ENER = 2; //购买精力
	public static final byte  RESET_AREAN = 3; //重置熔炉
	public static final byte  RESET_HARD_ADV = 4; //重置勇者
	
	/**
	 * This count option is kept apart from BUY_GOLD, 5 against 1, so the two keys never collide.
	 */
	public static final byte  CAN_BUY_GOLD = 5; //购买金币次数
	public static final byte  COM_SHOP_COST = 6; //购买神秘商店贵物品铜雀
	public static final byte  HAPPY_SHOP_COST = 7; //刷新开心商店需要铜雀
	public static final byte  AREAN_SHOP_COST = 8; //购买高级熔炉商店物品需要铜雀
	public static final byte  ENER_RETURN = 9; //好友赠送体力返还
	public static final byte  FRIEND_HELP_HAPPY = 10; //好友上阵赠送开心点
	public static final byte  FARM_SPEED_HARVEST = 11; //加速作物生长
}
