/*
 * Asks the player to confirm spending diamonds to sweep a stage, reusing the player_back layout
 * with one panel hidden and another shown. The price comes from the SWEEP_DIAMOND constant in
 * local table data and is stored by initialize, so the OK handler relies on initialize having run
 * first. On OK the dialog closes, then the gem balance and VIP level decide whether a sweep
 * request is sent, a shortage dialog opens or a message pops up.
 */
package com.fentera.ui;

import com.renvatec.request.SweepAdvReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_sweepByDiamond extends com.fentera.GameEngine.Module {

	Component ui;
	private int guankaId;//关卡index
	private int price;

	public UI_sweepByDiamond(int guankaId) {
		this.guankaId =guankaId;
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
		ui.getComponent("player_changeName_W9").setVisible(true);
		CCLabelAtlas diaAtlas = (CCLabelAtlas)ui.getComponent("player_changeNa_num11");
		price = Data_Load.readValueInt("data/localData/tbl_constant", "SWEEP_DIAMOND", "v");
		diaAtlas.setNumber(String.valueOf(price),1);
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
		if (event.isUiACTION_UP(ui, "player_back_buttomok")) {
			/*
			 * 是否vip>=1
			 */
			GameManager.ChangeModule(null);
			// The gem check comes before the VIP check, so a player short on gems sees the
			// shortage dialog whatever their VIP level.
			if (GameNetData.getMySelf().getGem() < price) {
				GameManager.ChangeModule(new UI_LACKGOLDGEM(1));
			} else {
				if (GameNetData.getInstance().getVipLevel() >= 1) {
					// The mode byte is 2 when GameNetData.isHardModel is set and 1 otherwise.
					SweepAdvReq.request(Netsender.getSocket(), (byte) 1, guankaId,
							(byte) (GameNetData.isHardModel ? 2 : 1), (byte) 1, true);
					//对扫荡进行付费统计
					CollectData.zuanshixiaohaoCollectData(0);
					CollectData.youxigongnengCollectData(20);
				} else {
					GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_needVip1));
				}
			}
		} else if (event.isUiACTION_UP(ui, "player_back_buttomC")) {
			GameManager.ChangeModule(null);
		}
		
	}
	
}
