/*
 * Reports the end of an arena battle with command 100. The message carries a battle key, a result
 * byte, a score, a security string and a list of records, each made of a type, an id and a number.
 * request fills a new instance through the setters, fixes the record count with setReccnt(n,
 * false) and then calls encode. encode writes the scalars, then the count as a short, then the
 * records in sequence before sending. The count in size drives the encode loop, not the array
 * lengths.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public class ArenaBattleEndReq extends RequestBean {
	
	/**
	 * battleKey
	 */
	private String battleKey;
	/**
	 * result
	 */
	private byte result;
	/**
	 * score
	 */
	private int score;
	/**
	 * security
	 */
	private String security;
	/**
	 * recCnt
	 */
	private int size = 0;
	/**
	 * rec-type
	 */
	private int[] typeArry;
	/**
	 * rec-id
	 */
	private int[] idArry;
	/**
	 * rec-num
	 */
	private int[] numArry;

	

	
	/**
	 * ¹¹Æ÷
	 */
	public ArenaBattleEndReq() {
		// The command id is fixed here, and size starts at 0 from its initialiser.
		command = ProtocolDefine.P100_ArenaBattleEnd;
	}
	
	/**
	 * ÇëÇó
	 */
	public static ArenaBattleEndReq request(Http http, String battleKey, byte result, int score, String security, int[] typeArry, int[] idArry, int[] numArry, boolean block) {
		return request(null, http, battleKey, result, score, security, typeArry, idArry, numArry, block, false);
	}
	
	public static ArenaBattleEndReq request(NetDelegate delegate, Http http, String battleKey, byte result, int score, String security, int[] typeArry, int[] idArry, int[] numArry, boolean block){
		return request(delegate, http, battleKey, result, score, security, typeArry, idArry, numArry, block, false);
	}
	
	/**
	 * ÇëÇó
	 */
	public static ArenaBattleEndReq request(NetDelegate delegate, Http http, String battleKey, byte result, int score, String security, int[] typeArry, int[] idArry, int[] numArry, boolean block, boolean cache){
		// A null array argument throws NullPointerException at its .length below, before anything
		// is sent.
		ArenaBattleEndReq req = new ArenaBattleEndReq();
		req.setBattleKey(battleKey);
		req.setResult(result);
		req.setScore(score);
		req.setSecurity(security);
		// Each setReccnt call with false only overwrites size. After these three calls size equals
		// numArry.length, and typeArry and idArry must be at least that long or encode throws
		// ArrayIndexOutOfBoundsException.
		req.setReccnt(typeArry.length, false);
		req.setTypeArry(typeArry);
		req.setReccnt(idArry.length, false);
		req.setIdArry(idArry);
		req.setReccnt(numArry.length, false);
		req.setNumArry(numArry);
		// encode runs only after size and all three arrays are set.
		req.encode(delegate, block, http, cache);
		return req;
	}
	/**
	 * ±à°ü
	 */
	public void encode(NetDelegate delegate, boolean block, Http http, boolean cache){
		// The scalar fields go out first, in the order battleKey, result, score, security.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(battleKey);
		request.writeByte(result);
		request.writeInt(score);
		request.writeUTF(security);
		// The count is written with writeShort.
		request.writeShort(size);
		// With size 0 only the zero count is written and no array is read. With two records the
		// body after the count is type0, id0, num0, type1, id1, num1: six ints in total.
		if (size > 0) {
			for(int i=0;i < size;i++){
				request.writeInt(typeArry[i]);
				request.writeInt(idArry[i]);
				request.writeInt(numArry[i]);
			}
		}
		// block, http and cache pass straight through to send.
		request.send(block, http, cache);
	}
	
	
	/**
	 * request
	 */
	public Request request;

	/**
	 * get battleKey
	 */
	public String getBattleKey(){
		return battleKey;
	}

	/**
	 * set battleKey
	 */
	public void setBattleKey(String v){
		battleKey = v;
	}

	/**
	 * get result
	 */
	public byte getResult(){
		return result;
	}

	/**
	 * set result
	 */
	public void setResult(byte v){
		result = v;
	}

	/**
	 * get score
	 */
	public int getScore(){
		return score;
	}

	/**
	 * set score
	 */
	public void setScore(int v){
		score = v;
	}

	/**
	 * get security
	 */
	public String getSecurity(){
		return security;
	}

	/**
	 * set security
	 */
	public void setSecurity(String v){
		security = v;
	}

	/**
	 * set recCnt
	 */
	public void setReccnt(int cnt){
		// Replaces all three arrays with new zero-filled arrays of length cnt and drops earlier
		// contents; size is left as it was.
		typeArry = new int[cnt];
		idArry = new int[cnt];
		numArry = new int[cnt];
	}

	/**
	 * get type
	 */
	public int[] getTypeArry(){
		return typeArry;
	}

	/**
	 * set type
	 */
	public void setTypeArry(int[] v){
		typeArry = v;
	}

	/**
	 * get id
	 */
	public int[] getIdArry(){
		return idArry;
	}

	/**
	 * set id
	 */
	public void setIdArry(int[] v){
		idArry = v;
	}

	/**
	 * get num
	 */
	public int[] getNumArry(){
		return numArry;
	}

	/**
	 * set num
	 */
	public void setNumArry(int[] v){
		numArry = v;
	}

	/**
	 * set recCnt
	 */
	public void setReccnt(int cnt, boolean reset){
		// size always takes cnt. Only with reset true are the arrays reallocated, so setReccnt(3,
		// true) gives size 3 and three zeroed arrays of length 3.
		size = cnt;
		if (reset) {
			setReccnt(cnt);			
		}
	}

}
