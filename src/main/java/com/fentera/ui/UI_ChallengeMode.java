/*
 * Module whose lifecycle hooks are all empty: it loads no assets, updates and draws nothing,
 * ignores touches, and returns false from initialize and onKeyUp.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.ui.Component;

public class UI_ChallengeMode extends com.fentera.GameEngine.Module {

	@Override
	public void loadAssetManager() {
	}

	@Override
	public boolean initialize() {
		
		return false;
	}

	@Override
	public void run() {

	}

	@Override
	public void paint() {

		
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
