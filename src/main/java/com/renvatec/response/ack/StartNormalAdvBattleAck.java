/*
 * Reply bean for command 17 carrying one UTF string, decoded into battleKey when built from a
 * Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 开始普通冒险
 */
public class StartNormalAdvBattleAck extends AckBean {
	private String battleKey;//战斗Key

	private Response response;
	
	public StartNormalAdvBattleAck() {
		this.command = 17;
	}
	
	/**
	 * Stores the Response and decodes at once; the empty constructor skips both, leaving battleKey
	 * null until setBattleKey.
	 */
	public StartNormalAdvBattleAck(Response p) {
		this.command = 17;
		this.response = p;
		decode();
	}

	public void decode() {
		this.battleKey = response.readUTF();
	}

	public String getBattleKey() {
		return battleKey;
	}

	public void setBattleKey(String battleKey) {
		this.battleKey = battleKey;
	}
}
