/*
 * Confirmation dialog for buying extra arena attempts. The caller supplies the attempt count and
 * gem price, which initialize writes into two number labels of the shared player_back layout. OK
 * closes the dialog and sends the reset request; Cancel only closes it.
 */
package com.fentera.ui;

import com.renvatec.request.ResetArenaReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_resetArenaTimes extends com.fentera.GameEngine.Module{
	Component ui;
	private int times;
	private int price;
	public UI_resetArenaTimes(int times,int price){
		this.times = times;
		this.price = price;
	}
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Hides the default panel and shows the W6 panel that holds the two labels.
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		ui.getComponent("player_changeName_W6").setVisible(true);
		CCLabelAtlas timesAtlas = (CCLabelAtlas) ui.getComponent("player_changeNa_num06");
		CCLabelAtlas diaAtlas2 = (CCLabelAtlas) ui.getComponent("player_changeNa_num07");
		timesAtlas.setNumber(String.valueOf(times),1);
		diaAtlas2.setNumber(String.valueOf(price),1);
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
		if(event.isUiACTION_UP(ui, "player_back_buttomok")){
			// The price is only displayed; OK sends ResetArenaReq whatever the gem count, logging
			// consumption code 25.
			GameManager.ChangeModule(null);
			ResetArenaReq.request(Netsender.getSocket(), true);
			CollectData.zuanshixiaohaoCollectData(25);
		}else if(event.isUiACTION_UP(ui, "player_back_buttomC")){
			GameManager.ChangeModule(null);
		}
	}

}
