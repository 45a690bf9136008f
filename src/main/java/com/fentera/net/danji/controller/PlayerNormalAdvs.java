/*
 * Fills a PlayerNormalAdvsAck with normal-map stage ids and star counts, either from stored int
 * rows or from a list of changed stages.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.PlayerNormalAdvsAck;

import java.util.List;

/**
 * 普通地图
 */
public class PlayerNormalAdvs {
	
	public void showAdvs(PlayerNormalAdvsAck ack,List<int[]> advList){
		ack.setOpType((byte) 1);
		// With a null or empty list only opType 1 is set.
		if(advList!=null&&advList.size()>0){
			int[] advIdArry = new int[advList.size()];
			byte[] advStarArry = new byte[advList.size()];
			ack.size = (short) advList.size();
			int count = 0;
			for(int[] advs:advList){
				advIdArry[count] = advs[0];
				advStarArry[count++] = (byte) advs[1];
			}
			ack.setAdvIdArry(advIdArry);
			ack.setStarArry(advStarArry);
		}
	}
	public void pushAdv(PlayerNormalAdvsAck ack,List<Object[]> modifyList,byte opType,int maxAdvId) {
		ack.setOpType(opType);
		// maxAdvId is sent even when modifyList is empty. Each entry must be {Integer, Byte}:
		// other types throw ClassCastException and nulls throw NullPointerException on unboxing.
		ack.setMaxAdvId(maxAdvId);
		if(modifyList!=null&&modifyList.size()>0){
			int[] advIdArry = new int[modifyList.size()];
			byte[] advStarArry = new byte[modifyList.size()];
			ack.size = (short) modifyList.size();
			int count = 0;
			for(Object[] objs:modifyList){
				advIdArry[count] = (Integer) objs[0];
				advStarArry[count++] = (Byte) objs[1];
			}
			ack.setAdvIdArry(advIdArry);
			ack.setStarArry(advStarArry);
		}
	}
	
}
