/*
 * Shows the customer service panel: the layout and its atlases load first, initialize shows either
 * the iOS text image or the general one, the close button leaves the module, and release unloads
 * the atlases.
 */
package com.fentera.ui;

import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

/**
 * 客服界面
 */
public class UI_customService extends com.fentera.GameEngine.Module {
	Component ui;
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kefu_json));
		ui.loadAllTextureAtlas(false);
	}
	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		CCImageView img1 = (CCImageView)ui.getComponent("kefu_t1");
		CCImageView img2 = (CCImageView)ui.getComponent("kefu_tios");
		
		// Exactly one of the two text images stays visible, chosen by the platform check.
		if(Config.isIos())
		{
			img1.setVisible(false);
			img2.setVisible(true);
		}else
		{
			img1.setVisible(true);
			img2.setVisible(false);
		}
		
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
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "kefu_close"))
		{
			GameManager.ChangeModule(null);
		}
	}
	
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}
	
}
