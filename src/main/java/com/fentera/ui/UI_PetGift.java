/*
 * Pet gift purchase popup. Buy starts a platform payment; on success the callback sends reward and
 * VIP experience requests, extends ornament 1 and sets the static buySuccess flag. run checks that
 * flag each frame, builds the reward list from tbl_petgift, closes this popup and opens
 * UI_ItemReword, then clears the flag.
 */
package com.fentera.ui;

import com.renvatec.request.JsonDataReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.support.pay.PayID;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_PetGift extends com.fentera.GameEngine.Module{
	
	Component ui ;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Petpackage_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		return false;
	}
	
	/**
	 * Static so the payment callback can set it; run reads it.
	 */
	public static boolean buySuccess = false;
	@Override
	public void run() {
		if(buySuccess){
			String rewardStr = Data_Load.readValueString("data/localData/tbl_petgift","1", "shop");
			ArrayList<Reward> list = new ArrayList<Reward>();
			// Entries are separated by '|' and fields by '*'; fields are passed to Reward as
			// second, first, third, so "3*1001*5" becomes Reward(1001, 3, 5).
			String data[] = rewardStr.split("\\|");
			for (int i = 0; i < data.length; i++) {
				String temp[] = data[i].split("\\*");
				Reward reward = new Reward(Integer.parseInt(temp[1]), Integer.parseInt(temp[0]), Integer.parseInt(temp[2]));
				list.add(reward);
			}
			// Closes this popup before opening the reward screen.
			GameManager.forbidModule(null);
			GameManager.forbidModule(new UI_ItemReword(list,true, 0));
			if(GameNetData.petadv>0)
				UI_Ornaments.updateSpine();
			// Cleared last, so the reward screen opens only once per purchase.
			buySuccess = false;
		}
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
		if(event.isUiACTION_UP(ui, "Package4_btcancel")){
			GameManager.forbidModule(null);
		}else if(event.isUiACTION_UP(ui, "Package4_btbuy")){
			Platform.platform.pay(200, PayID.getOrderID(), new PaymentListener(){
				@Override
				public void payNotify(boolean b, String order) {
					if (b) {
						String rewardStr = Data_Load.readValueString("data/localData/tbl_petgift","1", "shop");
						String price = Data_Load.readValueString("data/localData/tbl_petgift",  "1","rmb");
						JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getaddRewardRequst(rewardStr), true);
						JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getaddVipEXPRequst(price), true);
						addpetornament();
						buySuccess = true;
						UI_PetMain.shuaxin = true;
					}
				}

			});
		}
	}
	
	//1号饰品时效延长3天
	public static void addpetornament(){
		
		// A positive end time is extended by three days; otherwise it is set from now, e.g. 0
		// becomes the current time plus 259,200,000 ms.
		if(GameNetData.petornamentEndTimes[1] > 0){
			GameNetData.petornamentEndTimes[1] += 259200000L;
		}
		else
			GameNetData.petornamentEndTimes[1] += System.currentTimeMillis() + 259200000L;
		
		// Selects ornament 1 and saves.
		GameNetData.petcurOrnamentId = 1;
		
		GameNetData.getInstance().save();
	}

}
