/*
 * Shows the offline experience value from GameNetData in a dialog. Releasing its one button calls
 * ChangeModule(null) and then sends the offline-experience request over the socket; no other touch
 * is handled.
 */
package com.fentera.ui;

import com.renvatec.request.ExpOffLineReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_getEXPofOutline extends com.fentera.GameEngine.Module{
	
	Component ui;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_VIPcard_add1_json));
		ui.loadAllTextureAtlas(false);

	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCLabelAtlas component = (CCLabelAtlas)ui.getComponent("VIPcard_exp1_AL16");
		// The value is read once here, and run does not refresh it.
		component.setNumber(String.valueOf(GameNetData.getInstance().getExpUnline()), 1);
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
		if(event.isUiACTION_UP(ui, "VIPcard_add1_Button1")){
			// The module change happens before the request is sent.
			GameManager.ChangeModule(null);
			ExpOffLineReq.request(Netsender.getSocket(), true);
		}
	}

}
