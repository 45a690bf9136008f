/*
 * Plays the "std1" animation of a full-screen spine once, centered on the screen, then closes its
 * own module. The close happens only when this module is current or no module is current, and
 * `valid` keeps `ChangeModule(null)` from being issued more than once.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

public class UI_Ouyu extends com.fentera.GameEngine.Module {
    SpineUtil spine;
    boolean valid = true;
    long time;

    @Override
    public void loadAssetManager() {
        SpineData.load(SpineDef.spine_UI_Custom2_json);
    }

    @Override
    public boolean initialize() {
        spine = new SpineUtil();
        spine.init(SpineDef.spine_UI_Custom2_json, "std1");
        return false;
    }

    @Override
    public void paint() {
        spine.draw();
    }

    @Override
    public void run() {
        spine.update(GameConfig.SW / 2, GameConfig.SH / 2, 1, 1, 0, false, false, null);
        if (spine.getCurrentActionName().equals("std1")) {
            if (spine.isComplete() && valid) {
                if (GameManager.getGameManager().getCurrentModule() == this
                        || GameManager.getGameManager().getCurrentModule() == null) {
                    GameManager.ChangeModule(null);
                    valid = false;
                }
            }
        }
    }

    @Override
    public void release() {
        SpineData.unload(SpineDef.spine_UI_Custom2_json);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }
}
