/*
 * Region unlock popup for the current stage, paid for with collected stars or with gems. initUI
 * reads the star threshold and gem price from the stage's tbl_adventure row, draws the current and
 * required star counts and the gem price, and shows either the unlock button bt1 or the
 * short-of-stars button bt2. Touch handling then unlocks, shows a message, or spends gems, setting
 * UI_DaXuanGuan.isunlock on success.
 */
package com.fentera.ui;

import com.renvatec.request.JsonDataReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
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

/**
 ** 区域解锁
 */
public class UI_unlockMapIcon_zh extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * Gem cost from the unlockGem column, filled by initUI and used by the bt3 handler.
	 */
	int diaPrice;//钻石价格
	/**
	 * Star threshold from the unlockStar column; the bt1 handler checks it again.
	 */
	int base_star;//基础星星价格
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_unlock_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		initUI();
		return false;
	}
	/**
	 * Stage comes from GameNetData.getCurStage(false) instead of a constructor argument, and both
	 * values are read before any button can be pressed.
	 */
	public void initUI(){
		int curstage = GameNetData.getCurStage(false);
		CCLabelAtlas cur_starLabel = (CCLabelAtlas)ui.getComponent("fight_unlock_num1");
		CCLabelAtlas base_starLabel = (CCLabelAtlas)ui.getComponent("fight_unlock_num2");
		CCLabelAtlas needDiaLabel = (CCLabelAtlas)ui.getComponent("fight_unlock_num3");
		diaPrice = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(curstage), "unlockGem");
		base_star = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(curstage), "unlockStar");
		int curstar = GameNetData.getAllStar();
		cur_starLabel.setNumber(String.valueOf(curstar),2);
		base_starLabel.setNumber(String.valueOf(base_star));
		needDiaLabel.setNumber(String.valueOf(diaPrice),1);
		// Example: 30 stars against a threshold of 25 shows bt1; 20 stars shows bt2 instead.
		if(curstar >= base_star){
			ui.getComponent("fight_unlock_bt1").setVisible(true);
			ui.getComponent("fight_unlock_bt2").setVisible(false);
		}else{
			ui.getComponent("fight_unlock_bt1").setVisible(false);
			ui.getComponent("fight_unlock_bt2").setVisible(true);
		}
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
		if (event.isUiACTION_UP(ui, "fight_unlock_close")) {// 返回
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "fight_unlock_bt1")) {// 立即解锁
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Stars are checked again at tap time, so the result follows the current total rather
			// than the visibility chosen when the popup opened.
			if(GameNetData.getAllStar() >= base_star){
				UI_DaXuanGuan.isunlock = true;
				GameManager.forbidModule(null);
			}else{
				GameManager.forbidModule(new UI_Message(-5, "@Client@system_049"));
			}
		} else if (event.isUiACTION_UP(ui, "fight_unlock_bt2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Message(-5, "@Client@system_049"));
		} else if (event.isUiACTION_UP(ui, "fight_unlock_bt3")) {// 购买
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			// Same gem route as the stage popup: the local balance decides, isunlock is set before
			// the request is sent, and a short balance opens UI_shop_new(1).
			if (GameNetData.getMySelf().getGem() >= diaPrice) {
				UI_DaXuanGuan.isunlock = true;
				JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getuse_diamondRequst("" + diaPrice),true);
			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}
		}
	}

}
