/*
 * A prompt that shows GameNetData's buy-tili count and offers two buttons: cancel, or a VIP button
 * that opens UI_vip(3). Both play a click sound that this module loads and unloads itself.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * 请求提升VIP等级的页面
 *
 */
public class UI_noEnoughTiliTimes extends com.fentera.GameEngine.Module{
	Component ui;
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_VIPcard_add2_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_U_buttonS1_ogg);
	}

	@Override
	public boolean initialize() {
		// Sets UI_MainMenu.Bottom_chose_index to 7 while the prompt is open. release() puts it
		// back to -1, so these two lines must stay paired.
		UI_MainMenu.Bottom_chose_index = 7;
		ui.init();
		ui.addUITouchListener(this);
		CCLabelAtlas timesAtlas = (CCLabelAtlas) ui.getComponent("VIPcard_add2_numal1");
		timesAtlas.setNumber(String.valueOf(GameNetData.getInstance().getBuyTiliTimes()), 1);
		return false;
	}

	@Override
	public void run() {
		super.run();
	}

	@Override
	public void paint() {
		ui.paint();	
	}

	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index = -1;
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(AudioDef.Sound_U_buttonS1_ogg);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "VIPcard_add2_btcancel")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if (event.isUiACTION_UP(ui, "VIPcard_add2_btvip1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The prompt is left first with ChangeModule(null), and then ChangeModule is called
			// again with the VIP screen as the new module.
			GameManager.ChangeModule(null);
			GameManager.ChangeModule(new UI_vip(3));
		}
	}

	
}
