/*
 * Confirmation dialog that spends gems on one of two actions chosen by type. TYPE_ARENA clears the
 * PvP cooldown at the PVP_CD_DIAMOND price, and TYPE_CHALLENGE resets the challenge count at the
 * RABBIT_GEMS price, both read from the local constant table. The price is loaded in initialize
 * and checked on OK; with too few gems the dialog closes and the shop opens instead.
 */
package com.fentera.ui;

import com.renvatec.request.JsonDataReq;
import com.renvatec.request.PvpClearCdReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_resetArenaTime extends com.fentera.GameEngine.Module{
	public static final int TYPE_ARENA = 0;
	public static final int TYPE_CHALLENGE = 1;
	Component ui;
	private int price;
	int type;
	public UI_resetArenaTime(int type){
		this.type = type;
	}
	/**
	 * Leaves type at 0, so this dialog behaves as TYPE_ARENA.
	 */
	public UI_resetArenaTime(){
	}
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		if(type == 0){
			ui.getComponent("player_changeName_W4").setVisible(true);
			// Read once here and reused by the gem check on OK; a type other than 0 or 1 leaves
			// price at 0.
			price = Data_Load.readValueInt("data/localData/tbl_constant", "PVP_CD_DIAMOND", "v");
			CCLabelAtlas diaAtlas = (CCLabelAtlas) ui.getComponent("player_changeNa_num04");
			diaAtlas.setNumber(String.valueOf(price),1);
		}else if(type == 1){
			ui.getComponent("player_changeName_caibao").setVisible(true);
			price = Data_Load.readValueInt("data/localData/tbl_constant", "RABBIT_GEMS", "v");
			CCLabelAtlas labelAtlas = (CCLabelAtlas)ui.getComponent("player_changeNa_caibaonum");
			labelAtlas.setNumber(String.valueOf(price));
		}
		return false;
	}

	@Override
	public void run() {
		super.run();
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
		if(event.isUiACTION_UP(ui, "player_back_buttomok")){
			if(GameNetData.getMySelf().getGem()>=price){
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// The dialog is closed before the request goes out.
				GameManager.ChangeModule(null);
				if(type == 0){
					PvpClearCdReq.request(Netsender.getSocket(), true);
					CollectData.zuanshixiaohaoCollectData(1);
				}else if(type == 1){
					// Resets the local enter count, asks the server over HTTP, stamps the current
					// time in tiaoZhanTime and saves local data.
					GameNetData.enterCount = 0;
					JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getRetSetRequst(), true);
					GameNetData.tiaoZhanTime = System.currentTimeMillis();
					GameNetData.getInstance().save();
				}
			}else{
				// Without enough gems, this dialog is replaced by shop page 1.
				GameManager.ChangeModule(null);
				GameManager.forbidModule(new UI_shop_new(1));
			}
		}else if(event.isUiACTION_UP(ui, "player_back_buttomC")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}

}
