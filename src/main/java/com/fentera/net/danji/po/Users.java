/*
 * Holds one player's account record as a mutable bean: persisted game values such as currencies,
 * level, VIP data and timestamps, plus transient runtime state that callers attach. Callers build
 * it with the long constructor, or with the no-argument one plus setters. Neither path sets
 * account or rechargeRmb, so those need their own setters. The seven per-table status bytes stay
 * at 0 until reLoginSuccess sets them all to the normal code 2, and after that callers update each
 * flag through its setter. Every accessor reads or writes its field directly, with no validation
 * and no copying of references.
 */
package com.fentera.net.danji.po;

public class Users {

	private static final long serialVersionUID = 1L;
	/**
	 * Set only through setAccount: the constructors leave it null, and toString leaves it out.
	 */
	private String account;
	/**
	 * Stays at 0.0f after either constructor and does not appear in toString; as a float it keeps
	 * a total to only about seven significant digits.
	 */
	private float rechargeRmb;// 已经充值总数

	private int offlineExp;// 离线经验
	/**
	 * The accessors are isLogin() and setLogin(), so bean tools see a property named login. Like
	 * every transient field here, it starts at its default and is skipped by serializers that
	 * honor the transient modifier.
	 */
	private transient boolean isLogin;

	/**
	 * Each of the seven table status bytes uses the codes listed here. A new object holds 0 in all
	 * of them, which is none of those codes, until reLoginSuccess sets all seven to 2.
	 */
	private transient byte equip_s;// 装备表状态 2:正常 3：修改 4：新增 1：删除
	private transient byte veg_s;// 菜状态
	private transient byte eqmt_s;// 装备状态
	/**
	 * Its accessors are getVegmt_S and setVegmt_S, with a capital S, unlike the other six flags.
	 */
	private transient byte vegmt_S;// 菜碎片
	private transient byte consume_s;// 消耗状态
	private transient byte prop_s;// 道具状态
	private transient byte jewel_s;// 宝石状态

	/**
	 * These runtime buffers are attached by callers through setters. Until then the references are
	 * null and curTime is 0.
	 */
	private transient UserTime userTime;// 用户的时间buffer
	private transient UserState userState;// 用户的状态buffer
	private transient long curTime;// 当前时间

	private transient UserActivity userActivity;// 活动buffer表

	private int actId;
	private int diamond;// 钻石
	private int gold;// 金币
	private int ener;// 能量
	private int happy;// 快乐值
	private int arena;// 竞技场数
	private String head;
	private String name;

	private String sid;
	private byte lang;
	private int exp;// 经验
	/**
	 * As a byte it holds at most 127, and setLv stores whatever byte it is given, so callers must
	 * keep the level within that range.
	 */
	private byte lv;// 等级（多少级）
	/**
	 * The field is an int, but the long constructor takes a byte for it, so a VIP level above 127
	 * can only be stored through setVipLv.
	 */
	private int vipLv;// vip等级
	private int vipExp;// vip经验
	private String battleKey;// 战斗key
	private byte checkCnt;// 签到次数
	private long checkEndTime;// 有效期截止时间

	private long endMonthCardTime;// 月卡有效截止时间

	private int skillValue;
	private long refeshEnerTime;// 下次能量恢复时间
	private long refeshSkillTime;// 下次技能值恢复时间
	private long loginTime;// 最后登录时间
	/**
	 * Kept as the raw string in the format described, for example 1001_3|1002_1 for two items;
	 * nothing in this class parses or checks it.
	 */
	private String limitBuyId;// 限购物品字段（格式：商品1_购买次数|商品2_购买次数）
	private long loginOutTime;// 退出时间
	private long getTreeGoldTime;// 幸运摇钱树
	/**
	 * Only 0 and 1 are described, but the setter accepts any byte.
	 */
	private byte awardState;// 奖励状态 0:没有 1:有

	private byte helpHarvestState;// 协助收获事件

	private int costEner;
	private long createTime;

	public Users() {
	}

