/*
 * Decodes a level ranking: an op-type byte, a short player count, then that many length-prefixed
 * records whose id, icon, level and name fill four parallel arrays at the same index. The Response
 * constructor sets command 74 and decodes; a count of 0 or less leaves the arrays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 等级排行榜回应
 */
public class LvRankAck extends AckBean {

	private Response response;

	/**
	 * 操作标识，0为初始初始等级，1单独更新, 2，0代表动画开始，1代表动画结束
	 */
	private byte opType;
	/**
	 * 操作标识，N个玩家ID
	 */
	private long[] uidArry;
	/**
	 * 操作标识，N个玩家头像地址
	 */
	private String[] icoArry;
	/**
	 * 操作标识，N个玩家等级
	 */
	private byte[] lvArry;
	/**
	 * 操作标识，N个玩家昵称
	 */
	private String[] nameArry;

	/**
	 * This count is private, unlike the public size in the sibling replies, so getArraySize is the
	 * only way to read it.
	 */
	private short size;

	public LvRankAck() {
		command = 74;
		size = 0;
	}

	public LvRankAck(Response response) {
		command = 74;
		size = 0;// N个玩家
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();// 操作标识，0为初始初始等级，1单独更新, 2，0代表动画开始，1代表动画结束
		size = 0;// N个玩家
		size = response.readShort();// N个玩家
		if (size > 0) {
			uidArry = new long[size];// N个玩家ID
			icoArry = new String[size];// N个玩家头像地址
			lvArry = new byte[size];// N个玩家等级
			nameArry = new String[size];// N个玩家昵称
			for (int i = 0; i < size; i++) {
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				uidArry[i] = response.readLong();// N个玩家ID
				icoArry[i] = response.readUTF();// N个玩家头像地址
				lvArry[i] = response.readByte();// N个玩家等级
				nameArry[i] = response.readUTF();// N个玩家昵称
				// Skips the unread tail of a record; e.g. start 30, length 25 and position 52
				// after the four fields gives a skip of 3, which keeps later records aligned.
				if (response.getCurrPos() != tmpCurrPos + tmpArrayLen && response.getCurrPos() < tmpCurrPos + tmpArrayLen) {
					int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
					response.skipBytes(skip);
				}
			}
		}
	}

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

	public short getArraySize() {
		return size;
	}

}
