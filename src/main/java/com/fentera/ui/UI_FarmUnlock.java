/*
 * Confirms unlocking one farm slot. It looks up the slot's unlock price in tbl_earth2_lv, shows
 * the gold or gem icon with the amount, and on OK sends a farmUnlock JSON request. The reply
 * callback marks the slot unlocked in GameNetData, saves, closes the screen and sets
 * UI_Farm.isFlash. Cancel just closes the screen.
 */
package com.fentera.ui;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.JsonDataReq;
import com.renvatec.response.ack.JsonDataAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_FarmUnlock extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * Zero-based slot index; table rows are keyed one higher, so slot 2 reads row "3".
	 */
	int index;

	public UI_FarmUnlock(int index) {
		this.index = index;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_open_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		
		int unlockgold = Data_Load.readValueInt("data/localData/tbl_earth2_lv", (index+1)+"", "gold");
		int unlockgem = Data_Load.readValueInt("data/localData/tbl_earth2_lv", (index+1)+"", "gem");
		
		// Both icons start hidden and appear only for a positive price, so a slot with neither
		// price shows neither icon.
		ui.getComponent("farm_open_gem").setVisible(false);
		ui.getComponent("farm_open_gold").setVisible(false);
		CCLabelAtlas num = ((CCLabelAtlas)ui.getComponent("farm_open_num1"));
		if(unlockgold>0){
			ui.getComponent("farm_open_gold").setVisible(true);
			num.setNumber(unlockgold+"",1);
		}
		if(unlockgem>0){
			ui.getComponent("farm_open_gem").setVisible(true);
			// Gold and gem share farm_open_num1, so if both prices are positive the gem amount
			// replaces the gold one.
			num.setNumber(unlockgem+"",1);
		}
		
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
		if (event.isUiACTION_UP(ui, "farm_open_btok")) {
			JsonDataReq.request(new NetDelegate() {
				
				@Override
				public boolean callBackFailure(Request request) {
					return false;
				}
				
				@Override
				public boolean callBackFailure(int type) {
					return false;
				}
				
				@Override
				public boolean callBack(AckBean ack) {
					JsonDataAck jsonDataAck = (JsonDataAck)ack;
					String json = jsonDataAck.getData();
					JsonReader reader = new JsonReader();
					JsonValue jsonValue = reader.parse(json);
					String action = jsonValue.getString("action");
					// Only a farmUnlock action with result "1" changes state. The slot index is
					// taken from the reply rather than from this.index, and it must parse as an
					// int within farmUnlock's bounds.
					if(action.equals("farmUnlock")){
						String result = jsonValue.getString("result");
						if(result.equals("1")){
							String i = jsonValue.getString("index");
							GameNetData.farmUnlock[Integer.parseInt(i)] = 1;
							GameNetData.getInstance().save();
							GameManager.ChangeModule(null);
							UI_Farm.isFlash = true;
						}
					}
					return false;
				}
			}, Netsender.getSocket(), JsonDataDef.getFarmUnlockRequst(index+""), false);
		} else if (event.isUiACTION_UP(ui, "farm_open_btcancel")) {
			GameManager.ChangeModule(null);
		}
	}

}
