/*
 * Shows a confirmation dialog for a one-step upgrade of one card, in one of two modes. TYPE_JINJIE
 * previews grade + 1, and the other type previews star 4; both show current and next values side
 * by side. The buy button runs a payment and then sends the matching request with cardID.
 * loadAssetManager builds ui from the layout JSON and must run before initialize, which hides the
 * titles, calls initUI to fill stars, frames, icons and numbers, and reads the price. A purchase
 * is gated by the static GameNetData.payLock: the buy tap sets it, paint and onTouchEvent skip the
 * dialog while it is set, and the callbacks clear it on failure, and on success in the danJi path.
 */
package com.fentera.ui;

import com.SocoNetCallBack;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.OrderIdProduceReq;
import com.renvatec.request.VegOneKeyAdvanceReq;
import com.renvatec.request.VegOneKeyUpStarReq;
import com.renvatec.response.ack.OrderIdProduceAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.support.pay.PayID;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_KaPianUp extends com.fentera.GameEngine.Module {

    /**
     * Set by both constructors and passed with every upgrade request and as the extra argument of
     * each pay call.
     */
    private int cardID;
    private Component ui;
    /**
     * Values for type. Most branches test only type == TYPE_JINJIE, so any other value takes the
     * TYPE_JINHUA path there. initIcon alone tests TYPE_JINHUA, so for any other value it shows
     * the current icon on both sides.
     */
    public static int TYPE_JINJIE = 0, TYPE_JINHUA = 1;
    private int type;
    /**
     * Source of every displayed value. initUI, loadEquipData and getProprty all read it, so it
     * must be set, which only the Card constructor does.
     */
    Card card;
    /**
     * Filled in initialize from tbl_constant, with the key chosen by type and the column chosen by
     * platform.
     */
    private int price;

    /**
     * Sets only type and cardID; card stays null.
     */
    public UI_KaPianUp(int type, int cardID) {
        this.type = type;
        this.cardID = cardID;
    }

    /**
     * cardID is taken from the card, so the two fields agree.
     */
    public UI_KaPianUp(int type, Card card) {
        this.type = type;
        this.cardID = card.getId();
        this.card = card;
    }

    @Override
    public void loadAssetManager() {
        // ui is created here and used by every later method, so this has to run before initialize.
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapian_up_json));
        ui.loadAllTextureAtlas(false);
        // The two purchase sounds added here are the ones unloaded in release.
        ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
        ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
    }

    /**
     * Fills both halves of the dialog: star markers, grade frames, icons, then the stat numbers.
     */
    public void initUI() {
        initStar();
        initKuang();
        initIcon();
        initData();
    }

    /**
     * Shows one stat row, chosen by card id: id 99 shows hp, id 21 a value from tbl_data_player,
     * and any other id shows attack. For TYPE_JINJIE the next value adds what the full advance set
     * gives; otherwise it comes from the star-4 data row.
     */
    public void initData() {
        // 城市
        CCImageView imgHP = (CCImageView) ui.getComponent("kapian_up_arrow1hp");
        // 招财猫
        CCImageView imgCatHp = (CCImageView) ui
                .getComponent("kapian_up_arrow1zhaocaimao");
        // 攻击力
        CCImageView imgAck = (CCImageView) ui.getComponent("kapian_up_arrow1attack");
        // 招财猫
        CCImageView imgCoin = (CCImageView) ui
                .getComponent("kapian_up_arrow1maojinbi");
        // 数字
        CCLabelAtlas labelAtlasCur = (CCLabelAtlas) ui
                .getComponent("kapian_up_arrow1num1");
        CCLabelAtlas labelAtlasNext = (CCLabelAtlas) ui
                .getComponent("kapian_up_arrow1num2");

        CCImageView imgArrow2 = (CCImageView) ui.getComponent("kapian_up_arrow2");
        CCImageView imgArrow2hp = (CCImageView) ui
                .getComponent("kapian_up_arrow2hp");
        CCLabelAtlas labelW2B = (CCLabelAtlas) ui.getComponent("item_levelUP_W2B");
        CCLabelAtlas labelW1B = (CCLabelAtlas) ui.getComponent("item_levelUP_W1B");

        // For id 99 the current hp is Card.getHp minus the hp already supplied by equipped advance
        // items; loadEquipData(0) selects the hp slot.
        if (card.getId() == 99) {
            imgHP.setVisible(true);
            int hpCurTemp = card.getHp();
            int temp[] = loadEquipData(0);
            int hpCur = hpCurTemp - temp[1];
            int hpNext;
            if (type == TYPE_JINJIE) {
                // Example: hp 900 with temp {120, 40} gives current 860 and next 980, so the
                // equipped share is replaced by the full set total.
                hpNext = temp[0] + hpCur;
            } else {

                // Card.getProperty is given row spriteID + (4 - star) and 4. For example, sprite
                // 50 at star 2 reads row 52. Element 2 of the result is used here, and element 0
                // in the attack branch.
                int hp = Card.getProperty(card.getId(), card.getSpriteID()
                        + (4 - card.getStar()), 4, card
                        .getPropertyArry(), card.getLevel())[2];
                hpNext = hp - temp[1];
            }
            labelAtlasCur.setNumber(String.valueOf(hpCur));
            labelAtlasNext.setNumber(String.valueOf(hpNext));

        } else if (card.getId() == 21) {// 猫金币

            if (type == TYPE_JINJIE) {
                imgCoin.setVisible(true);
                // The current value is the card attack above the INDEX_attack base of its own
                // sprite row, with equipped advance attack removed.
                int baseCur = Data_Load.readValueInt(
                        "data/localData/tbl_data_player", card.getSpriteID() + "",
                        "INDEX_attack");// 此品阶的基础攻击力
                int coinTemp = card.getAttack() - baseCur;
                int[] temp = loadEquipData(1);
                int coinCur = coinTemp - temp[1];// 卡片中已经得到的超过这个品阶基础的基础属性加成
                // Example: attack 300, base 250 and temp {60, 20} give coinTemp 50, current 30 and
                // next 90.
                int coinNext = temp[0] + coinCur;
                labelAtlasCur.setNumber(String.valueOf(coinCur));
                labelAtlasNext.setNumber(String.valueOf(coinNext));
            } else {
                imgCatHp.setVisible(true);
                // Reads INDEX_attack and INDEX_levelAttack for the current row and for row
                // spriteID + 4 - star, the same star-4 row the other branches use.
                int baseHpCur = Data_Load.readValueInt(
                        "data/localData/tbl_data_player", card.getSpriteID() + "",
                        "INDEX_attack");
                int chengzhangCur = Data_Load.readValueInt(
                        "data/localData/tbl_data_player", card.getSpriteID() + "",
                        "INDEX_levelAttack");
                int baseHpNext = Data_Load.readValueInt(
                        "data/localData/tbl_data_player", (card.getSpriteID() + 4 - card.getStar()) + "",
                        "INDEX_attack");
                int chengzhangNext = Data_Load.readValueInt(
                        "data/localData/tbl_data_player", (card.getSpriteID() + 4 - card.getStar()) + "",
                        "INDEX_levelAttack");
                // Division happens after the product and truncates. Example: level 3, base 500 and
                // INDEX_levelAttack 150 give 500 - 300/100 = 497.
                int hpCur = baseHpCur - (card.getLevel() - 1) * chengzhangCur / 100;
                int hpNext = baseHpNext - (card.getLevel() - 1) * chengzhangNext / 100;
                labelAtlasCur.setNumber(String.valueOf(hpCur));
                labelAtlasNext.setNumber(String.valueOf(hpNext));
            }
        } else {
            // 攻击力显示
            imgAck.setVisible(true);
            int ackTemp = card.getAttack();
            int ackSkill;
            // Card id 98 gets no skill bonus. For every other id, getSkillAddAtk is added to both
            // the current and the next number.
            if (card.getId() == 98) {
                ackSkill = 0;
            } else {
                ackSkill = card.getSkillAddAtk();
            }

            int temp[] = loadEquipData(1);
            // Example: attack 200, equipped advance attack 20, skill 10 and set total 50 give
            // current 190, and next 240 for TYPE_JINJIE.
            int ackCur = ackTemp - temp[1] + ackSkill;
            int ackNext;
            if (type == TYPE_JINJIE) {
                ackNext = temp[0] + ackCur;
            } else {
                int ack = Card.getProperty(card.getId(), card.getSpriteID()
                        + (4 - card.getStar()), 4, card.getPropertyArry(), card.getLevel())[0];
                ackNext = ack - temp[1] + ackSkill;
            }
            labelAtlasCur.setNumber(String.valueOf(ackCur));
            labelAtlasNext.setNumber(String.valueOf(ackNext));
        }

    }

    /**
     * Returns two sums over the advance items listed for this card id and grade. Element 0 sums
     * all listed items; element 1 sums only items whose id matches the card equip slot at the same
     * position. Each item contributes element index of its addProperty (0 hp, 1 atk, 2 crit).
     * card.equip is indexed by list position, so it needs at least as many slots as listed ids.
     * Example: "301|302", equip {301, 0}, atk 20 and 30, index 1 gives {50, 20}.
     */
    public int[] loadEquipData(int index) {
        String[] Strs = Data_Load.readValueString(
                "data/localData/tbl_vegetable_advanced",
                card.getId() + "_" + card.getGrade(), "advanceIds").split("\\|");
        int temp[] = new int[2];// 0表示总攻击力，1表示卡片中目前已镶嵌的攻击力
        for (int i = 0; i < Strs.length; i++) {
            String propertyJson = Data_Load.readValueString(
                    "data/localData/tbl_equip", Strs[i], "addProperty");
            temp[0] += getProprty(propertyJson)[index];
            if (card.equip[i] == Integer.parseInt(Strs[i])) {
                temp[1] += getProprty(propertyJson)[index];
            }
        }
        return temp;
    }

    /**
     * Returns {hp, atk, crit}, matching keys with the single quotes included, as in 'hp'. Card id
     * 99 reads only hp. Other cards read atk and then try crit, which stays 0 if getInt throws; a
     * failure reading hp or atk propagates to the caller.
     */
    public int[] getProprty(String property) {
        JsonValue data = new JsonReader().parse(property);// 将字符串转换为{}
        int propHp = 0;
        int propAtk = 0;
        int propCrite = 0;
        if (card.getId() == 99) {
            propHp = data.getInt("'hp'");
            return new int[]{propHp, propAtk, propCrite};
        } else {
            propAtk = data.getInt("'atk'");
            try {
                propCrite = data.getInt("'crit'");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new int[]{propHp, propAtk, propCrite};
        }
    }

    /**
     * The icon name comes from the meta column of tbl_vegetable_evolution row id_star and resolves
     * to texture/role/<meta>.png. The next icon reuses that region unless type is TYPE_JINHUA,
     * which looks up row id_4 instead.
     */
    public void initIcon() {
        CCImageView imgCurIcon = (CCImageView) ui.getComponent("kapian_up_veg1");
        CCImageView imgNextIcon = (CCImageView) ui.getComponent("kapian_up_veg2");
        String icon = Data_Load.readValueString(
                "data/localData/tbl_vegetable_evolution",
                card.getId() + "_" + card.getStar(), "meta");
        String path = "texture/role/" + icon + ".png";
        TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
        imgCurIcon.setAtlasRegion(atlasRegion);
        if (type == TYPE_JINHUA) {
            icon = Data_Load.readValueString(
                    "data/localData/tbl_vegetable_evolution", card.getId() + "_"
                            + 4, "meta");
            atlasRegion = ResourceManager.getAtlasRegion("texture/role/"
                    + icon + ".png");
        }
        imgNextIcon.setAtlasRegion(atlasRegion);

    }

    /**
     * When star is 1 to 4, exactly one of the four markers per side is lit; any other star lights
     * none on that side. TYPE_JINJIE shows the same star on both sides; otherwise the right side
     * always shows star 4.
     */
    public void initStar() {
        if (type == TYPE_JINJIE) {
            for (int i = 0; i < 4; i++) {
                if (card.getStar() == i + 1) {
                    ui.getComponent("kapian_up_veg1_Astar" + (i + 1))
                            .setVisible(true);
                    ui.getComponent("kapian_up_veg2_Bstar" + (i + 1))
                            .setVisible(true);
                } else {
                    ui.getComponent("kapian_up_veg1_Astar" + (i + 1))
                            .setVisible(false);
                    ui.getComponent("kapian_up_veg2_Bstar" + (i + 1))
                            .setVisible(false);
                }
            }
        } else {
            for (int i = 0; i < 4; i++) {
                if (card.getStar() == i + 1) {
                    ui.getComponent("kapian_up_veg1_Astar" + (i + 1))
                            .setVisible(true);
                } else {
                    ui.getComponent("kapian_up_veg1_Astar" + (i + 1))
                            .setVisible(false);
                }
                if (i < 3) {
                    ui.getComponent("kapian_up_veg2_Bstar" + (i + 1))
                            .setVisible(false);
                } else {
                    ui.getComponent("kapian_up_veg2_Bstar" + (i + 1))
                            .setVisible(true);
                }
            }
        }
    }

    /**
     * Frames are texture/role/card_s0<grade>.png, and TYPE_JINJIE adds 1 for the next frame. For
     * example, grade 3 gives card_s03 and card_s04, and grade 9 gives card_s09 and card_s010. From
     * grade 10 up, both regions are passed as null.
     */
    public void initKuang() {
        CCImageView imgCur = (CCImageView) ui.getComponent("kapian_up_veg1_kuang");
        CCImageView imgNext = (CCImageView) ui.getComponent("kapian_up_veg2_kuang");
        TextureAtlas.AtlasRegion atlasRegionCur = null;
        TextureAtlas.AtlasRegion atlasRegionNext = null;
        int temp = 0;
        if (type == TYPE_JINJIE) {
            temp = 1;
        }
        if (card.getGrade() < 10) {
            atlasRegionCur = ResourceManager
                    .getAtlasRegion("texture/role/card_s0"
                            + card.getGrade() + ".png");
            atlasRegionNext = ResourceManager
                    .getAtlasRegion("texture/role/card_s0"
                            + (card.getGrade() + temp) + ".png");
        }
        imgCur.setAtlasRegion(atlasRegionCur);
        imgNext.setAtlasRegion(atlasRegionNext);
    }

    @Override
    public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);

        CCImageView imgTitle1 = (CCImageView) ui.getComponent("kapian_up_up1");
        CCImageView imgTitle2 = (CCImageView) ui.getComponent("kapian_up_up2");
        CCImageView imgTitleIso1 = (CCImageView) ui
                .getComponent("kapian_up_ios1");
        CCImageView imgTitleIos2 = (CCImageView) ui
                .getComponent("kapian_up_ios2");

        // All four titles are hidden first so that exactly one, chosen below by type and platform,
        // ends up visible.
        imgTitle1.setVisible(false);
        imgTitle2.setVisible(false);
        imgTitleIso1.setVisible(false);
        imgTitleIos2.setVisible(false);

        initUI();


        // The constant key follows type; the column is v on other platforms and platformIos on
        // iOS.
        if (type == TYPE_JINJIE) {
            if (!Config.isIos()) {
                price = Data_Load.readValueInt("data/localData/tbl_constant", "VEG_ONEKEY_ADVANCE", "v");
                imgTitle1.setVisible(true);
            } else {
                price = Data_Load.readValueInt("data/localData/tbl_constant", "VEG_ONEKEY_ADVANCE", "platformIos");
                imgTitleIso1.setVisible(true);
            }

        } else {
            if (!Config.isIos()) {
                price = Data_Load.readValueInt("data/localData/tbl_constant", "VEG_ONEKEYUP_STAR", "v");
                imgTitle2.setVisible(true);
            } else {
                price = Data_Load.readValueInt("data/localData/tbl_constant", "VEG_ONEKEYUP_STAR", "platformIos");
                imgTitleIos2.setVisible(true);
            }

        }

        CCImageView imgKeFu = (CCImageView) ui.getComponent("kapian_up_kefu");
        // The kefu image stays as loaded except on iOS, where it is hidden.
        if (Config.isIos()) {
            imgKeFu.setVisible(false);
        }

        // These two images are drawn only by paint, while payLock is set on iOS, as a cover in
        // place of the hidden dialog.
        atlasBack = ResourceManager.getTextureAtlasRegionFromCache("texture/black_bg02.png");
        TextureAtlas.AtlasRegion atlastitle = ResourceManager
                .getTextureAtlasRegionFromCache("texture/ui_text391.png");
        imgBackTitle = new CCImageView("t", atlastitle);
        // Centers the title; for example, SW 800 and a 200-wide image give x 300.
        imgBackTitle.setX(GameConfig.SW / 2 - imgBackTitle.getWidth() / 2);
        imgBackTitle.setY(GameConfig.SH / 2 - imgBackTitle.getHeight() / 2);

        return false;
    }

    TextureAtlas.AtlasRegion atlasBack;
    CCImageView imgBackTitle;

    @Override
    public void paint() {
        // While payLock is set the dialog is not drawn. On iOS a black backdrop and a title are
        // drawn instead; on other platforms nothing is drawn.
        if (!GameNetData.payLock) {
            ui.paint();
        }

        if (GameNetData.payLock && Config.isIos()) {
            // The backdrop starts at -30 zoom units and is scaled by SW / region width + 5 on x
            // (for example 800 / 100 + 5 = 13), and likewise on y. This makes it five region
            // widths wider than the screen.
            DrawUtil.draw(atlasBack, GameConfig.f_zoom * -30, GameConfig.f_zoom
                    * -30, 0, 0, (float) GameConfig.SW
                    / atlasBack.getRegionWidth() + 5, (float) GameConfig.SH
                    / atlasBack.getRegionHeight() + 5, 0, false, false);

            imgBackTitle.paint();
        }
    }

    @Override
    public void run() {
    }

    @Override
    public void release() {
        ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
        ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
        ui.unLoadAllTextureAtlas();
    }

    @Override
    public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // Touches are dropped while payLock is set, so a second buy tap cannot start another
        // payment before the first one settles.
        if (!GameNetData.payLock) {
            ui.onTouchEvent(event);
        }
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        if (event.isUiACTION_UP(ui, "kapian_up_but2")) {//取消
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            // Cancel closes the dialog without sending any request.
            GameManager.ChangeModule(null);
        } else if (event.isUiACTION_UP(ui, "kapian_up_but1")) {//购买
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
            // The lock is set before any branch. Each path below clears it once no payment step is
            // pending, except the pay() success path, which leaves it set while UI_waitForSuccess
            // is shown.
            GameNetData.payLock = true;
            if (type == TYPE_JINJIE) {
                // Tells UI_CardStrength1 which title to use: TITLE_GRADE_UP here, TITLE_STAR_UP in
                // the other branch.
                UI_CardStrength1.lvUpTitle = UI_CardLvUp.TITLE_GRADE_UP;
                // With GameConfig.danJi, the platform pay runs directly with code 9 (112 on iOS)
                // and a local order id. Its callback clears the lock and, only on success, records
                // collect data and sends VegOneKeyAdvanceReq. It closes this module either way.
                if (GameConfig.danJi) {

                    int i = 9;
                    if (Config.isIos()) {
                        i = 112;
                    }
                    Platform.platform.pay(i, PayID.getOrderID(), new PaymentListener() {
                        @Override
                        public void payNotify(boolean isSuccess, String orderId) {
                            GameNetData.payLock = false;
                            if (isSuccess) {
                            try {
                                // An exception from jifeiCollectData is printed and does not stop
                                // the request below.
                                CollectData.jifeiCollectData(8);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                                CollectData.youxigongnengCollectData(10);

                                VegOneKeyAdvanceReq.request(
                                        Netsender.getSocket(), cardID, true);
                            }
                            GameManager.ChangeModule(null);
                        }
                    }, cardID + "");
                } else {
                    // Without payRmb no payment is taken: the lock is cleared and the request is
                    // sent at once. With payRmb, pay() first obtains a server order id.
                    if (!GameNetData.payRmb) {
                        GameNetData.payLock = false;
                        VegOneKeyAdvanceReq.request(
                                Netsender.getSocket(), cardID, true);
                    } else {
                        pay();
                    }
                }
            } else {
                UI_CardStrength1.lvUpTitle = UI_CardLvUp.TITLE_STAR_UP;
                if (GameConfig.danJi) {
                    // Same flow as the TYPE_JINJIE branch, using code 10 (113 on iOS), collect
                    // codes 9 and 11, and VegOneKeyUpStarReq.
                    int i = 10;
                    if (Config.isIos()) {
                        i = 113;
                    }
                    Platform.platform.pay(i, PayID.getOrderID(), new PaymentListener() {
                        @Override
                        public void payNotify(boolean isSuccess, String orderId) {
                            GameNetData.payLock = false;
                            if (isSuccess) {
                                try {
                                    CollectData.jifeiCollectData(9);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                CollectData.youxigongnengCollectData(11);

                                VegOneKeyUpStarReq.request(
                                        Netsender.getSocket(), cardID, true);
                            }
                            GameManager.ChangeModule(null);
                        }
                    }, cardID + "");
                } else {
                    if (!GameNetData.payRmb) {
                        GameNetData.payLock = false;
                        VegOneKeyUpStarReq.request(Netsender
                                .getSocket(), cardID, true);
                    } else {
                        pay();
                    }
                }
            }
        }
    }

    /**
     * Requests an order id from the account server's Start endpoint, then starts the platform
     * payment with that id and the player uid. Both failure callbacks clear payLock so the dialog
     * accepts input again.
     */
    public void pay() {

        OrderIdProduceReq.request(new NetDelegate() {
            @Override
            public boolean callBackFailure(int protocolId) {
                GameNetData.payLock = false;
                return false;
            }

            @Override
            public boolean callBackFailure(Request req) {
                GameNetData.payLock = false;
                return false;
            }

            @Override
            public boolean callBack(AckBean orderIdProduceAck1) {
                OrderIdProduceAck ack = (OrderIdProduceAck) orderIdProduceAck1;

                int index_ADROID = 0;
                int index_IOS = 0;
                // Platform type 1 uses code 9 or 10 depending on type. Any other platform uses 13
                // or 14 on iOS, and 0 when neither applies.
                if (Platform.platform.getPaltForm() == 1) {
                    if (type == TYPE_JINJIE) {
                        index_ADROID = 9;
                    } else {
                        index_ADROID = 10;
                    }
                } else {
                    if (Config.isIos()) {
                        if (type == TYPE_JINJIE) {
                            index_IOS = 13;
                        } else {
                            index_IOS = 14;
                        }
                    }
                }

                Platform.platform.pay(Platform.platform.getPaltForm() == 1 ? index_ADROID
                        : index_IOS, ack.getOrderId(), GameNetData.getMySelf().getUid() + "", 0, new PaymentListener() {
                    @Override
                    public void payNotify(boolean isSuccess, String orderId) {
                        if (isSuccess) {
                            // Only success opens the waiting screen; failure unlocks this dialog
                            // again.
                            GameManager.forbidModule(new UI_waitForSuccess());
                        } else {
                            GameNetData.payLock = false;
                        }
                    }
                });

                return false;
            }
        }, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"),
                (byte) 3, TYPE_JINJIE + 1, cardID + "", true);
    }
}
