/*
 * Decodes the arena battle end reply for command 100. It reads a result byte, the target score,
 * then a short count of dropped items. Each item is a length-prefixed record of type, entity id
 * and amount, stored at the same index in three parallel int arrays.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ArenaBattleEndAck extends AckBean{
	
	/** 
	 * 结果   1：胜利  2：失败
	 */
	private byte result;
	/** 
	 * 目标积分
	 */
	private int ret_score;
	/**	 掉落的物品类型  1：货币   2:装备  3：材料 4：菜品   5：buff 6:卡牌  7:魂珠  8：可打副本  9:酒楼等级  10 vip等级	 */
	private int[] r_typeArry;
	/**	 掉落的物品实体ID	 */
	private int[] r_idArry;
	/**	 掉落的物品数量	 */
	private int[] r_numArry;
	
	/**
	 * Item count from decode; at 0 or below, the three arrays stay null.
	 */
	public short size;
	
	private Response response;

	public ArenaBattleEndAck() {
		command = 100;
		size = 0;
	}

	public ArenaBattleEndAck(Response response) {
		command = 100;
		size = 0;
		this.response = response;
		this.decode();
	}

	public void decode() {
		result = response.readByte();
		ret_score = response.readInt();
		size = 0;
		size = response.readShort();
		
		if(size>0){
			r_typeArry = new int[size];
			r_idArry = new int[size];
			r_numArry = new int[size];
			for ( int i = 0; i < size; i++ ) {
				// Each record starts at pos with its own length, and that length counts from
				// before the prefix. After the three ints, any unread remainder is skipped. For
				// example, pos 50 and packSize 16 with reads ending at 64 skips 2 to land on 66.
				int pos = response.getCurrPos();
				int packSize = response.readShort();
				r_typeArry[i] = response.readInt();
				r_idArry[i] = response.readInt();
				r_numArry[i] = response.readInt();

				if ( response.getCurrPos() != pos + packSize ) {
					if ( response.getCurrPos() < pos + packSize ) {
						response.skipBytes( pos + packSize - response.getCurrPos() );
					}
				}
			}
		}
		
	}


	/*********************** getter和setter方法 *******************************/

	public byte getResult() {
		return result;
	}

	public void setResult(byte result) {
		this.result = result;
	}

	public int getRet_score() {
		return ret_score;
	}

	public void setRet_score(int ret_score) {
		this.ret_score = ret_score;
	}

	public int[] getR_typeArry() {
		return r_typeArry;
	}

	public void setR_typeArry(int[] r_typeArry) {
		this.r_typeArry = r_typeArry;
	}

	public int[] getR_idArry() {
		return r_idArry;
	}

	public void setR_idArry(int[] r_idArry) {
		this.r_idArry = r_idArry;
	}

	public int[] getR_numArry() {
		return r_numArry;
	}

	public void setR_numArry(int[] r_numArry) {
		this.r_numArry = r_numArry;
	}

	public short getArraySize() {
		return size;
	}

}
