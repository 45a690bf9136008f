/*
 * Shows the fight_levelbuy layout with word02 in place of word01, as a confirm dialog for taking a
 * fight reward. OK calls GameFight's endRewardFight and does not close the dialog itself, while
 * cancel calls forbidModule(null).
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.fight.GameFight;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class Ui_reward_take extends com.fentera.GameEngine.Module {

	public Component ui;
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_fight_levelbuy_json));
		ui.loadAllTextureAtlas(false);
	}
	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Of the layout's two texts, only word02 is shown.
		ui.getComponent("fight_lbuy_word01").setVisible(false);
		ui.getComponent("fight_lbuy_word02").setVisible(true);
		
		return false;
	}

	@Override
	public void paint() {
		ui.paint();

	}

	@Override
	public void run() {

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
		if(event.isUiACTION_UP(ui,"fight_lbuy_buttomok")){
			GameFight.getInstance().endRewardFight();
		}else if(event.isUiACTION_UP(ui,"fight_lbuy_buttomcancel")){
			GameManager.forbidModule(null);
		}
	}
}
