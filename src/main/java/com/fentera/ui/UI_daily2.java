/*
 * The daily sign-in screen, a module. It loads a pad or phone layout and reads seven days of
 * rewards from tbl_continue2_login. It fills nine icon and count slots: one each for days 1 to 6,
 * and three for day 7. It then marks the days already claimed and the day that can be claimed
 * next. Each frame, run slides the whole layout toward its target x, and it leaves the module once
 * a close has slid it fully off screen. Claims are sent to the server through CheckOperateReq. The
 * public static updateGet flag makes the next run refresh the ticks and open the reward popup;
 * nothing in this class sets that flag to true.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.CheckOperateReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Registers itself as the touch listener of its own layout and of the shared bottom menu, so
 * onUITouchEvent gets both.
 */
public class UI_daily2 extends com.fentera.GameEngine.Module {

    Component ui;

    private CCPanel panelBottom;
    private CCImageView ui_panel;

    /**
     * Current x offset of the layout. run moves it toward ui_move_end, the target, one step each
     * frame.
     */
    private float ui_move;
    private float ui_move_end;

    /**
     * Reward type codes: the second field of an "id*type*count" reward string. Types 1 and 2 have
     * no constant and are handled by literal checks.
     */
    public final static int CONSUME = 9;
    public final static int EQUIP = 4;
    public final static int JEWEL = 6;
    public final static int EQUIP_CHIP = 5;
    public final static int VEG = 8;
    public final static int VEG_CHIP = 7;
    public final static int PROP = 11;
    public final static int TILI = 14;
    /**
     * When true, the next run refreshes the claim ticks, shows the reward popup and clears the
     * flag.
     */
    public static boolean updateGet = false;

    /**
     * isTanchu holds whether the bottom panel is shown. The vip button toggles it.
     */
    boolean isTanchu;
    boolean isMoving;
    float des_move_y;
    float panelInfo_init_y;
    float panelInfo_y;
    /**
     * Chooses which UI_ItemReword constructor showReward uses.
     */
    boolean neadDisable;

    public UI_daily2() {
    }

    public UI_daily2(boolean needDisable) {
        neadDisable = needDisable;
    }

