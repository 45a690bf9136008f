/*
 * Runs the arena flow for a locally held player: starting a battle uses up one daily attempt and
 * stamps a cooldown, clearing the cooldown or resetting attempts spends diamonds, and ending a
 * battle builds and sends the reward reply. The daily counters sit in the dayCount array of
 * DanjiData.userData, with slot 7 as attempts used, slot 8 as the last start time and slot 5 as
 * resets done, and each change is also pushed through UserService. Rewards join client-reported
 * drops with a score-tier drop read from tbl_arean_info for the player's level bracket, then are
 * merged and granted.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.request.ArenaBattleEndReq;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.util.GameUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArenaBattleService {
 
    private UserService userService;
    private VegetableService vegetableService;
    private DayTaskService  dayTaskService;
    private static ArenaBattleService instance;
    private static Object lock = new Object();
    private  static AwardService awardService;

    /**
     * Builds the single instance on first call under the lock, then init fills the service fields
     * that every other method relies on.
     */
    public static ArenaBattleService getInstance(){
        if(instance==null){
            synchronized (lock) {
                if(instance==null){
                    instance=new ArenaBattleService();
                    instance.init();
                }
            }
        }
        return instance;
    }
    private void init(){
        userService= UserService.getInstance();
        awardService= AwardService.getInstance();
        vegetableService=VegetableService.getInstance();
        dayTaskService=DayTaskService.getInstance();
    }

    public String startBattle(ResponseListener listener, Request request) throws MDException {
        long[] dayCount=DanjiData.userData.getDayCount();
        long hasChallengeCount =dayCount[7];
        int challengeCount=Integer.parseInt(GameUtil.getConstantValue("ARENA_ATK_NUM"));
        // With ARENA_ATK_NUM at 5 and 5 attempts already used, the attempt is rejected before any
        // counter changes.
        if(hasChallengeCount>=challengeCount){
            throw new MDException("超过竞技场攻击次数");
        }

        //检查cd时间
        long pvpTime=dayCount[8];
        int cd=Integer.parseInt(GameUtil.getConstantValue("PVP_CD"));
        // PVP_CD is in minutes, so a value of 10 blocks a new start until 600000 ms after the
        // stored start time; a stored 0, as clearCd and resetArean leave it, passes at once.
        if(cd*60*1000+pvpTime>System.currentTimeMillis()){
            throw new MDException("竞技场cd");
        }
        // Counters are only changed after both checks pass, so a rejected start costs nothing.
        hasChallengeCount++;
        dayCount[7]=hasChallengeCount;
        userService.pushChangeByte(listener,request,(byte)4,(byte)hasChallengeCount);
        long now=System.currentTimeMillis();
        dayCount[8]=now;
        userService.pushSoicalChangeLong(listener,request,(byte)8,now);
        String result="startArenaBattle";
        //进行一次竞技场的日常
        dayTaskService.doDayTask(listener,request,6);
        return result;
    }

    /**
     * 清空cd
     * @param listener
     * @param request
     */
    public void clearCd(ResponseListener listener, Request request) throws MDException {
        //减少钻石
        int needDiamond=Integer.parseInt(GameUtil.getConstantValue("PVP_CD_DIAMOND"));
        int nowDiamond=DanjiData.userData.getInt(UserData.int_diamond);
        if(nowDiamond<needDiamond){
            throw new MDException("钻石不足");
        }
        // Subtraction follows the check, so the diamond balance never goes below zero here.
        nowDiamond-=needDiamond;
        userService.updateUserProperty(listener,request,"diamond",nowDiamond);
        userService.pushSoicalChangInt(listener,request,(byte)1,nowDiamond);
        //清空竞技场cd
        long[] dayCount=DanjiData.userData.getDayCount();
        dayCount[8]=0;
        userService.pushSoicalChangeLong(listener,request,(byte)8,0);
    }

    /**
     * 重置竞技场
     * @param listener
     * @param request
     */
    public void resetArean(ResponseListener listener, Request request) throws MDException {
        //检查花费的钻石
        long[] dayCount=DanjiData.userData.getDayCount();
        long resetAreanNum=dayCount[5];
        // The price grows with the resets already done today, looked up in VIP price table 3 by
        // the current count before it is increased.
        int costDiamond=GameUtil.getVipNumPrice(3,(int)resetAreanNum);
        int nowDiamond=DanjiData.userData.getInt(UserData.int_diamond);
        if(nowDiamond<costDiamond){
            throw new MDException("钻石不足");
        }
        //更新钻石的变化
        nowDiamond-=costDiamond;
        userService.updateUserProperty(listener,request,"diamond",nowDiamond);
        userService.pushSoicalChangInt(listener,request,(byte)1,nowDiamond);
        //更新竞技场次数
        resetAreanNum++;
        dayCount[5]=resetAreanNum;
        //清空攻击次数
        dayCount[7]=0;
        //清空竞技场cd
        dayCount[8]=0;
        //更新相关信息
        userService.pushChangeByte(listener,request,(byte)4,(byte)0);
        // Tells the client that attempts used are back to 0 (byte 4) and sends the new reset count
        // (byte 7).
        userService.pushChangeByte(listener,request,(byte)7,(byte)resetAreanNum);
        userService.pushSoicalChangeLong(listener,request,(byte)8,0);
    }

    /**
     * Picks the reward column for the player's level bracket and score band; returns null when the
     * score falls in no band, and callers must check for that.
     */
    public List<DropDto> getDropByScore(int score){
        int lv = DanjiData.userData.getInt(UserData.int_lv);
        String areanId=getAreanId(lv);
        String award=getAwardStr(areanId,score);
        if(award==null){
            return null;
        }
        String dropExp= Data_Load.readValueString("data/localData/tbl_arean_info",areanId,award);
        List<DropDto> list = awardService.dropsNoPacket(dropExp);
        return list;
    }

    private String getAwardStr(String areanId,int score){
        // The score entry holds bands split by "|", each as "low-high*column", with low inclusive
        // and high exclusive; for "0-100*a|100-200*b" a score of 100 gives "b" and 200 gives null.
        String preScore= Data_Load.readValueString("data/localData/tbl_arean_info",areanId,"score");
        String awardStr=null;
        String[] checkList=preScore.split("\\|");
        for(String item:checkList){
            String[] temp=item.split("\\*");
            String[] temps=temp[0].split("-");
            int checkRoll_down=Integer.parseInt(temps[0]);
            int checkRoll_up=Integer.parseInt(temps[1]);
            if(score>=checkRoll_down && score<checkRoll_up){
                awardStr=temp[1];
                break;
            }
        }
        return awardStr;
    }

    /**
     * Brackets are tried in this order and the first whose range holds lv wins; a level outside
     * every range falls back to bronze.
     */
    private String getAreanId(int lv){
        if(isInPeriod("AREAN_BRONZE",lv)){
            return "AREAN_BRONZE";
        }
        if(isInPeriod("AREAN_SILVER",lv)){
            return "AREAN_SILVER";
        }
        if(isInPeriod("AREAN_GOLD",lv)){
            return "AREAN_GOLD";
        }
        if(isInPeriod("AREAN_DIAMOND",lv)){
            return "AREAN_DIAMOND";
        }
        return "AREAN_BRONZE";
    }
    private boolean isInPeriod(String id,int lv){
        // unlockLv is "min*max" with both ends inclusive, so "1*20" accepts levels 1 through 20.
        String[] unLockLvs= Data_Load.readValueString("data/localData/tbl_arean_info", String.valueOf(id), "unlockLv").split("\\*");
        int min=Integer.parseInt(unLockLvs[0]),max=Integer.parseInt(unLockLvs[1]);
        return lv>=min && lv<=max;
    }


    /**
     * 赢了战斗
     * @param ack
     * @param req
     * @param listener
     * @param request
     */
    public void winBattle(ArenaBattleEndAck ack, ArenaBattleEndReq req, ResponseListener listener, Request request) {
        byte tempResult=req.getResult();
        ack.setResult(tempResult);
        //奖励分组
        List<Integer> vegIds=new ArrayList<Integer>();
        // vegIds starts empty and is filled by packClienDrop; its size decides below whether
        // vegetable experience is granted.
        List<DropDto> mtDrops = awardService.packClienDrop(vegIds, req.getIdArry(), req.getTypeArry(), req.getNumArry());
        //根据积分排位奖励分组
        List<DropDto> drops = getDropByScore(req.getScore());
        if(drops!=null){
            mtDrops.addAll(drops);
        }

        //合并材料奖励
        if(mtDrops!=null && mtDrops.size()>0)
            mtDrops=AwardService.getInstance().mergeDrops(mtDrops,null);
        //角色经验
        int vegAddExp=0;       //每个蔬菜增加的经验

        // Every listed vegetable gets the same ARENA_VEG_EXP amount, which is also echoed in the
        // reply.
        if(vegIds.size()>0){
            vegAddExp=Integer.parseInt(GameUtil.getConstantValue("ARENA_VEG_EXP"));
            vegetableService.addSomeVegExp(listener,request,vegIds,vegAddExp);
        }
        //封装协议
        int k=0;
        // Arrays are sized for every drop plus every vegetable, an upper bound, because drops with
        // negative amounts are skipped and k may end lower.
        ack.size=(short)(mtDrops.size()+vegIds.size());
        int[] r_types=new int[ack.size];
        int[] r_ids=new int[ack.size];
        int[] r_nums=new int[ack.size];
        for(int i=0,len=mtDrops.size();i<len;i++){
            DropDto dropDto=mtDrops.get(i);
            if( dropDto.getNum()<0){
                continue;
            }
            r_types[k]=dropDto.getType();
            r_ids[k]=dropDto.getId();
            r_nums[k]=dropDto.getNum();
            k++;
        }
        for(Integer vegId:vegIds){
            // Type -1 marks an experience entry whose id is a vegetable id rather than an item id.
            r_types[k]=-1;
            r_nums[k]=vegAddExp;
            r_ids[k]=vegId;
            k++;
        }
        // Trims the arrays to the k entries actually filled so no trailing zero entries reach the
        // client.
        ack.size=(short)k;
        ack.setR_idArry(Arrays.copyOf(r_ids,k));
        ack.setR_numArry(Arrays.copyOf(r_nums,k));
        ack.setR_typeArry(Arrays.copyOf(r_types,k));
        // The granted list is the full merged mtDrops, including entries left out of the reply for
        // a negative amount.
        awardService.award(listener,request,mtDrops);
        ack.setRet_score(req.getScore());
        // The reply is sent only after experience and items have been granted, carrying the
        // client's score back unchanged.
        Response resp=new Response(100);
        resp.ackBean=ack;
        resp.setRequest(request);
        listener.handle(resp);
    }
}
