/*
 * Holds the game client's shared state, most of it in static fields and the rest in one lazily
 * created instance, and saves part of that state. save() first records a per-server snapshot of
 * the account, team, sound and notice fields in serversDatas under curServerId, then hands the
 * instance to SaveData. writefile and loadfile stream their fields in one fixed order, so the two
 * must change together. load() runs SaveData.loadGame, may fill test stage data, restores the
 * snapshot for curServerId, and then pushes the sound and music flags to AudioUtil. The init
 * methods send a server request only while their list is still null, and the stage queries scan
 * allStageData.
 */
package com.fentera.data;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.request.DayTaskShowListReq;
import com.renvatec.request.FriendFarmListReq;
import com.renvatec.request.FriendShowListReq;
import com.renvatec.request.PlayerConsumesReq;
import com.renvatec.request.PlayerEquipMtsReq;
import com.renvatec.request.PlayerEquipsReq;
import com.renvatec.request.PlayerFarmReq;
import com.renvatec.request.PlayerJewelsReq;
import com.renvatec.request.PlayerPropsReq;
import com.renvatec.request.PlayerVegMtsReq;
import com.renvatec.request.PlayerVegsReq;
import com.renvatec.request.TaskShowListReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.GameSave;
import com.fentera.Teaching.teachData;
import com.fentera.net.Netsender;
import com.fentera.ui.Card;
import com.fentera.ui.FarmDate;
import com.fentera.ui.Friend;
import com.fentera.ui.GongGao;
import com.fentera.ui.Mail;
import com.fentera.ui.Rank;
import com.fentera.ui.UI_Farm;
import com.fentera.ui.UI_TeamLevelUp;
import com.fentera.ui.UI_unlockCaution;
import com.fentera.ui.soil;
import com.fentera.ui.task;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SaveData;
import com.fentera.util.platform.Platform;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Nearly every field is static, so all callers share one copy whichever instance they hold. The
 * instance fields, such as the team arrays and the counters, live on the object that getInstance
 * returns.
 */
public class GameNetData implements GameSave {
	
	public static boolean testSkill = false;
	/**
	 * Only setLocalData reads this flag. When it is false, load leaves allStageData as it is.
	 */
	public static boolean useLocalData = false;
	public static boolean normalStargeOpen = true;
	
	/**
	 * Stays null until the first getInstance call. Every later call returns this same object.
	 */
	static GameNetData data;
	public static int curMonth;
	
	public static boolean changeshow;
	public static boolean hasDayCount;
	public static boolean payRmb= false;

	public static boolean isShowHappy;
	public static boolean isCheckCard;
	public static boolean isGoBack;
	public static boolean isInFarm;
	public static long my_id = 0;

	public static String my_account = "";
	public static String my_passwd = "";
	public static String my_nickName = "";
	public static int dailyNum;
	public static int enterCount;
	public static int firstTimes;
	public static long TodyTime;
	public static long createTime;

	public static int bRechState;
	public static int sRechState;
	public static int grandTotalMoney;//累计充值
	public static byte gtMoneyState;
	public static int totalRech;
	public static int loginState;
	public static int grandTotalLogin;//累计签到
	public static int totalLoginCnt;	
	public static int totalCardCnt;
	public static int totalCostDia;
	public static boolean sec2_show;
	
	public static String totalRechStateStr;
	public static String cardStateStr;
	public static String costDiaStateStr;
	public static String gtLoginStateStr;
	public static String dayRechStateStr;
	public static String totalLoginStaStr;
	public static String lvAwardStateStr;
	
	public static String growAwardState;
	public static int growType;

	public static int totalRechCnt;
	public static boolean headicon_zyw;
	public static boolean isHaveAward;
	
	public static boolean showzhuyawen;
	
	/**
	 * These two values are the types that ShowModel accepts in the first slot of each showModule
	 * entry.
	 */
	public static final int SHOWTEAMUP=1;	
	public static final int SHOWUNLOCK=2;
	public static long serverOpenTime;
	public static long en_unlockTime;
	public static int unlockStage;
	
	public static boolean notice_arena;
	public static boolean notice_boss;
	public static boolean notice_farm;
	public static boolean notice_fulltili;
	public static boolean notice_getili;
	public static boolean notice_shopfresh;
	public static long noticesOldTime;
	
	/**
	 * Six slots, the same count as farmUnlock. loadfile copies by this array's length, so a stored
	 * array shorter than six throws an index error part way through loading.
	 */
	public static long[] farmLandCD = new long[6];
	/**
	 * Only slot 0 starts at 1. loadfile copies by the stored array's length, so a stored array
	 * longer than six throws, and the reads after it are skipped.
	 */
	public static byte[] farmUnlock = {1,0,0,0,0,0};
	public static String localDataVersion = "0.0.0-0";
	public static int firstArena =-1;
	public static boolean isHardModel = false;
	public static boolean isGoToGongGao = false; 
	public static boolean showSign = true;

	/**
	 * money, gem and kaixin are kept as decimal strings, and so is tili. Their getters and add
	 * methods use Integer.parseInt, so a non-numeric value makes them throw NumberFormatException.
	 */
	public static String money = "0";
	public static String gem = "0";
	public static String kaixin = "0";
	public static String tili = "100";
	public static int tili_max = 100;
	public static long tili_time = -1;
	
	/**
	 * getCurStage never returns a stage id above this value.
	 */
	public static int maxAdvId = 10000;
	public static boolean showDot = true;

	public static boolean isSoundDisabled;
	public static boolean isMusicDisabled;
	public static byte awardState = 0;
	public static byte animaState = 0;
	public static byte firstAwardState;
	public static byte osAwardState = 0;
	
	public static int failtureCount;
	public static int failureCount;
	public static int sectotalFailureCount;	
	public static int totalFailureCount;
	public static int secfailureCount;	
	public static boolean payLock;
	public static boolean firstBuy = true;

	public static byte[] isHintList = new byte[5];

	public static boolean showGongGao = true;
	public static boolean adShow = true;
	public static int adCount;//看广告计数

	public static boolean autoSlingshort;
	public static long gtodayTime = -1;
	public static long petTansuoTime;
	public static long petseedTime;

	public static boolean sec6_show;
	public static boolean secneverShow;
	public static boolean neverShow;
	public static boolean hadAppraise; //是否已评价。
	
	/**
	 * writefile writes these maps as whole serialized objects. loadfile then replaces the map
	 * instances rather than filling the existing ones.
	 */
	public static HashMap<Integer,Integer> failStageNormal =new HashMap<Integer,Integer>();
	public static HashMap<Integer,Integer> failStageHard =new HashMap<Integer,Integer>();

