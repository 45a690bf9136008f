/*
 * Confirmation dialog for composing a vegetable card with gold. initialize reads the price from
 * the card's "_1" row of tbl_vegetable_evolution and shows it. Cancel closes the dialog. OK either
 * opens the gold exchange screen when gold is short, or sends the compose request. The dialog
 * stays open after the request is sent.
 */
package com.fentera.ui;

import com.renvatec.request.VegCompseReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_Compose1 extends com.fentera.GameEngine.Module {
	
	/**
	 * When true, the gold spend is not reported to CollectData.
	 */
	boolean fromJiaoxue = false;
	
	Component ui;

	int cardID;
	int price;
	/**
	 * Static copy of the id of the last requested compose, so it stays readable after this dialog
	 * is gone.
	 */
	public static int ComposeCardId;
	public UI_Compose1(int cardID ,boolean fromJiaoxue) {
		this.cardID = cardID;
		this.fromJiaoxue = fromJiaoxue;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_Compose_1_json));
		ui.loadAllTextureAtlas(false);
		
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Example: cardID 12 reads "composePrice" from row "12_1".
		price = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", new StringBuilder(String.valueOf(cardID)).append("_1").toString(), "composePrice");
		
		CCLabelAtlas labPrice = (CCLabelAtlas) ui.getComponent("compose_1_num1");
		labPrice.setNumber(String.valueOf(price));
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
		ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if ((event.isUiACTION_UP(ui, "shop_add_buttomcancel_0"))) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "shop_add_buttomok_0")) {
			// The price comes from the table and the gold from the local player copy; a shortage
			// plays the fail sound and opens the exchange screen instead of sending anything.
			if (GameNetData.getMySelf().getGold() < price) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
				GameManager.forbidModule(new UI_ChangeGold(-1));
			} else {
				AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
				// The id is stored before the request goes out.
				ComposeCardId = cardID;
				if(!fromJiaoxue){
					CollectData.jinbixiaohaoCollectData(4); // 收集数据
				}
				VegCompseReq.request(Netsender.getSocket(), cardID, true);
			}
		}
	}
}
