/*
 * Copies the current player's stored profile, currency, timer and activity values from the shared
 * DanjiData.userData store into a SocialInfoAck that the caller supplies. pushSocial reads each
 * value by its UserData key with the typed getString, getInt or getLong accessor and passes it to
 * the matching setter, narrowing some ints to byte on the way. Several activity strings first go
 * through GameUtil.getInitActivityCount with a numeric first argument, and some of the results are
 * then parsed into numbers. execute has an empty body, so pushSocial is the only method that does
 * any work.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.SocialInfoAck;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.net.danji.util.GameUtil;

public class SocialInfo {

	public void execute() throws Exception {

	}

	/**
	 * Fills the ack in one pass and returns nothing. Values are read from userData at call time,
	 * so the ack reflects whatever was stored most recently.
	 */
	public void pushSocial(SocialInfoAck ack) {
		ack.setName(DanjiData.userData.getString(UserData.str_name));
		ack.setHead(DanjiData.userData.getString(UserData.str_head));
		ack.setArena(DanjiData.userData.getInt(UserData.int_arena));
		// A byte cast keeps only the low 8 bits. A stored level of 200 would arrive as -56, so
		// only values from 0 to 127 come through unchanged; the same holds for every other (byte)
		// cast here.
		ack.setLv((byte) DanjiData.userData.getInt(UserData.int_lv));
		ack.setExp(DanjiData.userData.getInt(UserData.int_exp));
		ack.setLang((byte) DanjiData.userData.getInt(UserData.int_lang));
		ack.setDiamond(DanjiData.userData.getInt(UserData.int_diamond));
		ack.setGold(DanjiData.userData.getInt(UserData.int_gold));
		ack.setEner(DanjiData.userData.getInt(UserData.int_ener));
		ack.setHappy(DanjiData.userData.getInt(UserData.int_happy));
		ack.setGetTreeGoldTime(DanjiData.userData.getLong(UserData.long_getTreeGoldTime));
		ack.setCardDimaondTime(DanjiData.userData.getLong(UserData.long_cardDimaondTime));
		ack.setCardGoldTime(DanjiData.userData.getLong(UserData.long_cardGoldTime));
		// Unlike the neighbouring times, this value is not read from userData. It is the server
		// clock at the moment the ack is built.
		ack.setCurTime(System.currentTimeMillis());
		ack.setCheckCnt((byte) DanjiData.userData.getInt(UserData.int_checkCnt));
		ack.setCheckEndTime(DanjiData.userData.getLong(UserData.long_checkEndTime));
		
		ack.setIsMailState((byte) (DanjiData.userData.getInt(UserData.int_isMailState)));
		ack.setAnimaState((byte) (DanjiData.userData.getInt(UserData.int_animaState)));
		ack.setActId(DanjiData.userData.getInt(UserData.int_actId));
		ack.setTaskState((byte) (DanjiData.userData.getInt(UserData.int_taskState)));
		ack.setDayTaskState((byte) (DanjiData.userData.getInt(UserData.int_dayTaskState)));
		ack.setSkillValue(DanjiData.userData.getInt(UserData.int_skillValue));
		ack.setRefeshEnerTime(DanjiData.userData.getLong(UserData.long_refeshEnerTime));
		ack.setRefeshSkillTime(DanjiData.userData.getLong(UserData.long_refeshSkillTime));
		ack.setEndMonthCardTime(DanjiData.userData.getLong(UserData.long_endMonthCardTime));
		ack.setLimitBuyId(DanjiData.userData.getString(UserData.str_limitBuyId));
		
		ack.setVipExp(DanjiData.userData.getInt(UserData.int_vipExp));
		ack.setVipLv(DanjiData.userData.getInt(UserData.int_vipLv));
		// Starts as an empty string so the ack never receives a null course id. When a value is
		// present, the store is read twice.
		String newCourseId = "";
		if(DanjiData.userData.getString(UserData.str_newCourseId) != null){
			newCourseId = DanjiData.userData.getString(UserData.str_newCourseId);
		}
		ack.setNewCourseId(newCourseId);
		ack.setAwardState((byte)DanjiData.userData.getInt(UserData.int_awardState));
		ack.setOfflineExp(DanjiData.userData.getInt(UserData.int_offlineExp));
		//等级基金
		ack.setGrowType((byte)DanjiData.userData.getInt(UserData.int_growType));
		ack.setGrowAwardState(DanjiData.userData.getString(UserData.str_growAwardState));
		ack.setCreateTime(DanjiData.userData.getLong(UserData.long_createTime));
		ack.setLvAwardStateStr(DanjiData.userData.getString(UserData.str_lvAwardStateStr));
		//首充奖励
		ack.setFirstAwardState((byte)DanjiData.userData.getInt(UserData.int_firstAwardState));
		
		//累计充值
		ack.setGrandTotalMoney(DanjiData.userData.getInt(UserData.int_grandTotalMoney));
		ack.setGtMoneyState((byte)DanjiData.userData.getInt(UserData.int_gtMoneyState));
		
		//累计登录
		ack.setGrandTotalLogin(DanjiData.userData.getInt(UserData.int_grandTotalLogin));
		ack.setGtLoginStateStr(DanjiData.userData.getString(UserData.str_gtLoginStateStr));
		
		//开服好礼
		ack.setOsAwardState((byte)DanjiData.userData.getInt(UserData.int_osAwardState));
		
		//单笔首充
		ack.setSRechState((byte)DanjiData.userData.getInt(UserData.int_sRechState));
		//单笔充值
		String bRechState = GameUtil.getInitActivityCount(17,DanjiData.userData.getString(UserData.str_bRechState));
		// Byte.parseByte throws NumberFormatException if the returned text is not a whole number
		// from -128 to 127. That exception leaves pushSocial partway through, with the ack only
		// half filled.
		ack.setBRechState(Byte.parseByte(bRechState));
		//累计消费
		ack.setCostDiaStateStr(GameUtil.getInitActivityCount(20,DanjiData.userData.getString(UserData.str_costDiaStateStr)));
		
		ack.setTotalLoginStaStr(GameUtil.getInitActivityCount(11,DanjiData.userData.getString(UserData.str_totalLoginStaStr)));
		//月卡
		ack.setCardStateStr("000");
		//累计签到
		String totalLoginCnt = GameUtil.getInitActivityCount(11,DanjiData.userData.getString(UserData.str_totalLoginCnt));
		// Integer.parseInt fails the same way on non-numeric text. Activity id 11 is also used for
		// the totalLoginStaStr value above.
		ack.setTotalLoginCnt(Integer.parseInt(totalLoginCnt));
		
		// The first argument differs between calls (17, 18, 20 and 22 appear here) and goes
		// through unchanged alongside the stored string. Id 18 is shared by this count and the
		// daily recharge state string below.
		String totalRechCnt = GameUtil.getInitActivityCount(18, DanjiData.userData.getString(UserData.str_totalRechCnt));
		ack.setTotalRechCnt(Byte.parseByte(totalRechCnt));
		String totalCostDia = GameUtil.getInitActivityCount(20, DanjiData.userData.getString(UserData.str_totalCostDia));
		ack.setTotalCostDia(Integer.parseInt(totalCostDia));
		ack.setTotalCardCnt((byte)DanjiData.userData.getInt(UserData.int_totalCardCnt));
		//累计充值
		ack.setTotalRechStateStr(GameUtil.getInitActivityCount(22 ,DanjiData.userData.getString(UserData.str_totalRechStateStr)));
		//每日充值
		ack.setDayRechStateStr(GameUtil.getInitActivityCount(18,DanjiData.userData.getString(UserData.str_dayRechStateStr)));
		//累计充值额
		String totalRech = GameUtil.getInitActivityCount(22, DanjiData.userData.getString(UserData.str_totalRech));
		ack.setTotalRech(Integer.parseInt(totalRech));
		
		// A fixed long constant, not read from userData, so every ack built here carries the same
		// server open time.
		ack.setServerOpenTime(20150720L);
	}
}
