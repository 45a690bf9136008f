/*
 * Shows a purchase panel for one gift pack, chosen by the id passed to the constructor, and hands
 * out its reward once payment succeeds. loadAssetManager must run before initialize, because it
 * loads the layout into ui; initialize then shows the one background panel that matches the id
 * and, under UI config 1, swaps in the gift textures and adds a close button. A buy tap either
 * starts a platform payment, guarded by GameNetData.payLock, or sends an order request to the
 * server. run() polls the static buysuccess flag, opens the reward screen that fits the pack and
 * clears the flag. release unloads the same textures that loadAssetManager queued.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.DoRechargeReq;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.OrderIdReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.CocoUIDef;
import com.fentera.support.pay.PayID;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.BaoyueListener;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 类描述：特殊礼包
 */
public class UI_gitSpecial extends com.fentera.GameEngine.Module {
    /**
     * The values, not the names, drive the code: the literal ids 1 and 40 in buy() equal TYPE_2
     * and TYPE_10, and each value is also the row key into tbl_gift.
     */
    public static final int TYPE_2 = 1;//鲜花花藤
    public static final int TYPE_4 = 2;//首次30颗
    public static final int TYPE_3 = 3;//30蔬果金币
    public static final int TYPE_1 = 4;//冷却礼包
    public static final int TYPE_5 = 5;//50蔬果金币
    public static final int TYPE_6 = 1001;//pad新用户
    public static final int TYPE_6_1 = 6;//pad冷却实时到位
    public static final int TYPE_7 = 1002;//pad60蔬菜
    public static final int TYPE_8 = 1003;//pad5大礼包
    public static final int TYPE_9 = 1004;//pad300蔬菜
    public static final int TYPE_10 = 40;//pad新的鲜花
    public static final int TYPE_12 = -100;//移动

    /**
     * Static, so every instance shares it; run() acts on it at most once per true value, because
     * it resets it to false after opening one reward screen.
     */
    public static boolean buysuccess = false;
    /**
     * Pack id fixed at construction; it selects the visible panel, the table rows, the payment
     * key, the server request and the analytics code.
     */
    int id;
    /**
     * Null until loadAssetManager runs, so initialize, paint, touch handling and release all rely
     * on that call coming first.
     */
    Component ui;
    /**
     * Dark region that paint stretches over the whole screen while an iOS payment holds payLock.
     */
    TextureAtlas.AtlasRegion atlasBack;
    CCImageView imgBackTitle;
    /**
     * Created only when the UI config is 1; paint and onTouchEvent test the same condition before
     * touching it, so any new use must do the same.
     */
    CCButton close;

    /**
     * Stores the id only; no assets are loaded or read until loadAssetManager and initialize run.
     */
    public UI_gitSpecial(int id) {
        super();
        this.id = id;
    }

