/*
 * Builds the hard-map stage list for a PlayerHardAdvsAck. It resets a stage's attack count
 * whenever AdvService reports that the stored date calls for clearing, and it saves DanjiData once
 * if any stage was reset. lockAdv sends a single stage.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.PlayerHardAdvsAck;
import com.fentera.net.danji.AdvService;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.util.CalendarUtil;

import java.util.List;

/**
 * 困难地图
 */
public class PlayerHardAdvs {
	
	public void showAdvs(PlayerHardAdvsAck ack,List<int[]> advList) {
		ack.setOpType((byte) 1);
		boolean needUpdate = false;
		if(advList!=null&&advList.size()>0){
			int[] advIdArry = new int[advList.size()];
			byte[] advStarArry = new byte[advList.size()];
			byte[] chestNumArry = new byte[advList.size()];
			ack.size = (short) advList.size();
			int count = 0;
			for(int[] advs:advList){
				// Each row is {advId, star, atkNum, refresh date}. A reset rewrites advs[2] and
				// advs[3] in place, so the caller's list then holds the new values.
				int lastShuaxinDate = advs[3];
				boolean bol = AdvService.getInstance().needClearAtkNum(lastShuaxinDate);
				if(bol){
					chestNumArry[count] = 0;
					advs[3] = CalendarUtil.currentData();//更新刷新日期
					advs[2] = 0;//清空攻击次数
					needUpdate = true;
				}else{
					// chestNumArry carries the attack count and is passed to setAtkNumArry.
					chestNumArry[count] = (byte) advs[2];
				}
				advIdArry[count] = advs[0];
				advStarArry[count++] = (byte) advs[1];
			}
			ack.setAdvIdArry(advIdArry);
			ack.setStarArry(advStarArry);
			ack.setAtkNumArry(chestNumArry);
		}
		// Saving after the loop means one write covers every reset stage.
		if(needUpdate){
			DanjiData.getInstance().save();
		}
	}

	/**
	 * 推送单个关卡数据
	 * @param ack
	 * @param advId
	 * @param starNum
	 * @param atkNum
	 * @param opType
	 */
	public void lockAdv(PlayerHardAdvsAck ack,int advId, byte starNum,byte atkNum,byte opType) {
		ack.setOpType(opType);
		ack.size = 1;
		int[] advIdArry = {advId};
		byte[] starArry = {starNum};
		byte[] atkNumArry = {atkNum};
		ack.setAdvIdArry(advIdArry);
		ack.setStarArry(starArry);
		ack.setAtkNumArry(atkNumArry);
	}
}
