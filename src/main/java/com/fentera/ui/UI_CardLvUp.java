/*
 * A level-up result popup comparing a card before (card1) and after (card2) a star-up or grade-up.
 * initialize fills both sides with the evolution icon, a zero-padded grade frame, the single
 * matching star marker and a property value, with special adjustments for card ids 99 and 21.
 * run() plays the level-up music once and keeps a pooled particle effect at the title image, which
 * paint() draws over the layout. The OK button hands card2 to UI_CardStrength1 and closes, and the
 * share button sends a star text through the platform share call. loadEquipData and getProprty sum
 * equipment bonuses parsed from JSON table cells.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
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

public class UI_CardLvUp extends com.fentera.GameEngine.Module {

	private Component ui;
	private ParticleEffect EffCORPLVUP;

	private CCImageView imgTitel;

	private Card card1;
	private Card card2;
	private int oldAtk;
	private int currentAtk;
	private int title;
	/**
	 * Any title other than TITLE_STAR_UP is handled as a grade-up throughout the class.
	 */
	public static int TITLE_STAR_UP=1;
	public static int TITLE_GRADE_UP=2;
	/**
	 * Set in initialize and cleared on the first run(), so the music starts once per popup.
	 */
	private boolean isPlaySound;

	public UI_CardLvUp(int title,Card card1,Card card2,int oldAtk,int currentAtk) {
		this.title=title;
		this.card1=card1;
		this.card2=card2;
		this.oldAtk=oldAtk;
		this.currentAtk=currentAtk;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_item_levelUP_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Corp_Lvup_p);
		
		ResourceManager.addMusic(AudioDef.Sound_U_levelup_ogg);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		// The pooled effect is repositioned and updated in run() and drawn in paint().
		EffCORPLVUP = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Corp_Lvup_p); 
		imgTitel=(CCImageView)ui.getComponent("item_levelUP_shine");
		CCImageView imgGradeUp=(CCImageView)ui.getComponent("item_levelUP_itemLevel");
		CCImageView imgStarUp=(CCImageView)ui.getComponent("item_levelUP_StarLevel");
		if(title==TITLE_STAR_UP){
			imgGradeUp.setVisible(false);
			imgStarUp.setVisible(true);
		}else{
			imgGradeUp.setVisible(true);
			imgStarUp.setVisible(false);
		}
	
		//-----------veg------------------------------------
		CCImageView imgIcon=(CCImageView)ui.getComponent("item_levelUP_veg1");
		String icon = Data_Load.readValueString("data/localData/tbl_vegetable_evolution",
				card1.getId() + "_" + card1.getStar(), "meta");
		String path = "texture/role/" + icon + ".png";
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);
		
		CCImageView imgIconK=(CCImageView)ui.getComponent("item_levelUP_A10");
		// Grades below 10 are zero-padded: grade 7 gives card_s07.png and grade 12 gives
		// card_s12.png.
		if(card1.getGrade()<10){
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s0" +card1.getGrade()+ ".png");
		}else{
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s"+card1.getGrade()+".png");
		}
		
		imgIconK.setAtlasRegion(atlasRegion);
		
		// Shows only the marker whose number 1–4 equals the star; a star outside 1–4 leaves all
		// four hidden.
		for(int i=0;i<4;i++){
			int index=i+1;
			CCImageView imgStarArray=(CCImageView)ui.getComponent("item_levelUP_Astar"+index);
			if(index==card1.getStar()){
				imgStarArray.setVisible(true);
			}else{
				imgStarArray.setVisible(false);
			}
		}
		
		
		
		//-----------veg------------------------------------
		CCImageView imgIcon1=(CCImageView)ui.getComponent("item_levelUP_veg2");
		String icon1 = Data_Load.readValueString("data/localData/tbl_vegetable_evolution",
				card2.getId() + "_" + card2.getStar(), "meta");
		TextureAtlas.AtlasRegion atlasRegion1 = ResourceManager.getAtlasRegion("texture/role/" + icon1 + ".png");
		imgIcon1.setAtlasRegion(atlasRegion1);
		
		CCImageView imgIconK1=(CCImageView)ui.getComponent("item_levelUP_B10");
		if(card2.getGrade()<10){
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s0" +card2.getGrade()+ ".png");
		}else{
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s"+card2.getGrade()+".png");
		}
		imgIconK1.setAtlasRegion(atlasRegion);
		
		for(int i=0;i<4;i++){
			int index=i+1;
			CCImageView imgStarArray=(CCImageView)ui.getComponent("item_levelUP_Bstar"+index);
			if(index==card2.getStar()){
				imgStarArray.setVisible(true);
			}else{
				imgStarArray.setVisible(false);
			}
		}
		
		//---------属性--------------------------------------------------
		CCLabelAtlas lab_property1=(CCLabelAtlas)ui.getComponent("item_levelUP_W2");
		CCLabelAtlas lab_property2=(CCLabelAtlas)ui.getComponent("item_levelUP_W1");
		
		CCLabelAtlas lab_property3=(CCLabelAtlas)ui.getComponent("item_levelUP_W2B");
		CCLabelAtlas lab_property4=(CCLabelAtlas)ui.getComponent("item_levelUP_W1B");
		
		CCImageView imgAck1Zi=(CCImageView)ui.getComponent("item_levelUP_Wname3");
		CCImageView imgHp1Zi=(CCImageView)ui.getComponent("item_levelUP_Wname2");
		
		CCImageView imgAck2Zi=(CCImageView)ui.getComponent("item_levelUP_W4B");
		CCImageView imgHp2Zi=(CCImageView)ui.getComponent("item_levelUP_W4C");
		CCImageView imgJT2=(CCImageView)ui.getComponent("item_levelUP_W3B");
		
		int prop1=0;
		int prop2=0;
		// Id 99 shows property index 2, other ids index 0; in both branches the second-row names
		// and the arrow stay hidden.
		if(card1.getId()==99){
			prop1=card1.getProperty()[2];
			prop2=card2.getProperty()[2];
			
			imgAck1Zi.setVisible(false);
			imgHp1Zi.setVisible(true);
		
			imgAck2Zi.setVisible(false);
			imgHp2Zi.setVisible(false);
			
			imgJT2.setVisible(false);
		}else{
			prop1=card1.getProperty()[0];
			prop2=card2.getProperty()[0];
			
			imgAck1Zi.setVisible(true);
			imgHp1Zi.setVisible(false);
			
			imgAck2Zi.setVisible(false);
			imgHp2Zi.setVisible(false);
			
			imgJT2.setVisible(false);
		}
		
		// For id 21 a grade-up subtracts the base attack from both values, so base 50 with old 80
		// and new 95 shows 30 and 45.
		if (card1.getId() == 21) {
			int spriteID1 = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution",card1.getId() + "_" + card1.getStar(), "spriteId");
			if(title != TITLE_STAR_UP){
				//毛金币
				imgAck1Zi.setVisible(false);
				ui.getComponent("item_levelUP_maojinbi").setVisible(true);
				ui.getComponent("item_levelUP_zhaocaimao").setVisible(false);
				int baseCur = Data_Load.readValueInt("data/localData/tbl_data_player",spriteID1+"","INDEX_attack");
				oldAtk=oldAtk-baseCur;
				currentAtk=currentAtk-baseCur;
			}else{
				//招财猫
				imgAck1Zi.setVisible(false);
				ui.getComponent("item_levelUP_maojinbi").setVisible(false);
				ui.getComponent("item_levelUP_zhaocaimao").setVisible(true);
				
				int baseHpCur = Data_Load.readValueInt("data/localData/tbl_data_player",spriteID1+"","INDEX_attack");
				int chengzhangCur = Data_Load.readValueInt("data/localData/tbl_data_player",spriteID1+"","INDEX_levelAttack");

				int baseHpNext = Data_Load.readValueInt("data/localData/tbl_data_player",card2.getSpriteID()+"","INDEX_attack");
				int chengzhangNext = Data_Load.readValueInt("data/localData/tbl_data_player",card2.getSpriteID()+"","INDEX_levelAttack");
				
				// Star-up values are recomputed from the table as base − (level−1)·growth/100,
				// using card1's level for both; base 200, level 5 and growth 250 gives 200 −
				// 1000/100 = 190.
				oldAtk = baseHpCur - (card1.getLevel()-1)*chengzhangCur/100;
				currentAtk = baseHpNext- (card1.getLevel()-1)*chengzhangNext/100;
			}
		}
		
		
		lab_property1.setNumber(oldAtk+"",1);
		lab_property2.setNumber(currentAtk+"",1);
		
		isPlaySound=true;
		
		// Outside config_en the share button keeps whatever visibility the layout gives it.
		if(Config.config_en){
			if(card1.getGrade()<card2.getGrade()){
				ui.getComponent("item_levelUP_btshare").setVisible(true);
			}else{
				ui.getComponent("item_levelUP_btshare").setVisible(false);
			}
		}
		return false;
	}

	/**
	 * Splits card1's advanceIds on '|'; temp[0] sums the chosen property over all listed equipment
	 * and temp[1] only over the slots where card1.equip[i] matches that id. The index follows
	 * getProprty's order (0 hp, 1 atk, 2 crit), and card1.equip needs at least as many entries as
	 * there are ids.
	 */
	public int[] loadEquipData(int index) {

		String[] Strs = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card1.getId()+"_"+card1.getGrade(), "advanceIds").split("\\|");
		
		int[] temp=new int[2];
		for(int i=0;i<Strs.length;i++){
			String aString = Data_Load.readValueString("data/localData/tbl_equip",Strs[i], "addProperty");
			
			temp[0]=temp[0]+getProprty(aString)[index];
			
			if(card1.equip[i]==Integer.parseInt(Strs[i])){
				temp[1]=temp[1]+getProprty(aString)[index];
			}
		}
		return temp;
	}
	
	/**
	 * Returns {hp, atk, crit}, reading only hp for id 99 and atk plus crit otherwise; a failing
	 * crit read is caught, printed and left at 0, while a failing atk read propagates from
	 * JsonValue.getInt.
	 */
	public int[] getProprty(String str){
		String jsonData=str;
		
        JsonReader reader = new JsonReader();
        JsonValue data = reader.parse(jsonData);
        int	propHp=0;
        int propAtk=0;
        int propCrite=0;
        if(card1.getId()==99){
        	propHp=data.getInt("'hp'");
        }else{
        	propAtk=data.getInt("'atk'");
        	try {
        		propCrite=data.getInt("'crit'");
			} catch (Exception e) {
				e.printStackTrace();
			}
        	
        }
		int[] temp={propHp,propAtk,propCrite};
		
		return  temp;
		
	}

	@Override
	public void paint() {
		ui.paint();
		ParticleUtil.draw(EffCORPLVUP);
	}

	@Override
	public void run() {
		if (isPlaySound) {
			AudioUtil.PlayMusic(AudioDef.Sound_U_levelup_ogg,false);
			isPlaySound=false;
		}
		
		// Follows the layout's horizontal centre and the title image's y each frame.
		EffCORPLVUP.setPosition(ui.getX()+ui.getWidth()/2, imgTitel.getY());
		ParticleUtil.update(EffCORPLVUP);
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_Corp_Lvup_p);
		ResourceManager.unload(AudioDef.Sound_U_levelup_ogg);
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
		if (event.isUiACTION_UP(ui, "item_levelUP_buttomOK")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Passes the upgraded card back before closing so the strength screen can show it.
			UI_CardStrength1.setUpdate(card2);
			GameManager.ChangeModule(null);
       }else if (event.isUiACTION_UP(ui, "item_levelUP_btshare")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			String str;
			// A star-up shares e.g. "3star", a grade-up just "3"; the empty listener means the
			// share result is not acted on.
			if(title==TITLE_STAR_UP){
				str=card2.getStar()+"star";
			}else{
				str=card2.getStar()+"";
				
			}
			
			Platform.platform.share(5, new DialogListener() {
				@Override
				public void confirm() {}
				@Override
				public void cancel() {}

			},str);
		}

	}
	

}
