/*
 * Packs material ids and counts into a PlayerVegMtsAck, where opType marks the case: 1 for the
 * stored list, 2 for drop results and 3 for one removal.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.PlayerVegMtsAck;
import com.fentera.net.danji.DropDto;

import java.util.List;

/**
 * 请求球仓库
 */
public class PlayerVegMts {
	
	public void showVegMtList(PlayerVegMtsAck ack,List<int[]> mtList){			
		ack.setOpType((byte) 1);
		// mtList must be non-null and each row is {vegMtId, num}; an empty list sends size 0 with
		// empty arrays.
		ack.size = (byte) mtList.size();
		int[] vegMtIdArry = new int[mtList.size()];
		int[] numArry = new int[mtList.size()];
		int count = 0;
		for(int[] mt:mtList){
			vegMtIdArry[count] = mt[0];
			numArry[count++] = mt[1];
		}
		ack.setVegMtIdArry(vegMtIdArry);
		ack.setNumArry(numArry);
	}
	
	
	/**
	 * 掉落数据赋值给ack
	 * @param ack
	 * @param dtos
	 */
	public void packDropData(PlayerVegMtsAck ack, List<DropDto> dtos) {
		// opType 2 is fixed here, whereas PlayerProps.packDropData takes it from the caller.
		ack.setOpType((byte) 2);
		ack.size = (byte) dtos.size();
		int propIdArry[] = new int[dtos.size()];
		int numArry[] = new int[dtos.size()];
		int count = 0;
		for(DropDto dto:dtos){
			 propIdArry[count] = dto.getId();
			 numArry[count++] = dto.getNum();
		}
		ack.setVegMtIdArry(propIdArry);
		ack.setNumArry(numArry);
	}

	/**
	 * onload->deleteProp
	 * 合成数量
	 * @param ack
	 * @param id
	 * @param composeNeedNum
	 */
	public void delete(PlayerVegMtsAck ack, int id,int composeNeedNum) {
		// composeNeedNum goes into numArry, so the single entry carries the compose quantity as
		// its count.
		ack.setOpType((byte) 3);
		ack.size = (short)(1);
		int[] prop = new int[1];
		int[] numArr = new int[1];
		for(int i=0,len = 1;i<len;i++){
			prop[i] = id;
			numArr[i] = composeNeedNum;
		}
		ack.setVegMtIdArry(prop);
		ack.setNumArry(numArr);
	}
}
