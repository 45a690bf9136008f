/*
 * Holds the waiting screen shown while a purchase completes, and the static code that shows
 * rewards once the purchase is confirmed. The screen closes itself once DELAY seconds pass after
 * initialize and answers each touch release with a wait message. showReward closes the current
 * module, then branches on the ack's type to show a recharge reward, a gift reward, or set a flag.
 */
package com.fentera.ui;

import com.renvatec.response.ack.OrderBuySuccessAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_waitForSuccess extends com.fentera.GameEngine.Module {

	Component ui;
	long startTime;
	/**
	 * DELAY is in seconds, since run divides elapsed milliseconds by 1000.
	 */
	final int DELAY=30;
	public UI_waitForSuccess(){
		
	}
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_cpwait_json));
		ui.loadAllTextureAtlas(false);
		
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		startTime = System.currentTimeMillis();
		return false;
	}
	public static void showReward(OrderBuySuccessAck ack) {

		GameManager.ChangeModule(null);
		// Type 1 is recharge, type 2 looks up the gift's "shop" value in tbl_gift, and type 3 with
		// id 1 only sets UI_CardStrength1.isOneKeyAdvance; other types show nothing.
		int type = ack.getType();
		int id = ack.getId();
		ack.getExtra();
		switch (type) {
		case 1:
			showChongzhiReward(id);
			break;
		case 2:
			String giftid = Data_Load.readValueString("data/localData/tbl_gift", id+"", "shop");
			GameManager.forbidModule(new UI_ItemReword(UI_gift.getItemReward(giftid)));
			break;
		case 3:
			if(id == 1){
				UI_CardStrength1.isOneKeyAdvance = true;
			}
			break;
		default:
				break;
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (event.getAction() == 1) {
			GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_wait));
		}
	}
	
	public static void showChongzhiReward(int buyId){
		int MonthID = Data_Load.readValueInt("data/localData/tbl_constant", "MONTH_CARD_ID", "v");
		int buyDiamond = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(buyId), "buyDiamond");
		int sendDiamond = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(buyId), "sendDiamond");
		ArrayList<Reward> list = new ArrayList<Reward>();
		// The month card id gets an extra Reward(20, 0, ...) ahead of the diamond reward. Both
		// carry buyDiamond + sendDiamond: buying 60 with 6 sent gives 66.
		if(buyId == MonthID){
			Reward reward1 = new Reward(20, 0, buyDiamond + sendDiamond);
			list.add(reward1);
		}
		Reward reward2 = new Reward(1, 0, buyDiamond + sendDiamond);
		list.add(reward2);
		GameManager.ChangeModule(new UI_ItemReword(list));
		
	}
	
	public static void showGiftReward(){
		
	}

	@Override
	public void run() {
		// Integer division means 29,999 ms counts as 29, so the screen closes at a full 30
		// seconds.
		if ((System.currentTimeMillis() - startTime) / 1000 >= DELAY) {
			GameManager.ChangeModule(null);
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
}
