/*
 * Confirms a paid nickname change: it shows the player layout, closes on cancel, and on confirm
 * charges the MODIFY_NICKNAME gem price from tbl_constant before sending the new name to the
 * server.
 */
package com.fentera.ui;

import com.renvatec.request.NameSaveChangeReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_ChangeNameConfirm extends com.fentera.GameEngine.Module {

	private Component ui;
	private String nickname;
	

	/**
	 * Holds the new name until confirm sends it.
	 */
	public UI_ChangeNameConfirm(String nickName) {
		nickname=nickName;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, UIStr.json_changeNameConfirm_cancel)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if (event.isUiACTION_UP(ui, UIStr.json_changeNameConfirm_confirm)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The price is read on each tap. With enough gems, the screen closes first and the
			// change request goes out with mode byte 2; otherwise UI_LACKGOLDGEM(1) opens without
			// this screen being closed.
			int price = Data_Load.readValueInt("data/localData/tbl_constant", "MODIFY_NICKNAME", "v");
			if(GameNetData.getMySelf().getGem()>=price)
			{	
				GameManager.ChangeModule(null);
				NameSaveChangeReq.request(Netsender.getSocket(), (byte) 2, nickname, true);
				CollectData.zuanshixiaohaoCollectData(12);
			}
			else {
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
		}
	}

}
