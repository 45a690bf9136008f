/*
 * Turns pipe-separated drop expressions into DropDto lists and merges drop lists. Each segment is
 * split on '*' into a roll range, an id, a type and a count. getDrop and dropsNoPacket roll once
 * and test each segment's range against that roll, while dropShop takes every segment, which has
 * no range. Type 10 names a packet, which is opened into drops.
 */
package com.fentera.net;

import com.fentera.game.Library2;
import com.fentera.net.danji.DropDto;
import com.fentera.net.danji.PacketDto;
import com.fentera.util.libgdx.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 掉落逻辑
 */
public class AwardService {
	private static AwardService instance;
	private static Object lock = new Object();
	
	public static AwardService getInstance() {
			if (instance == null) { 
				synchronized (lock) {
		    		if (instance == null) {
		    			instance = new AwardService();
		    			init();
		    		}    		   			
	        	}	
	    	}
			return instance;
		}
	
	
	private static void init() {
		
	}

	
	/**
	 * 通过id查询礼包
	 * @param id
	 * @return
	 */
	public PacketDto getPacketById(int id){
		PacketDto dto = new PacketDto();
		dto.setId(id);
		return dto;
	}
	
	
	/**
	 * 获得一次掉落
	 * @param dropExpression 掉落表达式
	 * @return dropDto 返回掉落对象 
	 */
	public DropDto getDrop(String dropExpression){
		//为空不处理
		if (dropExpression == null || dropExpression.equals("") || dropExpression.equals("0")) {
			return null;
		}
		
		String [] checkList = dropExpression.split("\\|");
		DropDto dropDto;
		// One roll serves every segment, and ranges here include both ends. For example, with
		// '1-300*7*3*5|301-1000*9*1*2-4' and a roll of 301, the first segment is skipped and id 9,
		// type 1 is returned with a count thrown from 2-4; only the first match returns.
		int roll = Library2.throwDice(1, 1000);
		int checkRoll_down;
		int checkRoll_up;
		String [] temp;
		for (int i = 0; i < checkList.length; i++) {
			temp = checkList[i].split("\\*");
			checkRoll_down = Integer.parseInt(temp[0].split("-")[0]);
			checkRoll_up = Integer.parseInt(temp[0].split("-")[1]);
			if (roll >= checkRoll_down && roll <= checkRoll_up) {
				int id = Integer.parseInt(temp[1]);
				int type = Integer.parseInt(temp[2]);
				int num;
				// Types 1 and 2 read their count as a 'min-max' range that is rolled; any other
				// type reads a fixed number.
				if (type == 1 || type == 2) {
					num = Library2.throwDice(Integer.parseInt(temp[3].split("-")[0]), Integer.parseInt(temp[3].split("-")[1]));
				}
				else {
					num = Integer.parseInt(temp[3]);
				}
				
				dropDto = new DropDto(id,type,num);
				return dropDto;
			}
		}
		
		return null;
	}
	
