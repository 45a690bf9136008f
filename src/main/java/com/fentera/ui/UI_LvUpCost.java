/*
 * Confirm dialog for raising a card's star level for gold. initialize reads the price for the
 * card's id and current star and shows it. On confirm, if gold suffices, it records stats and
 * sends the upgrade request over the socket without closing itself. Otherwise it closes and opens
 * the gold-purchase module. The buy success and fail sounds are loaded with the layout and
 * unloaded in release.
 */
package com.fentera.ui;

import com.renvatec.request.VegUpStarReq;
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
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_LvUpCost extends com.fentera.GameEngine.Module{
	private Card card;
	private int price;
	private Component ui;
	public UI_LvUpCost(Card card){
		this.card =card;
	}
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_lvUpCost_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		//获取价格
		price = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", card.getId()+"_"+card.getStar(), "upStarPrice");
		CCLabelAtlas labPrice  = (CCLabelAtlas)ui.getComponent("lvUpCost_num");
		labPrice.setNumber(""+price,1);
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
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "lvUpCost_buttomcancel")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "lvUpCost_buttomok")){
			if(GameNetData.getMySelf().getGold() >= price){
				AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
				//消耗记录，数据上传
				CollectData.jinbixiaohaoCollectData(2);
				CollectData.youxigongnengCollectData(11);
				CollectData.shucaishengxingCollectData(card.getId(), card.getStar());
				// The title is set before the request is sent, so the strength screen can show the
				// star-up title when the reply arrives.
				UI_CardStrength1.lvUpTitle = UI_CardLvUp.TITLE_STAR_UP;
				// The card id is narrowed to a byte for the request.
				VegUpStarReq.request(Netsender.getSocket(), (byte)card.getId() , true);
			
			}else{
				AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
				GameManager.ChangeModule(null);
				GameManager.forbidModule(new UI_ChangeGold(-1));
			}
		}
	}
}
