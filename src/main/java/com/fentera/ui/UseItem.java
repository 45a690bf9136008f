/*
 * Builds one selectable card entry from a layout file and keeps its name, level, star, grade frame
 * and experience bar in step with a Card. initializeButton loads this instance's own copy of the
 * layout, and it must run before init. init must run before updateCard, setLv, setShowLvUp or
 * paint, because those use the labels and images it looks up. Each frame, paint moves the button,
 * draws it and draws the experience bar clipped by currentExp/nextExp. It also raises the level-up
 * image until that image passes a fixed height above the button, then hides it.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UseItem {
    /**
     * Prefix of the button name. With index appended it gives names such as "card3", so listeners
     * on the module can see which entry was touched.
     */
    public static final String cardButtonStr = "card";
    /**
     * Shared layout loaded by initialize(). Instance methods work on their own ButtonUI, not on
     * this.
     */
    public static Component ui = null;
    Component ButtonUI;
    CCButton buttonUI;
    CCImageView image;
    CCLabel label_name;
    CCLabel lab_Level;
    CCLabelAtlas labUseCount;
    CCImageView imgX;
    CCImageView imgProgress;
    CCImageView imgProgressK;
    private CCImageView imgLvUp;
    private Card card;

    int id;
    private int lv;
    /**
     * Y at which the level-up image starts rising. It is captured the first time it is shown, and
     * 0 means it has not been captured yet.
     */
    private float lvUpY;
    private long currentExp;
    /**
     * Experience needed for the current level, read from UI_UseItem.lvUpExpArray[lv - 1]. It is
     * the divisor of the bar width.
     */
    private long nextExp;
    private long[] nextExpArray;
    private boolean isShowLvUp;

    /**
     * Count drawn by labUseCount on every paint. It is reset to 0 whenever the count display is
     * hidden.
     */
    private int useCount;
    private int index;

    public UseItem(final Card c, final int index) {
        this.card = c;
        this.id = c.getId();
        this.index = index;
    }

    /**
     * Chooses the pad layout when Config.ispad() is true and the default layout otherwise, then
     * loads its texture atlases.
     */
    public static void initialize() {
        if (Config.ispad()) {
            ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_useitem_ios_json));
        } else {
            ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_useitem_json));
        }
        ui.loadAllTextureAtlas(false);
    }

    /**
     * Gives this entry its own layout instance using the same pad/default choice as initialize().
     * ButtonUI is null until this runs, so init would fail without it.
     */
    public void initializeButton() {
        if (Config.ispad()) {
            ButtonUI = Component
                    .load(ResourceManager.getFile(CocoUIDef.uijson_package_useitem_ios_json));
        } else {
            ButtonUI = Component
                    .load(ResourceManager.getFile(CocoUIDef.uijson_package_useitem_json));
        }
        ButtonUI.loadAllTextureAtlas(false);
    }

    public Card getCard() {
        return card;
    }

    public void init(final com.fentera.GameEngine.Module module, final Component ui) {
        this.ButtonUI.init();
        buttonUI = (CCButton) ButtonUI.getComponent("package_useitem_push");
        // The name is set before the listeners are attached, so touch events already carry the
        // indexed name.
        buttonUI.setName(cardButtonStr + index);
        buttonUI.addUITouchListener(module);
        ButtonUI.addUITouchListener(module);

        image = (CCImageView) ButtonUI.getComponent("package_useitem_panle");

        // The row key joins card id and grade, e.g. id 12 and grade 3 read row "12_3". The value
        // is prefixed with LangUtil.Client before the language lookup.
        String name = LangUtil.Client
                + Data_Load.readValueString("data/localData/tbl_vegetable_advanced",
                this.card.getId() + "_" + this.card.getGrade(), "name");
        name = LangUtil.getLangString(name);
        name = name + "+" + this.card.getGrade();
        FontUtil.getDefalutFont(name);
        label_name = new CCLabel("name", name, TextBox.LEFT, 0.5f,
                GameConfig.SW, GameConfig.SH, -11063801);
        label_name.setUseHiero(false);
        label_name.setText(name);
        // Centres the label on half its reported width. Example: image x 100, width 200, label
        // width 160 gives 100 + (200 - 80) / 2 = 160.
        label_name.setX(image.getX()
                + (image.getWidth() - label_name.getWidth() * 0.5f) / 2);
        label_name.setY(image.getY()
                + (image.getHeight() - label_name.getHeight()) / 2);
        image.add(label_name);

        imgX = (CCImageView) ButtonUI.getComponent("package_useitem_x");
        labUseCount = (CCLabelAtlas) ButtonUI
                .getComponent("package_useitem_costnum");
        // The use count and its marker stay hidden until setAddUseCount(true).
        imgX.setVisible(false);
        labUseCount.setVisible(false);

        imgProgress = (CCImageView) ButtonUI
                .getComponent("package_useitem_bar");
        imgProgressK = (CCImageView) ButtonUI
                .getComponent("package_useitem_botton");

        this.currentExp = this.card.getCurrent_exp();
        this.lv = this.card.getLevel();
        // Level must be at least 1 and no larger than the array length. Level 1 reads index 0.
        this.nextExp = UI_UseItem.lvUpExpArray[this.lv - 1];

        String text = "LV " + this.lv;
        lab_Level = new CCLabel("lv", text, TextBox.LEFT, 0.7f,
                GameConfig.SW, GameConfig.SH, -11063801);
        lab_Level.setUseHiero(false);
        lab_Level.setText(text);
        lab_Level.setX(image.getX());
        // Example with zoom 1: image y 50, image height 40, label height 20 gives 50 - 30 + 4 =
        // 24.
        lab_Level.setY(image.getY() - (image.getHeight() + lab_Level.getHeight()) / 2
                + 4 * GameConfig.f_zoomy);
        image.add(lab_Level);

        this.imgLvUp = (CCImageView) ButtonUI
                .getComponent("package_useitem_levelup");
        imgLvUp.setVisible(false);
    }
    /**
     * Relies on init having set image and label_name. The icon texture is texture/role/<meta>.png,
     * taken from the evolution row "<id>_<star>".
     */
    public void updateCard() {
        CCImageView imgIcon = (CCImageView) ButtonUI
                .getComponent("package_useitem_veg");
        String icon = Data_Load.readValueString(
                "data/localData/tbl_vegetable_evolution",
                this.card.getId() + "_" + this.card.getStar(), "meta");
        String path = "texture/role/" + icon + ".png";
        TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
        imgIcon.setAtlasRegion(atlasRegion);

        CCImageView imgIconK = (CCImageView) ButtonUI
                .getComponent("package_useitem_GA1");
        // Zero-pads grades below 10, so grade 7 loads card_s07.png and grade 12 loads
        // card_s12.png.
        if (this.card.getGrade() < 10) {
            atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s0"
                    + this.card.getGrade() + ".png");
        } else {
            atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s"
                    + this.card.getGrade() + ".png");
        }
        imgIconK.setAtlasRegion(atlasRegion);

        // Of star1..star4, only the one whose number equals the card's star is shown. A star
        // outside 1–4 leaves all four hidden.
        for (int i = 0; i < 4; i++) {
            int index = i + 1;
            CCImageView imgStar = (CCImageView) ButtonUI
                    .getComponent("package_useitem_star" + index);
            if (index == this.card.getStar()) {
                imgStar.setVisible(true);
            } else {
                imgStar.setVisible(false);
            }
        }
        String name = LangUtil.Client
                + Data_Load.readValueString("data/localData/tbl_vegetable_advanced",
                this.card.getId() + "_" + this.card.getGrade(), "name");

        name = LangUtil.getLangString(name);

        name = name + "+" + this.card.getGrade();
        FontUtil.getDefalutFont(name);
        label_name.setText(name);

        // Only X is re-centred, since the name length can change. Y keeps the value set in init.
        label_name.setX(image.getX()+(image.getWidth()-label_name.getWidth()*0.5f)/2);

    }

    /**
     * Hiding also resets useCount to 0. Showing keeps whatever count was set.
     */
    public void setAddUseCount(final boolean isShow) {
        if (!isShow) {
            useCount = 0;
        }
        imgX.setVisible(isShow);
        labUseCount.setVisible(isShow);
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

    /**
     * Steps run in order: reposition, button, then the bar drawn over it. The count label is
     * refreshed next, and imgX is placed to its immediate left.
     */
    public void paint(final float x, final float y) {
        setXY(x, y);
        buttonUI.paint();
        drawExpProgress();
        labUseCount.setNumber("" + this.useCount, 2);
        imgX.setX(labUseCount.getX() - imgX.getWidth());
        if (isShowLvUp()) {
            imgLvUp.setVisible(true);
            // The image rises dy/30 per frame. With f_zoomy 1 that is about 3.33 per frame, and it
            // stops once it reaches the button's Y plus 100.
            float dy = 100.0f * GameConfig.f_zoomy;
            float lvup_y = imgLvUp.getY() + dy / 30;
            imgLvUp.setY(lvup_y);
            if (lvup_y >= this.getY() + (dy)) {
                this.setShowLvUp(false);
                imgLvUp.setVisible(false);
            }
        }
    }

    /**
     * Both bar images are hidden and drawn here by hand instead. The frame is drawn at full size,
     * and the fill is clipped to the earned share.
     */
    public void drawExpProgress() {
        imgProgressK.setVisible(false);
        TextureAtlas.AtlasRegion region1 = imgProgressK.getAtlasRegion();
        DrawUtil.draw(region1, imgProgressK.getX(), imgProgressK.getY(), 0, 0,
                imgProgressK.getZoom(), imgProgressK.getZoom(),
                imgProgressK.getRotation(), imgProgressK.isFlipX(),
                imgProgressK.isFlipY());

        imgProgress.setVisible(false);
        TextureAtlas.AtlasRegion region = imgProgress.getAtlasRegion();

        // Ending and restarting the batch flushes what was drawn so far, so the clip set next
        // applies only to the fill.
        DrawUtil.batchEnd();
        DrawUtil.batchBegin();

        // bar is clipped to the share of experience reached for the next level
        float clip_w = region.getRegionWidth() * GameConfig.f_zoom
                * currentExp / nextExp;
        // Example: region width 200, zoom 1, currentExp 30, nextExp 120 gives clip_w 50. At 0 exp
        // nothing is drawn.
        if (clip_w > 0) {
            boolean clip = DrawUtil.clipBegin(imgProgress.getX(),
                    imgProgress.getY() - region.getRegionHeight(), clip_w, region
                    .getRegionHeight()
                    * GameConfig.f_zoom * 2);
            DrawUtil.draw(region, imgProgress.getX(), imgProgress.getY(), 0, 0,
                    imgProgress.getZoom(), imgProgress.getZoom(),
                    imgProgress.getRotation(), imgProgress.isFlipX(),
                    imgProgress.isFlipY());
            // clipEnd is called only when clipBegin reported that a clip was applied.
            if (clip)
                DrawUtil.clipEnd();
        }
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(final int useCount) {
        this.useCount = useCount;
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

    public long getCurrentExp() {
        return currentExp;
    }

    public void setCurrentExp(final long currentExp) {
        this.currentExp = currentExp;
    }

    public int getLv() {
        return lv;
    }

    /**
     * Refreshes the divisor and the label text only. currentExp is left unchanged. Needs init to
     * have created lab_Level.
     */
    public void setLv(final int lv) {
        this.lv = lv;
        this.nextExp = UI_UseItem.lvUpExpArray[lv - 1];

        String text = "LV " + lv;
        lab_Level.setText(text);
    }

    public boolean isShowLvUp() {
        return isShowLvUp;
    }

    /**
     * Each show puts the image back at the recorded start Y, so the rise replays. Passing false
     * only clears the flag, and paint then leaves the image as it is.
     */
    public void setShowLvUp(final boolean isShowLvUp) {
        this.isShowLvUp = isShowLvUp;
        if (isShowLvUp) {
            if (this.lvUpY == 0) {
                this.lvUpY = this.imgLvUp.getY();
            }
            imgLvUp.setY(this.lvUpY);
            imgLvUp.setVisible(true);
        }
    }

    public int getId() {
        return id;
    }

    /**
     * Changes only this field. The held Card keeps its own id.
     */
    public void setId(final int id) {
        this.id = id;
    }

}
