/*
 * Shows a confirmation dialog for resetting a hard stage's challenge count. The constructor stores
 * the price and stage id, and initialize then shows the player's current hard-stage count and that
 * price. Confirming closes the dialog and either sends the reset request for the stored stage when
 * gems cover the price or opens the lack-of-gems screen; cancelling only closes it.
 */
package com.fentera.ui;

import com.renvatec.request.ResetHardAdvReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * 重置困难关卡挑战次数界面
 */
public class ui_resetGuanka extends Module {
	// 布局
	Component ui;
	private int price;
	private int stageId;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}
	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The layout is shared with other dialogs, so this one shows its own section and hides
		// another.
		ui.getComponent("player_changeName_W3").setVisible(true);
		ui.getComponent("playerMoreGem_W1").setVisible(false);

		CCLabelAtlas labelAtlas1 = (CCLabelAtlas) ui.getComponent("player_changeNa_num02");
		CCLabelAtlas labelAtlas2 = (CCLabelAtlas) ui.getComponent("player_changeNa_num03");

		labelAtlas1.setNumber(String.valueOf(GameNetData.getInstance().getHardGuankaCount()), 1);
		labelAtlas2.setNumber(String.valueOf(price), 1);

		return false;

	}
	
	/**
	 * Nothing changes per frame; every label is set once in initialize.
	 */
	@Override
	public void run() {
	}
	
	@Override
	public void paint() {
		this.ui.paint();
	}
	
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		this.ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "player_back_buttomok")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// The dialog is closed before the gem check, so either follow-up happens after it has
			// left.
			GameManager.ChangeModule(null);
			
			// Gems equal to the price are enough to send the request.
			if(GameNetData.getMySelf().getGem()>=price){
				ResetHardAdvReq.request(Netsender.getSocket(),stageId,true);

			}else{
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}

		}else if(event.isUiACTION_UP(ui, "player_back_buttomC")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			GameManager.ChangeModule(null);
		}
	}

	public ui_resetGuanka(int price,int guankaId){
		this.price = price;
		this.stageId = guankaId;
	}

}
