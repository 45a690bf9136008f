/*
 * Decodes the daily counters reply for command 51, a fixed sequence of ten values with no count or
 * length prefixes. decode reads them in declaration order, mixing byte, int and long widths, so
 * the sequence must match the sender exactly. Reading one field with the wrong width shifts every
 * field after it.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class DayCountAck extends AckBean{
	
	/** 
	 * 点金手次数
	 */
	private byte cardGoldCount;
	/** 
	 * pvp次数
	 */
	private byte pvpNum;
	/** 
	 * 购买精魄次数
	 */
	private byte buyEnerNum;
	/** 
	 * 购买金币次数
	 */
	private int buyGoldNum;
	/** 
	 * 重置噩梦已过关卡次数
	 */
	private byte resetHardAdvNum;
	/** 
	 * 重置竞技场次数
	 */
	private byte resetAreanNum;
	/** 
	 * pvp挑战的时间
	 */
	private long pvpTime;
	/** 
	 * 好友点赞次数
	 */
	private int friendHelpNum;
	/** 
	 * 好友精魄帮助次数
	 */
	private byte friendEnerCount;
	/** 
	 * 0为未领取 1为领取
	 */
	private byte loginState;
	
	private Response response;

	public DayCountAck() {
		command = 51;
	}

	public DayCountAck(Response response) {
		command = 51;
		this.response = response;
		this.decode();
	}

	public void decode() {
		// The first three counters are Java bytes, so a value above 127 reads as negative.
		// buyGoldNum and friendHelpNum are the only ints.
		cardGoldCount = response.readByte();
		pvpNum = response.readByte();
		buyEnerNum = response.readByte();
		buyGoldNum = response.readInt();
		resetHardAdvNum = response.readByte();
		resetAreanNum = response.readByte();
		// pvpTime is the only long in the payload and sits between the reset counters and
		// friendHelpNum.
		pvpTime = response.readLong();
		friendHelpNum = response.readInt();
		friendEnerCount = response.readByte();
		// decode reads nothing after loginState, so any trailing bytes are left unread.
		loginState = response.readByte();
	}


	/*********************** getter和setter方法 *******************************/

	public byte getCardGoldCount() {
		return cardGoldCount;
	}

	public void setCardGoldCount(byte cardGoldCount) {
		this.cardGoldCount = cardGoldCount;
	}

	public byte getPvpNum() {
		return pvpNum;
	}

	public void setPvpNum(byte pvpNum) {
		this.pvpNum = pvpNum;
	}

	public byte getBuyEnerNum() {
		return buyEnerNum;
	}

	public void setBuyEnerNum(byte buyEnerNum) {
		this.buyEnerNum = buyEnerNum;
	}

	public int getBuyGoldNum() {
		return buyGoldNum;
	}

	public void setBuyGoldNum(int buyGoldNum) {
		this.buyGoldNum = buyGoldNum;
	}

	public byte getResetHardAdvNum() {
		return resetHardAdvNum;
	}

	public void setResetHardAdvNum(byte resetHardAdvNum) {
		this.resetHardAdvNum = resetHardAdvNum;
	}

	public byte getResetAreanNum() {
		return resetAreanNum;
	}

	public void setResetAreanNum(byte resetAreanNum) {
		this.resetAreanNum = resetAreanNum;
	}

	public long getPvpTime() {
		return pvpTime;
	}

	public void setPvpTime(long pvpTime) {
		this.pvpTime = pvpTime;
	}

	public int getFriendHelpNum() {
		return friendHelpNum;
	}

	public void setFriendHelpNum(int friendHelpNum) {
		this.friendHelpNum = friendHelpNum;
	}

	public byte getFriendEnerCount() {
		return friendEnerCount;
	}

	public void setFriendEnerCount(byte friendEnerCount) {
		this.friendEnerCount = friendEnerCount;
	}

	public byte getLoginState() {
		return loginState;
	}

	public void setLoginState(byte loginState) {
		this.loginState = loginState;
	}

}
