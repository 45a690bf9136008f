/*
 * Runs the adventure flow against the in-memory DanjiData.userData. It starts normal (mode 1) and
 * hard (mode 2) battles, settles their results, sweeps stages that already have three stars, and
 * pushes stage lists to the client. A start call checks energy and unlock state, then issues an
 * underscore-joined battle key that endAdvBattle later splits to recover the stage id, mode, stars
 * held and hard attack count. Settlement deducts energy; on a win it grants gold, experience and
 * drops, then advOver records stars and unlocks further stages. Stage records are int arrays in
 * bag 7 for mode 1 and bag 8 for mode 2, with stars at index 1, attack count at 2 and attack date
 * at 3.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.RequestBean;
import com.renvatec.ResponseListener;
import com.renvatec.request.EndAdvBattleReq;
import com.renvatec.request.StartHardAdvBattleReq;
import com.renvatec.request.StartNormalAdvBattleReq;
import com.renvatec.request.SweepAdvReq;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.PlayerHardAdvsAck;
import com.renvatec.response.ack.PlayerNormalAdvsAck;
import com.renvatec.response.ack.StartHardAdvBattleAck;
import com.renvatec.response.ack.StartNormalAdvBattleAck;
import com.renvatec.response.ack.SweepAdvAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.controller.PlayerHardAdvs;
import com.fentera.net.danji.controller.PlayerNormalAdvs;
import com.fentera.net.danji.util.CalendarUtil;
import com.fentera.net.danji.util.GameUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 闯关业务:闯关,扫荡,解锁关卡,发放掉落
 */
public class AdvService {

	/**
	 * Volatile so the double-checked locking in getInstance never hands out a reference before
	 * init has wired its services.
	 */
	private static volatile AdvService instance;
	/**
	 * Monitor used only during first creation; once instance is set, getInstance returns without
	 * locking.
	 */
	private static Object lock=new Object();
	/**
	 * Each service reference below is fetched once in init and stays null until getInstance has
	 * run it.
	 */
	private VegetableService vegetableService;
	private UserService userService;
	private ConsumeService consumeService;
	private TaskService  taskService;
	private DayTaskService dayTaskService;
	private AwardService awardService;
	public static AdvService getInstance(){
		if(instance==null){
			synchronized (lock) {
				if(instance==null){
					// Built and initialised in a local variable first, so instance is assigned
					// only after every service field is set.
					AdvService service=new AdvService();
					service.init();
					instance=service;
				}
			}
			
		}
		return instance;
	}
	private void init() {
		userService=UserService.getInstance();
		consumeService=ConsumeService.getInstance();
		taskService=TaskService.getInstance();
		dayTaskService=DayTaskService.getInstance();
		vegetableService=VegetableService.getInstance();
		awardService=AwardService.getInstance();
	}
	
	/**
	 * Returns true only for a nonzero date that differs from CalendarUtil.currentData(); a date of
	 * 0 means no attack was recorded and never asks for a clear.
	 */
	public boolean needClearAtkNum(int date){
		boolean clear=false;
		int today=CalendarUtil.currentData();
		if(date!=0 && today!=date){
			clear=true;
		}
		return clear;
	}
	
	//闯关结束,解锁下一个关卡
	public void advOver(ResponseListener listener,Request request,int advId,byte mode,byte hasStar,byte star,byte atkNum){
		// The table type decides whether clearing this normal stage also opens the hard stage with
		// the same id.
		int type= Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(advId), "type");
		List<Object[]> list=null;
		boolean needPushNextHardAdv=false;
		boolean needUpdateStar=false;
		
		// Example: hasStar 2 and star 3 updates; hasStar 3 and star 2 keeps the old value; hasStar
		// 0 updates even when star is 0.
		if(star>hasStar||hasStar==0){
			needUpdateStar=true;
			if(mode==1){
				if(list==null){
					list=new ArrayList<Object[]>();
				}
				// Queues [advId, star] so the client receives the new star count for this stage.
				this.initAdvList(list, advId, star);
			}
		}
		if(mode==1){
			// Only a result of 1, meaning advId+1 was just added to bag 7, queues that stage with
			// 0 stars; an existing stage returns -3 and queues nothing.
			int res=lockNormalAdv(listener, request, advId, mode);
			if(res==1){
				if(list==null){
					list=new ArrayList<Object[]>();
				}
				this.initAdvList(list,advId+1, (byte)0);
			}
			else if(res==-2){
				needUpdateStar=false;
			}
		}
		// lockHardAdv returns true only when it had to add the bag 8 record, so an existing hard
		// stage is not pushed again.
		if(mode==1&&(type==2||type==8)){//特定类型的普通关卡通关后解锁困难关卡
			needPushNextHardAdv=lockHardAdv(listener, request, advId, (byte)2);
		}
		if(needPushNextHardAdv){
			// Announces the freshly opened hard stage with opType 3, 0 stars and 0 attacks.
			this.pushHardAdv(listener, request, advId, (byte)0,(byte)0, (byte)3);
		}
		
