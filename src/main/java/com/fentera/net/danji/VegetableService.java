/*
 * Handles a player's vegetables and vegetable materials against a local save: it adds vegetables
 * to the bag, levels them with experience, equips items, raises star and grade, composes new
 * vegetables and sells materials. Each vegetable is a String array read from DanjiData.userData,
 * and the methods change that array in place. Indices 1 to 7 hold level, experience, grade,
 * equipment slot string, jewel string, property JSON and star, in the same order that getInitVeg
 * passes them to initToBag. Rule checks come first and throw MDException. Only after they pass are
 * bag counts and gold changed and Response objects (13 for vegetables, 14 for materials) handed to
 * the ResponseListener. The other services come from the singleton's init.
 */
package com.fentera.net.danji;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.PlayerVegMtsAck;
import com.renvatec.response.ack.PlayerVegsAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.controller.PlayerVegMts;
import com.fentera.net.danji.controller.PlayerVegs;
import com.fentera.net.danji.util.GameUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 菜菜的处理层
 */
public class VegetableService {
	
	/**
	 * Lazily created shared instance; getInstance builds it and runs init while holding lock.
	 */
	private static VegetableService instance;
	/**
	 * Monitor used only by getInstance to create the instance at most once.
	 */
	private static Object lock = new Object();
	/**
	 * The service references below are filled by init and used for gold, tasks, equipment push,
	 * VIP experience and activity hooks.
	 */
	private UserService userService;
	private TaskService taskService;
	private EquipService equipService;
	private RecharService recharService;
	private ActivityService activityService;
	
	/**
	 * Double-checked creation: the inner null test stops a second thread that waited on the lock
	 * from building another instance.
	 */
	public static VegetableService getInstance(){
		if(instance == null){
			synchronized (lock) {
				if(instance == null){
					instance = new VegetableService();
					instance.init();
				}
			}
			
		}
		return instance;
	}
	
	/**
	 * Runs once, right after construction inside the lock, so every later call sees the service
	 * fields set.
	 */
	private void init(){
		userService = UserService.getInstance();
		taskService = TaskService.getInstance();
		equipService = EquipService.getInstance();
		recharService = RecharService.getInstance();
		activityService = ActivityService.getInstance();
	}
	
	/**
	 * Adds the vegetable at the given star and returns what initToBag reports. Task 501 is
	 * searched with argument 0 only when that result is false.
	 */
	public boolean initVegToBag(ResponseListener listener,Request request,int vegId,int star){
		boolean hasVeg = getInitVeg(vegId,star);
		//第一次获得这种菜才会完成任务
		if(!hasVeg){
			taskService.searchTask(listener, request, 501, 0);
		}
		return hasVeg;
	}
	
	
	/**
	 * Builds a new vegetable at level 1, experience 0 and grade 1, with empty properties and four
	 * empty equipment and jewel slots. Its skill comes from the grade-1 advanced row.
	 */
	public boolean getInitVeg(int vegId,int star){
		int exp = 0;
		byte grade= 1;
		byte lv = 1;
		String property = "";
		String skillStr = getVegSkillStr(vegId);
		String jewelId = "0,0,0,0";
		String eqId = "0,0,0,0";
		return  DanjiData.userData.initToBag(String.valueOf(vegId),
				 String.valueOf(lv),
				 String.valueOf(exp),
				 String.valueOf(grade),
				 eqId,
				 jewelId,property,String.valueOf(star),
				 skillStr);
	}