	public static int[][] hadshow = {{2,-1},{10,-1},{20,-1},{30,-1},{40,-1},{50,-1},{60,-1},{70,-1},{80,-1}};
	public int  curGuanka=-1;
	public boolean showGonGao = true;
	public static boolean showChangwanGift = true;
	public static boolean neverShowGongGao;
	
	public static boolean nevershowad;
	/**
	 * Thirty entries. loadfile copies the stored array by its own length into this one, so a
	 * stored array longer than thirty throws.
	 */
	public static boolean firstBuys[] = new boolean[] {true, true, true, true, true, true, true, true,
				true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true};

	public static int worldBoss[] = new int[2];
	public static int petLevel;
	public static int petCurPetEXP;
	public static int[] petSkillsArray = new int[10];
	public static int petcurSkillId;
	public static int petcurOrnamentId = -1;
	public static int[] petOrnamentArray = new int[20];
	public static long[] petornamentEndTimes = new long[20];

	/**
	 * Sets the end time to the current clock plus the given number of milliseconds, so 3600000
	 * ends one hour from now. It then makes slot 0 the current ornament and marks that slot with
	 * 1. The save() call writes the whole save, not only these fields.
	 */
	public static void updatePetOrnamentime(long ons_times)
	{
		petornamentEndTime = System.currentTimeMillis() + ons_times;
		petcurOrnamentId = 0;
		petOrnamentArray[petcurOrnamentId] = 1;
		GameNetData.getInstance().save();
	}
	public static boolean petCartoon;
	public static int petadv;
	public static long petornamentEndTime;

	public static long mobileEndTime;
	public static long lianOuEndTime;
	public static int mobileGetCount;
	public static boolean mobile_callback;
	public static HashMap<Integer, ArrayList<String>> serverList = new HashMap<Integer, ArrayList<String>>();
	public static int curServerId = -1;
	/**
	 * Maps each server id to the 17-element list that saveServerGameData builds. writefile writes
	 * the map as one serialized object, and loadfile replaces it.
	 */
	public static HashMap<Integer, ArrayList<Object>> serversDatas = new HashMap<Integer, ArrayList<Object>>();
	/**
	 * Replaced with a new list on every saveServerGameData call. Snapshots that are already stored
	 * for other server ids are therefore never changed.
	 */
	public static ArrayList<Object> serdatas = new ArrayList<Object>();
	
	public static ArrayList<Integer> ouyuStage = new ArrayList<Integer>();
	public static long autoTestEndTime;
	public static long tiaoZhanTime;
	public static int feverCount;
	public static int fuhuoCounte_en;
	
	public static int exchangeCounte = 0;
	/**
	 * Twelve ints, written and read one by one in a fixed order, so their count must match in
	 * writefile and loadfile.
	 */
	public static int[] codeType= new int[12];

	public static int nianShouNext =0;

	public static final int hintTypeMail = 0;
	public static final int hintTypeCard = 1;
	public static final int hintTypeTask = 3;
	public static final int hintTypeDaily = 4;	
	public static int mailState;
	public static ArrayList<ArrayList<String>> friends = new ArrayList<ArrayList<String>>();
	/**
	 * Thirty entries, each saved through writeString. A null entry is written with length 0 and
	 * comes back from readString as "", so nulls do not survive a save and load.
	 */
	public static String[] sendedFriendID = new String[30];
	public static long friendColdTime;
	public static long timeDifference_cs;
	public int stageID;
	public int skillValue;
	
	public static long changeGoldTime_en;
	public static long buyTiliTime_en;
	
	public static long friendsfreshenTime;
	public static int friendsHelpCounte;
	
	public static int shop_groupID=1;
	/**
	 * Fifteen flags, written and read one boolean at a time. Changing the length changes the save
	 * layout.
	 */
	public static boolean[] shopStatus = new boolean[15];
	public static long shopflushTime;
	public static long treeGoldTime;//摇钱树收获的时间 
	
	public static int chouka_one_Count; //1抽卡次数
	public static long chouka_oneTime; //1抽卡时间
	public static int chouka_ten_Count; //10抽卡次数
	public static long chouka_tenTime; //10抽卡时间

	public static boolean addDemageHp = false;	
	
	public String str_version;

	public int recieveFriendEnterNums;//还未领取的好友救济粮
	
	public static boolean haveMovieTimes = false;

	/**
	 * A queue of int arrays, each laid out as {type, arg1, arg2}. ShowModel takes entries from the
	 * front.
	 */
	public static ArrayList<int[]> showModule= new ArrayList<int[]>();
	public static ArrayList<Integer> showmonList= new ArrayList<Integer>();//显示新怪物

	public static boolean isCanStart = false;
	
	/**
	 * A parse cache for getparseJson, keyed by the string that was parsed.
	 */
	public static HashMap<String, JsonValue> jsonList = new HashMap<String, JsonValue>();
	
	/**
	 * Filled lazily by getUserInfo when it is asked to create missing entries.
	 */
	public static HashMap<Long, UserInfo> allUserInfo = new HashMap<Long, UserInfo>();
	public static ArrayList<soil> soilArrayList;
	public static ArrayList<Card> cardArrayList,cardArrayList_copy,cardAllList;
	public static ArrayList<Mail> mailArrayList;
	public static ArrayList<task> taskArrayList;
	public static ArrayList<task> dailyTaskArrayList;
	public static ArrayList<Friend> friendArrayList, AddFriendArrayList;
	public static ArrayList<GongGao> gongGaoArrayList;
	public static ArrayList<Rank> ADRankArrayList =new ArrayList<Rank>();
	
	
	public static ArrayList<String> gongGaoList = new ArrayList<String>();

	public static ArrayList<FarmDate> farmDateArrayList;
	public static ArrayList<Friend> seachFriendArrayList;
	
	public static ArrayList<BagUnit> equipList;
	public static ArrayList<BagUnit> vegMtList;
	public static ArrayList<BagUnit> equipMtList;
	public static ArrayList<BagUnit> consumeList;
	public static ArrayList<BagUnit> jewelList;
	public static ArrayList<BagUnit> fightItemList;
	
	/**
	 * Keyed by stage id. getCurStage, getAllStar and getNormalMaxStage all scan its values.
	 */
	public static HashMap<Integer, StageData> allStageData =new HashMap<Integer, StageData>();	

	public static String getGrowAwardState() {
		return growAwardState;
	}

