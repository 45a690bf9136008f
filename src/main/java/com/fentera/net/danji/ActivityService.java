/*
 * Tracks time-limited game activities for the single user held in DanjiData.userData: it updates
 * progress when the user recharges, spends diamonds, logs in or flips cards, and it grants rewards
 * when the user claims them. Many activities keep their progress in one string of "id-value"
 * entries joined by '#'. getActivityState adds to an entry, getActivityCount reads one, and
 * getFinalValue overwrites one. Claimed rewards are kept as flag strings of '0' and '1', one
 * character per reward slot. The updateUserAttr overloads check a slot, grant the reward through
 * AwardService and set the slot. Each change is saved through UserService and then pushed to the
 * client with a numeric code; getActivityAward routes claims to the matching private method.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.renvatec.ResponseListener;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.util.CalendarUtil;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.util.lang.LangUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazily created singleton that wires together UserService, AwardService and MailService; it holds
 * no per-user state, since all progress is read from and written through the shared user data.
 */
public class ActivityService {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static ActivityService instance = null;

    /**
     * Monitor that guards the one-time creation in getInstance.
     */
    private static Object lock = new Object();

    /**
     * Saves user columns and pushes change notifications; set in init().
     */
    private UserService userService;

    /**
     * Grants reward strings read from the activity tables; set in init().
     */
    private AwardService awardService;

    /**
     * Static, yet assigned only inside init(), so it is non-null only after getInstance has
     * created the instance.
     */
    private static MailService mailService;

    /**
     * The outer null check skips the lock after creation; the inner check stops a second thread
     * that waited on the lock from creating a second instance.
     */
    public static ActivityService getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ActivityService();
                    // init() runs before the call returns to its first caller, so the service
                    // fields are set before any activity method uses them.
                    instance.init();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any other method, because each of them calls through these service fields.
     */
    private void init() {
        userService = UserService.getInstance();
        awardService = AwardService.getInstance();
        mailService = MailService.getInstance();
    }


