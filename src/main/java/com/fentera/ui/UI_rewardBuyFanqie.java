/*
 * Dialog for buying BUYNUM (5) extra shots during a reward fight. OK sends a purchase request when
 * the player has enough gems; otherwise it opens the lack-of-gems dialog. The result comes back
 * through the static flag buyfanie: run polls it each frame, and once other code sets it,
 * buyfanqie adds the shots, closes the dialog and refreshes the fight counter.
 */
package com.fentera.ui;

import com.renvatec.request.AwardBattleBuyItemReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_rewardBuyFanqie extends com.fentera.GameEngine.Module {
	public Component ui;
	/**
	 * Static so it can be set without a reference to this instance; cleared by initialize and
	 * buyfanqie.
	 */
	public static boolean buyfanie=false;
	//购买番茄钟个数
	public final String BUYNUM="5";
	public int costPrice;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_levelbuy_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Total cost is 5 times the per-item constant; a constant of 10 gives 50 gems.
		costPrice = Integer.parseInt(BUYNUM)*Data_Load.readValueInt("data/localData/tbl_constant", "BUY_AWARD_ADV_BOMB_DIAMOND", "v");
		((CCLabelAtlas)ui.getComponent("fight_lbuy_numal01")).setNumber(String.valueOf(costPrice));
		// Drops any true left from an earlier purchase so shots are not granted on the first
		// frame.
		buyfanie = false;
		ui.getComponent("fight_lbuy_word01").setVisible(true);
		ui.getComponent("fight_lbuy_word02").setVisible(false);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();

	}

	@Override
	public void run() {
		if(buyfanie){
			buyfanqie();
		}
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
		if(event.isUiACTION_UP(ui, "fight_lbuy_buttomcancel")){
			GameManager.forbidModule(null);
			// Cancelling with no shots left ends the reward fight; with shots left the fight goes
			// on.
			if(GameFight.getInstance().gameDefence.slingshot.reward_ShotCount<=0){
				GameFight.getInstance().endRewardFight();
			}
		}else if(event.isUiACTION_UP(ui, "fight_lbuy_buttomok")){
			if(GameNetData.getMySelf().getGem()>=costPrice){
				AwardBattleBuyItemReq.request(Netsender.getSocket(), true);
				CollectData.zuanshixiaohaoCollectData(11);
			}else{
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
		}
	}
	public void buyfanqie(){
		// Cleared first so each setting of the flag grants shots once.
		buyfanie = false;
		GameFight.getInstance().gameDefence.slingshot.reward_ShotCount += Integer.parseInt(BUYNUM);
		GameManager.forbidModule(null);
		GameFight.getInstance().ui_fight.flushRewardCount(GameFight.getInstance().gameDefence.slingshot.reward_ShotCount);

	}
}
