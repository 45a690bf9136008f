/*
 * Rules popup that loads the prize-rule layout, paints it, and closes itself through
 * GameManager.forbidModule(null) when its close button is released.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_rewardRules extends com.fentera.GameEngine.Module{
	Component ui;
	@Override
	public void loadAssetManager() {
		ui  = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_priseRule_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	/**
	 * Nothing animates, so run does no work.
	 */
	@Override
	public void run() {

	}

	@Override
	public void release() {

	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "fight_priseRule_Button_close")){
			GameManager.forbidModule(null);
		}
	}

}
