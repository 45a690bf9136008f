/*
 * Social entry module with no behaviour: every lifecycle and input hook it overrides has an empty
 * body, and initialize and onKeyUp both return false.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.ui.Component;

// 社交 入口
public class UI_Social extends com.fentera.GameEngine.Module {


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
