/*
 * Turns a JSON command string into a change of the local player state. process parses the string
 * with libGDX JsonReader, reads the "action" field and runs exactly one matching branch. Branches
 * read and write balances through DanjiData.userData, notify the client through singleton services
 * that all receive the same listener and request, and most then persist with
 * DanjiData.getInstance().save(). The landCD, farmUnlock and use_diamond branches check the
 * balance and throw MDException before any write, so a rejected request changes nothing. Each
 * recognised action yields a JsonDataDef success string, and an unrecognised one yields its
 * failure string.
 */
package com.fentera.net.danji;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.SweepAdvAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.ui.Reward;
import com.fentera.ui.UI_ItemReword;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonDataService {
	
    /**
     * Exceptions propagate to the caller, including NumberFormatException for non-numeric fields
     * and MDException for a short balance, so no result string is produced then. Which fields
     * besides "action" are read depends on the branch.
     */
    public static String process(ResponseListener listener,Request request,String json)  throws Exception{
		// Holds the result for branches that fall through to the final return; gift_zyw,
		// advEnd_nianshou and addReward return directly instead.
		String landCDSuccess;
    	JsonReader jsonReader = new JsonReader();
    	JsonValue jsonValue = jsonReader.parse(json);
    	String action = jsonValue.getString("action");
    	if(action.equals("landCD")){
    		String index = jsonValue.getString("index");
    		// Table rows are keyed one above the land index: index "0" reads row "1" of
    		// tbl_earth2_lv, column cdpay.
    		int cdpay = Data_Load.readValueInt("data/localData/tbl_earth2_lv",(Integer.parseInt(index)+1)+ "", "cdpay");
        	int priceTotal = cdpay;
        	int diamond = DanjiData.userData.getInt(UserData.int_diamond);
        	// Example: cdpay 50 with 30 diamonds throws here before anything changes; with 80
        	// diamonds the new balance 30 is written, pushed and saved.
        	if(priceTotal > diamond){
        		throw new MDException("钻石不足");
        	}
        	diamond -= priceTotal;
        	// Order is update, notify, then save; the pushed value is the local diamond variable,
        	// not a re-read of userData.
        	UserService.getInstance().updateUserProperty(listener,request,"diamond", diamond);
        	UserService.getInstance().pushSoicalChangInt(listener, request,(byte)1,diamond);
        	DanjiData.getInstance().save();
        	landCDSuccess = JsonDataDef.getLandCDSuccess(index);
    	}else if(action.equals("farmUnlock")){
    		String index = jsonValue.getString("index");
    		int unlockgold = Data_Load.readValueInt("data/localData/tbl_earth2_lv",(Integer.parseInt(index)+1)+ "", "gold");
    		int unlockgem = Data_Load.readValueInt("data/localData/tbl_earth2_lv",(Integer.parseInt(index)+1)+ "", "gem");
    		// Gold is checked before any diamond is spent, so a land costing both gems and gold
    		// cannot lose diamonds and then fail on gold. A zero cost in either column skips that
    		// currency entirely.
    		if(unlockgold > 0 && unlockgold > DanjiData.userData.getInt(UserData.int_gold)){
    			throw new MDException("金币不足");
    		}
    		if(unlockgem > 0){
    			int priceTotal = unlockgem;
            	int diamond = DanjiData.userData.getInt(UserData.int_diamond);
            	if(priceTotal > diamond){
            		throw new MDException("钻石不足");
            	}
            	diamond -= priceTotal;
            	UserService.getInstance().updateUserProperty(listener,request,"diamond", diamond);
            	UserService.getInstance().pushSoicalChangInt(listener, request,(byte)1,diamond);
    		}
    		if(unlockgold > 0){
    			int priceTotal = unlockgold;
            	int gold = DanjiData.userData.getInt(UserData.int_gold);
            	if(priceTotal > gold){
            		throw new MDException("金币不足");
            	}
            	gold -= priceTotal;
            	UserService.getInstance().updateUserProperty(listener,request,"gold", gold);
            	// Tag 2 accompanies gold values, as tag 1 accompanies diamonds throughout this
            	// method.
            	UserService.getInstance().pushSoicalChangInt(listener,request,(byte)2,gold);
    		}
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getFarmUnlockSuccess(index);
    	}else if(action.equals("code")){
    		ArrayList<DropDto> dropDtos = new ArrayList<DropDto>();
    		try{
        		// The value is a list of id-num pairs separated by '#': "3-5#7-1" gives two drops,
        		// each id looked up in tbl_codeItemList for its type and item_id.
        		String value = jsonValue.getString("value");
        		String[] temp = value.split("#");
        		for(int i = 0;i<temp.length;i++){
        			String[] temp1 = temp[i].split("-");
        			String id = temp1[0];
        			int num = Integer.parseInt(temp1[1]); 
        			int type = Data_Load.readValueInt("data/localData/tbl_codeItemList", id+"", "type");
        			int item_id = Data_Load.readValueInt("data/localData/tbl_codeItemList", id+"", "item_id");
        			DropDto dropDto = new DropDto(item_id,type,num);
        			dropDtos.add(dropDto);
        		}
        	}catch(Exception e){
        		
        	}
        	// Runs even if parsing stopped early, because the catch ends the loop silently: pairs
        	// read before a failure stay in dropDtos and are awarded, and an empty list is passed
        	// on as well.
        	AwardService.getInstance().award(listener,request,dropDtos);
        	DanjiData.getInstance().save();
        	landCDSuccess = JsonDataDef.getCodeSuccess();
    	}else if(action.equals("budan")){
    		String buyId = jsonValue.getString("buyId");
    		String type = jsonValue.getString("type");
    		// Both fields arrive as strings; a non-numeric value throws before replacementOrder
    		// runs or anything is saved.
    		ShopNewService.getInstance().replacementOrder(listener, request, Integer.parseInt(type), Integer.parseInt(buyId));
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getBuDanSuccess();
    	}else if(action.equals("ad_dia")){
    		ArrayList<DropDto> dropDtos = new ArrayList<DropDto>();
    		// DropDto takes (id, type, num) while Reward takes (type, id, num), so DropDto(0,1,n)
    		// and Reward(1,0,n) describe the same item; the ad branches below pair them the same
    		// way.
    		int addDia = Integer.parseInt(GameUtil.getConstantValue("MOVIE_GEMS"));//广告给钻石
			DropDto dropDto = new DropDto(0,1,addDia);
			dropDtos.add(dropDto);			
			Reward reward = new Reward(1, 0, addDia);
			ArrayList<Reward> rewards = new ArrayList<Reward>();
			rewards.add(reward);
			// The reward popup is opened before the award is applied; each ad branch follows this
			// show, award, save order.
			GameManager.forbidModule(new UI_ItemReword(rewards));
	    	AwardService.getInstance().award(listener,request,dropDtos);
	    	DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getADiaSuccess();
    	}else if(action.equals("ad_tili")){
    		ArrayList<DropDto> dropDtos = new ArrayList<DropDto>();
			DropDto dropDto = new DropDto(0,14,10);
			dropDtos.add(dropDto);
			Reward reward = new Reward(14, 0, 10);
			ArrayList<Reward> rewards = new ArrayList<Reward>();
			rewards.add(reward);
			GameManager.forbidModule(new UI_ItemReword(rewards));
	    	AwardService.getInstance().award(listener,request,dropDtos);
	    	DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getADTiliSuccess();
    	}else if(action.equals("ad_seed")){
    		ArrayList<DropDto> dropDtos = new ArrayList<DropDto>();
			DropDto dropDto = new DropDto(5,9,1);
			dropDtos.add(dropDto);
			Reward reward = new Reward(9, 5, 1);
			ArrayList<Reward> rewards = new ArrayList<Reward>();
			rewards.add(reward);
			GameManager.forbidModule(new UI_ItemReword(rewards));
	    	AwardService.getInstance().award(listener,request,dropDtos);
	    	DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getADSeedSuccess();
    	}else if(action.equals("ad_gold")){
    		ArrayList<DropDto> dropDtos = new ArrayList<DropDto>();
			DropDto dropDto = new DropDto(0,2,15000);
			Reward reward = new Reward(2, 0, 15000);
			ArrayList<Reward> rewards = new ArrayList<Reward>();
			rewards.add(reward);
			GameManager.forbidModule(new UI_ItemReword(rewards));
			// Added to the list after the popup call, unlike the other ad branches, which does not
			// change what is awarded.
			dropDtos.add(dropDto);
	    	AwardService.getInstance().award(listener,request,dropDtos);
	    	DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getADGoldSuccess();
    	}else if(action.equals("worldBossMail")){
    		int index = Integer.parseInt(jsonValue.getString("index"));
    		int lv = Integer.parseInt(jsonValue.getString("lv"));
    		MailService.getInstance().sendWorldBossMail(listener,request,index,lv);
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getWorldBossMailSuccess();
    	}else if(action.equals("tuZiGold")){
    		int gold =Integer.parseInt(jsonValue.getString("gold"));
    		// Adds the client-supplied amount to current gold: 1200 held plus "300" writes 1500.
    		// The push then re-reads gold from userData rather than using nowgold.
    		int nowgold = DanjiData.userData.getInt(UserData.int_gold)+gold;
    		UserService.getInstance().updateUserProperty(listener, request, "gold",nowgold);
    		UserService.getInstance().pushSoicalChangInt(listener,request,(byte)2,DanjiData.userData.getInt(UserData.int_gold));
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getTuZiGoldSuccess();
    	}else if(action.equals("buy_lianou")){
    		// Price is the "v" column of the OUYU_LIANOU row in tbl_constant; the new diamond
    		// total goes straight to userData.updateInt rather than through updateUserProperty.
    		int price = Data_Load.readValueInt("data/localData/tbl_constant", "OUYU_LIANOU", "v");
			int nowDiamond = DanjiData.userData.getInt(UserData.int_diamond)-price;
			DanjiData.userData.updateInt(UserData.int_diamond, nowDiamond);
			UserService.getInstance().pushSoicalChangInt(listener,request,(byte)1,nowDiamond);
			List<DropDto> vegs = new ArrayList<DropDto>();
			String[] vegObj = DanjiData.userData.getVeg(String.valueOf(10));
			DropDto dto = new DropDto(10, 8, 4);
			vegs.add(dto);
			// Field 7 of the stored record is raised to at least 4: "2" becomes "4" and "5" stays,
			// then the record is pushed with tag 4.
			if(vegObj != null){//跟新
				int star = Integer.valueOf(vegObj[7]);
				if(star < 4){
					vegObj[7] = String.valueOf(4);
				}
				VegetableService.getInstance().pushUpdateVeg(listener, request, (byte) 4, vegObj);
			}else{//没有 新增欧鼬
				// Without a record, vegetable 10 is created with 4 and the client is sent the
				// single DropDto(10, 8, 4) built above.
				VegetableService.getInstance().getInitVeg(10,4);
				DanjiData.userData.getVeg(String.valueOf(10));
				VegetableService.getInstance().pushDropVeg(listener, request, vegs);	
			}
			DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getBuyLianouSuccess();
    	}else if(action.equals("buy_mobile_gift")){//移动礼包
    		// The price is fixed at 10, so the price >= 1 test passes and both activity hooks
    		// receive 10.
    		float price = 10.0f;
			// Read before addVipExp, so firstRechActivity sees the experience from before this
			// purchase.
			int vipExp = DanjiData.userData.getInt(UserData.int_vipExp);
			if(price>=1){
				ActivityService.getInstance().temRechargeActivity(listener, request, (int)price);
				ActivityService.getInstance().firstRechActivity(listener,request,vipExp,(int)price,(byte)0);
			}
			RecharService.getInstance().addVipExp(listener, request, price);
			UserService.getInstance().pushSoicalChangInt(listener, request, (byte)26, Config.testDay-1);
			// These Reward entries only drive the popup; the matching grants are the gold update
			// and the award of the two type-9 items below.
			ArrayList<Reward> list=new ArrayList<Reward>();
			Reward reward=new Reward(2, 1, 20000);
			list.add(reward);
			Reward reward1=new Reward(9, 9, 20);
			list.add(reward1);
			Reward reward2=new Reward(9, 11, 1);
			list.add(reward2);
			GameManager.forbidModule(new UI_ItemReword(list));
			// Gold is added directly, 5000 held becoming 25000, and the push re-reads the stored
			// value.
			int nowgold = DanjiData.userData.getInt(UserData.int_gold);
			nowgold +=20000;
			UserService.getInstance().updateUserProperty(listener,request,"gold", nowgold);
			UserService.getInstance().pushSoicalChangInt(listener,request,(byte)2, DanjiData.userData.getInt(UserData.int_gold));
			List<DropDto> consumeDtos = new ArrayList<DropDto>();
			DropDto  dot =new DropDto(9, 9, 20);//训练丹20个
			consumeDtos.add(dot);
			DropDto  dot1 =new DropDto(11, 9, 1);//遗忘丹1个
			consumeDtos.add(dot1);
    		AwardService.getInstance().award(listener, request, consumeDtos);
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getBuyMobileSuccess();
    	}else if(action.equals("reSet")){
    		// Deducts the RABBIT_GEMS constant from diamonds. This branch, petSeed and petskillUP
    		// all reuse the mobile-gift success string.
    		int dia = Integer.parseInt(GameUtil.getConstantValue("RABBIT_GEMS"));
    		int diamond = DanjiData.userData.getInt(UserData.int_diamond)-dia;
    		UserService.getInstance().updateUserProperty(listener,request,"diamond", diamond);
    		UserService.getInstance().pushSoicalChangInt(listener, request, (byte) 1, diamond);
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getBuyMobileSuccess();
    	}else if(action.equals("petSeed")){
    		int preNum = Integer.parseInt(jsonValue.getString("seedNum"));
    		// A negative count through addToBag removes preNum of item 9 locally, and
    		// pushDelConsume sends the client the same count.
    		DanjiData.userData.addToBag(1, 9, -preNum);
    		ConsumeService.getInstance().pushDelConsume(listener, request, preNum, 9);
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getBuyMobileSuccess();
    	}else if(action.equals("petskillUP")){
    		int id = Integer.parseInt(jsonValue.getString("id"));
    		int bookNum = Integer.parseInt(jsonValue.getString("bookNum"));
    		// This value is written as the new gold total as-is, not added to the balance as in
    		// tuZiGold.
    		int gold = Integer.parseInt(jsonValue.getString("gold"));
    		DanjiData.userData.addToBag(1, id, -bookNum);
    		ConsumeService.getInstance().pushDelConsume(listener, request, bookNum, id);
    		UserService.getInstance().updateUserProperty(listener, request, "gold", gold);
    		UserService.getInstance().pushSoicalChangInt(listener,request, (byte) 2, DanjiData.userData.getInt(UserData.int_gold));
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getBuyMobileSuccess();
    	}else if(action.equals("sendFood")){
    		List<DropDto> consumeDtos = new ArrayList<DropDto>();
    		// Three of item 9 are pushed to the client; this branch makes no award call and no bag
    		// update.
    		DropDto dot = new DropDto(9, 9, 3);
    		consumeDtos.add(dot);
    		ConsumeService.getInstance().pushDropConsume(listener, request, consumeDtos);
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getsendFoodSuccess();
    	}else if(action.equals("yidongxufei")) {
			float price=10.0f;
			int vipExp = DanjiData.userData.getInt(UserData.int_vipExp);
			if(price>=1){
				ActivityService.getInstance().temRechargeActivity(listener, request, (int)price);
				ActivityService.getInstance().firstRechActivity(listener,request,vipExp,(int)price,(byte)0);
			}
			RecharService.getInstance().addVipExp(listener, request, price);
			// Same recharge handling as buy_mobile_gift without items; tag 26 gets mobileGetCount
			// plus testDay, so 2 and 7 give 9.
			int days=GameNetData.mobileGetCount+Config.testDay;
			UserService.getInstance().pushSoicalChangInt(listener,request,(byte)26,days);
			DanjiData.getInstance().save();
			landCDSuccess = JsonDataDef.getyidongxufeiSuccess();
		}else if(action.equals("feverGold")){
			int gold =Integer.parseInt(jsonValue.getString("gold"));
    		int nowgold = DanjiData.userData.getInt(UserData.int_gold)+gold;
    		UserService.getInstance().updateUserProperty(listener, request, "gold",nowgold);
    		UserService.getInstance().pushSoicalChangInt(listener,request,(byte)2,DanjiData.userData.getInt(UserData.int_gold));
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getFeverGoldSuccess();
		}else if(action.equals("petTansuo")){//宠物探索
			// Records day task 9 only; neither this branch nor prop_luanwu saves.
			DayTaskService.getInstance().doDayTask(listener,request, 9);
			landCDSuccess = JsonDataDef.getpetTansuoSuccess();
		}else if(action.equals("prop_luanwu")){//乱舞
			DayTaskService.getInstance().doDayTask(listener,request, 12);
			landCDSuccess = JsonDataDef.getprop_luanwuSuccess();
		}else if(action.equals("upstar")){//蔬菜提升品阶
			int consumeId= Integer.parseInt(jsonValue.getString("consumeId"));
			int vegId= Integer.parseInt(jsonValue.getString("vegId"));
			// The vegetable is upgraded before one unit of the consume item is used on it.
			VegetableService.getInstance().upStar(listener, request, vegId, consumeId);
			ConsumeService.getInstance().useConsume(listener, request, consumeId, vegId,1);
			DanjiData.getInstance().save();
			landCDSuccess = JsonDataDef.getupstarSuccess();
		}else if(action.equals("gift_zyw")){//主营礼包
			int dia = Integer.parseInt(jsonValue.getString("needDia"));
			// Entries are id*type*num separated by '|': "5*9*2|0*2*100" yields Reward(9,5,2) and
			// Reward(2,0,100) for the popup, while the same raw string goes to awardByStr.
			String rewards=GameUtil.getConstantValue("GIFT_ZHU_ITEM");
			ArrayList<Reward> list=new ArrayList<Reward>();
			String[] strs=rewards.split("\\|");
			for(int i=0;i<strs.length;i++){
				String[] temp=strs[i].split("\\*");
				Reward reward=new Reward(Integer.parseInt(temp[1]), Integer.parseInt(temp[0]),Integer.parseInt(temp[2]));
				list.add(reward);
			}
			GameManager.forbidModule(new UI_ItemReword(list));
			AwardService.getInstance().awardByStr(listener,request,rewards);
			// needDia comes from the request and is subtracted after the items are granted; the
			// pushed value is re-read from userData.
			int nowDia=DanjiData.userData.getInt(UserData.int_diamond)-dia;
			UserService.getInstance().updateUserProperty(listener,request,"diamond", nowDia);
			UserService.getInstance().pushSoicalChangInt(listener,request,(byte)1, DanjiData.userData.getInt(UserData.int_diamond));
			DanjiData.getInstance().save();
			return JsonDataDef.getgift_zywSuccess();
		}else if(action.equals("advEnd_nianshou")){//年兽副本结束
			// Ids are separated by '*': "1*4*7" becomes [1, 4, 7], and each gets the vegAddExp1
			// value of the current stage's tbl_adventure row.
			String[] vegids = jsonValue.getString("vegId").split("\\*");
			String rewards = jsonValue.getString("reward");
			List<Integer> vegIds=new ArrayList<Integer>();
			for(int i=0;i<vegids.length;i++){
				vegIds.add(Integer.parseInt(vegids[i]));
			}
			int vegAddExp = Data_Load.readValueInt("data/localData/tbl_adventure",String.valueOf(GameNetData.getCurStage())+"", "vegAddExp1");
			VegetableService.getInstance().addSomeVegExp(listener, request, vegIds, vegAddExp);
			AwardService.getInstance().awardByStr(listener,request,rewards);
			DanjiData.getInstance().save();
			return JsonDataDef.getadvEnd_nianshouSuccess();
		}else if(action.equals("en_addMail")){
    		String dropItems=null;
			int type= Integer.parseInt(jsonValue.getString("type"));
			String mailId= jsonValue.getString("mailId");
			// Only type 0 attaches the reward column of the tbl_mail row; other types send the
			// mail with null items. This branch does not save.
			if(type==0){
				dropItems = Data_Load.readValueString("data/localData/tbl_mail",mailId,"reward");
			}
			String names= jsonValue.getString("fbname");
			MailService.getInstance().addMail(listener,request,names,mailId,null,null,dropItems);
			landCDSuccess = JsonDataDef.geten_addMailSuccess();
    	}else if(action.equals("use_diamond")){
    		int dia = Integer.parseInt(jsonValue.getString("num"));
    		int diamond = DanjiData.userData.getInt(UserData.int_diamond);
    		// Example: num 40 with 30 diamonds throws; with 100 the balance becomes 60.
    		if(dia > diamond){
        		throw new MDException("钻石不足");
        	}
        	diamond -= dia;
    		UserService.getInstance().updateUserProperty(listener,request,"diamond", diamond);
        	UserService.getInstance().pushSoicalChangInt(listener, request,(byte)1,diamond);
        	DanjiData.getInstance().save();
        	landCDSuccess = JsonDataDef.getuse_diamondSuccess();
    	}else if(action.equals("addGold")){
    		int gold = DanjiData.userData.getInt(UserData.int_gold);
    		int addGold = Integer.parseInt(jsonValue.getString("num"));
    		gold += addGold;
    		UserService.getInstance().updateUserProperty(listener,request,"gold", gold);
        	UserService.getInstance().pushSoicalChangInt(listener, request,(byte)2,gold);
        	DanjiData.getInstance().save();
        	landCDSuccess = JsonDataDef.getaddGoldSuccess();
    	}else if(action.equals("addtili")){
    		int tili = DanjiData.userData.getInt(UserData.int_ener);
    		int addtili = Integer.parseInt(jsonValue.getString("num"));
    		tili += addtili;
    		UserService.getInstance().updateUserProperty(listener,request,"ener", tili);
        	UserService.getInstance().pushSoicalChangInt(listener, request,(byte)3,tili);
        	DanjiData.getInstance().save();
        	landCDSuccess = JsonDataDef.getaddtiliSuccess();
    	}else if(action.equals("buyVeg")){
    		String vegStr = jsonValue.getString("str");
    		// The raw str field is handed on unparsed, and no save happens here.
    		ShopNewService.getInstance().buyVeg(listener,request,vegStr);
    		landCDSuccess = JsonDataDef.getVegSuccess();
    	}else if(action.equals("movieSweep")){
    		//冒险扫荡（广告）
    		String data =  jsonValue.getString("info");
    		// Four '*'-separated numbers: "1*12*2*3" gives sweepType 1, advId 12, mode 2, sweepNum
    		// 3. The byte fields accept only -128 to 127, and fewer than four parts throws.
    		String[] temp = data.split("\\*");
    		byte sweepType = Byte.parseByte(temp[0]);
    		int advId = Integer.parseInt(temp[1]);
    		byte mode = Byte.parseByte(temp[2]);
    		byte sweepNum = Byte.parseByte(temp[3]);
    		Response resp = new Response(77);
    		SweepAdvAck ack = new SweepAdvAck();
    		// The returned map's "drop" entry holds the drops and its "dto" entry is passed on to
    		// addExp.
    		Map<String, Object> ret = AdvService.getInstance().sweepAdvFree(listener,request, sweepType, advId, mode, sweepNum);
    		List<DropDto> drops = (List<DropDto>)ret.get("drop");
    		if(drops != null){
    			// Drops are flattened into three arrays indexed by position, so entry i of ids,
    			// nums and types describes the same drop.
    			int[] types = new int[drops.size()];
            	int[] ids = new int[drops.size()];
            	int[] nums = new int[drops.size()];
            	int i = 0;
    			for(DropDto dropDto : drops){
            		
            		types[i] = dropDto.getType();
            		ids[i] = dropDto.getId();
            		nums[i] = dropDto.getNum();
            		i++;
            	}
    			// Experience is the fightAddExp column for the mode times the sweep count: mode 2
    			// with fightAddExp2 = 40 and sweepNum 3 gives 120.
    			int fightAddExp = Data_Load.readValueInt("data/localData/tbl_adventure",String.valueOf(advId),"fightAddExp"+mode)*sweepNum;
    			// Level and energy are captured before addExp so pushAddExp can report the change.
    			int befLv = DanjiData.userData.getInt(UserData.int_lv);
    			int befEner = DanjiData.userData.getInt(UserData.int_ener);
    			Map<String, Object> dto = (Map<String, Object>)ret.get("dto");
				UserService.getInstance().addExp(listener,request, fightAddExp,dto);//角色加经验
				UserService.getInstance().pushAddExp(listener, request, befLv, befEner);
    			ack.setFightAddExp(fightAddExp);
    			//通知任务,1,普通闯关  其他，困难模式
    			if (mode == 1) {
    				// Mode 1 reports task 101 and day task 2; any other mode reports 102 and 5.
    				TaskService.getInstance().searchTask(listener,request, 101, advId);
    				DayTaskService.getInstance().doDayTask(listener,request, 2);
    			}else {
    				TaskService.getInstance().searchTask(listener,request, 102, advId);
    				DayTaskService.getInstance().doDayTask(listener,request, 5);
				}
    			UserService.getInstance().pushSoicalChangInt(listener, request, (byte)3,DanjiData.userData.getInt(UserData.int_ener));
    			ack.size = (short)drops.size();
        		ack.setIdArry(ids);
        		ack.setNumArry(nums);
        		ack.setTypeArry(types);
    		}
    		// Response 77 reaches the listener even when drops is null, then carrying an ack with
    		// no arrays set; the JSON result string is returned separately.
    		resp.ackBean = ack;
    		resp.setRequest(request);
            listener.handle(resp);
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getmovieSweepSuccess();
    	}else if(action.equals("addReward")){
    		String dropStr = jsonValue.getString("list"); 
    		// Entries are id*type*num separated by '|': "7*9*2|0*2*500" gives DropDto(7,9,2) and
    		// DropDto(0,2,500). Award is skipped when the list stays empty.
    		String[] str = dropStr.split("\\|");
    		List<DropDto> list=new ArrayList<DropDto>();
    		for(int i=0;i<str.length;i++){
    			String[] temp=str[i].split("\\*");
    			if(temp!=null){
    				DropDto dto= new DropDto(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]), Integer.parseInt(temp[2]));
    				list.add(dto);
    			}
    		}
    		if(list.size()>0){
    			AwardService.getInstance().award(listener, request, list);
    		}
    		DanjiData.getInstance().save();
    		return JsonDataDef.getaddRewardSuccess();
    	}else if(action.equals("addVipEXP")){
    		int price=jsonValue.getInt("price");
    		RecharService.getInstance().addVipExp(listener, request, price);
    		DanjiData.getInstance().save();
    		landCDSuccess = JsonDataDef.getaddVipEXPSuccess();
    	}else{
    		// Unknown actions do not throw; the failure string is built from the action name.
    		landCDSuccess = JsonDataDef.getJsonDataFailure(action);
    	}
		return landCDSuccess;
		
    }
    
}
