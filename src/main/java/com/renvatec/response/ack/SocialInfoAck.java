/*
 * Decodes one large reply into 58 fields by reading them from the Response one after another, with
 * no length prefixes or tags, so each value is found only by its place in the sequence. The
 * Response constructor stores the stream and calls decode at once; the no-arg constructor leaves
 * every field at its Java default and response null. After decode the object is a plain holder:
 * each getter returns a field as read and each setter replaces it in memory without touching the
 * stream.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class SocialInfoAck extends AckBean {

	/**
	 * Only the order of reads in decode affects parsing; these declarations follow the same order,
	 * which lets the two lists be checked side by side, but Java ignores declaration order when
	 * reading the stream.
	 */
	private long uid;
	private String sid;
	private long getTreeGoldTime;
	private long cardGoldTime;
	private long cardDimaondTime;
	private long curTime;
	private String name;
	/**
	 * lang and every other byte field hold a signed Java byte, so each can only take values from
	 * -128 to 127.
	 */
	private byte lang;
	private String head;
	private int diamond;
	private int gold;
	private int ener;
	private int happy;
	private int arena;
	private byte lv;
	private int exp;
	private int vipLv;
	private int vipExp;
	private int actId;
	private long pvpTime;
	private byte checkCnt;
	private long checkEndTime;
	private byte isMailState;
	private byte animaState;
	private byte dayTaskState;
	private byte taskState;
	private int skillValue;
	private long refeshEnerTime;
	private long refeshSkillTime;
	private long endMonthCardTime;
	private String limitBuyId;
	private String newCourseId;
	private byte helpHarvestState;
	private byte awardState;
	private int offlineExp;
	private byte growType;
	private String growAwardState;
	private long serverOpenTime;
	private long createTime;
	private String lvAwardStateStr;
	private byte firstAwardState;
	private int grandTotalMoney;
	private byte gtMoneyState;
	private int grandTotalLogin;
	private String gtLoginStateStr;
	private byte osAwardState;
	private byte sRechState;
	private byte bRechState;
	private String costDiaStateStr;
	private String totalLoginStaStr;
	private String cardStateStr;
	private String totalRechStateStr;
	private int totalLoginCnt;
	/**
	 * totalRechCnt and totalCardCnt are bytes, unlike totalLoginCnt and the other counters next to
	 * them, which are ints; the narrower type caps these two at 127.
	 */
	private byte totalRechCnt;
	private int totalCostDia;
	private byte totalCardCnt;
	private int totalRech;
	private String dayRechStateStr;

	/**
	 * Nothing but the Response constructor assigns this field, so decode can only run on an
	 * instance built from a Response.
	 */
	private Response response;

	/**
	 * Sets only command; every field keeps its Java default until a setter assigns it.
	 */
	public SocialInfoAck() {
		this.command = 1;
	}

	public SocialInfoAck(Response resp) {
		this.command = 1;
		this.response = resp;
		decode();
	}

	/**
	 * Each read consumes its value and leaves the stream at the next one, so the sequence below
	 * must match the sender's layout exactly: inserting, dropping or reordering a single line
	 * shifts every later field onto the wrong bytes and usually garbles all of them.
	 */
	public void decode() {
		// The layout starts with a long and a string, then four longs before the next string.
		this.uid = this.response.readLong();
		this.sid = this.response.readUTF();
		this.getTreeGoldTime = this.response.readLong();
		this.cardGoldTime = this.response.readLong();
		this.cardDimaondTime = this.response.readLong();
		this.curTime = this.response.readLong();
		// name, lang and head run string, byte, string; mixing up a byte and a string here would
		// misalign everything read afterwards.
		this.name = this.response.readUTF();
		this.lang = this.response.readByte();
		this.head = this.response.readUTF();
		// Five ints in a row, then lv interrupts with a single byte before four more ints.
		this.diamond = this.response.readInt();
		this.gold = this.response.readInt();
		this.ener = this.response.readInt();
		this.happy = this.response.readInt();
		this.arena = this.response.readInt();
		this.lv = this.response.readByte();
		this.exp = this.response.readInt();
		this.vipLv = this.response.readInt();
		this.vipExp = this.response.readInt();
		this.actId = this.response.readInt();
		// pvpTime and checkEndTime are longs separated by the byte checkCnt, and four bytes follow
		// them back to back.
		this.pvpTime = this.response.readLong();
		this.checkCnt = this.response.readByte();
		this.checkEndTime = this.response.readLong();
		this.isMailState = this.response.readByte();
		this.animaState = this.response.readByte();
		this.dayTaskState = this.response.readByte();
		this.taskState = this.response.readByte();
		// skillValue is a lone int; the three longs after it come back to back with nothing
		// between them, so their relative order must match the sender's, then limitBuyId and
		// newCourseId follow as strings.
		this.skillValue = this.response.readInt();
		this.refeshEnerTime = this.response.readLong();
		this.refeshSkillTime = this.response.readLong();
		this.endMonthCardTime = this.response.readLong();
		this.limitBuyId = this.response.readUTF();
		this.newCourseId = this.response.readUTF();
		// Two bytes, one int and one byte lead into growAwardState.
		this.helpHarvestState = this.response.readByte();
		this.awardState = this.response.readByte();
		this.offlineExp = this.response.readInt();
		this.growType = this.response.readByte();
		// growAwardState is typed String, unlike the byte-typed state fields around it, so it is
		// read with readUTF rather than readByte.
		this.growAwardState = this.response.readUTF();
		// Two longs sit between two strings here; both are raw longs, so swapping them would pass
		// without error yet give each field the other's value.
		this.serverOpenTime = this.response.readLong();
		this.createTime = this.response.readLong();
		this.lvAwardStateStr = this.response.readUTF();
		// A byte, int, byte, int run, closed by the string gtLoginStateStr.
		this.firstAwardState = this.response.readByte();
		this.grandTotalMoney = this.response.readInt();
		this.gtMoneyState = this.response.readByte();
		this.grandTotalLogin = this.response.readInt();
		this.gtLoginStateStr = this.response.readUTF();
		// Three bytes, then four strings back to back; decode keeps each string as given and
		// splits none of them.
		this.osAwardState = this.response.readByte();
		this.sRechState = this.response.readByte();
		this.bRechState = this.response.readByte();
		this.costDiaStateStr = this.response.readUTF();
		this.totalLoginStaStr = this.response.readUTF();
		this.cardStateStr = this.response.readUTF();
		this.totalRechStateStr = this.response.readUTF();
		// The closing run alternates int and byte over five values and ends with dayRechStateStr,
		// the last value decode takes from the stream.
		this.totalLoginCnt = this.response.readInt();
		this.totalRechCnt = this.response.readByte();
		this.totalCostDia = this.response.readInt();
		this.totalCardCnt = this.response.readByte();
		this.totalRech = this.response.readInt();
		this.dayRechStateStr = this.response.readUTF();
	}

	/**
	 * Each getter returns its field as decode left it or as its setter last replaced it; after the
	 * no-arg constructor they give 0 or null.
	 */
	public long getUid() {
		return uid;
	}

	/**
	 * Setters change only this object; nothing is written back to the Response.
	 */
	public void setUid(long value) {
		this.uid = value;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String value) {
		this.sid = value;
	}

	/**
	 * The accessor repeats get because the field name itself begins with get.
	 */
	public long getGetTreeGoldTime() {
		return getTreeGoldTime;
	}

	public void setGetTreeGoldTime(long value) {
		this.getTreeGoldTime = value;
	}

	public long getCardGoldTime() {
		return cardGoldTime;
	}

	public void setCardGoldTime(long value) {
		this.cardGoldTime = value;
	}

	public long getCardDimaondTime() {
		return cardDimaondTime;
	}

	public void setCardDimaondTime(long value) {
		this.cardDimaondTime = value;
	}

	public long getCurTime() {
		return curTime;
	}

	public void setCurTime(long value) {
		this.curTime = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public byte getLang() {
		return lang;
	}

	public void setLang(byte value) {
		this.lang = value;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String value) {
		this.head = value;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int value) {
		this.diamond = value;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int value) {
		this.gold = value;
	}

	public int getEner() {
		return ener;
	}

	public void setEner(int value) {
		this.ener = value;
	}

	public int getHappy() {
		return happy;
	}

	public void setHappy(int value) {
		this.happy = value;
	}

	public int getArena() {
		return arena;
	}

	public void setArena(int value) {
		this.arena = value;
	}

	public byte getLv() {
		return lv;
	}

	public void setLv(byte value) {
		this.lv = value;
	}

	public int getExp() {
		return exp;
	}

	public void setExp(int value) {
		this.exp = value;
	}

	public int getVipLv() {
		return vipLv;
	}

	public void setVipLv(int value) {
		this.vipLv = value;
	}

	public int getVipExp() {
		return vipExp;
	}

	public void setVipExp(int value) {
		this.vipExp = value;
	}

	public int getActId() {
		return actId;
	}

	public void setActId(int value) {
		this.actId = value;
	}

	public long getPvpTime() {
		return pvpTime;
	}

	public void setPvpTime(long value) {
		this.pvpTime = value;
	}

	public byte getCheckCnt() {
		return checkCnt;
	}

	public void setCheckCnt(byte value) {
		this.checkCnt = value;
	}

	public long getCheckEndTime() {
		return checkEndTime;
	}

	public void setCheckEndTime(long value) {
		this.checkEndTime = value;
	}

	public byte getIsMailState() {
		return isMailState;
	}

	public void setIsMailState(byte value) {
		this.isMailState = value;
	}

	public byte getAnimaState() {
		return animaState;
	}

	public void setAnimaState(byte value) {
		this.animaState = value;
	}

	public byte getDayTaskState() {
		return dayTaskState;
	}

	public void setDayTaskState(byte value) {
		this.dayTaskState = value;
	}

	public byte getTaskState() {
		return taskState;
	}

	public void setTaskState(byte value) {
		this.taskState = value;
	}

	public int getSkillValue() {
		return skillValue;
	}

	public void setSkillValue(int value) {
		this.skillValue = value;
	}

	public long getRefeshEnerTime() {
		return refeshEnerTime;
	}

	public void setRefeshEnerTime(long value) {
		this.refeshEnerTime = value;
	}

	public long getRefeshSkillTime() {
		return refeshSkillTime;
	}

	public void setRefeshSkillTime(long value) {
		this.refeshSkillTime = value;
	}

	public long getEndMonthCardTime() {
		return endMonthCardTime;
	}

	public void setEndMonthCardTime(long value) {
		this.endMonthCardTime = value;
	}

	public String getLimitBuyId() {
		return limitBuyId;
	}

	public void setLimitBuyId(String value) {
		this.limitBuyId = value;
	}

	public String getNewCourseId() {
		return newCourseId;
	}

	public void setNewCourseId(String value) {
		this.newCourseId = value;
	}

	public byte getHelpHarvestState() {
		return helpHarvestState;
	}

	public void setHelpHarvestState(byte value) {
		this.helpHarvestState = value;
	}

	public byte getAwardState() {
		return awardState;
	}

	public void setAwardState(byte value) {
		this.awardState = value;
	}

	public int getOfflineExp() {
		return offlineExp;
	}

	public void setOfflineExp(int value) {
		this.offlineExp = value;
	}

	public byte getGrowType() {
		return growType;
	}

	public void setGrowType(byte value) {
		this.growType = value;
	}

	public String getGrowAwardState() {
		return growAwardState;
	}

	public void setGrowAwardState(String value) {
		this.growAwardState = value;
	}

	public long getServerOpenTime() {
		return serverOpenTime;
	}

	public void setServerOpenTime(long value) {
		this.serverOpenTime = value;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long value) {
		this.createTime = value;
	}

	public String getLvAwardStateStr() {
		return lvAwardStateStr;
	}

	public void setLvAwardStateStr(String value) {
		this.lvAwardStateStr = value;
	}

	public byte getFirstAwardState() {
		return firstAwardState;
	}

	public void setFirstAwardState(byte value) {
		this.firstAwardState = value;
	}

	public int getGrandTotalMoney() {
		return grandTotalMoney;
	}

	public void setGrandTotalMoney(int value) {
		this.grandTotalMoney = value;
	}

	public byte getGtMoneyState() {
		return gtMoneyState;
	}

	public void setGtMoneyState(byte value) {
		this.gtMoneyState = value;
	}

	public int getGrandTotalLogin() {
		return grandTotalLogin;
	}

	public void setGrandTotalLogin(int value) {
		this.grandTotalLogin = value;
	}

	public String getGtLoginStateStr() {
		return gtLoginStateStr;
	}

	public void setGtLoginStateStr(String value) {
		this.gtLoginStateStr = value;
	}

	public byte getOsAwardState() {
		return osAwardState;
	}

	public void setOsAwardState(byte value) {
		this.osAwardState = value;
	}

	/**
	 * getSRechState and getBRechState capitalise the letter after get, so field sRechState pairs
	 * with getSRechState and bRechState with getBRechState.
	 */
	public byte getSRechState() {
		return sRechState;
	}

	public void setSRechState(byte value) {
		this.sRechState = value;
	}

	public byte getBRechState() {
		return bRechState;
	}

	public void setBRechState(byte value) {
		this.bRechState = value;
	}

	public String getCostDiaStateStr() {
		return costDiaStateStr;
	}

	public void setCostDiaStateStr(String value) {
		this.costDiaStateStr = value;
	}

	public String getTotalLoginStaStr() {
		return totalLoginStaStr;
	}

	public void setTotalLoginStaStr(String value) {
		this.totalLoginStaStr = value;
	}

	public String getCardStateStr() {
		return cardStateStr;
	}

	public void setCardStateStr(String value) {
		this.cardStateStr = value;
	}

	public String getTotalRechStateStr() {
		return totalRechStateStr;
	}

	public void setTotalRechStateStr(String value) {
		this.totalRechStateStr = value;
	}

	public int getTotalLoginCnt() {
		return totalLoginCnt;
	}

	public void setTotalLoginCnt(int value) {
		this.totalLoginCnt = value;
	}

	public byte getTotalRechCnt() {
		return totalRechCnt;
	}

	public void setTotalRechCnt(byte value) {
		this.totalRechCnt = value;
	}

	public int getTotalCostDia() {
		return totalCostDia;
	}

	public void setTotalCostDia(int value) {
		this.totalCostDia = value;
	}

	public byte getTotalCardCnt() {
		return totalCardCnt;
	}

	public void setTotalCardCnt(byte value) {
		this.totalCardCnt = value;
	}

	public int getTotalRech() {
		return totalRech;
	}

	public void setTotalRech(int value) {
		this.totalRech = value;
	}

	public String getDayRechStateStr() {
		return dayRechStateStr;
	}

	public void setDayRechStateStr(String value) {
		this.dayRechStateStr = value;
	}

}