    // 临古累计消耗钻石
    public void temCostDiaActivity(final ResponseListener listener, final Request request, final int costDia) {
        // Spend hook for activity 20. costDia is added to this activity's entry in totalCostDia,
        // the rebuilt string is saved and the new total is pushed with code 24. For example,
        // "7-150" with id 7 and costDia 50 gives "7-200_200", so "7-200" is stored and 200 is
        // pushed. Outside the activity window nothing is recorded.
        boolean result = GameUtil.isInActivity(20, 0L);
        if (result) {
            String totalRechStr = DanjiData.userData.getString(UserData.str_totalCostDia);
            int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(20), "id");
            // getActivityState returns "<new state string>_<new count>", so index 0 is the string
            // to store and index 1 is the updated total.
            String[] totalCostDiaStrs = getActivityState(totalRechStr, id, costDia).split("\\_");

            userService.updateUserProperty(listener, request, "totalCostDia", totalCostDiaStrs[0]);
            userService.pushSoicalChangInt(listener, request, (byte) 24, Integer.parseInt(totalCostDiaStrs[1]));
        }
    }


    // 临古累计消耗钻石奖励
    private void temCostDiaAward(ResponseListener listener, Request request, String awardId)throws MDException {
        // Claim for diamond-spend rewards. The awardId's number after '_' picks a slot, and the
        // user's accumulated spend must reach the award's "level" value in tbl_activity2_list.
        boolean result = GameUtil.isInActivity(20, 0L);
        if (!result) {
            throw new MDException("不在活动期间");
        }

        int act_Id = Integer.valueOf(awardId.split("\\_")[1]).intValue();
        // Slots repeat every four award numbers: award 1 maps to slot 0, award 6 to slot 1 and
        // award 5 back to slot 0, so awards four apart share one claim flag.
        int pos = (act_Id - 1) % 4;
        if (pos > 3) {
            throw new MDException("没有该类型的活动奖励");
        }

        int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(20), "id");
        String[] values = getActivityCount(DanjiData.userData.getString(UserData.str_totalCostDia), id);
        // null means this activity has no entry in totalCostDia yet, so nothing has been spent
        // during it.
        if (values ==null) {
            throw new MDException("没有达到领取条件");
        }
        int costTotalDia = Integer.parseInt(values[1]);
        int costValue = Data_Load.readValueInt("data/localData/tbl_activity2_list", awardId, "level");

        if (costTotalDia < costValue) {
            throw new MDException("没有达到领取条件");
        }

        // Grants the reward and returns the full costDiaStateStr to save together with this
        // activity's flag string to push.
        String[] strValues = updateUserAttr(listener, request, pos, DanjiData.userData.getString(UserData.str_costDiaStateStr), awardId, 20);

        userService.updateUserProperty(listener, request, "costDiaStateStr", strValues[0]);
        userService.pushSoicalChangeString(listener, request, (byte) 10, strValues[1]);
    }

    // 临古翻卡
    public void temCardActivity(ResponseListener listener, Request request) {
        // The count is read before the window check. It only takes effect while activity 21 is
        // running, when it is increased by one and sent.
        int cardCnt = DanjiData.userData.getInt(UserData.int_totalCardCnt);
        boolean result = GameUtil.isInActivity(21, 0L);
        if (result) {
            userService.updateUserProperty(listener, request, "totalCardCnt", cardCnt + 1);
            // The cast keeps only the low 8 bits, so counts above 127 arrive in the push as
            // negative bytes.
            userService.pushChangeByte(listener, request, (byte) 21, (byte) (cardCnt + 1));
            String addValue = Data_Load.readValueString("data/localData/tbl_activity2_list", "card_1", "extraInfo");
            // The "card_1" extraInfo is a '|'-separated list of reward strings; one is picked and
            // sent by mail rather than granted directly.
            String randAward = randAward(addValue);
            if (randAward != null) {
                String str1 = LangUtil.getLangString("@Client@system_034");
                String str2 = LangUtil.getLangString("@Client@system_035");
                mailService.addMail(listener, request, "system", null, str1, str2, randAward);
            }
        }
    }

    // 临古充值相关活动
    public void temRechargeActivity(ResponseListener listener, Request request, int value) {
        // Each helper returns only the columns its own activity changed, or an empty map when that
        // activity is not running, so the merge can hold 0 to 4 columns. The keys are distinct, so
        // putAll never overwrites.
        Map<String, Object> updateProp = new HashMap<String, Object>();
        updateProp.putAll(rechRetrunDia(value));
        updateProp.putAll(dayRech(value));
        updateProp.putAll(totalRech(value));

        int size = updateProp.size();
        if (updateProp != null && size > 0) {
            String[] columns = new String[size];
            Object[] values = new Object[size];

            // Copies the merged map into the parallel column and value arrays that
            // updateUserPropertys takes, so all changes are written in one call.
            int i = 0;
            for (Map.Entry<String, Object> entry : updateProp.entrySet()) {
                columns[i] = entry.getKey();
                values[i] = entry.getValue();
                i++;
            }
            userService.updateUserPropertys(listener, request, columns, values);
        }

        // These three pushes are sent even when no column was updated. They read the user data
        // after the update call.
        userService.pushChangeByte(listener, request, (byte) 18, Byte.parseByte(GameUtil.getInitActivityCount(17, DanjiData.userData.getString(UserData.str_bRechState))));
        userService.pushChangeByte(listener, request, (byte) 20, Byte.parseByte(GameUtil.getInitActivityCount(18, DanjiData.userData.getString(UserData.str_totalRechCnt))));
        userService.pushSoicalChangInt(listener, request, (byte) 25, Integer.parseInt(GameUtil.getInitActivityCount(22, DanjiData.userData.getString(UserData.str_totalRech))));

    }

    /**
     * Cumulative-recharge hook for activity 22. value is added to this activity's entry in
     * totalRech; the result is returned as the "totalRech" column, or an empty map when the
     * activity is not running.
     */
    private Map<String, Object> totalRech(int value){
        Map<String, Object> updateProp = new HashMap<String, Object>();
        boolean tResult = GameUtil.isInActivity(22, 0L);
        if (tResult) { // 累充活动
            String totalRechStr = DanjiData.userData.getString(UserData.str_totalRech);
            int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(22), "id");
            updateProp.put("totalRech", getActivityState(totalRechStr, id, value).split("\\_")[0]);
        }
        return updateProp;
    }
    /**
     * Recharge hook for activity 18. It always adds value to the dayRech entry and also adds 1 to
     * totalRechCnt when this recharge lifts dayRech from below ACT_CUM_RECHARGE to the threshold
     * or above.
     */
    private Map<String, Object> dayRech(int value){
        Map<String, Object> updateProp = new HashMap<String, Object>();
        int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(18), "id");
        String dayRechStr = DanjiData.userData.getString(17);
        String[] values = getActivityCount(dayRechStr, id);
        // A missing entry is treated as a zero amount so the threshold test below still works.
        if (values == null) {
            values = new String[] { String.valueOf(id), "0" };
        }
        int dayRech = Integer.parseInt(values[1]);
        int targetCnt = Integer.parseInt(GameUtil.getConstantValue("ACT_CUM_RECHARGE"));
        boolean dayResult = GameUtil.isInActivity(18, 0L);

        if (dayResult) { // 累计充值
            // Counts only the crossing: with a target of 100, a dayRech of 80 and a value of 30,
            // 80 < 100 and 110 >= 100, so the count goes up. A further recharge of 10 then starts
            // from 110 and does not count again.
            if(dayRech < targetCnt && (dayRech + value) >= targetCnt){

                updateProp.put("totalRechCnt", getActivityState(DanjiData.userData.getString(UserData.str_totalRechCnt), id, 1).split("\\_")[0]);
                updateProp.put("dayRech", getActivityState(dayRechStr, id, value).split("\\_")[0]);

            } else{
                updateProp.put("dayRech", getActivityState(dayRechStr, id, value).split("\\_")[0]);
            }
        }
        return updateProp;
    }
    /**
     * Large-recharge hook for activity 17. A single recharge of at least the "tempay_2" rmb value
     * marks this activity's bRechState entry as 1 (claimable), but only when no entry exists yet,
     * so an entry already at 1 or 2 stays unchanged.
     */
    private Map<String, Object> rechRetrunDia(int value){
        Map<String, Object> updateProp = new HashMap<String, Object>();
        boolean resultBig = GameUtil.isInActivity(17, 0L);
        int count = Data_Load.readValueInt("data/localData/tbl_activity2_list", "tempay_2", "rmb");
        if (resultBig && count <= value) { // 大额返回
            int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(17), "id");
            String bRechStr = DanjiData.userData.getString(UserData.str_bRechState);
            String[] valuesLast = getActivityCount(bRechStr, id);
            if (valuesLast == null) {
                // getActivityState with value 1 on a missing id appends "id-1"; it is not an
                // addition to an existing count.
                updateProp.put("bRechState", getActivityState(bRechStr, id, 1).split("\\_")[0]);
            } else {
                int recharState = Integer.parseInt(valuesLast[1]);
                if (recharState == 2) { // 已领完
                }
            }
        }
        return updateProp;
    }

    // 临古累计充值次数奖励
    private void temDayRechAward(ResponseListener listener, Request request, String awardId)
            throws MDException {

        // Claim for recharge-count rewards. The number after '_' in awardId (1 to 5) picks flag
        // slot 0 to 4. The user's totalRechCnt must reach the award's "level".
        boolean result = GameUtil.isInActivity(18, 0L);
        if (!result) {
            throw new MDException("不在活动期间");
        }

        int pos;
        int act_Id = Integer.valueOf(awardId.split("\\_")[1]).intValue();
        switch (act_Id) {
            case 1:
                pos = 0;
                break;
            case 2:
                pos = 1;
                break;
            case 3:
                pos = 2;
                break;
            case 4:
                pos = 3;
                break;
            case 5:
                pos = 4;
                break;
            default:
                throw new MDException("没有该类型的活动奖励");
        }

        int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(18), "id");
        String[] values = getActivityCount(DanjiData.userData.getString(UserData.str_totalRechCnt), id);
        if (values == null) {
            throw new MDException("没有达到领取条件");
        }

        // values[1] is the count part of the matching "id-count" entry.
        int rechCnt = Integer.parseInt(values[1]);

        int costValue = Data_Load.readValueInt("data/localData/tbl_activity2_list", awardId, "level");
        if (rechCnt < costValue) {
            throw new MDException("没有达到领取条件");
        }

        // The flags live in dayRechStateStr under the same table id as the count, keyed through
        // type 18.
        String[] strValues = updateUserAttr(listener, request, pos, DanjiData.userData.getString(UserData.str_dayRechStateStr), awardId, 18);

        userService.updateUserProperty(listener, request, "dayRechStateStr", strValues[0]);
        userService.pushSoicalChangeString(listener, request, (byte) 13, strValues[1]);
    }


    // 临古累计充值奖励
    private void temTotalRechAward(ResponseListener listener, Request request, String awardId) throws MDException {
        // Claim for cumulative-recharge rewards. The number after '_' (1 to 6) picks slot 0 to 5,
        // and the total in totalRech must reach the award's "rmb" value.
        boolean result = GameUtil.isInActivity(22, 0L);
        if (!result) {
            throw new MDException("不在活动期间");
        }

        int pos;
        int act_Id = Integer.valueOf(awardId.split("\\_")[1]).intValue();
        switch (act_Id) {
            case 1:
                pos = 0;
                break;
            case 2:
                pos = 1;
                break;
            case 3:
                pos = 2;
                break;
            case 4:
                pos = 3;
                break;
            case 5:
                pos = 4;
                break;
            case 6:
                pos = 5;
                break;
            default:
                throw new MDException("没有该类型的活动奖励");
        }

        int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(22), "id");
        String[] values = getActivityCount(DanjiData.userData.getString(UserData.str_totalRech), id);
        if (values == null) {
            throw new MDException("没有达到领取条件");
        }
        int totalRech = Integer.parseInt(values[1]);
        int costValue = Data_Load.readValueInt("data/localData/tbl_activity2_list", awardId, "rmb");

        if (totalRech < costValue) {
            throw new MDException("没有达到领取条件");
        }
        // Full state string is saved; only this activity's flag string is pushed, with code 14.
        String[] strValues = updateUserAttr(listener, request, pos, DanjiData.userData.getString(UserData.str_totalRechStateStr), awardId, 22);

        userService.updateUserProperty(listener, request, "totalRechStateStr", strValues[0]);
        userService.pushSoicalChangeString(listener, request, (byte) 14, strValues[1]);
    }

    // 单笔充值小额奖励
    private void temRechSmallAward(ResponseListener listener, Request request, String awardId) throws MDException {
        // Small single-recharge reward: claimable only while sRechState is exactly 1. After the
        // grant it becomes -1, so any later claim fails this check.
        if (DanjiData.userData.getInt(UserData.int_sRechState) != 1) {
            throw new MDException("没有达到领取条件");
        }
        String addValue = Data_Load.readValueString("data/localData/tbl_activity2_list", awardId, "extraInfo");
        awardService.awardByStr(listener, request, addValue, (byte) 1);
        userService.updateUserProperty(listener, request, "sRechState", -1);
        userService.pushChangeByte(listener, request, (byte) 17, (byte) -1);
    }

    // 单笔充值大额返回
    private void temRechBigAward(ResponseListener listener, Request request, String awardId) throws MDException {
        // Big single-recharge reward: the activity 17 entry in bRechState must be 1, as set by
        // rechRetrunDia. After the grant it is rewritten to 2, so it cannot be claimed twice.
        int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(17), "id");
        String[] values = getActivityCount(DanjiData.userData.getString(UserData.str_bRechState), id);
        if (values == null) {
            throw new MDException("没有达到领取条件");
        }
        int recharState = Integer.parseInt(values[1]);
        if (recharState != 1) {
            throw new MDException("没有达到领取条件");
        }

        String addValue = Data_Load.readValueString("data/localData/tbl_activity2_list", awardId, "extraInfo");
        awardService.awardByStr(listener, request, addValue, (byte) 1);

        String value = getFinalValue(DanjiData.userData.getString(UserData.str_bRechState), id, "2");
        userService.updateUserProperty(listener, request, "bRechState", value);
        userService.pushChangeByte(listener, request, (byte) 18, (byte) 2);
    }

    // 用来修改状态串中指定活动的值
    private String getFinalValue(String str, int id, String count) {
        // Replaces the value of entry id with count, keeping every other entry and the '#'
        // separators. For example, "17-1#18-0" with id 17 and "2" gives "17-2#18-0". A missing id
        // is appended: "18-0" gives "18-0#17-2". str must be non-null, and each entry must start
        // with an integer.
        StringBuffer sb = new StringBuffer();
        String[] activitStrs = str.split("\\#");
        if (activitStrs != null) {
            if (isHasActivityId(str, id)) {
                for (int i = 0; i < activitStrs.length; i++) {
                    String[] acts = activitStrs[i].split("\\-");
                    if (Integer.parseInt(acts[0]) == id) {
                        sb.append(acts[0]).append("-").append(count);
                        // A separator goes after every entry but the last, so the rebuilt string
                        // keeps the original layout with no trailing '#'.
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
            } else {
                sb.append(str).append("#").append(id).append("-").append(count);
            }
        }
        return sb.toString();
    }


    // 临古累计登陆活动（结算）
    public void temTotalLogin(ResponseListener listener, Request request) {
        // Daily login hook for activity 11. The first call on a given date appends "id-date" to
        // the login-date record and adds 1 to this activity's entry in totalLoginCnt; later calls
        // on the same date change nothing.
        boolean result = GameUtil.isInActivity(11, 0L);
        if (result) {
            int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(11), "id");
            String time = String.valueOf(CalendarUtil.currentData());

            String stateStr = DanjiData.userData.getString(UserData.str_totalLogin_data);
            // The test is a substring match of the current date value against the whole record,
            // not a check of this activity's entry alone.
            if (stateStr == null || !stateStr.contains(time)) {
                StringBuffer sb = new StringBuffer();
                sb.append(stateStr).append("#").append(id).append("-").append(time);
                String loginStr = DanjiData.userData.getString(UserData.str_totalLoginCnt);
                String[] activitStrs = getActivityState(loginStr, id, 1).split("\\_");

                // The date record and the count are saved in one call, so the record of today and
                // the increment are written together.
                String[] columns = { "totalLoginData", "totalLoginCnt" };

                Object[] values = { sb.toString(), activitStrs[0] };
                userService.updateUserPropertys(listener, request, columns, values);

                userService.pushSoicalChangInt(listener, request, (byte) 23, Integer.parseInt(activitStrs[1]));
            }
        }
    }

    /**
     * Returns "<updated state string>_<new count>". value is added to the count of entry id, or a
     * new "id-value" entry is created. Examples: "5-3#7-2" with id 7 and value 4 gives
     * "5-3#7-6_6"; with id 9 it gives "5-3#7-2#9-4_4". A null, empty or literal "null" string
     * gives "9-4_4".
     */
    private String getActivityState(String str, int id, int value) {
        int count = value;
        StringBuffer sb = new StringBuffer();
        if (str == null || str.isEmpty() || "null".equals(str)) {
            sb.append(id).append("-").append(count);
        } else {
            boolean ret = isHasActivityId(str, id);
            if (ret) {
                String[] activitStrs = str.split("\\#");
                if (activitStrs != null) {
                    for (int i = 0; i < activitStrs.length; i++) {
                        String[] acts = activitStrs[i].split("\\-");
                        if (Integer.parseInt(acts[0]) == id) {
                            // count starts as value, so after this line it holds the old count
                            // plus value, which is what is written and appended after '_'.
                            count += Integer.parseInt(acts[1]);
                            acts[1] = String.valueOf(count);
                            sb.append(acts[0]).append("-").append(count);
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
            } else {
                sb.append(str).append("#").append(id).append("-").append(count);
            }
        }

        // Callers split on '_' to get both parts. This works because entries use only '-' and '#'
        // as separators.
        sb.append("_").append(count);
        return sb.toString();
    }

    /**
     * True once any '#'-separated entry's leading number equals aId. Integer.parseInt throws
     * NumberFormatException if an entry does not start with an integer, and str must be non-null.
     */
    private boolean isHasActivityId(String str, int aId) {
        String[] activitStrs = str.split("\\#");
        boolean found = false;
        if (activitStrs != null) {
            boolean ret = false;
            for (int i = 0; i < activitStrs.length; i++) {
                ret = false;
                String[] acts = activitStrs[i].split("\\-");
                if (acts != null) {
                    if (Integer.parseInt(acts[0]) == aId) {
                        ret = true;
                        return ret;
                    }
                }
            }
            return ret;
        }
        return found;
    }

    /**
     * Returns the split parts of the first entry whose leading number equals aId, for example
     * ["7","2"] for id 7 in "5-3#7-2", or null when str is null, empty or has no such entry.
     * Callers read index 1 as the value.
     */
    private String[] getActivityCount(String str, int aId) {
        String[] acts = null;
        if (str == null || str.isEmpty()) {
            return acts;
        }
        String[] activitStrs = str.split("\\#");
        if (activitStrs != null) {
            for (int i = 0; i < activitStrs.length; i++) {
                acts = activitStrs[i].split("\\-");
                if (acts != null && (Integer.parseInt(acts[0]) == aId)) {
                    return acts;
                }
            }
        }
        return null;
    }

    // 临古每日登陆奖励
    private void temDayLoginAward(ResponseListener listener, Request request, String awardId) throws MDException {
        // Daily login reward for activity 10: one claim per date, checked by looking for the
        // current date value in loginState.
        boolean result = GameUtil.isInActivity(10, 0L);
        if (!result) {
            throw new MDException("不在活动期间");
        }

        String time = String.valueOf(CalendarUtil.currentData());

        String stateStr = DanjiData.userData.getString(UserData.str_loginState);
        if (stateStr != null && stateStr.contains(time)) {
            throw new MDException("没有达到领取条件");
        }

        String addValue = Data_Load.readValueString("data/localData/tbl_activity2_list", awardId, "extraInfo");
        // The reward is granted before the loginState write below, which is what blocks a second
        // claim on the same date.
        awardService.awardByStr(listener, request, addValue, (byte) 1);

        int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(10), "id");

        StringBuffer sb = new StringBuffer();
        // Appends "id-date" after the previous record; every claim adds one more entry.
        sb.append(stateStr).append("#").append(id).append("-").append(time);
        userService.updateUserProperty(listener, request, "loginState", sb.toString());
        userService.pushChangeByte(listener, request, (byte) 19, (byte) 1);
    }

    // 临古累计登陆奖励
    private void temTotalLoginAward(ResponseListener listener, Request request, String awardId) throws MDException {
        // Cumulative login reward for activity 11. The slot is (award number − 1) % 5, and the
        // count needed is slot + 1: award 3 uses slot 2 and needs 3 counted logins, while award 6
        // wraps back to slot 0 and needs 1.
        boolean result = GameUtil.isInActivity(11, 0L);
        if (!result) {
            throw new MDException("不在活动期间");
        }

        int act_Id = Integer.valueOf(awardId.split("\\_")[1]).intValue();

        int pos = (act_Id - 1) % 5;

        int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(11), "id");
        String loginStr = DanjiData.userData.getString(UserData.str_totalLoginCnt);

        String[] values = getActivityCount(loginStr, id);
        if (values == null) {
            throw new MDException("没有达到领取条件");
        }
        int tLogin = Integer.parseInt(values[1]);

        if (tLogin < (pos + 1)) {
            throw new MDException("没有达到领取条件");
        }

        String[] strValues = updateUserAttr(listener, request, pos, DanjiData.userData.getString(UserData.str_totalLoginStaStr), awardId, 11);

        userService.updateUserProperty(listener, request, "totalLoginStaStr", strValues[0]);
        userService.pushSoicalChangeString(listener, request, (byte) 11, strValues[1]);
    }


    /**
     * Multiplies drop quantities by the configured "rate_normal" (type 1) or "rate_hard" (type 2)
     * extraInfo while activity 12 or 13 is running. Negative quantities pass unchanged. Any other
     * type, or an activity that is not running, returns the input list as it is.
     */
    public List<DropDto> getAdvDtos(byte type, List<DropDto> dropDtos) {
        int numValue = 0;
        boolean result = false;
        if (type == 1) {
            result = GameUtil.isInActivity(12, 0L);
            numValue = Data_Load.readValueInt("data/localData/tbl_activity2_list", "rate_normal", "extraInfo");
        } else if (type == 2) {
            result = GameUtil.isInActivity(13, 0L);
            numValue = Data_Load.readValueInt("data/localData/tbl_activity2_list", "rate_hard", "extraInfo");
        }
        int beforeNum;
        int num;
        List<DropDto> newDropDtos = new ArrayList<DropDto>(dropDtos.size());
        if (result && dropDtos != null && dropDtos.size() > 0) {
            for (DropDto dropDto : dropDtos) {
                // When numValue is zero or below, no drop is added, so an empty list is returned
                // while the activity is running.
                if (numValue > 0) {
                    beforeNum = dropDto.getNum();
                    if (beforeNum < 0) {
                        num = dropDto.getNum();
                    } else {
                        // For example, a quantity of 3 with numValue 2 becomes 6. The DropDto
                        // objects passed in are changed in place, not copied.
                        num = dropDto.getNum() * numValue;
                    }
                    dropDto.setNum(num);
                    newDropDtos.add(dropDto);
                }
            }
            return newDropDtos;
        }
        return dropDtos;
    }

    /**
     * Parses "id*type*num" groups separated by '|' into DropDto objects. Each group must have
     * three integer fields, or parsing throws.
     */
    private List<DropDto> dropSpItems(String dropExpression) {
        List<DropDto> dropDtoList = new ArrayList<DropDto>();
        String checkList[] = dropExpression.split("\\|");
        int t = checkList.length;
        for (int i = 0; i < t; i++) {
            String[] temp = checkList[i].split("\\*");
            int id = Integer.parseInt(temp[0]);
            int type = Integer.parseInt(temp[1]);
            int num = Integer.parseInt(temp[2]);
            DropDto dto = new DropDto(id, type, num);
            dropDtoList.add(dto);
        }
        return dropDtoList;
    }


    public void growActivity(ResponseListener listener, Request request, byte type) throws MDException{
        // One-time purchase: any growType above 0 blocks a second join. Type 1 or 2 takes the
        // matching GROW_ACTIVITY_ constant in diamonds and stores the type.
        int actType = DanjiData.userData.getInt(UserData.int_growType);
        if(actType > 0){
            throw new MDException("已参加成长活动");
        }
        int diamond = DanjiData.userData.getInt(UserData.int_diamond);
        String[] columns = { "diamond", "growType" };

        if(type == 1){
            int cost1 = Integer.parseInt(GameUtil.getConstantValue("GROW_ACTIVITY_1"));
            if(diamond < cost1){
                throw new MDException("钻石不足");
            }
            Object[] values = { (diamond - cost1), 1 };
            // Diamonds and growType are written in one call, so the cost and the join are stored
            // together.
            userService.updateUserPropertys(listener, request, columns, values);

        } else if(type == 2){
            int cost2 = Integer.parseInt(GameUtil.getConstantValue("GROW_ACTIVITY_2"));
            if(diamond < cost2){
                throw new MDException("钻石不足");
            }
            Object[] values = { (diamond - cost2), 2 };
            userService.updateUserPropertys(listener, request, columns, values);
        }

        // These pushes are sent for every type that gets past the checks. Any type other than 1 or
        // 2 writes nothing above but is still pushed. The diamond push reads the user data after
        // the update call.
        userService.pushChangeByte(listener, request, (byte) 13, type);
        userService.pushSoicalChangInt(listener, request, (byte) 1, DanjiData.userData.getInt(UserData.int_diamond));
    }

    public void awardGrowActivity(ResponseListener listener, Request request, String awardId) throws MDException{
        // Growth rewards need growType set by growActivity and a team level of at least the
        // award's "level". Award numbers 10 to 70 in steps of 10 map to slots 0 to 6 of
        // growAwardState.
        int actType = DanjiData.userData.getInt(UserData.int_growType);
        if(actType == 0){
            throw new MDException("没有参加成长活动");
        }
        int luckLv = Data_Load.readValueInt("data/localData/tbl_activity2_list", awardId, "level");
        if(luckLv > DanjiData.userData.getInt(UserData.int_lv)){
            throw new MDException("战队等级不足");
        }
        int pos;
        int act_Id = Integer.valueOf(awardId.split("\\_")[1]).intValue();
        switch (act_Id) {
            case 10:
                pos = 0;
                break;
            case 20:
                pos = 1;
                break;
            case 30:
                pos = 2;
                break;
            case 40:
                pos = 3;
                break;
            case 50:
                pos = 4;
                break;
            case 60:
                pos = 5;
                break;
            case 70:
                pos = 6;
                break;

            default:
                throw new MDException("没有该类型的活动奖励");
        }

        // The 5-argument overload is used because growAwardState holds only a flag string, with no
        // "id-" entries.
        String stateStr = updateUserAttr(listener, request, pos, DanjiData.userData.getString(UserData.str_growAwardState), awardId);

        userService.updateUserProperty(listener, request, "growAwardState", stateStr);
        userService.pushSoicalChangeString(listener, request, (byte) 7, stateStr);
    }

    public void levelAward(ResponseListener listener, Request request, String awardId) throws MDException{
        // Level rewards use an activity 2 window measured from the account creation time, not from
        // time 0 as the temporary activities do. Award numbers 15 to 35 in steps of 5 map to slots
        // 0 to 4.
        long createTime = DanjiData.userData.getLong(UserData.long_createTime);
        boolean result = GameUtil.isInActivity(
                2, createTime);
        if (!result) {
            throw new MDException("不在活动期间");
        }

        int lv = DanjiData.userData.getInt(UserData.int_lv);

        int lockLevel = Data_Load.readValueInt("data/localData/tbl_activity2_list", awardId, "level");
        if (lv < lockLevel) {
            throw new MDException("战队等级不足");
        }

        int pos;
        int act_Id = Integer.valueOf(awardId.split("\\_")[1]).intValue();
        switch (act_Id) {
            case 15:
                pos = 0;
                break;
            case 20:
                pos = 1;
                break;
            case 25:
                pos = 2;
                break;
            case 30:
                pos = 3;
                break;
            case 35:
                pos = 4;
                break;
            default:
                throw new MDException("没有该类型的活动奖励");
        }

        String stateStr = updateUserAttr(listener, request, pos, DanjiData.userData.getString(UserData.str_lvAwardStateStr), awardId);

        userService.updateUserProperty(listener, request, "lvAwardStateStr", stateStr);
        userService.pushSoicalChangeString(listener, request, (byte) 8, stateStr);
    }

    /**
     * Recharge hook with three independent blocks. vipExp == 0 is treated as the user's first
     * recharge, and value is the recharge amount.
     */
    public void firstRechActivity(ResponseListener listener, Request request, int vipExp, int value, byte productId) {   // 首冲活动


        if (GameUtil.isInActivity(3, 0L)) {
            // 首次充值且不是月卡时，奖励通过邮件发放

            int monthId = Integer.parseInt(GameUtil.getConstantValue("MONTH_CARD_ID"));
            // productId 0 or below, and the monthly card product, get no mail. The mail contents
            // are read from the row keyed by the product id.
            if (monthId != productId && vipExp == 0 && productId > 0) {
                String mailStr = Data_Load.readValueString("data/localData/tbl_activity2_list", String.valueOf(productId), "extraInfo");
                if (mailStr != null) {
                    String title = LangUtil.getLangString("@Client@system_036");
                    String content = LangUtil.getLangString("@Client@system_037");
                    mailService.addMail(listener, request, "system", null, title, content, mailStr);
                }
            }
        }

        if (GameUtil.isInActivity(4, 0L)) {
            // 临固首充活动
            float rmb = Data_Load.readValueFloat("data/localData/tbl_activity2_list", "tempay_1", "rmb");
            // value is promoted to float for this compare against the float rmb threshold. A 1
            // marks the first-recharge reward as claimable by frAwardActivity.
            if (vipExp == 0 && value >= rmb) {
                userService.updateUserProperty(listener, request, "firstAwardState", 1);
                userService.pushChangeByte(listener, request, (byte) 14, (byte) 1);
            }
        }

        // Activity 5's window is measured from account creation; each recharge in it adds value to
        // grandTotalMoney.
        if (GameUtil.isInActivity(5, DanjiData.userData.getLong(UserData.long_createTime))) {
            // 临固累计充值金额
            int count = DanjiData.userData.getInt(UserData.int_grandTotalMoney);
            userService.updateUserProperty(listener, request, "grandTotalMoney", (count + value));
            userService.pushSoicalChangInt(listener, request, (byte) 21, (count + value));
        }
    }


    /**
     * First-recharge reward: a state of 1 means claimable, and it becomes 2 after the grant. Any
     * other state, or a missing award string, returns quietly with no error.
     */
    public void frAwardActivity(ResponseListener listener, Request request, String awardId) {
        String awardString = Data_Load.readValueString("data/localData/tbl_activity2_list", awardId, "extraInfo");
        if (awardString != null) {
            if (DanjiData.userData.getInt(UserData.int_firstAwardState) == 1) { //表示还没有领取
                awardService.awardByStr(listener, request, awardString, (byte) 1);
                userService.updateUserProperty(listener, request, "firstAwardState", 2);// 表示领取过了
                userService.pushChangeByte(listener, request, (byte) 14, (byte) 2);
            }
        }
    }

    /**
     * Cumulative-money reward. grandTotalMoney must reach the award's "rmb" value. gtMoneyState is
     * a single flag for all award ids, so once one is claimed every later claim is refused.
     */
    public void gtAwardActivity(ResponseListener listener, Request request, String awardId) throws MDException{
        // 临固累计充值奖励
        if (!GameUtil.isInActivity(5, DanjiData.userData.getLong(UserData.long_createTime))) {
            throw new MDException("不在活动期间");
        }
        String awardString = Data_Load.readValueString("data/localData/tbl_activity2_list", awardId, "extraInfo");
        int rmb = Data_Load.readValueInt("data/localData/tbl_activity2_list", awardId, "rmb");
        if (awardString != null && !awardString.isEmpty()) {
            // gtMoneyState 1 means claimed, as updateUserAttr refuses a claimed login reward.
            if (DanjiData.userData.getInt(UserData.int_gtMoneyState) == 1) {
                throw new MDException("该奖励已领取");
            }
            if (DanjiData.userData.getInt(UserData.int_grandTotalMoney) < rmb) {
                throw new MDException("没有达到领取条件");
            }
            awardService.awardByStr(listener, request, awardString, (byte) 1);
            userService.updateUserProperty(listener, request, "gtMoneyState", 1);
            userService.pushChangeByte(listener, request, (byte) 15, (byte) 1);
        }
    }

    // 临固累计登录活动
    public void loginActivity(ResponseListener listener, Request request) {
        // Adds one to grandTotalLogin on each call while activity 7 is running. This method has no
        // per-day check of its own.
        long createTime = DanjiData.userData.getLong(UserData.long_createTime);
        int loginCnt = DanjiData.userData.getInt(UserData.int_grandTotalLogin);
        if (GameUtil.isInActivity(7, createTime)) {
            userService.updateUserProperty(listener, request, "grandTotalLogin", loginCnt + 1);
            userService.pushSoicalChangInt(listener, request, (byte) 22, (loginCnt + 1));
        }
    }

    // 临固累计登录奖励
    public void loginAwardActivity(ResponseListener listener, Request request, String awardId) throws MDException{
        // Award numbers 1 to 8 map to slots 0 to 7 of gtLoginStateStr. Slot n needs at least n+1
        // counted logins, so award 8 needs 8.
        long createTime = DanjiData.userData.getLong(UserData.long_createTime);
        boolean result = GameUtil.isInActivity(
                7, createTime);
        if (!result) {
            throw new MDException("不在活动期间");
        }
        int pos;
        int act_Id = Integer.valueOf(awardId.split("\\_")[1]).intValue();
        switch (act_Id) {
            case 1:
                pos = 0;
                break;
            case 2:
                pos = 1;
                break;
            case 3:
                pos = 2;
                break;
            case 4:
                pos = 3;
                break;
            case 5:
                pos = 4;
                break;
            case 6:
                pos = 5;
                break;
            case 7:
                pos = 6;
                break;
            case 8:
                pos = 7;
                break;

            default:
                throw new MDException("没有该类型的活动奖励");
        }

        int tLogin = DanjiData.userData.getInt(UserData.int_grandTotalLogin);

        if (tLogin < (pos + 1)) {
            throw new MDException("没有达到领取条件");
        }
        String stateStr = updateUserAttr(listener, request, pos, DanjiData.userData.getString(UserData.str_gtLoginStateStr), awardId);

        userService.updateUserProperty(listener, request, "gtLoginStateStr", stateStr);
        userService.pushSoicalChangeString(listener, request, (byte) 9, stateStr);
    }

    // 临古新服一条龙
    public void newAwardActivity(ResponseListener listener, Request request, String awardId) throws MDException{
        // Only this one award id is accepted. The window is checked after it, so a wrong id is
        // reported first.
        if (!"newservice_1".equals(awardId)) {
            throw new MDException("没有该类型的活动奖励");
        }

        boolean result = GameUtil.isInActivity(
                8, 0L);
        if (!result) {
            throw new MDException("不在活动期间");
        }

        String awardString = Data_Load.readValueString("data/localData/tbl_activity2_list", awardId, "extraInfo");

        // 0 means unclaimed; it is set to 1 after the grant. Any other value returns quietly with
        // no error.
        if (DanjiData.userData.getInt(UserData.int_osAwardState) == 0) {
            awardService.awardByStr(listener, request, awardString, (byte) 1);
            userService.updateUserProperty(listener, request, "osAwardState", 1);
            userService.pushChangeByte(listener, request, (byte) 16, (byte) 1);
        }
    }


    // 获得相应活动的奖励
    public void getActivityAward(ResponseListener listener,
                                 Request request, byte type, String awardId) throws MDException {
        // Routes a claim by activity type to the matching handler, and handlers report failures by
        // throwing MDException. Type 21 is accepted with no action, and unlisted types such as 3
        // throw.
        switch (type) {
            case 8:// 新服一条龙
                newAwardActivity(listener, request, awardId);
                break;
            case 10:
                temDayLoginAward(listener, request, awardId);// 临古每日登陆奖励
                break;
            case 21:// 翻卡活动
                break;
            case 17:
                temRechBigAward(listener, request, awardId);// 临古充值大额返回
                break;
            case 11:
                temTotalLoginAward(listener, request, awardId);// 临古累计登陆奖励
                break;
            case 20:
                temCostDiaAward(listener, request, awardId);// 临古累计消耗钻石奖励
                break;
            case 22:
                temTotalRechAward(listener, request, awardId);// 临古累计充值奖励
                break;
            case 18:
                temDayRechAward(listener, request, awardId);// 临固累计充值次数
                break;
            case 4:
                frAwardActivity(listener, request, awardId);// 临固首充活动
                break;
            case 5:
                gtAwardActivity(listener, request, awardId);// 临固累计充值奖励
                break;
            case 7:
                loginAwardActivity(listener, request, awardId);// 临固累计登陆
                break;
            case 2:
                levelAward(listener, request, awardId);// 等级奖励
                break;
            case 1:
                awardGrowActivity(listener, request, awardId);
                break;

            default:
                throw new MDException("没有该类型的活动奖励");
        }
    }

    /**
     * Used for flag strings kept inside "id-flags" entries. It returns [full state string to save,
     * this activity's flag string to push]. pos must be below the flag string's length. The reward
     * is granted here, before the caller saves the returned state.
     */
    private String[] updateUserAttr(ResponseListener listener, Request request, int pos, String str, String awardId, int type) throws MDException {
        String addValue = Data_Load.readValueString("data/localData/tbl_activity2_list", awardId, "extraInfo");

        // type is the activity_list key, such as 20 or 22. It is mapped to the id used inside the
        // state string.
        int id = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(type), "id");
        String[] values = getActivityCount(str, id);
        // With no entry yet for this id, the first entry's flags, all cleared to '0', are used as
        // the starting template. So str must already hold at least one "id-flags" entry.
        if (values == null) {
            String initValue = getInitValue(str);
            values = new String[] { String.valueOf(id), initValue == null ? null : initValue.replace('1', '0') };
        }

        String userAttr = values[1];
        if (userAttr == null) {
            throw new MDException("没有达到领取条件");
        }
        char[] states = userAttr.toCharArray();
        // A '1' in the slot means it was already claimed. This is checked before the grant, so a
        // repeated claim grants nothing.
        if (String.valueOf(states[pos]).equals("1")) {
            throw new MDException("该奖励已领取");
        }
        awardService.awardByStr(listener, request, addValue, (byte) 1);

        // For example, flags "0100" with pos 2 become "0110".
        states[pos] = String.valueOf(1).charAt(0);

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < states.length; i++) {
            sb.append(states[i]);
        }
        String stateStr = sb.toString();

        // Writes the new flags back under the same id, so for id 20, "20-0100" becomes "20-0110".
        String value = getFinalValue(str, id, stateStr);
        String[] strValues = new String[] { value, stateStr };
        return strValues;
    }

    /**
     * Same claim-flag logic as the other overload, for columns that hold a bare flag string. It
     * returns only the new flags. userAttr must be non-null and longer than pos.
     */
    private String updateUserAttr(ResponseListener listener,
                                  Request request,
                                  int pos,
                                  String userAttr,
                                  String awardId) throws MDException {
        String addValue = Data_Load.readValueString("data/localData/tbl_activity2_list", awardId, "extraInfo");

        char[] states = userAttr.toCharArray();
        if (String.valueOf(states[pos]).equals("1")) {
            throw new MDException("该奖励已领取");
        }
        awardService.awardByStr(listener, request, addValue, (byte) 1);

        states[pos] = String.valueOf(1).charAt(0);

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < states.length; i++) {
            sb.append(states[i]);
        }
        String stateStr = sb.toString();

        return stateStr;
    }

    /**
     * Returns the value part of the first '#'-separated entry, for example "1010" from
     * "18-1010#22-0100". The first entry must contain '-', or indexing s[1] throws.
     */
    private String getInitValue(String str) {
        String[] s = null;
        String[] values = str.split("\\#");
        if (values != null) {
            s = values[0].split("\\-");
            if (s != null) {
                return s[1];
            }
        }
        return null;
    }

    // 随机取一个奖励
    private String randAward(String awardValue) {
        // Returns one '|'-separated piece chosen by the index from GameUtil.getRandomValue for the
        // piece count. awardValue must be non-null.
        String[] awardStrs = awardValue.split("\\|");
        if (awardStrs != null && awardStrs.length > 0) {
            int pos = GameUtil.getRandomValue(awardStrs.length);
            return awardStrs[pos];
        }
        return null;
    }
}
