/*
 * A minimal prompt: it paints its layout and forwards touches. Releasing Button_3 or Button_3_0
 * plays the button sound and closes the module with GameManager.ChangeModule(null).
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.ui.Component;

public class UI_tishi1 extends com.fentera.GameEngine.Module {
	private Component ui;
	public UI_tishi1() {

	}

	@Override
	public void loadAssetManager() {
		ui.loadAllTextureAtlas(false);
	}
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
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
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	@Override
	public void onTouchEvent(MotionEvent event) {	
		ui.onTouchEvent(event);
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Both buttons do the same thing, so either can be removed from the layout without
		// changing behaviour.
		if(event.isUiACTION_UP(ui, "Button_3_0"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "Button_3")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		

	}


}
