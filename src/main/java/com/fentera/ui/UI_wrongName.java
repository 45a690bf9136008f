/*
 * Shows the VIPcard_add1 layout with Image03 hidden and Image04 shown, and closes through
 * ChangeModule(null) when Button1 is released.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_wrongName extends com.fentera.GameEngine.Module {
	Component ui;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_VIPcard_add1_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The layout is used here with Image04 showing in place of Image03, so this screen shows a
		// different message.
		ui.getComponent("VIPcard_exp1_Image03").setVisible(false);
		ui.getComponent("VIPcard_exp1_Image04").setVisible(true);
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
		if (event.isUiACTION_UP(ui, "VIPcard_add1_Button1")) {
			GameManager.ChangeModule(null);
		}
	}

}