	public static void setGrowAwardState(String growAwardState) {
		GameNetData.growAwardState = growAwardState;
	}

	
	/**
	 * A linear scan of showmonList. The Integer element is unboxed for ==, so values are compared,
	 * not references. An empty list gives true.
	 */
	public static boolean isNewMon(int monid)
	{
		for ( int i = 0; i < showmonList.size(); i++)
		{
			if (showmonList.get(i) == monid)
				return false;
		}
		
		return true;
	}
	public static void addShowModule(int [] modle)
	{
		showModule.add(modle);
	}
	
	/**
	 * Handles at most one queued entry per call. While the queue is empty or a teaching step is
	 * active, it returns early and the front entry stays queued. A team-up entry passes slots 1
	 * and 2 to UI_TeamLevelUp. An unlock entry shows a caution only when slot 1 is neither 0 nor
	 * 2. The front entry is removed even when nothing was shown, so {2,2} or an unknown type is
	 * simply dropped.
	 */
	public static void ShowModel()
	{
		if(showModule.isEmpty() || teachData.isNowTeach())
			return;
		switch (showModule.get(0)[0]) {
		case SHOWTEAMUP:
			GameManager.forbidModule(new UI_TeamLevelUp(showModule.get(0)[1], showModule.get(0)[2]));
			break;
		case SHOWUNLOCK:
			// The unlock case falls into default, which only breaks, so the removal below still
			// runs.
			if(showModule.get(0)[1]!=2&&showModule.get(0)[1]!=0)
				GameManager.forbidModule(new UI_unlockCaution(showModule.get(0)[1]));
		default:
			break;
		}
		showModule.remove(0);
	}
	
	/**
	 * A duplicate id returns before anything is written. A new id is appended and the whole save
	 * is rewritten, since showmonList is part of both the per-server snapshot and writefile.
	 */
	public static void addNewMonList(int monid)
	{
		for ( int i = 0; i < showmonList.size(); i++)
		{
			if (showmonList.get(i) == monid)
				return;
		}
		showmonList.add(new Integer(monid));
		GameNetData.getInstance().save();
	}

	public static int getGrowType() {
		return growType;
	}

	public static void setGrowType(int growType) {
		GameNetData.growType = growType;
	}

	public boolean isGetExpOfOnline() {
		return isGetExpOfOnline;
	}

	public void setGetExpOfOnline(boolean isGetExpOfOnline) {
		this.isGetExpOfOnline = isGetExpOfOnline;
	}

	public int getCurGuanka() {
		return curGuanka;
	}

	public void setCurGuanka(int curGuanka) {
		this.curGuanka = curGuanka;
	}

	public int maxSkillValue;
	public boolean isAddSkillValue,isFrushSkillValue;
	public long skillValueTime;
	/** 离线可获得经验*/
	public int expUnline;
	/** 是否离线可获得经验*/
	public boolean isGetExpOfOnline;
	
	public int getMaxSkillValue() {
		return maxSkillValue;
	}

	public void setMaxSkillValue(int maxSkillValue) {
		this.maxSkillValue = maxSkillValue;
	}

	public boolean isAddSkillValue() {
		return isAddSkillValue;
	}
	
	public void setAddSkillValue(boolean isAddSkillValue) {
		this.isAddSkillValue = isAddSkillValue;
	}
	

	
	public boolean isFrushSkillValue() {
		return isFrushSkillValue;
	}

	public void setFrushSkillValue(boolean isFrushSkillValue) {
		this.isFrushSkillValue = isFrushSkillValue;
	}

	
	public long getSkillValueTime() {
		return skillValueTime;
	}

	public void setSkillValueTime(long skillValueTime) {
		this.skillValueTime = skillValueTime;
	}

	public int getSkillValue() {
		return skillValue;
	}

	/**
	 * Prints each new value to standard output before storing it.
	 */
	public void setSkillValue(int skillValue) {
		System.out.println("skillValue = " + skillValue);
		this.skillValue = skillValue;
	}

	public int getExpUnline() {
		return expUnline;
	}

	public void setExpUnline(int expUnline) {
		this.expUnline = expUnline;
	}

	public int getHardGuankaCount() {
		return hardGuankaCount;
	}

	public void setHardGuankaCount(int hardGuankaCount) {
		this.hardGuankaCount = hardGuankaCount;
	}

	public int getHelpFriendNums() {
		return helpFriendNums;
	}

	public void setHelpFriendNums(int helpFriendNums) {
		this.helpFriendNums = helpFriendNums;
	}
	
	public int getrecieveFriendEnterNums() {
		return recieveFriendEnterNums;
	}

	public void setrecieveFriendEnterNums(int recieveFriendEnterNums) {
		this.recieveFriendEnterNums = recieveFriendEnterNums;
	}

	public int getFarmFertility() {
		return farmFertility;
	}

	/**
	 * After storing the value, raises the static flag UI_Farm.isUpdateFertility.
	 */
	public void setFarmFertility(int farmFertility) {
		this.farmFertility = farmFertility;
		UI_Farm.isUpdateFertility = true;
	}

	public int getBuyTiliTimes() {
		return buyTiliTimes;
	}

	public void setBuyTiliTimes(int buyTiliTimes) {
		this.buyTiliTimes = buyTiliTimes;
	}

	public long getMonthCardEndTime() {
		return MonthCardEndTime;
	}

	public void setMonthCardEndTime(long monthCardEndTime) {
		MonthCardEndTime = monthCardEndTime;
	}

	public int getArenaResetCount() {
		return arenaResetCount;
	}

	public void setArenaResetCount(int arenaResetCount) {
		this.arenaResetCount = arenaResetCount;
	}

	public int getFreshShopCount() {
		return freshShopCount;
	}

	public void setFreshShopCount(int freshShopCount) {
		this.freshShopCount = freshShopCount;
	}
	
	public int getFreshHappyCount() {
		return freshHappyCount;
	}

	public void setFreshHappyCount(int freshHappyCount) {
		this.freshHappyCount = freshHappyCount;
	}

	public int getFreshArenaCount() {
		return freshArenaCount;
	}

	public void setFreshArenaCount(int freshArenaCount) {
		this.freshArenaCount = freshArenaCount;
	}

	public String getLimitBuyStr() {
		return limitBuyStr;
	}

	public int getExchangeCount() {
		return exchangeCount;
	}

	public void setExchangeCount(int exchangeCount) {
		this.exchangeCount = exchangeCount;
	}

