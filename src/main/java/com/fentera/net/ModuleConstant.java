package com.fentera.net;

public interface ModuleConstant {
	// 拦截的 检验密钥
	public final int ACK_COMMON_PASS = 101;
	public final int ACK_HARD_PASS = 101;
	
	/**换组合的统一协议*/
	public final int CALL_VEGE = 301;
	
	/**领取体力的统一协议*/
	public final int GET_ENER_TYPE = 601;
	
	/**升级装备的统一协议*/
	public final int UP_EQUIP_LEVEL = 401;
	
	/**刷新体力的统一协议*/
	public final int REFESH_ENER_TYPE = 1;
	
	/**升阵营的统一协议*/
	public final int UP_TEAM_LEVEL = 201;
	
	/**刷新技能和刷新材料的 统一协议*/
	public final int REFESH_SKILLVALUE_TYPE = 2;
	
	/**商店购买的 统一协议*/
	public final int BUY_ITEM_TYPE = 3;
	
	/**展示物品*/
	public final int SHOW_ITEM_TYPE = 1;
	
	/**刷新物品*/
	public final int REF_ITEM_TYPE = 2;
	
	/** 购买一次的状态*/
	public final int BUY_HAD_STATE = 1;
	
	/** 竞技场的商店*/
	public final int AREAN_SHOP_TYPE = 2;
	
	/**通用商店*/
	public final int COMMON_SHOP_TYPE = 1;
	
	/**快乐币的商店*/
	public final int HAPPY_SHOP_TYPE = 3;
	
	/**战场的商店*/
	public final int BATTLE_SHOP_TYPE = 4;
	
	/** 免费买*/
	public final int COST_HAPPY_TYPE = 4;
	
	/** 竞技券买*/
	public final int COST_ARERA_TYPE = 3;
	
	/**金币买*/
	public final int COST_GOLD_TYPE = 2;
	
	/**钻石买*/
	public final int COST_DIAMOND_TYPE = 1;
	
	/** 已读状态*/
	public final int IS_READ_STATE = 1;
	
	/** 未读状态*/
	public final int NO_READ_STATE = 0;
	
	/** 不能读状态*/
	public final int NO_CAN_READ_STATE = 0;
	
	/** 没有未读邮件*/
	public final int HAS_NO_READ_STATE = 1;
	
	/** 请求可以显示的邮件*/
	public final int REQUEST_SHOW_MAIL_TYPE = 1;
	
	/** 更新可以显示的邮件*/
	public final int UPDATE_SHOW_MAIL_TYPE = 2;
	
	/** 删除对方的邮件 对邮件类型进行刷新*/
	public final int DELETE_SHOW_MAIL_TYPE = 3;
	
	/** 已领取状态*/
	public final int IS_GET_STATE = 1;
	
	/** 未领取状态*/
	public final int NO_GET_STATE = 0;
	
	/**不删除邮件*/
	public final int NO_DELETE_MAIL_TYPE = 0;
	
	/**大月摇*/
	public final int DAY_TYPE = 2;
	
	/**小月摇*/
	public final int MOUTH_TYPE = 1;
	
	/**领取12点的体力*/
	public final int ADD_ENER_ID_12 = 3;
	
	/**领取18点的体力*/
	public final int ADD_ENER_ID_18 = 4;
	
	/**最大的消耗次数*/
	public final int MAX_CHECK_CNT = 28;
}
