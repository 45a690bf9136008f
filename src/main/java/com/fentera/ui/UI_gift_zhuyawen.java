/*
 * Shows a single-pack offer priced in gems, read from the GIFT_ZHU_PRISE constant. Buying closes
 * the dialog and either grants the pack through a JSON request or, when gems fall short, opens the
 * shop.
 */
package com.fentera.ui;

import com.renvatec.request.JsonDataReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_gift_zhuyawen extends com.fentera.GameEngine.Module
{
	Component ui;
	int price;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Package_z_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The price is parsed once on open and used both for the label and for the gem check.
		price = Integer.parseInt(GameUtil.getConstantValue("GIFT_ZHU_PRISE"));
		CCLabelAtlas priceNum = (CCLabelAtlas) ui.getComponent("PackageZ_vegnum2");
		priceNum.setNumber(String.valueOf(price));
		return false;
	}

	@Override
	public void run() {
		super.run();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "PackageZ_btcancel")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "PackageZ_btbuy")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The dialog is dismissed before the gem check, so the shop opens in its place on a
			// shortfall.
			GameManager.forbidModule(null);
			if (GameNetData.getMySelf().getGem() >= price) {
				// The flag is set and saved locally at the same time as the request is sent,
				// without waiting for a reply.
				GameNetData.headicon_zyw = true;
				JsonDataReq.request(Netsender.getHttp(),
						JsonDataDef.getgift_zywRequst(price),true);
				GameNetData.getInstance().save();
			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}
		}
	}
}
