/*
 * Stage unlock popup offering three routes for the stage passed to the constructor. The first
 * waits out a countdown stored in GameNetData.en_unlockTime, the second needs enough friend helps,
 * and the third spends gems. run calls updateUI every frame, which redraws the countdown digits
 * and swaps the free-unlock button for the timer panel once the time has passed. Each successful
 * route sets UI_DaXuanGuan.isunlock to true and closes the popup.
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
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_unlockMapIcon extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * Row key into tbl_adventure for the gem price read in initialize.
	 */
	int curstage;
	CCLabelAtlas num1Atlas;
	CCLabelAtlas s_hourAtlas1;
	CCLabelAtlas s_hourAtlas2;
	CCLabelAtlas s_minAtlas1;
	CCLabelAtlas s_minAtlas2;
	CCLabelAtlas s_secAtlas1;
	CCLabelAtlas s_secAtlas2;
	int baseFriendsNum;
	int friendNum;
	int time;
	int price;
	String uijson_fight_unlock_json = "uijson/fight_unlock.json";
	public UI_unlockMapIcon(int stage){
		curstage = stage;
	}
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(uijson_fight_unlock_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		price = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(curstage),
				"unlockGem");
		friendNum = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(curstage),
				"unlockFriends");
		time = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(curstage),
				"unlockTime");

		// The six digit labels hold the tens and units of the hours, minutes and seconds left.
		s_hourAtlas1 = (CCLabelAtlas) ui.getComponent("fight_unlock_hour1B");
		s_hourAtlas2 = (CCLabelAtlas) ui.getComponent("fight_unlock_hour2B");
		s_minAtlas1 = (CCLabelAtlas) ui.getComponent("fight_unlock_min1B");
		s_minAtlas2 = (CCLabelAtlas) ui.getComponent("fight_unlock_min2B");
		s_secAtlas1 = (CCLabelAtlas) ui.getComponent("fight_unlock_sec1B");
		s_secAtlas2 = (CCLabelAtlas) ui.getComponent("fight_unlock_sec2B");
		// The friend threshold comes from the row of GameNetData.getCurStage(false), not from
		// curstage; checkFriendsNum compares against this value.
		baseFriendsNum = Data_Load.readValueInt("data/localData/tbl_adventure",
				"" + GameNetData.getCurStage(false), "unlockFriends");
		CCLabelAtlas numAtlas = (CCLabelAtlas) ui.getComponent("fight_unlock_num2");
		numAtlas.setNumber(String.valueOf(baseFriendsNum));
		num1Atlas = (CCLabelAtlas) ui.getComponent("fight_unlock_numnow");
		num1Atlas.setNumber(String.valueOf(GameNetData.friendsHelpCounte));
		return false;
	}
	/**
	 * Called every frame from updateUI. The free-unlock button bt1 and the countdown panel are
	 * never shown together.
	 */
	public void initUI(){
		if (checkTime()) {
			ui.getComponent("fight_unlock_bt1").setVisible(true);
			ui.getComponent("fight_unlock_timeback").setVisible(false);
		} else {
			ui.getComponent("fight_unlock_bt1").setVisible(false);
			ui.getComponent("fight_unlock_timeback").setVisible(true);
		}
	}
	/**
	 * Compares wall-clock milliseconds with the stored unlock stamp; a stamp of 0, as set by the
	 * bt1 handler, always counts as elapsed.
	 */
	public boolean checkTime(){
		long curtime = System.currentTimeMillis();
		return curtime >= GameNetData.en_unlockTime;
	}
	public boolean checkFriendsNum(){
		return GameNetData.friendsHelpCounte >= baseFriendsNum;
	}
	@Override
	public void run() {
		updateUI();
	}

	public void updateUI() {
		// Digits are written only while time remains; after expiry they keep their last values
		// behind the hidden panel.
		if (!checkTime()) {
			// Worked example: 3,725,000 ms left gives 3725 s, so hour 1, min 2 and sec 5, shown as
			// 01:02:05.
			int temp = (int) (GameNetData.en_unlockTime - System
					.currentTimeMillis());
			int hour = temp / 1000 / 3600;
			int min = (temp / 1000) % 3600 / 60;
			int sec = (temp / 1000) % 3600 % 60;
			s_hourAtlas1.setNumber("" + hour / 10);
			s_hourAtlas2.setNumber("" + hour % 10);
			s_minAtlas1.setNumber("" + min / 10);
			s_minAtlas2.setNumber("" + min % 10);
			s_secAtlas1.setNumber("" + sec / 10);
			s_secAtlas2.setNumber("" + sec % 10);
		}

		initUI();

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
			GameManager.forbidModule(null);
			UI_DaXuanGuan.isunlock = true;
			GameNetData.en_unlockTime = 0;
			GameNetData.getInstance().save();
		} else if (event.isUiACTION_UP(ui, "fight_unlock_bt2")) {// 邀请解锁
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// With too few helps the popup is replaced by UI_rank(1); otherwise the counted helps
			// are spent by resetting them to 0 and saving.
			if (!checkFriendsNum()) {
				GameManager.forbidModule(new UI_rank(1));
			} else {
				GameManager.forbidModule(null);
				GameNetData.friendsHelpCounte = 0;
				GameNetData.getInstance().save();
				UI_DaXuanGuan.isunlock = true;
			}
		} else if (event.isUiACTION_UP(ui, "fight_unlock_bt3")) {// 购买
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			// The gem check uses the local balance, and isunlock is set before the diamond request
			// is sent, without waiting for a reply. If gems are short, the shop opens right after
			// the popup is closed.
			if (GameNetData.getMySelf().getGem() >= price) {
				UI_DaXuanGuan.isunlock = true;
				JsonDataReq.request(Netsender.getHttp(),
						JsonDataDef.getuse_diamondRequst("" + price), true);
			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}
		}
	}

}
