/*
 * Displays the pet_about layout as a popup. Its close button's ACTION_UP plays the button sound
 * and calls forbidModule(null); no other input is handled.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

/**
 * 关于宠伙伴
 *
 */
public class UI_petAbout extends com.fentera.GameEngine.Module {

	Component ui;
	
	
	public void loadAssetManager() {
		// Loads the layout and atlases; initialize depends on ui being set here.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_pet_about_json));
		ui.loadAllTextureAtlas(false);
	}
	
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Returns false instead of delegating to Module.initialize.
		return false;
	}

	public void run() {
		super.run();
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
		//关闭
		if( event.isUiACTION_UP( ui , "petabout_close")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			
		}
		
	}
	
}
