/*
 * Packs prop ids and counts into a PlayerPropsAck in three ways: the full list padded so that
 * props 1, 2 and 3 each appear, drop results with the caller's opType, or one removal with opType
 * 3.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.PlayerPropsAck;
import com.fentera.net.danji.DropDto;

import java.util.List;

/**
 * 道具
 */
public class PlayerProps {
	
	public void showPropList(PlayerPropsAck propsAck,List<int[]> propList) {
		propsAck.setOpType((byte) 1);
		propsAck.size = (byte) propList.size();
		// The arrays have three slots. The given rows fill them first and each missing id among 1,
		// 2 and 3 takes a later slot, so propList is expected to hold only those ids.
		int[] propIdArry = new int[3];
		int[] numArry = new int[3];
		int count = 0;
		boolean g = false;
		boolean s = false;
		boolean other = false;
		for(int[] prop:propList){
			propIdArry[count] = prop[0];
			if(prop[0]==1){
				g = true;
			}
			if(prop[0]==2){
				s = true;
			}
			if(prop[0]==3){
				other = true;
			}
			numArry[count++] = prop[1];
		}
		//缺少的道具补0
		if(!g){
			propIdArry[count] = 1;
			numArry[count++] = 0;
		}
		if(!s){
			propIdArry[count] = 2;
			numArry[count++] = 0;
		}
		if(!other){
			propIdArry[count] = 3;
			numArry[count++] = 0;
		}
		propsAck.size = (short) count;//改变size值
		propsAck.setPropIdArry(propIdArry);
		propsAck.setNumArry(numArry);
	}

	/**
	 * 掉落数据赋值给ack
	 * @param propsAck
	 * @param dtos
	 * @param opType
	 */
	public void packDropData(PlayerPropsAck propsAck, List<DropDto> dtos,byte opType) {
		propsAck.setOpType(opType);
		// dtos must be non-null; its length is byte-cast into size.
		propsAck.size = (byte) dtos.size();
		int propIdArry[] = new int[dtos.size()];
		int numArry[] = new int[dtos.size()];
		int count = 0;
		for(DropDto dto:dtos){
			 propIdArry[count] = dto.getId();
			 numArry[count++] = dto.getNum();
		}
		propsAck.setPropIdArry(propIdArry);
		propsAck.setNumArry(numArry);
	}

	/**
	 * onload->deleteProp
	 * @param propsAck
	 * @param id
	 * @param num
	 */
	public void delete(PlayerPropsAck propsAck, byte id, int num) {
		propsAck.setOpType((byte) 3);
		propsAck.size = 1;
		int[] prop = new int[1];
		int[] numArr = new int[1];
		for(int i=0,len = 1;i<len;i++){
			prop[i] = id;
			numArr[i] = num;
		}
		propsAck.setPropIdArry(prop);
		propsAck.setNumArry(numArr);
	}
}
