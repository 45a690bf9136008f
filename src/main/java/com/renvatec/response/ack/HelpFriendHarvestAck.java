/*
 * Decodes a reply to harvesting for a friend: a happy int, a status byte, then a short count of
 * length-prefixed reward records whose three ints fill typeArry, idArry and numArry at matching
 * indexes. The Response constructor sets command 87 and decodes; a count of 0 or less leaves the
 * arrays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class HelpFriendHarvestAck extends AckBean {

	private Response response;

	/**
	 * 收获添加的快乐值（更新全局快乐值时使用）
	 */
	private int happy;

	/**
	 * 0成功，1种子不足，2不是自己的的朋友,3经验不足4 植物等级不足3
	 */
	private byte status;

	/**
	 * 奖励的id类型列表
	 */
	private int[] typeArry;

	/**
	 * 装备或信封id列表
	 */
	private int[] idArry;

	/**
	 * 其中0表示经验，数量或级别列表
	 */
	private int[] numArry;

	public short size;

	public HelpFriendHarvestAck() {
		command = 87;
		size = 0;
	}

	public HelpFriendHarvestAck(Response response) {
		command = 87;
		size = 0;
		this.response = response;
		decode();
	}

	/**
	 * Here happy is read before status, the reverse of HarvestAck, so the order must follow this
	 * reply's own layout rather than be copied from there.
	 */
	public void decode() {
		happy = response.readInt();// 收获添加的快乐值（更新全局快乐值时使用）
		status = response.readByte();// 0成功，1种子不足，2不是自己的的朋友,3经验不足4
										// 植物等级不足3
		size = 0;
		size = response.readShort();
		if (size > 0) {
			typeArry = new int[size];// 奖励的id类型列表
			idArry = new int[size];// 装备或信封id列表
			numArry = new int[size];// 其中0表示经验，数量或级别列表
			for (int i = 0; i < size; i++) {
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				typeArry[i] = response.readInt();// 奖励的id类型列表
				idArry[i] = response.readInt();// 装备或信封id列表
				numArry[i] = response.readInt();// 其中0表示经验，数量或级别列表
				// Skips any bytes a record declares beyond its three ints; e.g. start 0, length 16
				// and position 14 after the ints gives a skip of 2.
				if (response.getCurrPos() != tmpCurrPos + tmpArrayLen && response.getCurrPos() < tmpCurrPos + tmpArrayLen) {
					int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
					response.skipBytes(skip);
				}
			}
		}
	}

	public int getHappy() {
		return happy;
	}

	public void setHappy(int happy) {
		this.happy = happy;
	}

	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

	public int[] getTypeArry() {
		return typeArry;
	}

	public void setTypeArry(int[] typeArry) {
		this.typeArry = typeArry;
	}

	public int[] getIdArry() {
		return idArry;
	}

	public void setIdArry(int[] idArry) {
		this.idArry = idArry;
	}

	public int[] getNumArry() {
		return numArry;
	}

	public void setNumArry(int[] numArry) {
		this.numArry = numArry;
	}

	public short getArraySize() {
		return size;
	}

}
