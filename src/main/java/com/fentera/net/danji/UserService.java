/*
 * Keeps the single player's profile in the shared static record DanjiData.userData and sends
 * change notices for it to a ResponseListener. All profile writes go through updateUp, which picks
 * a slot by column name and can fire side effects: a lower diamond balance is reported as
 * spending, a raised level runs the level-up checks, a raised VIP level sends reward mails, and an
 * energy write refreshes its timer. The action methods (gold tree, card draws, sign-in, login,
 * experience, renaming, head change) follow one pattern. They read limits from the local data
 * tables and constants, throw MDException when a rule fails, write the new values through
 * updateUserProperty(s), and then push acks tied to the request. Collaborator services are only
 * set once getInstance has run init, so instances must come from getInstance.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.RequestBean;
import com.renvatec.ResponseListener;
import com.renvatec.request.ThatCardReq;
import com.renvatec.response.ack.ChangeByteAck;
import com.renvatec.response.ack.ChangeValueAck;
import com.renvatec.response.ack.ChangeValueLongAck;
import com.renvatec.response.ack.ChangeValueStringAck;
import com.renvatec.response.ack.LvUpAck;
import com.renvatec.response.ack.NameSaveChangeAck;
import com.renvatec.response.ack.SocialInfoAck;
import com.renvatec.response.ack.ThatCardAck;
import com.renvatec.response.ack.UnLockCmdAck;
import com.fentera.Config;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.controller.SocialInfo;
import com.fentera.net.danji.util.CalendarUtil;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.util.lang.LangUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserService {
	/**
	 * Lazily created shared instance; it is assigned inside the synchronized block in getInstance,
	 * and init fills in the collaborators there.
	 */
	private static UserService instance;
	private static Object lock=new Object();
	private MailService mailService;
	private AwardService awardService;
	private ActivityService activityService;
	private SendAwardMailTaskService sendAwardMailTaskService;
	private TaskService taskService;
	public static String soco_TEST = "soco";
	
	

	/**
	 * Double-checked creation under the lock means only the first caller builds the service. It
	 * takes the collaborator services from their own getInstance methods during init, so later
	 * callers reuse the same references.
	 */
	public static UserService getInstance(){
		if(instance==null){
			synchronized (lock) {
				if(instance==null){
					instance=new UserService();
					instance.init();
				}
			}
		}
		return instance;
	}
	
	private void init() {
		mailService=MailService.getInstance();
		taskService=TaskService.getInstance();
		activityService=ActivityService.getInstance();
		awardService=AwardService.getInstance();
		sendAwardMailTaskService=SendAwardMailTaskService.getInstance();
	}



	/**
	 * Delegates to updateUp and returns 1 whatever the column or value, so callers checking the
	 * result never see a failure here.
	 */
	public int updateUserProperty(ResponseListener listener, Request request,String column,Object value){
		updateUp(listener, request, column, value);
		return 1;
	}
	
	
	/**
	 * 按列名与对应值批量更新角色数据缓存
	 * @param listener
	 * @param request
	 * @param columns
	 * @param values
	 * @return
	 */
	public int updateUserPropertys(ResponseListener listener, Request request,
			String[] columns, Object[] values){
		// Columns are applied in array order, and each write can fire side effects that read the
		// fields written before it, so the order matters. A null value skips its column, and
		// values must be at least as long as columns.
		for (int i = 0; i < columns.length; i++) {
			if(values[i]!=null){
				updateUp(listener, request, columns[i], values[i]);
			}
		}
		return 1;
	}
	
	/**
	 * 按列名与值的映射批量更新角色数据缓存
	 * @param listener
	 * @param request
	 * @param changeDbDTO
	 */
	public void updateUserPropertys(ResponseListener listener, Request request,
			Map<String, Object> changeDbDTO){
		// Entries are applied in the map's own iteration order, and null values are dropped by
		// updateUp. Because of this, callers that need "lv" handled before "ener" depend on the
		// map type they pass.
		Set<Map.Entry<String, Object>> set = changeDbDTO.entrySet();
		for (Iterator<Map.Entry<String, Object>> it = set.iterator(); it.hasNext();) {
			Map.Entry<String, Object> entry1 = it.next();
			String col = entry1.getKey();
			Object val = entry1.getValue();
			updateUp(listener, request, col, val);
		}
	}



	/**
	 * Dispatches a single column write to the matching typed slot of DanjiData.userData. Each test
	 * asks whether the column is a suffix of the literal, and the first branch that matches wins.
	 * A null value or an unmatched column leaves the profile unchanged.
	 */
	@SuppressWarnings("static-access")
	private void updateUp(ResponseListener listener, Request request,
			String column, Object value) {
		if(value==null){
			return;
		}
		
		if("actId".endsWith(column)){
			DanjiData.userData.updateInt(UserData.int_actId, (Integer)value);
		}else
		if("diamond".endsWith(column)){
			// The spent amount is taken against the balance held before the write. For example, a
			// balance of 500 written as 300 gives num = -200, so 200 is reported to the
			// diamond-spending activity. Raising the balance reports nothing.
			int num= (Integer) value - DanjiData.userData.getInt(DanjiData.userData.int_diamond);
			int temp = (Integer) value;
			if(temp > 999999999||temp < 0){
				temp = 999999999;
			}
			DanjiData.userData.updateInt(DanjiData.userData.int_diamond, temp);
			if(num<0){
				activityService.temCostDiaActivity(listener, request, -num);
			}
		}else
		if("gold".endsWith(column)){
			int temp = (Integer) value;
			if(temp > 999999999||temp < 0){
				temp = 999999999;
			}
			DanjiData.userData.updateInt(DanjiData.userData.int_gold,temp);
		}else
		if("ener".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_ener, (Integer)value);
			// Runs after the energy is stored so the refresh-time logic and the pushed timestamp
			// see the new value.
			updateRefeshEnerTime(listener, request, (Integer)value);
		}else
		if("happy".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_happy, (Integer)value);
		}else
		if("arena".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_arena, (Integer)value);
		}else
		if("head".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_head, (String)value);
		}else
		if("name".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_name, (String)value);
		}else
		if("lang".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_lang, (Integer)value);
		}else
		if("exp".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_exp, (Integer)value);
		}else
		if("lv".endsWith(column)){
			// Only a higher level is stored, so a write of the same or a lower level is ignored.
			// lvUp receives the old level so it can check unlocks for each level passed.
			int userLv = DanjiData.userData.getInt(DanjiData.userData.int_lv);
			int lv = (Integer)value;
			if(userLv<lv){
				DanjiData.userData.updateInt(DanjiData.userData.int_lv,lv);
				lvUp(listener,request,userLv,(byte)lv);
			}
		}else
		if("vipLv".endsWith(column)){
			int userVipLv = DanjiData.userData.getInt(DanjiData.userData.int_vipLv);
			// VIP reward mails are sent before the new VIP level is stored, and only when the
			// level rises.
			if(userVipLv<(Integer)value){
				sendVipSweepNum(listener,request,userVipLv,(Integer)value);
				DanjiData.userData.updateInt(DanjiData.userData.int_vipLv, (Integer)value);
			}
		}else
		if("vipExp".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_vipExp, (Integer)value);
		}else
		//时时战场钥匙缓存
		if("battleKey".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_battleKey, (String)value);
		}else
		if("checkCnt".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_checkCnt, (Integer)value);
		}else
		if("checkEndTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_checkEndTime, (Long)value);
		}else
		if("endMonthCardTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_endMonthCardTime, (Long)value);
		}else
		if("loginTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_loginTime, (Long)value);
		}else
		if("loginOutTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_loginOutTime, (Long)value);
		}else
		if("skillValue".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_skillValue, (Integer)value);
		}else
		if("refeshEnerTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_refeshEnerTime, (Long)value);
		}else
		if("refeshSkillTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_refeshSkillTime, (Long)value);
		}else
		if("limitBuyId".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_limitBuyId, (String)value);
		}else
		if("getTreeGoldTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_getTreeGoldTime, (Long)value);
		}else
		if("awardState".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_awardState, (Integer)value);
		}else
		if("costEner".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_costEner, (Integer)value);
		}else
		if("offlineExp".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_offlineExp, (Integer)value);
		}else
		if("createTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_createTime, (Long)value);
		}else
		if("mouthday".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_mouthday, (Integer)value);
		}else
		if("cardGoldTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_cardGoldTime, (Long)value);
		}else
		if("cardDiamondTime".endsWith(column)){
			DanjiData.userData.updateLong(DanjiData.userData.long_cardDimaondTime, (Long)value);
		}else
		if("firstGoldCard".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_firstGoldCard, (Integer)value);
		}else
		if("firstDiamondCard".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_firstDiamondCard, (Integer)value);
		}else
		if("dayTaskState".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_dayTaskState, (Integer)value);
		}else
		if("isMailState".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_isMailState, (Integer)value);
		}else
		if("taskState".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_taskState, (Integer)value);
		}else
		if("totalCostDia".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_totalCostDia,(String)value);
		}else
		if("costDiaStateStr".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_costDiaStateStr, (String)value);
		}else
		if("totalCardCnt".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_totalCardCnt, (Integer)value);
		}else
		if("firstSpeed".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_firstSpeed, (Integer)value);
		}else
		if("totalRechCnt".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_totalRechCnt, (String)value);
		}else
		if("dayRech".endsWith(column)){
			DanjiData.userData.updateString(17, (String)value);
		}else
		if("dayRechStateStr".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_dayRechStateStr, (String)value);
		}else
		if("bRechState".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_bRechState, (String)value);
		}else
		if("totalRechStateStr".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_totalRechStateStr, (String)value);
		}else
		if("sRechState".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_sRechState, (Integer)value);
		}else
		if("totalLoginCnt".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_totalLoginCnt, (String)value);
		}else
		if("totalLoginStaStr".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_totalLoginStaStr, (String)value);
		}else
		if("growType".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_growType, (Integer)value);
		}else
		if("growAwardState".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_growAwardState,(String)value);
		}else
		if("lvAwardStateStr".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_lvAwardStateStr, (String)value);
		}else
		if("firstAwardState".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_firstAwardState, (Integer)value);
		}else
		if("grandTotalMoney".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_grandTotalMoney, (Integer)value);
		}else
		if("gtMoneyState".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_gtMoneyState, (Integer)value);
		}else
		if("grandTotalLogin".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_grandTotalLogin, (Integer)value);
		}else
		if("gtLoginStateStr".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_gtLoginStateStr,(String)value);
		}else
		if("osAwardState".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_osAwardState, (Integer)value);
		}else
		if("animaState".endsWith(column)){
			DanjiData.userData.updateInt(DanjiData.userData.int_animaState, (Integer)value);
		}else
		if("newCourseId".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_newCourseId, (String)value);
		}else
		if("loginState".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_loginState, (String)value);
		}else
		if("totalRech".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_totalRech, (String)value);
		}else
		if("totalLoginData".endsWith(column)){
			DanjiData.userData.updateString(DanjiData.userData.str_totalLogin_data, (String)value);
		}
	}


	private void updateRefeshEnerTime(ResponseListener listener,
			Request request, int nowEner) {
		// The energy cap is the physicalLimit column of the fight-exp row for the player's current
		// level.
		int maxEner = Data_Load.readValueInt("data/localData/tbl_fight_exp", String.valueOf(DanjiData.userData.getInt(DanjiData.userData.int_lv)), "physicalLimit");
		// At or above the cap, the refresh timer restarts at now through updateUserProperty, which
		// comes back into updateUp's refeshEnerTime branch. Below the cap the stored time is kept.
		if(nowEner>=maxEner){
			updateUserProperty(listener, request, "refeshEnerTime", System.currentTimeMillis());
		}
		// The stored refresh time is pushed as long-change type 9 in both cases, whether or not it
		// was just reset.
		pushSoicalChangeLong(listener, request, (byte)9, DanjiData.userData.getLong(DanjiData.userData.long_refeshEnerTime));
	}


	/**
	 * 发vip权益邮件
	 * @param listener
	 * @param request
	 * @param oldVipLv
	 * @param vipLv
	 */
	private void sendVipSweepNum(ResponseListener listener, Request request,
			int oldVipLv, int vipLv) {
		// One mail is sent for each VIP level gained. For example, going from 2 to 4 runs upLv 3
		// and 4, and each level reads its own sweepNum from the vip table.
		int bLv = vipLv - oldVipLv;
		for (int i = 1; i <= bLv; i++) {
			int upLv = oldVipLv + i;
			int sweepNum = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(upLv),"sweepNum");
			// In the mail text template, every "*" is replaced by the level reached and every "#"
			// by that level's sweep count.
			String contant = LangUtil.getLangString("@Client@system_029");
			contant = contant.replace("*", ""+upLv);
			contant = contant.replace("#", ""+sweepNum);
			String dropDtos = GameUtil.strConn("8*",9,"*",sweepNum); 
			String title = LangUtil.getLangString("@Client@system_030");
			mailService.addMail(listener, request, "system", null, title, contant, dropDtos);
		}
	}

	/**
	 * 升级
	 * @param listener
	 * @param request
	 * @param befLv
	 * @param curLv
	 */
	private void lvUp(ResponseListener listener, Request request, int befLv, int curLv) {
		//检测任务
		taskService.searchTask(listener, request, 201, curLv);
		// The gap is measured against the level held before, and each level passed gets its own
		// unlock check: a row "UNLOCK_" + level of the unlock table.
		if((curLv - befLv) >=2){
			// Example: going from level 3 to 6 looks up UNLOCK_4, UNLOCK_5 and UNLOCK_6, and
			// pushes an unlock command only for the rows that exist.
			while(befLv<curLv){
				befLv = (byte)(befLv + 1);
				if(Data_Load.readValue("data/localData/tbl_unlock_lv",GameUtil.strConn("UNLOCK_",befLv)) != null){
					pushUnlockCmd(listener,request,GameUtil.strConn("UNLOCK_",befLv));
				}
			}
		} else {
			// A single-level gain checks only the new level's row.
			if(Data_Load.readValue("data/localData/tbl_unlock_lv",GameUtil.strConn("UNLOCK_",curLv)) != null){
				pushUnlockCmd(listener,request,GameUtil.strConn("UNLOCK_",curLv));
			}
		}
	}
	
	/**
	 * Sends the unlock id to the client as response 107, bound to the originating request.
	 */
	public void pushUnlockCmd(ResponseListener listener, Request request,String lockId){
		Response resp = new Response(107);
		UnLockCmdAck ack = new UnLockCmdAck();
		ack.setLockId(lockId);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * 加经验
	 * @param listener
	 * @param request
	 * @param addExp
	 * @param changeDbdto
	 * @return
	 */

	public int addExp(ResponseListener listener, Request request,int addExp,Map<String,Object> changeDbdto){
		// The level read here is the level before any gain. It is used both for the comparison
		// against maxLv and for the experience row lookup.
		int curLv =DanjiData.userData.getInt(DanjiData.userData.int_lv);
		int before = curLv;
		// Once the cap given by constant MAX_FIGH_LV is reached, no experience is added, and only
		// the caller's pending map (if any) is written.
		int maxLv = Integer.parseInt(GameUtil.getConstantValue("MAX_FIGH_LV"));
		if(curLv<maxLv){
			int curExp =DanjiData.userData.getInt(DanjiData.userData.int_exp); 
			curExp += addExp;
			// The experience needed is read from the row of the current level. For example, at
			// level 5 holding 80 exp and gaining 50, curExp is 130; if level 5 needs 100,
			// processLvUp runs.
			int lvUpExp = Data_Load.readValueInt("data/localData/tbl_fight_exp", String.valueOf(curLv),"exp");
			if(curExp >= lvUpExp){
				int[] lvExp = processLvUp((byte)maxLv,curExp,lvUpExp,curLv);
				curExp = lvExp[1];
				curLv = (byte) lvExp[0];
			}
			// With no pending map the write happens here. Otherwise the results are merged into
			// the caller's map and that whole map is written, so the caller's other changes land
			// in the same pass.
			if(changeDbdto==null){
				if(curLv>before){
					String[] columns = new String[]{"lv","exp","ener"};
					// upUserEner reads the level still stored, that is, the old level, because the
					// write below has not run yet. "lv" is written before "ener", so the ener
					// write's refresh check sees the new level's cap.
					int addEner = upUserEner();
					int nowEner = DanjiData.userData.getInt(DanjiData.userData.int_ener)+addEner;
					Object[] nums =new Object[]{curLv,curExp,nowEner};
					updateUserPropertys(listener, request, columns, nums);
				}
				else{
					String[] columns = new String[]{"lv","exp"};
					Object[] nums =new Object[]{curLv,curExp};
					updateUserPropertys(listener, request, columns, nums);
				}
			}else {
				// Levelling with a pending map requires it to already hold an Integer under
				// "ener"; the refill is added on top of that value.
				if(curLv>before){
					int addEner = upUserEner();
					changeDbdto.put("ener", (Integer)changeDbdto.get("ener")+addEner);
				}
				changeDbdto.put("lv", curLv);
				changeDbdto.put("exp", curExp);
				updateUserPropertys(listener, request, changeDbdto);
			}
		}else{
			if(changeDbdto!=null){
				// At the level cap, the map still needs an Integer under "ener" because it is
				// unboxed here before the whole map is written.
				changeDbdto.put("ener", ((Integer)changeDbdto.get("ener")).intValue());
				updateUserPropertys(listener, request, changeDbdto);
			}
		}
		// Returns the level after the gain, or the unchanged level when nothing was added or no
		// level was crossed.
		return curLv;
	}
	
	/**
	 * Energy refill on level-up, evaluated by GameUtil.getExprValue with id 9 and key BACK_ENER
	 * against the level stored at call time.
	 */
	private int upUserEner(){
		int addEnver = GameUtil.getExprValue(9, "BACK_ENER", DanjiData.userData.getInt(DanjiData.userData.int_lv));
		return addEnver;
	}



	/**
	 * Returns {level, leftover exp} after spending curExp on as many consecutive level
	 * requirements as it covers, starting with the current level's lvUpExp, and stopping at maxLv.
	 */
	private int[] processLvUp(int maxLv,int curExp,int lvUpExp,int curLv) {
		int[] lvExp = new int[2];
		int nextLv = curLv+1;
		int remainExp = curExp-lvUpExp;
		int nextLvExp = Data_Load.readValueInt("data/localData/tbl_fight_exp", String.valueOf(nextLv),"exp");
		// Example: level 5 needs 100 and curExp is 350, so remainExp is 250 at level 6. If level 6
		// needs 120, the loop moves to level 7 with 130 left. If level 7 needs 150, the loop stops
		// and returns {7, 130}.
		while(remainExp>=nextLvExp){
			nextLv++;
			remainExp = remainExp-nextLvExp;
			nextLvExp = Data_Load.readValueInt("data/localData/tbl_fight_exp", String.valueOf(nextLv),"exp");
			// Reaching maxLv inside the loop pins the level there and drops any leftover exp to 0.
			if(nextLv>=maxLv){
				nextLv = maxLv;
				remainExp=0;
				break;
			}
		}
		lvExp[0] = nextLv;
		lvExp[1] = remainExp;
		return lvExp;
	}
	
	/**
	 * Pays out gold for each whole cooldown period since the last collection, capped per
	 * collection, and adds it to the gold balance.
	 */
	public int getTreeGold(ResponseListener listener, Request request) throws MDException{
		long getTime = DanjiData.userData.getLong(DanjiData.userData.long_getTreeGoldTime);
		int treeCd = Integer.parseInt(GameUtil.getConstantValue("TREE_GOLD_CD"));//分钟
		long now=System.currentTimeMillis();
		long between = now-getTime;
		long treeCdLong = 60*1000*treeCd;
		// The very first collection (stored time 0) counts as exactly one full period, so it
		// always passes the cooldown check.
		if(getTime==0){
			between = treeCdLong;
		}
		if(treeCdLong>between){
			throw new MDException("财富树CD中");
		}
		// Example: with a 60-minute cooldown and 150 minutes elapsed, produce is 2. At 100 gold
		// per period plus a VIP bonus of 20, that is 240, which is then compared against the cap.
		long produce = between/treeCdLong;
		String lv = String.valueOf(DanjiData.userData.getInt(DanjiData.userData.int_lv));
		int gold = Data_Load.readValueInt("data/localData/tbl_fight_exp", lv, "treeGold");
		int goldMax = Data_Load.readValueInt("data/localData/tbl_fight_exp", lv, "treeGoldMax");
		String vipLv = String.valueOf(DanjiData.userData.getInt(DanjiData.userData.int_vipLv));
		int addVipGold = Data_Load.readValueInt("data/localData/tbl_vip", vipLv, "goldTreeAdd");
		int addVipMaxGold = Data_Load.readValueInt("data/localData/tbl_vip", vipLv, "goldTreeAll");
		long getGold = produce*(gold + addVipGold);
		// The cap is the level's treeGoldMax plus the VIP goldTreeAll. If the cap is 250, the 240
		// above passes unchanged; 300 would be cut to 250.
		int totalMaxGold = goldMax+addVipMaxGold;
		int totalGold = 0;
		if(getGold>totalMaxGold){
			totalGold = totalMaxGold;
		} else{
			totalGold = (int)getGold;
		}
		int nowGold = DanjiData.userData.getInt(DanjiData.userData.int_gold)+totalGold;
		String[] columns = new String[]{"getTreeGoldTime","gold"};
		Object[] values = new Object[]{now,nowGold};
		updateUserPropertys(listener, request, columns, values);	
		// The collection time is pushed as long-change type 1 and the new gold as int-change type
		// 2. The return value is only the gold paid out by this collection.
		pushSoicalChangeLong(listener, request, (byte)1, now);
		pushSoicalChangInt(listener, request, (byte)2, nowGold);
		return totalGold;
	}
	
	/**
	 * Handles a draw request: it performs the draw for the request's type, counts it toward day
	 * task 1, and answers with response 38.
	 */
	public void tatCardResult(ResponseListener listener, Request request) throws MDException{
		RequestBean requestBean = request.requestBean;
		Response resp = new Response(38);
		ThatCardReq req = (ThatCardReq)requestBean;
		ThatCardAck ack = new ThatCardAck();
		int[] ids;
		byte type = req.getType();
		List<DropDto> drops = thatCard(listener,request,req.getType());
		if(drops!=null){
			int doCount = 1;
			// Types 2 and 4 are the ten-draws, so they add 10 to the day task; every other type
			// adds 1.
			if(type==4||type==2){
				doCount=10;
			}
			DayTaskService.getInstance().doDayTask(listener, request, 1,doCount);
			// Flattens each drop into three parallel arrays (type, id, num) at the same index,
			// with size set to the count.
			int i = 0;
			int[] types = new int[drops.size()];
			ids = new int[drops.size()];
			int[] nums = new int[drops.size()];
			for(DropDto dropDto:drops){
				int num = dropDto.getNum();
				types[i] = dropDto.getType();
				ids[i] = dropDto.getId();
				nums[i] = num;
				i++;
			}
			ack.size = (short) (i);
			ack.setIdArry(ids);
			ack.setNumArry(nums);
			ack.setTypeArry(types);
		}
		// The success flag is set even when the draw type was unknown and no drop arrays were
		// filled.
		ack.setS((byte)1);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	public List<DropDto> thatCard(ResponseListener listener, Request request,
			byte type) throws MDException{
		List<DropDto> drops = null;
		// Type codes 1 to 6 map to the draw methods below; any other code leaves drops null.
		switch(type){
		case 1:
			drops=cardGold(listener,request);
			break;
		case 2:
			drops=cardGoldTen(listener,request);
			break;
		case 3:
			drops=cardDiamond(listener,request);
			break;
		case 4:
			drops=cardDiamondTen(listener,request);
			break;
		case 5:
			drops=cardGoldFree(listener,request);
			break;
		case 6:
			drops=cardDiamondFree(listener,request);
			break;
		}
		return drops;
	}
	

	/**
	 * Free diamond draw, limited by a cooldown measured in hours from CARD_DIAMOND_CD.
	 */
	private List<DropDto> cardDiamondFree(ResponseListener listener,
			Request request) throws MDException {
		long cardDiamond = DanjiData.userData.getLong(DanjiData.userData.long_cardDimaondTime);
		int cdNow = Integer.parseInt(GameUtil.getConstantValue("CARD_DIAMOND_CD"));
		long now=System.currentTimeMillis();
		long between = now-cardDiamond;
		// The elapsed time must exceed the whole cooldown. For example, with a 24-hour cooldown, a
		// draw exactly 24 hours after the last one is still refused.
		if(cdNow*60*60*1000>=between){
			throw new MDException("钻石抽卡cd");
		}
		String dropExpression ;
		// The first free diamond draw uses the TEACH_DIAMOND_CARD expression; after it,
		// firstDiamondCard is 1 and draws use the table's CARD_DIAMOND row.
		if(DanjiData.userData.getInt(DanjiData.userData.int_firstDiamondCard)==0){
			dropExpression = GameUtil.getConstantValue("TEACH_DIAMOND_CARD");
		}else{
			dropExpression = Data_Load.readValueString("data/localData/tbl_that_card", "CARD_DIAMOND", "drop");
		}
		// The cooldown time and first-draw flag are written before the drop is rolled, and the new
		// time is pushed as long-change type 3.
		String[] cols = new String[]{"cardDiamondTime","firstDiamondCard"};
		Object[] vals = new Object[]{now,1};
		updateUserPropertys(listener, request, cols, vals);
		List<DropDto> drops = awardService.awardRatio(listener, request, dropExpression);
		pushSoicalChangeLong(listener, request, (byte)3, now);
		return drops;
	}



	/**
	 * Ten diamond draw: checks and deducts the CARD_DIAMOND_TEN cost, then builds ten drops.
	 */
	private List<DropDto> cardDiamondTen(ResponseListener listener,
			Request request) throws MDException {
		int diamond = Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND_TEN", "consume");
		int nowDiamond = DanjiData.userData.getInt(DanjiData.userData.int_diamond);
		if(diamond>nowDiamond){
			throw new MDException("钻石不足");
		}else{
			nowDiamond -= diamond;
		}
		updateUserProperty(listener, request, "diamond", nowDiamond);
		String dropExpression = Data_Load.readValueString("data/localData/tbl_that_card", "CARD_DIAMOND", "drop");
		List<DropDto> drops = new ArrayList<DropDto>();
		// Nine drops come from the normal CARD_DIAMOND expression, and the tenth from the
		// CARD_DIAMOND_TEN expression.
		for(int i=0;i<9;i++){
			DropDto drop = (DropDto) awardService.getDropByItemo(dropExpression);
			drops.add(drop);
		}
		String dropExpressionTen = Data_Load.readValueString("data/localData/tbl_that_card", "CARD_DIAMOND_TEN", "drop");
		DropDto drop2 = (DropDto) awardService.getDropByItemo(dropExpressionTen);
		drops.add(drop2);
		// All ten drops are granted in one award call after the list is complete.
		awardService.award(listener, request, drops);
		pushSoicalChangInt(listener, request, (byte)1, nowDiamond);
		activityService.temCardActivity(listener, request);
		return drops;
	}



	/**
	 * Single paid diamond draw; the lower balance written through updateUp is reported to the
	 * diamond-spending activity.
	 */
	private List<DropDto> cardDiamond(ResponseListener listener,
			Request request) throws MDException {
		int diamond = Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND", "consume");
		int nowDiamond = DanjiData.userData.getInt(DanjiData.userData.int_diamond);
		if(diamond>nowDiamond){
			throw new MDException("钻石不足");
		}else{
			nowDiamond -= diamond;
		}
		// The diamonds are deducted before the drop is rolled by awardRatio.
		updateUserProperty(listener, request, "diamond", nowDiamond);
		String dropExpression = Data_Load.readValueString("data/localData/tbl_that_card", "CARD_DIAMOND", "drop");
		List<DropDto> drops = awardService.awardRatio(listener, request, dropExpression);
		pushSoicalChangInt(listener, request, (byte)1, nowDiamond);
		return drops;
	}



	/**
	 * 免费金币抽卡
	 * @param listener
	 * @param request
	 * @return
	 * @throws MDException 
	 */
	private List<DropDto> cardGoldFree(ResponseListener listener,
			Request request) throws MDException {
		// Slot 1 of the day counts holds the number of free gold draws made today.
		long[] dayCount = DanjiData.userData.getDayCount();
		long cardGoldCount = dayCount[1];
		int freeCardCount = Integer.parseInt(GameUtil.getConstantValue("CARD_FREE_GOLD_NUM"));
		// Example: with CARD_FREE_GOLD_NUM at 5, the sixth free draw of the day is refused once
		// the count reaches 5.
		if(cardGoldCount>=freeCardCount){
			throw new MDException("免费金币抽卡的次数用完");
		}
		long cardGold = DanjiData.userData.getLong(DanjiData.userData.long_cardGoldTime);
		int cdNow = Integer.parseInt(GameUtil.getConstantValue("CARD_GOLD_CD"));// 分钟
		
		long now=System.currentTimeMillis();
		long between = now-cardGold;
		// The cooldown is in minutes here, and the elapsed time must exceed it.
		if(cdNow*60*1000>=between){
			throw new MDException("金币免费抽卡cd");
		}
		
		String dropExpression ;
		if(DanjiData.userData.getInt(DanjiData.userData.int_firstGoldCard)==0){
			dropExpression = GameUtil.getConstantValue("TEACH_GOLD_CARD");
		}else{
			dropExpression = Data_Load.readValueString("data/localData/tbl_that_card", "CARD_GOLD", "drop");
		}
		// Unlike the free diamond draw, the drop is rolled before the cooldown time and first-draw
		// flag are written.
		List<DropDto> drops = awardService.awardRatio(listener, request, dropExpression);
		String[] cols = new String[]{"cardGoldTime","firstGoldCard"};
		Object[] vals = new Object[]{now,1};
		updateUserPropertys(listener, request, cols, vals);
		// The incremented count is stored back in slot 1 and pushed as byte-change type 1, and the
		// draw time is pushed as long-change type 2.
		cardGoldCount++;
		dayCount[1] = cardGoldCount;
		pushSoicalChangeLong(listener, request, (byte)2, now);
		pushChangeByte(listener, request, (byte)1, (byte) cardGoldCount);
		return drops;
	}



	/**
	 * Ten gold draw. The gold is deducted and pushed first, then nine normal CARD_GOLD drops and
	 * one CARD_GOLD_TEN drop are granted together.
	 */
	private List<DropDto> cardGoldTen(ResponseListener listener,
			Request request) throws MDException {
		int gold = Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_GOLD_TEN", "consume");
		int nowGold = DanjiData.userData.getInt(DanjiData.userData.int_gold);
		if(gold>nowGold){
			throw new MDException("金币不足");
		}else{
			nowGold -= gold;
		}
		updateUserProperty(listener, request, "gold", nowGold);
		pushSoicalChangInt(listener, request, (byte)2, nowGold);
		String dropExpression = Data_Load.readValueString("data/localData/tbl_that_card", "CARD_GOLD", "drop");
		List<DropDto> drops = new ArrayList<DropDto>();
		for(int i=0;i<9;i++){
			drops.add((DropDto) awardService.getDropByItemo(dropExpression));
		}
		String dropExpressionTen = Data_Load.readValueString("data/localData/tbl_that_card", "CARD_GOLD_TEN", "drop");
		DropDto dropTen = (DropDto) awardService.getDropByItemo(dropExpressionTen);
		drops.add(dropTen);
		awardService.award(listener, request, drops);
		return drops;
	}

	/**
	 * 消耗金币抽卡
	 * @param listener
	 * @param request
	 * @return
	 * @throws MDException
	 */
	private List<DropDto> cardGold(ResponseListener listener,
			Request request) throws MDException {
		int gold = Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_GOLD", "consume");
		int nowGold = DanjiData.userData.getInt(DanjiData.userData.int_gold);
		// When Config.config_en is set, the cost is neither checked nor deducted, so the gold
		// written back is the current balance.
		if(!Config.config_en){
			if(gold>nowGold){
				throw new MDException("金币不足");
			}else{
				nowGold -= gold;
			}
		}
		String dropExpression = Data_Load.readValueString("data/localData/tbl_that_card", "CARD_GOLD", "drop");
		List<DropDto> drops = awardService.awardRatio(listener, request, dropExpression);
		updateUserProperty(listener, request, "gold", nowGold);
		pushSoicalChangInt(listener, request, (byte)2, nowGold);
		return drops;
	}



	/**
	 * Sends response 106 with the levels and energy before and after a level-up.
	 */
	public void pushLvUp(ResponseListener listener, Request request,
			byte befLv, byte nowLv, int befEner, int nowEner) {
		Response resp = new Response(106);
		LvUpAck ack = new LvUpAck();
		ack.setNowEner(nowEner);
		ack.setNowLv(nowLv);
		ack.setOldLv(befLv);
		ack.setOldEner(befEner);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * Generic long-value change notice (response 39). Callers in this class use type 1 for tree
	 * collection, 2 for the free gold draw, 3 for the free diamond draw, 5 for the sign-in time
	 * and 9 for the energy refresh time.
	 */
	public void pushSoicalChangeLong(ResponseListener listener,
			Request request, byte type, long value) {
		Response resp = new Response(39);
		ChangeValueLongAck ack = new ChangeValueLongAck();
		ack.setType(type);
		ack.setValue(value);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * Generic int-value change notice (response 8). Callers use type 1 for diamonds, 2 for gold, 7
	 * for exp, 10 for the sign-in count and 21 for the growth fund total.
	 */
	public void pushSoicalChangInt(ResponseListener listener,
			Request request, byte type, int value) {
		Response resp = new Response(8);
		ChangeValueAck ack = new ChangeValueAck();
		ack.setType(type);
		ack.setValue(value);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * Generic string-value change notice (response 40). Callers use type 5 for the name and 6 for
	 * the head.
	 */
	public void pushSoicalChangeString(ResponseListener listener,
			Request request, byte type, String value) {
		Response resp = new Response(40);
		ChangeValueStringAck ack = new ChangeValueStringAck();
		ack.setType(type);
		ack.setValue(value);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * Sends the full profile as response 1, filled in by SocialInfo.pushSocial.
	 */
	public void pushSoical(ResponseListener listener,Request request) {
		Response resp = new Response(1);
		SocialInfoAck ack = new SocialInfoAck();
		SocialInfo social = new SocialInfo();
		social.pushSocial(ack);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}


	/**
	 * Byte-value change notice (response 76). The int value is cast to byte, so only values from
	 * -128 to 127 arrive unchanged.
	 */
	public void pushChangeByte(ResponseListener listener, Request request,
			byte type, int value) {
		Response resp = new Response(76);
		ChangeByteAck ack = new ChangeByteAck();
		ack.setType(type);
		ack.setValue((byte)value);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * Daily sign-in: it works out the consecutive-day count and hands it to changeCheckCntTime for
	 * the reward.
	 */
	public void checkOperate(ResponseListener listener, Request request) throws MDException {
		int checkCnt=DanjiData.userData.getInt(DanjiData.userData.int_checkCnt);
		long checkEndTime = DanjiData.userData.getLong(DanjiData.userData.long_checkEndTime);
		// A zero count with no stored sign-in time is the first sign-in ever, which starts the
		// count at 1.
		if(checkCnt==0&&checkEndTime==0){
			checkCnt++;
			changeCheckCntTime(listener, request, checkCnt);
		}else{
			// A second sign-in on the same calendar day is refused.
			if(CalendarUtil.isSameDayByMilltime(checkEndTime)){
				throw new MDException("今日已签到");
			}else{
				// If the last sign-in's date value equals CalendarUtil.preData(), the count
				// continues. For example, 3 becomes 4; otherwise the count restarts at 1.
				long date = CalendarUtil.millToLong(checkEndTime);
				long oldDate = CalendarUtil.preData();
				if(date==oldDate){
					checkCnt++;
				}else{
					checkCnt = 1;
				}
				changeCheckCntTime(listener, request, checkCnt);
			}
		}
	}
	
	/**
	 * Grants the reward row for the sign-in count and stores the count with the current time.
	 */
	private void changeCheckCntTime(ResponseListener listener,
			Request request, int checkCnt) throws MDException {
		long nowTime = System.currentTimeMillis();
		int id = checkCnt;
		// Counts above 7 reuse row 7. For example, a 9th consecutive day gets row 7's reward.
		if(id>7){
			id=7;
		}
		String dropItemString = Data_Load.readValueString("data/localData/tbl_continue2_login", String.valueOf(id), "drop");
		List<DropDto> dropDtoList = awardService.dropItemByCheck(dropItemString,
				DanjiData.userData.getInt(DanjiData.userData.int_vipLv),id);
		// If the row yields no drops, nothing is stored or pushed, and the sign-in is not
		// recorded.
		if(dropDtoList!=null&&dropDtoList.size()>0){
			String[] columns = new String[]{"checkCnt","checkEndTime"};
			Object[] values={checkCnt,nowTime};
			if(updateUserPropertys(listener,request,columns,values)<1){
				throw new MDException("@Client@Code_FILE_VALUE_ERROR");
			}
			awardService.award(listener, request, dropDtoList);
			pushSoicalChangInt(listener, request, (byte)10, checkCnt);
			pushSoicalChangeLong(listener, request, (byte)5, nowTime);
		}
	}

	/**
	 * Callers pass the level and energy from before the gain. The level-up notice is sent only if
	 * the stored level is now higher, while the exp (int type 7) is always pushed.
	 */
	public void pushAddExp(ResponseListener listener, Request request,int befLv,int beforeEner) { 
		int curLv = DanjiData.userData.getInt(DanjiData.userData.int_lv);
		if(curLv>befLv){
			pushLvUp(listener, request, (byte)befLv, (byte)curLv, beforeEner, DanjiData.userData.getInt(DanjiData.userData.int_ener));
		}
		pushSoicalChangInt(listener, request, (byte)7, DanjiData.userData.getInt(DanjiData.userData.int_exp));
	}

	public void enterGame(ResponseListener listener, Request request) {
		isLogin(listener, request);
	}

	/**
	 * Energy uses refresh code 1 and skill uses code 2. The login is then recorded with an empty
	 * sid, and the full profile is pushed after it.
	 */
	private void isLogin(ResponseListener listener, Request request) {
		int addEner = GameUtil.refeshEnerAndSkillValue((byte)1);
		int addSkill =  GameUtil.refeshEnerAndSkillValue((byte)2);
		updateUserLogin(listener, request, "", addEner, addSkill);
		pushSoical(listener, request);
	}

	private void updateUserLogin(ResponseListener listener, Request request,
			String sid,int addEner,int addSkill) {
		long now = System.currentTimeMillis();
		// isFirstLogin is true when the stored login time falls on today, so the daily block below
		// runs only when the previous login was on another day.
		boolean isFirstLogin = isTodayFirstLogin(DanjiData.userData.getLong(DanjiData.userData.long_loginTime));		
		if(!isFirstLogin){
			 activityService.loginActivity(listener, request);
			 activityService.temTotalLogin(listener, request);//修改账号的累积登录
			 sendAwardMailTaskService.removeDayTask();			
			 sendAwardMailTaskService.sendDiamendAwardEmail(listener, request);
			 sendAwardMailTaskService.sendMobileAwardEmail(listener, request);
			 sendAwardMailTaskService.sendSweepEmail(listener, request);
			 sendAwardMailTaskService.removeBuyData();
			 //不在活动期内则重置成长基金
			 if(!GameUtil.isInActivity(5,DanjiData.userData.getLong(DanjiData.userData.long_createTime))){
				 // Both the growth fund total and its state are reset to 0, and each reset is
				 // pushed to the client.
				 updateUserProperty(listener, request, "grandTotalMoney", 0);
				 pushSoicalChangInt(listener, request, (byte)21, 0);
				 updateUserProperty(listener, request, "gtMoneyState", 0);
				 pushChangeByte(listener, request, (byte)15, 0);
			}
		}
		// The login time is stored here before the rows below. Those rows write it again with the
		// same now value.
		updateUp(listener, request, "loginTime", now);
		long checkEndTime = DanjiData.userData.getLong(DanjiData.userData.long_checkEndTime);
		boolean isContinLogin = true;
		long date = CalendarUtil.millToLong(checkEndTime);
		long oldDate = CalendarUtil.preData();
		boolean isSameDay = isTodayFirstLogin(checkEndTime);
		// isContinLogin is true when the last sign-in's date equals CalendarUtil.preData() or when
		// it was today. A new-day login that is not continued also resets checkCnt to 0.
		isContinLogin = (date==oldDate)||(isSameDay);
		// The branch depends on the sign of each refill. Both positive adds both; energy positive
		// and skill negative adds only energy; energy negative and skill positive adds only skill.
		// Any other combination, including a zero on either side, adds neither. On a new day, each
		// row also resets awardState to 1, costEner to 0 and dayRech to "0-0".
		if(addEner>0&&addSkill>0){
			if(isFirstLogin){
				String[] columns = new String[]{"sid","loginTime","ener","skillValue","refeshEnerTime","refeshSkillTime","loginOutTime"};
				Object[] nums =new Object[]{sid,now,DanjiData.userData.getInt(DanjiData.userData.int_ener)+addEner,DanjiData.userData.getInt(DanjiData.userData.int_skillValue)+addSkill,now,now,0L};
				updateUserPropertys(listener, request, columns, nums);
			}else{
				if(!isContinLogin){
					String[] columns = new String[]{"sid","loginTime","ener","skillValue","refeshEnerTime","refeshSkillTime","loginOutTime","awardState","costEner","dayRech","checkCnt"};
					Object[] nums =new Object[]{sid,now,DanjiData.userData.getInt(DanjiData.userData.int_ener)+addEner,DanjiData.userData.getInt(DanjiData.userData.int_skillValue)+addSkill,now,now,0L,1,0,"0-0",0};
					updateUserPropertys(listener, request, columns, nums);
				} else {
					String[] columns = new String[]{"sid","loginTime","ener","skillValue","refeshEnerTime","refeshSkillTime","loginOutTime","awardState","costEner","dayRech"};
					Object[] nums =new Object[]{sid,now,DanjiData.userData.getInt(DanjiData.userData.int_ener)+addEner,DanjiData.userData.getInt(DanjiData.userData.int_skillValue)+addSkill,now,now,0L,1,0,"0-0"};
					updateUserPropertys(listener, request, columns, nums);
				}
			}
		}else if(addEner>0&&addSkill<0){
			if(isFirstLogin){
				String[] columns = new String[]{"sid","loginTime","ener","refeshEnerTime","loginOutTime"};
				Object[] nums =new Object[]{sid,now,DanjiData.userData.getInt(DanjiData.userData.int_ener)+addEner,now,0L};
				updateUserPropertys(listener, request, columns, nums);
			}else{
				if(!isContinLogin){
					String[] columns = new String[]{"sid","loginTime","ener","refeshEnerTime","loginOutTime","awardState","costEner","dayRech","checkCnt"};
					Object[] nums =new Object[]{sid,now,DanjiData.userData.getInt(DanjiData.userData.int_ener)+addEner,now,0L,1,0,"0-0",0};
					updateUserPropertys(listener, request, columns, nums);
				} else {
					String[] columns = new String[]{"sid","loginTime","ener","refeshEnerTime","loginOutTime","awardState","costEner","dayRech"};
					Object[] nums =new Object[]{sid,now,DanjiData.userData.getInt(DanjiData.userData.int_ener)+addEner,now,0L,1,0,"0-0"};
					updateUserPropertys(listener, request, columns, nums);
				}
			}
		}else if(addEner<0&&addSkill>0){
			if(isFirstLogin){
				String[] columns = new String[]{"sid","loginTime","skillValue","refeshSkillTime","loginOutTime"};
				Object[] nums =new Object[]{sid,now,DanjiData.userData.getInt(DanjiData.userData.int_skillValue)+addSkill,now,0L};
				updateUserPropertys(listener, request, columns, nums);
			}else{
				if(!isContinLogin){
					String[] columns = new String[]{"sid","loginTime","skillValue","refeshSkillTime","loginOutTime","awardState","costEner","dayRech","checkCnt"};
					Object[] nums =new Object[]{sid,now,DanjiData.userData.getInt(DanjiData.userData.int_skillValue)+addSkill,now,0L,1,0,"0-0",0};
					updateUserPropertys(listener, request, columns, nums);
				} else {
					String[] columns = new String[]{"sid","loginTime","skillValue","refeshSkillTime","loginOutTime","awardState","costEner","dayRech"};
					Object[] nums =new Object[]{sid,now,DanjiData.userData.getInt(DanjiData.userData.int_skillValue)+addSkill,now,0L,1,0,"0-0"};
					updateUserPropertys(listener, request, columns, nums);
				}
			}
		}else if(isFirstLogin){
			String[] columns = new String[]{"sid","loginTime","loginOutTime"};
			Object[] nums =new Object[]{sid,now,0L};
			updateUserPropertys(listener, request, columns, nums);
		} else {
			if(!isContinLogin){
				String[] columns = new String[]{"sid","loginTime","loginOutTime","awardState","costEner","dayRech","checkCnt"};
				Object[] nums =new Object[]{sid,now,0L,1,0,"0-0",0};
				updateUserPropertys(listener, request, columns, nums);
			} else {
				String[] columns = new String[]{"sid","loginTime","loginOutTime","awardState","costEner","dayRech"};
				Object[] nums =new Object[]{sid,now,0L,1,0,"0-0"};
				updateUserPropertys(listener, request, columns, nums);
			}
		}
	}
	
	/**
	 * Returns whether the timestamp falls on today according to CalendarUtil.isSameDayByMilltime.
	 */
	private boolean isTodayFirstLogin(long loginTime){
		return CalendarUtil.isSameDayByMilltime(loginTime);
	}

	/**
	 * type为1改名卡改名,为2钻石改名
	 * @param listener
	 * @param request
	 * @param type
	 * @param name
	 * @throws MDException
	 */
	public void saveNiakName(ResponseListener listener, Request request,
			byte type,String name) throws MDException {
		// Type 1 stores the name without cost. Type 2 charges MODIFY_NICKNAME diamonds, and the
		// lower balance is also reported to the diamond-spending activity. Any other type stores
		// nothing.
		if(type == 1){
			updateUserProperty(listener, request, "name", name);
		}else if(type==2){
			int costD = Integer.parseInt(GameUtil.getConstantValue("MODIFY_NICKNAME"));
			int nowDiamond = DanjiData.userData.getInt(DanjiData.userData.int_diamond);
			if(nowDiamond<costD){
				throw new MDException("钻石不足");
			}else{
				int curValue = nowDiamond-costD;
				String[] columns = new String[]{"name","diamond"};
				Object[] values = new Object[]{name,curValue};
				updateUserPropertys(listener, request, columns, values);	
				pushSoicalChangInt(listener, request, (byte)1, curValue);
			}
		}
		// The name notice (string type 5) and the success ack (response 84) are sent for every
		// type that was not refused, including types that stored nothing.
		pushSoicalChangeString(listener, request, (byte)5, name);
		Response resp = new Response(84);
		NameSaveChangeAck ack = new NameSaveChangeAck();
		ack.setS((byte)1);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	public void changeHead(ResponseListener listener, Request request,
			String head) throws MDException {
		// Only a non-null, non-empty head is stored and pushed as string type 6; anything else
		// throws.
		if(head!=null&&head.length()>0){
			updateUserProperty(listener, request, "head", head);
			pushSoicalChangeString(listener, request, (byte)6, head);
		}else{
			throw new MDException("头像不能为空");
		}
	}

	/**
	 *  领取新手礼包, 发送礼包邮件
	 * @param listener
	 * @param request
	 */
	public void endNewcourse(ResponseListener listener, Request request) {
		// The mail is identified by the key MAIL_NOVICE_PACK and carries no title, text or drops
		// of its own.
		mailService.addMail(listener, request, "system", "MAIL_NOVICE_PACK", null, null, null);
	}
	
	/**
	 * 使用特权卡
	 * @param listener
	 * @param request
	 * @param prvId
	 * @return
	 */
	public String usePrivilege(ResponseListener listener, Request request,
			String prvId){
		String effId = null;
		return effId;
	}
}
