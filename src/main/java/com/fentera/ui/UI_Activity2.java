/*
 * Builds and drives the activity screen. loadAssetManager reads the activity tables, keeps each
 * activity that is still live, makes one tab per activity, and makes reward items from each
 * activity's detail string. updateDetail picks the selected activity's items from the full list
 * and gives each a status of 1, 2 or 3 from server counters and per-slot flag strings. run() eases
 * scroll offsets, applies flags that ask for a rebuild, and slides the panel in or out. paint()
 * draws tabs and items inside clip rectangles, and touch handlers switch tabs, send reward or plan
 * requests, and scroll. loadAssetManager must run before initialize, because it creates ui and
 * fills btns.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ActivityAwardReq;
import com.renvatec.request.GrowActivityJoinReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Overrides the Module lifecycle hooks: loading, initialize, per-frame run and paint, touch and
 * pan input, and release.
 */
public class UI_Activity2 extends com.fentera.GameEngine.Module {

    CCButton btnRule;

    /**
     * imgReward and imgRule are shown one at a time; setState switches which one is visible.
     */
    CCImageView imgReward;
    CCImageView imgRule;

    /**
     * The bounds of this panel are used three ways: to place the tab strip, to clip it, and to
     * decide whether a pan scrolls the tabs.
     */
    CCPanel panels_btn;
    /**
     * The bounds of this panel are used to place reward rows or rule text, to clip them, and to
     * filter touches so rows scrolled out of view cannot be pressed.
     */
    CCPanel panel_detail;
    /**
     * Built by initActivityRule and painted instead of the reward rows while showRule is true.
     */
    CCLabel labelDetail;
    CCImageView titleLabel;
    CCLabel timeLabel;

    /**
     * Holds one tab per activity that passed the filters in loadAssetManager, sorted once loading
     * is done. A tab's position here is the index that getIndex returns for curActivityId.
     */
    ArrayList<Activity_btn> btns = new ArrayList<Activity_btn>();

    /**
     * listRewardItems holds every item of every kept activity, each tagged with its activity id
     * and grow type. curRewardItems is the subset for the selected activity; updateDetail appends
     * to it, so callers clear it first.
     */
    ArrayList<ActivityRewardItem> listRewardItems = new ArrayList<ActivityRewardItem>();
    ArrayList<ActivityRewardItem> curRewardItems = new ArrayList<ActivityRewardItem>();

    /**
     * initBtns_x/y and initDetail_x/y are the rest positions that updateMove springs the tabs and
     * the first reward row back toward.
     */
    float initBtns_x;
    float initBtns_y;
    float initDetail_x;
    float initDetail_y;
    boolean isBtnsMove;
    boolean isDetailMove;
    /**
     * Horizontal scroll offset added to every tab's x in paint; pan changes it directly and
     * updateMove pulls it back into range.
     */
    float btns_move_x;
    /**
     * World y of the first reward row; later rows stack downward from it. updateDetail resets it
     * to initDetail_y.
     */
    float detail_move_y;
    /**
     * World y of the rule label; pan and updateMove change it while state is true.
     */
    float rule_move_y;

    /**
     * ui_move is the panel's current x; it starts at -SW (one screen to the left) and eases toward
     * ui_move_end in run. Closing sets the target to -SW, and the module is switched once that is
     * reached.
     */
    private float ui_move;
    private float ui_move_end;
    private CCImageView ui_panel;
    Component ui;

    /**
     * Width of the first tab. updateMove uses it to work out how many tabs fit in the strip.
     */
    float btnWidth;
    float clipBtns_x;
    float clipBtns_y;
    float clipBtns_width;
    float clipBtns_height;

    float clipDetail_x;
    float clipDetail_y;
    float clipDetail_width;
    float clipDetail_height;

    TextBox textBox;
    /**
     * Height of one reward row; rows are spaced detailHeight plus 10*f_zoom apart in paint and
     * updateMove.
     */
    float detailHeight;
    /**
     * True between pan and panStop; updateMove only springs content back while this is false.
     */
    boolean panMove;
    /**
     * false means the reward rows take vertical pans and imgRule is visible; true means the rule
     * label takes them and imgReward is visible.
     */
    boolean state;
    final float MOVE_STEP = 3;
    /**
     * Static flag: when it is set, the next run() clears and rebuilds the selected activity's
     * items, then resets it.
     */
    public static boolean updateItemState;

    /**
     * Holds the suffix of the last pressed reward button's name, which is the reward row key sent
     * in ActivityAwardReq.
     */
    public static String rewardId;

    /**
     * FORMAT_THREE parses the absolute times in tbl_activity_list, and FORMAT_FIVE parses
     * serverOpenTime.
     */
    public static final String FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_TWO = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_THREE = "yyyyMMddHHmmss";
    public static final String FORMAT_FOUR = "yyyy年MM月dd日 HH时mm分ss秒";
    public static final String FORMAT_FIVE = "yyyyMMdd";

    /**
     * These ids are the row keys of tbl_activity_list: row i+1 of the load loop is activity i+1.
     * Row 1 is the only one whose detail string is split into two plan lists.
     */
    static final int GROWACTIVITY = 1;
    static final int ACTIVITY_2 = 2;
    static final int ACTIVITY_3 = 3;
    static final int ACTIVITY_4 = 4;
    static final int ACTIVITY_5 = 5;
    static final int ACTIVITY_6 = 6;
    static final int ACTIVITY_7 = 7;
    static final int ACTIVITY_8 = 8;
    static final int ACTIVITY_9 = 9;
    static final int ACTIVITY_10 = 10;
    static final int ACTIVITY_11 = 11;
    static final int ACTIVITY_12 = 12;
    static final int ACTIVITY_13 = 13;
    static final int ACTIVITY_14 = 14;
    static final int ACTIVITY_15 = 15;
    static final int ACTIVITY_16 = 16;
    static final int ACTIVITY_17 = 17;
    static final int ACTIVITY_18 = 18;
    static final int ACTIVITY_19 = 19;
    static final int ACTIVITY_20 = 20;
    static final int ACTIVITY_21 = 21;
    static final int ACTIVITY_22 = 22;

    /**
     * Static flag: while activity 1 is selected, run() then drops the items of the plan not chosen
     * and rebuilds the list.
     */
    public static boolean updateGrowType;
    /**
     * When true, the rule label is painted in the detail area instead of reward rows; updateDetail
     * forces it on when the activity has no items.
     */
    boolean showRule;
    /**
     * Defaults to activity 1 and is replaced by the first sorted tab once loading is done.
     */
    int curActivityId = GROWACTIVITY;
    int size;

    public UI_Activity2() {

    }

    @Override
    public void loadAssetManager() {
        // Creates the layout component from JSON. initialize() calls ui.init() on it, so this
        // method has to run first.
        ui = Component
                .load(ResourceManager
                        .getFile(CocoUIDef.uijson_list_newactivity1_json));

        ui.loadAllTextureAtlas(false);
        ResourceManager
                .addTextureAtlas(OtherImageDef.tbl_activityTexture_atlas);

        // ACTIVITY_NUM bounds the scan. For example, a value of 5 checks activity rows 1 through
        // 5.
        size = Data_Load.readValueInt("data/localData/tbl_constant",
                "ACTIVITY_NUM", "v");
        int j = 0;
        for (int i = 0; i < size; i++) {
            // Skips activities that have ended and activities excluded by checkOtherCondition;
            // only activity 3 has an extra condition.
            if (!checkActivityIsEnd(i + 1) && !checkOtherCondition(i + 1)) {
                int orderIndex = Data_Load.readValueInt(
                        "data/localData/tbl_activity_list", String.valueOf(i + 1), "order");
                // The second argument is the 1-based position among kept activities in table
                // order, taken before sorting.
                Activity_btn btn = new Activity_btn(i + 1, j + 1);
                btn.setOrder(orderIndex);
                btn.loadAssetManager();
                btns.add(btn);
                j++;

                String detailStr = Data_Load
                        .readValueString("data/localData/tbl_activity_list",
                                String.valueOf(i + 1), "detail");

                System.out.println(i + 1);

                // A detail string has groups separated by '|', and each group is a '*'-separated
                // list of row keys in tbl_activity2_list. For "101*102|201*202", activity 1 with
                // no plan chosen loads 101 and 102 as plan 1 and 201 and 202 as plan 2; other
                // activities read group 0 only.
                if (detailStr != null) {
                    String[] temp = detailStr.split("\\|");
                    if (i + 1 == 1) {
                        // Grow type 1 or 2 loads only that plan. Otherwise both plans are loaded
                        // and tagged, so updateCurListData can drop the unchosen one after the
                        // player picks.
                        if (GameNetData.getGrowType() == 1) {
                            getData(temp[0], i + 1, 1);// 成长计划1
                        } else if (GameNetData.getGrowType() == 2) {
                            getData(temp[1], i + 1, 2);// 成长计划2
                        } else {
                            getData(temp[0], i + 1, 1);// 成长计划1
                            getData(temp[1], i + 1, 2);// 成长计划2
                        }

                    } else {
                        // Items of non-grow activities get grow type -1, which updateCurListData
                        // never removes.
                        getData(temp[0], i + 1, -1);
                    }

                }

            }
        }
        // Activity_btn is Comparable, so the tab order is the one its compareTo defines, using the
        // order value set above. The first sorted tab then becomes the initial selection.
        Collections.sort(btns);
        if (btns.size() > 0) {
            curActivityId = btns.get(0).activityId;
        }
    }

