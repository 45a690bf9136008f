/*
 * Shows the upgrade terms of one soil plot (its current and next level, gold cost and cooldown)
 * and sends the upgrade request when the player confirms. initialize fills the atlas labels from
 * soilUnit. When the plot is already at MAX_LAND_LV from tbl_constant, it hides the upgrade button
 * and two images and shows the max-level image. Touches go to the bottom menu first, and the OK
 * button checks gold and then player level before closing the screen and requesting the upgrade.
 */
package com.fentera.ui;

import com.renvatec.request.UpEarthLvReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * @Function 提升土地等级UI
 */
public class UI_FarmSoilLvUp extends com.fentera.GameEngine.Module {
	private soil soilUnit ;
	private Component ui ;
	public UI_FarmSoilLvUp( soil _soilUnit) {
		soilUnit = _soilUnit ;
	}
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_Workshop2_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init() ;
		ui.addUITouchListener(this);
		 CCLabelAtlas lab_curLV=(CCLabelAtlas) ui.getComponent("farm_Workshop2_AtlasLabel_27_1");
		 lab_curLV.setNumber(String.valueOf(soilUnit.getlv()));
		 CCLabelAtlas lab_nextLV=(CCLabelAtlas) ui.getComponent("farm_Workshop2_AtlasLabel_27");
		 lab_curLV.setNumber(String.valueOf(soilUnit.getlv()));
		 // The next level is simply the current level plus one; at the cap these labels are still
		 // filled while the button is hidden.
		 lab_nextLV.setNumber(String.valueOf(soilUnit.getlv()+1));
		 CCLabelAtlas lab_needGold=(CCLabelAtlas) ui.getComponent("farm_Workshop2_AtlasLabel_23");
		 lab_needGold.setNumber(String.valueOf(soilUnit.getLvNeedGold()));
		 CCLabelAtlas lab_cd=(CCLabelAtlas) ui.getComponent("farm_Workshop2_AtlasLabel_27_0");
		 lab_cd.setNumber(String.valueOf(soilUnit.getLvCD()));
		 int maxLV = Data_Load.readValueInt("data/localData/tbl_constant","MAX_LAND_LV", "v");
		 if(soilUnit.getlv()>=maxLV){
			 CCButton btn =(CCButton) ui.getComponent("farm_Workshop2_Button_21");
			 btn.setVisible(false);
			 CCImageView img1 =(CCImageView) ui.getComponent("farm_Workshop2_Image_15_3");
			 img1.setVisible(false);
			 CCImageView img2 =(CCImageView) ui.getComponent("farm_Workshop2_Image_15_0");
			 img2.setVisible(false);
			 CCImageView img3 =(CCImageView) ui.getComponent("farm_Workshop2_maxlv");
			 img3.setVisible(true);
		 }
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		// Each run call repeats the farm music request and refreshes the bottom menu while this
		// screen is active.
		AudioUtil.PlayMusic(AudioDef.Music_farmL_01_ogg);
		UI_MainMenu.updateBottomMenu(this);
	}

	@Override
	public void release() {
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
		// Bottom-menu touches take priority; this screen's buttons are checked only when
		// onTouchBottom returns false.
		if (!UI_MainMenu.onTouchBottom(ui, event)) {
			 if(event.isUiACTION_UP(ui, UIStr.json_farmSoilLvUp_back)){
				 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				 GameManager.ChangeModule(null); 
			 }
			 else if(event.isUiACTION_UP(ui, UIStr.json_farmSoilLvUp_OK)){
				 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				 
				 // Without enough gold, for example 400 against a cost of 500, UI_ChangeGold opens
				 // and this screen stays open.
				 if( GameNetData.getMySelf().getGold() < soilUnit.getLvNeedGold() ){
					 GameManager.forbidModule(new UI_ChangeGold(-1));
					 return ;
				 }
				 
                  // The plot level must stay below the player level, so a plot at 10 with a player
                  // at 10 shows Farm_Prompt01 instead of upgrading.
                  if (soilUnit.getlv() >= GameNetData.getMySelf().getLevel()) {
                      UI_Message ui_message = new UI_Message(-5, LangUtil.getLangString("@Client@Farm_Prompt01"));
                      GameManager.popUpModule(ui_message);
                  } else {
					  // The screen closes before the request goes out; the plot id is sent plus
					  // one and narrowed to byte, so ids above 126 wrap.
					  GameManager.ChangeModule(null);
					 //向服务器发送请求
					  UpEarthLvReq.request(Netsender.getSocket(), (byte) (soilUnit.getId()+1), true); 	 
                  }  
			 }
		 }
		
	}

}