    /**
     * Queues the gift textures only under UI config 1, and release unloads exactly these nine
     * paths under the same test, so the two lists must be changed together.
     */
    @Override
    public void loadAssetManager() {
        if (Platform.platform.getUIConfig() == 1) {
            ResourceManager.addTexture("texture/gifts/gift1.png");//关闭按钮
            ResourceManager.addTexture("texture/gifts/gift2.png");//3个花朵按钮
            ResourceManager.addTexture("texture/gifts/ui_gifts_n01.png");//蔬菜
            ResourceManager.addTexture("texture/gifts/ui_gifts_n19.png");//40蔬菜
            ResourceManager.addTexture("texture/gifts/ui_gifts_n24.png");//冷却
            ResourceManager.addTexture("texture/gifts/ui_gifts_n25.png");//卡牌
            ResourceManager.addTexture("texture/gifts/ui_gifts_n26.png");//珍妮
            ResourceManager.addTexture("texture/gifts/ui_gifts_n28.png");//果实
            ResourceManager.addTexture("texture/gifts/ui_gifts_n31.png");//睡眠
        }
        // A pad device gets the _ios layout variant; both variants must contain every component
        // name that initialize looks up.
        if (Config.ispad()) {
            ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Package4_ios_json));
        } else {
            ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Package4_json));
        }
        ui.loadAllTextureAtlas(false);
    }

    /**
     * Returns false in every case; the cast targets are found by component name, so renaming a
     * node in either layout breaks these lookups.
     */
    @Override
    public boolean initialize() {
        ui.init();
        CCImageView imgtype4 = (CCImageView) ui.getComponent("Package4_back_veg");
        CCImageView imgtype4_card = (CCImageView) ui.getComponent("Package4_back_card");
        CCImageView imgtype4_cool = (CCImageView) ui.getComponent("Package4_back_cool");
        CCImageView imgtype4_new = (CCImageView) ui.getComponent("Package4_back_new");
        CCImageView imgtype4_vegcutoff = (CCImageView) ui.getComponent("Package4_back_vegcutoff");

        CCImageView imgtype4_cool_ios = (CCImageView) ui.getComponent("Package4_back_coolios");
        CCImageView imgtype4_vegcutoff_ios = (CCImageView) ui.getComponent("Package4_back_vegcutoffios");
        CCImageView imgtype4_vegios = (CCImageView) ui.getComponent("Package4_back_vegios");
        CCImageView imgtype4_newios = (CCImageView) ui.getComponent("Package4_back_newios");

        CCImageView imgtype4_cardios = (CCImageView) ui.getComponent("Package4_back_cardios");
        CCImageView back_ten = (CCImageView) ui.getComponent("Package4_back_ten");
        CCImageView back_yidong = (CCImageView) ui.getComponent("Package4_back_yidong");

        // Each branch shows exactly one of the twelve panels and hides the other eleven, one
        // branch per constant. The pad ids 1001 to 1004 and TYPE_10 map to the ios-suffixed
        // panels. An id that matches no constant, such as 0, leaves every panel as the layout set
        // it.
        if (id == TYPE_1) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(true);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_2) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(true);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_3) {
            imgtype4.setVisible(true);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_4) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(true);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_5) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(true);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_6) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(true);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_7) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(true);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_8) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(true);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_9) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(true);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_10) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(true);
            back_ten.setVisible(false);
            back_yidong.setVisible(false);
        } else if (id == TYPE_6_1) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(true);
            back_yidong.setVisible(false);
        } else if (id == TYPE_12) {
            imgtype4.setVisible(false);
            imgtype4_cool.setVisible(false);
            imgtype4_card.setVisible(false);
            imgtype4_new.setVisible(false);
            imgtype4_vegcutoff.setVisible(false);

            imgtype4_cool_ios.setVisible(false);
            imgtype4_vegcutoff_ios.setVisible(false);
            imgtype4_vegios.setVisible(false);
            imgtype4_newios.setVisible(false);

            imgtype4_cardios.setVisible(false);
            back_ten.setVisible(false);
            back_yidong.setVisible(true);
        }

        // The overlay and title come from the texture cache; the title is centred on screen, for
        // example SW 800 and width 200 give x = 400 - 100 = 300.
        atlasBack = ResourceManager.getTextureAtlasRegionFromCache("texture/black_bg02.png");
        TextureAtlas.AtlasRegion ar = ResourceManager.getTextureAtlasRegionFromCache("texture/ui_text391.png");
        imgBackTitle = new CCImageView("t", ar);
        imgBackTitle.setX(GameConfig.SW / 2 - imgBackTitle.getWidth() / 2);
        imgBackTitle.setY(GameConfig.SH / 2 - imgBackTitle.getHeight() / 2);
        // Under UI config 1 the leaf decorations and the cancel button are hidden, and each reward
        // image gets a gift texture at scale 1, raised by 30% of its height. For example, a height
        // of 100 moves it up 30 units.
        if (Platform.platform.getUIConfig() == 1) {
            Component image = ui.getComponent("Package4_leaf1");
            image.setVisible(false);
            image = ui.getComponent("Package4_leaf2");
            image.setVisible(false);
            image = ui.getComponent("Package4_btcancel");
            image.setVisible(false);
            image = ui.getComponent("Package4_btcancel");
            image.setVisible(false);

            CCImageView img_gift2 = (CCImageView) ui.getComponent("Package4_wbuy");
            img_gift2.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/gift2.png"));
            CCImageView vegnum1 = (CCImageView) ui.getComponent("Package4_vegnum1");
            vegnum1.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n01.png"));
            vegnum1.setScaleX(1);
            vegnum1.setScaleY(1);
            vegnum1.setY(vegnum1.getY() + vegnum1.getHeight() * 0.3f);

            CCImageView cardnum1 = (CCImageView) ui.getComponent("Package4_cardnum1");
            cardnum1.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n25.png"));
            cardnum1.setScaleX(1);
            cardnum1.setScaleY(1);
            cardnum1.setY(cardnum1.getY() + cardnum1.getHeight() * 0.3f);

            // The child name Package4_coolnum1 occurs under several panels, so it is fetched
            // through its parent panel (cool, ten or new) to reach the right instance.
            CCImageView coolnum1 = (CCImageView) ui.getComponent("Package4_back_cool").getComponent("Package4_coolnum1");
            coolnum1.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n26.png"));
            coolnum1.setScaleX(1);
            coolnum1.setScaleY(1);
            coolnum1.setY(coolnum1.getY() + coolnum1.getHeight() * 0.3f);

            CCImageView yidongnum1 = (CCImageView) ui.getComponent("Package4_yidongnum1");
            yidongnum1.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n01.png"));
            yidongnum1.setScaleX(1);
            yidongnum1.setScaleY(1);
            yidongnum1.setY(yidongnum1.getY() + yidongnum1.getHeight() * 0.3f);

            CCImageView ten_coolnum1 = (CCImageView) ui.getComponent("Package4_back_ten").getComponent("Package4_coolnum1");
            ten_coolnum1.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n31.png"));
            ten_coolnum1.setScaleX(1);
            ten_coolnum1.setScaleY(1);
            ten_coolnum1.setY(ten_coolnum1.getY() + ten_coolnum1.getHeight() * 0.3f);

            CCImageView veg2num1 = (CCImageView) ui.getComponent("Package4_veg2num1");
            veg2num1.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n01.png"));
            veg2num1.setScaleX(1);
            veg2num1.setScaleY(1);
            veg2num1.setY(veg2num1.getY() + veg2num1.getHeight() * 0.3f);

            CCImageView coolnum1i1 = (CCImageView) ui.getComponent("Package4_back_new").getComponent("Package4_coolnum1");
            coolnum1i1.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n24.png"));
            coolnum1i1.setScaleX(1);
            coolnum1i1.setScaleY(1);
            coolnum1i1.setY(coolnum1i1.getY() + coolnum1i1.getHeight() * 0.3f);

            CCImageView coolnum1i12 = (CCImageView) ui.getComponent("Package4_coolnum1i1");
            coolnum1i12.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n26.png"));
            coolnum1i12.setScaleX(1);
            coolnum1i12.setScaleY(1);
            coolnum1i12.setY(coolnum1i12.getY() + coolnum1i12.getHeight() * 0.3f);

            CCImageView veg2num1i2 = (CCImageView) ui.getComponent("Package4_veg2num1i2");
            veg2num1i2.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n28.png"));
            veg2num1i2.setScaleX(1);
            veg2num1i2.setScaleY(1);
            veg2num1i2.setY(veg2num1i2.getY() + veg2num1i2.getHeight() * 0.3f);

            CCImageView vegnum1i3 = (CCImageView) ui.getComponent("Package4_vegnum1i3");
            vegnum1i3.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n28.png"));
            vegnum1i3.setScaleX(1);
            vegnum1i3.setScaleY(1);
            vegnum1i3.setY(vegnum1i3.getY() + vegnum1i3.getHeight() * 0.3f);

            CCImageView coolnum1i4 = (CCImageView) ui.getComponent("Package4_coolnum1i4");
            coolnum1i4.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n24.png"));
            coolnum1i4.setScaleX(1);
            coolnum1i4.setScaleY(1);
            coolnum1i4.setY(coolnum1i4.getY() + coolnum1i4.getHeight() * 0.3f);

            CCImageView cardnum1i5 = (CCImageView) ui.getComponent("Package4_cardnum1i5");
            cardnum1i5.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n26.png"));
            cardnum1i5.setScaleX(1);
            cardnum1i5.setScaleY(1);
            cardnum1i5.setY(cardnum1i5.getY() + cardnum1i5.getHeight() * 0.3f);

            CCImageView petnum1 = (CCImageView) ui.getComponent("Package4_petnum1");
            petnum1.setAtlasRegion(ResourceManager.getAtlasRegionByTexture("texture/gifts/ui_gifts_n25.png"));
            petnum1.setScaleX(1);
            petnum1.setScaleY(1);
            petnum1.setY(petnum1.getY() + petnum1.getHeight() * 0.3f);

            // The new close button takes the spot of Package4_leaf2, which was hidden just above.
            // It is registered with this module so that onUITouchEvent sees its "close" name.
            close = new CCButton("close", ResourceManager.getAtlasRegionByTexture("texture/gifts/gift1.png"));
            CCImageView leaf2 = (CCImageView) ui.getComponent("Package4_leaf2");
            close.setX(leaf2.getX());
            close.setY(leaf2.getY());
            close.addUITouchListener(this);
        }
        // Routes the layout's buy and cancel buttons to onUITouchEvent.
        ui.addUITouchListener(this);
        return false;
    }

    @Override
    public void run() {
        // Nothing happens until the flag is true; all reward work below runs once, and then the
        // flag is cleared.
        if (buysuccess) {
            // These two ids build their reward in showReward from the recharge table; every other
            // id reads a '|'-separated reward string from the "shop" column of tbl_gift.
            if (id == TYPE_2 || id == TYPE_10) {
                showReward(id);
            } else {
                String rewardString = Data_Load.readValueString("data/localData/tbl_gift", id + "", "shop");
                float rmb = Data_Load.readValueFloat("data/localData/tbl_gift", id + "", "rmb");
                int type = 0;
                // type becomes 1 when the pack's rmb price exceeds the RWARDTYPE constant, else it
                // stays 0. For example, rmb 30 against a constant of 20 gives 1. parseInt throws
                // if the constant is not an integer.
                int temp = Integer.parseInt(GameUtil.getConstantValue("RWARDTYPE"));
                if (rmb > temp) type = 1;
                // Counts the '|'-separated fields, so "a|b|c" gives 3. More than six fields opens
                // the chouka screen; six or fewer opens the item reward screen.
                int len = rewardString.split("\\|").length;
                if (len > 6) {
                    // Unlike the branch below, ChangeModule(null) is not called before the reward
                    // screen opens here.
                    GameManager.forbidModule(new UI_chouka_showVeg(id, false, type));
                    // For ids 3, 5, 1002 and 1004, neverShow is set and saved at once, so the flag
                    // persists.
                    if (id == TYPE_3 || id == TYPE_5 || id == TYPE_7 || id == TYPE_9) {
                        GameNetData.neverShow = true;
                        GameNetData.getInstance().save();
                    }
                } else {
                    // With enableSecIap on, only TYPE_1 can set secneverShow, and only when
                    // sectotalFailureCount is 1 or secfailureCount is a multiple of 3. For
                    // example, a count of 6 or of 0 passes, while 4 does not.
                    if (Config.enableSecIap) {
                        if (id == TYPE_1 && (GameNetData.sectotalFailureCount == 1 || GameNetData.secfailureCount % 3 == 0)) {
                            GameNetData.secneverShow = true;// 标识该玩家再次不显示！
                            GameNetData.getInstance().save();
                        }
                    } else {
                        if (id == TYPE_3 || id == TYPE_5 || id == TYPE_7 || id == TYPE_9) {
                            GameNetData.neverShow = true;
                            GameNetData.getInstance().save();
                        }
                    }
                    // Closes this panel first, then opens the item reward screen built from the
                    // parsed reward string.
                    GameManager.ChangeModule(null);
                    GameManager.forbidModule(new UI_ItemReword(UI_gift.getItemReward(rewardString), false, type));
                }
            }
            // Reset after any branch, so the next run() call does nothing until the flag is set
            // again.
            buysuccess = false;
        }
    }

    //显示奖励
    public static void showReward(int id) {
        // Only TYPE_2 and TYPE_10 fill the list: a fixed Reward plus one whose amount is
        // buyDiamond + sendDiamond (for example 60 + 6 = 66). On iOS the recharge row is "4"
        // (TYPE_1), otherwise "1". Any other id opens the screen with an empty list.
        int type = 0;
        ArrayList<Reward> rs = new ArrayList<Reward>();
        if (id == TYPE_2 || id == TYPE_10) {
            int buyDiamond = 0;
            int sendDiamond = 0;
            if (Config.isIos()) {
                buyDiamond = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(TYPE_1), "buyDiamond");
                sendDiamond = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(TYPE_1), "sendDiamond");
            } else {
                buyDiamond = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(1), "buyDiamond");
                sendDiamond = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(1), "sendDiamond");
            }
            Reward reward = new Reward(20);
            rs.add(reward);
            Reward reward1 = new Reward(1, 0, buyDiamond + sendDiamond);
            rs.add(reward1);
        }
        // type is derived the same way as in run(): 1 if the tbl_gift rmb value exceeds RWARDTYPE.
        float rmb = Data_Load.readValueFloat("data/localData/tbl_gift", id + "", "rmb");
        int temp = Integer.parseInt(GameUtil.getConstantValue("RWARDTYPE"));
        if (rmb > temp) type = 1;
        GameManager.ChangeModule(null);
        GameManager.forbidModule(new UI_ItemReword(rs, false, type));
    }

    @Override
    public void paint() {
        // The layout is drawn first. While payLock is set on iOS, the overlay starts 30 zoomed
        // units off-screen and is scaled to screen size over region size plus 5, for example 800 /
        // 64 + 5 = 17.5, so it covers every edge.
        ui.paint();
        if (GameNetData.payLock && Config.isIos()) {
            DrawUtil.draw(atlasBack, -30 * GameConfig.f_zoom, -30 * GameConfig.f_zoom, 0, 0, GameConfig.SW / (float) atlasBack.getRegionWidth() + 5, GameConfig.SH / (float) atlasBack.getRegionHeight() + 5, 0, false, false);
            imgBackTitle.paint();
        }
        // The close button is drawn last, so it stays above the payment overlay.
        if (Platform.platform.getUIConfig() == 1) {
            close.paint();
        }
    }

    @Override
    public void release() {
        // Frees the layout's atlases, then the gift textures queued in loadAssetManager under the
        // same UI config test.
        ui.unLoadAllTextureAtlas();
        if (Platform.platform.getUIConfig() == 1) {
            ResourceManager.unload("texture/gifts/gift1.png");//关闭按钮
            ResourceManager.unload("texture/gifts/gift2.png");//3个花朵按钮
            ResourceManager.unload("texture/gifts/ui_gifts_n01.png");//蔬菜
            ResourceManager.unload("texture/gifts/ui_gifts_n19.png");//40蔬菜
            ResourceManager.unload("texture/gifts/ui_gifts_n24.png");//冷却
            ResourceManager.unload("texture/gifts/ui_gifts_n25.png");//卡牌
            ResourceManager.unload("texture/gifts/ui_gifts_n26.png");//珍妮
            ResourceManager.unload("texture/gifts/ui_gifts_n28.png");//果实
            ResourceManager.unload("texture/gifts/ui_gifts_n31.png");//睡眠
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
        // The back key closes this module; the method returns false whatever the key.
        if (keyCode == 4) {//返回键
            GameManager.ChangeModule(null);
        }
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // While payLock is set every touch is dropped, so no second payment can start before
        // payNotify clears it; only the standalone path in buy() sets this lock.
        if (!GameNetData.payLock) {
            ui.onTouchEvent(event);
            // Under UI config 1, an event with action 1 that neither the layout nor the close
            // button marked as used calls buy(), so a tap on any free area starts a purchase.
            if (Platform.platform.getUIConfig() == 1) {
                close.onTouchEvent(event);
                if (!event.isUsed() && event.getAction() == 1) {
                    buy();
                }
            }
        }
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        // "close" is checked only under UI config 1, where that button exists; cancel and buy are
        // layout buttons checked in every config.
        if (Platform.platform.getUIConfig() == 1 && event.isUiACTION_UP(ui, "close")) {
            GameManager.ChangeModule(null);
        } else if (event.isUiACTION_UP(ui, "Package4_btcancel")) {
            GameManager.ChangeModule(null);
        } else if (event.isUiACTION_UP(ui, "Package4_btbuy")) {
            buy();
        }
    }

    //购买
    private void buy() {
        // Standalone mode: payLock goes up before the platform payment and is cleared in payNotify
        // on both success and failure.
        if (GameConfig.danJi) {
            GameNetData.payLock = true;
            int key = 0;
            // Picks the payment key. Id 1 reads cp1 from tbl_recharge row "1"; id 40 reads row "4"
            // (40 / 10); TYPE_12 uses the fixed key 18; every other id reads cp2 from its tbl_gift
            // row.
            if (id == 1)
                key = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(id), "cp1");
            else if (id == 40)
                key = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(id / 10), "cp1");
            else if (id == UI_gitSpecial.TYPE_12)
                key = 18;
            else {
                key = Data_Load.readValueInt("data/localData/tbl_gift", String.valueOf(id), "cp2");
            }
            // A fresh order id from PayID goes with each payment; the listener below holds the
            // result.
            Platform.platform.pay(key, PayID.getOrderID(), new PaymentListener() {
                @Override
                public void payNotify(boolean paySuccess, String orderId) {
                    // Unlocked before the result is checked, so a failed payment frees touch input
                    // too.
                    GameNetData.payLock = false;
                    // On success, the server request depends on the id: 1 sends recharge byte 1,
                    // TYPE_10 sends recharge byte 4, TYPE_12 opens a null module and sends the
                    // mobile JSON request over HTTP, and all others send an order request carrying
                    // the id.
                    if (paySuccess) {//支付成功
                        if (id == 1) {//鲜花花果首冲
                            DoRechargeReq.request(Netsender.getSocket(), (byte) 1, true);
                        } else if (id == TYPE_10) {//鲜花花果非首冲
                            DoRechargeReq.request(Netsender.getSocket(), (byte) 4, true);
                        } else if (UI_gitSpecial.TYPE_12 == id) {//移动
                            GameManager.forbidModule(null);
                            JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getBuyMobileRequst(), true);
                        } else {//其他礼包
                            OrderIdReq.request(Netsender.getSocket(), (byte) 1, id, true);
                        }
                        // Pairs of analytics code and pack id; each pack id appears once, so a
                        // success reports one code, for example id 1002 reports 19.
                        int[][] maidin = {
                                {2, TYPE_6_1},
                                {5, TYPE_4},
                                {6, TYPE_3},
                                {7, TYPE_1},
                                {18, TYPE_6},
                                {19, TYPE_7},
                                {20, TYPE_8},
                                {16, TYPE_9},
                                {3, TYPE_2},
                                {17, TYPE_10},
                                {30, TYPE_12}};
                        // The loop scans all rows without stopping; an exception from the
                        // analytics call is printed so it cannot abort the rest of the callback.
                        for (int i = 0; i < maidin.length; i++) {
                            if (maidin[i][1] == id) {
                                try {
                                    CollectData.jifeiCollectData(maidin[i][0]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        } else {
            // Networked mode sets no payLock and sends a request only when payRmb is false: id 1
            // sends a recharge request, any other id an order request.
            if (!GameNetData.payRmb) {
                if (id == 1)//鲜花花果首冲
                    DoRechargeReq.request(Netsender.getSocket(), (byte) 1, true);
                else//其他礼包
                    OrderIdReq.request(Netsender.getSocket(), (byte) 1, id, true);
            }
        }
    }

    /*
	 * 设置移动数据*/
    public static void setMobileData() {
        // Asks the platform for the yidong status. The callback always sets mobile_callback, and
        // only when haveMobile and send are both true does it send the renewal request and report
        // isYidongSend(true).
        Platform.platform.getYidong(new BaoyueListener() {
            @Override
            public void notify(boolean haveMobile, boolean send) {
                GameNetData.mobile_callback = true;
                if (haveMobile && send) {
                    JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getyidongxufeiRequst(), true);
                    Platform.platform.isYidongSend(true);
                }
            }
        });
    }
}
