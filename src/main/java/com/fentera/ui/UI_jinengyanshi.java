/*
 * A static panel module: it paints ui and forwards touches to it, and releasing Button_2 plays a
 * click sound and calls GameManager.ChangeModule(null). run() does nothing, and onKeyUp() reports
 * every key as unhandled.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.ui.Component;

public class UI_jinengyanshi extends com.fentera.GameEngine.Module{
	private Component ui;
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
	public void paint()
	{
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
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg)
	{
		return false;
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Acts only on the release over Button_2; presses and touches on other components are
		// ignored.
		if(event.isUiACTION_UP(ui, "Button_2")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		    GameManager.ChangeModule(null);
		}
	}
}
