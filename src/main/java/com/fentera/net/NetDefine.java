/*
 * Adds two negative codes to the inherited protocol set: re-login and player error tip.
 */
package com.fentera.net;

import com.renvatec.ProtocolDefine;

public class NetDefine extends ProtocolDefine {

	/** 说明：重新登陆 */
	public static final int P_ReLgoin = -4;

	/** 说明 :提示给玩家的错误*/
	public static final int P_TempTip = -5;
}
