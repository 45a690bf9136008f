/*
 * Settings screen built from a layout file, with a sound toggle and six notification switches
 * backed by static flags in GameNetData. loadAssetManager loads the layout and its atlases, then
 * initialize looks up the widgets and shows each flag's state. Touches reach onTouchEvent, are
 * passed to the layout, and come back through onUITouchEvent by widget name. Each switch is a pair
 * of buttons, and updateUI keeps exactly one of each pair visible; the back button closes the
 * module and saves GameNetData.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_System extends com.fentera.GameEngine.Module{
/**
 * Root of the loaded layout. It is set in loadAssetManager and used by every later call, so
 * loading must happen before initialize.
 */
private Component ui;

/**
 * Two sound icons; exactly one is shown, chosen by GameNetData.isMusicDisabled.
 */
private CCImageView imgOpen;
private CCImageView imgClose;
//以下开启按钮
private CCButton btnGetTili_On;					//体力领完
private CCButton btnTiliFull_On;				//体力补满
private CCButton btnShopFresh_On;				//商店刷新
private CCButton btnFarm_On;					//平民竞技场
private CCButton btnArena_On;					//竞技场
private CCButton btnBoss_On;					//边境魔王
//以下关闭按钮
private CCButton btnGetTili_Off;					//体力领完
private CCButton btnTiliFull_Off;				//体力补满
private CCButton btnShopFresh_Off;				//商店刷新
private CCButton btnFarm_Off;					//平民竞技场
private CCButton btnArena_Off;					//竞技场
private CCButton btnBoss_Off;					//边境魔王