    public void getData(String str, int activityId, int growType) {
        // Each key makes one item, filled from its row: title, extraInfo reward string, level, and
        // rmb. Level is the threshold for level, cost and count activities; rmb is the threshold
        // for activity 22.
        String[] strings = str.split("\\*");
        for (int i = 0; i < strings.length; i++) {
            ActivityRewardItem reward = new ActivityRewardItem();

            String titleStr = Data_Load.readValueString(
                    "data/localData/tbl_activity2_list", strings[i], "title");
            String dataStr = Data_Load.readValueString(
                    "data/localData/tbl_activity2_list", strings[i],
                    "extraInfo");
            int level = Data_Load.readValueInt(
                    "data/localData/tbl_activity2_list", strings[i], "level");
            int rmb = Data_Load.readValueInt(
                    "data/localData/tbl_activity2_list", strings[i], "rmb");

            reward.setId(strings[i]);
            reward.setTitleName(titleStr);
            reward.setRewardStr(dataStr);
            reward.setLv(level);
            reward.setActivityId(activityId);
            reward.setGrowType(growType);
            reward.setRmb(rmb);
            reward.loadAssetManager();
            // Items are appended in key order. An item's position within its activity therefore
            // matches a character position in that activity's state string, which the
            // initActivityN_get methods rely on.
            listRewardItems.add(reward);
        }
    }

    //活动是否结束
    public static boolean activityIsEnd(int activity) {

        // clientTime is device time corrected by the stored server difference. Every time check in
        // this class uses this same server-adjusted value.
        long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
        long clientTime = System.currentTimeMillis() - checkTime;

        // The "ch" type sets where the window starts: 1 counts from the character's creation day,
        // 2 from the server open date, and 3 never ends.
        int type = Data_Load.readValueInt(
                "data/localData/tbl_activity_list", String.valueOf(activity), "ch");
        int duration = Data_Load.readValueInt(
                "data/localData/tbl_activity_list", String.valueOf(activity), "days");
        // Converts days to milliseconds. The 24L keeps the product in long; 30 days is
        // 2,592,000,000 ms, which is more than Integer.MAX_VALUE.
        long temp = duration * 24L * 3600 * 1000;

        long endTime = 0;
        long showTimeL = 0;
        String showTime = Data_Load.readValueString(
                "data/localData/tbl_activity_list", String.valueOf(activity),
                "showTime");
        Date showDate = null;
        long startTime = 0;
        // Strings of length 0 or 1 count as "not set".
        if (showTime.length() > 1) {
            showDate = stringtoDate(showTime, FORMAT_THREE);
            showTimeL = showDate.getTime();
        }
        if (type == 1) {
            // Rebuilds the creation date as yyyyMMdd000000 so the window runs from local midnight
            // of that day. Month and day are zero-padded; for example month index 2 becomes "03"
            // and day 7 becomes "07".
            Date date1 = new Date(GameNetData.createTime);
            String year = date1.getYear() + 1900 + "";
            String Month = "";
            String s = "";
            if (date1.getMonth() + 1 < 10) {
                Month = "0" + (date1.getMonth() + 1);
            } else {
                Month = (date1.getMonth() + 1) + "";
            }
            if (date1.getDate() < 10) {
                s = "0" + date1.getDate();
            } else {
                s = date1.getDate() + "";
            }
            String tem = year + Month + s + "000000";
            Date date2 = stringtoDate(tem, FORMAT_THREE);
            // The end is that midnight plus the duration, but startTime is the exact creation
            // instant, not midnight.
            endTime = date2.getTime() + temp;
            startTime = GameNetData.createTime;
        } else if (type == 2) {
            Date date = stringtoDate(GameNetData.serverOpenTime + "",
                    FORMAT_FIVE);
            startTime = date.getTime();
            endTime = date.getTime() + temp;
        } else if (type == 3) {
            return false;
        }

        // Past the end means ended, and inside the window means live. Before the start, the
        // activity counts as ended only while now is earlier than showTime, so it can appear early
        // as a preview. With no showTime it counts as ended. Any type other than 1 to 3 leaves
        // endTime at 0, so it always reads as ended.
        if (clientTime > endTime) {
            return true;
        } else if (clientTime >= startTime && clientTime <= endTime) {
            return false;
        } else {
            if (showDate != null) {
                return clientTime < showTimeL;
            }
            return true;
        }
    }

    /**
     * When an absolute endTime is configured, the absolute start, end and show times decide;
     * otherwise this falls back to activityIsEnd. The activity stays visible (false) when now is
     * at or before the end and it has either started or passed its show time.
     */
    public static boolean checkActivityIsEnd(int activityId) {

        boolean z = true;

        String endTime = Data_Load.readValueString(
                "data/localData/tbl_activity_list", String.valueOf(activityId),
                "endTime");

        long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
        long clientTime = System.currentTimeMillis() - checkTime;

        if (endTime.length() > 1) {

            Date date = stringtoDate(endTime, FORMAT_THREE);
            if (clientTime <= date.getTime()) {
                String startTime = Data_Load.readValueString(
                        "data/localData/tbl_activity_list",
                        String.valueOf(activityId), "startTime");
                Date startdate = stringtoDate(startTime, FORMAT_THREE);
                if (clientTime < startdate.getTime()) {
                    String showTime = Data_Load.readValueString(
                            "data/localData/tbl_activity_list",
                            String.valueOf(activityId), "showTime");
                    Date showDate = stringtoDate(showTime, FORMAT_THREE);
                    if (clientTime >= showDate.getTime()) {
                        z = false;
                    }
                } else {
                    z = false;
                }

            }

            return z;
        }

        return activityIsEnd(activityId);

    }

    /**
     * Extra rule for hiding an activity even though its time window is open; every id other than
     * ACTIVITY_3 returns false.
     */
    public boolean checkOtherCondition(int activityId) {
        boolean f1 = false;
        switch (activityId) {
            case ACTIVITY_3:
                f1 = checkEndActivity3();
                break;

            default:
                break;
        }

        return f1;
    }

    /**
     * Activities in their preview window never get a dot. Ids with no case here also return false.
     */
    public boolean checkRedot(int activityid) {
        boolean z = false;

        if (!willStart(activityid)) {

            switch (activityid) {
                case GROWACTIVITY:
                    z = showRedot_activity1();
                    break;
                case ACTIVITY_2:
                    z = showRedot_activity2();
                    break;
                case ACTIVITY_4:
                    z = showRedot_activity4();
                    break;
                case ACTIVITY_5:
                    z = showRedot_activity5();
                    break;
                case ACTIVITY_7:
                    z = showRedot_activity7();
                    break;
                case ACTIVITY_8:
                    z = showRedot_activity8();
                    break;
                case ACTIVITY_10:
                    z = showRedot_activity10();
                    break;
                case ACTIVITY_11:
                    z = showRedot_activity11();
                    break;
                case ACTIVITY_16:
                    z = showRedot_activity16();
                    break;
                case ACTIVITY_17:
                    z = showRedot_activity17();
                    break;
                case ACTIVITY_18:
                    z = showRedot_activity18();
                    break;
                case ACTIVITY_20:
                    z = showRedot_activity20();
                    break;

                case ACTIVITY_22:
                    z = showRedot_activity22();
                    break;

                default:
                    break;
            }
        }
        return z;

    }

