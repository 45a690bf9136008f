/*
 * Holds one player's saved game state and writes it to, or reads it from, Java object streams.
 * Scalar values live in four fixed-size arrays (longData, intDataStr, strData, dayCount),
 * addressed by the static index constants. Inventory, adventures, tasks, mail, vegetables, farms
 * and purchases live in lists of fixed-width rows, keyed by the id in column 0. The constructor
 * seeds a new profile. load() and save() must handle the same thirteen row lists in the same
 * order, and load also rebuilds the mail map from the stored mail strings. Bag accessors choose a
 * list by a numeric bag-type code.
 */
package com.fentera.net.danji;

import com.fentera.Config;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.po.Mail;
import com.fentera.net.danji.util.CalendarUtil;
import com.fentera.net.danji.util.GameUtil;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserData {

	/**
	 * Ceiling that load() writes into gold when the stored gold value is negative.
	 */
	public static final int IntMax = 999999999;

	/**
	 * The only final index here; it fills slot 17 of strData, which the other str_ indices skip
	 * between 16 and 18.
	 */
	public static final int str_dayRech = 17;

	/**
	 * Indices into longData, 0 through 11; the constructor sizes longData with a literal 12 rather
	 * than a max constant, so a new index must grow that literal too.
	 */
	public static int long_getTreeGoldTime = 0;
	public static int long_cardGoldTime = 1;
	public static int long_cardDimaondTime = 2;
	public static int long_pvpTime = 3;
	public static int long_checkEndTime = 4;
	public static int long_refeshEnerTime = 5;
	public static int long_refeshSkillTime = 6;
	public static int long_endMonthCardTime = 7;
	public static int long_serverOpenTime = 8;
	public static int long_createTime = 9;
	public static int long_loginTime = 10;
	public static int long_loginOutTime = 11;

	/**
	 * Indices into intDataStr, 0 through 34; int_max (35) sizes the array, so a new index must
	 * stay below it or int_max must grow.
	 */
	public static int int_lang = 0;
	public static int int_diamond = 1; // 钻石
	public static int int_gold = 2; // 金币
	public static int int_ener = 3; // 能量值
	public static int int_happy = 4;
	public static int int_arena = 5;
	public static int int_lv = 6;
	public static int int_exp = 7;
	public static int int_vipLv = 8;
	public static int int_vipExp = 9;
	public static int int_actId = 10;
	public static int int_checkCnt = 11;
	public static int int_isMailState = 12;
	public static int int_animaState = 13;
	public static int int_dayTaskState = 14;
	public static int int_taskState = 15;
	public static int int_skillValue = 16;
	public static int int_awardState = 17;

	public static int int_offlineExp = 18;
	public static int int_growType = 19;

	public static int int_firstAwardState = 20;

	public static int int_grandTotalMoney = 21;

	public static int int_gtMoneyState = 22;

	public static int int_grandTotalLogin = 23;

	public static int int_osAwardState = 24;

	public static int int_sRechState = 25;

	public static int int_totalRechCnt = 26;

	public static int int_totalCardCnt = 27;
	public static int int_firstSpeed = 28;

	public static int int_costEner = 29;
	public static int int_costRmb = 30;

	public static int int_firstGoldCard = 31;
	public static int int_firstDiamondCard = 32;

	public static int int_dayRech = 33;

	public static int int_mouthday = 34;

	/**
	 * Indices into strData; str_max (23) sizes the array, and slot 17 is taken by str_dayRech.
	 */
	public static int str_sid = 0;
	public static int str_name = 1;
	public static int str_head = 2;
	public static int str_limitBuyId = 3;
	public static int str_newCourseId = 4;
	public static int str_growAwardState = 5;
	public static int str_lvAwardStateStr = 6;
	public static int str_gtLoginStateStr = 7;
	public static int str_costDiaStateStr = 8;
	public static int str_totalLoginStaStr = 9;
	public static int str_cardStateStr = 10;
	public static int str_totalRechStateStr = 11;
	public static int str_dayRechStateStr = 12;

	public static int str_battleKey = 13;

	public static int str_totalCardCnt = 14;
	public static int str_totalRech = 15;
	public static int str_totalRechCnt = 16;
	public static int str_totalLoginCnt = 18;

	public static int str_loginState = 19;
	public static int str_bRechState = 20;

	public static int str_totalCostDia = 21;

	public static int str_totalLogin_data = 22;

	/**
	 * Array sizes used by the constructor; save writes every slot, so raising them changes the
	 * length of the arrays in the stream.
	 */
	public static int int_max = 35;
	public static int str_max = 23;

	/**
	 * Size of dayCount; slot 0 holds the day stamp used by getDayCount and the remaining slots are
	 * the counters that are zeroed when that day changes.
	 */
	public static int dayCount_length = 9;

	/**
	 * Row widths per list; load() copies exactly this many columns from each stored row, so a
	 * stored row shorter than its width throws, and extra columns are dropped.
	 */
	public static int userProp_length = 2;
	public static int userEuip_length = 2;
	public static int userEuipMt_length = 2;
	public static int userVegMt_length = 2;
	public static int userConsume_length = 2;

	/**
	 * Adventure rows: normalAdv rows have 2 columns, and hardHAdv rows have 5, with the id in
	 * column 0.
	 */
	public static int normalAdv_length = 2;
	public static int hardHAdv_length = 5;

	/**
	 * Each mail row has a single column holding the semicolon-joined text that load() splits back
	 * into a Mail.
	 */
	private static int userMails_length = 1;

	private static int userDayTask_length = 3;

	private static int userTask_length = 2;

	public static int userVeg_length = 9;

	public static int farms_length = 5;

	public static int buyData_length = 2;

	/**
	 * Integer values kept as decimal strings; getInt parses on every read and save parses them
	 * all, so every slot must hold a parseable number.
	 */
	private String[] intDataStr;
	/**
	 * Timestamps and other long values, indexed by the long_ constants.
	 */
	private long[] longData;
	private String[] strData;
	/**
	 * Daily counters; read them through getDayCount() so the day-change reset runs first.
	 */
	private long[] dayCount; // 每日清理 0为记录日期

	/**
	 * Bag lists of {id, count} rows; getBagItem, addToBag and delBag pick one by bag-type code.
	 */
	private List<int[]> userProp;
	private List<int[]> userEuip;
	private List<int[]> userEuipMt;
	private List<int[]> userVegMt;
	private List<int[]> userConsume; // 用户材料 id,数量

	private List<int[]> normalAdv;
	private List<int[]> hardHAdv;

	/**
	 * Mail objects keyed by pid; they mirror userMails, which is the persisted form, and are
	 * rebuilt from it in load().
	 */
	private Map<String, Mail> userMailMaps;

	/**
	 * Persisted mail rows; addMail and removeMail keep this list and userMailMaps in step.
	 */
	private List<String[]> userMails;

	private ArrayList<int[]> userDayTask;

	private ArrayList<int[]> userTask;

	/**
	 * Vegetable rows of 9 strings: id, lv, exp, grade, eqId, jeweId, property, star, skillAttr, in
	 * the order initToBag builds them.
	 */
	private List<String[]> userVeg;

	/**
	 * Farm rows of 5 strings: earthId, lv, plantTime, seedId, friendHelp.
	 */
	private List<String[]> farms;

	/**
	 * Purchase records as {key, value} pairs, with no uniqueness check on key.
	 */
	private List<String[]> buyData;

	public List<String[]> getVegs() {
		return userVeg;
	}

	/**
	 * Adds a vegetable row only when no row with the same id exists, and returns true when one
	 * already existed; in that case the existing row is left unchanged and the new values are
	 * discarded.
	 */
	public boolean initToBag(String vegId, String lv, String exp,
			String grade, String eqId, String jeweId, String property,
			String star, String skillAttr) {
		boolean exists = false;
		String[] veg = getVeg(vegId);
		String[] vegNew = { vegId, lv, exp, grade, eqId, jeweId, property,
				star, skillAttr };
		if (veg == null) {
			userVeg.add(vegNew);
		} else {
			exists = true;
		}
		return exists;
	}

	/**
	 * Appends an adventure row with only the id set; the other column stays 0, and the id is not
	 * checked for duplicates.
	 */
	public void initAdv(int advId) {
		int[] adv = new int[UserData.normalAdv_length];
		adv[0] = advId;
		normalAdv.add(adv);
	}

	/**
	 * Linear scan by column 0 that returns the shared row itself, so edits to the result change
	 * the stored data; it returns null if no row matches, and a null vegId throws.
	 */
	public String[] getVeg(String vegId) {
		String[] veg = null;
		for (int i = 0; i < userVeg.size(); i++) {
			String[] VEG = userVeg.get(i);
			String VEGID = VEG[0]; // 野菜id
			if (vegId.equals(VEGID)) {
				veg = VEG;
				break;
			}
		}
		return veg;
	}

	public List<String[]> getFarms() {
		return farms;
	}

	/**
	 * Appends a farm row without checking for an existing earthId, unlike initToBag, so repeated
	 * calls create duplicate rows.
	 */
	public String[] initFarm(String earthId, String lv, String plantTime,
			String seedId, String friendHelp) {
		String[] farm = { earthId, lv, plantTime, seedId, friendHelp };
		farms.add(farm);
		return farm;
	}

	/**
	 * Returns the first farm row whose earthId matches, or null if none does; the row is shared,
	 * not copied.
	 */
	public String[] getFarm(String earthId) {
		String[] farm = null;
		for (int i = 0; i < farms.size(); i++) {
			String[] FARM = farms.get(i);
			String EARTHID = FARM[0];
			if (earthId.equals(EARTHID)) {
				farm = FARM;
				break;
			}
		}
		return farm;
	}

	/**
	 * Builds a fresh profile: creates every list and array, stamps the creation time, sets
	 * defaults, seeds the three starting vegetables, the status strings, the first adventure and
	 * the initial tasks, then stamps dayCount[0] with today.
	 */
	public UserData() {
		userVegMt = new ArrayList<int[]>();
		intDataStr = new String[UserData.int_max];
		// Literal size that must cover long_loginOutTime (11).
		longData = new long[12];
		strData = new String[UserData.str_max];
		dayCount = new long[UserData.dayCount_length];

		userProp = new ArrayList<int[]>();
		userConsume = new ArrayList<int[]>();
		normalAdv = new ArrayList<int[]>();
		hardHAdv = new ArrayList<int[]>();
		userEuip = new ArrayList<int[]>();
		userEuipMt = new ArrayList<int[]>();
		userMailMaps = new HashMap<String, Mail>();
		userMails = new ArrayList<String[]>();
		userDayTask = new ArrayList<int[]>();
		userTask = new ArrayList<int[]>();
		userVeg = new ArrayList<String[]>();
		farms = new ArrayList<String[]>();
		buyData = new ArrayList<String[]>();

		// Only the creation time is set here; every other long slot starts at 0.
		longData[long_createTime] = System.currentTimeMillis();

		// Every int slot must start as "0", because getInt and save parse each slot and a null
		// would throw.
		for (int i = 0; i < intDataStr.length; i++) {
			intDataStr[i] = "0";
		}
		// Starting energy is 40 and starting level is 1.
		intDataStr[int_ener] = "40";
		intDataStr[int_lv] = 1 + "";
		updateString(str_head, GameUtil.getConstantValue("DEFAULT_HEAD"));
		String jewelId = "0,0,0,0";
		String eqId = "0,0,0,0";
		// Starting vegetables 1, 98 and 99 each begin with lv 1, exp 0, grade 1, star 1, four
		// empty equipment and jewel slots, and the skill string that VegetableService returns for
		// that id.
		initToBag(1 + "", 1 + "", 0 + "", 1 + "", eqId, jewelId, "", "1",
				VegetableService.getInstance().getVegSkillStr(1));
		initToBag(98 + "", 1 + "", 0 + "", 1 + "", eqId, jewelId, "", "1",
				VegetableService.getInstance().getVegSkillStr(98));
		initToBag(99 + "", 1 + "", 0 + "", 1 + "", eqId, jewelId, "", "1",
				VegetableService.getInstance().getVegSkillStr(99));

		// Zero-filled state strings in the formats the rest of the game reads; the digit counts
		// set how many flags each one can hold.
		updateString(str_growAwardState, "0000000");
		updateString(str_lvAwardStateStr, "00000");
		updateString(str_gtLoginStateStr, "00000000");
		updateString(str_costDiaStateStr, "0-00000");
		updateString(str_totalRechStateStr, "0-000000");
		updateString(str_dayRechStateStr, "0-00000");
		updateString(str_totalLoginStaStr, "0-0000000000");
		updateString(str_totalRech, "0-0");
		updateString(str_totalRechCnt, "0-0");
		updateString(UserData.str_dayRech, "0-0");
		updateString(str_totalLoginCnt, "0-0");
		updateString(str_loginState, "0-0");
		updateString(str_bRechState, "0-0");
		updateString(str_totalCostDia, "0-0");
		updateString(str_totalLogin_data, "0-0");

		updateString(str_limitBuyId, "");
		updateInt(int_awardState, 1);

		// Adventure 1 is unlocked by default, and the starting tasks come from the NEW_MISSION
		// constant.
		initAdv(1);
		initTask();
		// Stamps the current day so that needClearDayCount, which ignores a stamp of 0, can later
		// detect a day change.
		dayCount[0] = CalendarUtil.currentData();

		// 测试
		if (Config.stageAllOpen) {
			// With Config.stageAllOpen set, the profile gets level 80, adventures 2 to 200 with
			// column 1 set to 3 in both modes, large stocks of each material and equipment id, and
			// high energy, gold and diamonds.
			intDataStr[int_lv] = 80 + "";
			for (int i = 2; i <= 200; i++) {
				int[] adv = { i, 3 };
				normalAdv.add(adv);

				int[] adv1 = new int[5];
				adv1[0] = i;
				adv1[1] = 3;
				hardHAdv.add(adv1);
			}
			for (int i = 1; i <= 14; i++) {
				int[] consume = { i, 1000 };
				userConsume.add(consume);
			}
			for (int i = 1; i <= 19; i++) {
				int[] eqip = { i, 1000 };
				userEuipMt.add(eqip);
			}
			for (int i = 1; i <= 21; i++) {
				int[] vm = { i, 180 };
				userVegMt.add(vm);
			}
			int[] vm = { 98, 180 };
			userVegMt.add(vm);
			int[] vm1 = { 99, 180 };
			userVegMt.add(vm1);

			intDataStr[int_ener] = 100000 + "";
			intDataStr[int_gold] = 1000000 + "";
			intDataStr[int_diamond] = 100000 + "";

			for (int i = 1; i <= 98; i++) {
				int[] e = { i, 180000 };
				userEuip.add(e);
			}
		}

	}

	/**
	 * Splits the NEW_MISSION constant on '*' and adds one task row per id, with column 1 at 0; a
	 * non-numeric piece throws NumberFormatException out of the constructor.
	 */
	private void initTask() {
		// String.split never returns null and returns at least one element, so the guard below
		// always passes.
		String[] tasks = GameUtil.getConstantValue("NEW_MISSION").split("\\*");
		if (tasks != null && tasks.length > 0) {
			for (String id : tasks) {
				int taskId = Integer.parseInt(id);
				int[] task = new int[UserData.userTask_length];
				task[0] = taskId;
				addUserTask(task);
			}
		}
	}

	public List<String[]> getBuyData() {
		return buyData;
	}

	/**
	 * Appends a new pair every time, so the same key can appear more than once.
	 */
	public void addBuyData(String key, String value) {
		String[] sts = { key, value };
		buyData.add(sts);
	}

	/**
	 * Removal uses List.removeAll, which compares arrays by reference, so only the exact row
	 * arrays obtained from getBuyData() are removed.
	 */
	public void removeAllBuyData(List<String[]> buyDatas) {
		buyData.removeAll(buyDatas);
	}

	/**
	 * Reads the records in exactly the order save() writes them: long fields, int fields, daily
	 * counters, strings, then the thirteen lists from userProp to buyData. Any exception is
	 * printed and rethrown to the caller, and a failed read leaves the fields already replaced
	 * plus the constructor defaults for the rest.
	 */
	public void load(ObjectInputStream input) throws Exception {
		try {
			long[] longTemp = (long[]) input.readObject();
			for (int i = 0; i < longTemp.length; i++) {
				longData[i] = longTemp[i];
			}

			// Stored ints are turned back into strings; if fewer were saved than int_max, the
			// higher slots keep the constructor's "0".
			int[] temp = (int[]) input.readObject();
			for (int i = 0; i < temp.length; i++) {
				intDataStr[i] = temp[i] + "";
			}
			// Any negative stored gold is replaced by IntMax (999999999); non-negative values pass
			// through unchanged.
			int gold = Integer.parseInt(intDataStr[int_gold]);
			if (gold < 0) {
				gold = UserData.IntMax;
			}
			intDataStr[int_gold] = gold + "";

			// Restores the daily counters including the day stamp in slot 0; getDayCount decides
			// later whether they are stale.
			long[] longTemp2 = (long[]) input.readObject();
			for (int i = 0; i < longTemp2.length; i++) {
				dayCount[i] = longTemp2[i];
			}

			String[] str = (String[]) input.readObject();
			for (int i = 0; i < str.length; i++) {
				strData[i] = str[i];
			}

			// Each list is replaced by new row arrays copied column by column, so the loaded state
			// shares no rows with the stream's objects.
			int[][] tempItem = (int[][]) input.readObject();
			userProp = new ArrayList<int[]>();
			for (int i = 0; i < tempItem.length; i++) {
				int[] temp1 = new int[userProp_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem[i][j];
				}
				userProp.add(temp1);
			}

			int[][] tempItem1 = (int[][]) input.readObject();
			userEuip = new ArrayList<int[]>();
			for (int i = 0; i < tempItem1.length; i++) {
				int[] temp1 = new int[userEuip_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem1[i][j];
				}
				userEuip.add(temp1);
			}

			int[][] tempItem2 = (int[][]) input.readObject();
			userEuipMt = new ArrayList<int[]>();
			for (int i = 0; i < tempItem2.length; i++) {
				int[] temp1 = new int[userEuipMt_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem2[i][j];
				}
				userEuipMt.add(temp1);
			}

			int[][] tempItem3 = (int[][]) input.readObject();
			userVegMt = new ArrayList<int[]>();
			for (int i = 0; i < tempItem3.length; i++) {
				int[] temp1 = new int[userVegMt_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem3[i][j];
				}
				userVegMt.add(temp1);
			}

			int[][] tempItem4 = (int[][]) input.readObject();
			userConsume = new ArrayList<int[]>();
			for (int i = 0; i < tempItem4.length; i++) {
				int[] temp1 = new int[userConsume_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem4[i][j];
				}
				userConsume.add(temp1);
			}

			int[][] tempItem5 = (int[][]) input.readObject();
			normalAdv = new ArrayList<int[]>();
			for (int i = 0; i < tempItem5.length; i++) {
				int[] temp1 = new int[normalAdv_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem5[i][j];
				}
				normalAdv.add(temp1);
			}

			int[][] tempItem6 = (int[][]) input.readObject();
			hardHAdv = new ArrayList<int[]>();
			for (int i = 0; i < tempItem6.length; i++) {
				int[] temp1 = new int[hardHAdv_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem6[i][j];
				}
				hardHAdv.add(temp1);
			}

			String[][] tempItem7 = (String[][]) input.readObject();
			userMails = new ArrayList<String[]>();
			for (int i = 0; i < tempItem7.length; i++) {
				String[] temp1 = new String[userMails_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem7[i][j];
				}
				userMails.add(temp1);
			}

			int[][] tempItem8 = (int[][]) input.readObject();
			userDayTask = new ArrayList<int[]>();
			for (int i = 0; i < tempItem8.length; i++) {
				int[] temp1 = new int[userDayTask_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem8[i][j];
				}
				userDayTask.add(temp1);
			}

			int[][] tempItem9 = (int[][]) input.readObject();
			userTask = new ArrayList<int[]>();
			for (int i = 0; i < tempItem9.length; i++) {
				int[] temp1 = new int[userTask_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem9[i][j];
				}
				userTask.add(temp1);
			}

			String[][] tempItem10 = (String[][]) input.readObject();
			userVeg = new ArrayList<String[]>();
			for (int i = 0; i < tempItem10.length; i++) {
				String[] temp1 = new String[userVeg_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem10[i][j];
				}
				userVeg.add(temp1);
			}

			String[][] tempItem11 = (String[][]) input.readObject();
			farms = new ArrayList<String[]>();
			for (int i = 0; i < tempItem11.length; i++) {
				String[] temp1 = new String[farms_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem11[i][j];
				}
				farms.add(temp1);
			}

			String[][] tempItem12 = (String[][]) input.readObject();
			buyData = new ArrayList<String[]>();
			for (int i = 0; i < tempItem12.length; i++) {
				String[] temp1 = new String[buyData_length];
				for (int j = 0; j < temp1.length; j++) {
					temp1[j] = tempItem12[i][j];
				}
				buyData.add(temp1);
			}

			// A separate try block ensures a malformed mail string stops only the mail rebuild;
			// the earlier fields stay loaded and no exception reaches the caller.
			try {
				if (userMails != null && userMails.size() > 0) {
					for (int i = 0; i < userMails.size(); i++) {
						Mail mail = new Mail();
						// Expects nine ';' fields in the order pid, sender, id, title, content,
						// attachment, isRead, isGet, sendTime; a row with fewer fields throws and
						// ends the rebuild for all later mails.
						String[] mailStrs = userMails.get(i)[0].split("\\;");
						mail.setPid(mailStrs[0]);
						mail.setSendNickname(mailStrs[1]);
						mail.setId(mailStrs[2]);
						mail.setTitle(mailStrs[3]);
						mail.setContent(mailStrs[4]);
						mail.setAttachment(mailStrs[5]);
						mail.setIsRead(Byte.parseByte(mailStrs[6]));
						mail.setIsGet(Byte.parseByte(mailStrs[7]));
						mail.setSendTime(Long.parseLong(mailStrs[8]));
						// The map is not cleared first, so entries put there before load() remain
						// alongside the loaded ones.
						userMailMaps.put(mail.getPid(), mail);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Writes four arrays and thirteen row lists in the fixed order load() reads, so any change
	 * here must be mirrored there.
	 */
	public void save(ObjectOutputStream output) throws Exception {

		output.writeObject(longData);

		// The string slots are parsed back to ints for storage; a non-numeric slot throws
		// NumberFormatException before anything after longData is written.
		int[] intData = new int[intDataStr.length];
		for (int i = 0; i < intData.length; i++) {
			intData[i] = Integer.parseInt(intDataStr[i]);
		}
		output.writeObject(intData);
		output.writeObject(dayCount);
		output.writeObject(strData);

		// The outer arrays hold the live row arrays instead of copies, so the rows must not be
		// changed while the stream is still writing them.
		int[][] tempItem = new int[userProp.size()][];
		for (int i = 0; i < userProp.size(); i++) {
			tempItem[i] = userProp.get(i);
		}
		output.writeObject(tempItem);

		int[][] tempItem1 = new int[userEuip.size()][];
		for (int i = 0; i < userEuip.size(); i++) {
			tempItem1[i] = userEuip.get(i);
		}
		output.writeObject(tempItem1);

		int[][] tempItem2 = new int[userEuipMt.size()][];
		for (int i = 0; i < tempItem2.length; i++) {
			tempItem2[i] = userEuipMt.get(i);
		}
		output.writeObject(tempItem2);

		int[][] tempItem3 = new int[userVegMt.size()][];
		for (int i = 0; i < tempItem3.length; i++)
			tempItem3[i] = userVegMt.get(i);
		output.writeObject(tempItem3);

		int[][] tempItem4 = new int[userConsume.size()][];
		for (int i = 0; i < tempItem4.length; i++) {
			tempItem4[i] = userConsume.get(i);
		}
		output.writeObject(tempItem4);

		int[][] tempItem5 = new int[normalAdv.size()][];
		for (int i = 0; i < tempItem5.length; i++) {
			tempItem5[i] = normalAdv.get(i);
		}
		output.writeObject(tempItem5);

		int[][] tempItem6 = new int[hardHAdv.size()][];
		for (int i = 0; i < tempItem6.length; i++) {
			tempItem6[i] = hardHAdv.get(i);
		}
		output.writeObject(tempItem6);

		String[][] tempItem7 = new String[userMails.size()][];
		for (int i = 0; i < tempItem7.length; i++) {
			tempItem7[i] = userMails.get(i);
		}
		output.writeObject(tempItem7);

		int[][] tempItem8 = new int[userDayTask.size()][];
		for (int i = 0; i < tempItem8.length; i++) {
			tempItem8[i] = userDayTask.get(i);
		}
		output.writeObject(tempItem8);

		int[][] tempItem9 = new int[userTask.size()][];
		for (int i = 0; i < tempItem9.length; i++) {
			tempItem9[i] = userTask.get(i);
		}
		output.writeObject(tempItem9);

		String[][] tempItem10 = new String[userVeg.size()][];
		for (int i = 0; i < tempItem10.length; i++) {
			tempItem10[i] = userVeg.get(i);
		}
		output.writeObject(tempItem10);

		String[][] tempItem11 = new String[farms.size()][];
		for (int i = 0; i < tempItem11.length; i++) {
			tempItem11[i] = farms.get(i);
		}
		output.writeObject(tempItem11);

		String[][] tempItem12 = new String[buyData.size()][];
		for (int i = 0; i < tempItem12.length; i++) {
			tempItem12[i] = buyData.get(i);
		}
		output.writeObject(tempItem12);

	}

	/**
	 * The indexed accessors below do no range check; an index outside the array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void updateLong(int index, long value) {
		longData[index] = value;
	}

	public long getLong(int index) {
		return longData[index];
	}

	public void updateInt(int index, int value) {
		intDataStr[index] = value + "";
	}

	/**
	 * Parses the stored decimal string on each call; for example, updateInt(int_gold, 500) stores
	 * "500" and getInt(int_gold) returns 500.
	 */
	public int getInt(int index) {
		return Integer.parseInt(intDataStr[index]);
	}

	public void updateString(int index, String value) {
		strData[index] = value;
	}

	public String getString(int index) {
		return strData[index];
	}

	/**
	 * Maps type codes to lists: 1 is consumables, 2 is vegetable materials, 3 is equipment, 4 is
	 * equipment materials, 6 is props, 7 is normal adventures and 8 is hard adventures; any other
	 * code returns null.
	 */
	public List<int[]> getBags(int bagType) {
		List<int[]> bags = null;
		switch (bagType) {
		case 2:
			bags = userVegMt;
			break;
		case 1:
			bags = userConsume;
			break;
		case 6:
			bags = userProp;
			break;
		case 3:
			bags = userEuip;
			break;
		case 4:
			bags = userEuipMt;
			break;
		case 7:
			bags = normalAdv;
			break;
		case 8:
			bags = hardHAdv;
			break;
		}
		return bags;
	}

	/**
	 * Same code mapping as getBags; it returns the first row whose column 0 equals id, shared
	 * rather than copied, or null if the code is unknown or nothing matches.
	 */
	public int[] getBagItem(int bagType, int id) {
		int[] item = null;
		switch (bagType) {
		case 2:
			int t = userVegMt.size();
			for (int i = 0; i < t; i++) {
				int[] ITEM = userVegMt.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					item = ITEM;
					break;
				}
			}
			break;
		case 1:
			int tx = userConsume.size();
			for (int i = 0; i < tx; i++) {
				int[] ITEM = userConsume.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					item = ITEM;
					break;
				}
			}
			break;
		case 6:
			int ty = userProp.size();
			for (int i = 0; i < ty; i++) {
				int[] ITEM = userProp.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					item = ITEM;
					break;
				}
			}
			break;
		case 3:
			int tz = userEuip.size();
			for (int i = 0; i < tz; i++) {
				int[] ITEM = userEuip.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					item = ITEM;
					break;
				}
			}
			break;
		case 4:
			int ta = userEuipMt.size();
			for (int i = 0; i < ta; i++) {
				int[] ITEM = userEuipMt.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					item = ITEM;
					break;
				}
			}
			break;
		case 7:
			int td = normalAdv.size();
			for (int i = 0; i < td; i++) {
				int[] ITEM = normalAdv.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					item = ITEM;
					break;
				}
			}
			break;
		case 8:
			int te = hardHAdv.size();
			for (int i = 0; i < te; i++) {
				int[] ITEM = hardHAdv.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					item = ITEM;
					break;
				}
			}
			break;
		}
		return item;
	}

	/**
	 * Removes the first row with the given id from one of the five item bags (codes 1, 2, 3, 4 and
	 * 6); codes 7 and 8 and any unknown code do nothing, as does an id that is absent.
	 */
	public void delBag(byte bagType, int id) {
		switch (bagType) {
		case 2:
			int t = userVegMt.size();
			for (int i = 0; i < t; i++) {
				int[] ITEM = userVegMt.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					// Breaking right after remove(i) stops the loop from reaching an index past
					// the list's shrunken size.
					userVegMt.remove(i);
					break;
				}
			}
			break;
		case 1:
			int tx = userConsume.size();
			for (int i = 0; i < tx; i++) {
				int[] ITEM = userConsume.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					userConsume.remove(i);
					break;
				}
			}
			break;
		case 6:
			int ty = userProp.size();
			for (int i = 0; i < ty; i++) {
				int[] ITEM = userProp.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					userProp.remove(i);
					break;
				}
			}
			break;
		case 3:
			int tz = userEuip.size();
			for (int i = 0; i < tz; i++) {
				int[] ITEM = userEuip.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					userEuip.remove(i);
					break;
				}
			}
			break;
		case 4:
			int ta = userEuipMt.size();
			for (int i = 0; i < ta; i++) {
				int[] ITEM = userEuipMt.get(i);
				int ID = ITEM[0];
				if (ID == id) {
					userEuipMt.remove(i);
					break;
				}
			}
			break;
		}
	}

	/**
	 * Adds num to an existing row's count, or appends a new {id, num} row, and returns the
	 * resulting count; for example, with {5, 3} already in consumables, addToBag(1, 5, 2) makes it
	 * {5, 5} and returns 5. bagType must be one of the seven codes, or the final read throws
	 * NullPointerException.
	 */
	public int addToBag(int bagType, int id, int num) {
		int[] bagItem = null;
		switch (bagType) {
		case 1:
			bagItem = getBagItem(bagType, id);
			if (bagItem == null) {
				bagItem = new int[userConsume_length];
				bagItem[0] = id;
				bagItem[1] = num;
				userConsume.add(bagItem);
			} else {
				int num0 = bagItem[1];
				bagItem[1] = num0 + num;
			}
			break;
		case 6:
			bagItem = getBagItem(bagType, id);
			if (bagItem == null) {
				bagItem = new int[userProp_length];
				bagItem[0] = id;
				bagItem[1] = num;
				userProp.add(bagItem);
			} else {
				int num0 = bagItem[1];
				bagItem[1] = num0 + num;
			}
			break;
		case 3:
			bagItem = getBagItem(bagType, id);
			if (bagItem == null) {
				bagItem = new int[userEuip_length];
				bagItem[0] = id;
				bagItem[1] = num;
				userEuip.add(bagItem);
			} else {
				int num0 = bagItem[1];
				bagItem[1] = num0 + num;
			}
			break;
		case 4:
			bagItem = getBagItem(bagType, id);
			if (bagItem == null) {
				bagItem = new int[userEuipMt_length];
				bagItem[0] = id;
				bagItem[1] = num;
				userEuipMt.add(bagItem);
			} else {
				int num0 = bagItem[1];
				bagItem[1] = num0 + num;
			}
			break;
		case 2:
			bagItem = getBagItem(bagType, id);
			if (bagItem == null) {
				bagItem = new int[userVegMt_length];
				bagItem[0] = id;
				bagItem[1] = num;
				userVegMt.add(bagItem);
			} else {
				int num0 = bagItem[1];
				bagItem[1] = num0 + num;
			}
			break;
		case 7:
			bagItem = getBagItem(bagType, id);
			// Adventure codes ignore num: they only add a row when the id is absent, and the
			// return value is the existing column 1, or 0 for a new row.
			if (bagItem == null) {
				bagItem = new int[normalAdv_length];
				bagItem[0] = id;
				normalAdv.add(bagItem);
			}
			break;
		case 8:
			bagItem = getBagItem(bagType, id);
			if (bagItem == null) {
				bagItem = new int[hardHAdv_length];
				bagItem[0] = id;
				hardHAdv.add(bagItem);
			}
			break;
		}
		// The addition is unchecked int arithmetic, so a sum above Integer.MAX_VALUE wraps
		// negative.
		return bagItem[1];
	}

	public ArrayList<int[]> getUserDayTask() {
		return userDayTask;
	}

	public void setUserDayTask(ArrayList<int[]> userDayTask) {
		this.userDayTask = userDayTask;
	}

	public ArrayList<int[]> getUserTask() {
		return userTask;
	}

	public void setUserTask(ArrayList<int[]> userTask) {
		this.userTask = userTask;
	}

	/**
	 * Copies columns 1 and 2 into the first stored day task with the same id; if no id matches,
	 * nothing changes.
	 */
	public void updateUserDayTask(int[] task) {
		if (task != null) {
			for (int i = 0; i < userDayTask.size(); i++) {
				int[] dayTask = userDayTask.get(i);
				if (dayTask[0] == task[0]) {
					dayTask[1] = task[1];
					dayTask[2] = task[2];
					break;
				}
			}
		}
	}

	public void addUserDayTask(int[] task) {
		if (task != null) {
			userDayTask.add(task);
		}
	}

	public void removeAllDayTask(List<int[]> dayTasks) {
		userDayTask.removeAll(dayTasks);
	}

	/**
	 * Copies only column 1 into the first stored task with the same id; if no id matches, nothing
	 * changes.
	 */
	public void updateUserTask(int[] task) {
		if (task != null) {
			for (int i = 0; i < userTask.size(); i++) {
				int[] task2 = userTask.get(i);
				if (task2[0] == task[0]) {
					task2[1] = task[1];
					break;
				}
			}
		}
	}

	public void addUserTask(int[] task) {
		if (task != null)
			userTask.add(task);
	}

	/**
	 * Removes by array reference, so the argument must be the stored row itself; an equal-valued
	 * copy removes nothing.
	 */
	public void romoveUserTask(int[] task) {
		userTask.remove(task);
	}

	/**
	 * Counts vegetables whose grade in column 3 is at least gradeLv, leaving out ids "98" and
	 * "99"; a grade that is not a valid byte throws NumberFormatException.
	 */
	public int getCountByGrade(byte gradeLv) {
		int count = 0;
		for (String[] veg : userVeg) {
			byte grade = Byte.valueOf(veg[3]);
			if (!"98".equals(veg[0])
					&& !"99".equals(veg[0])
					&& grade >= gradeLv) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Returns a new list holding every vegetable row except ids "98" and "99"; the rows themselves
	 * are shared with userVeg.
	 */
	public List<String[]> getComVeg() {
		List<String[]> comVegetables = new ArrayList<String[]>();
		for (String[] veg : userVeg) {
			if (!"98".equals(veg[0])
					&& !"99".equals(veg[0])) {
				comVegetables.add(veg);
			}
		}
		return comVegetables;
	}

	/**
	 * Returns the map's live values view, so later addMail and removeMail calls show up in it.
	 */
	public Collection<Mail> getUserMailMaps() {
		return userMailMaps.values();
	}

	public void setUserMailMaps(Map<String, Mail> userMailMaps) {
		this.userMailMaps = userMailMaps;
	}

	/**
	 * Keeps both forms in step; the row stores mail.toStr(), which load() splits on ';' into nine
	 * fields, so toStr must produce that layout.
	 */
	public void addMail(Mail mail) {
		userMails.add(new String[] { mail.toStr() });
		userMailMaps.put(mail.getPid(), mail);
	}

	/**
	 * Deletes the first stored row whose first ';' field equals the mail's pid, then drops the map
	 * entry.
	 */
	public void removeMail(Mail mail) {
		for (String[] mailStrs : userMails) {
			String[] mailStr = mailStrs[0].split("\\;");
			if (mailStr != null && mailStr[0].equals(mail.getPid())) {
				// Leaving the for-each loop right after removing avoids the
				// ConcurrentModificationException that continuing the iteration would raise.
				userMails.remove(mailStrs);
				break;
			}
		}
		userMailMaps.remove(mail.getPid());
	}

	public Mail getMailByPid(String pid) {
		return userMailMaps.get(pid);
	}

	public List<String[]> getUserMails() {
		return userMails;
	}

	public void setUserMails(List<String[]> userMails) {
		this.userMails = userMails;
	}

	/**
	 * Lazily resets the daily counters: when the stored day differs from today, every counter is
	 * zeroed, the stamp is renewed and the game state is saved at once; otherwise the live array
	 * is returned as it is.
	 */
	public long[] getDayCount() {
		long resetTime = dayCount[0];
		if (needClearDayCount(resetTime)) {
			dayCount = new long[dayCount_length];
			dayCount[0] = CalendarUtil.currentData();
			// Saving right away persists the reset even if no other change triggers a save.
			DanjiData.getInstance().save();
		}
		return dayCount;
	}

	/**
	 * Returns true only for a nonzero stamp that differs from CalendarUtil.currentData(); a stamp
	 * of 0 never triggers a reset.
	 */
	public boolean needClearDayCount(long date) {
		boolean clear = false;
		int today = CalendarUtil.currentData();
		if (date != 0 && today != (date)) {
			clear = true;
		}
		return clear;
	}

	/**
	 * For each index from 0 to normalAdv.size()-1, looks up that adventure id's type in the local
	 * table and, for type 2 or 8, makes sure a hard-adventure row with that id exists. It works
	 * through DanjiData.userData rather than this instance.
	 */
	public void checkHardAdv() {
		for (int i = 0; i < normalAdv.size(); i++) {
			// The loop index itself is the table row key, so row ids are checked from 0 regardless
			// of the ids stored in normalAdv.
			int type = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(i),
					"type");
			if (type == 2 || type == 8) {
				int[] adv = DanjiData.userData.getBagItem(8, i);
				if (adv == null) {
					// addToBag with code 8 ignores the count of 1 and only creates the row.
					DanjiData.userData.addToBag(8, i, 1);
				}
			}
		}
	}
}
