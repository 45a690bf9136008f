/*
 * Sell dialog for one bag item. `initialize` picks the data table by item type and fills in the
 * name image, unit price, owned count and icon. The plus, minus and max buttons keep `count`
 * within 1 to the owned number. `run` redraws the chosen count and the total price every frame.
 * Sell sends the matching request for the item type with `count`, and the dialog stays open
 * afterwards.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ConsumeSellReq;
import com.renvatec.request.EquipMtSellReq;
import com.renvatec.request.EquipSellReq;
import com.renvatec.request.JewelSellReq;
import com.renvatec.request.VegMtSellReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_PackageSell extends com.fentera.GameEngine.Module {
    private Component ui;
    /**
     * Defaults stay in place when the type matches no case: name "0" and price "0", which keeps
     * the total at 0.
     */
    String jsonName = "", name = "0", price = "0";
    private BagUnit bagUnit;
    private int count;
    private CCLabelAtlas labAtlCount, labAtlTotalPrice;

    public UI_PackageSell(BagUnit bagUnit) {
        this.bagUnit = bagUnit;
    }

    @Override
    public void loadAssetManager() {
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_item1_json));
        ui.loadAllTextureAtlas(false);
    }

    @Override
    public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);
        count = 1;
        // Types 4, 6, 9, 5 and 7 select the equipment, jewel, consumable, equipment-material and
        // vegetable-material tables. Equipment reads "salePrice", the others read "price". Jewel
        // names are prefixed with `LangUtil.Client` instead of being built as an "otherImage" png
        // path.
        switch (bagUnit.getType()) {
            case 4:
                jsonName = "tbl_equip";
                name = "otherImage/" + jsonName + "/"
                        + Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "name") + ".png";
                price = Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "salePrice");
                break;
            case 6:
                jsonName = "tbl_jewel";
                name = LangUtil.Client
                        + Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "name");
                price = Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "price");
                break;
            case 9:
                jsonName = "tbl_consume";
                name = "otherImage/" + jsonName + "/"
                        + Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "name") + ".png";
                price = Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "price");
                break;
            case 5:
                jsonName = "tbl_equip_material";
                name = "otherImage/" + jsonName + "/"
                        + Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "name") + ".png";
                price = Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "price");
                break;
            case 7:
                jsonName = "tbl_vegetable_material";
                name = "otherImage/" + jsonName + "/"
                        + Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "name") + ".png";
                price = Data_Load.readValueString("data/localData/" + jsonName, "" + bagUnit.getId(), "price");
                break;
        }
        TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(name);
        CCImageView imgName = (CCImageView) ui.getComponent("package_item1_itname1");
        CCPanel panelKuang = (CCPanel) ui.getComponent("package_item1_Panel1");
        imgName.getWidth();
        imgName.setAtlasRegion(atlasRegion);
        // Keeps the name image 5*f_zoomx right of the frame panel's left edge.
        imgName.setX(panelKuang.getX() + 5 * GameConfig.f_zoomx);
        CCLabelAtlas labAtlNum = (CCLabelAtlas) ui.getComponent("package_item1_h3");
        CCLabelAtlas labAtlPrice = (CCLabelAtlas) ui.getComponent("package_item1_s3");
        CCLabelAtlas labAtlTotalCount = (CCLabelAtlas) ui.getComponent("package_item1_itemnum2");
        // The owned count is shown once here and is not refreshed by `update`.
        labAtlNum.setNumber(String.valueOf(bagUnit.getNum()), 1);
        labAtlPrice.setNumber(price, 1);
        labAtlTotalCount.setNumber(String.valueOf(bagUnit.getNum()), 1);

        labAtlTotalPrice = (CCLabelAtlas) ui.getComponent("package_item1_g3");
        labAtlCount = (CCLabelAtlas) ui.getComponent("package_item1_itemnum1");

        CCImageView imgIcon = (CCImageView) ui.getComponent("package_item1_itempic_1");
        atlasRegion = ResourceManager.getAtlasRegion(bagUnit.getIconPath());
        imgIcon.setAtlasRegion(atlasRegion);
        return false;
    }

    @Override
    public void paint() {
        ui.paint();
    }

    public void update() {
        labAtlCount.setNumber(String.valueOf(count), 1);
        // Total is count times unit price, e.g. count 3 at price "15" shows 45. `price` must be an
        // integer string, or `parseInt` throws.
        labAtlTotalPrice.setNumber(String.valueOf(count * Integer.parseInt(price)), 1);
    }

    @Override
    public void run() {
        // Called every frame: keeps the music playing, refreshes the shared bottom menu and
        // redraws both labels from `count`.
        AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
        UI_MainMenu.updateBottomMenu(this);
        update();
    }

    @Override
    public void release() {
        ui.unLoadAllTextureAtlas();
    }

    @Override
    public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        ui.onTouchEvent(event);
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {
        // The bottom menu gets the touch first; if it handles it, no dialog button reacts.
        if (UI_MainMenu.onTouchBottom(ui, event))
            return;
        if (event.isUiACTION_UP(ui, UIStr.json_packageSell_back)) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            GameManager.ChangeModule(null);
        } else if (event.isUiACTION_UP(ui, UIStr.json_packageSell_sell)) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            // Same type-to-request mapping as `initialize`; any other type sends nothing.
            switch (bagUnit.getType()) {
                case 4:
                    EquipSellReq.request(Netsender.getSocket(), (byte) bagUnit.getId(), count, true);
                    break;
                case 6:
                    JewelSellReq.request(Netsender.getSocket(), (byte) bagUnit.getId(), count, true);
                    break;
                case 9:
                    ConsumeSellReq.request(Netsender.getSocket(), (byte) bagUnit.getId(), count, true);
                    break;
                case 5:
                    EquipMtSellReq.request(Netsender.getSocket(), (byte) bagUnit.getId(), count, true);
                    break;
                case 7:
                    VegMtSellReq.request(Netsender.getSocket(), (byte) bagUnit.getId(), count, true);
                    break;
            }
        } else if (event.isUiACTION_UP(ui, UIStr.json_packageSell_minus)) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            // Count never drops below 1.
            if (count > 1)
                count--;
        } else if (event.isUiACTION_UP(ui, UIStr.json_packageSell_plus)) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            // Count stops at the number owned; max jumps straight there.
            if (count < bagUnit.getNum())
                count++;
        } else if (event.isUiACTION_UP(ui, UIStr.json_packageSell_max)) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            count = bagUnit.getNum();
        }
    }
}