    @Override
    public void loadAssetManager() {
        // Highlights bottom-menu entry 4 while this screen is open. release resets it to -1.
        UI_MainMenu.Bottom_chose_index = 4;
        if (Config.ispad()) {
            ui = Component.load(ResourceManager
                    .getFile(CocoUIDef.uijson_daily3_ios_json));
        } else {
            ui = Component.load(ResourceManager
                    .getFile(CocoUIDef.uijson_daily3_json));
        }
        // Everything loaded here is unloaded in release, in the same grouping.
        ui.loadAllTextureAtlas(false);
        ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_commonTexture_atlas);
        ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_dailyTexture_atlas);
        SpineData.load(SpineDef.spine_UI_Sign_json);
    }

    @Override
    public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);
        ui_panel = (CCImageView) ui.getComponent("daily3_titleback1");
        panelBottom = (CCPanel) ui.getComponent("daily3_Bback1");
        panelInfo_y = panelBottom.getY();
        panelInfo_init_y = panelInfo_y;
        ui_move_end = 0;
        // Starts one screen width to the left, so the first run frames slide the layout in toward
        // x = 0.
        ui_move = -GameConfig.SW;
        // Nine reward slots. Indices 0 to 5 are days 1 to 6, and 6 to 8 are the three day-7 items.
        btnButton = new CCButton[9];
        rewardNum = new CCLabelAtlas[9];
        iconAtlasRegion = new TextureAtlas.AtlasRegion[9];
        nums = new int[9];
        listRewards = new ArrayList();
        // Must run after the slot arrays above exist, because it writes icons and counts into
        // them. updateReward later copies those into the widgets.
        initDailyList();
        imgGet = new CCImageView[7];
        imgLight = new CCImageView[6];
        for (int i = 0; i < 6; i++) {
            imgLight[i] = (CCImageView) ui.getComponent("daily3_light" + (i + 1));
            imgLight[i].setVisible(false);
        }
        imgLight7 = (CCPanel) ui.getComponent("daily3_light7");
        for (int i = 0; i < 7; i++) {
            // Day 7 has one tick image but three item buttons, which are stored at slots 6, 7 and
            // 8 (i + j with i = 6).
            if (i == 6) {
                imgGet[i] = (CCImageView) ui.getComponent("daily3_i" + (i + 1) + "ok");
                imgGet[i].setVisible(false);
                for (int j = 0; j < 3; j++) {
                    btnButton[i + j] = (CCButton) ui.getComponent("daily3_i7item" + (j + 1));
                    rewardNum[i + j] = (CCLabelAtlas) ui.getComponent("daily3_i7itemNum" + (j + 1));
                }
            } else {
                btnButton[i] = (CCButton) ui.getComponent("daily3_i" + (i + 1) + "item");
                rewardNum[i] = (CCLabelAtlas) ui.getComponent("daily3_i" + (i + 1) + "itemNum1");
                imgGet[i] = (CCImageView) ui.getComponent("daily3_i" + (i + 1) + "ok");
                imgGet[i].setVisible(false);
            }
        }
        // Widgets are fetched first, so they can be filled and their ticks and highlights set.
        updateReward();
        updateIsGet();
        UI_MainMenu.bottom_ui.init();
        UI_MainMenu.bottom_ui.addUITouchListener(this);
        UI_MainMenu.bottom_ui_back.init();
        UI_MainMenu.bottom_ui_back.addUITouchListener(this);
        UI_MainMenu.initBottomMenu();
        return false;
    }

    public void run() {
        if (updateGet) {
            updateIsGet();
            showReward();
            updateGet = false;
        }
        // A step of one eighth of the screen width makes a full slide take about eight frames. For
        // example, with SW = 800 the step is 100, so x goes -800, -700, … , 0. Within one step of
        // the target, x snaps onto it.
        float step = GameConfig.SW / 8;
        if (ui_move + step < ui_move_end) {
            ui_move += step;
        } else if (ui_move - step > ui_move_end) {
            ui_move -= step;
        } else {
            ui_move = ui_move_end;
        }
        ui.setWorldXY(ui_move, 0);
        // Only a close sets the target to -SW, so the module changes once the slide-out has
        // reached it.
        if (ui_move_end == -GameConfig.SW && ui_move <= ui_move_end) {
            GameManager.ChangeModule(null);
        }
        UI_MainMenu.updateBottomMenu(this);
    }

    /**
     * The whole body runs only while isMoving is false. When the panel is hidden, its y is set to
     * its own height. When it is shown, the step is a third of the distance to the initial y,
     * truncated. For example, a distance of 30 gives 10, and a third below 1 sets y to 0. The step
     * is subtracted only while the current y plus the step is above the target.
     */
    public void updateMove() {
        if (!isMoving) {
            if (!isTanchu) {
                panelInfo_y = panelBottom.getHeight();
            } else {
                des_move_y = panelInfo_init_y;
                float distance = Math.abs(des_move_y - panelBottom.getY());
                if (Math.abs(distance / 3) < 1) {
                    panelInfo_y = 0;
                    isMoving = false;
                }
                float step = (int) (distance / 3);
                if (panelBottom.getY() + step > des_move_y) {
                    panelInfo_y -= step;
                }
            }
            panelBottom.setWorldXY(0, panelInfo_y);
        }
    }

    /**
     * Raw reward strings in table order, each "id*type*count". Entries 6, 7 and 8 are the three
     * day-7 items when only row 7 holds several entries.
     */
    ArrayList<String> listRewards;

    /**
     * Builds the popup contents for the current streak and expects dailyNum to be at least 1.
     * Index dailyNum - 1 picks the entry for days 1 to 6. A streak of 7 or more always takes the
     * three day-7 entries.
     */
    public void showReward() {
        ArrayList<Reward> rewards = new ArrayList();
        if (GameNetData.dailyNum >= 7) {
            for (int i = 0; i < 3; i++) {
                String[] temp = listRewards.get(i + 6).split("\\*");
                int d = 1;
                // Each day-7 count is multiplied by the vip factor in column "vip_<level>" of row
                // "7". For example, vip level 2 reads "vip_2", and a factor of 2 turns a count of
                // 50 into 100.
                d = Data_Load.readValueInt("data/localData/tbl_continue2_login", "7", "vip" + "_" + GameNetData.getInstance().vipLevel);
                Reward reward = new Reward(Integer.parseInt(temp[1]), Integer.parseInt(temp[0]), Integer.parseInt(temp[2]) * d);
                rewards.add(reward);
            }
        } else {
            String[] temp = listRewards.get(GameNetData.dailyNum - 1).split("\\*");
            int d = 1;
            // Among days 1 to 6, only day 3 applies a vip multiplier, read from row "3". Other
            // days keep d = 1.
            if (GameNetData.dailyNum == 3) {
                d = Data_Load.readValueInt("data/localData/tbl_continue2_login", "3", "vip" + "_" + GameNetData.getInstance().vipLevel);
            }
            Reward reward = new Reward(Integer.parseInt(temp[1]), Integer.parseInt(temp[0]), Integer.parseInt(temp[2]) * d);
            rewards.add(reward);
        }

        if (neadDisable) {
            GameManager.forbidModule(new UI_ItemReword(rewards, UI_ItemReword.FROM_DAILY));
        } else {
            GameManager.forbidModule(new UI_ItemReword(rewards));
        }
    }

    CCImageView[] imgGet;
    CCImageView[] imgLight;
    CCPanel imgLight7;

    /**
     * Ticks every day up to dailyNum. Day 7 is the exception once the streak reaches 7: it is
     * ticked only when checkisGet reports no claim available, so a streak held at 7 shows day 7 as
     * open again on each new day.
     */
    public void updateIsGet() {
        for (int i = 1; i <= 7; i++) {
            if (i <= GameNetData.dailyNum) {
                if ((GameNetData.dailyNum >= 7 && i == 7)) {
                    if (!checkisGet()) {
                        imgGet[i - 1].setVisible(true);
                    } else {
                        imgGet[i - 1].setVisible(false);
                    }
                } else {
                    imgGet[i - 1].setVisible(true);
                }
            } else {
                imgGet[i - 1].setVisible(false);
            }
        }
        updateLight();
    }

    /**
     * When no claim is available, every highlight is hidden. Otherwise only the day after the
     * streak lights up. For example, dailyNum = 2 lights imgLight[2], which is day 3, and a streak
     * of 6 or more lights the day-7 panel instead.
     */
    public void updateLight() {
        if (!checkisGet()) {
            for (int i = 0; i < 6; i++) {
                imgLight[i].setVisible(false);
            }
            imgLight7.setVisible(false);
        } else {
            int day = GameNetData.dailyNum + 1;
            if (day < 7) {
                imgLight7.setVisible(false);
                for (int i = 0; i < 6; i++) {
                    if (i == day - 1) {
                        imgLight[i].setVisible(true);
                    } else {
                        imgLight[i].setVisible(false);
                    }
                }
            } else {
                imgLight7.setVisible(true);
                for (int i = 0; i < 6; i++) {
                    imgLight[i].setVisible(false);
                }
            }
        }
    }

    CCButton[] btnButton;
    CCLabelAtlas[] rewardNum;
    TextureAtlas.AtlasRegion[] iconAtlasRegion;
    int[] nums;

    /**
     * Copies the icons and counts that initDailyList prepared into the nine widgets, pairing them
     * by slot index.
     */
    public void updateReward() {
        for (int i = 0; i < 9; i++) {
            btnButton[i].replaceAtlasRegion(iconAtlasRegion[i]);
            rewardNum[i].setNumber(String.valueOf(nums[i]));
        }
    }

    /**
     * Reads each day's "drop" column and splits it on "|" into reward strings. The multi-entry
     * branch writes entry j of day i to slot i + j - 1, so day 7's three entries land at slots 6,
     * 7 and 8. Appending to listRewards in this same order keeps its indices matching the slots
     * when only row 7 has several entries.
     */
    public void initDailyList() {
        for (int i = 1; i <= 7; i++) {
            String[] strs = Data_Load.readValueString(
                    "data/localData/tbl_continue2_login", "" + i, "drop").split(
                    "\\|");
            if(strs != null && strs.length > 1){
                for(int j = 0; j < strs.length; j++){
                    listRewards.add(strs[j]);
                    String[] temp = strs[j].split("\\*");
                    // Fields are id, type and count, so "3*6*10" gives the type-6 jewel icon for
                    // id 3 and a count of 10.
                    iconAtlasRegion[i + j - 1] = getAtlasRegion(
                            Integer.parseInt(temp[1]),  Integer.parseInt(temp[0]));
                    nums[i + j - 1] = Integer.parseInt(temp[2]);
                }
            } else {// 就有一个
                listRewards.add(strs[0]);
                String[] temp = strs[0].split("\\*");
                iconAtlasRegion[i - 1] = getAtlasRegion(
                        Integer.parseInt(temp[1]),  Integer.parseInt(temp[0]));
                nums[i - 1] = Integer.parseInt(temp[2]);
            }
        }
    }

    /**
     * Types 1, 2 and 14 use fixed icons; rewardDetail treats them as diamonds, gold and energy.
     * Other types look up an image name in the type's table: vegetables use key "<id>_1", props
     * read the "gift" column and the rest read "meta".
     */
    public TextureAtlas.AtlasRegion getAtlasRegion(int type, int id) {
        TextureAtlas.AtlasRegion atlasRegion = null;
        if (type == 1) {
            atlasRegion = ResourceManager
                    .getAtlasRegion(TextureDef.equipment_ui_icon_n257_png);
        } else if (type == 2) {
            atlasRegion = ResourceManager
                    .getAtlasRegion(TextureDef.equipment_ui_icon_n258_png);
        } else if (type == TILI) {
            atlasRegion = ResourceManager.getAtlasRegion(getImgPath(type) + "ui_icon_n256.png");
        } else {
            String tempPath = Data_Load.readValueString("data/localData/" + getJSONPath(type),
                    type == VEG ? id + "_1" : id + "", type == PROP ? "gift" : "meta");
            // For example, a JEWEL whose "meta" value is "abc" resolves to texture/jewel/abc.png.
            String path = getImgPath(type) + tempPath + ".png";
            System.out.println("path======" + path);
            atlasRegion = ResourceManager.getAtlasRegion(path);
        }
        return atlasRegion;
    }

    /**
     * Data table for a reward type's icon lookup. Returns null for types 1, 2, 14 and any code not
     * listed, which getAtlasRegion handles before calling here. VEG uses tbl_vegetable_evolution
     * here, but tbl_vegetable_advanced in getTableName.
     */
    public static String getJSONPath(int type) {
        String jsonName = null;
        switch (type) {
            case VEG:
                jsonName = "tbl_vegetable_evolution";
                break;
            case PROP:
                jsonName = "tbl_prop";
                break;
            case VEG_CHIP:
                jsonName = "tbl_vegetable_material";
                break;
            case JEWEL:
                jsonName = "tbl_jewel";
                break;
            case EQUIP:
                jsonName = "tbl_equip";
                break;
            case EQUIP_CHIP:
                jsonName = "tbl_equip_material";
                break;
            case CONSUME:
                jsonName = "tbl_consume";
                break;
        }
        return jsonName;
    }

    /**
     * Texture folder for a type. TILI shares the equipment folder, and unlisted types give null.
     */
    public static String getImgPath(int type) {
        String path = null;
        switch (type) {
            case VEG:
                path = "texture/role/";
                break;
            case VEG_CHIP:
            case PROP:
            case CONSUME:
            case EQUIP_CHIP:
            case EQUIP:
            case TILI:
                path = "texture/equipment/";
                break;
            case JEWEL:
                path = "texture/jewel/";
                break;
        }
        return path;
    }

    public void paint() {
        ui.paint();
    }

    /**
     * Undoes loadAssetManager and clears the bottom-menu highlight.
     */
    public void release() {
        UI_MainMenu.Bottom_chose_index = -1;
        ui.unLoadAllTextureAtlas();
        ResourceManager.unload(CocoUIDef.cocoUI_commonTexture_atlas);
        ResourceManager.unload(CocoUIDef.cocoUI_dailyTexture_atlas);
        SpineData.unload(SpineDef.spine_UI_Sign_json);
    }

    public void onTouchEvent(MotionEvent event) {
        ui.onTouchEvent(event);
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        // Bottom-menu touches are handled first, and this screen's buttons are checked only when
        // the menu did not consume the event.
        if (!UI_MainMenu.onTouchBottom(ui, event)) {
            if (event.isUiACTION_UP(ui, "daily3_btclose")) {
                ui_move_end = -GameConfig.SW;
            } else if (event.startWithUiACTION_UP(ui, "daily3_i")) {
                // The single character after "daily3_i" is the day. For example, "daily3_i3item"
                // gives 3, so days must stay single-digit.
                int index = Integer.parseInt(String.valueOf(ui.getName().substring("daily3_i".length()).charAt(0)));
                String rewardStr;
                if (index == 7) {
                    // For day 7 the digit after "daily3_i7item" picks the item. For example,
                    // "daily3_i7item2" gives index 7 - 1 + 2 - 1 = 7, the second day-7 entry.
                    int index_t = Integer.parseInt(String.valueOf(ui.getName().substring("daily3_i7item".length()).charAt(0)));
                    rewardStr = listRewards.get(index - 1 + index_t - 1);
                } else {
                    rewardStr = listRewards.get(index - 1);
                }
                // While a claim is available, tapping any reward claims it instead of showing that
                // reward's description.
                if (checkisGet()) {
                    CheckOperateReq.request(Netsender.getSocket(), true);
                    CollectData.youxigongnengCollectData(17);// 每日签到领取奖励
                } else {
                    rewardDetail(rewardStr);
                }
            } else if (event.isUiACTION_UP(ui, "daily3_dailyBt")) {
                if (checkisGet()) {
                    CheckOperateReq.request(Netsender.getSocket(), true);
                    CollectData.youxigongnengCollectData(17);// 每日签到领取奖励
                } else {
                    // The claim button shows a message when today's reward has already been taken.
                    GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_ui_daily2_get));
                }
            } else if (event.isUiACTION_UP(ui, "daily3_Btshop")) {
                GameManager.forbidModule(new UI_shop_new(1));
            } else if (event.isUiACTION_UP(ui, "daily3_vipBt")) {
                if (isTanchu) {
                    isTanchu = false;
                    panelBottom.setVisible(false);
                } else {
                    isTanchu = true;
                    panelBottom.setVisible(true);
                }
            }
        }
    }

    /**
     * Looks up the text for a reward string "id*type*count". Types 1, 2 and 14 use fixed strings.
     * Type 8 reads column "name" with key "<id>_<count>", so "5*8*2" reads key "5_2" in
     * tbl_vegetable_advanced. Other types read column "des" by id.
     */
    public static void rewardDetail(String rewardStr) {
        String detailStr;
        String[] temp = rewardStr.split("\\*");
        if (Integer.parseInt(temp[1]) == 1) {
            detailStr = StringConfig.msg_ui_daily2_diamond;
        } else if (Integer.parseInt(temp[1]) == 2) {
            detailStr = StringConfig.msg_ui_daily2_gold;
        } else if (Integer.parseInt(temp[1]) == 14) {
            detailStr = StringConfig.msg_tili;
        } else {
            detailStr = Data_Load.readValueString(
                    "data/localData/" + getTableName(Integer.parseInt(temp[1])),
                    temp[1].equals("8") ? temp[0] + "_" + temp[2] : temp[0],
                    temp[1].equals("8") ? "name" : "des");
        }
        GameManager.popUpModule(new UI_Message(-5, detailStr + ""));
    }

    /**
     * Returns true when a claim is available: today's date and the date of timeofDaily differ.
     * Today is the device time minus the stored server time difference. Only calendar dates in the
     * default locale and time zone are compared, so any earlier claim on the same day counts as
     * taken.
     */
    public static boolean checkisGet() {
        Date date = new Date();
        long clientTime = date.getTime()
                - GameNetData.getInstance().getSetimeDifference_cs();
        date.setTime(clientTime);
        DateFormat df = DateFormat.getDateInstance();
        String now = df.format(date);
        date.setTime(GameNetData.getInstance().timeofDaily);
        String getTimeStr = df.format(date);
        return !now.equals(getTimeStr);
    }

    /**
     * Table holding a reward type's description text. Prints an error and returns null for types
     * without a table, including 1, 2 and 14, which rewardDetail handles before calling here.
     */
    public static String getTableName(int type) {
        String tableName = null;
        switch (type) {
            case CONSUME:
                tableName = "tbl_consume";
                break;
            case EQUIP:
                tableName = "tbl_equip";
                break;
            case JEWEL:
                tableName = "tbl_jewel";
                break;
            case EQUIP_CHIP:
                tableName = "tbl_equip_material";
                break;
            case PROP:
                tableName = "tbl_prop";
                break;
            case VEG:
                tableName = "tbl_vegetable_advanced";
                break;
            case VEG_CHIP:
                tableName = "tbl_vegetable_material";
                break;
            default:
                System.err.println("no this tablename");
                break;
        }
        return tableName;
    }

    /**
     * Collects each run of digits as an integer, separated by any non-digit characters. For
     * example, "12:5:30" gives [12, 5, 30]. An empty string gives an empty list, and a run too
     * long for an int makes parseInt throw.
     */
    public static ArrayList<Integer> loadDateFormStr(String dateStr) {
        int size = dateStr.length();
        int tempChar = 0;
        int tempNum = 0;
        int indexStart = 0;
        int indexEnd;
        ArrayList<Integer> numberList = new ArrayList<Integer>();
        for (int i = 0; i < size; i++) {
            if (Character.isDigit(dateStr.charAt(i))) {
                if (tempChar < 0)
                    continue;
                // The first digit after a separator marks where the run begins.
                if (tempNum == 0) {
                    indexStart = i;
                }
                tempNum++;
                tempChar = 0;
                // A run that reaches the end of the string has no closing separator, so it is
                // added here.
                if (i == size - 1) {
                    indexEnd = size;
                    numberList.add(Integer.parseInt(dateStr.substring(
                            indexStart, indexEnd)));
                }
            } else {
                if (tempNum >= 0) {
                    tempNum = 0;
                }
                // Only the first non-digit after a run closes it. Later separators and a leading
                // one at index 0 add nothing, so "a12" gives just [12].
                if (tempChar == 0 && i > 0) {
                    indexEnd = i;
                    numberList.add(Integer.parseInt(dateStr.substring(
                            indexStart, indexEnd)));
                }
                tempChar++;
            }
        }
        return numberList;
    }

    /**
     * Splits the string at non-digit characters and parses each run of digits as an integer.
     */
    public static ArrayList<Integer> loadData(String dataStr) {
        int size = dataStr.length();
        int tempChar = 0;
        int tempNum = 0;
        int indexStart = 0;
        int indexEnd;
        ArrayList<Integer> numberList = new ArrayList<Integer>();
        for (int i = 0; i < size; i++) {
            if (Character.isDigit(dataStr.charAt(i))) {
                if (tempChar < 0)
                    continue;
                if (tempNum == 0) {
                    indexStart = i;
                }
                tempNum++;
                tempChar = 0;
                // Same scan as loadDateFormStr. For example, "7,40" adds 7 at the comma and 40 at
                // the final character.
                if (i == size - 1) {
                    indexEnd = size;
                    numberList.add(Integer.parseInt(dataStr.substring(
                            indexStart, indexEnd)));
                }
            } else {
                if (tempNum >= 0) {
                    tempNum = 0;
                }
                // The first separator after a run adds that run. Repeated separators such as ",,"
                // add nothing more.
                if (tempChar == 0 && i > 0) {
                    indexEnd = i;
                    numberList.add(Integer.parseInt(dataStr.substring(
                            indexStart, indexEnd)));
                }
                tempChar++;
            }
        }
        return numberList;
    }
}
