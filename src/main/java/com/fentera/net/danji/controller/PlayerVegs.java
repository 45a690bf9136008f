/*
 * Converts veg records into the parallel arrays of a PlayerVegsAck for several cases: a stored
 * list with the caller's opType, drop results (opType 2), a newly added veg (opType 4), a single
 * record with the caller's opType, and a removal (opType 3). Stored records are string arrays
 * parsed field by field. New and dropped vegs get fixed starting values plus a skill string from
 * VegetableService. Apart from delete and an empty packVegList, each method writes the same nine
 * arrays.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.PlayerVegsAck;
import com.fentera.net.danji.DropDto;
import com.fentera.net.danji.VegetableService;

import java.util.List;

/**
 * 玩家球数据
 */
public class PlayerVegs {

	public void packVegList(PlayerVegsAck ack, List<String[]> vegList,byte opType) {
		// On a null or empty list nothing is set, not even opType, so the ack keeps its prior
		// contents.
		if(vegList!=null&&vegList.size()>0){
			ack.setOpType(opType);
			ack.size = (byte) vegList.size();
			// The arrays are sized from the byte-cast size, so at most 127 records are expected.
			int[] vegIdArry = new int[ack.size];
			int[] starArry =  new int[ack.size];
			byte[] lvArry = new byte[ack.size];
			int[] expArry = new int[ack.size];
			byte[] gradeArry = new byte[ack.size];
			String[] eqIdArry = new String[ack.size];
			String[] jewelIdArry = new String[ack.size];
			String[] propertyArry = new String[ack.size];
			String[] skillAttrArry = new String[ack.size];
			int count = 0;
			for(String[] vegtable:vegList){
				// Record layout: 0 vegId, 1 lv, 2 exp, 3 grade, 4 eqId, 5 jewelId, 6 property, 7
				// star, 8 skillAttr. A record with fewer than nine fields throws
				// ArrayIndexOutOfBoundsException, and an lv or grade outside -128..127 throws
				// NumberFormatException.
				vegIdArry[count] = Integer.valueOf(vegtable[0]);		
				starArry[count] = Integer.valueOf(vegtable[7]);
				lvArry[count] = Byte.valueOf(vegtable[1]);
				expArry[count] = Integer.valueOf(vegtable[2]);
				gradeArry[count] = Byte.valueOf(vegtable[3]);
				eqIdArry[count] = vegtable[4];
				jewelIdArry[count] = vegtable[5];
				propertyArry[count] = vegtable[6];
				skillAttrArry[count] = vegtable[8];
				count++;
			}
			ack.size = (byte) count;
			ack.setVegIdArry(vegIdArry);
			ack.setLvArry(lvArry);
			ack.setExpArry(expArry);
			ack.setGradeArry(gradeArry);
			ack.setEqIdArry(eqIdArry);
			ack.setPropertyArry(propertyArry);
			ack.setSkillAttrArry(skillAttrArry);
			ack.setStarArry(starArry);
			ack.setJewelIdArry(jewelIdArry);
		}
	}
	
	/**
	 * 掉落数据赋值给ack
	 * @param ack
	 * @param dtos
	 */
	public void packDropData(PlayerVegsAck ack, List<DropDto> dtos) {
		ack.setOpType((byte) 2);
		ack.size = (byte) dtos.size();
		int[] vegIdArry = new int[ack.size];
		int[] starArry =  new int[ack.size];
		byte[] lvArry = new byte[ack.size];
		int[] expArry = new int[ack.size];
		byte[] gradeArry = new byte[ack.size];
		String[] eqIdArry = new String[ack.size];
		String[] jewelIdArry = new String[ack.size];
		String[] propertyArry = new String[ack.size];
		String[] skillAttrArry = new String[ack.size];
		int count = 0;
		for(DropDto dto:dtos){
			 // The full drop id is sent as an int.
			 vegIdArry[count] = (int) dto.getId();
			 // The drop count is sent in the star slot, so a drop with num 3 arrives as a veg with
			 // 3 stars.
			 starArry[count] = dto.getNum();
			 // A dropped veg starts at level 1, exp 0 and grade 1, with "0,0,0,0" for equipment
			 // and jewels and an empty property string.
			 lvArry[count] = 1;
			 expArry[count] = 0;
			 gradeArry[count] = 1;
			 eqIdArry[count] = "0,0,0,0";
			 jewelIdArry[count] = "0,0,0,0";
			 propertyArry[count] = "";
			 skillAttrArry[count] = VegetableService.getInstance().getVegSkillStr(dto.getId());
			count++;
		}
		 ack.setVegIdArry(vegIdArry);
		 ack.setLvArry(lvArry);
		 ack.setExpArry(expArry);
		 ack.setGradeArry(gradeArry);
		 ack.setEqIdArry(eqIdArry);
		 ack.setPropertyArry(propertyArry);
		 ack.setSkillAttrArry(skillAttrArry);
		 ack.setStarArry(starArry);
		 ack.setJewelIdArry(jewelIdArry);
	}