	/**
	 * 获得一次掉落 ;此接口为 掉落+礼包 展开为掉落
	 */
	public List<DropDto> dropsNoPacket(String dropExpression){
		Log.debug("dropExpression = "+dropExpression);
		
		List<DropDto> li = null;
		//为空不处理
		if (dropExpression == null || dropExpression.equals("") || dropExpression.equals("0")) {
			return new ArrayList<DropDto>();
		}

		String [] checkList = dropExpression.split("\\|");
		li = new ArrayList<DropDto>();
		//随机出掉落的随机数
		int roll = Library2.throwDice(1, 1000);
		int checkRoll_down;
		int checkRoll_up;
		String [] temp;
		String checkStr;
		for(int i=0,t=checkList.length;i<t;i++){
			checkStr = checkList[i];
			temp = checkStr.split("\\*");
			checkRoll_down = Integer.parseInt(temp[0].split("-")[0]);
			checkRoll_up = Integer.parseInt(temp[0].split("-")[1]);
			// Here the upper bound is excluded, and a roll of 1000 matches every segment. Every
			// matching segment is added, not only the first.
			if ((roll >= checkRoll_down && roll < checkRoll_up) || roll == 1000) {
				int id = Integer.parseInt(temp[1]);
				int type = Integer.parseInt(temp[2]);
				int num = Integer.parseInt(temp[3]);
				if (type == 10) {
					PacketDto packetDto = getPacketById(id);
					// A packet is opened num times, one drop per opening. For example,
					// '1-1000*5*10*3' always matches and yields three drops from packet 5.
					for(int j=0;j<num;j++){
						DropDto dto = packetDto.openPacket();
						li.add(dto);
					}
				}else{
					DropDto dto = new DropDto(id,type,num);
					li.add(dto);
				}
			}
		}
		
		return li;
	}
	
	
	/**
	 * 商城用的掉落
	 */
	public List<DropDto> dropShop(String dropExpression){
		
		DropDto dto;
		String [] checkList = dropExpression.split("\\|");
		List<DropDto> li = new ArrayList<DropDto>();
		String [] temp;
		for(int i=0,t=checkList.length;i<t;i++){
			temp = checkList[i].split("\\*");
			
			int id = Integer.parseInt(temp[0]);
			int type = Integer.parseInt(temp[1]);
			int num = Integer.parseInt(temp[2]);
			if (type == 10) {
				PacketDto packetDto = getPacketById(id);
				// The packet is opened once, and its drop's count is overwritten with num.
				dto = packetDto.openPacket();
				dto.setNum(num);
				li.add(dto);
			}else{
				dto = new DropDto(id,type,num);
				li.add(dto);
			}
		}
		
		return li;
	}

	/**
	 *  合并掉落,过滤掉落对象中相同的对象
	* @param dropMany 多个
	* @return List<DropDto>
	 */
	public List<DropDto> mergeDrops(List<DropDto> dropMany,List<DropDto> dropLow){
		// dropMany is first combined by its 'type*id' key; if dropMany is null or empty, dropLow
		// is returned unchanged.
		Map<String,DropDto> dropMap = listToMap(dropMany);
		if(dropMap == null ){
			return dropLow;
		}
		if(dropLow != null){
			for(DropDto dropDto : dropLow){
				int type = dropDto.getType();
				int id = dropDto.getId();
				String key = type+"*"+id;
				if(type == 8){
					continue;
				}
				// On a match the count is added into the dropLow entry, which changes that entry,
				// and the key is removed so that only unmatched entries are appended below. For
				// example, dropLow type 1 id 5 count 2 plus dropMany count 3 leaves one entry with
				// count 5.
				if(dropMap.containsKey(key)){
					int num = dropDto.getNum();
					dropDto.setNum(num+dropMap.get(key).getNum());
					dropMap.remove(key);
				}
			}
		}
		Set<String> key = dropMap.keySet();
		if(dropLow == null){
			dropLow = new ArrayList<DropDto>();
		}
		for(Iterator<String> it = key.iterator(); it.hasNext();){             
		       String s = (String) it.next();                
		       dropLow.add(dropMap.get(s));
		}      
		return dropLow;
		
	}
	
	/**
	 *  将List中相同数据合并
	 * */
	private Map<String,DropDto> listToMap(List<DropDto> mtDrops){
		if(mtDrops == null || mtDrops.size() == 0){
			return null;
		}else{
			Map<String,DropDto> dropMap = new HashMap<String, DropDto>();
			for(DropDto dropDto : mtDrops){
				String key = dropDto.getType()+"*"+dropDto.getId();
				//同类型同ID的掉落合并
				if(dropMap.containsKey(key)){
					DropDto d = dropMap.get(key);
					// The first DropDto seen for a key is the one incremented, so that object in
					// the input list is changed.
					d.setNum(d.getNum() + dropDto.getNum());
				}else{
					dropMap.put(key, dropDto);
				}
				
			}
			
			
			return dropMap;
		}
	}
}