		if(mode==2){
			// Example: atkNum 1 from the key becomes 2 and is stored with today's value, so
			// needClearAtkNum can later detect a new day.
			byte nextAtkNum=(byte)(atkNum+1);
			int atktime=CalendarUtil.currentData();
			// Keeps the best result: hasStar 3 and star 1 push and store 3.
			if(hasStar>star){
				star=hasStar;
			}
			pushHardAdv(listener, request, advId, star, nextAtkNum, (byte)3);
			int updateAdvRes[]=DanjiData.userData.getBagItem(8, advId);
			updateAdvRes[1]=star;
			updateAdvRes[2]=nextAtkNum;
			updateAdvRes[3]=atktime;
		}
		// list stays null when neither stars nor unlocks changed, so no empty push is sent.
		if(list!=null&&list.size()>0){
			this.pushNormalAdv(listener, request, list,0);
		}
		
		// The bag 7 record is written after the push; the queued entry already carried the new
		// star value.
		if(needUpdateStar){
			if(mode==1){
				int updateAdvRes[]=DanjiData.userData.getBagItem(7, advId);
				updateAdvRes[1]= star;
			}
			
		}
	}
	//请求闯关
	public void startNormalAdv(StartNormalAdvBattleAck ack,StartNormalAdvBattleReq req,ResponseListener listener,Request request) throws MDException{
		byte mode=1;
		
		int needEner=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(req.getAdvId()), "ener"+mode);
		int addEner=GameUtil.refeshEnerAndSkillValue((byte)1);
		
		int ener= DanjiData.userData.getInt(UserData.int_ener)+addEner;
		// A refresh result of -1 is cancelled by the +1, so stored energy is used as is. Example:
		// stored 10 gives 9 then 10, and a cost of 6 leaves nowEner 4.
		if(addEner==-1){
			ener+=1;
		}
		int nowEner=ener-needEner;
		if(nowEner<0){
			throw new MDException("\u4f53\u529b\u4e0d\u8db3");
		}
		
		int advRes[]=DanjiData.userData.getBagItem(7, req.getAdvId());
		if(advRes==null){							
			throw new MDException("\u5173\u5361\u8fd8\u672a\u89e3\u9501");
		}
		
		// The key is saved as the battleKey user property and also returned in the ack;
		// endAdvBattle parses the key the client sends back.
		String bk=this.getAdvBattleKey(advRes, req.getAdvId());						
		userService.updateUserProperty(listener, request, "battleKey", bk);
	     ack.setBattleKey(bk);
			
	        Response resp=new Response(17);
	        resp.ackBean=ack;
			resp.setRequest(request);
			listener.handle(resp);
			
	}
	//请求闯关
	public void startHardAdv(StartHardAdvBattleAck ack,StartHardAdvBattleReq req,ResponseListener listener,Request request) throws MDException{
		byte mode=2;
		int needEner=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(req.getAdvId()), "ener"+mode);
		int addEner=GameUtil.refeshEnerAndSkillValue((byte)1);
		
		int ener=DanjiData.userData.getInt(UserData.int_ener)+addEner;
		if(addEner==-1){
			ener+=1;
		}
		int nowEner=ener-needEner;
		if(nowEner<0){
			throw new MDException("\u4f53\u529b\u4e0d\u8db3");
		}
		
		int advRes[]=DanjiData.userData.getBagItem(8, req.getAdvId());
		if(advRes==null){							
			throw new MDException("\u5173\u5361\u8fd8\u672a\u89e3\u9501");
		}
		// The prerequisite is five ids back. For example, advId 12 needs stage 7, advId 5 gives 0
		// and skips the check, and advId 3 gives -2, which is clamped to stage 1.
		int preId=req.getAdvId()-5;
		if(preId!=0){
			if(preId<0)preId=1;
			int advPre[]=DanjiData.userData.getBagItem(8, preId);
			if(advPre==null){
				throw new MDException("\u524d\u4e00\u4e2a\u5173\u5361\u6ca1\u901a\u8fc7,\u4e0d\u80fd\u653b\u6253\u6b21\u5173\u5361");
			}
		}
		
		
		
		int atkMax=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(req.getAdvId()), "atkNum");			
		int atkNum=advRes[2];
		// Example: with an atkNum limit of 3, counts 0 to 2 may attack and a count of 3 is
		// rejected.
		if(atkNum>=atkMax){								
			throw new MDException("\u8d85\u8fc7\u5f53\u5929\u7684\u653b\u51fb\u6b21\u6570");
		}							
		
        // The key carries the current attack count so settlement can store it plus one.
        String bk=this.getHardAdvBattleKey(advRes, req.getAdvId());						
		userService.updateUserProperty(listener, request, "battleKey", bk);				
		Response resp=new Response(94);
		ack.setBattleKey(bk);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * Builds random_advId_mode_stars_attackCount, e.g. 4821_12_2_3_1. Because mode is fixed at 2,
	 * the key always ends with advRes[2].
	 */
	private String getHardAdvBattleKey(int advRes[],int advId){
		byte mode=2;
		StringBuffer sb=new StringBuffer();
		sb.append(GameUtil.getRandomValue(1, 100000));//随机数
		sb.append("_");
		sb.append(advId);
		sb.append("_");
		sb.append(mode);
		sb.append("_");
		sb.append(advRes[1]);
		if(mode==2){
			sb.append("_");
			sb.append(advRes[2]);
		}else{
			sb.append("_");
			sb.append(System.currentTimeMillis());
		}
		return sb.toString();
	}
	/**
	 * Builds random_advId_1_stars_millis. The trailing timestamp sits at index 4, which
	 * endAdvBattle reads only for mode 2.
	 */
	private String getAdvBattleKey(int advRes[],int advId){
		byte mode=1;
						
		StringBuffer sb=new StringBuffer();
		sb.append(GameUtil.getRandomValue(1, 100000));//随机数
		sb.append("_");
		sb.append(advId);
		sb.append("_");
		sb.append(mode);
		sb.append("_");
		sb.append(advRes[1]);
		sb.append("_");
		sb.append(System.currentTimeMillis());
		return sb.toString();
	}
	/**
	 * Each entry is a two-element array, stage id then star byte, as handed to
	 * PlayerNormalAdvs.pushAdv.
	 */
	private void initAdvList(List<Object[]> list,int advId,byte star){
		Object nextAdv[]={advId,star};
		list.add(nextAdv);
	}
	//如果不存在就解锁 存在就不解锁
	private boolean lockHardAdv(ResponseListener listener,Request request,int advId,byte mode){
		boolean locked=true;
		int[] adv = DanjiData.userData.getBagItem(8, advId);
		if(adv==null){			
			 DanjiData.userData.addToBag(8, advId, 1);
		}else{
			locked=false;
		}
		return locked;
	}
	//解锁下一个普通关卡,已存在时返回-3
	private int lockNormalAdv(ResponseListener listener,Request request,int advId,byte mode){
		int result=1;
		int nextAdvId=advId+1;	
		int[] nextRes =DanjiData.userData.getBagItem(7, nextAdvId);
		if(nextRes==null){			
			DanjiData.userData.addToBag(7, nextAdvId, 1);
		}else{
			result=-3;
		}
		return result;
	}
	/**
	 * Wraps the queued entries in a PlayerNormalAdvsAck with opType 3 and sends response code 15;
	 * advOver passes 0 for maxAdvNums.
	 */
	public void pushNormalAdv(ResponseListener listener,Request request,List<Object[]> list,int maxAdvNums){
		PlayerNormalAdvs  adv=new PlayerNormalAdvs();
		PlayerNormalAdvsAck ack=new PlayerNormalAdvsAck();
		adv.pushAdv(ack, list, (byte)3, maxAdvNums);
		Response resp=new Response(15);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	/**
	 * Sweeps an unlocked stage with at least three stars, without checking or deducting energy.
	 * SWEEP_DIAMOND per sweep is charged unless sweepType is 2, in which case nothing is charged.
	 * The returned map holds the drops and a dto with current energy, an empty battleKey and the
	 * new gold total. Gold is placed in dto and pushed, but not written to userData here.
	 */
	public Map<String,Object> sweepAdvFree(ResponseListener listener,Request request,byte sweepType,int advId,byte mode,byte sweepNum) throws MDException {
		int[] adv;
		if(mode==1){
			adv=DanjiData.userData.getBagItem(7, advId);
		}else{
			adv=DanjiData.userData.getBagItem(8, advId);
		}
		
		if(adv==null){
			throw new MDException("\u5173\u5361\u8fd8\u672a\u89e3\u9501");
		}
		byte star= (byte) adv[1];

		if(star<3){
			throw new MDException("\u5173\u5361\u4f4e\u4e8e\u4e09\u661f\u4e0d\u53ef\u626b\u8361");
		}
		byte atkNum=0;
		if(mode==2){
			atkNum=(byte) adv[2];	
			int maxNum=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(advId), "atkNum");
			// Example: maxNum 3 with atkNum 1 allows at most 2 sweeps; a request for 3 throws.
			if(sweepNum>maxNum-atkNum){
				throw new MDException("\u8d85\u8fc7\u626b\u8361\u6b21\u6570");
			}
		}
		//消费	
		if(sweepType!=2){	
			int costDiamond=Integer.parseInt(GameUtil.getConstantValue("SWEEP_DIAMOND"));
			// Example: a constant of 10 and 3 sweeps cost 30 diamonds.
			costDiamond*=sweepNum;
	        int nowDiamond=DanjiData.userData.getInt(UserData.int_diamond);
	        if(nowDiamond<costDiamond){
	        	throw new MDException("\u94bb\u77f3\u4e0d\u8db3");
	        }
	        nowDiamond-=costDiamond;
	        userService.updateUserProperty(listener, request, "diamond", nowDiamond);
	        userService.pushSoicalChangInt(listener, request, (byte)1, nowDiamond);
		}
        Map<String,Object> dto=new HashMap<String,Object>();
  	    dto.put("ener",DanjiData.userData.getInt(UserData.int_ener));
  	    dto.put("battleKey","");
  	     //掉落
	    String drop=Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(advId), "drop"+mode);	
	    // One roll happens before the loop, so sweepNum 0 or 1 yields one roll and sweepNum 3
	    // yields three.
	    List<DropDto> dropDtos=awardService.dropsNoPacket(drop);
	    // one roll for each sweep
	    for (int n = 1; n < sweepNum; n++) {
	    	dropDtos.addAll(awardService.dropsNoPacket(drop));
	    }
	    // The activity adjustment runs on the combined list before it is awarded.
	    dropDtos=ActivityService.getInstance().getAdvDtos(mode, dropDtos);
	    awardService.award(listener, request, dropDtos);
	    String dropExtra=GameUtil.getConstantValue("SWEEP_AWARD");
    	// The extra constant award is granted once per sweep, and not at all when sweepNum is 0.
    	for (int n = 0; n < sweepNum; n++) {
    		awardService.award(listener, request, dropExtra);
    	}
	    
	    String dropGoldStr=Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(advId), "gold"+mode);
	    // The gold range is "min-max". For example, "20-50" gives min 20 and max 50, rolled once
	    // per sweep like the drops.
	    String[] dropGolds=dropGoldStr.split("-");
	    int minGold=Integer.parseInt(dropGolds[0]);
	    int maxGold=Integer.parseInt(dropGolds[1]);
	    int addGold=GameUtil.getRandomValue(minGold,maxGold);	    
	    for (int n = 1; n < sweepNum; n++) {
	    	addGold+=GameUtil.getRandomValue(minGold,maxGold);
	    }
		DropDto dropDto=new DropDto(0, 2, addGold);
		// Example: rolls totalling 90 with 500 stored give a dto gold of 590.
		int  nowGold=addGold+DanjiData.userData.getInt(UserData.int_gold);
		dto.put("gold", nowGold);
		userService.pushSoicalChangInt(listener, request,(byte)2, nowGold); 

     	List<DropDto> dropGold=new ArrayList<DropDto>(1);
     	dropGold.add(dropDto);
	    // The gold entry is appended after award ran, so it appears in the returned drops but is
	    // not passed to award.
	    dropDtos.addAll(dropGold);
	    
	    
		//更新攻击次数
	    byte nowAtk=(byte) (atkNum+sweepNum);
		if(mode==2){
			int atktime=CalendarUtil.currentData();
			adv[2]=nowAtk;
			adv[3]=atktime;		
			pushHardAdv(listener, request, advId, star, nowAtk, (byte)2);
		}
		
		Map<String,Object>  ret=new HashMap<String,Object>();
		ret.put("drop", dropDtos);
		ret.put("dto", dto);
		return ret;
	}
	/**
	 * Paid sweep. It first checks energy for the per-battle cost times sweepNum, then unlock,
	 * three stars and the hard attack cap, all before spending. It then takes sweep tickets when
	 * sweepType is 2 or diamonds otherwise, deducts energy through updateBattleEner, and rolls
	 * drops, extras and gold per sweep as in sweepAdvFree.
	 */
	public Map<String,Object> sweepAdv(ResponseListener listener,Request request,byte sweepType,int advId,byte mode,byte sweepNum) throws MDException {
			//消耗体力	
		    int needEner=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(advId), "ener"+mode)*sweepNum;
			int addEner=GameUtil.refeshEnerAndSkillValue((byte)1);			
			int ener=DanjiData.userData.getInt(UserData.int_ener)+addEner;
			if(addEner==-1){
				ener+=1;
			}
			int nowEner=ener-needEner;
			if(nowEner<0){
				throw new MDException("\u4f53\u529b\u4e0d\u8db3");
			}		
			
			int[] adv;
			if(mode==1){
				adv=DanjiData.userData.getBagItem(7, advId);
			}else{
				adv=DanjiData.userData.getBagItem(8, advId);
			}
			
			if(adv==null){
				throw new MDException("\u5173\u5361\u8fd8\u672a\u89e3\u9501");
			}
			byte star= (byte) adv[1];
			
			if(star<3){
				throw new MDException("\u5173\u5361\u4f4e\u4e8e\u4e09\u661f\u4e0d\u53ef\u626b\u8361");
			}
			byte atkNum=0;
			if(mode==2){
				atkNum=(byte) adv[2];	
				int maxNum=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(advId), "atkNum");
				if(sweepNum>maxNum-atkNum){
					throw new MDException("\u8d85\u8fc7\u626b\u8361\u6b21\u6570");
				}
			}
			
			
			//消费扫荡券
			if(sweepType==2){	
				// Tickets are bag type 1, id 8. Holding 5 and sweeping 3 leaves 2, and the bag
				// entry is deleted when the count reaches 0.
				int[] sweepProp=DanjiData.userData.getBagItem(1, 8);
		        if(sweepProp==null||sweepProp[1]<=0||Integer.valueOf(sweepProp[1])<sweepNum){
		        	throw new MDException("\u626b\u8361\u5238\u4e0d\u8db3");
		        }	
		        sweepProp[1]-=sweepNum;
		        if(sweepProp[1]==0){
		        	DanjiData.userData.delBag((byte)1, 8);
		        }
		        //推送道具消耗
		        consumeService.pushDelConsume(listener, request, 1, 8);
			}else{
				int costDiamond=Integer.parseInt(GameUtil.getConstantValue("SWEEP_DIAMOND"))*sweepNum;
		        int nowDiamond=DanjiData.userData.getInt(UserData.int_diamond);
		        if(nowDiamond<costDiamond){
		        	throw new MDException("\u94bb\u77f3\u4e0d\u8db3");
		        }
		        nowDiamond-=costDiamond;
		        userService.updateUserProperty(listener, request, "diamond", nowDiamond);
		        userService.pushSoicalChangInt(listener, request, (byte)1, nowDiamond);
			}
			
	  	    //更新体力
			Map<String, Object> dto=GameUtil.updateBattleEner(listener, request, "", addEner, nowEner, needEner);

		     //掉落
		    String drop=Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(advId), "drop"+mode);	
		    List<DropDto> dropDtos=awardService.dropsNoPacket(drop);
		    // one roll for each sweep
		    for (int n = 1; n < sweepNum; n++) {
		    	dropDtos.addAll(awardService.dropsNoPacket(drop));
		    }
		    dropDtos=ActivityService.getInstance().getAdvDtos(mode, dropDtos);
		    awardService.award(listener, request, dropDtos);
		    String dropExtra=GameUtil.getConstantValue("SWEEP_AWARD");
	    	for (int n = 0; n < sweepNum; n++) {
	    		awardService.award(listener, request, dropExtra);
	    	}
		    
		    String dropGoldStr=Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(advId), "gold"+mode);
		    String[] dropGolds=dropGoldStr.split("-");
		    int minGold=Integer.parseInt(dropGolds[0]);
		    int maxGold=Integer.parseInt(dropGolds[1]);
		    int addGold=GameUtil.getRandomValue(minGold,maxGold);	    
		    for (int n = 1; n < sweepNum; n++) {
		    	addGold+=GameUtil.getRandomValue(minGold,maxGold);
		    }
			DropDto dropDto=new DropDto(0, 2, addGold);
			int  nowGold=addGold+DanjiData.userData.getInt(UserData.int_gold);
			dto.put("gold", nowGold);
			userService.pushSoicalChangInt(listener, request,(byte)2, nowGold); 

	     	List<DropDto> dropGold=new ArrayList<DropDto>(1);
	     	dropGold.add(dropDto);
		    dropDtos.addAll(dropGold);
		    
		    
			//更新攻击次数
		    byte nowAtk=(byte) (atkNum+sweepNum);
			if(mode==2){
				int atktime=CalendarUtil.currentData();
				adv[2]=nowAtk;
				adv[3]=atktime;		
				pushHardAdv(listener, request, advId, star,nowAtk, (byte)2);
			}
			Map<String,Object>  ret=new HashMap<String,Object>();
			ret.put("drop", dropDtos);
			ret.put("dto", dto);
			return ret;
			
			
	}
	/**
	 * Charges the BACKLIFE_GOLD constant from tbl_constant in diamonds, throwing when the balance
	 * is lower. Daily task 11 is counted before the new balance is saved and pushed.
	 */
	public void backAdvLife(ResponseListener listener,Request request,String battleKey) throws MDException{
	    int diamond=Data_Load.readValueInt("data/localData/tbl_constant", "BACKLIFE_GOLD", "v");	
	    int nowDiamond=DanjiData.userData.getInt(UserData.int_diamond);
	    if(nowDiamond<diamond){
	    	throw new MDException("\u94bb\u77f3\u4e0d\u8db3");
	    }
	    nowDiamond-=diamond;
	    dayTaskService.doDayTask(listener, request, 11);
	    userService.updateUserProperty(listener, request, "diamond", nowDiamond);
	    userService.pushSoicalChangInt(listener, request, (byte)1, nowDiamond); 
	    
	}
	/**
	 * Sends one hard stage state as response code 16. advOver uses opType 3 and the sweeps use
	 * opType 2.
	 */
	public void pushHardAdv(ResponseListener listener,Request request,int advId,byte star,byte atkNum,byte opType){
		PlayerHardAdvs  adv=new PlayerHardAdvs();
		PlayerHardAdvsAck ack=new PlayerHardAdvsAck();
		adv.lockAdv(ack, advId, star, atkNum, opType);
		Response resp=new Response(16);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	//显示普通关卡
	public void showAdvList(ResponseListener listener,Request request){
		PlayerNormalAdvs  adv=new PlayerNormalAdvs();
		PlayerNormalAdvsAck ack=new PlayerNormalAdvsAck();
		adv.showAdvs(ack, DanjiData.userData.getBags(7));
		Response resp=new Response(15);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	//显示困难关卡
	public void showHardAdvList(ResponseListener listener,Request request){
		PlayerHardAdvs  adv=new PlayerHardAdvs();
		PlayerHardAdvsAck ack=new PlayerHardAdvsAck();
		adv.showAdvs(ack, DanjiData.userData.getBags(8));
		Response resp=new Response(16);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	


	
	//闯关结束结算
	public void endAdvBattle(EndAdvBattleAck ack,EndAdvBattleReq req,ResponseListener listener,Request request) throws Exception{
	   	 	String[] keys=req.getBattleKey().split("_");
	   	 	int advId=Integer.parseInt(keys[1]);
	   	 	byte mode=Byte.parseByte(keys[2]);
	   	 	//根据结果和关卡Id获得需要消耗的体力
			int needEner=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(advId), "ener"+mode);
			if(req.getResult()==0){//如果失败
				// A result of 0 replaces the stage cost with the BATTLE_FAIL_ENER constant.
				needEner=Integer.parseInt(GameUtil.getConstantValue("BATTLE_FAIL_ENER"));
			}
			int addEner=GameUtil.refeshEnerAndSkillValue((byte)1);			
			int ener=DanjiData.userData.getInt(UserData.int_ener)+addEner;
			if(addEner==-1){
				ener+=1;
			}
			int nowEner=ener-needEner;
			if(nowEner<0){
				throw new MDException("\u4f53\u529b\u4e0d\u8db3");
			}		
			//校验星级和开启模式
			int maxStar=Integer.parseInt(GameUtil.getConstantValue("MAX_ADV_STAR"));
			// A star count above MAX_ADV_STAR is rejected before energy is deducted.
			if(req.getStar()>maxStar){
				throw new MDException("\u661f\u661f\u6570\u8d8a\u754c");
			}
			byte hasStar= Byte.parseByte(keys[3]);
			
	    	byte atkNum=0;
	    	if(mode==2){
	    		atkNum= Byte.parseByte(keys[4]);
	    	}
	    	if(!(mode==1||mode==2)){
	    		throw new MDException("\u5f00\u542f\u6a21\u5f0f\u9519\u8bef");
	    	}		
			 //不管赢输 都要减体力
			Map<String, Object> changeDbdto=GameUtil.updateBattleEner(listener, request, "", addEner, nowEner, needEner);

					
	    	ack.setResult(req.getResult());
		   //如果赢了 给玩家加经验和掉落
		        if(req.getResult()==1){
		        	winBattle(ack,req, advId, listener, request,mode,hasStar,atkNum, changeDbdto);  	
		        	//更新任务进度
		    		if(mode==1){
		    			taskService.searchTask(listener, request, 101, advId);
		    			dayTaskService.doDayTask(listener, request, 2);
		    		}else if(mode==2){
		    			taskService.searchTask(listener, request, 102, advId);
		    			dayTaskService.doDayTask(listener, request, 5);
		    		}
		        }else{//如果输了 
		        	//结算道具消耗	      	
		        	List<DropDto> useProp=awardService.packClientUse(req.getIdArry(), req.getTypeArry(), req.getNumArry());	        
		        	awardService.award(listener, request, useProp);
		        	userService.updateUserPropertys(listener, request, changeDbdto);
		         
		        }
			    // Energy is pushed after either branch so the client sees the deduction.
			    userService.pushSoicalChangInt(listener, request, (byte)3,DanjiData. userData.getInt(UserData.int_ener));
		       
		        Response resp=new Response(18);
		        resp.ackBean=ack;
		        resp.setRequest(request);
				listener.handle(resp);
				
	}
	/**
	 * Grants a win. It rolls gold, adds vegetable experience, checks the client-reported drops
	 * against the table, adds player experience, awards drops and finally calls advOver. The ack
	 * arrays list the drops first, then one type -1 entry per vegetable carrying vegAddExp, then
	 * gold as type 2 with id 0.
	 */
	private void winBattle(EndAdvBattleAck ack,EndAdvBattleReq req,int advId,ResponseListener listener,Request request,byte mode,byte hasStar,byte atkNum,Map<String, Object> changeDbdto) throws MDException{
		List<Integer> vegIds= new ArrayList<Integer>();
		// packClienDrop fills vegIds as an output list while returning the drop list.
		List<DropDto> mtDrops= awardService.packClienDrop(vegIds,req.getIdArry(), req.getTypeArry(), req.getNumArry());
		//检验数据 上阵蔬菜不能多于4个
		
		
		if(vegIds.size()>4){
			
			throw new MDException("@Client@Code_FILE_VALUE_ERROR");
		}
		//计算金钱总数

		int addGold=0;
		// Gold is rolled only when at least one drop was reported; otherwise addGold stays 0 in
		// the ack.
		if(mtDrops!=null&&mtDrops.size()>0){
			    String dropGold=Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(advId), "gold"+mode);
			    String[] dropGolds=dropGold.split("-");
			    int minGold=Integer.parseInt(dropGolds[0]);
			    int maxGold=Integer.parseInt(dropGolds[1]);
			    addGold=GameUtil.getRandomValue(minGold,maxGold);	   
			    
				int updateGold=addGold+DanjiData.userData.getInt(UserData.int_gold);
				changeDbdto.put("gold", updateGold);
				userService.pushSoicalChangInt(listener, request,(byte)2, updateGold);	
		}
		int vegAddExp=0;
		if(vegIds.size()>0){
			//计算蔬菜经验总数
			vegAddExp=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(advId), "vegAddExp"+mode);

			vegetableService.addSomeVegExp(listener, request, vegIds, vegAddExp);
		}
		int k=0;		
		// One slot per drop, one per vegetable and one for gold. Drops with a negative num are
		// skipped, so their slots stay 0 at the end of the arrays.
		ack.size=(short) (mtDrops.size()+vegIds.size()+1);
		int[] r_types=new int[ack.size];
		int[] r_ids=new int[ack.size];
		int[] r_nums=new int[ack.size];	
		int dropSize=0;
		
		mtDrops=ActivityService.getInstance().getAdvDtos(mode, mtDrops);
		int len=mtDrops.size();
		for(int i=0;i<len;i++){
			DropDto dropDto=mtDrops.get(i);
			int num=dropDto.getNum();
			if(num>=0){
				r_types[k]=dropDto.getType();
				r_ids[k]=dropDto.getId();
				r_nums[k]=dropDto.getNum();
				// dropSize counts only drops whose type is not 1, 2 or 11; that count is checked
				// against the table below.
				if(dropDto.getType()!=2&&dropDto.getType()!=11&&dropDto.getType()!=1){
					dropSize++;
					if(mode==1){
	        			GameUtil.isInActivity(12, 0L);
	        		}else if(mode==2){
	        			GameUtil.isInActivity(13, 0L);
	        		}
				}
				k++;
			}
		}	
		
		String dropThing=Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(advId), "drop"+mode);
		if(mode==2||advId!=3){
			 // Example: a drop string with three '|'-separated entries allows up to three counted
			 // drops, and four throws.
			 if(dropThing == null || dropThing.split("\\|").length < dropSize ){
				 throw new MDException("@Client@Code_FILE_VALUE_ERROR");  	 			 
			 }
		}else{//普通模式第三关,已攻破时才校验掉落数量
			int advInfo[]= DanjiData.userData.getBagItem(7, advId);
			// A missing record or stars of 0 or less means the stage has not been cleared yet; in
			// that case only the presence of the drop string is checked.
			if(advInfo==null||advInfo.length<=1||advInfo[1]<=0){
				 if(dropThing == null ){
					 throw new MDException("@Client@Code_FILE_VALUE_ERROR");  	 			 
				 }
			}else{
				 if(dropThing == null || dropThing.split("\\|").length < dropSize ){
					 throw new MDException("@Client@Code_FILE_VALUE_ERROR");  	 			 
				 }
			}
		}

		for(Integer vegId:vegIds){
			r_types[k]=-1;
			r_nums[k]=vegAddExp;
			r_ids[k]=vegId;
			k++;
		}
		//金币
		r_types[k]=2;
		r_nums[k]=addGold;
		r_ids[k]=0;
			
		//9.计算经验
		int fightAddExp=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(advId), "fightAddExp"+mode);
		//10.加用户经验值
		int befLv=DanjiData. userData.getInt(UserData.int_lv);
		int befEner=DanjiData.userData.getInt(UserData.int_ener);
		userService.addExp(listener, request, fightAddExp,changeDbdto);
		//11.推送等级和实际经验值
		userService.pushAddExp(listener, request, befLv, befEner);
		//12.奖励物品
		awardService.award(listener, request, mtDrops);
		//13.关卡结束
		advOver(listener, request, advId,mode,hasStar, req.getStar(),atkNum);
		
		ack.setFightAddExp(fightAddExp);
		ack.setR_idArry(r_ids);
		ack.setR_numArry(r_nums);
		ack.setR_typeArry(r_types);
	}
	/**
	 * Handles a SweepAdvReq. sweepAdv does the checks and charges, then the returned drops become
	 * parallel type, id and num arrays. Player experience is fightAddExp times sweepNum, e.g. 40 ×
	 * 3 = 120. Task progress and the energy push follow, and response code 77 is sent even when
	 * drops is null.
	 */
	public void sweepAdvBattle(ResponseListener listener,Request request) throws MDException{
		
		RequestBean requestBean=request.requestBean;
		 Response resp=new Response(77);
		 SweepAdvReq req=(SweepAdvReq) requestBean;
		 	SweepAdvAck ack=new SweepAdvAck();
	 	Map<String,Object> ret=this.sweepAdv(listener, request,  req.getSweepType(),  req.getAdvId(), req.getMode(), req.getSweepNum());
	 	List<DropDto> drops=(List<DropDto>) ret.get("drop");
	 	if(drops!=null){
	 		int types[]=new int[drops.size()];
	 		int ids[]=new int[drops.size()];
	 		int nums[]=new int[drops.size()];
	 		int i=0;
	 		for(DropDto dropDto:drops){
	 			types[i]=dropDto.getType();
	 			ids[i]=dropDto.getId();
	 			nums[i]=dropDto.getNum();
	 			i++;
	 		}
	 		
	 		int  fightAddExp=0;
	 	   //计算奖励经验
	 		byte mode=req.getMode();
	 		int advId= req.getAdvId();
	 		fightAddExp=Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(advId), "fightAddExp"+mode)*req.getSweepNum();
	 		
	 	    //10.加用户经验值
			int befLv=DanjiData. userData.getInt(UserData.int_lv);
			int befEner=DanjiData.userData.getInt(UserData.int_ener);
			// This dto already holds the energy and gold changes from sweepAdv; addExp adds the
			// experience changes to it.
			Map<String, Object> dto=(Map<String, Object>) ret.get("dto");
			UserService.getInstance().addExp(listener, request,fightAddExp, dto);
			//11.推送等级和实际经验值
			UserService.getInstance().pushAddExp(listener, request, befLv, befEner);
			
			
			ack.setFightAddExp(fightAddExp);
			if(mode==1){
				TaskService.getInstance().searchTask(listener, request, 101, advId);
				DayTaskService.getInstance().doDayTask(listener, request,2);
			}else{
				TaskService.getInstance().searchTask(listener, request, 102, advId);
				DayTaskService.getInstance().doDayTask(listener, request,5);
			}
			//推送体力变化
	        userService.pushSoicalChangInt(listener, request, (byte)3,DanjiData.userData.getInt(UserData.int_ener));
	       
	        ack.size=(short) drops.size();
			ack.setIdArry(ids);
			ack.setNumArry(nums);
			ack.setTypeArry(types);		
			
	 	}
	 	resp.ackBean=ack;
        resp.setRequest(request);
		listener.handle(resp);
	}

}
