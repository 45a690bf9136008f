/*
 * Shows the otherslogin layout, and its one button resets the game to a new UI_Title3(false)
 * through ResetToRunModule. Every lifecycle override does its own ui work first and then calls the
 * matching Module method.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_otherLogin extends com.fentera.GameEngine.Module {

	Component ui;

	@Override
	public void loadAssetManager() {
		// ui must exist before initialize, paint, release and onTouchEvent use it.
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_otherslogin_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {

		ui.init();
		ui.addUITouchListener(this);
		
		// Sets the static field shared with UI_Title3 to -1 on each initialize, before the player
		// can go back through the button.
		UI_Title3.enterGame = -1;
		

		return super.initialize();
	}
	
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		super.release();
	}
	
	@Override
	public void paint() {
		ui.paint();
		super.paint();
	}
	
	@Override
	public void run() {
		
		super.run();
		
	}
	
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if( event.isUiACTION_UP(ui, "entername_Button1")){
			GameManager.ResetToRunModule(new UI_Title3(false));
		}
	}
}
