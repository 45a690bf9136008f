/*
 * Shows a card as a touchable button whose face is the card's evolution icon, with a grade frame
 * and a single star marker. initializeButton loads this instance's copy of the layout. init looks
 * up the button, names it with its index, registers the module for touches and fills the visuals
 * through updateCard. After setCard, call updateCard again to redraw. paint only repositions and
 * draws the button.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class Workshop_Card {
    /**
     * Combined with index to name the button, e.g. "card0", as seen by the module's touch
     * listener.
     */
    public static final String cardButtonStr = "card";
    public static Component ui = null;
    Component ButtonUI;
    CCButton buttonUI;
    private Card card;
    private int index;


    public Workshop_Card(final Card c,final int index) {
        this.card = c;
        this.index = index;
    }

    public Card getCard() {
        return card;
    }

    /**
     * Replaces only the reference. The button keeps showing the old card until updateCard is
     * called.
     */
    public void setCard(Card card) {

        this.card = card;
    }

    public static void initialize() {
        ui = Component.load(ResourceManager
                .getFile(CocoUIDef.uijson_farm_Workshop1add_json));
        ui.loadAllTextureAtlas(false);
    }

    /**
     * Must run before init, which calls init on ButtonUI and looks components up in it.
     */
    public void initializeButton() {
        ButtonUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_Workshop1add_json));
        ButtonUI.loadAllTextureAtlas(false);
    }

    public void init(final com.fentera.GameEngine.Module module, final Component ui) {
        this.ButtonUI.init();
        buttonUI = (CCButton) ButtonUI.getComponent("Workshop1add_btplayer");
        buttonUI.setName(cardButtonStr + index);
        buttonUI.addUITouchListener(module);
        ButtonUI.addUITouchListener(module);
        // Runs last, because updateCard needs buttonUI to be assigned.
        updateCard();
    }

    public void updateCard() {

        String icon = Data_Load.readValueString(
                "data/localData/tbl_vegetable_evolution",
                this.card.getId() + "_" + this.card.getStar(), "meta");
        String path = "texture/role/" + icon + ".png";
        TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
        // The icon replaces the button's own texture rather than a separate image view.
        buttonUI.replaceAtlasRegion(atlasRegion);
        CCImageView imgIconK = (CCImageView) ButtonUI.getComponent("Workshop1add_GA1");
        // Grades below 10 are zero-padded, e.g. grade 4 loads card_s04.png.
        if (this.card.getGrade() < 10) {
            atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s0"
                    + this.card.getGrade() + ".png");
        } else {
            atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s"
                    + this.card.getGrade() + ".png");
        }
        imgIconK.setAtlasRegion(atlasRegion);

        // Shows only the star whose number matches the card's star. Values outside 1–4 hide all of
        // them.
        for (int i = 0;i < 4;i++){
            int index = i + 1;
            CCImageView imgStar = (CCImageView)ButtonUI.getComponent("Workshop1add_star"+index);
            if (index == this.card.getStar()){
                imgStar.setVisible(true);
            }else{
                imgStar.setVisible(false);
            }
        }


    }

    public void release() {
        ButtonUI.unLoadAllTextureAtlas();
    }

    public void setWorldXY(final float x, final float y) {
        buttonUI.setWorldXY(x, y);
    }

    public void setXYWithChilds(final float x, final float y) {
        buttonUI.setXYWithChilds(x, y);
    }

    public void setXY(final float X, final float Y) {
        buttonUI.setXYWithChilds(X, Y, buttonUI.getX(), buttonUI.getY());
    }

    public void setX(final float x) {
        buttonUI.setXYWithChilds(x, 0, 0, 0);
        buttonUI.setX(x);
    }

    public CCButton getButtonUI() {
        return this.buttonUI;
    }

    public void setY(final float y) {
        buttonUI.setY(y);
        buttonUI.setXYWithChilds(buttonUI.getX(), y);
    }

    public void paint(final float x, final float y) {
        setXY(x, y);
        buttonUI.paint();
    }

    public void onTouchEvent(final MotionEvent event) {
        buttonUI.onTouchEvent(event);
    }

    public float getButtonWidth() {
        return buttonUI.getWidth();
    }

    public float getButtonHeight() {
        return buttonUI.getHeight();
    }

    public float getY() {
        return buttonUI.getY();
    }

    public float getX() {
        return buttonUI.getX();
    }

}
