/*
 * Shows a team level-up screen that compares the level and energy limit before and after a
 * level-up, using the values handed to the constructor. The constructor only stores those values
 * and raises a static flag. loadAssetManager queues the layout, textures, particle and sound, and
 * initialize blocks until they have loaded before it fills the labels. After that, run plays the
 * sound once and keeps the particle placed while paint draws it. release unloads the same assets.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.support.pay.DialogListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_TeamLevelUp extends com.fentera.GameEngine.Module {

	private Component ui;
	private int oldLevel;
	private ParticleEffect EffCORPLVUP;
	
	private CCImageView imgTitel;
	private int oldEnter;
	
	/**
	 * Public static flag that each construction sets to true; nothing in this class clears it.
	 */
	public static boolean needflushlvup = false;
	public UI_TeamLevelUp(int oldEnter, int oldLevel)
	{
		this.oldLevel = oldLevel;
		this.oldEnter = oldEnter;
		needflushlvup = true;
	}
	@Override
	public void loadAssetManager() {
		// These loads are only queued here, which is why initialize calls waitLoadFinsh before it
		// touches the layout or the particle.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_team_levelUp_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Corp_Lvup_p);
		ResourceManager.addMusic(AudioDef.Sound_U_levelup_ogg);
	}
	
	
	private boolean isPlaySound;
	@Override
	public boolean initialize() {
		ResourceManager.waitLoadFinsh();
		// Set here so that the first run call plays the level-up sound once and then clears the
		// flag.
		isPlaySound = true;
		ui.init();
		ui.addUITouchListener(this);
		EffCORPLVUP = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Corp_Lvup_p);
		this.imgTitel = (CCImageView) this.ui.getComponent("team_levelUP_shine");
		CCLabelAtlas labOldLv = (CCLabelAtlas)this.ui.getComponent("team_levelUp_Atw3");
		// The labels ending in 3 show the values before the level-up and those ending in 4 show
		// the values after it; each number is passed as a string.
		labOldLv.setNumber(oldLevel+"", 1);
		
		CCLabelAtlas labLv = (CCLabelAtlas)this.ui.getComponent("team_levelUp_Atw4");
		labLv.setNumber(GameNetData.getMySelf().getLevel()+"", 1);
		
		
		// The new energy limit is the physicalLimit column of the row keyed by the current level,
		// and it is stored on the player before the labels are filled.
		int maxEner = Data_Load.readValueInt("data/localData/tbl_fight_exp", GameNetData.getMySelf().getLevel()+"", "physicalLimit");
		GameNetData.getMySelf().setMaxEnergy(maxEner);
		
		CCLabelAtlas labOldCurExp = (CCLabelAtlas)this.ui.getComponent("team_levelUp_Btw3");
		labOldCurExp.setNumber(this.oldEnter+"", 1);
		
		CCLabelAtlas labCurExp = (CCLabelAtlas)this.ui.getComponent("team_levelUp_Btw4");
		if(maxEner < GameNetData.getMySelf().getEnergy())
		{
			labCurExp.setNumber(GameNetData.getMySelf().getEnergy()+"", 1);
		}else {
			labCurExp.setNumber(GameNetData.getMySelf().getEnergy()+"", 1);
		}
		// The old limit comes from the same table using the stored old level as the row key; for
		// example, an old level of 4 reads row "4".
		int oldMaxEner =Data_Load.readValueInt("data/localData/tbl_fight_exp", this.oldLevel+"", "physicalLimit");
		CCLabelAtlas labOldMaxExp = (CCLabelAtlas)this.ui.getComponent("team_levelUp_Ctw3");
		labOldMaxExp.setNumber(oldMaxEner+"", 1);
		
		CCLabelAtlas labMaxExp = (CCLabelAtlas)this.ui.getComponent("team_levelUp_Ctw4");
		labMaxExp.setNumber(maxEner+"", 1);
		
		if(Config.config_en)
		{
			
		}
		else
		{
		
		}
		return false;
	}

	@Override
	public void paint() {
		// The main menu's top bar is drawn first, so this screen appears over it.
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		this.ui.paint();
		// Drawn after the layout so the effect sits on top.
		ParticleUtil.draw(EffCORPLVUP);
		
	}

	@Override
	public void run() {
		UI_MainMenu.updateTopMenuData();
		if(this.isPlaySound)
		{
			AudioUtil.PlayMusic2(AudioDef.Sound_U_levelup_ogg, false);
			this.isPlaySound = false;
		}
		// The effect is re-centred horizontally on the layout each frame, at the title image's
		// height.
		EffCORPLVUP.setPosition(ui.getX() + ui.getWidth()/2f, this.imgTitel.getY());
		ParticleUtil.update(EffCORPLVUP);
	}

	@Override
	public void release() {
		this.ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_Corp_Lvup_p);
		ResourceManager.unload(AudioDef.Sound_U_levelup_ogg);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		this.ui.onTouchEvent(event);
		
	}
	@Override
	public void onUITouchEvent(Component ui,MotionEvent event) {
		if (event.isUiACTION_UP(ui, "team_levelUp__close"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Passing null to ChangeModule closes this screen.
			GameManager.ChangeModule(null);
		}
		else if(event.isUiACTION_UP(ui, "team_levelUp_share"))
		{
			int level = GameNetData.getMySelf().getLevel();
			// Shares with type 3 and sends the current level as a string.
			Platform.platform.share(3, new DialogListener() {
				@Override
				public void cancel() {
					
				}
				@Override
				public void confirm() {
					
				}
			}, String.valueOf(level));
		}
	}
	@Override
	public void teachAction(int id, int index) {
		// Tutorial step 46 advances the tutorial for index 0 or 1, and any other id or index is
		// ignored.
		switch(id)
		{
			case 46:
				switch(index)
				{
					case 0:												
						teachData.next(this);						
						break;
					case 1:
						teachData.next(this);	
						break;
				}	
			break;								
		}
	}
}
