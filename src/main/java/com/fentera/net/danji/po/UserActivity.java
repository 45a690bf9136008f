/*
 * Serializable holder for a player's activity and recharge progress: int counters, byte state
 * values and state strings. Each String getter replaces a null or empty value with a
 * field-specific run of '0' characters and stores it back, so the first read changes the object.
 * Setters store whatever they are given, including null or empty text, and those values only
 * become zeros when the matching getter next runs. The byte and int fields have no such defaulting
 * and start at 0.
 */
package com.fentera.net.danji.po;

import java.io.Serializable;

public class UserActivity implements Serializable {

	/**
	 * Fixed at 1. Changing it makes previously serialized UserActivity objects fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// 累计登录次数
	private int totalLoginCnt;

	/**
	 * Byte state values hold -128 to 127; a setter called with a cast int wraps silently.
	 */
	private byte bRechState;

	private byte sRechState;

	private String cardStateStr;

	// 累计登录活动
	private String totalLoginStaStr;

	private String totalRechStateStr;

	private String dayRechStateStr;

	private String costDiaStateStr;

	private byte totalRechCnt;

	// 累计消费的总钻石
	private int totalCostDia;

	private int dayRech;

	// 累计充值的总金额
	private int totalRech;

	/**
	 * Stored as a byte like the other counts here, so it wraps past 127.
	 */
	private byte totalCardCnt;

	// 等级基金类型
	private byte growType;
	// 等级基金各级奖励状态
	private String growAwardState;
	// 等级基金等级奖励
	private String lvAwardStateStr;
	// 首充大礼
	private byte firstAwardState;
	// 当日累计充值
	private int grandTotalMoney;
	// 累计充值状态
	private byte gtMoneyState;
	// 当日累计登录
	private int grandTotalLogin;
	// 累计登录
	private String gtLoginStateStr;
	// 开服好礼
	private byte osAwardState;

	public byte getGrowType() {
		return growType;
	}

	public void setGrowType(byte growType) {
		this.growType = growType;
	}

	public String getGrowAwardState() {
		// Defaults to seven zeros. Later calls return the same stored string until a setter
		// replaces it.
		if (this.growAwardState == null || this.growAwardState.isEmpty()) {
			this.growAwardState = "0000000";
		}
		return growAwardState;
	}

	public void setGrowAwardState(String growAwardState) {
		this.growAwardState = growAwardState;
	}

	public String getLvAwardStateStr() {
		// Defaults to five zeros.
		if (this.lvAwardStateStr == null || this.lvAwardStateStr.isEmpty()) {
			this.lvAwardStateStr = "00000";
		}
		return lvAwardStateStr;
	}

	public void setLvAwardStateStr(String lvAwardStateStr) {
		this.lvAwardStateStr = lvAwardStateStr;
	}

	public byte getFirstAwardState() {
		return firstAwardState;
	}

	public void setFirstAwardState(byte firstAwardState) {
		this.firstAwardState = firstAwardState;
	}

	public int getGrandTotalMoney() {
		return grandTotalMoney;
	}

	public void setGrandTotalMoney(int grandTotalMoney) {
		this.grandTotalMoney = grandTotalMoney;
	}

	public byte getGtMoneyState() {
		return gtMoneyState;
	}

	public void setGtMoneyState(byte gtMoneyState) {
		this.gtMoneyState = gtMoneyState;
	}

	public int getGrandTotalLogin() {
		return grandTotalLogin;
	}

	public void setGrandTotalLogin(int grandTotalLogin) {
		this.grandTotalLogin = grandTotalLogin;
	}

	public String getGtLoginStateStr() {
		// Defaults to eight zeros.
		if (this.gtLoginStateStr == null || this.gtLoginStateStr.isEmpty()) {
			this.gtLoginStateStr = "00000000";
		}
		return gtLoginStateStr;
	}

	public void setGtLoginStateStr(String gtLoginStateStr) {
		this.gtLoginStateStr = gtLoginStateStr;
	}

	public byte getOsAwardState() {
		return osAwardState;
	}

	public void setOsAwardState(byte osAwardState) {
		this.osAwardState = osAwardState;
	}

	public int getTotalCostDia() {
		return totalCostDia;
	}

	public void setTotalCostDia(int totalCostDia) {
		this.totalCostDia = totalCostDia;
	}

	public byte getTotalCardCnt() {
		return totalCardCnt;
	}

	public void setTotalCardCnt(byte totalCardCnt) {
		this.totalCardCnt = totalCardCnt;
	}

	public int getTotalRech() {
		return totalRech;
	}

	public void setTotalRech(int totalRech) {
		this.totalRech = totalRech;
	}

	public byte getTotalRechCnt() {
		return totalRechCnt;
	}

	public void setTotalRechCnt(byte totalRechCnt) {
		this.totalRechCnt = totalRechCnt;
	}

	public int getDayRech() {
		return dayRech;
	}

	public void setDayRech(int dayRech) {
		this.dayRech = dayRech;
	}

	public int getTotalLoginCnt() {
		return totalLoginCnt;
	}

	public void setTotalLoginCnt(int totalLoginCnt) {
		this.totalLoginCnt = totalLoginCnt;
	}

	/**
	 * The lowercase letter after get follows JavaBean introspection, which derives the property
	 * name sRechState from this getter. Renaming it to getSRechState would change that property
	 * name to SRechState for any bean-based mapping.
	 */
	public byte getsRechState() {
		return sRechState;
	}

	public void setsRechState(byte sRechState) {
		this.sRechState = sRechState;
	}

	/**
	 * Same naming rule as getsRechState: introspection derives the property name bRechState from
	 * this getter.
	 */
	public byte getbRechState() {
		return bRechState;
	}

	public void setbRechState(byte bRechState) {
		this.bRechState = bRechState;
	}

	public String getCostDiaStateStr() {
		// Defaults to five zeros.
		if (this.costDiaStateStr == null || this.costDiaStateStr.isEmpty()) {
			this.costDiaStateStr = "00000";
		}
		return costDiaStateStr;
	}

	public void setCostDiaStateStr(String costDiaStateStr) {
		this.costDiaStateStr = costDiaStateStr;
	}

	public String getTotalLoginStaStr() {
		// Defaults to ten zeros, the longest default in this class.
		if (this.totalLoginStaStr == null || this.totalLoginStaStr.isEmpty()) {
			this.totalLoginStaStr = "0000000000";
		}
		return totalLoginStaStr;
	}

	public void setTotalLoginStaStr(String totalLoginStaStr) {
		this.totalLoginStaStr = totalLoginStaStr;
	}

	public String getCardStateStr() {
		// Defaults to three zeros.
		if (this.cardStateStr == null || this.cardStateStr.isEmpty()) {
			this.cardStateStr = "000";
		}
		return cardStateStr;
	}

	public void setCardStateStr(String cardStateStr) {
		this.cardStateStr = cardStateStr;
	}

	public String getTotalRechStateStr() {
		// Defaults to six zeros.
		if (this.totalRechStateStr == null || this.totalRechStateStr.isEmpty()) {
			this.totalRechStateStr = "000000";
		}
		return totalRechStateStr;
	}

	public void setTotalRechStateStr(String totalRechStateStr) {
		this.totalRechStateStr = totalRechStateStr;
	}

	public String getDayRechStateStr() {
		// Defaults to five zeros.
		if (this.dayRechStateStr == null || this.dayRechStateStr.isEmpty()) {
			this.dayRechStateStr = "00000";
		}
		return dayRechStateStr;
	}

	public void setDayRechStateStr(String dayRechStateStr) {
		this.dayRechStateStr = dayRechStateStr;
	}

}