    @Override
    public boolean initialize() {

        ui.init();

        // Registers this module so that touches on named layout components reach onUITouchEvent.
        ui.addUITouchListener(this);
        ui_panel = (CCImageView) ui.getComponent("list_newactivity1_tt1");
        ui_move_end = 0;
        // The panel starts one screen width to the left, and run() slides it in to x = 0.
        ui_move = -GameConfig.SW;

        // The loop runs for i = 0 only, so it hides only the "ch1" component.
        for (int i = 0; i < 1; i++) {

            ui.getComponent(
                    "list_newactivity1_ch1".replace("ch1", "ch" + (i + 1)))
                    .setVisible(false);

        }

        imgReward = (CCImageView) ui.getComponent("list_newactivity1_mainitem");
        imgRule = (CCImageView) ui.getComponent("list_newactivity1_mainrule");

        panels_btn = (CCPanel) ui.getComponent("list_newactivity1_actback");
        panel_detail = (CCPanel) ui.getComponent("list_newactivity1_normalback");
        ui.getComponent("list_newactivity1_nshadowBack").setVisible(false);
        titleLabel = (CCImageView) ui.getComponent("list_newactivity1_maintitle");
        timeLabel = (CCLabel) ui.getComponent("list_newactivity1_maintime");
        // Hex RGB value for the date-range text; the scale is set again in initActivityTime.
        timeLabel.getTextBox().setDefaultColor(0x653B14);
        timeLabel.getTextBox().setScale(0.9f);

        btnRule = (CCButton) ui.getComponent("list_newactivity1_mainb1");

        // updateDetail comes before initBtns, and both need at least one kept activity: initBtns
        // reads btns.get(0). With none, the main and plan-choice areas are hidden instead.
        if (btns.size() > 0) {

            updateDetail();
            initBtns();
        } else {
            ui.getComponent("list_newactivity1_main").setVisible(false);
            ui.getComponent("list_newactivity1_sp1back").setVisible(false);
        }
        initDate();
        return false;
    }

    /**
     * Fills the year, month and day digit labels from server-adjusted today. Date.getYear counts
     * from 1900 and getMonth is 0-based, which explains the +1900 and +1.
     */
    public void initDate() {
        long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
        long clientTime = System.currentTimeMillis() - checkTime;
        Date now = new Date();
        now.setTime(clientTime);
        CCLabelAtlas year = (CCLabelAtlas) ui.getComponent("list_newactivity1_year");
        CCLabelAtlas month = (CCLabelAtlas) ui.getComponent("list_newactivity1_month");
        CCLabelAtlas day = (CCLabelAtlas) ui.getComponent("list_newactivity1_day");

        year.setNumber(String.valueOf(now.getYear() + 1900));
        month.setNumber(String.valueOf(now.getMonth() + 1), 1);
        day.setNumber(String.valueOf(now.getDate()), 1);
    }

    /**
     * Writes the date-range label and the title image for curActivityId. Absolute start and end
     * strings are used when both are set; otherwise the range comes from the "ch" type and the
     * duration.
     */
    public void initActivityTime() {
        timeLabel.getTextBox().setScale(0.9f);
        String startStr = Data_Load.readValueString(
                "data/localData/tbl_activity_list",
                String.valueOf(curActivityId), "startTime");
        String endStr = Data_Load.readValueString(
                "data/localData/tbl_activity_list",
                String.valueOf(curActivityId), "endTime");
        if (startStr.length() > 1 && endStr.length() > 1) {
            Date dateStart = stringtoDate(startStr, FORMAT_THREE);
            Date dateEnd = stringtoDate(endStr, FORMAT_THREE);

            // Parts are not zero-padded, so month index 2 and day 7 print as "3-7" within the
            // date.
            String startTimeStr = dateStart.getYear() + 1900 + "-"
                    + (dateStart.getMonth() + 1 + "-" + dateStart.getDate());
            String endTimeStr = dateEnd.getYear() + 1900 + "-"
                    + (dateEnd.getMonth() + 1 + "-" + dateEnd.getDate());
            timeLabel.setText(startTimeStr + "   -   " + endTimeStr);
            timeLabel.setVisible(true);
            ui.getComponent("list_newactivity1_mainword").setVisible(true);

            String showTime = Data_Load.readValueString(
                    "data/localData/tbl_activity_list",
                    String.valueOf(curActivityId), "showTime");
            Date showDate = stringtoDate(showTime, FORMAT_THREE);
            long curTime = System.currentTimeMillis()
                    - GameNetData.getInstance().getSetimeDifference_cs();
            // The mainword2 marker shows only during the preview window: after showTime and before
            // the start.
            if (curTime < dateStart.getTime() && curTime > showDate.getTime()) {
                ui.getComponent("list_newactivity1_mainword2").setVisible(true);
            } else {
                ui.getComponent("list_newactivity1_mainword2").setVisible(false);
            }
        } else {
            int type = Data_Load.readValueInt(
                    "data/localData/tbl_activity_list",
                    String.valueOf(curActivityId), "ch");
            int duration = Data_Load.readValueInt(
                    "data/localData/tbl_activity_list",
                    String.valueOf(curActivityId), "days");
            String starTime = null;
            Date date = new Date();
            // Uses duration minus one so the shown end date includes the last day. A 7-day window
            // that starts on day 1 of a month shows day 7 as its end.
            long temp = (duration - 1) * 24L * 3600 * 1000;
            ui.getComponent("list_newactivity1_mainword2").setVisible(false);
            if (type == 1) {
                date.setTime(GameNetData.createTime);
                starTime = (date.getYear() + 1900) + "-"
                        + (date.getMonth() + 1) + "-" + date.getDate();
                date.setTime(GameNetData.createTime + temp);
                timeLabel.setVisible(true);
                ui.getComponent("list_newactivity1_mainword").setVisible(true);
            } else if (type == 2) {
                date = stringtoDate(GameNetData.serverOpenTime + "",
                        FORMAT_FIVE);
                starTime = date.getYear() + 1900 + "-" + (date.getMonth() + 1)
                        + "-" + date.getDate();
                date.setTime(date.getTime() + temp);
                timeLabel.setVisible(true);
                ui.getComponent("list_newactivity1_mainword").setVisible(true);
            } else if (type == 3) {
                timeLabel.setVisible(false);
                ui.getComponent("list_newactivity1_mainword").setVisible(false);
                starTime = "";
            }

            String endTime = date.getYear() + 1900 + "-" + (date.getMonth() + 1)
                    + "-" + date.getDate();
            timeLabel.setText(starTime + "   -   " + endTime);
        }
        String value = Data_Load.readValueString(
                "data/localData/tbl_activity_list",
                String.valueOf(curActivityId), "atitle");

        // The title image path is the activity-01 image path with the row's "atitle" value put in
        // place of "act01".
        String pathStr = OtherImageDef.tbl_activity_act01_png.replace("act01",
                value);

        TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(pathStr);
        titleLabel.setAtlasRegion(atlasRegion);
        // In the English configuration the mainword component stays hidden, whatever the branches
        // above set.
        if (Config.config_en) {
            ui.getComponent("list_newactivity1_mainword").setVisible(false);
        }
    }

    /**
     * Keeps the first ten characters, the length of a yyyy-MM-dd date; a shorter input throws
     * StringIndexOutOfBoundsException.
     */
    public String formatStr(String str) {
        String strtemp = str.substring(0, "2014-10-10".length());
        return strtemp;
    }

    public void initBtns() {
        for (int i = 0; i < btns.size(); i++) {

            Activity_btn btn = btns.get(i);
            btn.initialize(this);
            // Red dots are computed per tab at creation; tab presses and reward presses clear them
            // later.
            btn.setShowRedot(checkRedot(btn.activityId));
            if (btn.activityId == curActivityId) {
                btn.btnDisable();
            }
        }
        // Layout takes its sizes from the first tab, which is why initialize calls this only when
        // btns is not empty.
        btnWidth = btns.get(0).getWidth();
        initBtns_x = panels_btn.getX() + GameConfig.f_zoom * 10;
        initBtns_y = panels_btn.getY()
                + (panels_btn.getHeight() - btns.get(0).getHeight()) / 2;
        // The clip starts 5*f_zoom in from the panel's left and is 10*f_zoom narrower, so it
        // leaves a 5*f_zoom margin on each side.
        clipBtns_x = panels_btn.getX() + 5 * GameConfig.f_zoom;
        clipBtns_y = panels_btn.getY();
        clipBtns_width = panels_btn.getWidth()
                - GameConfig.f_zoom
                * 10;
        clipBtns_height = panels_btn.getHeight();
    }