	public void setLimitBuyStr(String limitBuyStr) {
		this.limitBuyStr = limitBuyStr;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public int getVipExp() {
		return vipExp;
	}

	public void setVipExp(int vipExp) {
		this.vipExp = vipExp;
	}

	public long getTimeofArena() {
		return timeofArena;
	}

	public void setTimeofArena(long timeofArena) {
		this.timeofArena = timeofArena;
	}

	public int getPvpNum() {
		return pvpNum;
	}

	public void setPvpNum(int pvpNum) {
		this.pvpNum = pvpNum;
	}

	public int getGoldAdvCount() {
		return goldAdvCount;
	}
	
	public String getStateKainxinshopStr() {
		return stateKainxinshopStr;
	}

	public void setStateKainxinshopStr(String stateKainxinshopStr) {
		if (this.stateKainxinshopStr != null)
			this.stateKainxinshopStr = null;
		this.stateKainxinshopStr = stateKainxinshopStr;
	}

	public String getStateJingjishopStr() {
		return stateJingjishopStr;
	}

	public void setStateJingjishopStr(String stateJingjishopStr) {
		if (this.stateJingjishopStr != null)
			this.stateJingjishopStr = null;
		this.stateJingjishopStr = stateJingjishopStr;
	}

	public void setGoldAdvCount(int goldAdvCount) {
		this.goldAdvCount = goldAdvCount;
	}

	public int getSeedAdvCount() {
		return seedAdvCount;
	}

	public void setSeedAdvCount(int seedAdvCount) {
		this.seedAdvCount = seedAdvCount;
	}

	public long getTreeGoldTime() {
		return treeGoldTime;
	}

	public void setTreeGoldTime(long treeGoldTime) {
		GameNetData.treeGoldTime = treeGoldTime;
	}

	/**
	 * For an id that is already present, the count is replaced, not added to: id 5 holding 3 and
	 * then called with 7 ends at 7. A missing id gets a new Iteminfo. itemList belongs to this
	 * instance and writefile does not save it.
	 */
	public void addItemList(int id, int num) {
		if (itemList.containsKey(id)) {
			itemList.get(id).setNum(num);
		} else {
			Iteminfo item = new Iteminfo();
			item.setItemid(id);
			item.setNum(num);
			itemList.put(id, item);
		}
	}

	/**
	 * Every slot starts at -1, and reSet puts -1 back. reSet walks all three arrays with
	 * teamArena's length, so the three must keep the same length.
	 */
	public int[] teamArena = new int[]{ -1, -1, -1, -1 };
	public int[] teamFight = new int[]{ -1, -1, -1, -1 };
	public int[] teamChallenge = new int[]{ -1, -1, -1, -1 };
	public int vipLevel;
	public int vipExp;
	public long timeofArena;
	public long timeofDaily;
	public long cardGoldTimeByFree;//金币抽卡时间
	public long cardDimaondTimeByFree;//钻石抽卡时间
	public long shopRefreshTimeForFree;//商店免费刷新时间
	public int seedAdvCount,goldAdvCount;//广告次数
	public int pvpNum;
	public int exchangeCount;//兑换码计数
	public int farmFertility;
	public int buyTiliTimes;        //购买体力次数
	public int arenaResetCount;//刷新竞技场次数
	public int freshShopCount;//刷新商城次数
	public int freshHappyCount;//刷新开心农场次数
	public int freshArenaCount;
	public long MonthCardEndTime;//月卡到期
	public int helpFriendNums;//好友丰收次数
	public int hardGuankaCount;//困难关卡通关次数
	public String limitBuyStr;
	public String stateJingjishopStr;
	public String stateKainxinshopStr;

	public int freeChoukaTimes;//免费抽卡次数
	public int helpHarvestState;
	
	HashMap<Integer, Iteminfo> itemList = new HashMap<Integer, Iteminfo>();

	/**
	 * Nothing in this class assigns taskArrayList. While it stays null, every call sends another
	 * request.
	 */
	public static void initTaskArrayList() {
		if (GameNetData.taskArrayList == null)
			TaskShowListReq.request(Netsender.getSocket(), true);
	}
	public static void initDailyTaskArrayList() {
		if (GameNetData.dailyTaskArrayList == null)
			DayTaskShowListReq.request(Netsender.getSocket(), true);
	}

	public static void initEquipList() {
		if (GameNetData.equipList == null) {
			PlayerEquipsReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initEquipMtList() {
		if (GameNetData.equipMtList == null) {
			PlayerEquipMtsReq.request(Netsender.getSocket(), true);
		}
	}
	

	public static void initVegMtList() {
		if (GameNetData.vegMtList == null) {
			PlayerVegMtsReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initJewelList() {
		if (GameNetData.jewelList == null) {
			PlayerJewelsReq.request(Netsender.getSocket(), true);
		}
	}

	/**
	 * Unlike the other init methods, this one assigns an empty list before it requests. Only the
	 * first call sends a request, and callers see an empty list until it is filled elsewhere.
	 */
	public static void initfightItemList() {
		if (GameNetData.fightItemList == null) {
			GameNetData.fightItemList = new ArrayList<BagUnit>();
			PlayerPropsReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initConsumeList() {
		if (GameNetData.consumeList == null) {
			PlayerConsumesReq.request(Netsender.getSocket(), true);
		}
	}

	
	public static void initVegList() {
		if (cardArrayList == null) {
			PlayerVegsReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initSoilArrayList() {
		if (GameNetData.soilArrayList == null)
			PlayerFarmReq.request(Netsender.getSocket(), true);
	}


	
	/**
	 * There is no null check here, so every call sends a request. The isInFarm flag decides which
	 * friend list is asked for.
	 */
	public static void initFriendList() {	
		if (GameNetData.isInFarm){//玩家在农场界面，请求农场好友列表
			FriendFarmListReq.request(Netsender.getSocket(), true);
		}
		else//不在农场界面，请求好友列表
			FriendShowListReq.request(Netsender.getSocket(), true);
	}
	
	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static GameNetData getInstance() {
		if (data == null)
			data = new GameNetData();
		return data;
	}

	public void init() {
	}

	public static void getFileInfo(String strFile) {
		ResourceManager.getFile(strFile);
	}

	public void setStageID(int stageID) {
		this.stageID = stageID;
	}

	public int getStageId() {
		return stageID;
	}


	/**
	 * These add helpers append without creating their list. The matching list must already exist,
	 * or the call throws NullPointerException.
	 */
	public static void addCardToArray(Card card) {
		cardArrayList.add(card);
	}

	public static void addFriendToArray(Friend friend) {
		friendArrayList.add(friend);
	}
	public static void addGongGaoToArray(GongGao gonggao) {
		gongGaoArrayList.add(gonggao);
	}

	public static void addMailToArray(Mail mail) {
		mailArrayList.add(mail);
	}

	public static void addTaskToArray(task task) {
		taskArrayList.add(task);
	}

	public static void addDailyTaskToArray(task task) {
		dailyTaskArrayList.add(task);
	}

	public static void addSoilToArray(soil soil) {
		soilArrayList.add(soil);
	}

	public static UserInfo getMySelf()
	{
		return getUserInfo(my_id,true);
	}
	
	/**
	 * With show set to true, a missing id gets a new empty UserInfo, which is stored and returned.
	 * With false, an unknown id returns null.
	 */
	public static UserInfo getUserInfo(long id,boolean show)
	{
		UserInfo ui = allUserInfo.get(id);
		if(show && ui==null)
		{
			ui = new UserInfo();
			allUserInfo.put(id, ui);
		}
		
		return ui;
	}

	public static int getmoney() {
		return Integer.parseInt(money);
	}

	public static void addmoney(int addnum) {
		addmoney(addnum, true);
	}

	/**
	 * Parses the stored string, adds, and formats the result back. "120" plus 30 becomes "150",
	 * and a negative addnum subtracts. The sum is plain int arithmetic, so it wraps past
	 * Integer.MAX_VALUE.
	 */
	public static void addmoney(int addnum, boolean issave) {
		int temp = Integer.parseInt(money);
		temp += addnum;
		money = String.valueOf(temp);
	}

	public static int getgem() {
		return Integer.parseInt(gem);
	}

	public static void addgem(int addnum) {
		addgem(addnum, true);
	}

	public static void addgem(int addnum, boolean issave) {
		int temp = Integer.parseInt(gem);
		temp += addnum;
		gem = String.valueOf(temp);
	}

	public static int getkaixin() {
		return Integer.parseInt(kaixin);
	}

	public static void addkaixin(int kaixin) {
		addkaixin(kaixin, true);
	}

	public static void addkaixin(int addnum, boolean issave) {
		int temp = Integer.parseInt(kaixin);
		temp += addnum;
		kaixin = String.valueOf(temp);
	}

	public static int gettili() {
		return Integer.parseInt(tili);
	}

	public static void settili(int addnum) {
		settili(addnum, true);
	}

	/**
	 * Replaces the stored value outright. It does not add, unlike addtili.
	 */
	public static void settili(int addnum, boolean issave) {
		tili = String.valueOf(addnum);
	}
	
	public static void addtili(int addnum) {
		addtili(addnum, true);
	}

	public static void addtili(int addnum, boolean issave) {
		int temp = Integer.parseInt(tili);
		temp += addnum;
		tili = String.valueOf(temp);
	}


	/**
	 * The snapshot is built first, so serversDatas already holds the current per-server values
	 * when SaveData writes the instance.
	 */
	public void save() {
		saveServerGameData();
		SaveData.saveData(this);
	}

	/**
	 * initGameData runs after SaveData.loadGame, so the account, team, sound and notice fields end
	 * up with the values in the snapshot for curServerId. setsound and setmusic come last, so
	 * AudioUtil receives those final flags. setLocalData only acts when useLocalData is set.
	 */
	public void load() {
		SaveData.loadGame(this);   	   
		setLocalData();
		initGameData();
		setsound(isSoundDisabled);
		setmusic(isMusicDisabled); 
	}
	
	/**
	 * Keeps the static flag and AudioUtil.IsSoundDisabled equal. Setting isSoundDisabled directly
	 * would leave the audio side unchanged.
	 */
	public static void setsound(boolean issound)
	{
		isSoundDisabled = issound;
		AudioUtil.IsSoundDisabled=isSoundDisabled;
	}
	
	public static void setmusic(boolean ismusic)
	{
		isMusicDisabled = ismusic;
		AudioUtil.setMusicDisabled(isMusicDisabled);
	}

	 /**
	  * Every write here has a read in the same position in loadfile, and the stream has no field
	  * tags. A field added, removed or reordered in one method must be changed the same way in the
	  * other, or every later read gets the wrong data.
	  */
	 public void writefile(ObjectOutputStream dos) throws Exception {
		writeString(dos, my_account);
		writeString(dos, my_passwd);
		writeString(dos, my_nickName);

		// The nickname has already been written at this point, so the saved name stays empty. Only
		// the copy in memory takes the account name.
		if(my_nickName.equals(""))
			my_nickName = my_account;

		for ( int i = 0; i < teamArena.length; i++)
			dos.writeInt(teamArena[i]);

		for ( int i = 0; i < teamChallenge.length; i++)
			dos.writeInt(teamChallenge[i]);
		
		for ( int i = 0; i < teamFight.length; i++)
			dos.writeInt(teamFight[i]);

		dos.writeBoolean(isMusicDisabled);
		dos.writeBoolean(isSoundDisabled);
		
		// showmonList is written as an int array in one writeObject call. loadfile reads it back
		// the same way.
		int[] temp = new int[showmonList.size()];
		for ( int i = 0; i < temp.length; i++)
			temp[i] = showmonList.get(i);
		
		dos.writeObject(temp);
		dos.writeInt(firstArena);
		
		dos.writeBoolean(notice_arena);
		dos.writeBoolean(notice_boss);
		dos.writeBoolean(notice_farm);
		dos.writeBoolean(notice_fulltili);
		dos.writeBoolean(notice_getili);
		dos.writeBoolean(notice_shopfresh);
		
		dos.writeInt(curServerId);
		// The snapshot lists hold Strings, int arrays, Booleans, Integers and an ArrayList of
		// Integers, so the whole map can be serialized in one call.
		dos.writeObject(serversDatas);
		dos.writeObject(farmLandCD);
		dos.writeObject(farmUnlock);
		dos.writeObject(localDataVersion);
		dos.writeBoolean(neverShow);
		
		dos.writeInt(totalFailureCount);
		dos.writeBoolean(firstBuy);
		dos.writeObject(firstBuys);
		dos.writeBoolean(hadAppraise);
		dos.writeInt(sectotalFailureCount);

		dos.writeBoolean(secneverShow);
		dos.writeBoolean(sec2_show);
		dos.writeBoolean(sec6_show);

		dos.writeBoolean(showChangwanGift);
  
		dos.writeBoolean(neverShowGongGao);
		
		dos.writeLong(gtodayTime);
		dos.writeLong(TodyTime);

		dos.writeInt(adCount);
		dos.writeBoolean(adShow);
		
		dos.writeObject(failStageHard);
		dos.writeObject(failStageNormal);
		dos.writeBoolean(nevershowad);
		dos.writeObject(worldBoss);
		dos.writeInt(petLevel);
		dos.writeInt(petCurPetEXP);
		dos.writeLong(petTansuoTime);
		dos.writeLong(petseedTime);		
		dos.writeObject(petSkillsArray);
		dos.writeInt(petcurSkillId);
		dos.writeInt(petcurOrnamentId);
		dos.writeObject(petOrnamentArray);
		dos.writeInt(petadv);
		dos.writeLong(petornamentEndTime);
		dos.writeInt(enterCount);
		dos.writeLong(mobileEndTime);
	
		dos.writeLong(lianOuEndTime);
		// ouyuStage is flattened into an int array so it can be written in one writeObject call,
		// the same way as showmonList.
		int[]temps = new int[ouyuStage.size()];
		for( int i=0;i < temps.length;i++)
			temps[i] = ouyuStage.get(i);
	
		dos.writeObject(temps);
		
		dos.writeLong(autoTestEndTime);
		dos.writeInt(mobileGetCount);
		dos.writeInt(firstTimes);
		dos.writeLong(tiaoZhanTime);
		dos.writeInt(feverCount);

		// All twenty per-slot end times are written as separate longs, after the single
		// petornamentEndTime written earlier.
		for ( int i = 0; i < petornamentEndTimes.length; i++)
		{
			dos.writeLong(petornamentEndTimes[i]);
		}	

		dos.writeInt(exchangeCounte);

		for ( int i =0 ;i < codeType.length;i++)
			dos.writeInt(codeType[i]);
		dos.writeInt(nianShouNext);
		
		dos.writeBoolean(headicon_zyw);
		dos.writeBoolean(showzhuyawen);
		dos.writeLong(en_unlockTime);
		dos.writeInt(unlockStage);
		
		for (int i = 0; i < sendedFriendID.length; i++)
			writeString(dos, sendedFriendID[i]);
		
		dos.writeLong(friendsfreshenTime);
		dos.writeInt(friendsHelpCounte);
		
		dos.writeLong(changeGoldTime_en);
		dos.writeLong(buyTiliTime_en);
	
		dos.writeInt(shop_groupID);
		for(int i=0;i<shopStatus.length;i++)
			dos.writeBoolean(shopStatus[i]);
		dos.writeLong(shopflushTime);
		
		dos.writeInt(chouka_one_Count);
		dos.writeLong(chouka_oneTime);
		dos.writeInt(chouka_ten_Count);
		dos.writeLong(chouka_tenTime);
		dos.writeBoolean(petCartoon);
	}

	/**
	 * Clears the per-server snapshot fields (account, password, nickname, teams, sound flags,
	 * showmonList, firstArena and the six notices), but not curServerId and not serversDatas. A
	 * save() after this call replaces the current server's snapshot with the cleared values.
	 */
	public void reSet()
	{
		my_account = "";
		my_passwd = "";
		my_nickName = "";
		for ( int i = 0; i < teamArena.length; i++)
		{
			teamArena[i] = -1;
			teamFight[i] = -1;
			teamChallenge[i] = -1;
		}
		
		isMusicDisabled = false;
		isSoundDisabled = false;
		showmonList.clear();
		firstArena = -1;
		
		notice_getili = false;
		notice_fulltili = false;
		notice_shopfresh = false;
		notice_farm = false;


		
		notice_arena = false;
		notice_boss = false;
	}
	
	/**
	 * Element order is a contract with initGameData, which reads by index 0 to 16. The arrays and
	 * showmonList are added as copies, so reSet leaves the snapshot as it was.
	 */
	public void saveServerGameData()
	{
		serdatas = new ArrayList<Object>();
		serdatas.add(my_account);
		serdatas.add(my_passwd);
		serdatas.add(my_nickName);
		serdatas.add(teamArena.clone());
		serdatas.add(teamChallenge.clone());
		serdatas.add(teamFight.clone());
		serdatas.add(isMusicDisabled);
		serdatas.add(isSoundDisabled);
		serdatas.add(new ArrayList<Integer>(showmonList));
		serdatas.add(firstArena);

		serdatas.add(notice_arena);
		serdatas.add(notice_boss);
		serdatas.add(notice_farm);
		serdatas.add(notice_fulltili);
		serdatas.add(notice_getili);
		serdatas.add(notice_shopfresh);

		serdatas.add(curServerId);

		// Replaces any earlier snapshot stored under the same server id.
		serversDatas.put(curServerId, serdatas);

	}
	
	/**
	 * Does nothing when no snapshot exists. If the map has entries but none for curServerId, get
	 * returns null and the first read throws NullPointerException. The index-based reads and casts
	 * depend on the element order that saveServerGameData uses.
	 */
	public void initGameData()
	{
		HashMap<Integer, ArrayList<Object>> sersDatas = serversDatas;
		if (sersDatas.size() > 0) 
		{
			ArrayList<Object> serdata = sersDatas.get(curServerId);
			my_account = (String) serdata.get(0);
			my_passwd = (String) serdata.get(1);
			my_nickName = (String) serdata.get(2);
			// The team fields get copies of the arrays held inside the snapshot list, replacing the
			// arrays filled by loadfile.
			int[] arr = (int[]) serdata.get(3); 
			teamArena = arr.clone();
			arr = (int[]) serdata.get(4);
			teamChallenge = arr.clone();
			arr = (int[]) serdata.get(5); 
			teamFight = arr.clone();
			isMusicDisabled = (Boolean) serdata.get(6);
			isSoundDisabled = (Boolean) serdata.get(7);
			
			// The list is copied here, so later changes to showmonList do not reach the stored
			// snapshot.
			showmonList = new ArrayList<Integer>((ArrayList<Integer>) serdata.get(8));
			firstArena = (Integer) serdata.get(9);
			
			notice_arena = (Boolean) serdata.get(10);
			notice_boss = (Boolean) serdata.get(11);
			notice_farm = (Boolean) serdata.get(12);
			notice_fulltili = (Boolean) serdata.get(13);
			notice_getili = (Boolean) serdata.get(14);
			notice_shopfresh = (Boolean) serdata.get(15);
			
			// The snapshot is stored under its own curServerId, so this value normally equals the
			// key that was used for the lookup.
			curServerId = (Integer) serdata.get(16);
		}
	}

	/**
	 * One try block covers every read. If the stream ends early or a cast fails, the stack trace
	 * is printed and nothing is rethrown. Fields read before the failure keep their new values,
	 * and the rest keep whatever they held before.
	 */
	public void loadfile(ObjectInputStream dis) throws Exception {
		try {
		my_account = readString(dis);
		my_passwd = readString(dis);
		my_nickName = readString(dis);
		
		for ( int i = 0; i < teamArena.length; i++)
			teamArena[i] = dis.readInt();

		for ( int i = 0; i < teamChallenge.length; i++)
			teamChallenge[i] = dis.readInt();
		
		for ( int i = 0; i < teamFight.length; i++)
			teamFight[i] = dis.readInt();

		isMusicDisabled = dis.readBoolean();
		isSoundDisabled = dis.readBoolean();
		System.out.println("isSound = " + isSoundDisabled + " ismusic = " +isMusicDisabled);
		
		// Appends to showmonList without clearing it first. If a snapshot exists, initGameData
		// later replaces the whole list.
		int[] temp = (int[]) dis.readObject();
		for ( int i = 0; i < temp.length; i++)
			showmonList.add( new Integer (temp[i]));
		
		firstArena = dis.readInt();
		
		notice_arena = dis.readBoolean();
		notice_boss = dis.readBoolean();
		notice_farm = dis.readBoolean();
		notice_fulltili = dis.readBoolean();
		notice_getili = dis.readBoolean();
		notice_shopfresh = dis.readBoolean();
		
		curServerId = dis.readInt();
		// This replaces the map instance and relies on an unchecked cast. initGameData reads the
		// new map afterwards.
		serversDatas = (HashMap<Integer, ArrayList<Object>>) dis.readObject();
		long[] temp_farmLandCD =(long[]) dis.readObject();
		// This copy loops over the destination length, so the stored array must have at least six
		// entries.
		for ( int i = 0; i < farmLandCD.length; i++)
		{
			farmLandCD[i] = temp_farmLandCD[i];
		}		
		
		byte[] temp_farmUnlock = (byte[]) dis.readObject();
		// This copy loops over the stored array's length, so it may not exceed farmUnlock's six
		// slots.
		for ( int i = 0; i < temp_farmUnlock.length; i++)
		{
			farmUnlock[i] = temp_farmUnlock[i];
		}
		localDataVersion = (String) dis.readObject();
		
		neverShow = dis.readBoolean();		
		
		totalFailureCount = dis.readInt();
		firstBuy = dis.readBoolean();
		// The copy is driven by the stored length. Slots past the stored length keep their current
		// values.
		boolean[] temp_firstBuys = (boolean[]) dis.readObject();
		for ( int i = 0; i < temp_firstBuys.length; i++)
		{
			firstBuys[i] = temp_firstBuys[i];
		}
		hadAppraise = dis.readBoolean();
		sectotalFailureCount = dis.readInt();

		secneverShow = dis.readBoolean();
		sec2_show = dis.readBoolean();
		sec6_show = dis.readBoolean();
	
		showChangwanGift = dis.readBoolean();
		neverShowGongGao = dis.readBoolean();
		gtodayTime = dis.readLong();
		TodyTime = dis.readLong();
		adCount = dis.readInt();
		adShow = dis.readBoolean();

		failStageHard = (HashMap<Integer,Integer>) dis.readObject();
		failStageNormal= (HashMap<Integer,Integer>) dis.readObject();
		nevershowad = dis.readBoolean();
		
		// The copy is driven by worldBoss's own length of two, so the stored array needs at least
		// two entries.
		int[] temp_worldBoss  = (int[]) dis.readObject();
		for ( int i = 0; i < worldBoss.length; i++)
		{
			worldBoss[i] = temp_worldBoss[i];
		}
		
		petLevel = dis.readInt();
		petCurPetEXP = dis.readInt();
		petTansuoTime = dis.readLong();
		petseedTime = dis.readLong();		
		// The copies into the skill and ornament arrays are driven by the stored length. They hold
		// up to ten and twenty entries, and a longer stored array throws.
		int [] tempskill = (int[]) dis.readObject();
		for ( int i = 0 ; i < tempskill.length;i ++)
			petSkillsArray[i] = tempskill[i];
		
		petcurSkillId = dis.readInt();
		petcurOrnamentId = dis.readInt();
		int [] tempOrnament = (int[]) dis.readObject();
		for ( int i = 0 ; i < tempOrnament.length;i ++)
			petOrnamentArray[i] = tempOrnament[i];
		
		petadv = dis.readInt();
		petornamentEndTime = dis.readLong();
		enterCount = dis.readInt();
		mobileEndTime = dis.readLong();
		
		lianOuEndTime = dis.readLong();
		int []tempOuyu = (int[]) dis.readObject();
		// Cleared before filling, unlike showmonList, so a load does not add duplicates here.
		ouyuStage.clear();
		for ( int i = 0; i < tempOuyu.length ; i ++)
			ouyuStage.add(tempOuyu[i]);
		
		autoTestEndTime = dis.readLong();
		mobileGetCount = dis.readInt();
		firstTimes = dis.readInt();
		tiaoZhanTime = dis.readLong();
		feverCount = dis.readInt();
		for ( int i = 0; i < petornamentEndTimes.length;i++)
			petornamentEndTimes[i]= dis.readLong();

		exchangeCounte= dis.readInt();
		for ( int i =0;i<codeType.length;i++)
			codeType[i] = dis.readInt();
		nianShouNext = dis.readInt();
		
		headicon_zyw = dis.readBoolean();
		showzhuyawen = dis.readBoolean();
		en_unlockTime = dis.readLong();
		unlockStage = dis.readInt();
		for (int i = 0; i < sendedFriendID.length; i++)
			sendedFriendID[i] = readString(dis);
		
		friendsfreshenTime = dis.readLong();
		friendsHelpCounte = dis.readInt();
		
		changeGoldTime_en = dis.readLong();
		buyTiliTime_en = dis.readLong();
		
		shop_groupID = dis.readInt();
		for(int i=0;i<shopStatus.length;i++)
			shopStatus[i] = dis.readBoolean();
		shopflushTime = dis.readLong();
		
		chouka_one_Count = dis.readInt();
		chouka_oneTime = dis.readLong();
		chouka_ten_Count = dis.readInt();
		chouka_tenTime = dis.readLong();
		
		petCartoon = dis.readBoolean();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
}

	/**
	 * Reads an int length, then that many chars. A length of -1 returns "". A length of 0 or any
	 * other negative value also gives "", because the loop never runs. "abc" arrives as 3 followed
	 * by three chars.
	 */
	public static String readString(ObjectInputStream dis) throws IOException {
		int len = dis.readInt();
		if (len != -1) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < len; i++) {
				sb.append(dis.readChar());
			}
			return sb.toString();
		} else {
			return "";
		}
	}

	/**
	 * A null string is written as length 0 and reads back as "". writeChars writes each char as
	 * two bytes, which is what readChar expects.
	 */
	public static void writeString(ObjectOutputStream dos, String str) throws IOException {
		if (str == null) {
			dos.writeInt(0);
		} else {
			String temp = str.toString();
			int len = temp.length();
			dos.writeInt(len);
			dos.writeChars(temp);
		}
	}

	public static int getCurStage() {
		return getCurStage(isHardModel);
	}
	/**
	 * Normal mode starts at 1 and counts any stage whose normal star value is zero or more. Hard
	 * mode starts at 0 and counts only stages with more than zero hard stars. For normal stars
	 * {3:2, 5:0, 7:-1}, normal mode gives 5. An empty map gives 1 in normal mode and 0 in hard
	 * mode. The result is then capped at maxAdvId.
	 */
	public static int getCurStage(boolean isHard) {
		int stage = 1;
		if (isHard) {
			stage = 0;
		}
		
		Collection<StageData> values = GameNetData.allStageData.values();
		for (StageData sd : values) {
			if (isHard) {
				if (sd.getHardStar() > 0 && sd.getStageId() > stage)
					stage = sd.getStageId();
			} else {
				if (sd.getNormalStar() >= 0 && sd.getStageId() > stage)
					stage = sd.getStageId();
			}
		}
		if (stage > maxAdvId)
			stage = maxAdvId;
		return stage;
	}
	
	/**
	 * Adds both star counts for every stage. Stages {1: normal 3, hard 1} and {2: normal 2, hard
	 * 0} give 6.
	 */
	public static int getAllStar() {
		int star = 0;
		
		Collection<StageData> values = GameNetData.allStageData.values();
		for (StageData sd : values) {
			star += sd.getNormalStar() + sd.getHardStar();
		}
		return star;
	}
	
	/**
	 * Counts only stages with more than zero normal stars, unlike getCurStage's test of zero or
	 * more. With {3:2, 5:0} this gives 3, while getCurStage gives 5.
	 */
	public static int getNormalMaxStage() {
		int stage = 0;
		
		Collection<StageData> values = GameNetData.allStageData.values();
		for (StageData sd : values) {
			if (sd.getNormalStar() > 0 && sd.getStageId() > stage)
				stage = sd.getStageId();
		}
		
		return stage;
	}

	/**
	 * Fills random stage data for local testing. MathUtils.random(20) returns 0 to 20 inclusive,
	 * and the bound is recomputed on every loop check, so how many ids from 0 upward get touched
	 * varies from run to run. Missing stages are created, and each star value is set to 1, 2 or 3.
	 */
	public static void setLocalData() {
		if (useLocalData) {
			for (int i = 0; i < MathUtils.random(20) + 1; ++i) {
				StageData sd = allStageData.get(i);
				if (sd == null) {
					sd = new StageData();
					sd.setStageId(i);
					allStageData.put(sd.getStageId(), sd);
				}
				sd.setHardAtkNum(5);
				sd.setHardStar(MathUtils.random(2) + 1);
				sd.setNormalAtkNum(5);
				sd.setNormalStar(MathUtils.random(2) + 1);
			}		
		}		
	}

	/**
	 * JsonReader.parse(String) treats its argument as JSON text, so the cache key is that text. A
	 * repeated argument returns the same JsonValue object without parsing again.
	 */
	public static JsonValue getparseJson(String path) {
		JsonValue tempjson = null;
		if(jsonList.containsKey(path))
		{
			tempjson = jsonList.get(path);
		}
		else
		{
        	JsonReader jsonreader = new JsonReader();
        	tempjson = jsonreader.parse(path);
        	jsonList.put(path, tempjson);
		}
		return tempjson;
	}
	@Override
	public String getSaveDataName() {
		// The save name comes from the current platform object.
		return Platform.platform.getSaveDataName();
	}
	

	public void perparPaint() {
	}



	/**
	 * Local time minus server time. Local 1000 and server 400 give 600, which is positive when the
	 * local clock is ahead. The result is stored in a static field even though this is an instance
	 * method.
	 */
	public void setimeDifference_cs(long LocalTime_sys,long ServerTime_sys)
	{
		timeDifference_cs = LocalTime_sys-ServerTime_sys;
	}
	public long getSetimeDifference_cs()
	{
		return timeDifference_cs;
	}

	public void setCardGoldTimeByFree(long time) {
		cardGoldTimeByFree = time;
	}

	public long getCardGoldTimeByFree() {
		return cardGoldTimeByFree;
	}

	public void setCardDimaondTimeByFree(long time) {
		cardDimaondTimeByFree = time;
	}

	public long getCardDimaondTimeByFree() {
		return cardDimaondTimeByFree;
	}

	public long getShopRefreshTimeForFree() {
		return shopRefreshTimeForFree;
	}
	public void setShopRefreshTimeForFree(long time)
	{
		shopRefreshTimeForFree = time;
	}
	
	public void setChoukaTimes(int times){
		freeChoukaTimes = times;
	}
	
	public int getChoukaTimes(){
		return freeChoukaTimes;
	}

	public String getStr_version() {
		return str_version;
	}

	public void setStr_version(String str_version) {
		this.str_version = str_version;
	}

	public int getHelpHarvestState() {
		return helpHarvestState;
	}

	public void setHelpHarvestState(int helpHarvestState) {
		this.helpHarvestState = helpHarvestState;
	}

	public static void sendPayMsg(int cost){
	
	}
	public static boolean getPayMsg(){
		return true;
	}

	
	/**
	 * If cardArrayList is null, an empty list is created. The list is then searched by id. A
	 * missing id returns a new Card that is not added to the list, so each call for that id
	 * returns a different object.
	 */
	public Card getCard(int vegid)
	{
		if(cardArrayList==null)
			cardArrayList = new ArrayList<Card>();
		for(int i=0;i<cardArrayList.size();i++)
		{
			if(cardArrayList.get(i).getId() == vegid)
				return cardArrayList.get(i);
		}
		Card card = new Card(vegid);
		return card;


	}
}
