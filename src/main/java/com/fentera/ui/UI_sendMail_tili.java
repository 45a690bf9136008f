/*
 * Shows a dialog from the friend_n03 layout whose number label holds the MAIL_Friend reward read
 * from the local tbl_mail data, and closes when its OK button is released. loadAssetManager must
 * run before initialize, because initialize works on the component loaded there, and release
 * unloads the atlases loaded with it.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.AudioDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_sendMail_tili extends com.fentera.GameEngine.Module{

	
	Component ui;
	String uijson_friend_n03_json = "uijson/friend_n03.json";
	
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(uijson_friend_n03_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		CCLabelAtlas numAtlas = (CCLabelAtlas)ui.getComponent("friend_n03_tips1_num1");
		String num = Data_Load.readValueString("data/localData/tbl_mail", "MAIL_Friend", "reward");
		// The table value goes to the label as the raw string read from the row, with no parsing
		// or formatting in between.
		numAtlas.setNumber(num);
		
		return false;
	}

	@Override
	public void run() {
		super.run();
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "friend_n03_btok")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}
	}
	
}
