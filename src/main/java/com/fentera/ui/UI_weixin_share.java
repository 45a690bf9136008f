/*
 * Shows the weixin panel and handles its three buttons. Copy calls forbidModule(null) and then the
 * platform's guanzhuWeiXin, code runs UI_InputPassWord.codeRewards while the panel stays open, and
 * close calls forbidModule(null). Each of the three plays the button sound first. No state is kept
 * besides the loaded layout.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.Component;

/**
 * 微信分享
 * 
 */
public class UI_weixin_share extends com.fentera.GameEngine.Module {
	Component ui;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_weixin_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void run() {
		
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
		if (event.isUiACTION_UP(ui, "weixin_copy")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			Platform.platform.guanzhuWeiXin();
		}else if(event.isUiACTION_UP(ui, "weixin_code")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Unlike the other two buttons, this one does not call forbidModule, so the panel
			// stays up while codeRewards runs.
			UI_InputPassWord.codeRewards();
		}else if (event.isUiACTION_UP(ui, "weixin_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}

	}

}