	/**
	 * Copies each argument into the field of the same name and leaves account, rechargeRmb and
	 * every transient field at their defaults. The parameters are not in field order: offlineExp
	 * comes after loginTime, and helpHarvestState comes before awardState. Positional calls must
	 * follow this list exactly, and the byte vipLv is widened into the int field.
	 */
	public Users(int actId, int diamond, int gold, int ener, int happy,
			int arena, String head, String name, String sid, byte lang,
			int exp, byte lv, byte vipLv, int vipExp, String battleKey,
			byte checkCnt, long checkEndTime, long endMonthCardTime,
			int skillValue, long refeshEnerTime, long refeshSkillTime,
			long loginTime, int offlineExp, String limitBuyId,
			long loginOutTime, long getTreeGoldTime, byte helpHarvestState,
			byte awardState, int costEner, long createTime) {
		super();
		this.actId = actId;
		this.diamond = diamond;
		this.gold = gold;
		this.ener = ener;
		this.happy = happy;
		this.arena = arena;
		this.head = head;
		this.name = name;
		this.sid = sid;
		this.lang = lang;
		this.exp = exp;
		this.lv = lv;
		this.vipLv = vipLv;
		this.vipExp = vipExp;
		this.battleKey = battleKey;
		this.checkCnt = checkCnt;
		this.checkEndTime = checkEndTime;
		this.endMonthCardTime = endMonthCardTime;
		this.skillValue = skillValue;
		this.refeshEnerTime = refeshEnerTime;
		this.refeshSkillTime = refeshSkillTime;
		this.loginTime = loginTime;
		this.offlineExp = offlineExp;
		this.limitBuyId = limitBuyId;
		this.loginOutTime = loginOutTime;
		this.getTreeGoldTime = getTreeGoldTime;
		this.helpHarvestState = helpHarvestState;
		this.awardState = awardState;
		this.costEner = costEner;
		this.createTime = createTime;
	}

	// 重新登录后所有表状态置为正常(2)
	public void reLoginSuccess() {
		// The seven assignments are independent, so their order does not matter. No other field
		// changes here, so isLogin and the runtime buffers must be set separately.
		equip_s = 2;
		veg_s = 2;
		eqmt_s = 2;
		vegmt_S = 2;
		consume_s = 2;
		prop_s = 2;
		jewel_s = 2;
	}

	public byte getHelpHarvestState() {
		return helpHarvestState;
	}

