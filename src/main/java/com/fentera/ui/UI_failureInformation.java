/*
 * Shows the battle-defeat dialog with three choices: OK closes it and clears the failure-caution
 * and other-module flags, and the other two close it and open either the card-strength screen or
 * the gift screen.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_failureInformation extends com.fentera.GameEngine.Module {
	Component ui;

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_fight_defeat_json));
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// initialize and run add nothing beyond the base module, apart from loading the layout and
		// registering for touches.
		return super.initialize();
	}

	public void paint() {
		ui.paint();
	}

	public void run() {
		super.run();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "fighdefeat_Subd_Bt_ok")) {
			GameManager.forbidModule(null);
			UI_Failure.failureCaution = false;
			UI_DaXuanGuan.haveotherModule = false;
		} else if (event.isUiACTION_UP(ui, "fighdef_Subup_bt_seeA")) {
			GameManager.forbidModule(null);
			GameManager.forbidModule(new UI_CardStrength());
		} else if (event.isUiACTION_UP(ui, "fighdefeat_Subd_bt_seeB")) {
			GameManager.forbidModule(null);
			GameManager.forbidModule(new UI_gift());
		}
	}
}
