/*
 * Shows a popup from the shared player_back layout that reports a count passed to the constructor.
 * initialize hides the playerMoreGem_W1 panel, shows player_changeName_W5 and writes the count
 * into the player_changeNa_num05 label. The OK button calls ChangeModule(null) and then hands a
 * new UI_vip(4) to forbidModule. Cancel only calls ChangeModule(null).
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_noEnoughTimeOfResetArean extends com.fentera.GameEngine.Module {
	Component ui;
	private int times = 0;

	
	/**
	 * maxtimes is only stored here; initialize shows it as text, so 3 appears as "3".
	 */
	public UI_noEnoughTimeOfResetArean( int maxtimes ){
		times = maxtimes;
	}
	
	/**
	 * Must run before initialize, which dereferences ui. The layout file is shared with other
	 * popups, so initialize chooses which sub-panel is visible.
	 */
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		ui.getComponent("player_changeName_W5").setVisible(true);
		CCLabelAtlas diaAtlas = (CCLabelAtlas) ui.getComponent("player_changeNa_num05");
		diaAtlas.setNumber(String.valueOf(times), 1);
		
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

	/**
	 * Only ACTION_UP on the two named buttons does anything; other touches fall through silently.
	 */
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if( event.isUiACTION_UP( ui, "player_back_buttomok")){
			GameManager.ChangeModule(null);
			GameManager.forbidModule( new UI_vip(4) );
		}else if( event.isUiACTION_UP( ui, "player_back_buttomC")){
			GameManager.ChangeModule(null);
		}
	}
	
	
}
