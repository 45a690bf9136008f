/*
 * Both text-input callbacks do nothing, so extenders override only what they need.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.Input;

public class UITextInputListener implements Input.TextInputListener {

	@Override
	public void canceled() {
	}

	@Override
	public void input(String text) {
	}

}
