/*
 * Handles skill points and the skill levels of a player's vegetables. Skill points are bought with
 * diamonds through buySkillValue and updateSkill, and spent one at a time by upSkillLevel, which
 * also charges gold through updateUpSkill. A vegetable's skills live in a string of
 * "skillId*level" entries joined by '|', taken from vegetable field 8 or, when that is null, from
 * tbl_vegetable_advanced; getSkillByPos parses the entry at a position and setSkillAttr writes it
 * back. Each change is saved through UserService and pushed to the client.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.renvatec.ResponseListener;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.po.VegSkill;
import com.fentera.net.danji.util.GameUtil;

public class VegSkillService {
	private static volatile VegSkillService instance;
	private static Object lock = new Object();

	private UserService userService;
	private VegetableService vegService;

	/**
	 * Creates the shared instance on first use; init runs on a local object before it is assigned
	 * to the volatile field, so other threads see it only with its services set.
	 */
	public static VegSkillService getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					VegSkillService created = new VegSkillService();
					created.init();
					instance = created;
				}
			}
		}
		return instance;
	}

	private void init() {
		userService = UserService.getInstance();
		vegService = VegetableService.getInstance();
	}

	/**
	 * 购买技能值
	 * 
	 * @param listener
	 * @param request
	 * @throws MDException
	 */
	public void buySkillValue(ResponseListener listener, Request request)
			throws MDException {
		// Only VIP users with zero skill points may buy, and the amount bought is the skillMax of
		// their VIP level.
		int vipLv = DanjiData.userData.getInt(UserData.int_vipLv);
		if (vipLv == 0) {
			throw new MDException("非会员，不可购买技能点");
		}
		int skillvalue = DanjiData.userData.getInt(UserData.int_skillValue);

		if (skillvalue > 0) {
			throw new MDException("技能点不为0，不可购买");
		}

		int addValue = Data_Load.readValueInt("data/localData/tbl_vip",
				String.valueOf(vipLv), "skillMax");
		// Price scales with amount: skillMax 10 and BUY_SKILL_DIAMOND 5 cost 50 diamonds, passed
		// as -50 to updateSkill along with +10 skill.
		int costDiamond = Integer.parseInt(GameUtil
				.getConstantValue("BUY_SKILL_DIAMOND"));
		int tatalDiamond = addValue * costDiamond;

		int diamond = DanjiData.userData.getInt(UserData.int_diamond);
		if (diamond < tatalDiamond) {
			throw new MDException("钻石不足");
		}
		updateSkill(listener, request, -tatalDiamond, addValue);
	}


	/**
	 * costDiamond is added to diamonds, so callers pass a negative cost; a positive addSkill also
	 * restarts refeshSkillTime. Both totals are written together and pushed with change codes 11
	 * and 1.
	 */
	public void updateSkill(ResponseListener listener, Request request,
			int costDiamond, int addSkill) {
		if (addSkill > 0) {

			userService.updateUserProperty(listener, request,
					"refeshSkillTime", System.currentTimeMillis());
		}
		int diamond = DanjiData.userData.getInt(UserData.int_diamond);
		diamond = diamond + costDiamond;

		int skillValue = DanjiData.userData.getInt(UserData.int_skillValue);
		skillValue = skillValue + addSkill;
		String[] columns = new String[] { "diamond", "skillValue" };
		Object[] values = new Object[] { diamond, skillValue };
		userService.updateUserPropertys(listener, request, columns, values);
		userService.pushSoicalChangInt(listener, request,
				(byte) 11, skillValue);
		userService.pushSoicalChangInt(listener, request,
				(byte) 1, diamond);
	}

	/**
	 * 升级时专用技能点更新方法
	 * 
	 * @param listener
	 * @param request
	 * @param costGold
	 * @param addSkill
	 * @param nowSKill
	 */
	public void updateUpSkill(ResponseListener listener, Request request,
			int costGold, int addSkill, int nowSKill) {
		// nowSKill is the final skill value, written as given, while costGold is added to current
		// gold; skillMax for the VIP level decides the timer case, so skillMax 10 with nowSKill 9
		// restarts it even when addSkill is 0.
		int lv = DanjiData.userData.getInt(UserData.int_vipLv);
		int maxSkillValue = Data_Load.readValueInt("data/localData/tbl_vip",
				String.valueOf(lv), "skillMax");

		int gold = DanjiData.userData.getInt(UserData.int_gold);
		gold = gold + costGold;

		String[] columns = null;
		Object[] values = null;

		// A negative addSkill writes gold and skill only. A positive addSkill, or a skill value
		// one below skillMax, also restarts refeshSkillTime. Otherwise gold and skill are written
		// without restarting the timer.
		if (addSkill < 0) {
			columns = new String[] { "gold", "skillValue" };
			values = new Object[] { gold, nowSKill };
			userService.updateUserPropertys(listener, request, columns, values);
		} else {
			if (addSkill > 0 || maxSkillValue - 1 == nowSKill) {
				columns = new String[] { "refeshSkillTime", "gold", "skillValue" };
				values = new Object[] { System.currentTimeMillis(), gold,
						nowSKill };
				userService.updateUserPropertys(listener, request, columns,
						values);
			} else {
				columns = new String[] { "gold", "skillValue" };
				values = new Object[] { gold, nowSKill };
				userService.updateUserPropertys(listener, request, columns,
						values);
			}
		}

		// Pushes gold with change code 2 and skill points with code 11.
		userService.pushSoicalChangInt(listener, request,
				(byte) 2, gold);
		userService.pushSoicalChangInt(listener, request,
				(byte) 11, nowSKill);
	}

	public void upSkillLevel(ResponseListener listener, Request request,
			int vegId, byte pos) throws MDException {
		// Positions 0 to 3 index the '|' separated skill entries.
		if (pos > 3 || pos < 0) {
			throw new MDException("传入参数出错");
		}

		String[] vege = DanjiData.userData.getVeg(String.valueOf(vegId));
		if (vege == null) {
			throw new MDException("蔬菜不存在");
		}

		VegSkill vegSkill = getSkillByPos(vegId, pos);
		if (vegSkill == null) {
			throw new MDException("没有该技能");
		}
		int skillLv = vegSkill.getSkillLv();
		// A level-0 skill must pass the unlock gate: entry pos-1 of the '*' separated
		// SKILL_UNLOCK_GRADE is compared with vegetable field 3, and once passed the skill counts
		// as level 1.
		if (skillLv == 0) {
			String[] skillStrs = GameUtil.getConstantValue("SKILL_UNLOCK_GRADE").split("\\*");
			int level = Integer.parseInt(skillStrs[pos-1]);
			if(Integer.parseInt(vege[3])<level){
				throw new MDException("该技能没有解锁");
			}
			skillLv = 1;
		}

		// The skill level must stay below the level in vegetable field 1.
		if (skillLv >= Integer.parseInt(vege[1])) {
			throw new MDException("技能等级不能大于蔬菜等级");
		}

		// refSkill from GameUtil is added to the stored points and a negative value adds one back;
		// 0 stored with refSkill 2 gives 2, one is spent and 1 is written. refSkill is passed on
		// as addSkill, so a positive value restarts the timer.
		int refSkill = GameUtil.refeshEnerAndSkillValue((byte) 2);
		int nowSkill = DanjiData.userData.getInt(UserData.int_skillValue)
				+ refSkill;
		if (refSkill <= -1) {
			nowSkill = nowSkill + 1;
		}
		if (nowSkill < 1) {
			throw new MDException("技能点不足");
		}

		int skillNum =  pos+1;
		
		// Gold cost is read at the current skill level from column skill_gold_ plus pos+1, so pos
		// 2 at level 3 reads row 3, skill_gold_3.
		int costGold = Data_Load.readValueInt("data/localData/tbl_fight_exp",
				String.valueOf(skillLv), "skill_gold_"+skillNum);
		if (DanjiData.userData.getInt(UserData.int_gold) < costGold) {
			throw new MDException("金币不足");
		}
		nowSkill = nowSkill - 1;
		updateUpSkill(listener, request, -costGold, refSkill, nowSkill);
		// The level is raised only after gold and points are charged, and the rebuilt skill string
		// goes into field 8 before the vegetable is pushed with op 4.
		vegSkill.setSkillLv(++skillLv);
		vege[8] = setSkillAttr(vegId, pos, vegSkill);
		vegService.pushUpdateVeg(listener, request, (byte) 4, vege);
	}

	public String getSkillAttr(int vegId) throws MDException {
		String[] vege = DanjiData.userData.getVeg(String.valueOf(vegId));
		if (vege == null) {
			throw new MDException("蔬菜不存在");
		}
		// When the vegetable has no skill string, the skillId column of row vegId_1 in
		// tbl_vegetable_advanced is used.
		String skillStr = vege[8];
		if (skillStr == null) {
			skillStr = Data_Load.readValueString(
					"data/localData/tbl_vegetable_advanced", vegId + "_1",
					"skillId");
		}
		return skillStr;
	}

	public String setSkillAttr(int vegId, byte pos, VegSkill vegSkill)
			throws MDException {
		String skillStr = getSkillAttr(vegId);
		// Replaces entry pos with skillId*level and joins with '|' again: "11*1|12*2" at pos 1
		// with skill 12 at level 3 becomes "11*1|12*3"; returns null when there is no skill
		// string.
		if (skillStr != null) {
			String[] skillStrs = skillStr.split("\\|");
			if(skillStrs != null&&skillStrs.length>0){
				skillStrs[pos] = vegSkill.getSkillId()+"*"+vegSkill.getSkillLv();
				StringBuilder sb = new StringBuilder();
				int i = 0;
				for(String s:skillStrs){
					i++;
					if(i==skillStrs.length){
						sb.append(s);
					}else{
						sb.append(s).append("|");
					}
				}
				skillStr = sb.toString();
			}
		}
		return skillStr;
	}

	public VegSkill getSkillByPos(int vegId, byte pos) throws MDException {
		String skillString = getSkillAttr(vegId);
		// Parses entry pos as skillId*level; returns null only when no skill string exists.
		if (skillString != null) {
			String[] skillStrs = skillString.split("\\|");
			if (skillStrs != null && skillStrs.length > 0) {
				String[] skillAttu = skillStrs[pos].split("\\*");
				int skillId = Integer.parseInt(skillAttu[0]);
				int skillLv = Integer.parseInt(skillAttu[1]);
				return new VegSkill(skillId, skillLv);
			}
		}
		return null;
	}
}
