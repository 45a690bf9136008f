/*
 * Turns farm plot records, held as string arrays, into the parallel arrays of a PlayerFarmAck,
 * either for the whole field (opType 1) or for one changed plot with the caller's opType.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.PlayerFarmAck;

import java.util.List;

/**
 * 菜地
 */
public class PlayerFarm {
	
	public void showFarms(PlayerFarmAck ack,List<String[]> list) {
		if(list != null &&list.size()>0){
			ack.setOpType((byte) 1);
			ack.size = (byte) list.size();
			// The arrays are sized from the byte-cast size, so the list is expected to hold at
			// most 127 plots; friendHelpArry is sent with its default zeros.
			byte[] earthIdArry = new byte[ack.size];
			int[] seedIdArry = new int[ack.size];
			byte[] lvArry = new byte[ack.size];
			long[] plantTimeArry = new long[ack.size];
			int[] friendHelpArry = new int[ack.size];
			int count = 0;
			for(String[] dto:list){
				// Each record is {earthId, lv, plantTime, seedId} as text; a non-numeric or
				// out-of-range field throws NumberFormatException.
				earthIdArry[count] = Byte.valueOf(dto[0]);
				lvArry[count] = Byte.valueOf(dto[1]);
				plantTimeArry[count] = Long.valueOf(dto[2]);
				seedIdArry[count] = Integer.valueOf(dto[3]);
				count++;
			}
			ack.size = (byte) count;
			ack.setEarthIdArry(earthIdArry);
			ack.setLvArry(lvArry);
			ack.setPlantTimeArry(plantTimeArry);
			ack.setSeedIdArry(seedIdArry);
			ack.setFriendHelpArry(friendHelpArry);
		}
	}
	
	public void pushEarthChange(PlayerFarmAck ack, String[] dtos,byte opType) {
		// dtos uses the same four-field layout as showFarms and must have at least four entries.
		ack.size = 1;
		ack.setOpType(opType);
		byte[] earthIdArry = new byte[1];
		byte[] lvArry = new byte[1];
		long[] plantTimeArry = new long[1];
		int[] seedIdArry = new int[1];
		int[] friendHelpArry = new int[1];
		earthIdArry[0] = Byte.valueOf(dtos[0]);
		lvArry[0] = Byte.valueOf(dtos[1]);
		plantTimeArry[0] = Long.valueOf(dtos[2]);
		seedIdArry[0] = Integer.valueOf(dtos[3]);
		ack.setEarthIdArry(earthIdArry);
		ack.setFriendHelpArry(friendHelpArry);
		ack.setLvArry(lvArry);
		ack.setSeedIdArry(seedIdArry);
		ack.setPlantTimeArry(plantTimeArry);
	}
}
