/*
 * Decodes a harvest reply: a status byte, a happy int, then a short count of length-prefixed
 * reward records, each holding three ints spread into typeArry, idArry and numArry at the same
 * index. The Response constructor sets command 33 and decodes. With a count of 0 or less the
 * arrays stay null, so callers should check getArraySize first.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class HarvestAck extends AckBean {

	private Response response;

	/**
	 * 状态（成功0，失败1，种子不足2,其他错误3,没存成功4,经验不足5,植物等级不够6）
	 */
	private byte status;

	/**
	 * 收获添加的快乐值（更新全局快乐值时使用）
	 */
	private int happy;

	/**
	 * 奖励的id类型列表1表示装备2信封id3，表示等级
	 */
	private int[] typeArry;

	/**
	 * 装备或信封id
	 */
	private int[] idArry;

	/**
	 * 其中0表示经验 数量或级别
	 */
	private int[] numArry;

	/**
	 * Holds the decoded record count and is 0 on a new instance; the field is public, but
	 * getArraySize returns the same value.
	 */
	public short size;

	public HarvestAck() {
		command = 33;
		size = 0;
	}

	public HarvestAck(Response response) {
		command = 33;
		size = 0;
		this.response = response;
		decode();
	}

	public void decode() {
		status = response.readByte();// 状态（成功0，失败1，种子不足2,其他错误3,没存成功4,经验不足5,植物等级不够6）
		happy = response.readInt();// 收获添加的快乐值（更新全局快乐值时使用）
		size = 0;
		size = response.readShort();
		if (size > 0) {
			typeArry = new int[size];// 奖励的id类型列表1表示装备2信封id3，表示等级
			idArry = new int[size];// 装备或信封id
			numArry = new int[size];// 其中0表示经验 数量或级别
			for (int i = 0; i < size; i++) {
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				typeArry[i] = response.readInt();// 奖励的id类型列表1表示装备2信封id3，表示等级
				idArry[i] = response.readInt();// 装备或信封id
				numArry[i] = response.readInt();// 其中0表示经验 数量或级别
				// Each record holds 12 bytes of ints after its prefix. If the declared length
				// reaches further, e.g. start 200, length 20 and position 214, the remaining 6
				// bytes are skipped so the next record lines up.
				if (response.getCurrPos() != tmpCurrPos + tmpArrayLen && response.getCurrPos() < tmpCurrPos + tmpArrayLen) {
					int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
					response.skipBytes(skip);
				}
			}
		}
	}

	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

	public int getHappy() {
		return happy;
	}

	public void setHappy(int happy) {
		this.happy = happy;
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
