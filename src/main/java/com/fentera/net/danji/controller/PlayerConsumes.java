/*
 * Packs consumable items into a PlayerConsumesAck as two parallel arrays, id and count, taken from
 * stored rows, from drop results or from a single removal.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.PlayerConsumesAck;
import com.fentera.net.danji.DropDto;

import java.util.List;

/**
 * 物品数据
 */
public class PlayerConsumes {
	
	public void showConsumeList(PlayerConsumesAck ack,List<int[]> dtos) {
		ack.setOpType((byte) 1);
		// size is a byte cast of the list length, which holds for up to 127 entries; dtos must be
		// non-null and each row is {consumeId, num}.
		ack.size = (byte) dtos.size();
		int consumeIdArry[] = new int[dtos.size()];
		int numArry[] = new int[dtos.size()];
		int count = 0;
		for(int[] dto:dtos){
			consumeIdArry[count] = dto[0];
			numArry[count++] = dto[1];
		}
		ack.setConsumeIdArry(consumeIdArry);
		ack.setNumArry(numArry);
	}

	/**
	 * 掉落数据赋值给ack
	 * @param ack
	 * @param dtos
	 * @param opType
	 */
	public void packDropData(PlayerConsumesAck ack, List<DropDto> dtos,byte opType) {
		ack.setOpType(opType);
		ack.size = (byte) dtos.size();
		int propIdArry[] = new int[dtos.size()];
		int numArry[] = new int[dtos.size()];
		int count = 0;
		for(DropDto dto:dtos){
			 propIdArry[count] = dto.getId();
			 numArry[count++] = dto.getNum();
		}
		ack.setConsumeIdArry(propIdArry);
		ack.setNumArry(numArry);
	}

	/**
	 * onload->deleteProp
	 * @param propsAck
	 * @param id
	 * @param num
	 */
	public void delete(PlayerConsumesAck propsAck, byte id, int num) {
		// Builds one-element arrays for the removed item, with the byte id widened to int. Unlike
		// packDropData, this leaves the ack's opType untouched.
		int[] prop = new int[1];
		int[] numArr = new int[1];
		for(int i=0,len = 1;i<len;i++){
			prop[i] = id;
			numArr[i] = num;
		}
		propsAck.size = 1;
		propsAck.setConsumeIdArry(prop);
		propsAck.setNumArry(numArr);
	}
}
