/*
 * Holds one player's session state in memory: identity, currencies, energy, level, score and
 * ranking values, plus login flags. Most members are plain accessors. setLevel also recomputes
 * GameNetData.maxAdvId from SceneData. updateInfo copies a SocialInfoAck into the fields through
 * the setters and raises needUpdate. Because updateInfo goes through setLevel, applying a server
 * reply also refreshes the highest unlocked stage.
 */
package com.fentera.data;

import com.renvatec.response.ack.SocialInfoAck;
import com.fentera.game.scenedata.SceneData;

public class UserInfo {
	/*********** 用户登录数据 *********************************************/
	// 用户UID
	private long uid;
	// 用户名字
	private String name;
	// 用户等级
	private int Level=1;
	// 用户经验
	private int EXP;
	// 金币
	private int gold;
	// 宝石
	private int gem;
	// 爱心
	private int energy;
	private long energyTime;
	private int maxEnergy;
	// 账号ID
	private String accountID;
	// 账号
	private String account;
	// 密码 
	private String password;
	// 注册时间
	private long Registration_time;
	// 登陆时间
	private long Login_time;
	// 分数
	private int score;
	
	private boolean isfirstLogin;
	
	//登录成功
	private boolean isLogin;
	
	//头像
	private String headStr;

	private int MaxScoreToday;
	
	private int TotalScoreToday;
	private int lastTimeScore;
	private int yesterdayRank;
	
	private int pvpRank;
	private int pvpMaxRank;
	//开心值
	private int kaixin;
	//竞技券
	private int jingji;
	
	private int defenceLevel;
	private int slingshotLevel;
	
	private String sid;
	
	/**
	 * Set to true by updateInfo and cleared only through setNeedUpdate, so it stays true across
	 * later updates until a caller resets it.
	 */
	private boolean needUpdate;
	
	/**
	 * Leaves every field at its default, with Level at 1; GameNetData.maxAdvId is not touched
	 * until setLevel runs.
	 */
	public UserInfo(){

		
	}
	public int getEXP() {
		return EXP;
	}
	public void setEXP(int eXP) {
		EXP = eXP;
	}
	public int getLevel() {
		return Level;
	}
	public void setLevel(int level) {
		Level = level;
		
		// 找出当前等级已解锁的最大关卡
		int teamLv = Level;
		// Scans stages 1, 2, 3 and so on, and stops at the first one whose
		// SceneData.getUnlockStage value is above the new level or is -1. unlockstage then sits
		// one past the last reachable stage, and later stages are not checked even if they would
		// pass.
		int unlockstage = 0;
		int temp;
		while(true){
	    	 unlockstage +=1;
		 
	    	 temp = SceneData.getUnlockStage(unlockstage);
	    	 if(temp <= teamLv && temp != -1){
	    		 
	    	 }else{
	    		 break;
	    	 }
		}
		// Steps back from the stage that ended the loop. Example: with level 3 and values 1, 1, 3,
		// 5 for stages 1 to 4, stage 4 breaks the loop, so unlockstage is 4 and becomes 3. If
		// stage 1 already fails, the result is 0.
		unlockstage -= 1;
		GameNetData.maxAdvId = unlockstage;
	}
	
	public int getYesterdayRank() {
		return yesterdayRank;
	}
	public void setYesterdayRank(int yesterdayRank) {
		this.yesterdayRank = yesterdayRank;
	}
	
	public int getLastTimeScore() {
		return lastTimeScore;
	}
	public void setLastTimeScore(int lastTimeScore) {
		this.lastTimeScore = lastTimeScore;
	}
	public int getMaxScoreToday() {
		return MaxScoreToday;
	}
	public void setMaxScoreToday(int maxScoreToday) {
		MaxScoreToday = maxScoreToday;
	}
	
	public int getTotalScoreToday() {
		return TotalScoreToday;
	}
	public void setTotalScoreToday(int totalScoreToday) {
		TotalScoreToday = totalScoreToday;
	}
	public String getHeadStr() {
		return headStr;
	}
	public void setHeadStr(String headStr) {
		this.headStr = headStr;
	}
	
	public int getPvpMaxRank() {
		return pvpMaxRank;
	}
	public void setPvpMaxRank(int pvpMaxRank) {
		this.pvpMaxRank = pvpMaxRank;
	}
	public int getPvpRank() {
		return pvpRank;
	}
	public void setPvpRank(int pvpRank) {
		this.pvpRank = pvpRank;
	}
	public int getKaixin() {
		return kaixin;
	}
	public void setKaixin(int kaixin) {
		this.kaixin = kaixin;
	}
	public int getJingji() {
		return jingji;
	}
	public void setJingji(int jingji) {
		this.jingji = jingji;
	}
	public int getDefenceLevel() {
		return defenceLevel;
	}
	public void setDefenceLevel(int defenceLevel) {
		this.defenceLevel = defenceLevel;
	}
	public int getSlingshotLevel() {
		return slingshotLevel;
	}
	public void setSlingshotLevel(int slingshotLevel) {
		this.slingshotLevel = slingshotLevel;
	}
	public boolean isLogin() {
		return isLogin;
	}
	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}
	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
	
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getAccountID() {
		return accountID;
	}
	/**
	 * Stores the numeric ID as its decimal string, so after setAccountID(1024) getAccountID
	 * returns "1024".
	 */
	public void setAccountID(int accountID) {
		this.accountID = String.valueOf(accountID);
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public int getGold() {
		return gold;
	}
	public void setGold(int gold) {
		this.gold = gold;
	}
	public int getGem() {
		return gem;
	}
	public void setGem(int gem) {
		this.gem = gem;
	}
	public long getEnergyTime() {
		return energyTime;
	}
	public void setEnergyTime(long energyTime) {
		this.energyTime = energyTime;
	}
	public int getEnergy() {
		return energy;
	}
	public void setEnergy(int energy) {
		this.energy = energy;
	}

	public void setMaxEnergy(int maxEnergy) {
		this.maxEnergy = maxEnergy;
	}
	public int getMaxEnergy() {
		return maxEnergy;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}

	public long getRegistration_time() {
		return Registration_time;
	}
	public void setRegistration_time(long registration_time) {
		Registration_time = registration_time;
	}
	public long getLogin_time() {
		return Login_time;
	}
	public void setLogin_time(long login_time) {
		Login_time = login_time;
	}
	public boolean isIsfirstLogin() {
		return isfirstLogin;
	}
	public void setIsfirstLogin(boolean isfirstLogin) {
		this.isfirstLogin = isfirstLogin;
	}
	/**
	 * Copies the reply field by field, and reg.getName() feeds both account and name. setLevel
	 * runs as part of the copy, so GameNetData.maxAdvId follows the new level. Fields the ack does
	 * not carry, such as score, ranks, password, maxEnergy and energyTime, keep their previous
	 * values.
	 */
	public void updateInfo(SocialInfoAck reg){
		setUid(reg.getUid());
		setAccount(reg.getName());
		setGold(reg.getGold());
		setGem(reg.getDiamond());
		setSid(reg.getSid());
		setLevel(reg.getLv());
		setEXP(reg.getExp());
		setUid(reg.getUid());
		setAccountID(reg.getActId());//账号id
		setKaixin(reg.getHappy());//开心值
		setJingji(reg.getArena());//竞技券
		setHeadStr(reg.getHead());//头像
		setName(reg.getName());//玩家名字
		setEnergy(reg.getEner());//体力
		// Raised only after every field has been written, and never cleared here.
		needUpdate = true;
	}
	
	public boolean isNeedUpdate() {
		return needUpdate;
	}
	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}

}
