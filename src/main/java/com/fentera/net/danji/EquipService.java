/*
 * Handles equipment and equipment-fragment items in the user's bag: composing an item from
 * fragments or from other items, selling either kind for gold, and sending matching updates to the
 * client. Bag category 3 holds equipment and category 4 holds fragments. Each bag entry is an int
 * array whose index 0 is the item id and index 1 the count. Item rules and prices come from the
 * tbl_equip and tbl_equip_material tables. Equipment updates go out as code-9 responses and
 * fragment updates as code-10 responses, with op type 1 for a full list, 2 for dropped items, 3
 * for removals and 4 for a composed item. Gold changes are saved through UserService and announced
 * with a social push of type 2 carrying the new total.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.PlayerEquipMtsAck;
import com.renvatec.response.ack.PlayerEquipsAck;
import com.fentera.data.localData.Data_Load;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EquipService {
	
	private static EquipService instance;
	
	private UserService userService;
	
	private static Object lock = new Object();
	
	/**
	 * Creates the service on the first call under the lock, and init then fetches the UserService
	 * singleton.
	 */
	public static EquipService getInstance(){
		if(instance == null){
			synchronized (lock) {
				if(instance == null){
					instance = new EquipService();
					instance.init();
				}
			}
		}
		return instance;
	}
	
	private void init(){
		userService = UserService.getInstance();
	}
	
	
	/**
	 * 合成装备
	 * @param listener
	 * @param request
	 * @param equipId
	 * @param consumeType 1消耗装备碎片，2，消耗装备
	 * @return
	 * @throws MDException 
	 */
	public int equipCompse(ResponseListener listener,Request request,int equipId,byte consumeType) throws MDException{
		// consumeType 1 composes from fragments and any other value composes from equipment. Both
		// paths return 1 on success and throw MDException on failure.
		if(consumeType == 1){
			return compseByEquipMt(listener,request,equipId);
		}else{
			return compseByEquip(listener,request,equipId);
		}
	}
	
	/**
	 * 通过装备碎片合成装备
	 * @param listener
	 * @param request
	 * @param equipId
	 * @return
	 * @throws MDException 
	 */
	private int compseByEquipMt(ResponseListener listener,Request request,int equipId) throws MDException{
		//校验金币
		int composePrice = Data_Load.readValueInt(
				"data/localData/tbl_equip", 
				String.valueOf(equipId),
				"composePrice");
		
		// All checks run before any change, so a thrown MDException leaves gold and bag as they
		// were.
		int nowGold = (Integer) DanjiData.userData.getInt(UserData.int_gold);
		
		if(nowGold < composePrice){
			throw new MDException("金币不足");
		}
		
		String composeNeedId = Data_Load.readValueString(
				"data/localData/tbl_equip", 
				String.valueOf(equipId),
				"composeNeedMaterialId");
		
		// composeNeedMaterialId holds a fragment id and a count joined by '*', so "501*10" needs
		// ten of fragment 501. A value of "0", a missing value or a count of 0 means the item
		// cannot be composed.
		if(composeNeedId == null || "0".equals(composeNeedId)){
			//该装备无法合成
			throw new MDException("装备不可合成");
		}
		
		String[] composeNeedIds = composeNeedId.split("\\*");
		
		int mtId = Integer.parseInt(composeNeedIds[0]);
		
		int composeNeedNum = Integer.parseInt(composeNeedIds[1]);
		
		if(composeNeedNum == 0){
			//该装备无法合成
			throw new MDException("装备不可合成");
		}
		
		//校验碎片
		int[] equipMt = DanjiData.userData.getBagItem(4, mtId);
		
		if(equipMt != null){
			int hasNum = (Integer) equipMt[1];
			if(hasNum < composeNeedNum){
				//碎片数量不够
				throw new MDException("装备碎片数量不够");
			}
		}else{
			//碎片不存在
			throw new MDException("装备碎片不存在");
		}
		
		//开始合成
		
		DanjiData.userData.addToBag(3, equipId, 1);
		
		// The new item is already in bag 3 when the code-9 push goes out, and gold and fragments
		// are deducted only after that.
		pushCompseEquip(listener, request,equipId);
		
		//扣减金币
		nowGold = nowGold - composePrice;
		
		// Example: with 1000 gold and a composePrice of 300, the user property is saved as 700 and
		// 700 is pushed.
		userService.updateUserProperty(listener, request, "gold", nowGold);
		
		userService.pushSoicalChangInt(listener, request, (byte) 2, nowGold);
		
		//扣减碎片
		equipMt[1] = (Integer) equipMt[1] - composeNeedNum;
		
		// The count is lowered in the fetched array, and the entry is removed from bag 4 once it
		// reaches exactly 0. The removal push carries the number used, not the remainder.
		if(equipMt[1] == 0){
			DanjiData.userData.delBag((byte) 4, mtId);
		}
		
		pushDelEquipMt(listener, request, composeNeedNum, mtId);
		
		return 1;
	}
	
	/**
	 * 通过装备合成装备
	 * @param listener
	 * @param request
	 * @param equipId
	 * @return
	 * @throws MDException 
	 */
	private int compseByEquip(ResponseListener listener,Request request,int equipId) throws MDException{
		//校验金币
		int composePrice = Data_Load.readValueInt(
				"data/localData/tbl_equip", 
				String.valueOf(equipId),
				"composePrice");
		
		// Applies the same gold check as the fragment path.
		int nowGold = (Integer) DanjiData.userData.getInt(UserData.int_gold);
		
		if(nowGold < composePrice){
			throw new MDException("金币不足");
		}
		
		String composeNeedId = Data_Load.readValueString(
				"data/localData/tbl_equip", 
				String.valueOf(equipId),
				"compseNeedEquipIds");
		
		if(composeNeedId == null || "0".equals(composeNeedId)){
			//该装备无法合成
			throw new MDException("装备不可合成");
		}
		
		// Maps each required equipment id to its needed count, for deduction once all checks pass.
		Map<Integer,Integer> equipNeedNum = new HashMap<Integer,Integer>();
		
		// compseNeedEquipIds lists pairs separated by '|', each an id and a count joined by '*',
		// so "101*2|102*1" needs two of item 101 and one of item 102. Every pair is checked
		// against bag 3 before anything changes. A repeated id is checked once per pair, but the
		// map keeps only its last count.
		String[] composeNeedIds = composeNeedId.split("\\|");
		
		for(String str : composeNeedIds){
			String[] strs = str.split("\\*");
			int needEquipId = Integer.parseInt(strs[0]);
			
			int[] equip = DanjiData.userData.getBagItem(3, needEquipId);
			
			int needNum = Integer.parseInt(strs[1]);
			
			if(equip == null || (Integer)equip[1]  < needNum){
				throw new MDException("装备数量不足");
			}
			
			equipNeedNum.put(needEquipId, needNum);
		}
		
		//开始合成
		DanjiData.userData.addToBag(3, equipId, 1);
		
		//扣减金币
		nowGold = nowGold - composePrice;
		
		userService.updateUserProperty(listener, request, "gold", nowGold);
		
		userService.pushSoicalChangInt(listener, request, (byte) 2, nowGold);
		
		pushCompseEquip(listener, request,equipId);
		
		// Deducts each needed item, removes an entry whose count reaches 0, and sends one code-9
		// removal per item in the map's iteration order.
		Iterator<?> it = equipNeedNum.entrySet().iterator();
		while(it.hasNext()){
			Map.Entry entry = (Map.Entry) it.next();
			int delEquipId = (Integer) entry.getKey();
			int delNum = (Integer) entry.getValue();
			int[] delEquip = DanjiData.userData.getBagItem(3, delEquipId);
			
			delEquip[1] = (Integer) delEquip[1] - delNum;
			
			if(delEquip[1] == 0){
				DanjiData.userData.delBag((byte) 3, delEquipId);
			}
			
			pushDelEquip(listener, request, delEquipId, delNum);
		}
		
		
		return 1;
	}
	
	
	
	/**
	 * 出售装备
	 * @param listener
	 * @param request
	 * @param equipId
	 * @param sellNum
	 * @return
	 * @throws MDException 
	 */
	public int sellEquip(ResponseListener listener,Request request,int equipId,int sellNum) throws MDException{
		// Non-positive counts are rejected before the bag is read.
		if(sellNum <= 0){
			throw new MDException("出售数量错误");
		}
		//检验当前道具是否存在
		int[] vetMtObj = DanjiData.userData.getBagItem(3, equipId);
		if(vetMtObj != null){
			int hasNum = (Integer) vetMtObj[1];
			if(sellNum < 0 || hasNum < sellNum){
				//数量不足
				throw new MDException("装备数量不足");
			}
		}else{
			//当前道具不存在
			throw new MDException("装备不存在");
		}
		
		int price = Data_Load.readValueInt(
				"data/localData/tbl_equip", 
				String.valueOf(equipId),
				"salePrice");
		
		int nowGold = (Integer) DanjiData.userData.getInt(UserData.int_gold);
		
		// Gold grows by salePrice times the count, so a price of 50 with 3 sold adds 150, and it
		// is saved before the bag is reduced.
		nowGold = nowGold + price * sellNum;
		
		userService.updateUserProperty(listener, request, "gold", nowGold);
		
		userService.pushSoicalChangInt(listener, request, (byte) 2, nowGold);
		
		//扣减材料
		vetMtObj[1] = (Integer) vetMtObj[1] - sellNum;
		
		// Removes the entry once its count reaches exactly 0; the push still reports the number
		// sold.
		if(vetMtObj[1] == 0){
			DanjiData.userData.delBag((byte) 3, equipId);
		}
		
		pushDelEquip(listener, request, equipId, sellNum);
		
		return 1;
	}
	
	
	
	/**
	 * 出售装备碎片
	 * @param listener
	 * @param request
	 * @param equipMtId
	 * @param sellNum
	 * @return
	 * @throws MDException 
	 */
	public int sellEquipMt(ResponseListener listener,Request request,int equipMtId,int sellNum) throws MDException{
		// Follows the same flow as sellEquip, but against bag 4 and priced from
		// tbl_equip_material.
		if(sellNum <= 0){
			throw new MDException("出售数量错误");
		}
		//检验当前道具是否存在
		int[] equipMt = DanjiData.userData.getBagItem(4, equipMtId);
		if(equipMt != null){
			int hasNum = (Integer) equipMt[1];
			if(sellNum < 0 || hasNum < sellNum){
				//数量不足
				throw new MDException("装备数量不足");
			}
		}else{
			//当前道具不存在
			throw new MDException("装备不存在");
		}
		
		int price = Data_Load.readValueInt(
				"data/localData/tbl_equip_material", 
				String.valueOf(equipMtId),
				"price");
		
		int nowGold = (Integer) DanjiData.userData.getInt(UserData.int_gold);
		
		nowGold = nowGold + price * sellNum;
		
		userService.updateUserProperty(listener, request, "gold", nowGold);
		
		userService.pushSoicalChangInt(listener, request, (byte) 2, nowGold);
		
		//扣减材料
		equipMt[1] = (Integer) equipMt[1] - sellNum;
		
		if(equipMt[1] == 0){
			DanjiData.userData.delBag((byte) 4, equipMtId);
		}
		
		pushDelEquipMt(listener, request, sellNum, equipMtId);
		
		return 1;
	}
	
	public void pushDelEquip(ResponseListener listener,Request request,int equipId,int num){
		// Sends a code-9 removal of one item id with the given count.
		Response resp = new Response(9);
		PlayerEquipsAck ack = new PlayerEquipsAck();
		deleteEquip(ack, equipId, num);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	public void pushDelEquip(ResponseListener listener,Request request,int[] equipIds,int[] nums){
		// Sends a code-9 removal for parallel id and count arrays in one response.
		Response resp = new Response(9);
		PlayerEquipsAck ack = new PlayerEquipsAck();
		deleteEquips(ack, equipIds, nums);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	private void pushCompseEquip(ResponseListener listener,Request request,int equipId){
		// Announces one newly composed item with op type 4.
		Response resp = new Response(9);
		PlayerEquipsAck ack = new PlayerEquipsAck();
		addEquipView(ack, equipId, 1);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	public void addEquipView(PlayerEquipsAck ack,int equipId,int num){
		ack.setOpType((byte) 4);
		ack.size = (short) 1;
		int[] idArray = new int[1];
		int[] numArray = new int[1];
		// The loop steps by two, but size is fixed at 1, so only index 0 is filled.
		for(int i = 0;i< ack.size;i++,i++){
			idArray[i] = equipId;
			numArray[i] = num;
		}
		ack.setEquipIdArry(idArray);
		ack.setNumArry(numArray);
	}
	
	public void pushDropEquipMt(ResponseListener listener,Request request,List<DropDto> equipMtDtos){
		Response resp = new Response(10);
		PlayerEquipMtsAck ack = new PlayerEquipMtsAck();
		packDropEquipMtData(ack, equipMtDtos);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	public void packDropEquipMtData(PlayerEquipMtsAck ack,List<DropDto> dtos){
		ack.setOpType(2);
		// Uses op type 2 with one id/count pair per drop, in list order. An empty list sends size
		// 0 and empty arrays.
		ack.size = (byte) dtos.size();
		int index = 0;
		int[] idArray = new int[dtos.size()];
		int[] numArray = new int[dtos.size()];
		for(DropDto dto : dtos){
			idArray[index] = dto.getId();
			numArray[index] = dto.getNum();
			index++;
		}
		
		ack.setEqMtIdArry(idArray);
		ack.setNumArry(numArray);
	}
	
	public void deleteEquipMt(PlayerEquipMtsAck ack,int mtId,int num){
		// Uses op type 3 for a single fragment removal, filling only index 0 as in addEquipView.
		ack.setOpType(3);
		ack.size = (short) 1;
		int[] idArray = new int[1];
		int[] numArray = new int[1];
		for(int i = 0;i< ack.size;i++,i++){
			idArray[i] = mtId;
			numArray[i] = num;
		}
		ack.setEqMtIdArry(idArray);
		ack.setNumArry(numArray);
	}
	
	/**
	 * Takes the count before the fragment id, the reverse of deleteEquipMt's parameter order.
	 */
	private void pushDelEquipMt(ResponseListener listener,Request request,int num,int mtId){
		Response resp = new Response(10);
		PlayerEquipMtsAck ack = new PlayerEquipMtsAck();
		deleteEquipMt(ack, mtId, num);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	public void pushDropEquip(ResponseListener listener,Request request,List<DropDto> equipDtos){
		Response resp = new Response(9);
		PlayerEquipsAck ack = new PlayerEquipsAck();
		packDropEquipData(ack, equipDtos);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	public void packDropEquipData(PlayerEquipsAck ack,List<DropDto> dtos){
		ack.setOpType((byte) 2);
		// Packs drops the same way as packDropEquipMtData, but into the equipment ack.
		ack.size = (byte) dtos.size();
		int index = 0;
		int[] idArray = new int[dtos.size()];
		int[] numArray = new int[dtos.size()];
		for(DropDto dto : dtos){
			idArray[index] = dto.getId();
			numArray[index] = dto.getNum();
			index++;
		}
		
		ack.setEquipIdArry(idArray);
		ack.setNumArry(numArray);
	}
	
	public void deleteEquip(PlayerEquipsAck ack,int equipId,int num){
		ack.setOpType((byte) 3);
		ack.size = (short) 1;
		int[] idArray = new int[1];
		int[] numArray = new int[1];
		// Uses op type 3 for a single equipment removal, and only index 0 is written.
		for(int i = 0;i< ack.size;i++,i++){
			idArray[i] = equipId;
			numArray[i] = num;
		}
		ack.setEquipIdArry(idArray);
		ack.setNumArry(numArray);
	}
	
	/**
	 * Sets size from the id array length, and passes the arrays on without copying them.
	 */
	public void deleteEquips(PlayerEquipsAck ack,int[] equipIds,int[] nums){
		// nums is expected to hold one count per id, at the same index.
		ack.setOpType((byte) 3);
		ack.size = (short) equipIds.length;
		ack.setEquipIdArry(equipIds);
		ack.setNumArry(nums);
	}
	
	public void showEquipList(ResponseListener listener,Request request){
		Response resp = new Response(9);
		PlayerEquipsAck ack = new PlayerEquipsAck();
		equipList(ack);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	private void equipList(PlayerEquipsAck ack){
		// Lists every bag-3 entry with op type 1, copying the id and count from each entry's first
		// two slots. An empty bag sends size 0.
		List<int[]> equips = DanjiData.userData.getBags(3);
		ack.setOpType((byte) 1);
		ack.size = (short) equips.size();
		int[] idArray = new int[ack.size];
		int[] numArray = new int[ack.size];
		for(int i = 0; i < equips.size() ; i++){
			idArray[i] = equips.get(i)[0];
			numArray[i] = equips.get(i)[1];
		}
		ack.setEquipIdArry(idArray);
		ack.setNumArry(numArray);
	}
	
	public void showEquipMtList(ResponseListener listener,Request request){
		Response resp = new Response(10);
		PlayerEquipMtsAck ack = new PlayerEquipMtsAck();
		equipMtList(ack);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	private void equipMtList(PlayerEquipMtsAck ack){
		// Builds the same full list as equipList, but from bag 4 and into the fragment ack.
		List<int[]> equips = DanjiData.userData.getBags(4);
		ack.setOpType(1);
		ack.size = (short) equips.size();
		int[] idArray = new int[ack.size];
		int[] numArray = new int[ack.size];
		for(int i = 0; i < equips.size() ; i++){
			idArray[i] = equips.get(i)[0];
			numArray[i] = equips.get(i)[1];
		}
		ack.setEqMtIdArry(idArray);
		ack.setNumArry(numArray);
	}
	
}
