/*
 * Reply bean for command 94; decode pulls one UTF string from the Response into battleKey.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 开始精英冒险
 */
public class StartHardAdvBattleAck extends AckBean {
	private String battleKey;//战斗Key

	private Response response;
	
	public StartHardAdvBattleAck() {
		this.command = 94;
	}
	
	/**
	 * The only path that assigns response; calling decode on an instance from the no-argument
	 * constructor throws on the null field.
	 */
	public StartHardAdvBattleAck(Response p) {
		this.command = 94;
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
