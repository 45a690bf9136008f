/*
 * A month-card notice: it shows the first of three images and the number of whole days left on the
 * card, read from GameNetData. Releasing the button plays a click sound and calls
 * ChangeModule(null).
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_monthCard extends com.fentera.GameEngine.Module {
	Component ui;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_VIPcard_add1_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		// These names must match components in the VIPcard_add1 layout loaded in
		// loadAssetManager(); the casts assume those types.
		CCImageView img1 = (CCImageView) ui.getComponent("VIPcard_add1_Image01");
		CCImageView img2 = (CCImageView) ui.getComponent("VIPcard_exp1_Image02");
		CCImageView img3 = (CCImageView) ui.getComponent("VIPcard_exp1_Image03");
		img1.setVisible(true);
		img2.setVisible(false);
		img3.setVisible(false);
		
		long endTime = GameNetData.getInstance().getMonthCardEndTime();
		// milliseconds per day
		int day = (int) ((endTime - System.currentTimeMillis())/86400000L);
		
		// The day count uses integer division, which truncates toward zero. 1.9 days left shows 1,
		// less than a day past the end shows 0, and 1.5 days past shows -1.
		CCLabelAtlas dayLabelAtlas = (CCLabelAtlas) ui.getComponent("VIPcard_add1_AL16");
		dayLabelAtlas.setNumber(String.valueOf(day), 1);
		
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
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}

}
