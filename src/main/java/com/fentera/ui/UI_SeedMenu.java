/*
 * A popup module anchored over one farm plot offers either three seed slots to plant or, for a
 * plot that already holds a plant, a set of plant actions. loadAssetManager chooses the layout
 * from the isHavePlant value given to the constructor. initialize then binds the components,
 * positions the panel and registers this module for UI touches. Button releases are handled in
 * onUITouchEvent, which sends network requests or opens other modules. A touch that no button
 * claims can close the menu in onTouchEvent, and teachAction replays planting or speed harvest for
 * tutorials 38 and 39.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.renvatec.request.HelpFriendHarvestReq;
import com.renvatec.request.HelpFriendPlantReq;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.PlantSeedReq;
import com.renvatec.request.SpeedHarvestReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_SeedMenu extends com.fentera.GameEngine.Module {
	/**
	 * Seed buttons are named by this prefix plus a 1-based slot digit, which onUITouchEvent parses
	 * back, so "faseed_Bl2" gives slot 2.
	 */
	public static String seedBtn = "faseed_Bl";

	public static String plantBtn = "faImdty_B";

	/**
	 * Slot n holds seed ID seedID_Tong + n - 1, so slots 1 to 3 map to seeds 5, 6 and 7.
	 */
	public static byte seedID_Tong = 5;    //当前设计通用种子ID


	CCImageView seedUI;

	@Override
	public void loadAssetManager() {
		// The particle added here is unloaded in release, and its effect is drawn only while the
		// ad button is visible.
		if(isHavePlant){
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_Immediately_json));
		}else{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_seed1_json));
		}
		ResourceManager.addParticle(ParticleDef.particle_EFF_Revivehint04_p);
		ui.loadAllTextureAtlas(false);

	}

	private Component ui;

	// id 表示 第几个农场
	private int id;

	// 农场坐标
	private float bx,by,bw,bh;
	/** 农场是否有植物 */
	private boolean isHavePlant;

	soil soilUnit;

	/**
	 * Set by onUITouchEvent while ui.onTouchEvent dispatches, so onTouchEvent knows a button
	 * consumed the touch.
	 */
	private boolean isReturn;
	CCButton btnAD;
	ParticleEffect adEffect;
	private boolean isFriendFarm;
	public  boolean teach39 = false;
	public  boolean teach40 = false;
	/**
	 * Passed to teachData.next when a tutorial's step 2 runs in teachAction.
	 */
	public com.fentera.GameEngine.Module teachModule;
	/**
	 * The seed planted by tutorial 38; initialize sets it to the last stocked slot, falling back
	 * to slot 1.
	 */
	public int teachSeedId;
	public UI_SeedMenu(int id,float bx,float by,float bw,float bh, boolean isHavePlant,soil unit,boolean isFriendFarm) {
		this.id = id;
		this.bx=bx;
		this.by=by;
		this.bw=bw;
		this.bh=bh;
		this.isHavePlant=isHavePlant;
		this.soilUnit=unit;
		this.isFriendFarm = isFriendFarm;
	}

	@Override
	public boolean initialize() {
		ui.init();
		if(isHavePlant){
			seedUI = (CCImageView) ui.getComponent("faImdty_back1");
			//帮忙热度
			CCLabelAtlas labHelpNum = (CCLabelAtlas) ui.getComponent("faImdty_I1AL1");
		
			labHelpNum.setNumber("" + soilUnit.getFriendHelpTimes(), 1);
			CCButton btnChengshu = (CCButton) ui.getComponent("faImdty_B1");//成熟按钮
			CCButton btnCuihui= (CCButton)ui.getComponent("faImdty_B2");//催熟按钮
			CCImageView imgHelp  = (CCImageView) ui.getComponent("faImdty_Image1");//热值
			CCButton btnHelp= (CCButton)ui.getComponent("faImdty_B4");
			CCButton btnDaishou = (CCButton)ui.getComponent("faImdty_B3");//代收
			// Every action is hidden first, then friend farms get help and harvest-for-friend
			// buttons, while own farms get mature, speed-up and heat.
			btnChengshu.setVisible(false);
			btnCuihui.setVisible(false);
			imgHelp.setVisible(false);
			btnHelp.setVisible(false);
			btnDaishou.setVisible(false);
			if(isFriendFarm){
				btnHelp.setVisible(true); 
				btnDaishou.setVisible(true);
			}
			else{
				btnChengshu.setVisible(true);
				btnCuihui.setVisible(true);
				imgHelp.setVisible(true);
			}
			// Centres the panel horizontally on the plot: with bx=100, bw=80 and a width of 60, x
			// is 110; with by=200, bh=80 and a height of 60, y is 190.
			seedUI.setWorldXY(bx+(bw-seedUI.getWidth())/2,by-(bh-seedUI.getHeight())/2);
			teachData.next(this,btnChengshu);
		}
		else{
			seedUI = (CCImageView) ui.getComponent("faseed_back1_0");
			
			//种子数量
			
			CCLabelAtlas lab_num = (CCLabelAtlas)ui.getComponent("faseed_bl2");
			// Slot 1 is the default tutorial target even with zero seeds; slots 2 and 3 replace it
			// only when stocked, so counts 0, 3, 2 pick slot 3 and seed 7.
			int seedID = seedID_Tong;
			// Item category 9 is used for every seed count in this class.
			int useCount = UI_Package.getItemUseCount(9, seedID);
			CCButton b = (CCButton) ui.getComponent(seedBtn+1);
			teachSeedId = seedID;
		    lab_num.setNumber(String.valueOf(useCount),1);
		    
		    
		    //种子数量22
		    CCLabelAtlas lab_num1 = (CCLabelAtlas)ui.getComponent("faseed_bl22");
		    seedID = seedID_Tong+1;
			useCount = UI_Package.getItemUseCount(9, seedID);
		
			if(useCount > 0){
				b = (CCButton) ui.getComponent(seedBtn+2);
				teachSeedId = seedID;
			}
		    lab_num1.setNumber(String.valueOf(useCount),1);
		    
		    //种子数量23
		    
		    CCLabelAtlas lab_num2 = (CCLabelAtlas)ui.getComponent("faImdty_bl23");
		    seedID = seedID_Tong+2;
		    useCount = UI_Package.getItemUseCount(9, seedID);

		    if(useCount > 0){
				b = (CCButton) ui.getComponent(seedBtn+3);
				teachSeedId = seedID;
			}
		    lab_num2.setNumber(String.valueOf(useCount),1);
		    
			seedUI.setWorldXY(bx+(bw-seedUI.getWidth())/2,by-(bh-seedUI.getHeight())/2);
			teachData.next(this,b);
			// The ad button exists only in the seed layout, which is why paint and run null-check
			// it.
			btnAD = (CCButton) ui.getComponent("farmMain_Button_movie");
		
		}
		ui.addUITouchListener(this);
		
        return false;
	}

	@Override
	public void paint() {
		// The panel is re-placed every frame, and the ad button shares the same origin.
		seedUI.setWorldXY(bx+(bw-seedUI.getWidth())/2,by-(bh-seedUI.getHeight())/2);
		// 已有植物的菜单没有广告按钮
		if(btnAD != null){
			btnAD.setWorldXY(bx+(bw-seedUI.getWidth())/2,by-(bh-seedUI.getHeight())/2);
		}
		seedUI.paint();
		if(btnAD != null){
			btnAD.paint();
			if(btnAD.isVisible()){
				ParticleUtil.draw(adEffect);
			}
		}
		
	}

	@Override
	public void run() {
		if(btnAD != null && btnAD.isVisible()){
			ParticleUtil.update(adEffect);
		}

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_Revivehint04_p);

	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Cleared before dispatch so a flag left by an earlier touch cannot keep the menu open.
		isReturn = false;
		ui.onTouchEvent(event);
		if(!isReturn){
			switch (event.getAction()) {
			// Action code 1 that no named button consumed closes this module; the ad button branch
			// does not set isReturn, so it can close the menu as well.
			case 1:
				GameManager.ChangeModule(null);
				break;
			default:
				break;
			}
		}
	}

	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event){
		if(event.startWithUiACTION_UP(ui ,seedBtn)){	
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The text after the prefix must be an integer, or parseInt throws.
			int index = Integer.parseInt(ui.getName().substring(seedBtn.length())); //种子栏第几个
			switch(index){
			case 1:
			case 2:
			case 3:
				int seedID = seedID_Tong+(index-1);
				int useCount = UI_Package.getItemUseCount(9, seedID);
				if (useCount > 0) {
					// 种植种子
					CollectData.youxigongnengCollectData(3);
					// Plot IDs are sent 1-based, so farm 0 goes out as 1.
					PlantSeedReq.request(Netsender.getSocket(),(byte)(id+1), seedID, true);
				} else {
					// With no seeds, only iOS with ads enabled reveals the ad button, with a
					// pooled particle centred on it, and shows the ad message; every other case
					// shows the plain out-of-seeds message.
					if(Config.isIos()){
						if(GameNetData.adShow){
							btnAD.setVisible(true);
							adEffect = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint04_p);
							adEffect.setPosition(btnAD.getX()+btnAD.getWidth()/2,
									btnAD.getY()+btnAD.getHeight()/2);
							
							GameManager.popUpModule(new UI_Message(-5, "@Client@system_023"));
						}else{
							GameManager.popUpModule(new UI_Message(-5, "@Client@system_021"));
						}
					}else{
						GameManager.popUpModule(new UI_Message(-5, "@Client@system_021"));
					}
				}
				break;
			// Slot 4 opens the soil upgrade instead of planting.
			case 4:
				GameManager.forbidModule(new UI_FarmSoilLvUp(soilUnit));
				break;
			}
			isReturn = true;
		}else if(event.startWithUiACTION_UP(ui, plantBtn)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring(plantBtn.length())); //植物栏第几个
			switch(index){
			
				// Button 1 opens workshop mode 2 and button 2 opens mode 1.
				case 1:
					GameManager.forbidModule(new UI_farmWorkshop3(2, soilUnit));
					break;
				case 2:
					GameManager.forbidModule(new UI_farmWorkshop3(1, soilUnit));
					break;
				case 3:  //代收
					// The harvest-for-friend request is sent only when the plot is mature;
					// otherwise the press does nothing.
					if (soilUnit.isIschengShu()){
						HelpFriendHarvestReq.request(Netsender.getSocket(), UI_Farm.friendUid, (byte)(soilUnit.getId()+1), true);
					}
					break;
				case 4:  //帮忙种植
					HelpFriendPlantReq.request(Netsender.getSocket(), UI_Farm.friendUid, (byte)(soilUnit.getId()+1), true);
					
					break;	
			}
			isReturn = true;
		}else if(event.isUiACTION_UP(ui, "farmMain_Button_movie")){
			
			// The seed reward is requested over HTTP only if the callback reports success.
			Platform.platform.TV_show(2, new PaymentListener() {

				@Override
				public void payNotify(boolean ispaySucess, String orderInfo) {
					if(ispaySucess){
						//增加奖励
						JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getADSeedRequst(), true);
					}
				}
				
			});
			
			btnAD.setVisible(false);
			GameNetData.adCount++;
			// On the same day, reaching the MOVIE_TIMES limit disables ads: with a limit of 3, the
			// count going from 2 to 3 hides them. On a new day this view counts as 1, the day
			// start is stored and both failed-stage lists are cleared.
			if(UI_Farm.checkSameDay()){
				int limtCount = Integer.parseInt(GameUtil.getConstantValue("MOVIE_TIMES"));
				if(GameNetData.adCount>=limtCount){
					btnAD.setVisible(false);
					GameNetData.adShow = false;
				}
			}else{
				GameNetData.adShow = true;
				GameNetData.adCount = 1;
				GameNetData.TodyTime = System.currentTimeMillis();
				GameNetData.failStageHard.clear();
				GameNetData.failStageNormal.clear();
			}
			// Persists the ad count, flag and day so the limit survives restarts.
			GameNetData.getInstance().save();
		}
		
	
	}
	
	@Override
	public void teachAction(int id,int step){
		switch(id){				
			case 39:
				switch(step){
					case 2:
						SpeedHarvestReq.request(Netsender.getSocket(), (byte)(this.id+1), true);
						teachData.next(teachModule);
						break;
					case 3:
						teachData.next(this);
						break;
				}
				break;
				
			case 38:
				switch(step){
				case 2:
					PlantSeedReq.request(Netsender.getSocket(), (byte)(this.id+1), teachSeedId, true);
					teachData.next(teachModule);
					break;
				case 3:
					teachData.next(this);
					break;
				}
				break;
			}
	}
}
