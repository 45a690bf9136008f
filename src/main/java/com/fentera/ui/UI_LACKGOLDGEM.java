/*
 * Shows a shortage notice in one of four variants picked by type (GOLD, GEM, HAPPY, ARENA) and
 * routes the confirm button. GOLD opens UI_ChangeGold(-1), GEM opens UI_shop_new(1), and the other
 * two only close the dialog. loadAssetManager loads the layout and caches its components, so it
 * must run before initialize, which sets visibility and button layout from type.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_LACKGOLDGEM extends com.fentera.GameEngine.Module {
    /**
     * Values for type. Any other value leaves every notice as loaded, and confirm then only plays
     * the button sound.
     */
    public final static int GOLD = 0, GEM = 1, HAPPY = 2, ARENA = 3;
    CCImageView shop_moregold_goldackW, shop_moregold_gemaskW, shop_morehappy,
            shop_moreArena;
    int type;
    CCButton btnCancel, btnConfirm;
    CCImageView textConfirm;
    Component ui;

    public UI_LACKGOLDGEM(int type) {

        this.type = type;
    }

    @Override
    public void loadAssetManager() {
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_moregold_json));
        ui.loadAllTextureAtlas(false);
        // The four notice images and both buttons are looked up once here and reused by
        // initialize.
        shop_moregold_goldackW = (CCImageView) ui
                .getComponent("shop_moregold_goldackW");
        shop_moregold_gemaskW = (CCImageView) ui
                .getComponent("shop_moregold_gemaskW");
        shop_moreArena = (CCImageView) ui.getComponent("shop_moregold_jjackW");
        shop_morehappy = (CCImageView) ui.getComponent("shop_moregold_happyackW");
        btnCancel = (CCButton) ui.getComponent("shop_moregold_bottomcancel");
        btnConfirm = (CCButton) ui.getComponent("shop_moregold_buttomok");
        textConfirm = (CCImageView) ui.getComponent("shop_moregold_picOK");
    }

    @Override
    public void release() {
        ui.unLoadAllTextureAtlas();
    }

    @Override
    public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);

        if (type == GOLD) {
            shop_moregold_goldackW.setVisible(true);
            shop_moregold_gemaskW.setVisible(false);
            shop_moreArena.setVisible(false);
            shop_morehappy.setVisible(false);
        } else if (type == GEM) {
            shop_moregold_goldackW.setVisible(false);
            shop_moregold_gemaskW.setVisible(true);
            shop_moreArena.setVisible(false);
            shop_morehappy.setVisible(false);
        } else if (type == HAPPY) {
            shop_moreArena.setVisible(false);
            shop_morehappy.setVisible(true);
            shop_moregold_goldackW.setVisible(false);
            shop_moregold_gemaskW.setVisible(false);
            // HAPPY and ARENA offer only confirm: cancel is hidden, and confirm and its text are
            // centered. For example, SW 800 and width 160 give x 320.
            btnCancel.setVisible(false);
            btnConfirm.setX((GameConfig.SW - btnConfirm.getWidth()) / 2);
            textConfirm.setX((GameConfig.SW - textConfirm.getWidth()) / 2);
        } else if (type == ARENA) {
            shop_moreArena.setVisible(true);
            shop_morehappy.setVisible(false);
            shop_moregold_goldackW.setVisible(false);
            shop_moregold_gemaskW.setVisible(false);
            btnCancel.setVisible(false);
            btnConfirm.setX((GameConfig.SW - btnConfirm.getWidth()) / 2);
            textConfirm.setX((GameConfig.SW - textConfirm.getWidth()) / 2);
        }
        return true;
    }

    @Override
    public void paint() {
        ui.paint();
    }

    @Override
    public void run() {
        super.run();
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        ui.onTouchEvent(event);
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        // Cancel uses forbidModule(null) rather than ChangeModule and also clears
        // UI_Failure.isPauseTime.
        if (event.isUiACTION_UP(ui, "shop_moregold_bottomcancel")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            GameManager.forbidModule(null);
            UI_Failure.isPauseTime = false;
        } else if (event.isUiACTION_UP(ui, "shop_moregold_buttomok")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            // Each confirm branch closes this module with ChangeModule(null) before any follow-up
            // dialog is opened through forbidModule.
            if (type == GOLD) {
                GameManager.ChangeModule(null);
                GameManager.forbidModule(new UI_ChangeGold(-1));
            } else if (type == GEM) {
                GameManager.ChangeModule(null);
                GameManager.forbidModule(new UI_shop_new(1));
            } else if (type == HAPPY) {
                GameManager.ChangeModule(null);
            } else if (type == ARENA) {
                GameManager.ChangeModule(null);
            }
        }
    }
}
