/*
 * Shows a three-second countdown before a card draw can be confirmed, together with the number of
 * draws left of the chosen kind. run counts down once per second; at zero it swaps the countdown
 * button for an OK button, and OK sets canBuy on one of the two draw screens.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_dialog1 extends com.fentera.GameEngine.Module {
	Component ui;
	CCLabelAtlas num;
	int count = 3;
	long time;
	int type;
	boolean again;

	/**
	 * A type of 3 counts single draws and any other value counts ten-draws; afterBuy picks which
	 * screen's canBuy flag OK sets.
	 */
	public UI_dialog1(int type, boolean afterBuy) {
		this.type = type;
		this.again = afterBuy;
	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_daojishi_json));
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		num = (CCLabelAtlas) ui.getComponent("daojishi_num1");
		ui.getComponent("daojishi_button1").setVisible(true);
		ui.getComponent("daojishi_ok").setVisible(false);
		CCLabelAtlas numatlas = (CCLabelAtlas) ui.getComponent("daojishi_cishu");
		// Remaining draws equal maxCount minus the draws already used of that kind.
		numatlas.setNumber(String.valueOf(type == 3 ? UI_ChoukaNew.maxCount
				- GameNetData.chouka_one_Count
				: UI_ChoukaNew.maxCount
						- GameNetData.chouka_ten_Count));
		time = System.currentTimeMillis();
		return false;
	}

	public void run() {
		if (count > 0) {
			// Each pass of at least 1000 ms takes one off count and resets time, so 3 reaches 0 in
			// about three seconds.
			int t = (int) ((System.currentTimeMillis() - time) / 1000);
			if (t > 0) {
				time = System.currentTimeMillis();
				count--;
			}
			num.setNumber(String.valueOf(count));
		}
		if (count <= 0) {
			ui.getComponent("daojishi_button1").setVisible(false);
			ui.getComponent("daojishi_ok").setVisible(true);
			// Setting count to -1 stops the countdown branch and leaves the OK button showing on
			// later frames.
			count = -1;
		}
	}

	public void paint() {
		ui.paint();
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "daojishi_cancel")) {
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "daojishi_ok")) {
			GameManager.forbidModule(null);
			if (again) {
				UI_ChouKa1.canBuy = true;
			} else {
				UI_ChoukaNew.canBuy = true;
			}
		}
	}
}
