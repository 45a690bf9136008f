/*
 * Reuses the player_back layout to report the hard-stage count from GameNetData. It shows one
 * panel of the layout and hides the other. OK leaves this module and opens UI_vip(4); cancel only
 * leaves it.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * 困难关卡次数已经用光了界面
 */
public class UI_noEnoughGuankaReset extends com.fentera.GameEngine.Module {

	Component ui;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		// The layout holds two panels, and only player_changeName_W2 is used by this screen.
		ui.getComponent("player_changeName_W2").setVisible(true);
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		
		int times = GameNetData.getInstance().getHardGuankaCount();
		CCLabelAtlas labelAtlas = (CCLabelAtlas) ui.getComponent("player_changeNa_num01");
		labelAtlas.setNumber(String.valueOf(times), 1);
		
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
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "player_back_buttomok")) {
			GameManager.ChangeModule(null);
			// The VIP screen is opened through forbidModule after ChangeModule(null). Neither
			// button here plays a click sound.
			GameManager.forbidModule(new UI_vip(4));
		} else if (event.isUiACTION_UP(ui, "player_back_buttomC")) {
			GameManager.ChangeModule(null);
		}
	}

}
