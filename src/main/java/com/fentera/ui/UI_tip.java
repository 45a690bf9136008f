/*
 * Shows a panel layout with the image texture/about/d1.png centred on panel newlogin2_Sback1.
 * Releasing the back or OK button closes the module. The texture is added in loadAssetManager and
 * unloaded in release.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_tip extends com.fentera.GameEngine.Module {



    Component ui;

    CCLabel labelDetail;
    CCImageView img;
    TextBox textBox;
    CCPanel panel_detail;

    @Override
    public void loadAssetManager() {
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newlogin2_json));
        ui.loadAllTextureAtlas(false);
        ResourceManager.addTexture("texture/about/d1.png");
    }

    int channelID = 1;

    @Override
    public boolean initialize() {

        ui.init();
        ui.addUITouchListener(this);

        CCPanel panel = (CCPanel)ui.getComponent("newlogin2_Sback1");


        TextureAtlas.AtlasRegion atlasRegion;
        atlasRegion = ResourceManager.getAtlasRegionByTexture("texture/about/d1.png");
        img = new CCImageView("about", atlasRegion);
        img.setScaleX(0.9f);
        // Centred on the panel. For example, panel x 0, width 400 and image width 300 give x = 50.
        img.setX(panel.getX()+((panel.getWidth()-img.getWidth()))/2);
        img.setY(panel.getY()+((panel.getHeight()-img.getHeight())/2));


        return false;
    }

    @Override
    public void run() {
    }

    @Override
    public void paint() {
        ui.paint();
        // img is not added to ui, so it is painted separately after the layout and draws over it.
        img.paint();
    }

    @Override
    public void release() {
        ui.unLoadAllTextureAtlas();
        ResourceManager.unload("texture/about/d1.png");
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        ui.onTouchEvent(event);
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        // Both buttons only close the module.
        if (event.isUiACTION_UP(ui, "newlogin1_Btback"))
            GameManager.ChangeModule(null);
        else if(event.isUiACTION_UP(ui, "newlogin2_Btok")) {
            GameManager.ChangeModule(null);
        }
    }
}
