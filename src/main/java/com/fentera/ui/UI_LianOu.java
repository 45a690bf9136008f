/*
 * Shows a purchase popup for a gem-priced bundle, with a live hours-minutes-seconds countdown to
 * GameNetData.lianOuEndTime. The layout is loaded in loadAssetManager and must exist before
 * initialize, paint, touch handling and release use it. run refreshes the countdown every frame.
 * Touches reach onUITouchEvent through the layout's listener, which either closes the popup or
 * tries the purchase.
 */
package com.fentera.ui;

import com.renvatec.request.JsonDataReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_LianOu extends com.fentera.GameEngine.Module {
	
	Component ui;
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Package5_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// On pads the title is moved so its top edge sits one twelfth of its own height above the
		// bottom of the third star image.
		if(Config.ispad()){
			CCImageView imgText = (CCImageView)ui.getComponent("Package5_title");
			CCImageView stars = (CCImageView)ui.getComponent("Package5_star3");
			float y = stars.getY() - imgText.getHeight() + imgText.getHeight()*1/12f;
			imgText.setY(y);
		}
		return super.initialize();
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		super.run();
		updateLianOuButton();
	}

	private void updateLianOuButton() {
		// When the end time has passed, cd is negative and the digit labels keep whatever they
		// last showed.
		long cd = GameNetData.lianOuEndTime - System.currentTimeMillis();
		if(cd >= 0){
			// Example: cd = 3,725,000 ms gives hour 1, min 2 (125,000 / 60,000) and sec 5, so the
			// labels read 0 1 : 0 2 : 0 5; an hour count above 99 would put more than one digit in
			// the first hour label.
			long hour = cd / 3600000;
			long min = (cd % 3600000) / 60000;
			long sec = ((cd % 3600000) % 60000) / 1000;
			CCLabelAtlas hour1B = (CCLabelAtlas)ui.getComponent("Package5_hour1B");
			CCLabelAtlas hour2B = (CCLabelAtlas)ui.getComponent("Package5_hour2B");	
			CCLabelAtlas min1B = (CCLabelAtlas)ui.getComponent("Package5_min1B");	
			CCLabelAtlas min2B = (CCLabelAtlas)ui.getComponent("Package5_min2B");	
			CCLabelAtlas sec1B = (CCLabelAtlas)ui.getComponent("Package5_sec1B");	
			CCLabelAtlas sec2B = (CCLabelAtlas)ui.getComponent("Package5_sec2B");	
			hour1B.setNumber(""+hour/10);
			hour2B.setNumber(""+hour%10);
			min1B.setNumber(""+min/10);
			min2B.setNumber(""+min%10);
			sec1B.setNumber(""+sec/10);
			sec2B.setNumber(""+sec%10);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Cancelling also clears the failure-caution and other-module flags that UI_Failure and
		// UI_DaXuanGuan hold.
		if(event.isUiACTION_UP(ui, "Package5_btcancel")){
			GameManager.forbidModule(null);
			UI_Failure.failureCaution = false;
			UI_DaXuanGuan.haveotherModule = false;
		}else if(event.isUiACTION_UP(ui, "Package5_btbuy")){
			// The price comes from the OUYU_LIANOU row of the local constant table and is compared
			// with the player's gems, not gold.
			int price = Data_Load.readValueInt("data/localData/tbl_constant", "OUYU_LIANOU", "v");
			if(GameNetData.getMySelf().getGem() >= price){
				JsonDataReq.request(Netsender.getHttp(),
						JsonDataDef.getBuyLianouRequst(), true);
				// The current popup is closed before the card-show module opens, and the gem spend
				// is recorded under code 26; without enough gems the shop opens instead.
				GameManager.forbidModule(null);
				GameManager.forbidModule(new UI_chouka_showVeg(10,4,-1));
				CollectData.zuanshixiaohaoCollectData(26);
			}else{
				GameManager.forbidModule(null);
				GameManager.forbidModule(new UI_shop_new(1));
			}
		}		
	}
}
