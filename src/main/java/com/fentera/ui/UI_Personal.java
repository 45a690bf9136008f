/*
 * Player profile screen. initialize fills number labels from GameNetData.getMySelf() and local
 * tables, picks visibility for the sound, bind and reward-code buttons, and places an InputLabel
 * over the nickname slot. run redraws the head image every frame, so a head picked in
 * UI_ChangePlayerHead appears here. paint and onTouchEvent pass to both the layout and nameInput,
 * so the text field draws above the layout and gets every touch. The rename button validates the
 * typed text and opens a confirm or error module.
 */
package com.fentera.ui;

import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;

public class UI_Personal extends com.fentera.GameEngine.Module{
	private Component ui;
	CCImageView imgHead;
	private CCButton imgOpen,imgClose;
	InputLabel nameInput;
	
	@Override
	public void loadAssetManager(){
		
		if(Config.ispad()){
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_nickname_ios_json));
		}else{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_nickname_json));
		}
		ui.loadAllTextureAtlas(false);
		// The head atlas is loaded here because updateHead looks up its regions; release unloads
		// it.
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);

	}
	@Override
	public boolean initialize(){
		
		ui.init();
		ui.addUITouchListener(this);
		imgHead = (CCImageView) ui.getComponent("nickname1_head");
		CCLabelAtlas lab_accountID1 = (CCLabelAtlas)ui.getComponent("nickname1_idn");
		CCLabelAtlas labelLevel = (CCLabelAtlas) ui.getComponent("nickname1_leveln");
		CCLabelAtlas labelEXP_1 = (CCLabelAtlas) ui.getComponent("nickname1_jingyannAL2");
		CCLabelAtlas labelEXP_2 = (CCLabelAtlas) ui.getComponent("nickname1_jingyannAL1");
		CCLabelAtlas labelMaxLevel = (CCLabelAtlas) ui.getComponent("nickname1_maxn");

		int curEXP = GameNetData.getMySelf().getEXP();
		// Experience for the player's current level comes from tbl_fight_exp, keyed by the level
		// as a string.
		int baseEXP = Data_Load.readValueInt("data/localData/tbl_fight_exp", String.valueOf(GameNetData.getMySelf().getLevel()),"exp");
		
		lab_accountID1.setNumber(String.valueOf(GameNetData.getMySelf().getAccountID()),1);
		labelLevel.setNumber(String.valueOf(GameNetData.getMySelf().getLevel()),1);
		labelEXP_1.setNumber(String.valueOf(curEXP),2);
		labelEXP_2.setNumber(String.valueOf(baseEXP));
		labelMaxLevel.setNumber(String.valueOf(Data_Load.readValueInt("data/localData/tbl_constant","MAX_FIGH_LV", "v")),1);

		updateHead();
		
		int maxLevel = Data_Load.readValueInt("data/localData/tbl_constant","MAX_FIGH_LV", "v");
		// At the max level from tbl_constant, the current-experience number is hidden and
		// nickname1_jingyannImage2 is shown.
		if(GameNetData.getMySelf().getLevel() == maxLevel){
			labelEXP_1.setVisible(false);
			ui.getComponent("nickname1_jingyannImage2").setVisible(true);
		}
		imgOpen = (CCButton)ui.getComponent("nickname1_soundon");
		imgClose = (CCButton)ui.getComponent("nickname1_soundoff");
		
		// The on and off buttons are always opposite, following isMusicDisabled.
		if(GameNetData.isMusicDisabled){
			imgOpen.setVisible(false);
			imgClose.setVisible(true);
		}else{
			imgOpen.setVisible(true);
			imgClose.setVisible(false);
		}
		
		// The bind button is shown only when my_account begins with "SoCo".
		if(GameNetData.my_account.startsWith("SoCo") ){
			ui.getComponent("nickname1_btx2").setVisible(true);
		}else{
			ui.getComponent("nickname1_btx2").setVisible(false);
		}
		
		// The nickname, typed over its slot as the account form does; the rename button confirms it.
		Component slot = ui.getComponent("nickname1_name");
		String title = LangUtil.getLangString(StringConfig.msg_nickname);
		// A null name becomes an empty string, so the field starts blank.
		String name = GameNetData.getMySelf().getName() == null ? "" : GameNetData.getMySelf().getName();
		// Called with the exact text the label will show, before the label is built.
		FontUtil.getDefalutFont(title + name);
		nameInput = new InputLabel("name", title, name, 0.8f, slot.getWidth(), 0xe7ab76);
		// The touch area covers the whole slot, so a tap anywhere in it reaches the input.
		nameInput.setTouchRectangle(new Rectangle(slot.getX(), slot.getY(), slot.getWidth(), slot.getHeight()));
		nameInput.setX(slot.getX());
		// Centres the field vertically in the slot: slot y 100, height 60 and field height 40 give
		// y 110.
		nameInput.setY(slot.getY() + (slot.getHeight() - nameInput.getHeight()) / 2);
		nameInput.addUITouchListener(this);

		// The reward-code button appears only when the platform reports rewards as enabled.
		if(Platform.platform.isRewardEnable()){
			ui.getComponent("nickname1_code").setVisible(true);
		}else{
			ui.getComponent("nickname1_code").setVisible(false);
		}
		
		return false;
	}
	public void updateHead(){
		// The head image name is headPathStr plus the player's head string plus ".png", looked up
		// in the loaded atlases.
		String filename = UI_ChangePlayerHead.headPathStr+GameNetData.getMySelf().getHeadStr() + ".png";
		imgHead.setAtlasRegion(ResourceManager.getAtlasRegion(filename));
	}
	@Override
	public void paint(){
		ui.paint();
		nameInput.paint();
	}
	@Override
	public void run(){
		updateHead();
	}
	@Override
	public void release(){
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		nameInput.unLoadAllTextureAtlas();
	}
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg){
		return false;
	}
	@Override
	public void onTouchEvent(MotionEvent event){
		ui.onTouchEvent(event);
		// Both receive every touch; the layout is given it first.
		nameInput.onTouchEvent(event);
	}
	@Override
	public void onUITouchEvent(Component ui,MotionEvent event){
		if(event.isUiACTION_UP(ui, "nickname1_close")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			// Saves after closing so changes made on this screen, such as the sound toggles, are
			// stored.
			GameNetData.getInstance().save();
		}else if(event.isUiACTION_UP(ui, "nickname1_btx")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_ChangePlayerHead());
		}else if(event.isUiACTION_UP(ui, UIStr.json_personal_changeName)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			String name = nameInput.getText();
			// Rejects only an empty name or one equal to the current name; any other text goes to
			// UI_ChangeNameConfirm unchanged.
			if(name.length() == 0 || name.equals(GameNetData.getMySelf().getName())){
				GameManager.forbidModule(new UI_wrongName());
			}else{
				GameManager.forbidModule(new UI_ChangeNameConfirm(name));
			}
		}else if(event.isUiACTION_UP(ui, "nickname1_btx2")){
			// Shown to guest accounts: binding the guest to an account and password.
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_ChangeAccount());
		}else if(event.isUiACTION_UP(ui, "nickname1_code")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			UI_InputPassWord.codeRewards();
		}else if(event.isUiACTION_UP(ui, "nickname1_soundoff")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			GameNetData.setmusic(!GameNetData.isMusicDisabled);
			GameNetData.setsound(!GameNetData.isSoundDisabled);
			if(GameNetData.isMusicDisabled){
				imgOpen.setVisible(false);
				imgClose.setVisible(true);
			}else{
				imgOpen.setVisible(true);
				imgClose.setVisible(false);
			}
		}else if(event.isUiACTION_UP(ui,"nickname1_soundon")){
			// Same toggle as the off button, but no click sound is played.
			GameNetData.setmusic(!GameNetData.isMusicDisabled);
			GameNetData.setsound(!GameNetData.isSoundDisabled);
			if(GameNetData.isMusicDisabled){
				imgOpen.setVisible(false);
				imgClose.setVisible(true);
			}else{
				imgOpen.setVisible(true);
				imgClose.setVisible(false);
			}
		}
	}
}
