/*
 * Runs challenge-stage and award-stage battles against the shared DanjiData.userData record,
 * reading costs and rewards from the local data tables. A start call checks the player and stores
 * a random battle key through UserService. The matching end call checks the stored key, applies
 * energy, drops, gold and experience, and sends an ack through the listener. Award battles follow
 * the same start/end pattern, and the end call resets the stored key to "0". Bomb purchases add a
 * "#count" suffix to that key. The class is a lazily created singleton whose init wires the other
 * service singletons.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.RequestBean;
import com.renvatec.ResponseListener;
import com.renvatec.request.EndAwardBattleReq;
import com.renvatec.request.EndChallengBattleReq;
import com.renvatec.response.ack.EndAwardBattleAck;
import com.renvatec.response.ack.EndChallengBattleAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.util.GameUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChallengeService {

	/**
	 * volatile so that the double-checked lock in getInstance publishes the instance only after it
	 * is fully built.
	 */
	private static volatile ChallengeService instance;
	private static Object lock = new Object();
	private UserService userService;
	private AwardService awardService;
	private DayTaskService dayTaskService;
	private VegetableService vegetableService;
	private ActivityService activityService;

	public static ChallengeService getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					// The new object is assigned to instance only after init, so no other thread
					// can see a service whose collaborators are still null.
					ChallengeService s = new ChallengeService();
					s.init();
					instance = s;
				}
			}
		}
		return instance;
	}

	private void init() {
		userService = UserService.getInstance();
		awardService = AwardService.getInstance();
		dayTaskService = DayTaskService.getInstance();
		vegetableService = VegetableService.getInstance();
	}

	/**
	 * 开始闯关战斗
	 * 
	 * @param listener
	 * @param request
	 * @param challId
	 *            关卡id
	 * @throws MDException
	 */
	public String startChallengeBattle(ResponseListener listener,
			Request request, byte challId) throws MDException {
		// 角色等级
		int lv = DanjiData.userData.getInt(UserData.int_lv);
		// isTrueAdvlv compares the level with the first "*"-separated field of the stage's lv_hard
		// value.
		if (!isTrueAdvlv(lv, challId)) {
			throw new MDException("关卡难度不对");
		}

		// 消耗体力
		int needEner = Data_Load.readValueInt(
				"data/localData/tbl_changle_lv_hard", String.valueOf(challId),
				"needEner");

		// 根据时间刷新体力值
		int addEner = GameUtil.refeshEnerAndSkillValue((byte) 1);
		// When the refresh returns -1, the increment cancels it, so ener equals the stored value:
		// stored 10 gives 10 + (-1) + 1 = 10.
		int ener = DanjiData.userData.getInt(UserData.int_ener) + addEner;

		if (addEner == -1) {
			ener++;
		}

		int nowEner = ener - needEner;
		// nowEner is only compared here, as a precondition. endChanllengBattle computes its own
		// nowEner and passes it to GameUtil.updateBattleEner.
		if (nowEner < 0) {
			throw new MDException("体力不足");
		}

		// 更新数据库
		String bk = getAdvBattleKey(challId);
		// This stored key is what endChanllengBattle later compares the client's key against.
		userService.updateUserProperty(listener, request, "battleKey", bk);

		return bk;

	}

	/**
	 * Format is "<random>_<challId>", for example "48213_3". endChanllengBattle parses the part
	 * after "_" back as the difficulty byte.
	 */
	private String getAdvBattleKey(byte challId) {
		StringBuffer sb = new StringBuffer();
		sb.append(GameUtil.getRandomValue(1, 100000));
		sb.append("_");
		sb.append(challId);
		return sb.toString();
	}

	/**
	 * 是否符合要求的闯关等级
	 * 
	 * @param lv
	 * @param challId
	 * @return
	 */
	public boolean isTrueAdvlv(int lv, byte challId) {
		boolean z = false;
		// Only the first "*" field is used, as the minimum level: "15*…" requires lv >= 15. A
		// non-numeric field throws NumberFormatException.
		String[] keys = Data_Load.readValueString("data/localData/tbl_changle_lv_hard", String.valueOf(challId), "lv_hard").split("\\*");
		if (keys != null && keys.length > 0) {
			int minLv = Integer.parseInt(keys[0]);
			if (lv >= minLv){
				z=true;
			}
		}
		return z;

	}

	/**
	 * 结束闯关战斗
	 * 
	 * @param listener
	 * @param request
	 * @throws MDException
	 */
	public void endChanllengBattle(ResponseListener listener, Request request)
			throws MDException {

		EndChallengBattleReq req = (EndChallengBattleReq) request.requestBean;
		String battleKey = req.getBattleKey();
		byte result = req.getResult();
		String dbBattleKey = DanjiData.userData
				.getString(UserData.str_battleKey);
		// A missing key, or one that differs from the stored key, is rejected before any table is
		// read.
		if (battleKey == null || !battleKey.equals(dbBattleKey)) {
			throw new MDException("战斗key不对");
		}
		int[] ids = req.getIdArry();
		int[] nums = req.getNumArry();
		int[] types = req.getTypeArry();
		// Difficulty comes from the key's suffix, so "48213_3" gives 3. Energy cost and rewards
		// therefore follow the stage that was started.
		byte hard = Byte.parseByte(battleKey.split("_")[1]);
		// 获取对应关卡需要的体力值 获取难度
		int needEner = Data_Load.readValueInt(
				"data/localData/tbl_changle_lv_hard", String.valueOf(hard),
				"needEner");

		// 如果战斗失败 按失败配置扣体力值
		if (result == (byte) 0) {
			// On a loss the fixed BATTLE_FAIL_ENER constant replaces the stage's needEner.
			needEner = Integer.parseInt(GameUtil
					.getConstantValue("BATTLE_FAIL_ENER"));
		}
		// 根据时间刷新体力值
		int addEner = GameUtil.refeshEnerAndSkillValue((byte) 1);
		int ener = DanjiData.userData.getInt(UserData.int_ener) + addEner;

		if (addEner == -1) {
			ener++;
		}

		int nowEner = ener - needEner;
		if (nowEner < 0) {
			throw new MDException("体力不足");
		}

		// bk is handed to GameUtil.updateBattleEner with the energy figures. The returned map
		// gathers the property changes that updateUserPropertys writes later, in either branch.
		String bk = "0";

		Map<String, Object> changeDbdto = GameUtil.updateBattleEner(listener,
				request, bk, addEner, nowEner, needEner);
		
		// Only result 1 counts as a win. Every other value, including 0, takes the loss branch.
		if (result == (byte) 1) {
			//战斗胜利
			winBattle(listener, request, hard, changeDbdto);
			dayTaskService.doDayTask(listener, request, 8);
		}else {
			//战斗失败
			List<DropDto> useProp = awardService.packClientUse(ids, types, nums);
			// On a loss, items the client reports as used are packed by packClientUse and passed
			// to award.
			awardService.award(listener, request, useProp);
			
			userService.updateUserPropertys(listener, request, changeDbdto);
			
			// Response 50 is also the message winBattle sends for a win.
			Response resp = new Response(50);
			EndChallengBattleAck ack = new EndChallengBattleAck();
			ack.setResult(result);
			resp.ackBean=ack;
			resp.setRequest(request);
			listener.handle(resp);
		}
		// Runs after both branches and pushes the energy now held in userData as change type 3.
		userService.pushSoicalChangInt(listener, request, (byte) 3, DanjiData.userData.getInt(UserData.int_ener));

	}

	/**
	 * Builds the win rewards. It combines client-reported drops, whose vegetable ids packClienDrop
	 * adds to vegIds, with table gold, table items and experience. It then writes changeDto and
	 * sends the result list in the ack.
	 */
	private void winBattle(ResponseListener listener, Request request,
			byte hard, Map<String, Object> changeDto) {

		EndChallengBattleReq req = (EndChallengBattleReq) request.requestBean;
		int[] ids = req.getIdArry();
		int[] nums = req.getNumArry();
		int[] types = req.getTypeArry();
		byte result = req.getResult();

		// 掉落物品
		List<Integer> vegIds = new ArrayList<Integer>();
		List<DropDto> mtDrops = awardService.packClienDrop(vegIds, ids, types,
				nums);
		if (mtDrops != null && mtDrops.size() > 0) {
			mtDrops = awardService.mergeDrops(mtDrops, null);
		}

		// 掉落的金币
		String dropGold = Data_Load.readValueString(
				"data/localData/tbl_changle", "CHANNGLE_SEED",
				"drop_gold"+hard);
		// drop_gold<hard> has the form "min-max". For "100-300", addGold is
		// GameUtil.getRandomValue(100, 300).
		String[] dropGolds = dropGold.split("-");
		int minGold = Integer.parseInt(dropGolds[0]);
		int maxGold = Integer.parseInt(dropGolds[1]);
		int addGold = GameUtil.getRandomValue(minGold, maxGold);
		// Gold goes into changeDto so it is written together with the energy changes in one
		// updateUserPropertys call.
		changeDto.put("gold",
				DanjiData.userData.getInt(UserData.int_gold) + addGold);

		// 掉落物品
		String dropItem = Data_Load.readValueString(
				"data/localData/tbl_changle", "CHANNGLE_SEED",
				"drop_" + hard);
		List<DropDto> dropDtos = awardService.dropsNoPacket(dropItem);
		mtDrops.addAll(dropDtos);

		// 更新数据库
		userService.updateUserPropertys(listener, request, changeDto);
		// 推送金币
		userService.pushSoicalChangInt(listener, request,
				(byte) 2, DanjiData.userData.getInt(UserData.int_gold));
		// 增加经验
		int teamAddExp = Data_Load.readValueInt("data/localData/tbl_changle", "CHANNGLE_SEED","fightExp");
		// Level and energy are captured before addExp, so pushAddExp receives the values from
		// before the experience was added.
		int befLv = DanjiData.userData.getInt(UserData.int_lv);
		int befEner = DanjiData.userData.getInt(UserData.int_ener);

		userService.addExp(listener, request, teamAddExp, changeDto);
		// 计算是否升级
		userService.pushAddExp(listener, request, (byte) befLv, befEner);

		// 蔬菜加经验
		int vegAddExp = 0;
		// Vegetable experience is granted only when the client drops contained vegetables.
		if (vegIds.size()>0){
			vegAddExp = Data_Load.readValueInt("data/localData/tbl_changle","CHANNGLE_SEED", "vegExp");
			vegetableService.addSomeVegExp(listener, request, vegIds, vegAddExp);
		}
		//推送成功
		int k=0;
		// Each array has one slot per drop, one per vegetable and one for gold. k counts the
		// filled slots and becomes ack.size. Example: 3 drops, 1 vegetable and gold give k = 5.
		int[] r_types = new int[mtDrops.size()+vegIds.size()+1];
		int[] r_ids = new int[mtDrops.size()+vegIds.size()+1];
		int[] r_nums = new int[mtDrops.size()+vegIds.size()+1];
		for (int i = 0, len = mtDrops.size(); i < len; i++) {
			DropDto dropDto = mtDrops.get(i);
			// Drops with a negative num are left out of the ack but are still passed to award
			// below.
			if (dropDto.getNum()>=0){
				r_types[k] = dropDto.getType();
				r_ids[k] = dropDto.getId();
				r_nums[k] = dropDto.getNum();
				k++;
			}
		}
		for(int vegId:vegIds){
			// Type -1 marks a vegetable experience entry whose num is vegAddExp.
			r_types[k] = -1;
			r_nums[k] = vegAddExp;
			r_ids[k] = vegId;
			k++;
		}
		if(addGold>0){
			// Type 2 with id 0 is the gold entry.
			r_types[k] = 2;
			r_nums[k] = addGold;
			r_ids[k] = 0;
			k++;
		}
		
		awardService.award(listener, request, mtDrops);
		Response resp = new Response(50);
		EndChallengBattleAck ack = new EndChallengBattleAck();

		ack.size = (short) k;
		ack.setFightAddExp(teamAddExp);
		ack.setR_idArry(r_ids);
		ack.setR_numArry(r_nums);
		ack.setR_typeArry(r_types);
		ack.setResult(result);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * 开始奖励战斗
	 * 
	 * @param listener
	 * @param request
	 * @return
	 * @throws MDException
	 */
	public String startAwardBattle(ResponseListener listener, Request request)
			throws MDException {
		// 判断是否可以刷新关卡
		if (DanjiData.userData.getInt(UserData.int_awardState) == 0) {
			// A start is allowed only while awardState is non-zero. Writing 0 below consumes the
			// state, so a second start fails until the state is set again.
			throw new MDException("奖励关卡不能刷新");
		}
		String battleKey = getAwardBattleKey();

		// 更新奖励关卡状态
		String[] columns = { "battleKey", "awardState" };
		Object[] values = { battleKey, 0 };
		userService.updateUserPropertys(listener, request, columns, values);
		// 推送奖励关卡
		userService.pushChangeByte(listener, request, (byte) 11, 0);
		return battleKey;
	}

	/**
	 * Format is "<random>_<random>", with no stage id. awardBattleBuyProp may append "#count" to
	 * it.
	 */
	private String getAwardBattleKey() {
		StringBuffer sb = new StringBuffer();
		sb.append(GameUtil.getRandomValue(1, 100000));
		sb.append("_");
		sb.append(GameUtil.getRandomValue(1, 100000));
		return sb.toString();
	}

	/**
	 * 结束奖励战斗
	 * 
	 * @param listener
	 * @param request
	 * @throws MDException
	 */
	public void endAwardBattle(ResponseListener listener, Request request)
			throws MDException {

		RequestBean requestBean = request.requestBean;
		EndAwardBattleReq req = (EndAwardBattleReq) requestBean;
		int[] ids = req.getIdArry();
		int[] types = req.getTypeArry();
		int[] nums = req.getNumArry();

		String battleKey = DanjiData.userData.getString(UserData.str_battleKey);
		// A null key or "0" means no award battle is pending.
		if (battleKey == null || "0".equals(battleKey)) {
			throw new MDException("没有奖励战斗");
		}
		// Splits off the "#count" bomb suffix that awardBattleBuyProp adds.
		String[] battleKeys = battleKey.split("\\#");

		// 掉落物品
		List<DropDto> mtDrops = awardService.packClienDrop(null, ids, types,
				nums);

		if (mtDrops != null && battleKeys != null && battleKeys.length > 0) {
		}
		if (mtDrops != null && mtDrops.size() > 0) {
			mtDrops = awardService.mergeDrops(mtDrops, null);
		}

		// Resetting the key to "0" makes a second end call fail the check above.
		userService.updateUserProperty(listener, request, "battleKey", "0");

		//推送成功
		int k=0;
		// One slot is kept per merged drop, plus one spare. k counts the entries with a
		// non-negative num and becomes ack.size.
		int[] r_types = new int[mtDrops.size()+1];
		int[] r_ids = new int[mtDrops.size()+1];
		int[] r_nums = new int[mtDrops.size()+1];
		for (int i = 0, len = mtDrops.size(); i < len; i++) {
			DropDto dropDto = mtDrops.get(i);
			if (dropDto.getNum()>=0){
				r_types[k] = dropDto.getType();
				r_ids[k] = dropDto.getId();
				r_nums[k] = dropDto.getNum();
				k++;
			}
		}
		
		awardService.award(listener, request, mtDrops);
		// 推送成功
		Response resp = new Response(97);
		EndAwardBattleAck ack = new EndAwardBattleAck();
		ack.size = (short) k;
		ack.setR_idArry(r_ids);
		ack.setR_numArry(r_nums);
		ack.setR_typeArry(r_types);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * 奖励关卡购买炸弹
	 * 
	 * @param listener
	 * @param request
	 * @throws MDException
	 */
	public void awardBattleBuyProp(ResponseListener listener, Request request)
			throws MDException {
		int num = Integer.parseInt(GameUtil
				.getConstantValue("BUY_AWARD_ADV_BOMB_NUM"));
		int oneDia = Integer.parseInt(GameUtil
				.getConstantValue("BUY_AWARD_ADV_BOMB_DIAMOND"));
		// Example: 3 bombs at 10 diamonds each cost 30.
		int costDia = num * oneDia;
		int diamond = DanjiData.userData.getInt(UserData.int_diamond);

		if (diamond < costDia) {
			throw new MDException("钻石不足");
		}
		// 扣除钻石 保存奖励关卡key值

		String bk = DanjiData.userData.getString(UserData.str_battleKey);
		String[] battleKeys = bk.split("\\#");

		StringBuffer stringBuffer = new StringBuffer();
		// The bomb counter in the key grows: "a_b" becomes "a_b#1", then "a_b#1" becomes "a_b#2".
		if (battleKeys != null && battleKeys.length > 0) {
			if (battleKeys.length > 1) {
				int count = Integer.parseInt(battleKeys[1]);
				count++;
				stringBuffer.append(battleKeys[0]);
				stringBuffer.append("#");
				stringBuffer.append(count);
			} else {
				stringBuffer.append(bk);
				stringBuffer.append("#");
				stringBuffer.append("1");
			}

		}
		// The new key and the lowered diamond total are written in one call.
		String[] columns = { "battleKey", "diamond" };
		Object[] values = { stringBuffer.toString(), diamond - costDia };
		userService.updateUserPropertys(listener, request, columns, values);

		// Pushes the new diamond total as change type 1.
		userService.pushSoicalChangInt(listener, request, (byte) 1,
				diamond - costDia);

	}

	

}