	/**
	 * Looks up the row keyed "<vegId>_1" in the advanced table, so the skill is always that of
	 * grade 1, whatever the vegetable's current grade.
	 */
	public String getVegSkillStr(int vegId) {
		String skillStr = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", 
				 vegId+"_1", "skillId");
		return skillStr;
	}
	
	/**
	 * 给好几个菜加经验
	 * @param vegIds
	 * @param addExp
	 */
	public String addSomeVegExp(ResponseListener listener,Request request,List<Integer> vegIds,int addExp,
			boolean...needRetVeg){
		StringBuilder battleVegId = null;
		if(vegIds != null && vegIds.size()>0){
			
			int size = vegIds.size();
			List<String[]> vegs = new ArrayList<String[]>(size);
			int i =0;
			for(Integer vegId : vegIds){
				String[] veg = DanjiData.userData.getVeg(String.valueOf(vegId));
				if(veg!=null){
					// needRetVeg is a varargs array, so it is non-null whether or not extra flags
					// are passed (unless null is passed explicitly), and the summary is then built
					// for every found vegetable.
					if(needRetVeg != null ){
						if(battleVegId == null){
							battleVegId = new StringBuilder();
						}
						int star = Integer.valueOf(veg[7]);
						int grade = Integer.valueOf(veg[3]);
						if(battleVegId.length() > 0){
							battleVegId.append(",");
						}
						battleVegId.append(vegId).append("_").append(star).append("_").append(grade);
						i++;
					}
					// Experience is added after star and grade are read, so the summary reflects
					// those fields, which addVegExp does not change.
					addVegExp(veg, addExp, vegId);
					vegs.add(veg);
				}
			}
			
			// Called even if no id matched, in which case an empty list is pushed.
			pushVegs(listener, request, vegs);
		}
		
		return battleVegId!=null?battleVegId.toString():null;
	}
	
	/**
	 * 对一个菜加经验值
	 * @param veg
	 * @param addExp
	 * @param vegId
	 */
	public void addVegExp(String[] veg,int addExp,int vegId){
		int curLv = Integer.valueOf(veg[1]);
		int curExp = Integer.valueOf(veg[2]);
		int[] values = addExp(curLv, curExp,addExp,DanjiData.userData.getInt(UserData.int_lv));
		veg[1]=values[0]+"";
		veg[2]=values[1]+"";
	}
	
	/**
	 * 给菜加经验
	 * @param curLv 菜的当前等级
	 * @param curExp 菜当前经验
	 * @param addExp 经验是在当前的基础上加
	 * @param fightLv 玩家等级 菜的等级不超过它
	 * @return 返回增加后的等级和经验
	 */
	public int[] addExp(int curLv,int curExp,int addExp,int fightLv){
		int maxLv = Integer.parseInt(GameUtil.getConstantValue("MAX_VEG_LV"));
		int[] lvExpPair = new int[]{curLv,curExp+addExp};
		if(maxLv  > fightLv){
			maxLv = fightLv;
		}
		int newExp;
		// Below the cap, one threshold check decides whether processLvUp must run; if the sum
		// stays under the current threshold, only experience grows.
		if(curLv < maxLv){
			newExp = curExp + addExp;
			int lvUpExp = Data_Load.readValueInt("data/localData/tbl_veg_exp", String.valueOf(curLv), "exp");
			
			if(newExp >= lvUpExp){
				int[] lvExp = processLvUp(maxLv, newExp, lvUpExp, curLv);
				newExp = lvExp[1];
				curLv = lvExp[0];
			}
		}else{
			// At or above the cap the level never changes, and experience stops one point below
			// the current threshold, so the bar is never full.
			int lvUpExp = Data_Load.readValueInt("data/localData/tbl_veg_exp", String.valueOf(curLv), "exp");
			newExp = curExp + addExp;
			if(newExp >= lvUpExp){	//只能加到升级的前一点
				newExp = lvUpExp -1;
			}
		}
		int[] curLvExp = new int[]{curLv,newExp};
		return curLvExp;
	}

	

	/**
	 * Starting from curLv+1 with curExp minus the first threshold, it keeps subtracting each next
	 * level's threshold while the level is below maxLv. The result is [level, remaining
	 * experience].
	 */
	private int[] processLvUp(int maxLv, int curExp, int lvUpExp, int curLv) {
		int[] lvExp = new int[2];//[0] - lv,[1] - exp
		int i = curLv+1;
		int remainExp = curExp - lvUpExp;
		int nextLvExp = Data_Load.readValueInt("data/localData/tbl_veg_exp", String.valueOf(i), "exp");
		// If curLv+1 already equals maxLv the loop is skipped and only the check after the loop
		// applies.
		while(i < maxLv && remainExp >= nextLvExp){
			i++;
			remainExp = remainExp - nextLvExp;
			nextLvExp = Data_Load.readValueInt("data/localData/tbl_veg_exp", String.valueOf(i), "exp");
			// On reaching the cap, leftover experience is clamped to one below that level's
			// threshold and the loop ends.
			if(i >= maxLv ){
				i = maxLv;
				if(remainExp >= nextLvExp){
					remainExp = nextLvExp - 1;
				}
				break;
			}
		}
		// Applies the same clamp when the loop ended at the cap through its condition rather than
		// the break.
		if(i >= maxLv && remainExp >= nextLvExp){
			remainExp = nextLvExp - 1;
		}
		lvExp[0] = i;
		lvExp[1] = remainExp;
		return lvExp;
	}
	


	//穿装备
	public int putEquip(ResponseListener listener,Request request,int vegId,int equipId,byte pos) throws MDException{
		String[] vegObj = DanjiData.userData.getVeg(String.valueOf(vegId));
		if(vegObj == null){
			throw new MDException("\u852c\u83dc\u4e0d\u5b58\u5728");
		}
		
		
		int[] existEquipObj = DanjiData.userData.getBagItem(3, equipId);
		if(existEquipObj == null || existEquipObj[1] <= 0){
			throw new MDException("\u88c5\u5907\u4e0d\u5b58\u5728");
		}
		
		int putLv = Data_Load.readValueInt("data/localData/tbl_equip", String.valueOf(equipId), "needVegLv");
		int vegLv = Byte.valueOf(vegObj[1]);
		// Vegetable ids 98 and 99 skip the level requirement by being treated as level 99.
		if(vegId == 98 || vegId == 99){
			vegLv = 99;
		}
		if(putLv > vegLv){
			throw new MDException("\u852c\u83dc\u7b49\u7ea7\u4e0d\u8db3");
		}
		
		String eqId = vegObj[4];
		eqId = initEquipOrJewel(eqId, equipId, pos);
		String property = vegObj[6];
		// The equipment's stats are added to the stored property totals at equip time; nothing
		// here subtracts the stats of an item already in that slot.
		property = initPropertyByEquip(property, equipId);
		 
		vegObj[4] = eqId;
		vegObj[6] = property;
		pushUpdateVeg(listener, request, (byte)4, vegObj);
		
		// The bag entry is changed in place; at zero the entry is also deleted from the bag.
		int hasNum = existEquipObj[1];
		hasNum--;
		existEquipObj[1] = hasNum;
		if(hasNum == 0){//消耗完这个装备了
			DanjiData.userData.delBag((byte)3, equipId);
		}
		equipService.pushDelEquip(listener, request, Integer.valueOf(equipId), 1);
		// Only this method saves in this class; the others leave the changed arrays to a later
		// save.
		DanjiData.getInstance().save();
		return 1;
	}


	/**
	 * Sums atk, hp and crit from the stored JSON and the equipment's addProperty. A key missing
	 * from either side counts as 0 because each lookup's exception is swallowed. Example:
	 * {"atk":10,"hp":50} plus {atk:5,crit:2} gives atk 15, hp 50, crit 2.
	 */
	private String initPropertyByEquip(String baseValue, int equipId) throws MDException {
		
		String equipProperty = Data_Load.readValueString("data/localData/tbl_equip", 
				String.valueOf(equipId), "addProperty");
		if(equipProperty == null){
			throw new MDException("\u88c5\u5907\u4e0d\u5b58\u5728");
		}
		// Single quotes are removed from the table text before it is parsed.
		equipProperty = equipProperty.replaceAll("'", "");
		
		int atk = 0;
		int crit = 0;
		int hp = 0;
		HashMap<String,String> per = new HashMap<String,String>();
		if(baseValue != null && !"".equals(baseValue)){
			JsonValue entry = new JsonReader().parse(baseValue);
			try {
				atk = entry.getInt("atk");
			} catch (Exception e) {}
			try {
				hp = entry.getInt("hp");
			} catch (Exception e) {}
			try {
				crit = entry.getInt("crit");
			} catch (Exception e) {}
		}
		
		JsonValue equip = new JsonReader().parse(equipProperty);
		try {
			atk = atk + equip.getInt("atk");
		} catch (Exception e) {}
		try {
			hp = hp + equip.getInt("hp");
		} catch (Exception e) {}
		try {
			crit = crit + equip.getInt("crit");
		} catch (Exception e) {}
		
		per.put("atk", atk+"");
		per.put("hp", hp+"");
		per.put("crit", crit+"");
		return JsonDataDef.hashMapToJson(per);
	}

	/**
	 * Replaces one comma-separated slot by index. Example: "0,12,0,0" with id 7 at pos 2 gives
	 * "0,12,7,0". A pos outside the split array throws ArrayIndexOutOfBoundsException.
	 */
	private String initEquipOrJewel(String eqId,int eqid,byte pos) {
		//直接根据pos定到数组的位置 简单赋值
		eqId = "".equals(eqId)?"0,0,0,0":eqId;
		String[] eqIds = eqId.split(",");
		eqIds[pos] = String.valueOf(eqid);
		StringBuilder sb = new StringBuilder();
		int count = eqIds.length;
		for(int i =0;i< count; i++){
			sb.append(eqIds[i]);
			if(i != count-1){
				sb.append(",");
			}
		}
		return sb.toString();
	}
	
	
	/**
	 * 进化合成
	 * @param listener
	 * @param request
	 * @param vegId 合成的菜菜id
	 * @throws MDException
	 */
	public int vegCompse(ResponseListener listener,Request request,int vegId) throws MDException{
		String vegStrId = new StringBuilder(String.valueOf(vegId)).append("_1").toString();
		int composePrice = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", 
				 vegStrId, "composePrice");
		
		int nowGold  = DanjiData.userData.getInt(UserData.int_gold);
		
		if(nowGold < composePrice){
			throw new MDException("\u91d1\u5e01\u4e0d\u8db3");
		}else{
			int composeNeedId = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", vegStrId, "composeNeedId");
			if(composeNeedId == -1){
				throw new MDException("\u83dc\u5fc3\u4e0d\u5b58\u5728");
			}
			int composeNeedNum =  Data_Load.readValueInt("data/localData/tbl_vegetable_evolution",
					 vegStrId, "composeNeedNum");
			if(composeNeedNum == 0){
				throw new MDException("\u852c\u83dc\u4e0d\u53ef\u5408\u6210");
			}
			
			int[] vetMtObj = DanjiData.userData.getBagItem(2, composeNeedId);
			if(vetMtObj == null){
				throw new MDException("\u83dc\u5fc3\u4e0d\u5b58\u5728");
			}
			
			int hasNum = vetMtObj[1];
			if(hasNum < composeNeedNum){
				throw new MDException("\u83dc\u5fc3\u6570\u91cf\u4e0d\u591f");
			}
			
			//都能可以执行合成了
			//1给进化之后的菜加在背包内 
			initVegToBag(listener, request, vegId, 1);
			//扣钱 告诉前端钱的数量
			nowGold = nowGold - composePrice;
			userService.updateUserProperty(listener, request, "gold", nowGold);
			userService.pushSoicalChangInt(listener,request, (byte)2, nowGold);
			pushCompseVeg(listener, request, vegId);
			//消耗材料
			vetMtObj[1] = hasNum - composeNeedNum;
			if(vetMtObj[1] == 0){
				DanjiData.userData.delBag((byte)2, composeNeedId);
			}
			pushDelVegMt(listener, request, composeNeedId, composeNeedNum);
		}
		return 1;
	}
	
	/**
	 * 一键升到最高星级
	 * @param listener
	 * @param request
	 * @param vegId
	 * @return
	 * @throws MDException
	 */
	public int oneKeyUpStar(ResponseListener listener,Request request,int vegId) throws MDException{
		String[] vegObj = DanjiData.userData.getVeg(String.valueOf(vegId));
		if(vegObj == null){
			throw new MDException("\u852c\u83dc\u4e0d\u5b58\u5728");
		}
		
		int star = Integer.valueOf(vegObj[7]);
		if(star >= 4){
			throw new MDException("\u5df2\u7ecf\u662f\u6700\u9ad8\u661f\u7ea7");
		}
		vegObj[7] = "4";
		int vipExp = DanjiData.userData.getInt(UserData.int_vipExp);
		int addExp = Integer.parseInt(GameUtil.getConstantValue("VEG_ONEKEYUP_STAR"));
		// Integer division: a constant of 250 gives 25, and any value below 10 gives 0.
		int rmb = addExp/10;
		// Activity hooks run only for a value of 1 or more, but addVipExp below is called even
		// with 0.
		if(rmb >= 1){
			activityService.temRechargeActivity(listener, request,rmb);
			activityService.firstRechActivity(listener, request, vipExp, rmb,(byte)0);
	  	}
		recharService.addVipExp(listener, request, rmb);
		pushUpdateVeg(listener, request, (byte)4, vegObj);
		return 1;
	}
	
	/**
	 * 改变菜的星级
	 * @param listener
	 * @param request
	 * @param vegId
	 * @param upStar
	 */
	public void updateStar(ResponseListener listener,Request request,int vegId,int upStar){
		String[] vegObj = DanjiData.userData.getVeg(String.valueOf(vegId));
		if(vegObj != null){
			int star = Integer.valueOf(vegObj[7]);
			if(star < upStar){
				vegObj[7] =  String.valueOf(upStar);
			}
			pushUpdateVeg(listener, request, (byte)4, vegObj);
		}
	}
	
	/**
	 * 升星
	 * @param listener
	 * @param request
	 * @param vegId
	 * @throws MDException
	 */
	public int upStar(ResponseListener listener,Request request,int vegId) throws MDException{
		String[] vegObj = DanjiData.userData.getVeg(String.valueOf(vegId));
		if(vegObj == null){
			throw new MDException("\u852c\u83dc\u4e0d\u5b58\u5728");
		}
		
		int star = Integer.valueOf(vegObj[7]);
		if(star >= 4){
			throw new MDException("\u5df2\u7ecf\u662f\u6700\u9ad8\u661f\u7ea7");
		}
		
		String veg_Id = vegId + "_" + star;
		int upStarPrice = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", 
				 veg_Id, "upStarPrice");
		
		int nowGold  = DanjiData.userData.getInt(UserData.int_gold);
		
		if(nowGold < upStarPrice){
			throw new MDException("\u91d1\u5e01\u4e0d\u8db3");
		}else{
			int upStarNeedId = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", veg_Id, "upStarNeedId");
			if(upStarNeedId == -1){
				throw new MDException("\u83dc\u5fc3\u4e0d\u5b58\u5728");
			}
			
			int upStarNeedIdNums =  Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", veg_Id, "upStarNeedIdNums");
			if(upStarNeedIdNums == 0){
				throw new MDException("\u852c\u83dc\u4e0d\u53ef\u5408\u6210");
			}
			
			int[] vetMtObj = DanjiData.userData.getBagItem(2, upStarNeedId);
			if(vetMtObj == null){
				throw new MDException("\u83dc\u5fc3\u4e0d\u5b58\u5728");
			}
			
			// vetMtObj[1] is already an int, so this only boxes and unboxes it.
			int hasNum =Integer.valueOf(vetMtObj[1]);
			if(hasNum < upStarNeedIdNums){
				throw new MDException("\u83dc\u5fc3\u6570\u91cf\u4e0d\u591f");
			}
			//都能可以执行合成了
			//1升级 2消耗材料 3告诉前端扣除了哪些材料	
			//4扣钱 告诉前端钱的数量
			star = star + 1;
			vegObj[7] = String.valueOf(star);
			
			vetMtObj[1] = hasNum - upStarNeedIdNums;
			if(vetMtObj[1] == 0){
				DanjiData.userData.delBag((byte)2, upStarNeedId);
			}
			pushDelVegMt(listener, request, upStarNeedId, upStarNeedIdNums);
			nowGold = nowGold - upStarPrice;
			userService.updateUserProperty(listener, request, "gold", nowGold);
			userService.pushSoicalChangInt(listener, request,(byte)2, nowGold);
			pushUpdateVeg(listener, request, (byte)4, vegObj);
		}
		return 1;
	}
	
	/**
	 * Raises the star by one through updateStar with no gold or material checks; the last argument
	 * is not read.
	 */
	public int upStar(ResponseListener listener,Request request,int vegId,int consoumId) throws MDException{
		String[] vegObj = DanjiData.userData.getVeg(String.valueOf(vegId));
		if(vegObj == null){
			throw new MDException("\u852c\u83dc\u4e0d\u5b58\u5728");
		}
		
		int star = Integer.valueOf(vegObj[7]);
		if(star >= 4){
			throw new MDException("\u5df2\u7ecf\u662f\u6700\u9ad8\u661f\u7ea7");
		}
		
		{
			//升星
			star = star + 1;
			updateStar(listener, request, vegId, star);
		}
		return 1;
	}
	
	/**
	 * 进阶
	 * @param listener
	 * @param request
	 * @param vegId
	 * @throws MDException 
	 */
	public int advance(ResponseListener listener,Request request,int vegId) throws MDException{
		String[] veg = DanjiData.userData.getVeg(String.valueOf(vegId));
		if(veg == null){
			throw new MDException("\u852c\u83dc\u4e0d\u5b58\u5728");
		}
		String eqId = veg[4];
		byte grade = Byte.valueOf(veg[3]);
		if(checkEqid(eqId)){
			int maxGrade = Integer.parseInt(GameUtil.getConstantValue("MAX_VEG_ORDER"));
			// The grade cap is checked only when the slots are full, so a vegetable already at the
			// cap with empty slots does not throw.
			if(grade >= maxGrade){
				throw new MDException("\u5df2\u7ecf\u662f\u6700\u9ad8\u9636");
			}
			
			grade += 1;
			// The slots are emptied but veg[6] keeps the stats the equipment added.
			eqId = "0,0,0,0";
			veg[4] = eqId;
			veg[3] = String.valueOf(grade);
			// Task 501 is searched with the new grade; since grade starts at 1, every successful
			// advance reaches this.
			if(grade>=2){
				taskService.searchTask(listener, request, 501, grade);
			}
			pushUpdateVeg(listener, request, (byte)4, veg);
		}
		return 1;
		
	}
	
	/**
	 * 一键进阶
	 * @param listener
	 * @param request
	 * @param vegId
	 * @return
	 * @throws MDException
	 */
	public int oneKeyAdvance(ResponseListener listener,Request request,int vegId) throws MDException{
		String[] veg = DanjiData.userData.getVeg(String.valueOf(vegId));
		if(veg == null){
			throw new MDException("\u852c\u83dc\u4e0d\u5b58\u5728");
		}
		String eqId = veg[4];
		byte grade = Byte.valueOf(veg[3]);
		int maxGrade = Integer.parseInt(GameUtil.getConstantValue("MAX_VEG_ORDER"));
		if(grade >= maxGrade){
			throw new MDException("\u5df2\u7ecf\u662f\u6700\u9ad8\u9636");
		}
		StringBuilder sb = new StringBuilder();
		sb.append(vegId).append("_").append(grade);
		String vegIdStr = sb.toString();
		
		String needEquipId = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", vegIdStr, "advanceIds");
		// Required ids are "|"-separated for the row "<vegId>_<grade>", and position i lines up
		// with equipment slot i.
		String[] needEuipIds = needEquipId.split("\\|");
		String[] euipIds = eqId.split(",");
		for(int i =0;i<needEuipIds.length;i++){
			// Slots already filled are skipped because putEquip added their stats when they were
			// worn.
			if("0".equals(euipIds[i])){
				String property = initPropertyByEquip(veg[6], Integer.parseInt(needEuipIds[i]));
				veg[6] = property;
			}
		}
		
		grade += 1;
		eqId = "0,0,0,0";
		veg[4] = eqId;
		veg[3] = String.valueOf(grade);
		pushUpdateVeg(listener, request, (byte)4, veg);
		if(grade>=2){
			taskService.searchTask(listener, request, 501, grade);
		}
		int vipExp = DanjiData.userData.getInt(UserData.int_vipExp);
		int addExp = Integer.parseInt(GameUtil.getConstantValue("VEG_ONEKEY_ADVANCE"));
		int rmb = addExp/10;
		if(rmb >= 1){
			activityService.temRechargeActivity(listener, request,rmb);
			activityService.firstRechActivity(listener, request, vipExp, rmb,(byte)0);
		}
		recharService.addVipExp(listener, request, rmb);
		return 1;
	}
	
	/**
	 * True only when no slot is empty or "0". Example: "3,5,0,8" gives false and "3,5,9,8" gives
	 * true.
	 */
	private boolean checkEqid(String eqId) {
		String[] eqIds = eqId.split(",");
		int count = eqIds.length;
		for(int i =0;i< count; i++){
			String str = eqIds[i];
			if("".equals(str) || "0".equals(str)){
				return false;
			}
		}
		return true;
	}

	/**
	 * Sells materials from bag type 2. A negative count or more than owned throws; a count of 0
	 * passes and pushes a zero deletion. Gold grows by price times count, for example 20 × 3 adds
	 * 60.
	 */
	public int sellVegMt(ResponseListener listener,Request request,int vegMtId,int sellNum) throws MDException{
		int[] vegMtObj = DanjiData.userData.getBagItem(2, vegMtId);
		if(vegMtObj == null){
			throw new MDException("\u83dc\u5fc3\u4e0d\u5b58\u5728");
		}
		
		int hasNum = Integer.valueOf(vegMtObj[1]);
		if(sellNum < 0 || hasNum < sellNum){
			throw new MDException("\u83dc\u5fc3\u6570\u91cf\u4e0d\u591f");
		}
		
		int price = Data_Load.readValueInt("data/localData/tbl_vegetable_material", 
				String.valueOf(vegMtId), "price");
		int nowGold = DanjiData.userData.getInt(UserData.int_gold);
		nowGold += price*sellNum;
		userService.updateUserProperty(listener, request, "gold", nowGold);
		userService.pushSoicalChangInt(listener, request, (byte)2, nowGold);
		hasNum = hasNum - sellNum;
		vegMtObj[1] = hasNum;
		if(hasNum == 0){
			DanjiData.userData.delBag((byte)2, vegMtId);
		}
		pushDelVegMt(listener, request, vegMtId, sellNum);
		return 1;
	}
	
	/**
	 * 下发消耗了哪些材料
	 * @param listener
	 * @param request
	 * @param composeNeedId
	 * @param composeNeedNum
	 */
	public void pushDelVegMt(ResponseListener listener, Request request,int composeNeedId,int composeNeedNum){
		Response resp = new Response(14);
		PlayerVegMtsAck ack = new PlayerVegMtsAck();
		PlayerVegMts veg = new PlayerVegMts();
		veg.delete(ack,composeNeedId,composeNeedNum);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * 掉落材料 告诉前端
	 * @param listener
	 * @param request
	 * @param vegMtDtos
	 */
	public void pushVegMtDrop(ResponseListener listener,Request request,List<DropDto> vegMtDtos){
		Response resp = new Response(14);
		PlayerVegMtsAck ack = new PlayerVegMtsAck();
		PlayerVegMts veg = new PlayerVegMts();
		veg.packDropData(ack, vegMtDtos);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * Sends dropped vegetables to the listener as a type-13 response.
	 */
	public void pushDropVeg(ResponseListener listener,Request request,List<DropDto> vegetabeDtos){
		Response resp = new Response(13);
		PlayerVegsAck ack = new PlayerVegsAck();
		PlayerVegs veg = new PlayerVegs();
		veg.packDropData(ack, vegetabeDtos);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * 进化合成 告诉前端合成的菜是哪个
	 * @param listener
	 * @param request
	 * @param vegId
	 */
	private void pushCompseVeg(ResponseListener listener,Request request, int vegId) {
		Response resp = new Response(13);
		PlayerVegsAck ack = new PlayerVegsAck();
		PlayerVegs veg = new PlayerVegs();
		veg.pushAddVeg(ack, vegId);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * 下发菜列表
	 * @param listener
	 * @param request
	 * @param vegs
	 */
	public void pushVegs(ResponseListener listener,Request request,List<String[]> vegs){
		Response resp = new Response(13);
		PlayerVegsAck ack = new PlayerVegsAck();
		PlayerVegs veg = new PlayerVegs();
		veg.packVegList(ack, vegs,(byte)2);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * The opType is passed through to pushVegUpdate; every caller here uses 4 after changing an
	 * existing vegetable.
	 */
	public void pushUpdateVeg(ResponseListener listener,Request request,byte opType,String[] veg){
		Response resp = new Response(13);
		PlayerVegsAck ack = new PlayerVegsAck();
		PlayerVegs vegs = new PlayerVegs();
		vegs.pushVegUpdate(ack, opType,veg);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * Sends every vegetable in user data.
	 */
	public void showVegList(ResponseListener listener,Request request){
		Response resp = new Response(13);
		PlayerVegsAck ack = new PlayerVegsAck();
		PlayerVegs vegs = new PlayerVegs();
		vegs.packVegList(ack, DanjiData.userData.getVegs(),(byte)1);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * Sends every bag entry of type 2, the materials bag used elsewhere in this class.
	 */
	public void showVegMtList(ResponseListener listener,Request request){
		Response resp = new Response(14);
		PlayerVegMtsAck ack = new PlayerVegMtsAck();
		PlayerVegMts vegs = new PlayerVegMts();
		vegs.showVegMtList(ack, DanjiData.userData.getBags(2));
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

}
