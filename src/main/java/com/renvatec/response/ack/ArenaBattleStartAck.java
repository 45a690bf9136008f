/*
 * Reply for command 99 carrying one string, battleKey. decode reads it as a single UTF value when
 * the bean is built from a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ArenaBattleStartAck extends AckBean {

	/** 
	 * 加密的key
	 */
	private String battleKey;

	private Response response;

	public ArenaBattleStartAck() {
		command = 99;
	}

	public ArenaBattleStartAck(Response response) {
		command = 99;
		this.response = response;
		this.decode();
	}

	public void decode() {
		// The whole payload is this one string; decode reads nothing after it.
		battleKey = response.readUTF();
	}


	/*********************** getter和setter方法 *******************************/

	public String getBattleKey() {
		return battleKey;
	}

	public void setBattleKey(String battleKey) {
		this.battleKey = battleKey;
	}

}
