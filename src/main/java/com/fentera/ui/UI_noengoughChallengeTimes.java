/*
 * Shows a one-button notice from the shared player_back layout. initialize shows panel
 * player_changeName_W10, hides playerMoreGem_W1 and the cancel button, and centres the OK button
 * and its label image horizontally in the back panel. Either button's ACTION_UP calls
 * ChangeModule(null). run is empty and, unlike the sibling popups, does not call super.run.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_noengoughChallengeTimes extends com.fentera.GameEngine.Module {

	Component ui;

	public void loadAssetManager() {
		// ui is created here, so this must precede initialize, which dereferences it.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		ui.getComponent("player_changeName_W10").setVisible(true);
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		ui.getComponent("player_back_buttomC").setVisible(false);
		
		CCImageView btnLabel = (CCImageView) ui.getComponent("player_back_picOK");
		CCButton btnConfirm = (CCButton) ui.getComponent("player_back_buttomok");
		CCPanel panel = (CCPanel) ui.getComponent("player_back_back1");
		// Centring uses panel.x + (panel.width - item.width) / 2; with a panel at x 100 and width
		// 400, a 120-wide button lands at 100 + 280 / 2 = 240.
		btnConfirm.setX( panel.getX()+(panel.getWidth()-btnConfirm.getWidth()) /2.0F);
		btnLabel.setX( panel.getX()+(panel.getWidth()-btnLabel.getWidth()) /2.0F);
		
		return false;
	}

	public void run() {
		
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
		if( event.isUiACTION_UP( ui, "player_back_buttomok")){
			GameManager.ChangeModule(null);
		}else if( event.isUiACTION_UP( ui, "player_back_buttomC")){
			GameManager.ChangeModule(null);
		}
	}



}
