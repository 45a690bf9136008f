/*
 * Module whose every lifecycle and input hook is empty, so showing it loads, draws and handles
 * nothing; initialize and onKeyUp both return false.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.ui.Component;

public class UI_VegetableList extends com.fentera.GameEngine.Module{
	public UI_VegetableList() {
		
	}

	@Override
	public void loadAssetManager() {

	}

	@Override
	public boolean initialize() {
		return false;
	}

	@Override
	public void paint() {
		
	}

	@Override
	public void run() {
		
	}

	@Override
	public void release() {
		
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		
	}
	@Override
	public void onUITouchEvent(Component ui,MotionEvent event) {
		
	}

}
