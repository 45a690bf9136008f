/*
 * Decodes the ranking reply for command 75. It reads an operation type byte and a short count,
 * then that many length-prefixed records, each giving a uid, icon, level, name and highest stage.
 * The five arrays are parallel, indexed by record, and all are sized by the same count.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class AdvRankAck extends AckBean{
	
	/** 
	 * 操作类型   1:进入  2：退出
	 */
	private byte opType;
	/**	 实时排行榜的人的uid   */
	private long[] uidArry;
	/**	 icon   */
	private String[] icoArry;
	/**	 lv   */
	private byte[] lvArry;
	/**	 名字   */
	private String[] nameArry;
	/**	 最高关卡   */
	private int[] advIdMaxArry;
	
	/**
	 * Record count from decode. The arrays are allocated only when it is above 0, so with 0 or a
	 * negative count every array getter returns null.
	 */
	public short size;
	
	private Response response;

	public AdvRankAck() {
		command = 75;
		size = 0;
	}

	public AdvRankAck(Response response) {
		command = 75;
		size = 0;
		this.response = response;
		this.decode();
	}

	public void decode() {
		opType = response.readByte();
		size = 0;
		size = response.readShort();
		
		if(size>0){
			uidArry = new long[size];
			icoArry = new String[size];
			lvArry = new byte[size];
			nameArry = new String[size];
			advIdMaxArry = new int[size];
			for ( int i = 0; i < size; i++ ) {
				// pos is the offset before the record's short length prefix, so the record ends at
				// pos + packSize.
				int pos = response.getCurrPos();
				int packSize = response.readShort();
				uidArry[i] = response.readLong();
				icoArry[i] = response.readUTF();
				lvArry[i] = response.readByte();
				nameArry[i] = response.readUTF();
				advIdMaxArry[i] = response.readInt();

				// Skips bytes left unread in the record. For example, with pos 10 and packSize 30,
				// reads ending at 36 skip 4 to reach 40. Only a shortfall is skipped; a read past
				// the end is not rewound.
				if ( response.getCurrPos() != pos + packSize ) {
					if ( response.getCurrPos() < pos + packSize ) {
						response.skipBytes( pos + packSize - response.getCurrPos() );
					}
				}
			}
		}
	}


	/*********************** getter和setter方法 *******************************/

	public byte getOpType() {
		return opType;
	}

	public void setOpType(byte opType) {
		this.opType = opType;
	}

	public long[] getUidArry() {
		return uidArry;
	}

	public void setUidArry(long[] uidArry) {
		this.uidArry = uidArry;
	}

	public String[] getIcoArry() {
		return icoArry;
	}

	public void setIcoArry(String[] icoArry) {
		this.icoArry = icoArry;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public void setLvArry(byte[] lvArry) {
		this.lvArry = lvArry;
	}

	public String[] getNameArry() {
		return nameArry;
	}

	public void setNameArry(String[] nameArry) {
		this.nameArry = nameArry;
	}

	public int[] getAdvIdMaxArry() {
		return advIdMaxArry;
	}

	public void setAdvIdMaxArry(int[] advIdMaxArry) {
		this.advIdMaxArry = advIdMaxArry;
	}

	public short getArraySize() {
		return size;
	}

}
