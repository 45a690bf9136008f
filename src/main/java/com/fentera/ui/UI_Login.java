/*
 * Login screen that lays out name and password fields and a login button on a background panel,
 * and shows the player's account and gold once the player data is marked for update. run clears
 * that mark after drawing, so the text is rebuilt only when the data changes again. A release on
 * the login button opens the login dialog module.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.AudioDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

public class UI_Login extends com.fentera.GameEngine.Module{
	
	CCImageView bg;
	CCImageView name;
	CCImageView password;
	CCImageView nameInput;
	CCImageView passwordInput;
	CCButton loginBtn;
	
	CCLabel showInfo;

	@Override
	public void loadAssetManager() {
		
	}

	@Override
	public boolean initialize() {
		// The name row starts at one sixth of the horizontal space that the background leaves
		// free, and sits at a third of the screen height.
		name.setX(( GameConfig.SW - bg.getWidth())/3.0f/2.0f);
		name.setY(GameConfig.SH/3);
		password.setX(name.getX());
		// The password row sits directly below the name row, and each input lies just to the right
		// of its label.
		password.setY(name.getY()-name.getHeight());
		nameInput.setX(name.getX()+name.getWidth());
		nameInput.setY(name.getY());
		passwordInput.setX(password.getX()+password.getWidth());
		passwordInput.setY(password.getY());
		// The login button is pinned to the corner at SW, SH.
		loginBtn.setX(GameConfig.SW-loginBtn.getWidth());
		loginBtn.setY(GameConfig.SH-loginBtn.getHeight());
		
		
		showInfo = new CCLabel("showInfo", "nu");
		showInfo.setWidth(GameConfig.SW);
		
		bg.add(showInfo);
		
		bg.add(name);
		bg.add(password);
		bg.add(nameInput);
		bg.add(passwordInput);
		bg.add(loginBtn);
		
		// Only touches dispatched through bg reach onUITouchEvent, which is why onTouchEvent
		// forwards to it.
		bg.addUITouchListener(this);
		
		return false;
	}

	@Override
	public void paint() {
		bg.paint();
		super.paint();
	}

	@Override
	public void run() {
		if(GameNetData.getMySelf().isNeedUpdate()){
			// Account and gold are joined with no separator between them.
			String s = "name="+GameNetData.getMySelf().getAccount()+"gold="+GameNetData.getMySelf().getGold();
			showInfo.setColor(Color.WHITE);
			showInfo.setText(s);
			GameNetData.getMySelf().setNeedUpdate(false);
			showInfo.setVisible(true);
		}
	}

	@Override
	public void release() {
	}
		
	@Override
	public void onTouchEvent(MotionEvent event) {
		bg.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "loginBtn")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_loginDialog());
		}
	}
}
