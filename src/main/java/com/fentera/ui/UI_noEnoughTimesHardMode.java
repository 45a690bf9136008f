/*
 * Shows a popup from the shared player_back layout that reports a count given to the constructor.
 * initialize hides playerMoreGem_W1, shows player_changeName_W2 and writes the count into
 * player_changeNa_num01. OK calls ChangeModule(null) and then passes a new UI_vip(4) to
 * forbidModule, while cancel only calls ChangeModule(null).
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * 你已无挑战次数
 *
 */
public class UI_noEnoughTimesHardMode extends com.fentera.GameEngine.Module {


	
	Component ui;
	private int times = 0;

	
	/**
	 * The count is kept until initialize, which renders it as a string, so 5 becomes "5".
	 */
	public UI_noEnoughTimesHardMode( int maxtimes ){
		times = maxtimes;
	}
	
	/**
	 * Creates ui, so it has to run before initialize, paint and the touch handlers.
	 */
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		ui.getComponent("player_changeName_W2").setVisible(true);
		CCLabelAtlas diaAtlas = (CCLabelAtlas) ui.getComponent("player_changeNa_num01");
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
	 * OK first calls ChangeModule(null) and then forbidModule, in that order; cancel stops after
	 * the first call.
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
