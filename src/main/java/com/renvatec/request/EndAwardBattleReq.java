/*
 * Reports the end of a chest round with command code 97. The full request overload stores result,
 * key and security, sets the reward count through setReccnt(..., false), then stores the three
 * reward arrays as given. encode writes the result byte, key, security, a short count and one
 * (type, id, num) int triple per index, then sends. Shorter overloads pass a null delegate and
 * clear=false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 宝箱结束.
 * 
 */
public class EndAwardBattleReq extends RequestBean {

	private byte result;				// 结束结果
	private String battleKey;			// 战斗密钥
	private String security;			// 校验串
	private int[] typeArry;				// (数组)获得的类型
	private int[] idArry;				// (数组)获得的编号
	private int[] numArry;				// (数组)获得的数量
	/**
	 * Count of triples encode writes. Only setReccnt(int, boolean) changes it, and its default is
	 * 0.
	 */
	private int size = 0;

	public Request request;

	public EndAwardBattleReq() {
		command = 97;
	}

	// 发送请求.
	public static EndAwardBattleReq request(Http http, byte result, String battleKey, String security,
				int [] typeArry, int [] idArry, int [] numArry, boolean asyn) {
		return request(null, http, result, battleKey, security, typeArry, idArry, numArry, asyn, false);
	}
	
	public static EndAwardBattleReq request(NetDelegate target, Http http, byte result, String battleKey, 
				String security, int [] typeArry, int [] idArry, int [] numArry, boolean asyn) {
		return request(target, http, result, battleKey, security, typeArry, idArry, numArry, asyn, false);
	}

	public static EndAwardBattleReq request(NetDelegate target, Http http, byte result, String battleKey, String security,
				int [] typeArry, int [] idArry, int [] numArry,
				boolean asyn, boolean clear) {
		EndAwardBattleReq req = new EndAwardBattleReq();

		req.setResult(result);
		req.setBattleKey(battleKey);
		req.setSecurity(security);
		// size is overwritten by each call, so the final value is numArry.length. For example,
		// lengths 4, 4, 4 give size 4. Passing a null array throws NullPointerException here.
		req.setReccnt(typeArry.length, false);
		req.setTypeArry(typeArry);
		req.setReccnt(idArry.length, false);
		req.setIdArry(idArry);
		req.setReccnt(numArry.length, false);
		req.setNumArry(numArry);
		
		req.encode(target, asyn, http, clear);
		return req;
	}

	// 封包
	public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
		request = Request.newRequest(command);
		request.requestBean = this;

		request.setDelegate(target);

		// Unlike EndAdvBattleReq, the result byte comes first and there is no star byte.
		request.writeByte(result);
		request.writeUTF(battleKey);
		request.writeUTF(security);
		// The count precedes the triples. A count of 0 sends no triples.
		request.writeShort(size);
		if (size > 0) {
			// Writes type, id and num for index i before moving to i+1. Every array must hold at
			// least size entries.
			for(int i = 0; i < size; i ++) {
				request.writeInt(typeArry[i]);
				request.writeInt(idArry[i]);
				request.writeInt(numArry[i]);
			}
		}
		request.send(asyn, http, clear);
	}
	
	public byte getResult() {
	    return this.result;
	}

	public void setResult(byte result) {
	    this.result = result;
	}
	
	public String getBattleKey() {
	    return this.battleKey;
	}

	public void setBattleKey(String battleKey) {
	    this.battleKey = battleKey;
	}
	
	public String getSecurity() {
	    return this.security;
	}

	public void setSecurity(String security) {
	    this.security = security;
	}
	
	/**
	 * Allocates three zero-filled arrays of length reccnt and leaves size as it was.
	 */
	public void setReccnt(int reccnt) {
		typeArry = new int[reccnt];
		idArry = new int[reccnt];
		numArry = new int[reccnt];
	}
	
	public int [] getTypeArry() {
		return this.typeArry;
	}
	
	public void setTypeArry(int [] typeArry) {
		this.typeArry = typeArry;
	}

	public int [] getIdArry() {
		return this.idArry;
	}
	
	public void setIdArry(int [] idArry) {
		this.idArry = idArry;
	}
	
	public int [] getNumArry() {
		return this.numArry;
	}
	
	public void setNumArry(int [] numArry) {
		this.numArry = numArry;
	}
	
	/**
	 * Sets size in every case. With inc true it also replaces the arrays with fresh ones of that
	 * length.
	 */
	public void setReccnt(int reccnt, boolean inc) {
		size = reccnt;
		if(inc == true) {
			this.setReccnt(reccnt);
		}
	}
}
