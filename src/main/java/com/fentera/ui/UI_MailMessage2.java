/*
 * Displays a message dialog built from the messagesn2 layout and closes it when its first button
 * is released. The module loads the layout and its texture atlases, initializes it and registers
 * itself for UI touches. It then forwards every raw touch and paint to that component tree until
 * the button release calls GameManager.ChangeModule with null.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_MailMessage2 extends com.fentera.GameEngine.Module{
    private Component ui;
    private String context;
    private String Title;
    private int Gold;
    private int Gem;
    private ArrayList<BagUnit> itemList;

    public UI_MailMessage2(String Title,String context,int Gold,int Gem,ArrayList<BagUnit> itemList){
        this.context = context;
        this.Title = Title;
        this.Gold = Gold;
        this.Gem = Gem;
        this.itemList = itemList;
    }

    @Override
    public void loadAssetManager() {
        // ui stays null until this runs, so initialize, paint and the touch handlers all rely on
        // this being called first.
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_System_messagesn2_json));
        ui.loadAllTextureAtlas(false);
    }

    @Override
    public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);
        return false;
    }

    @Override
    public void run() {

    }

    @Override
    public void paint() {
        ui.paint();
    }

    @Override
    public void release() {
        // Frees the atlases loaded together with the layout; the ui field keeps its reference.
        ui.unLoadAllTextureAtlas();

    }

    @Override
    public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
        return  false;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        ui.onTouchEvent(event);
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        // Only the release of Sysmess2_button01 is acted on; touches on any other component are
        // ignored.
        if (event.isUiACTION_UP(ui, "Sysmess2_button01")) {
            GameManager.ChangeModule(null);
        }
    }
}
