/*
 * Confirmation dialog with one OK button that shows one of two text images, chosen by the type
 * given to the constructor. loadAssetManager must run before initialize, because it loads the
 * layout that initialize, paint and touch handling all use. release unloads the layout's texture
 * atlases.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_addFriendConfirm extends Module {
	/**
	 * initialize matches the literal 0 in its switch, not this field, so the two must stay equal.
	 */
	public static int TYPE_ADDFRIEND=0;// add friend
	public static int TYPE_COLDTIME=1;// cold time
	int type;
	private Component ui;
	
	public UI_addFriendConfirm(int type) {
		this.type=type;
	}

	@Override
	public void loadAssetManager() {
		this.ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_friend_invitation_json));
		this.ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		this.ui.init();
		this.ui.addUITouchListener(this);
		CCImageView imgZiColdTime=(CCImageView)this.ui.getComponent("friend_invitation_wordsx");
		CCImageView imgZiAddFriend=(CCImageView)this.ui.getComponent("friend_invitation_word");
		// A type other than 0 or 1 leaves both text images as the layout sets them.
		switch (type) {
		case 0:
			imgZiColdTime.setVisible(false);
			imgZiAddFriend.setVisible(true);
			break;
		case 1:
			imgZiColdTime.setVisible(true);
			imgZiAddFriend.setVisible(false);
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void paint() {
		this.ui.paint();
	}

	@Override
	public void run() {
	}

	@Override
	public void release() {
		this.ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		this.ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Acts only on touch-up over the OK button, and the sound plays before the module change,
		// so other touches on the dialog do nothing.
		if (event.isUiACTION_UP(ui, "friend_invitation_buttomok")) {	
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}

}
