/*
 * Decodes a friend-list reply: an op-type byte, a short record count, then that many
 * length-prefixed records whose seven fields go into parallel arrays, so index i of every array
 * describes the same friend. The Response constructor decodes at once. The no-argument constructor
 * leaves response null and size 0, so decode must not be called on it. The getters hand out the
 * arrays themselves, and getArraySize reports the decoded count.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class FriendShowListAck extends AckBean {

	private Response response;

	/**
	 * 请求类型:0 初始化好友列表数据，1局部刷新好友列表数据
	 */
	private byte opType;

	/**
	 * 好友id列表
	 */
	private long[] fuidArry;

	/**
	 * 好友昵称列表
	 */
	private String[] nickNameArry;

	/**
	 * 好友当前等级列表
	 */
	private byte[] lvArry;

	/**
	 * 好友头像列表
	 */
	private String[] iconArry;

	/**
	 * 好友当前活动id列表
	 */
	private int[] actIdArry;

	/**
	 * 好友活动发布时间列表(显示时间用)
	 */
	private long[] sendTimeArry;

	/**
	 * 好友活动发布过多久 0未死亡 1已死亡
	 */
	private byte[] enerStateArry;

	/**
	 * Holds the record count read from the stream and is 0 on a new instance; when the count is 0
	 * or negative no arrays are allocated, so the array getters return null on a fresh object.
	 */
	public short size;

	public FriendShowListAck() {
		command = 64;
		size = 0;
	}

	public FriendShowListAck(Response response) {
		command = 64;
		size = 0;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();// 请求类型:0 初始化好友列表数据，1局部刷新好友列表数据
		size = 0;
		size = response.readShort();
		if (size > 0) {
			fuidArry = new long[size];// 好友id列表
			nickNameArry = new String[size];// 好友昵称列表
			lvArry = new byte[size];// 好友当前等级列表
			iconArry = new String[size];// 好友头像列表
			actIdArry = new int[size];// 好友当前活动id列表
			sendTimeArry = new long[size];// 好友活动发布时间列表(显示时间用)
			enerStateArry = new byte[size];// 好友活动发布过多久 0未死亡 1已死亡
			for (int i = 0; i < size; i++) {
				// This is the position before the record's length short, so the record's end is
				// this position plus the length read next, counted from the start of its own
				// prefix.
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				fuidArry[i] = response.readLong();// 好友id列表
				nickNameArry[i] = response.readUTF();// 好友昵称列表
				lvArry[i] = response.readByte();// 好友当前等级列表
				iconArry[i] = response.readUTF();// 好友头像列表
				actIdArry[i] = response.readInt();// 好友当前活动id列表
				sendTimeArry[i] = response.readLong();// 好友活动发布时间列表(显示时间用)
				enerStateArry[i] = response.readByte();// 好友活动发布过多久
														// 0未死亡 1已死亡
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

	public long[] getFuidArry() {
		return fuidArry;
	}

	public void setFuidArry(long[] fuidArry) {
		this.fuidArry = fuidArry;
	}

	public String[] getNickNameArry() {
		return nickNameArry;
	}

	public void setNickNameArry(String[] nickNameArry) {
		this.nickNameArry = nickNameArry;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public void setLvArry(byte[] lvArry) {
		this.lvArry = lvArry;
	}

	public String[] getIconArry() {
		return iconArry;
	}

	public void setIconArry(String[] iconArry) {
		this.iconArry = iconArry;
	}

	public int[] getActIdArry() {
		return actIdArry;
	}

	public void setActIdArry(int[] actIdArry) {
		this.actIdArry = actIdArry;
	}

	public long[] getSendTimeArry() {
		return sendTimeArry;
	}

	public void setSendTimeArry(long[] sendTimeArry) {
		this.sendTimeArry = sendTimeArry;
	}

	public byte[] getEnerStateArry() {
		return enerStateArry;
	}

	public void setEnerStateArry(byte[] enerStateArry) {
		this.enerStateArry = enerStateArry;
	}

	public short getArraySize() {
		return size;
	}

}