public UI_System(){
	
}


	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_system_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		// Registers this module so that taps on layout widgets are delivered to onUITouchEvent.
		ui.addUITouchListener(this);
		imgOpen = (CCImageView)ui.getComponent("player_system_soundpic1");
		imgClose = (CCImageView)ui.getComponent("player_system_soundpic2");
		if (GameNetData.isMusicDisabled) {
			imgOpen.setVisible(false);
			imgClose.setVisible(true);
		} else {
			imgOpen.setVisible(true);
			imgClose.setVisible(false);
		}
		// initButton must run before updateUI, because updateUI dereferences every button that
		// initButton looks up.
		initButton();
		updateUI();
		return false;
	}
	
	/**
	 * Widget names pair B1 to B6 with the flags: B1 getili, B2 shopfresh, B3 arena, B4 fulltili,
	 * B5 farm, B6 boss. The off suffix is OFF for B1 to B3 and off for B4 to B6, and it must match
	 * the layout exactly.
	 */
	public void initButton(){
		btnArena_On = (CCButton)ui.getComponent("player_system_B3");
		btnArena_Off= (CCButton)ui.getComponent("player_system_B3OFF");
		btnBoss_On= (CCButton)ui.getComponent("player_system_B6");
		btnBoss_Off= (CCButton)ui.getComponent("player_system_B6off");
		btnFarm_On= (CCButton)ui.getComponent("player_system_B5");
		btnFarm_Off= (CCButton)ui.getComponent("player_system_B5off");
		btnGetTili_On= (CCButton)ui.getComponent("player_system_B1");
		btnGetTili_Off= (CCButton)ui.getComponent("player_system_B1OFF");
		btnTiliFull_On= (CCButton)ui.getComponent("player_system_B4");
		btnTiliFull_Off= (CCButton)ui.getComponent("player_system_B4off");
		btnShopFresh_On= (CCButton)ui.getComponent("player_system_B2");
		btnShopFresh_Off= (CCButton)ui.getComponent("player_system_B2OFF");
	}
	
	/**
	 * For each flag, true shows the _Off button and hides the _On one, and false does the reverse;
	 * for example, notice_arena true leaves only player_system_B3OFF visible.
	 */
	public void updateUI(){
		if (GameNetData.notice_arena) {
			btnArena_Off.setVisible(true);
			btnArena_On.setVisible(false);
		} else {
			btnArena_Off.setVisible(false);
			btnArena_On.setVisible(true);
		}
		if (GameNetData.notice_boss) {
			btnBoss_Off.setVisible(true);
			btnBoss_On.setVisible(false);
		} else {
			btnBoss_Off.setVisible(false);
			btnBoss_On.setVisible(true);
		}
		if (GameNetData.notice_farm) {
			btnFarm_Off.setVisible(true);
			btnFarm_On.setVisible(false);
		} else {
			btnFarm_Off.setVisible(false);
			btnFarm_On.setVisible(true);
		}
		if (GameNetData.notice_fulltili) {
			btnTiliFull_Off.setVisible(true);
			btnTiliFull_On.setVisible(false);
		} else {
			btnTiliFull_Off.setVisible(false);
			btnTiliFull_On.setVisible(true);
		}
		if (GameNetData.notice_shopfresh) {
			btnShopFresh_Off.setVisible(true);
			btnShopFresh_On.setVisible(false);
		} else {
			btnShopFresh_Off.setVisible(false);
			btnShopFresh_On.setVisible(true);
		}
		if (GameNetData.notice_getili) {
			btnGetTili_Off.setVisible(true);
			btnGetTili_On.setVisible(false);
		} else {
			btnGetTili_Off.setVisible(false);
			btnGetTili_On.setVisible(true);
		}
		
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
		// Frees the atlases loaded in loadAssetManager.
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Forwarding lets the layout hit-test the touch and call back onUITouchEvent when a widget
		// is released.
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, UIStr.json_system_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// ChangeModule with null closes this screen, and the toggled flags are then saved.
			GameManager.ChangeModule(null);
			GameNetData.getInstance().save();
		} else if(event.isUiACTION_UP(ui, UIStr.json_system_sound)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Music and sound are each flipped from their own current value, so if they differ,
			// they stay different; only the music flag decides which icon is shown.
			GameNetData.setmusic(!GameNetData.isMusicDisabled);
			GameNetData.setsound(!GameNetData.isSoundDisabled);
			if (GameNetData.isMusicDisabled) {
				imgOpen.setVisible(false);
				imgClose.setVisible(true);
			} else {
				imgOpen.setVisible(true);
				imgClose.setVisible(false);
			}
		} else if(event.isUiACTION_UP(ui, UIStr.json_system_password)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Both dialogs are created fresh on each tap and opened through forbidModule.
			GameManager.forbidModule(new UI_InputPassWord(0));
		} else if(event.isUiACTION_UP(ui, "player_system_buttomkefu")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_customService());
		}else if(event.isUiACTION_UP(ui, "player_system_B1")){
			// Either button of a pair flips the same flag, so whichever one is visible acts as the
			// toggle; updateUI then swaps which one shows.
			GameNetData.notice_getili = GameNetData.notice_getili ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B1OFF")){
			GameNetData.notice_getili = GameNetData.notice_getili ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B4")){
			GameNetData.notice_fulltili = GameNetData.notice_fulltili ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B4off")){
			GameNetData.notice_fulltili = GameNetData.notice_fulltili ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B2")){
			GameNetData.notice_shopfresh = GameNetData.notice_shopfresh ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B2OFF")){
			GameNetData.notice_shopfresh = GameNetData.notice_shopfresh ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B5")){
			GameNetData.notice_farm = GameNetData.notice_farm ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B5off")){
			GameNetData.notice_farm = GameNetData.notice_farm ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B3")){
			GameNetData.notice_arena = GameNetData.notice_arena ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B3OFF")){
			GameNetData.notice_arena = GameNetData.notice_arena ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B6")){
			GameNetData.notice_boss = GameNetData.notice_boss ? false:true;
			updateUI();
		}else if(event.isUiACTION_UP(ui, "player_system_B6off")){
			GameNetData.notice_boss = GameNetData.notice_boss ? false:true;
			updateUI();
		}

		
	}

}