    public void initActivityRule() {
        // A literal substitution is applied to the raw table text before the language lookup.
        String detailStr = LangUtil.getLangString(Data_Load.readValueString(
                "data/localData/tbl_activity_list",
                String.valueOf(curActivityId), "des")
                .replace("钻石十连抽，就会获%n%",
                        "钻石十连抽，%n%就会"));
        FontUtil.getDefalutFont(detailStr);
        textBox = new TextBox();
        textBox.setTextAlign(TextBox.LEFT);
        textBox.setDefaultColor(0xffffffff);
        textBox.setString(detailStr);
        textBox.setScale(0.5f);
        // The box is first sized to the panel so the text wraps at the panel width. It is then
        // resized to the measured text height, so the label's height equals the wrapped text
        // height.
        textBox.setBoxSize((int) panel_detail.getWidth(),
                (int) panel_detail.getHeight());
        textBox.height();
        textBox.setBoxSize((int) panel_detail.getWidth(),
                (int) (textBox.height()));
        labelDetail = new CCLabel("detail", textBox);
        // The label is pinned 20*f_zoom in from the panel's top-left corner.
        labelDetail.setX(panel_detail.getX() + GameConfig.f_zoom * 20);
        labelDetail.setY(panel_detail.getY() + panel_detail.getHeight()
                - labelDetail.getHeight() - GameConfig.f_zoom * 20);
    }

    /**
     * True only in the preview window, that is, visible but not yet started. Activity 1 with no
     * plan chosen returns false. An absolute startTime needs a showTime that has passed; type 1
     * uses the span from showTime to character creation; every other case is false.
     */
    public static boolean willStart(int activityId) {
        if (activityId == 1 && GameNetData.getGrowType() == 0) {
            return false;
        }
        String startTimeStr = Data_Load.readValueString(
                "data/localData/tbl_activity_list", String.valueOf(activityId),
                "startTime");
        String showTime = Data_Load.readValueString(
                "data/localData/tbl_activity_list", String.valueOf(activityId),
                "showTime");

        long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
        long clientTime = System.currentTimeMillis() - checkTime;

        Date showDate = null;
        if (showTime.length() > 1) {
            showDate = stringtoDate(showTime, FORMAT_THREE);
        }

        if (startTimeStr != null && startTimeStr.length() > 1) {
            Date startdate = stringtoDate(startTimeStr, FORMAT_THREE);

            return clientTime < startdate.getTime()
                    && showDate != null && clientTime >= showDate.getTime();
        }

        int type = Data_Load.readValueInt(
                "data/localData/tbl_activity_list", String.valueOf(activityId), "ch");
        if (type == 1) {
            long startTime = GameNetData.createTime;
            if (showDate != null) {

                return (clientTime >= showDate.getTime() && clientTime < startTime);

            }
        } else if (type == 3) {
            return false;
        }
        return false;
    }

    /**
     * Rebuilds the selected activity's rows. It appends matching items, initialising any whose
     * imgBack is still null, sets their statuses, and lays out the scroll area. Finally it
     * refreshes the date range and rule text.
     */
    public void updateDetail() {

        for (int i = 0; i < listRewardItems.size(); i++) {

            ActivityRewardItem item = listRewardItems.get(i);
            if (item.getActivityId() == curActivityId) {

                curRewardItems.add(item);
                if (item.imgBack == null) {
                    item.initialize(this);
                }
            }
        }

        if (curRewardItems.size() > 0) {
            // Outside preview, each row's status comes from its activity's rule.
            if (!willStart(curActivityId)) {

                for (int i = 0; i < curRewardItems.size(); i++) {

                    initBtnState(curActivityId, i);

                }
            } else {
                // not started yet: nothing can be claimed
                for (int i = 0; i < curRewardItems.size(); i++) {
                    ActivityRewardItem item = curRewardItems.get(i);

                    item.setStatus(1);
                    item.updateBtnState();
                }
            }

        }

        // With no rows, showRule is forced on and the row size stays 0. Nothing here sets showRule
        // back to false; the tab handler does that.
        float itemWidth = 0;
        float itemHeight = 0;
        if (curRewardItems.size() == 0) {
            showRule = true;
        } else {
            itemWidth = curRewardItems.get(0).getWidth();
            itemHeight = curRewardItems.get(0).getheight();

        }
        detailHeight = itemHeight;
        // Rows are centred horizontally, and the first row sits 10*f_zoom below the panel's top.
        initDetail_x = panel_detail.getX()
                + (panel_detail.getWidth() - itemWidth)
                / 2;
        initDetail_y = panel_detail.getY() + panel_detail.getHeight() - itemHeight
                - 10 * GameConfig.f_zoom;

        // The detail clip spans the whole screen width but only the panel's height, minus 5*f_zoom
        // top and bottom.
        clipDetail_x = 0;
        clipDetail_y = panel_detail.getY() + 5 * GameConfig.f_zoom;
        clipDetail_width = GameConfig.SW;
        clipDetail_height = panel_detail.getHeight()
                - 10 * GameConfig.f_zoom;

        // Each rebuild resets the scroll back to the first row.
        detail_move_y = initDetail_y;

        initActivityTime();
        initActivityRule();
    }

    /**
     * Returns an activity's items in load order from the full list. The red-dot checks use it
     * because they also run for tabs that are not selected, where curRewardItems holds some other
     * activity.
     */
    public ArrayList<ActivityRewardItem> tempList(int activityId) {
        ArrayList<ActivityRewardItem> list = new ArrayList<ActivityRewardItem>();
        for (int i = 0; i < listRewardItems.size(); i++) {

            ActivityRewardItem item = listRewardItems.get(i);
            if (item.getActivityId() == activityId) {
                list.add(item);
            }

        }
        return list;
    }

    /**
     * Activity 1 with no plan chosen is left untouched, because the plan-choice panel shows
     * instead. Ids with no case keep whatever status the item had.
     */
    public void initBtnState(int activityId, int index) {

        if (activityId == 1 && GameNetData.getGrowType() == 0) {
            return;
        }

        switch (activityId) {
            case GROWACTIVITY:
                initGrowActiviy_get(index);
                break;
            case ACTIVITY_2:
                initActivity2_get(index);
                break;
            case ACTIVITY_4:
                initActivity4_get(index);
                break;
            case ACTIVITY_5:
                initActivity5_get(index);
                break;
            case ACTIVITY_7:
                initActivity7_get(index);
                break;
            case ACTIVITY_8:
                initActivity8_get(index);
                break;
            case ACTIVITY_10:
                initActivity10_get(index);
                break;
            case ACTIVITY_11:
                initActivity11_get(index);
                break;
            case ACTIVITY_16:
                initActivity16_get(index);
                break;
            case ACTIVITY_17:
                initActivity17_get(index);
                break;
            case ACTIVITY_18:
                initActivity18_get(index);
                break;
            case ACTIVITY_20:
                initActivity20_get(index);
                break;
            case ACTIVITY_22:
                initActivity22_get(index);
                break;

            default:
                break;
        }
    }

    /**
     * Status 2 when the total recharge reaches the item's rmb, then 3 if the flag at the item's
     * index is '1'; below the threshold it is 1. With totalRech 100 and flags "10000", a 60-rmb
     * item at index 0 gets 3, and a 120-rmb item gets 1.
     */
    public void initActivity22_get(int index) {
        int totalRech = GameNetData.totalRech;
        String tempStr = GameNetData.totalRechStateStr;
        ActivityRewardItem item = curRewardItems.get(index);

        if (totalRech >= item.getRmb()) {
            item.setStatus(2);

            // Each flag character is parsed as a one-digit number; a non-digit character makes
            // parseInt throw NumberFormatException.
            int state = Integer
                    .parseInt(String.valueOf(tempStr.charAt(index)));

            if (state == 1) {
                item.setStatus(3);
            }
        } else {
            item.setStatus(1);
        }

        item.updateBtnState();
    }

