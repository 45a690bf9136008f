/*
 * Confirms refreshing the shop for a gem cost read from the SHOPNEW_RESET constant. Both buttons
 * first call forbidModule(null). Confirm then either flags UI_shop_new for refresh and sends a
 * diamond-use request over HTTP, or, when gems are short, opens a message dialog.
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
import com.fentera.util.ui.Component;

public class UI_flushShopDialog extends com.fentera.GameEngine.Module {


	int price;//刷新商店价格

	Component ui;

	public UI_flushShopDialog() {
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop3_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		// Integer.parseInt throws NumberFormatException if the constant is not a plain integer, so
		// initialize fails instead of falling back to a price.
		price=Integer.parseInt(GameUtil.getConstantValue("SHOPNEW_RESET"));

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
		if (event.isUiACTION_UP(ui, "new_shop3_bt2")) {// 取消
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}else if (event.isUiACTION_UP(ui, "new_shop3_bt1")) {// 确定
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			// A balance equal to the price passes; the refresh flag is set before the request is
			// sent.
			if(GameNetData.getMySelf().getGem()>=price)
			{
				UI_shop_new.flush=true;
				JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getuse_diamondRequst(String.valueOf(price)), true);
			}else{
				GameManager.forbidModule(new UI_Message(-5, "@Client@system_005"));
			}
		}

	}
}
