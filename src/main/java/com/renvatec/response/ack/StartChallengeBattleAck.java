/*
 * Reply bean for command 49 whose payload is a single UTF string, read into battleKey as soon as a
 * Response is given.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 开始挑战赛
 */
public class StartChallengeBattleAck extends AckBean {
	private String battleKey;//战斗Key

	private Response response;
	
	public StartChallengeBattleAck() {
		this.command = 49;
	}
	
	/**
	 * decode runs inside this constructor, so the Response must already be positioned at the
	 * payload.
	 */
	public StartChallengeBattleAck(Response p) {
		this.command = 49;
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
