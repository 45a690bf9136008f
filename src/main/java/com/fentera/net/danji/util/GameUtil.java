/*
 * Static helpers for game rules: random draws and weighted drops, serial numbers, string checks,
 * and lookups into local data tables through Data_Load with ITblName paths. Many methods read the
 * current player from DanjiData.userData and combine it with table rows. For example,
 * getVipNumPrice checks a VIP limit via checkCount and then prices the purchase via getExprValue.
 * updateBattleEner and updateCostEner save nothing themselves; they fill a column-to-value map for
 * the caller and push change notices through UserService.
 */
package com.fentera.net.danji.util;

import com.net.Request;
import com.renvatec.ResponseListener;
import com.fentera.Config;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.MDException;
import com.fentera.net.danji.UserData;
import com.fentera.net.danji.UserService;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameUtil {

    private static DecimalFormat df_zero3 = new DecimalFormat("000");
    private static DecimalFormat df_zero4 = new DecimalFormat("0000");
	/**
	 * 全局随机器
	 */
	private static final Random random = new Random();
	/**
	 * 生成唯一号.
	 * @return 
	 */
    public static synchronized String getSerial() {
        StringBuffer serial = new StringBuffer();
        // Takes the hex of epoch seconds minus its first two digits, then appends the SeedCache
        // seed, so 0x12345678 seconds give "345678" plus the seed. The time part repeats every
        // 16^6 seconds (about 194 days), so uniqueness also rests on the seed.
        serial.append(Long.toHexString(System.currentTimeMillis() / 1000).substring(2)
                + SeedCache.getInstance().getSeed());
        return serial.toString();
    }
    /**
     * 覆盖字符串.
     * 
     * @param str 目标字符串
     * @param n 位置
     * @param newChar 要覆盖的字符
     * @return 
     */
	public static String replace(String str, int n, String newChar) {
		// n is 1-based: replace("abcd", 2, "X") keeps "a", skips index 1 and gives "aXcd". An n
		// outside 1..length makes substring throw.
		String s1 = str.substring(0, n - 1);
		String s2 = str.substring(n, str.length());
		return s1 + newChar + s2;
	}
	/**
	 * 返回区间内随机数.
	 * 
	 * @param min 最小值
	 * @param max 最大值
	 * @return 随机数
	 */
	public static int getRandomValue(int min, int max){
		// Inclusive on both ends: min 3, max 5 calls nextInt(3), which gives 0..2, shifted to
		// 3..5. A max below min makes the bound non-positive, and nextInt throws.
		return Math.abs(random.nextInt(max + 1 - min)) + min;
	}
	/**
	 * 返回区间内随机数.大于等于0小于指定数
	 * 
	 * @param value 最大值:不可能取到
	 * @return 随机数
	 */
	public static int getRandomValue(int value){
		return random.nextInt(value);
	}
	/**
	 * 物品掉落概率算法.
	 * 
	 * @param ratio 配比数组
	 * @param drops 物品数组
	 * @param rand 随机数
	 * @return 物品编号
	 */
	public static String itemRatio(int[] ratio, String[] drops, int rand) {
		int sum = 0;
		int t = ratio.length;
		String s = null;
		for (int i = 0; i < t; i++) {
			// Each drop owns the range [sum, sum + ratio[i]) of the running total. With ratio
			// {50,30,20} and rand 65, the draw misses [0,50) and hits [50,80), giving drops[1]. A
			// negative rand, or one at or past the total, returns null.
			if (rand >= sum && rand < ratio[i] + sum) {
				s = drops[i];
				break;
			}
			sum += ratio[i];
		}
		return s;
	}
	/**
	 * 判断时间是否超过指定天
	 * @param time 时间
	 * @param day 天数
	 * @return 结果
	 */
	public static  boolean isOverDay(long time, int day){
		// True until more than day days have passed since time; with day 2 it stays true for
		// 172,800,000 ms. The long literal keeps day times a day's milliseconds from overflowing
		// int.
		return time + day * (1000L * 60 * 60 * 24) >= System.currentTimeMillis();
	}
	/**
	 * 根据字符串判断是否有.
	 * 
	 * @param array
	 * @param element
	 * @return
	 */
	public static boolean haveElement(String[] array, String element) {
		for (int i = 0; i < array.length; i++) {
			if (element.equals(array[i])) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean haveElement(int[] array, int element) {
		for (int i = 0; i < array.length; i++) {
			if (element == array[i]) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 购买vip次数检测
	 * 
	 * @return
	 * @throws MDException 
	 */
	public static int getVipNumPrice(int type, int expr) throws MDException {
		// Types 1, 3 and 4 check the used count, then price via getExprValue. Type 2 checks, then
		// returns the flat BUY_ENER_DIAMOND constant. Type 5 skips the check, and other types
		// return 0. For types 1 to 4, checkCount either passes or throws MDException.
		int vipLv = DanjiData.userData.getInt(UserData.int_vipLv);
		int finalValue = 0;
		String idStr, keyStr;
		switch (type) {
		case 1:
			keyStr = "goldNum";
			idStr = "EXCHANGE_DIAMOND";
			if (checkCount(vipLv, type, expr, keyStr)) {
				finalValue = getExprValue(type, idStr, expr);
			}
			break;
		case 2:
			keyStr = "physicalNum";
			if (checkCount(vipLv, type, expr, keyStr)) {
				finalValue = Integer.parseInt(getConstantValue("BUY_ENER_DIAMOND"));
			}
			break;
		case 3:
			keyStr = "arean_rest";
			idStr = "RESET_AREAN";
			if (checkCount(vipLv, type, expr, keyStr)) {
				finalValue = getExprValue(type, idStr, expr);
			}
			break;
		case 4:
			keyStr = "checkpointNum";
			idStr = "RESET_ADV";
				if (checkCount(vipLv, type, expr, keyStr)) {
					finalValue = getExprValue(type, idStr, expr);
				}	
			break;
		case 5:
			idStr = "EXCHANGE_GOLD";
			finalValue = getExprValue(type, idStr, expr);
			break;
		}
		return finalValue;
	}

	private static boolean checkCount(int vipLv, int type, int expr, String keyStr) throws MDException {
		// expr is the count already used, measured against the TBL_VIP limit in column keyStr for
		// the VIP level. With limit 3, counts 0 to 2 pass and 3 throws. Types outside 1 to 4 get
		// false instead of an exception.
		int vipValue = Data_Load.readValueInt(ITblName.TBL_VIP,  String.valueOf(vipLv), keyStr);
		boolean result = false;
		if (expr >= vipValue) {
			switch (type) {
			case 1:
				throw new MDException("购买金币次数用完");
			case 2:
				throw new MDException("购买体力次数用完");
			case 3:
				throw new MDException("重置竞技场次数用完");
			case 4:
				throw new MDException("重置困难关卡次数用完");
			}
		} else {
			result = true;
		}
		return result;
	}

	public static int getExprValue(int type, String expression, int expr) {
		int finalValue = 0;
		String tblName = ITblName.TBL_EXPRESSION;
		// X3 is read only by the capped types 1, 6, 7, 8 and 10. For type 1 with X1 10, X2 5 and
		// X3 50, expr 3 gives 25, and expr 10 gives 60, which is capped to 50. Types 3, 9 and 11
		// are uncapped; unlisted types return 0.
		int x1 = Data_Load.readValueInt(tblName, expression, "X1");
		int x2 = Data_Load.readValueInt(tblName, expression, "X2");
		int x3;
		switch (type) {
		case 1:
			x3 = Data_Load.readValueInt(tblName, expression, "X3");
			finalValue = x1 + expr * x2;
			if(finalValue>x3) finalValue = x3;
			break;
		case 3:
		case 9:
			finalValue = x1 + (x2 * expr);
			break;
		case 4:
			// y=0+1*(a-1)
			finalValue = x1 + ((expr - 1) * x2);
			break;
		case 5:
			// y=4+1*(a-1)
			finalValue = x1 + ((DanjiData.userData.getInt(UserData.int_lv) - 1) * x2);
			break;
		case 10:
			x2 = Data_Load.readValueInt(tblName, expression, "X2");
			x3 = Data_Load.readValueInt(tblName, expression, "X3");
			// Level adds X2 percent of the level: X1 10, expr 2, level 30 and X2 50 give 10 + 2 +
			// 15.0 = 27, which is truncated and then capped at X3.
			finalValue = (int)(x1+expr+DanjiData.userData.getInt(UserData.int_lv)*(x2*1.0/100));
			if(finalValue>x3) finalValue = x3;
			break;
		case 6:
			x3 = Data_Load.readValueInt(tblName, expression, "X3");
			finalValue = x1 + (x2 * expr);
			if(finalValue>x3) finalValue = x3;
			break;
		case 7:
			finalValue = x1+(x2*expr);
			x3 = Data_Load.readValueInt(tblName, expression, "X3");
			if(finalValue>x3) finalValue = x3;
			break;
		case 8:
			finalValue = x1+(x2*expr);
			x3 = Data_Load.readValueInt(tblName, expression, "X3");
			if(finalValue>x3) finalValue = x3;
			break;
		case 11:
			finalValue = x1+(x2*expr);
			break;
		}
		return finalValue;
	}
	/**
	 * 刷新体力和技力
	 * 
	 */
	public static int refeshEnerAndSkillValue(byte type) {
		int addValue = 0;
		// The cap comes from physicalLimit of the level row in TBL_FIGHT_EXP for type 1, or from
		// skillMax of the VIP row for type 2. Returns 0 at or above the cap or for other types, -1
		// before one full interval has passed, and otherwise the points to add. Nothing is written
		// here.
		if(type == 1){
			int maxEner = Data_Load.readValueInt(ITblName.TBL_FIGHT_EXP, String.valueOf(DanjiData.userData.getInt(UserData.int_lv)), "physicalLimit");
			if(DanjiData.userData.getInt(UserData.int_ener) < maxEner){
				addValue = timeDecAddValue(DanjiData.userData.getLong(UserData.long_refeshEnerTime), "PHYSICAL_CD", DanjiData.userData.getInt(UserData.int_ener), maxEner);
			}	
		}else if(type == 2){
			int maxSkillValue = Data_Load.readValueInt(ITblName.TBL_VIP,  String.valueOf(DanjiData.userData.getInt(UserData.int_vipLv)), "skillMax");
			if(DanjiData.userData.getInt(UserData.int_skillValue) < maxSkillValue){
				addValue = timeDecAddValue(DanjiData.userData.getLong(UserData.long_refeshSkillTime), "SKILL_CD", DanjiData.userData.getInt(UserData.int_skillValue), maxSkillValue);
			}
		}
		return addValue;
	}
	/**
	 * 获取恢复的值.
	 * 
	 * @param lastFreshTime 最后一次刷新时间
	 * @param id cd常量id
	 * @param beforeValue 当前值
	 * @param maxValue 最大值
	 * @return 恢复值
	 */
	private static int timeDecAddValue(long lastFreshTime, String id, int beforeValue, int maxValue) {
		// 计算上一次体力或者技力到现在的时间差
		long bTime = System.currentTimeMillis() - lastFreshTime;
		// 获得回复一点体力所需要的时间
		int mTime = Integer.parseInt(GameUtil.getConstantValue(id));
		// 换算成毫秒
		long secondTime = mTime * 60 * 1000;
		// 时间差除与回复时间就得到回复的额度
		int addValue = (int) (bTime / secondTime);
		// The CD constant is in minutes. CD 6 (360,000 ms) with 20 minutes elapsed gives 3, and at
		// 98 of max 100 that is clipped to 2. Less than one interval returns -1, not 0. A CD of 0
		// makes the division throw ArithmeticException.
		if (addValue < 1) {
			addValue = -1;
		} else if (addValue + beforeValue > maxValue) {
			addValue = (maxValue - beforeValue);
		}
		return addValue;
	}
	/**
	 * 更新战斗状态.
	 * 
	 * @param bk
	 */
	public static Map<String, Object> updateBattleEner(ResponseListener listener,
			Request request, String bk, int addEner, int nowEner,
			int costEner) {
		Map<String, Object> colValue = new HashMap<String, Object>();
		colValue.put("ener", nowEner);
		colValue.put("battleKey", bk);
		// The refresh time restarts and is pushed with code 9 only when energy was regenerated, so
		// elapsed time keeps accruing otherwise.
		if (addEner > 0) {
			colValue.put("refeshEnerTime", System.currentTimeMillis());
			UserService.getInstance().pushSoicalChangeLong(listener, request, (byte) 9,
					System.currentTimeMillis());
		}
		// 记录玩家消耗的体力
		updateCostEner(listener, request, costEner, colValue);
		return colValue;
	}
	/**
	 * 修改等级奖励体力消耗
	 * 
	 * @param request
	 * @param costEner
	 * @param colValue
	 */
	public static void updateCostEner(ResponseListener listener,
			Request request, int costEner, Map<String, Object> colValue) {
		// Counts only while awardState is 0. Reaching BONUS_LEVEL_REFRESH resets costEner to 0,
		// dropping any excess, sets awardState to 1 and pushes code 11. With threshold 100, stored
		// 90 and cost 15, the counter resets; below the threshold the sum is stored.
		if (DanjiData.userData.getInt(UserData.int_awardState) == 0) {
			int maxEner = Integer.parseInt(GameUtil.getConstantValue("BONUS_LEVEL_REFRESH"));
			//判断消耗的体力是否>=级别奖励开启所需要的体力
			if (DanjiData.userData.getInt(UserData.int_costEner) + costEner >= maxEner) {
				colValue.put("costEner", 0);
				colValue.put("awardState", 1);
				UserService.getInstance().pushChangeByte(listener, request,
						(byte) 11, 1);
			} else {
				colValue.put("costEner", DanjiData.userData.getInt(UserData.int_costEner) + costEner);
			}
		}
	}
	/**
	 * 字符串转换 
	 * 主要用来替换下列方式：
	 *  StringBuilder temp = new StringBuilder();
	 *  temp.append(str1);
	 *  temp.append("str2");
	 *  或者
	 *  str1+str2
	 *  
	 *  性能接近 new StringBuilder(str1+"str2").toString() 两个参数
	 * 
	 * @param params
	 *            需要转换的字符串
	 * @return 转换后的字符串
	 */
	public static String strConn(Object... params) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < params.length; i++) {
			sb.append(params[i]);
		}
		return sb.toString();
	}
	/**
	 * 判断一个字符串是否都为数字
	 * 
	 * @param str
	 * @return true false
	 */
	public static boolean isNumeric(String str) {
        // The * lets "" match, so empty input returns true. Only ASCII digits count, so "-1" is
        // false, and null throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
     }
	/**
	 * 判断是否在活动期间
	 * @param activityId 活动id
	 * @return 是否在活动中
	 */
	public static boolean isInActivity(int activityId, long time) {
		int type = Data_Load.readValueInt(ITblName.TBL_ACTIVITY_LIST,String.valueOf(activityId), "ch");
		Data_Load.readValueInt(ITblName.TBL_ACTIVITY_LIST, String.valueOf(activityId), "id");
		boolean isInActivity = false;
		// ch picks the rule. 0 compares CalendarUtil.currentTime() with startTime and endTime,
		// both inclusive. 1 allows up to days (inclusive) of CalendarUtil.diffDate since account
		// creation. 2 and 3 are always active, and other values never are.
		switch (type) {
		// 0按开始结束时间，1按照从开始到持续天数
		case 0: {
			String startTime = Data_Load.readValueString(ITblName.TBL_ACTIVITY_LIST, String.valueOf(activityId), "startTime");
			String endTime = Data_Load.readValueString(ITblName.TBL_ACTIVITY_LIST, String.valueOf(activityId), "endTime");
			long nowTime = CalendarUtil.currentTime();
			isInActivity = nowTime >= Long.parseLong(startTime) 
					&& nowTime <= Long.parseLong(endTime);
		}
			break;
		case 1: {
			long timeData = CalendarUtil.longTolong(DanjiData.userData.getLong(UserData.long_createTime));
			long nowDate = CalendarUtil.currentData();
			
			int day = CalendarUtil.diffDate(String.valueOf(timeData), String.valueOf(nowDate));
			int actDayCnt = Data_Load.readValueInt(ITblName.TBL_ACTIVITY_LIST, String.valueOf(activityId), "days");
			isInActivity = day <= actDayCnt;
		}
			break;
		case 2:
			isInActivity = true;
			break;
		case 3:
			isInActivity = true;
			break;
		default:
			break;
		}
		return isInActivity;
	}
	/**
	 * 获取服务器开服第几天
	 * @param openTime 开服时间
	 * @return 第几天
	 */
	public static int getServerDay(String openTime) {
		long s = CalendarUtil.currentData();					
		int day = CalendarUtil.diffDate(String.valueOf(openTime),String.valueOf(s)) + 1;
		return day;
	}
	/**
	 * 测试用主函数
	 * @param args
	 */
	public static void main(String[] args) {
		
		// Demo: "22-2#12-1" with count 1 becomes "22-3#12-1"; only entries with id 22 are bumped.
		int count = 1;
		
		String loginStr = "22-2#12-1";
		
		String[] activitStrs = loginStr.split("\\#");
		
		System.err.println(loginStr);
		
		StringBuffer sb = new StringBuffer();
		if (activitStrs != null) {
			for (int i = 0; i < activitStrs.length; i++) {
				String[] acts = activitStrs[i].split("\\-");
				if (Integer.parseInt(acts[0]) == 22) {
					count += Integer.parseInt(acts[1]);
					acts[1] = String.valueOf(count);
					sb.append(acts[0]);
					sb.append("-");
					sb.append(count);
					if (i < activitStrs.length - 1) {
						sb.append("#");
					}
				} else {
					sb.append(activitStrs[i]);
					if (i < activitStrs.length - 1) {
						sb.append("#");
					}
				}
			}
		}
		System.err.println(sb.toString());
	}
	/**
	 * 活动初始化数量
	 * @param type 活动id
	 * @param str 活动字符串
	 * @return 活动开始参与次数
	 */
	public static String getInitActivityCount(int type, String str) {
		String s = null;
		// Null or empty input gives null. For id-count pairs joined by #, the last pair's count is
		// returned if its id matches the table id of type; otherwise the first pair's count is
		// returned. "5-2#7-4" gives "4" for id 7 and "2" otherwise. A pair without - throws.
		if (str == null || str.isEmpty()) {
			return s;
		}
			String[] activitStrs = str.split("\\#");
			if (activitStrs != null && activitStrs.length > 0) {
				String[] acts = activitStrs[activitStrs.length - 1].split("\\-");
				if (acts != null && acts.length > 0) {
					int idLast = Integer.parseInt(acts[0]);
					int id = Data_Load.readValueInt(ITblName.TBL_ACTIVITY_LIST, String.valueOf(type), "id");
					if (idLast == id) {
						s = acts[1];
					} else {
						s = activitStrs[0].split("\\-")[1];
					}
				}
			}
		return s;
	}
	public static String getConstantValue(String id) {
		String value=null;
		// iOS reads column platformIos, others read column v. Callers parseInt the result, which
		// throws NumberFormatException on null or non-numeric text.
		if(Config.isIos()){
			value=Data_Load.readValueString(ITblName.TBL_CONSTANT, id, "platformIos");
		}else{
			value=Data_Load.readValueString(ITblName.TBL_CONSTANT, id, "v");
		}
		return value;
	}
	
	
	
}
