/*
 * Reports the end of a battle with command code 18. The full request overload stores the key,
 * star, result and security string, records the reward count through setReccnt(..., false), and
 * stores the three reward arrays without copying them. encode writes key, star, result and
 * security, then a short count followed by one (type, id, num) int triple per index. Shorter
 * overloads default the delegate to null and clear to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 战斗结束.
 * 
 */
public class EndAdvBattleReq extends RequestBean {

	private String battleKey;			// 战斗密钥
	private byte star;					// 战斗星级
	private byte result;				// 战斗结果
	private String security;			// 校验串
	private int[] typeArry;				// (数组)获得的类型
	private int[] idArry;				// (数组)获得的编号
	private int[] numArry;				// (数组)获得的数量
	/**
	 * Number of reward triples encode writes. It stays 0 unless setReccnt(int, boolean) sets it;
	 * setReccnt(int) leaves it unchanged.
	 */
	private int size = 0;

	public Request request;

	public EndAdvBattleReq() {
		command = 18;
	}

	// 发送请求.
	public static EndAdvBattleReq request(Http http, String battleKey, byte star, byte result,
				String security, int[] typeArry, int[] idArry, int[] numArry, boolean asyn) {
		return request(null, http, battleKey, star, result, security, typeArry, idArry, numArry, asyn, false);
	}
	
	public static EndAdvBattleReq request(NetDelegate target, Http http, String battleKey, byte star, byte result,
			String security, int[] typeArry, int[] idArry, int[] numArry, boolean asyn) {
		return request(target, http, battleKey, star, result, security, typeArry, idArry, numArry, asyn, false);
	}

	public static EndAdvBattleReq request(NetDelegate target, Http http, String battleKey, byte star,
				byte result, String security, int[] typeArry, int[] idArry, int[] numArry,
				boolean asyn, boolean clear) {
		EndAdvBattleReq req = new EndAdvBattleReq();

		req.setBattleKey(battleKey);
		req.setStar(star);
		req.setResult(result);
		req.setSecurity(security);
		// Each setReccnt call overwrites size, so size ends equal to numArry.length. With lengths
		// 2, 2, 2, size is 2. A null array throws NullPointerException at .length.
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

		request.writeUTF(battleKey);
		request.writeByte(star);
		request.writeByte(result);
		request.writeUTF(security);
		// The count goes before the triples; with size 0 only the count is written.
		request.writeShort(size);
		if (size > 0) {
			// Entries are interleaved by index rather than array by array. Each array needs at
			// least size entries, or indexing throws ArrayIndexOutOfBoundsException.
			for(int i = 0; i < size; i ++) {
				request.writeInt(typeArry[i]);
				request.writeInt(idArry[i]);
				request.writeInt(numArry[i]);
			}
		}

		request.send(asyn, http, clear);
	}
	
	public String getBattleKey() {
	    return this.battleKey;
	}

	public void setBattleKey(String battleKey) {
	    this.battleKey = battleKey;
	}
	
	public byte getStar() {
	    return this.star;
	}

	public void setStar(byte star) {
	    this.star = star;
	}
	
	public byte getResult() {
	    return this.result;
	}

	public void setResult(byte result) {
	    this.result = result;
	}
	
	public String getSecurity() {
	    return this.security;
	}

	public void setSecurity(String security) {
	    this.security = security;
	}
	
	/**
	 * Replaces all three arrays with zero-filled arrays of length reccnt and does not touch size.
	 */
	public void setReccnt(int reccnt) {
		typeArry = new int[reccnt];
		idArry = new int[reccnt];
		numArry = new int[reccnt];
	}
	
	public int[] getTypeArry() {
		return this.typeArry;
	}
	
	public void setTypeArry(int[] typeArry) {
		this.typeArry = typeArry;
	}

	public int[] getIdArry() {
		return this.idArry;
	}
	
	public void setIdArry(int[] idArry) {
		this.idArry = idArry;
	}
	
	public int[] getNumArry() {
		return this.numArry;
	}
	
	public void setNumArry(int[] numArry) {
		this.numArry = numArry;
	}
	
	/**
	 * Always records reccnt as the encoded count. With inc true it also allocates new arrays,
	 * discarding any set earlier.
	 */
	public void setReccnt(int reccnt, boolean inc) {
		size = reccnt;
		if(inc == true) {
			this.setReccnt(reccnt);
		}
	}
}