	/**
	 * push add veg param
	 * @param ack
	 * @param vegId
	 */
	public void pushAddVeg(PlayerVegsAck ack,int vegId) {
		ack.setOpType((byte) 4);
		ack.size = 1;
		int[] vegIdArry = new int[1];
		int[] starArry =  new int[1];
		byte[] lvArry = new byte[1];
		int[] expArry = new int[1];
		byte[] gradeArry = new byte[1];
		String[] eqIdArry = new String[1];
		String[] jewelIdArry = new String[1];
		String[] propertyArry = new String[1];
		String[] skillAttrArry = new String[1];
			// A newly added veg gets the same starting values as a drop, except for a fixed star
			// of 1.
			starArry[0] = 1;
			vegIdArry[0] = vegId;
			lvArry[0] = 1;
			expArry[0] = 0;
			gradeArry[0] = 1;
			eqIdArry[0] = "0,0,0,0";
			jewelIdArry[0] = "0,0,0,0";
			propertyArry[0] = "";
		skillAttrArry[0] = VegetableService.getInstance().getVegSkillStr(vegId);
		 ack.setVegIdArry(vegIdArry);
		 ack.setLvArry(lvArry);
		 ack.setExpArry(expArry);
		 ack.setGradeArry(gradeArry);
		 ack.setEqIdArry(eqIdArry);
		 ack.setPropertyArry(propertyArry);
		 ack.setSkillAttrArry(skillAttrArry);
		 ack.setStarArry(starArry);
		 ack.setJewelIdArry(jewelIdArry);
	}

	/**
	 * push add and change veg param
	 * @param ack
	 * @param opType
	 * @param vegtable
	 */
	public void pushVegUpdate(PlayerVegsAck ack,byte opType,String[] vegtable){
		ack.setOpType(opType);
		ack.size = 1;
		int[] vegIdArry = new int[1];
		int[] starArry =  new int[1];
		byte[] lvArry = new byte[1];
		int[] expArry = new int[1];
		byte[] gradeArry = new byte[1];
		String[] eqIdArry = new String[1];
		String[] jewelIdArry = new String[1];
		String[] propertyArry = new String[1];
		String[] skillAttrArry = new String[1];
			// vegtable uses the packVegList layout, read here into single-element arrays.
			starArry[0] = Integer.valueOf(vegtable[7]);
			vegIdArry[0] = Integer.valueOf(vegtable[0]);
			lvArry[0] = Byte.valueOf(vegtable[1]);
			expArry[0] = Integer.valueOf(vegtable[2]);
			gradeArry[0] = Byte.valueOf(vegtable[3]);
			eqIdArry[0] = vegtable[4];
			jewelIdArry[0] = vegtable[5];
			propertyArry[0] = vegtable[6];
			skillAttrArry[0] = vegtable[8];
		 ack.setVegIdArry(vegIdArry);
		 ack.setLvArry(lvArry);
		 ack.setExpArry(expArry);
		 ack.setGradeArry(gradeArry);
		 ack.setEqIdArry(eqIdArry);
		 ack.setPropertyArry(propertyArry);
		 ack.setSkillAttrArry(skillAttrArry);
		 ack.setStarArry(starArry);
		 ack.setJewelIdArry(jewelIdArry);
	}
	
	/**
	 * push delete veg
	 * @param ack
	 * @param id
	 */
	public void delete(PlayerVegsAck ack,byte id) {
		// Only vegIdArry is replaced; the other eight arrays keep whatever the ack already held.
		ack.setOpType((byte) 3);
		ack.size = 1;
		int[] vegIdArry = new int[1];
		// The byte id widens to int, so only ids from -128 to 127 can be removed this way.
		vegIdArry[0] = id;
		ack.setVegIdArry(vegIdArry);
	}
	
	
}
