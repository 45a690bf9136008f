/*
 * Every Module callback is empty: nothing is loaded, painted, run or released, touches are
 * ignored, and initialize and onKeyUp both return false.
 */
package com.fentera.ui;

import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.ui.Component;

public class UI_Illustration extends Module {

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
	public void onUITouchEvent(Component ui, MotionEvent event) {

	}

}
