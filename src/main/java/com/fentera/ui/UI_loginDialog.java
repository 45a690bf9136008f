/*
 * A dialog that overlays two text labels on its yes and no buttons. Releasing yes plays a click
 * sound, sends a login request through Netsender and clears the dialog with forbidModule(null).
 * Releasing no plays the sound and only clears it. initialize() builds the labels and adds them to
 * ui before calling ui.init().
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

public class UI_loginDialog extends com.fentera.GameEngine.Module{
	Component ui;
	CCLabel name;
	CCLabel password;
	
	@Override
	public void loadAssetManager() {
		super.loadAssetManager();
		ui.loadAllTextureAtlas(false);
	}
	@Override
	public boolean initialize() {
		CCButton btn1 = (CCButton)ui.getComponent("button_yes01");
		CCButton btn2 = (CCButton)ui.getComponent("button_no01");
		
		name = new CCLabel("name", "name");
		// The labels copy button positions: name sits on the yes button, password sits on the no
		// button, and both take the yes button's width.
		name.setX(btn1.getX());
		name.setY(btn1.getY());
		
		password = new CCLabel("password", "password");
		password.setX(btn2.getX());
		password.setY(btn2.getY());
		
		name.setWidth(btn1.getWidth());
		password.setWidth(btn1.getWidth());
		ui.add(name);
		ui.add(password);

		ui.init();
		ui.addUITouchListener(this);
		return false;
	}
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}
	@Override
	public void paint() {
		ui.paint();
		// The labels are painted again after ui, so they appear on top of the layout.
		name.paint();
		password.paint();
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "button_yes01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			//login
			Netsender.getInstance().requestLogin("demo_user", "PASSWORD_PLACEHOLDER", "1223");
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "button_no01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			//cancel
			GameManager.forbidModule(null);
		}
	}
	
	@Override
	public void run() {
		super.run();
	}
}
