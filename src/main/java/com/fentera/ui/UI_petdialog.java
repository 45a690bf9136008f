/*
 * Confirmation dialog that spends currency on one of three pet actions chosen by the type
 * constant: gold for JINHUA, gems to clear the TANSUO_CD or SEEDPET_CD timer. loadAssetManager
 * must run before initialize, and release unloads the atlases and sound it loaded. On the yes
 * button the player's balance is compared with price; when it is enough, the new balance is
 * written to DanjiData.userData, read back into GameNetData's player, both stores are saved and
 * forbidModule(null) is called. When it is short, a gold or shop module is opened instead.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_petdialog extends com.fentera.GameEngine.Module{
	int price;
	int type;
	static final int TANSUO_CD = 1;
	static final int SEEDPET_CD = 2;
	static final int JINHUA = 3;
	
	public UI_petdialog(UI_PetMain act,int pp,int ty){
		super();
		price = pp;
		petMain = act;
		type = ty;
	}
	UI_PetMain petMain;
public void loadAssetManager() {
	ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_pet_evo_json));
	ui.loadAllTextureAtlas(false);
	ResourceManager.addSound(AudioDef.Sound_V_newcard_ogg);
}
Component ui;

public boolean initialize() {

	ui.init();
	ui.addUITouchListener(this);
	// JINHUA shows the evolve panel's gold cost, while both cooldown types hide that panel and
	// show the cooldown panel's gem cost.
	if(type==JINHUA){
		CCLabelAtlas moneyNum = (CCLabelAtlas) ui.getComponent("petevo_evocostnum1");
		moneyNum.setNumber(String.valueOf(price));
	}
	else{
		ui.getComponent("petevo_evo").setVisible(false);
		ui.getComponent("petevo_cd").setVisible(true);
		CCLabelAtlas moneyNum2 = (CCLabelAtlas) ui.getComponent("petevo_cdcostnum");
		moneyNum2.setNumber(String.valueOf(price));
	}
	
	return false;
}

public void run() {
	super.run();
}

public void paint() {
	ui.paint();
}

public void release() {
	ui.unLoadAllTextureAtlas();
	ResourceManager.unload(AudioDef.Sound_V_newcard_ogg);
}
public void onTouchEvent(MotionEvent event) {
	ui.onTouchEvent(event);
}
public void onUITouchEvent(Component ui, MotionEvent event) {
	// The no button calls forbidModule(null) without spending anything.
	if(event.isUiACTION_UP(ui,"petevo_btno")){
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		GameManager.forbidModule(null);
		
	}else if(event.isUiACTION_UP(ui,"petevo_btyes")){
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		if(type == JINHUA){
			// Example: price 100 with 250 gold stores 150 in userData, then setGold copies that
			// stored value back into the player.
			if(GameNetData.getMySelf().getGold() >= price ){
				DanjiData.userData.updateInt(UserData.int_gold, GameNetData.getMySelf().getGold() - price);
				GameNetData.getMySelf().setGold(DanjiData.userData.getInt(UserData.int_gold));
				// Only a level-0 pet starts the evolve animation, gets statePet 3 and logs the
				// spend. Higher levels still pay and get the flags below.
				if(GameNetData.petLevel ==0){
					petMain.initSkills();
					UI_PetMain.spine.setAction(SpineDef.PET_P00_evo, false, null);
					petMain.statePet =3;
					CollectData.jinbixiaohaoCollectData(7);
				}
				
				petMain.bianshen =true;
				petMain.inSeedCD =true;
				UI_PetMain.isWait =true;
				// Starts the seed cooldown at the current time, with its length read from the
				// petFoodCD column of the tbl_pet row for the current petLevel.
				GameNetData.petseedTime = System.currentTimeMillis();
				petMain.seed_CD = Data_Load.readValueInt("data/localData/tbl_pet",String.valueOf(GameNetData.petLevel),"petFoodCD");
				GameNetData.petadv++;
				GameNetData.getInstance().save();
				GameManager.forbidModule(null);
				DanjiData.getInstance().save();
			}else{
				// The second forbidModule call opens UI_ChangeGold(-1) after this dialog's own
				// call.
				GameManager.forbidModule(null);
				GameManager.forbidModule(new UI_ChangeGold(-1));
			}
			
		}
		else if(type == TANSUO_CD){

			if(GameNetData.getMySelf().getGem() >= price ){
				DanjiData.userData.updateInt(UserData.int_diamond, GameNetData.getMySelf().getGem() - price);
				GameNetData.getMySelf().setGem(DanjiData.userData.getInt(UserData.int_diamond));
				// A zero timestamp clears the explore cooldown.
				GameNetData.petTansuoTime = 0;
				GameNetData.getInstance().save();
				DanjiData.getInstance().save();
				GameManager.forbidModule(null);
				CollectData.zuanshixiaohaoCollectData(27);
			}else{
				GameManager.forbidModule(null);
				GameManager.forbidModule(new UI_shop_new(1));
			}
		}else if(type == SEEDPET_CD){
			if(GameNetData.getMySelf().getGem() >= price ){
				DanjiData.userData.updateInt(UserData.int_diamond, GameNetData.getMySelf().getGem() - price);
				GameNetData.getMySelf().setGem(DanjiData.userData.getInt(UserData.int_diamond));
				// A zero timestamp clears the seed cooldown.
				GameNetData.petseedTime = 0;
				GameNetData.getInstance().save();
				GameManager.forbidModule(null);
				DanjiData.getInstance().save();
				CollectData.zuanshixiaohaoCollectData(28);

			}else{
				GameManager.forbidModule(null);
				GameManager.forbidModule(new UI_shop_new(1));
			}
		}
	}
}
}