    /**
     * A dot shows if any reached threshold still has flag '0'. Flags are read by position, so
     * position i refers to the i-th loaded item.
     */
    public boolean showRedot_activity22() {
        int totalRech = GameNetData.totalRech;
        String tempStr = GameNetData.totalRechStateStr;
        tempStr.length();
        ArrayList<ActivityRewardItem> list = tempList(ACTIVITY_22);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ActivityRewardItem item = list.get(i);
            int state = Integer
                    .parseInt(String.valueOf(tempStr.charAt(i)));

            if (totalRech >= item.getRmb()) {

                if (state == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Item index i stands for cumulative login day i+1, so it is reached when index <
     * totalLoginCnt. With a count of 3 and flags "11000000", indexes 0 and 1 get 3, index 2 gets
     * 2, and index 3 and later get 1.
     */
    public void initActivity11_get(int index) {
        int dayCount = GameNetData.totalLoginCnt;
        String temp = GameNetData.totalLoginStaStr;

        int size = temp.length();
        ActivityRewardItem item = curRewardItems.get(index);

        if (dayCount > 0) {
            if (index < dayCount) {
                item.setStatus(2);
                // The loop only finds the character at index. If the flag string is shorter than
                // index, the status stays 2.
                for (int i = 0; i < size; i++) {

                    if (i == index) {
                        int state = Integer.parseInt(String.valueOf(temp
                                .charAt(i)));
                        if (state == 1) {
                            item.setStatus(3);
                        }
                        break;
                    }

                }
            } else {
                item.setStatus(1);
            }
        } else {
            item.setStatus(1);
        }

        item.updateBtnState();

    }

    /**
     * Here i is 1-based, so flag i-1 belongs to day i. For example, day 2 counts once
     * totalLoginCnt >= 2.
     */
    public boolean showRedot_activity11() {
        int dayCount = GameNetData.totalLoginCnt;
        String tempStr = GameNetData.totalLoginStaStr;
        int size = tempStr.length();
        for (int i = 1; i <= size; i++) {

            int state = Integer.parseInt(String.valueOf(tempStr
                    .charAt(i - 1)));

            if (dayCount >= i) {

                if (state == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A single flag covers every row of this activity: 1 gives status 3, anything else gives 2.
     * Status 1 is never set.
     */
    public void initActivity10_get(int index) {

        int state = GameNetData.loginState;

        ActivityRewardItem item = curRewardItems.get(index);
        if (state == 1) {
            item.setStatus(3);
        } else {
            item.setStatus(2);
        }
        item.updateBtnState();

    }

    public boolean showRedot_activity10() {
        int state = GameNetData.loginState;

        return state != 1;
    }

    /**
     * Same pattern as activity 2, but the flags come from getGrowAwardState: level at or above the
     * item's level gives 2, and flag '1' at the item's index gives 3.
     */
    public void initGrowActiviy_get(int index) {
        GameNetData.getInstance();
        String temp = GameNetData.getGrowAwardState();
        int size = temp.length();
        ActivityRewardItem item = curRewardItems.get(index);

        if (GameNetData.getMySelf().getLevel() >= item.getLv()) {
            item.setStatus(2);
        } else {
            item.setStatus(1);
        }

        for (int i = 0; i < size; i++) {

            if (i == index) {
                int state = Integer.parseInt(String.valueOf(temp.charAt(i)));
                if (state == 1) {
                    item.setStatus(3);
                }
                break;
            }
        }

        item.updateBtnState();
    }

    /**
     * Every checkEndActivityN reports whether that activity's claims are used up. An all-'1'
     * string means every slot is flagged; here seven slots, and only once a plan is chosen.
     */
    public boolean checkEndActivity1() {
        return GameNetData.getGrowType() > 0
                && GameNetData.growAwardState.equals("1111111");
    }

    public boolean checkEndActivity2() {
        return GameNetData.lvAwardStateStr.equals("11111");
    }

    /**
     * This one is what checkOtherCondition uses: activity 3 is hidden from the tab list once VIP
     * experience is above zero.
     */
    public boolean checkEndActivity3() {
        return GameNetData.getInstance().getVipExp() > 0;
    }

    public boolean checkEndActivity4() {
        return false;
    }

    public boolean checkEndActivity5() {
        return GameNetData.gtMoneyState == 1;
    }

    public boolean checkEndActivity6() {
        return false;
    }

    public boolean checkEndActivity7() {
        return GameNetData.gtLoginStateStr.equals("11111111");
    }

    public boolean checkEndActivity8() {
        return GameNetData.osAwardState == 1;
    }

    public boolean checkEndActivity9() {
        return false;
    }

    public boolean checkEndActivity10() {
        return GameNetData.loginState == 1;
    }

    public boolean checkEndActivity11() {
        return GameNetData.totalLoginStaStr.equals("11111111");
    }

    public boolean checkEndActivity12() {
        return false;
    }

    public boolean checkEndActivity13() {
        return false;
    }

    public boolean checkEndActivity14() {
        return false;
    }

    public boolean checkEndActivity15() {
        return false;
    }

    public boolean checkEndActivity16() {
        return false;
    }

    public boolean checkEndActivity17() {
        return GameNetData.bRechState == 2;
    }

    public boolean checkEndActivity18() {
        return GameNetData.dayRechStateStr.equals("11111");
    }

    public boolean checkEndActivity19() {
        return false;
    }

    public boolean checkEndActivity20() {
        return GameNetData.costDiaStateStr.equals("11111");
    }

    public boolean checkEndActivity21() {
        return false;
    }

    public boolean checkEndActivity22() {
        return GameNetData.totalRechStateStr.equals("11111");
    }

    /**
     * Applies only after a plan is chosen. The flag string and the loaded item list are walked in
     * step, index for index.
     */
    public boolean showRedot_activity1() {

        if (GameNetData.growType != 0) {
            GameNetData.getInstance();
            String stateStr = GameNetData.getGrowAwardState();
            int size = stateStr.length();

            ArrayList<ActivityRewardItem> list = tempList(GROWACTIVITY);
            for (int i = 0; i < size; i++) {

                ActivityRewardItem item = list.get(i);
                int state = Integer.parseInt(String.valueOf(stateStr
                        .charAt(i)));

                if (GameNetData.getMySelf().getLevel() >= item.getLv()) {

                    if (state == 0) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Level awards: level at or above the item's level gives 2, and flag '1' at the item's index
     * gives 3.
     */
    public void initActivity2_get(int index) {

        GameNetData.getInstance();
        String temp = GameNetData.lvAwardStateStr;
        int size = temp.length();

        ActivityRewardItem item = curRewardItems.get(index);

        if (GameNetData.getMySelf().getLevel() >= item.getLv()) {
            item.setStatus(2);
        } else {
            item.setStatus(1);
        }

        for (int i = 0; i < size; i++) {

            if (i == index) {
                int state = Integer.parseInt(String.valueOf(temp.charAt(i)));
                if (state == 1) {
                    item.setStatus(3);
                }
                break;
            }
        }

        item.updateBtnState();
    }

    public boolean showRedot_activity2() {
        GameNetData.getInstance();
        String stateStr = GameNetData.lvAwardStateStr;
        int size = stateStr.length();

        ArrayList<ActivityRewardItem> list = tempList(ACTIVITY_2);
        for (int i = 0; i < size; i++) {

            ActivityRewardItem item = list.get(i);
            int state = Integer
                    .parseInt(String.valueOf(stateStr.charAt(i)));

            if (GameNetData.getMySelf().getLevel() >= item.getLv()) {

                if (state == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Maps firstAwardState 0, 1 and 2 to statuses 1, 2 and 3; any other value leaves the status
     * unchanged.
     */
    public void initActivity4_get(int index) {

        GameNetData.getInstance();
        int state = GameNetData.firstAwardState;
        ActivityRewardItem item = curRewardItems.get(index);
        if (state == 1) {
            item.setStatus(2);
        } else if (state == 0) {
            item.setStatus(1);
        } else if (state == 2) {
            item.setStatus(3);
        }

        item.updateBtnState();
    }

    public boolean showRedot_activity4() {
        GameNetData.getInstance();
        int state = GameNetData.firstAwardState;

        return state == 1;
    }

    /**
     * A nonzero gtMoneyState gives 3. Otherwise, once the activity's window has ended it gives 1,
     * and while it is open a grand total of at least 30 gives 2.
     */
    public void initActivity5_get(int index) {

        int totalMoney = GameNetData.grandTotalMoney;

        int state = GameNetData.gtMoneyState;
        ActivityRewardItem item = curRewardItems.get(index);
        if (state == 0) {

            if (UI_Activity2.checkActivityIsEnd(curActivityId)) {
                item.setStatus(1);
            } else {
                if (totalMoney >= 30) {
                    item.setStatus(2);
                } else {
                    item.setStatus(1);
                }
            }

        } else {
            item.setStatus(3);
        }
        item.updateBtnState();
    }

    public boolean showRedot_activity5() {
        long creatActorTime = GameNetData.createTime;

        int totalMoney = GameNetData.grandTotalMoney;

        int state = GameNetData.gtMoneyState;

        long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
        long clientTime = System.currentTimeMillis() - checkTime;

        // Whole days since character creation, truncated; 5.9 days counts as 5. The dot therefore
        // shows for day counts 0 to 5 while unclaimed with a total of at least 30.
        int dayCount = (int) ((clientTime - creatActorTime) / 1000 / 3600 / 24);
        return state == 0 && dayCount <= 5 && totalMoney >= 30;
    }

    /**
     * A grandTotalLogin of -1 marks every row as 3. Otherwise index i is reached when i < count,
     * and a '1' flag at i gives 3.
     */
    public void initActivity7_get(int index) {
        int dayCount = GameNetData.grandTotalLogin;
        String temp = GameNetData.gtLoginStateStr;
        int size = temp.length();
        ActivityRewardItem item = curRewardItems.get(index);
        if (dayCount == -1) {
            item.setStatus(3);

        } else {
            if (index < dayCount) {
                item.setStatus(2);

                for (int i = 0; i < size; i++) {

                    if (i == index) {
                        int state = Integer.parseInt(String.valueOf(temp
                                .charAt(i)));
                        if (state == 1) {
                            item.setStatus(3);
                        }
                        break;
                    }

                }
            } else {
                item.setStatus(1);
            }
        }

        item.updateBtnState();
    }

    public boolean showRedot_activity7() {
        int dayCount = GameNetData.grandTotalLogin;
        String tempStr = GameNetData.gtLoginStateStr;
        int size = tempStr.length();
        for (int i = 0; i < size; i++) {

            int state = Integer.parseInt(String.valueOf(tempStr
                    .charAt(i)));

            if (dayCount > i) {
                if (state == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The deadline is midnight of the server open date plus "days"; for example days 7 ends seven
     * days after that midnight. An unclaimed reward gives 2 before the deadline and 1 after it,
     * and a claimed one gives 3.
     */
    public void initActivity8_get(int index) {
        ActivityRewardItem item = curRewardItems.get(index);
        int state = GameNetData.osAwardState;

        long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
        long clientTime = System.currentTimeMillis() - checkTime;
        Date date = new Date();
        date.setTime(clientTime);
        int days = Data_Load.readValueInt(
                "data/localData/tbl_activity_list",
                String.valueOf(curActivityId), "days");
        Date endDate = stringtoDate(GameNetData.serverOpenTime + "",
                FORMAT_FIVE);
        long temp = endDate.getTime();
        endDate.setTime(days * 24L * 3600 * 1000 + temp);

        if (state == 1) {
            item.setStatus(3);

        } else {
            item.setStatus(2);
            if (date.after(endDate)) {
                item.setStatus(1);
            }
        }

        item.updateBtnState();
    }

    public boolean showRedot_activity8() {
        int state = GameNetData.osAwardState;

        long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
        long clientTime = System.currentTimeMillis() - checkTime;
        Date date = new Date();
        date.setTime(clientTime);
        int days = Data_Load.readValueInt(
                "data/localData/tbl_activity_list",
                String.valueOf(ACTIVITY_8), "days");
        Date endDate = stringtoDate(GameNetData.serverOpenTime + "",
                FORMAT_FIVE);
        // The dot lasts until "days" days after the server open date, as in initActivity8_get.
        endDate.setTime(days * 24L * 3600 * 1000 + endDate.getTime());
        return state == 0 && date.before(endDate);
    }

    /**
     * Maps sRechState 0, 1 and -1 to statuses 1, 2 and 3; any other value leaves the status
     * unchanged.
     */
    public void initActivity16_get(int index) {
        int temp = GameNetData.sRechState;
        ActivityRewardItem item = curRewardItems.get(index);

        if (temp == 0) {
            item.setStatus(1);
        } else if (temp == 1) {
            item.setStatus(2);
        } else if (temp == -1) {
            item.setStatus(3);
        }
        item.updateBtnState();

    }

    public boolean showRedot_activity16() {
        int temp = GameNetData.sRechState;

        return temp == 1;
    }

    /**
     * Maps bRechState 0, 1 and 2 to statuses 1, 2 and 3; checkEndActivity17 treats 2 as the
     * finished state.
     */
    public void initActivity17_get(int index) {
        int temp = GameNetData.bRechState;
        ActivityRewardItem item = curRewardItems.get(index);

        if (temp == 0) {
            item.setStatus(1);
        } else if (temp == 1) {
            item.setStatus(2);
        } else if (temp == 2) {
            item.setStatus(3);
        }

        item.updateBtnState();
    }

    public boolean showRedot_activity17() {
        int temp = GameNetData.bRechState;

        return temp == 1;
    }

    /**
     * The item's level field is the diamond-spend threshold here. The counter's absolute value is
     * used, so -500 and 500 both reach a 500 threshold.
     */
    public void initActivity20_get(int index) {
        int temp = Math.abs(GameNetData.totalCostDia);
        String totalStr = GameNetData.costDiaStateStr;
        ActivityRewardItem item = curRewardItems.get(index);

        if (item.getLv() <= temp) {

            int size = totalStr.length();
            item.setStatus(2);

            for (int i = 0; i < size; i++) {

                if (i == index) {
                    int state = Integer.parseInt(String.valueOf(totalStr
                            .charAt(i)));

                    if (state == 1) {
                        item.setStatus(3);
                    }
                    break;
                }

            }
        } else {
            item.setStatus(1);
        }
        item.updateBtnState();

    }

    public boolean showRedot_activity20() {
        int temp = Math.abs(GameNetData.totalCostDia);
        String totalStr = GameNetData.costDiaStateStr;

        ArrayList<ActivityRewardItem> list = tempList(ACTIVITY_20);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int state = Integer.parseInt(String.valueOf(totalStr
                    .charAt(i)));

            ActivityRewardItem item = list.get(i);
            if (item.getLv() <= temp) {

                if (state == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same pattern for the card count: reaching the item's level gives 2, and a '1' flag at the
     * item's index gives 3.
     */
    public void initActivity21_get(int index) {
        int temp = GameNetData.totalCardCnt;
        String totalStr = GameNetData.cardStateStr;
        ActivityRewardItem item = curRewardItems.get(index);

        if (item.getLv() <= temp) {

            int size = totalStr.length();
            item.setStatus(2);

            for (int i = 0; i < size; i++) {

                if (i == index) {
                    int state = Integer.parseInt(String.valueOf(totalStr
                            .charAt(i)));

                    if (state == 1) {
                        item.setStatus(3);
                    }
                    break;
                }

            }
        } else {
            item.setStatus(1);
        }
        item.updateBtnState();

    }

    /**
     * A recharge-day count of 0 puts every row at 1. Otherwise index i is reached when i < count,
     * and a '1' flag at i gives 3.
     */
    public void initActivity18_get(int index) {
        int dayCount = GameNetData.totalRechCnt;
        String temp = GameNetData.dayRechStateStr;
        int size = temp.length();
        ActivityRewardItem item = curRewardItems.get(index);

        if (dayCount == 0) {
            item.setStatus(1);
        } else {
            if (index < dayCount) {
                item.setStatus(2);
                for (int i = 0; i < size; i++) {

                    if (i == index) {
                        int state = Integer.parseInt(String.valueOf(temp
                                .charAt(i)));
                        if (state == 1) {
                            item.setStatus(3);
                        }
                        break;
                    }

                }
            } else {
                item.setStatus(1);
            }
        }

        item.updateBtnState();

    }

    public boolean showRedot_activity18() {
        int dayCount = GameNetData.totalRechCnt;
        String tempStr = GameNetData.dayRechStateStr;
        int size = tempStr.length();
        for (int i = 0; i < size; i++) {

            int state = Integer.parseInt(String.valueOf(tempStr
                    .charAt(i)));

            if (i < dayCount) {

                if (state == 0) {

                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Per frame it runs, in order: scroll springs, background visibility, plan filtering, the
     * rebuild flag, then the slide.
     */
    @Override
    public void run() {
        updateMove();

        updateUI();
        updateCurListData();
        updateItemState();
        // The slide moves an eighth of the screen width per frame and snaps once within one step.
        // With SW 800 it moves 100 px per frame, so it needs 8 frames.
        float step = GameConfig.SW/8;
        if (ui_move + step < ui_move_end) {
            ui_move += step;
        } else if (ui_move - step > ui_move_end) {
            ui_move -= step;
        } else {
            ui_move = ui_move_end;
        }

        ui_panel.setWorldXY(ui_move, 0);
        // Once the slide-out target of -SW is reached, leaves this module by passing null to
        // ChangeModule.
        if (ui_move_end == -GameConfig.SW && ui_move <= ui_move_end) {
            GameManager.ChangeModule(null);
        }
    }

    /**
     * Clears curRewardItems first, because updateDetail appends.
     */
    public void updateItemState() {
        if (updateItemState) {
            curRewardItems.clear();
            updateDetail();
            updateItemState = false;
        }
    }

    @Override
    public void paint() {
        ui.paint();

        // The batch is ended before each clip is opened, and clipEnd runs only when clipBegin
        // returned true.
        DrawUtil.batchEnd();
        boolean clip = DrawUtil.clipBegin(clipBtns_x, clipBtns_y,
                clipBtns_width, clipBtns_height);
        for (int i = 0; i < btns.size(); i++) {
            Activity_btn btn = btns.get(i);

            // A tab's x is slide + scroll + start + i*(tab width + 12*f_zoom). With f_zoom 1 and
            // width 100, tab 2 sits 224 px right of initBtns_x.
            float tempx = ui_move + btns_move_x + (initBtns_x + i
                    * (btn.getWidth() + 12 * GameConfig.f_zoom));
            float tempy = initBtns_y;
            // Tabs and rows are drawn only when the panel is fully in place, not while it slides.
            if (ui_move == 0) {
                btn.paint(tempx, tempy);
            }
        }
        if (clip) {
            DrawUtil.clipEnd();
        }

        DrawUtil.batchEnd();
        boolean clip2 = DrawUtil.clipBegin(clipDetail_x, clipDetail_y,
                clipDetail_width, clipDetail_height);
        if (!showRule) {
            // Activity 1 with no plan chosen draws nothing here; updateUI shows the plan-choice
            // panel instead.
            if (curActivityId == 1
                    && GameNetData.growType == 0) {

            } else {
                for (int i = 0; i < curRewardItems.size(); i++) {
                    ActivityRewardItem item = curRewardItems.get(i);

                    float tempx = ui_move + initDetail_x;
                    float tempy = detail_move_y - (detailHeight + 10 * GameConfig.f_zoom) * i;
                    if (ui_move == 0) {
                        item.paint(tempx, tempy);
                    }
                }
            }

        } else {
            // The rule label follows the slide horizontally and rule_move_y vertically.
            labelDetail.setWorldXY(ui_move + 0, rule_move_y);

            labelDetail.paint();
        }

        if (clip2) {
            DrawUtil.clipEnd();
        }
    }

    /**
     * Activity 1 without a plan swaps the normal background for the plan-choice panel; the rule
     * view and every other activity use the normal background.
     */
    public void updateUI() {
        if (!showRule) {
            if (curActivityId == 1
                    && GameNetData.growType == 0) {
                if (btns.size() > 0) {
                    ui.getComponent("list_newactivity1_sp1back").setVisible(
                            true);
                } else {
                    ui.getComponent("list_newactivity1_sp1back").setVisible(
                            false);
                }
                ui.getComponent("list_newactivity1_normalback").setVisible(
                        false);
            } else {
                ui.getComponent("list_newactivity1_sp1back").setVisible(false);
                ui.getComponent("list_newactivity1_normalback").setVisible(
                        true);
            }
        } else {
            ui.getComponent("list_newactivity1_sp1back").setVisible(false);
            ui.getComponent("list_newactivity1_normalback")
                    .setVisible(true);
        }

    }

    /**
     * Runs only while activity 1 is selected and updateGrowType is set. Items of the other plan
     * (grow type above 0 and different from the chosen one) are removed from the full list for
     * good, and -1 items stay. If the plan is 2, every plan-1 item goes.
     */
    public void updateCurListData() {
        if (curActivityId == 1) {
            if (updateGrowType) {

                ArrayList<ActivityRewardItem> listIndexs = new ArrayList<ActivityRewardItem>();

                for (int i = 0; i < listRewardItems.size(); i++) {

                    ActivityRewardItem item = listRewardItems.get(i);
                    if (item.getGrowType() != GameNetData.getGrowType()
                            && item.getGrowType() > 0) {

                        listIndexs.add(item);
                    }
                }

                // Items are collected first and removed afterwards, because removing by index
                // inside the scan would skip the element after each removal.
                for (int i = 0; i < listIndexs.size(); i++) {
                    listRewardItems.remove(listIndexs.get(i));
                }

                curRewardItems.clear();

                updateDetail();
                updateGrowType = false;
            }
        } else {
            return;
        }

    }

    /**
     * Springs content back into range while no pan is active. Each step closes a third of the gap,
     * truncated to int: a 30 px gap moves by 10, then 6, 4, 2, 1, and stops once the gap is under
     * 3 px.
     */
    public void updateMove() {
        if (!panMove && btns.size() != 0) {

            float x;
            int step;
            // Number of tabs that fit in the strip. A 600 px clip with 100 px tabs at f_zoom 1
            // fits 600/110 = 5.
            int pageb = (int) (clipBtns_width / (btnWidth + 10 * GameConfig.f_zoom));
            // When every tab fits, only the first tab is pulled right back to its rest x.
            // Otherwise the last tab's right edge is pulled right to the strip's right border if
            // it has moved left of it.
            if (btns.size() <= pageb) {
                x = btns.get(0).getX();
                if (x < initBtns_x) {
                    step = (int) (Math.abs(x - initBtns_x) / 3);
                    btns_move_x += step;
                }
            } else {

                x = btns.get(btns.size() - 1).getX() + btnWidth + 10 * GameConfig.f_zoom;

                float border_right = panels_btn.getX() + panels_btn.getWidth() - 5 * GameConfig.f_zoom;
                if (x < border_right) {
                    step = (int) (Math.abs(x - border_right) / 3);
                    btns_move_x += step;
                }
            }

            // In both cases the first tab is also pulled left if it has moved right of its rest x.
            x = btns.get(0).getX();
            if (x > initBtns_x) {
                step = (int) (Math.abs(x - initBtns_x) / 3);
                btns_move_x -= step;
            }
            if (!showRule) {

                if (curRewardItems.size() == 0) {
                    return;
                }

                // page is zero for fewer than three rows.
                int row = 3;
                int page = (curRewardItems.size() / row);

                float y = curRewardItems.get(0).getY();
                float border_bottom;
                // If the first row has dropped below its rest y, it is pulled up; a zero step
                // snaps it exactly into place.
                if (y < initDetail_y) {
                    step = (int) (Math.abs(y - initDetail_y) / 3);
                    detail_move_y += step;
                    if (step == 0) {
                        detail_move_y = initDetail_y;
                    }
                }

                // With three or more rows, the last row may rise no higher than 10*f_zoom above
                // the panel bottom. With fewer, it may rise no higher than the y it would have
                // with the list at rest.
                if (page > 0) {
                    border_bottom = panel_detail.getY() + 10 * GameConfig.f_zoom;
                } else {
                    border_bottom = panel_detail.getY()
                            + panel_detail.getHeight() - curRewardItems.size()
                            * (detailHeight + 10 * GameConfig.f_zoom);
                }

                y = curRewardItems.get(curRewardItems.size() - 1).getY();
                if (y > border_bottom) {
                    step = (int) (Math.abs(y - border_bottom) / 3);
                    detail_move_y -= step;
                }

            } else {
                // Rule text taller than the panel (less 30*f_zoom) may scroll until its y reaches
                // the bottom border. Shorter text is pulled so its world y goes back to 0, and a
                // negative world y is always pushed back up.
                float border_bottom = panel_detail.getY() + 5 * GameConfig.f_zoom;
                if (labelDetail.getHeight() > panel_detail.getHeight() - 30 * GameConfig.f_zoom) {
                    if (labelDetail.getY() > border_bottom) {
                        step = (int) (Math.abs(labelDetail.getY()
                                - border_bottom) / 3);
                        rule_move_y -= step;
                    }
                } else {
                    if (labelDetail.getWorldY() > 0) {
                        step = (int) (labelDetail.getWorldY() / 3);
                        rule_move_y -= step;
                    }
                }

                if (labelDetail.getWorldY() < 0) {
                    step = (int) Math.abs(labelDetail.getWorldY() / 3);
                    rule_move_y += step;
                }

            }
        }
    }

    /**
     * Unloads both atlases, then releases every item in the full list and every tab.
     */
    @Override
    public void release() {

        ui.unLoadAllTextureAtlas();
        ResourceManager.unload(OtherImageDef.tbl_activityTexture_atlas);
        for (int i = 0; i < listRewardItems.size(); i++) {
            listRewardItems.get(i).release();
        }

        for (int i = 0; i < btns.size(); i++) {
            btns.get(i).release();
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        ui.onTouchEvent(event);

        // Every tab's pressing flag is reset with this event before any tab handles it.
        for (int i = 0; i < btns.size(); i++) {
            btns.get(i).setPressing(false, event);
        }
        for (int i = 0; i < btns.size(); i++) {

            btns.get(i).onTouchEvent(event);
        }

        // Rows get touches only when the touch y is inside the detail panel and rows are showing,
        // so rows scrolled out of view cannot react.
        for (int i = 0; i < curRewardItems.size(); i++) {
            if (event.getY() > panel_detail.getY()
                    && event.getY() < panel_detail.getY()
                    + panel_detail.getHeight()) {
                if (!showRule) {

                    curRewardItems.get(i).onTouchEvent(event);
                }
            }
        }
    }

    /**
     * Takes a y that is already flipped to bottom-up by pan. The hit area spans the full screen
     * width and the strip's height.
     */
    public void isBtnMove(float x, float y) {
        if (x > 0 && x < GameConfig.SW
                && y > panels_btn.getY()
                && y < panels_btn.getY() + panels_btn.getHeight()) {
            isBtnsMove = true;
        } else {
            isBtnsMove = false;
        }
    }

    /**
     * Same hit test, against the detail panel's full rectangle.
     */
    public void isDetailMove(float x, float y) {
        if (x > panel_detail.getX()
                && x < panel_detail.getX() + panel_detail.getWidth()
                && y > panel_detail.getY()
                && y < panel_detail.getY() + panel_detail.getHeight()) {
            isDetailMove = true;
        } else {
            isDetailMove = false;
        }

    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        // Before sliding out, recomputes the global dot flag from every tab, so it stays true if
        // any tab still has a dot.
        if (event.isUiACTION_UP(ui, "list_newactivity1_close")) {
            GameNetData.showDot = false;

            for (int i = 0; i < btns.size(); i++) {
                Activity_btn btn = btns.get(i);
                if (checkRedot(btn.activityId)) {
                    GameNetData.showDot = true;
                    break;
                }
            }
            ui_move_end = -GameConfig.SW;

        } else if (event.startWithUiACTION_UP(ui, "btn")) {
            // Tab names have the form btn_<activityId>_<index>; for example "btn_7_3" gives
            // activity 7 and index 3.
            String[] temps = ui.getName().split("_");
            int activityid = Integer.parseInt(temps[1]);
            int index = Integer.parseInt(temps[2]);
            System.out.println(index);
            System.out.println(activityid);
            if (activityid != curActivityId) {
                // Re-enables the old tab, then switches the id and disables the new tab. getIndex
                // reads curActivityId, so this order matters.
                btns.get(getIndex()).btnVisable();

                curRewardItems.clear();

                curActivityId = activityid;

                btns.get(getIndex()).btnDisable();

                String detailStr = Data_Load
                        .readValueString("data/localData/tbl_activity_list",
                                String.valueOf(curActivityId), "detail");

                // An activity with no detail row has no rewards, so only its rule text is shown
                // and the rule toggle is hidden.
                if (detailStr != null) {

                    updateDetail();

                    showRule = false;
                    btnRule.setVisible(true);
                    setState(false);
                } else {
                    showRule = true;
                    btnRule.setVisible(false);
                    initActivityTime();
                    initActivityRule();
                    setState(true);
                }
            }
            // Records the tab press for the first analytics row whose second column equals the
            // activity id.
            for (int i = 0; i < CollectData.canyuhuodongPro.length; i++) {
                if (Integer.parseInt(CollectData.canyuhuodongPro[i][1]) == curActivityId) {
                    CollectData.dianjihuodongCollectData(i);
                    break;
                }
            }
            btns.get(getIndex()).setShowRedot(false);
        } else if (event.isUiACTION_UP(ui, "list_newactivity1_mainb1")) {// 活动说明按钮
            // state and showRule are flipped together, so the visible image and the scrolling
            // target stay in sync.
            setState(!state);
            showRule = !showRule;
        } else if (event.isUiACTION_UP(ui, "list_newactivity1_sp1_buttom1")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            // bottom1 sends the plan request with value 2, and bottom2 sends it with value 1.
            GrowActivityJoinReq.request(Netsender.getSocket(), (byte) (2),
                    true);

        } else if (event.isUiACTION_UP(ui, "list_newactivity1_sp1_buttom2")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            GrowActivityJoinReq.request(Netsender.getSocket(), (byte) (1),
                    true);
        } else if (event.startWithUiACTION_UP(ui,
                ActivityRewardItem.btnName)) {
            // The button name is btnName followed by the reward row key. The press is ignored when
            // its y is outside the detail panel, and otherwise sends the claim for the selected
            // activity. The tab's dot is cleared right away rather than waiting for a rebuild.
            if (event.getY() > panel_detail.getY()
                    && event.getY() < panel_detail.getY()
                    + panel_detail.getHeight()) {
                rewardId = ui
                        .getName()
                        .substring(ActivityRewardItem.btnName
                                .length());
                System.out.println(rewardId);

                ActivityAwardReq.request(Netsender.getSocket(),
                        (byte) curActivityId, rewardId, true);
                btns.get(getIndex()).setShowRedot(false);
                for (int i = 0; i < CollectData.canyuhuodongPro.length; i++) {
                    if (Integer.parseInt(CollectData.canyuhuodongPro[i][1]) == curActivityId) {
                        CollectData.canyuhuodongCollectData(i);
                        break;
                    }
                }
            }
        } else if (event.startWithUiACTION_UP(ui,
                ActivityRewardItem.btnItem)) {
            if (event.getY() > panel_detail.getY()
                    && event.getY() < panel_detail.getY()
                    + panel_detail.getHeight()) {

                // The suffix has the form "rewardKey*itemIndex". For "101*2", it shows the third
                // '|' entry of row 101's extraInfo.
                String tempStr = ui.getName().substring(
                        ActivityRewardItem.btnItem.length());

                String rewardId = tempStr.split("\\*")[0];
                int itemId = Integer.parseInt(tempStr.split("\\*")[1]);

                String[] rewards = Data_Load
                        .readValueString("data/localData/tbl_activity2_list",
                                rewardId, "extraInfo").split("\\|");

                UI_daily2.rewardDetail(rewards[itemId]);
            }
        }

    }

    /**
     * Falls back to 0, the first tab, when curActivityId matches no tab.
     */
    public int getIndex() {
        int id;
        for (int i = 0; i < btns.size(); i++) {
            id = btns.get(i).activityId;
            if (id == curActivityId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Splits the row's extraInfo on '|' and parses each entry with UI_daily2.loadData. The first
     * two parsed values go to the Reward constructor in swapped order.
     */
    public static ArrayList<Reward> getRewardById(String rewardId) {

        String[] rewards = Data_Load.readValueString(
                "data/localData/tbl_activity2_list", rewardId, "extraInfo")
                .split("\\|");

        ArrayList<Reward> temp = new ArrayList<Reward>();

        for (int i = 0; i < rewards.length; i++) {
            ArrayList<Integer> list = UI_daily2.loadData(rewards[i]);

            Reward reward = new Reward(list.get(1), list.get(0), list.get(2));
            temp.add(reward);
        }

        return temp;

    }

    /**
     * false shows imgRule and hides imgReward; true does the reverse.
     */
    public void setState(boolean st) {
        state = st;
        if (state == false) {
            imgRule.setVisible(true);
            imgReward.setVisible(false);
        } else {
            imgReward.setVisible(true);
            imgRule.setVisible(false);
        }
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Sets panMove, so updateMove's springs pause until panStop.
        panMove = true;
        // Flips y with SH - y so the hit tests compare against bottom-up panel coordinates.
        isBtnMove(x, GameConfig.SH - y);
        isDetailMove(x, GameConfig.SH - y);
        if (isBtnsMove) {
            btns_move_x += deltaX;
        }
        if (isDetailMove) {
            // Vertical drags move the reward rows when state is false and the rule text when it is
            // true.
            if (state == false) {
                detail_move_y -= deltaY;
            } else {
                rule_move_y -= deltaY;
            }
        }
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        panMove = false;
        return false;
    }

    // returns null when the string does not match the format
    public static Date stringtoDate(String dateStr, String format) {
        // Makes a new formatter on each call. Non-lenient parsing rejects out-of-range fields such
        // as month 13 instead of rolling them over.
        SimpleDateFormat formater = new SimpleDateFormat(format);
        Date d = null;
        try {
            formater.setLenient(false);
            d = formater.parse(dateStr);
        } catch (Exception e) {
        }
        return d;
    }

}
