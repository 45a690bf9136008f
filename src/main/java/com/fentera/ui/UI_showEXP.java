/*
 * Shows an experience reward popup using the item_reward layout: only the first reward slot is
 * made visible, it gets a fixed icon, and its number label shows the amount passed to the
 * constructor. Releasing the item_reward_buttom button closes the popup, and release unloads the
 * atlases that loadAssetManager loaded.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_showEXP extends com.fentera.GameEngine.Module {
	
	Component ui;
	int exp;
	
	public UI_showEXP(int expNum) {
		this.exp = expNum;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_item_reward_json));
		ui.loadAllTextureAtlas(false);
	}
	
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The layout has three reward slots; the other two are hidden so that only one icon
		// appears.
		ui.getComponent("item_reward_w1").setVisible(true);
		ui.getComponent("item_reward_w2").setVisible(false);
		ui.getComponent("item_reward_w3").setVisible(false);
		CCImageView imgIcon = (CCImageView) ui.getComponent("item_reward_w1");
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n259_png);
		imgIcon.setAtlasRegion(atlasRegion);
		CCLabelAtlas num = (CCLabelAtlas) ui.getComponent("item_reward_al01");
		// The amount is shown as its plain decimal string.
		num.setNumber(String.valueOf(exp));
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
		if (event.isUiACTION_UP(ui, "item_reward_buttom")) {
			GameManager.ChangeModule(null);
		}
	}
	
}
