/*
 * Reply bean for command 104; building it from a Response decodes one UTF string straight into
 * battleKey.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 开始功勋战
 */
public class StartAwardBattleAck extends AckBean {
	private String battleKey;//战斗Key

	private Response response;
	
	public StartAwardBattleAck() {
		this.command = 104;
	}
	
	/**
	 * Only this constructor sets response, which decode reads; the no-argument one leaves it null,
	 * so decode would throw there.
	 */
	public StartAwardBattleAck(Response p) {
		this.command = 104;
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