	public void setHelpHarvestState(byte helpHarvestState) {
		this.helpHarvestState = helpHarvestState;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public byte getEquip_s() {
		return equip_s;
	}

	public void setEquip_s(byte equip_s) {
		this.equip_s = equip_s;
	}

	public byte getVeg_s() {
		return veg_s;
	}

	public void setVeg_s(byte veg_s) {
		this.veg_s = veg_s;
	}

	public byte getEqmt_s() {
		return eqmt_s;
	}

	public void setEqmt_s(byte eqmt_s) {
		this.eqmt_s = eqmt_s;
	}

	public byte getVegmt_S() {
		return vegmt_S;
	}

	public void setVegmt_S(byte vegmt_S) {
		this.vegmt_S = vegmt_S;
	}

	public byte getConsume_s() {
		return consume_s;
	}

	public void setConsume_s(byte consume_s) {
		this.consume_s = consume_s;
	}

	public byte getJewel_s() {
		return jewel_s;
	}

	public void setJewel_s(byte jewel_s) {
		this.jewel_s = jewel_s;
	}

	public byte getProp_s() {
		return prop_s;
	}

	public void setProp_s(byte prop_s) {
		this.prop_s = prop_s;
	}

	public int getActId() {
		return actId;
	}

	public void setActId(int actId) {
		this.actId = actId;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public int getEner() {
		return ener;
	}

	public void setEner(int ener) {
		this.ener = ener;
	}

	public int getHappy() {
		return happy;
	}

	public void setHappy(int happy) {
		this.happy = happy;
	}

	public int getArena() {
		return arena;
	}

	public void setArena(int arena) {
		this.arena = arena;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public byte getLang() {
		return lang;
	}

	public void setLang(byte lang) {
		this.lang = lang;
	}

	public int getExp() {
		return exp;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}

	public byte getLv() {
		return lv;
	}

	public void setLv(byte lv) {
		this.lv = lv;
	}

	public int getVipLv() {
		return vipLv;
	}

	public void setVipLv(int vipLv) {
		this.vipLv = vipLv;
	}

	public int getVipExp() {
		return vipExp;
	}

	public void setVipExp(int vipExp) {
		this.vipExp = vipExp;
	}

	public String getBattleKey() {
		return battleKey;
	}

	public void setBattleKey(String battleKey) {
		this.battleKey = battleKey;
	}

	public byte getCheckCnt() {
		return checkCnt;
	}

	public void setCheckCnt(byte checkCnt) {
		this.checkCnt = checkCnt;
	}

	public long getCheckEndTime() {
		return checkEndTime;
	}

	public void setCheckEndTime(long checkEndTime) {
		this.checkEndTime = checkEndTime;
	}

	public long getEndMonthCardTime() {
		return endMonthCardTime;
	}

	public void setEndMonthCardTime(long endMonthCardTime) {
		this.endMonthCardTime = endMonthCardTime;
	}

	public int getSkillValue() {
		return skillValue;
	}

	public void setSkillValue(int skillValue) {
		this.skillValue = skillValue;
	}

	public long getRefeshEnerTime() {
		return refeshEnerTime;
	}

	public void setRefeshEnerTime(long refeshEnerTime) {
		this.refeshEnerTime = refeshEnerTime;
	}

	public long getRefeshSkillTime() {
		return refeshSkillTime;
	}

	public void setRefeshSkillTime(long refeshSkillTime) {
		this.refeshSkillTime = refeshSkillTime;
	}

	public long getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(long loginTime) {
		this.loginTime = loginTime;
	}

	public String getLimitBuyId() {
		return limitBuyId;
	}

	public void setLimitBuyId(String limitBuyId) {
		this.limitBuyId = limitBuyId;
	}

	public long getLoginOutTime() {
		return loginOutTime;
	}

	public void setLoginOutTime(long loginOutTime) {
		this.loginOutTime = loginOutTime;
	}

	public long getGetTreeGoldTime() {
		return getTreeGoldTime;
	}

	public void setGetTreeGoldTime(long getTreeGoldTime) {
		this.getTreeGoldTime = getTreeGoldTime;
	}

	public UserTime getUserTime() {
		return userTime;
	}

	public void setUserTime(UserTime userTime) {
		this.userTime = userTime;
	}

	public UserState getUserState() {
		return userState;
	}

	public void setUserState(UserState userState) {
		this.userState = userState;
	}

	public long getCurTime() {
		return curTime;
	}

	public void setCurTime(long curTime) {
		this.curTime = curTime;
	}

	public byte getAwardState() {
		return awardState;
	}

	public void setAwardState(byte awardState) {
		this.awardState = awardState;
	}

	public int getCostEner() {
		return costEner;
	}

	public void setCostEner(int costEner) {
		this.costEner = costEner;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public UserActivity getUserActivity() {
		return userActivity;
	}

	public void setUserActivity(UserActivity userActivity) {
		this.userActivity = userActivity;
	}

	public boolean isLogin() {
		return isLogin;
	}

	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	public float getRechargeRmb() {
		return rechargeRmb;
	}

	public void setRechargeRmb(float rechargeRmb) {
		this.rechargeRmb = rechargeRmb;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public int getOfflineExp() {
		return offlineExp;
	}

	public void setOfflineExp(int offlineExp) {
		this.offlineExp = offlineExp;
	}

	@Override
	public String toString() {
		// Begins with a leading space and lists the persisted fields in the same order as the
		// constructor parameters. It leaves out account, rechargeRmb and every transient field,
		// and head, name, sid, battleKey and limitBuyId print as null when unset.
		return " actId=" + actId + ",diamond=" + diamond + ",gold=" + gold
				+ ",ener=" + ener + ",happy=" + happy + ",arena=" + arena
				+ ",head=" + head + ",name=" + name + ",sid=" + sid
				+ ",lang=" + lang + ",exp=" + exp + ",lv=" + lv + ",vipLv="
				+ vipLv + ",vipExp=" + vipExp + ",battleKey=" + battleKey
				+ ",checkCnt=" + checkCnt + ",checkEndTime=" + checkEndTime
			    + ",endMonthCardTime=" + endMonthCardTime + ",skillValue="
				+ skillValue + ",refeshEnerTime=" + refeshEnerTime
				+ ",refeshSkillTime=" + refeshSkillTime + ",loginTime="
				+ loginTime + ",offlineExp=" + offlineExp + ",limitBuyId="
				+ limitBuyId + ",loginOutTime=" + loginOutTime
				+ ",getTreeGoldTime=" + getTreeGoldTime + ",helpHarvestState="
				+ helpHarvestState + ",awardState=" + awardState
				+ ",costEner=" + costEner + ",createTime=" + createTime;
	}
}
