/*
 * Holds a player's per-period counters and two long timestamps, pvpTime and resetTime, as plain
 * fields with getters and setters. No method here compares times or clears counters, so the
 * setters are the only way to change any value. All counters are bytes except buyGoldNum, which
 * means they wrap past 127 while buyGoldNum can grow to the int range.
 */
package com.fentera.net.danji.po;

public class UserResetAttr {

	private byte pvpNum;

	private byte resetHardAdvNum;

	private byte resetAreanNum;

	private byte friendHelpNum;

	private byte buyEnerNum;

	private byte friendEnerCount;

	/**
	 * The only int counter, so it holds values well beyond the 127 limit of its byte neighbours.
	 */
	private int buyGoldNum;

	private byte goldCardCount;

	private byte loginState;

	/**
	 * Together with resetTime, the only long fields; both start at 0 until set.
	 */
	private long pvpTime;

	private long resetTime;

	/**
	 * A static constant that holds 1 and is exposed through getSerialversionuid.
	 */
	private static final long serialVersionUID = 1L;

	public byte getPvpNum() {
		return pvpNum;
	}

	public void setPvpNum(byte pvpNum) {
		this.pvpNum = pvpNum;
	}

	public byte getResetAreanNum() {
		return resetAreanNum;
	}

	public void setResetAreanNum(byte resetAreanNum) {
		this.resetAreanNum = resetAreanNum;
	}

	public byte getFriendHelpNum() {
		return friendHelpNum;
	}

	public void setFriendHelpNum(byte friendHelpNum) {
		this.friendHelpNum = friendHelpNum;
	}

	public byte getBuyEnerNum() {
		return buyEnerNum;
	}

	public void setBuyEnerNum(byte buyEnerNum) {
		this.buyEnerNum = buyEnerNum;
	}

	public long getPvpTime() {
		return pvpTime;
	}

	public void setPvpTime(long pvpTime) {
		this.pvpTime = pvpTime;
	}

	/**
	 * Static, so it can be called without an instance; it always returns 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public byte getResetHardAdvNum() {
		return resetHardAdvNum;
	}

	public void setResetHardAdvNum(byte resetHardAdvNum) {
		this.resetHardAdvNum = resetHardAdvNum;
	}

	public long getResetTime() {
		return resetTime;
	}

	public void setResetTime(long resetTime) {
		this.resetTime = resetTime;
	}

	public byte getGoldCardCount() {
		return goldCardCount;
	}

	public void setGoldCardCount(byte goldCardCount) {
		this.goldCardCount = goldCardCount;
	}


	public int getBuyGoldNum() {
		return buyGoldNum;
	}

	public void setBuyGoldNum(int buyGoldNum) {
		this.buyGoldNum = buyGoldNum;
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
