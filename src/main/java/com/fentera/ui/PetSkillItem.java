/*
 * Shows one pet skill as a row with its icon, name image, description, learn or level-up marker,
 * gold and book cost, and buy/upgrade button. Whether the skill is owned and its level come from a
 * packed int in GameNetData.petSkillsArray. Costs, icons, names and descriptions come from the
 * tbl_petskill table, where per-level values are separated by '*'. The caller runs
 * loadAssetManager, then initialize with the touch module, then updateData and updateUI when skill
 * data changes. run drives the level-up marker animation, and paint places and draws the row.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class PetSkillItem{
	
	CCPanel back;
	CCButton btnIcon;
	CCButton btn;
	Component ui;
	CCLabel detail;
	/**
	 * Cost shown on the row: the learn price when the skill is not owned, otherwise the price of
	 * the next level; at level 3 it keeps its previous value.
	 */
	int needGold;
	int needBook;
	/**
	 * While true, run lifts imgLevelUp by 5 units a call through levelUpOffset, and
	 * updateSkillName keeps the marker visible.
	 */
	boolean levelUP;
	CCImageView imgLevelUp;
	int levelUpOffset;
	boolean showLearn;
	String tempPath = "texture/pet/";
	String namePath = "otherImage/tbl_pet/";
	//技能Id
	int id;

	/**
	 * Costs are computed at once, but no UI exists until loadAssetManager and initialize have run.
	 */
	public PetSkillItem(int id) {
		this.id = id;
		updateData();
	}
	
	public void updateData() {
		String tempGold = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(id), "petGoldNeed");
		String tempBook = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(id), "petBookNeed");
		// Each cost column holds one '*'-separated value per step, so index 0 is the learn price
		// and index n the price of going from level n to n + 1.
		String[] golds = tempGold.split("\\*");
		String[] books = tempBook.split("\\*");
		int skillLevel = getSkillLevel();
		
		if (haveThisSkill()) {
			// At level 3 there is no next price, so needGold and needBook are left as they were,
			// and updateSpendBook hides the gold cost and the button.
			if (skillLevel < 3) {
				//有技能
				//升级消耗
				needGold = Integer.parseInt(golds[skillLevel]);
				needBook = Integer.parseInt(books[skillLevel]);
			}
		} else {
			//没技能
			needGold = Integer.parseInt(golds[0]);
			needBook = Integer.parseInt(books[0]);
		}
	}
	
	/**
	 * 是否有这个技能
	 */
	public boolean haveThisSkill(){
		// Skill ids are 1-based, so skill 1 is read from index 0.
		int temp = GameNetData.petSkillsArray[id-1];
		// The hundreds digit holds the level and the last two digits the ownership code; for 1203,
		// 1203 % 1000 % 100 = 3, so the skill counts as owned.
		int haveCode = temp%1000%100;
		return haveCode>0;
	}
	
	/**
	 * 技能等级
	 */
	public int getSkillLevel() {
		int temp = GameNetData.petSkillsArray[id-1];
		// For 1203, 1203 % 1000 / 100 = 2, so the level is 2.
		int level = temp%1000/100;
		return level;
	}
	
	public void loadAssetManager() {
		// Must run before initialize, which reads ui.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_pet_skill2_json));
		ui.loadAllTextureAtlas(false);
	}
	
	public void initialize(com.fentera.GameEngine.Module module){
		ui.init();
		ui.addUITouchListener(module);
		imgLevelUp = (CCImageView)ui.getComponent("pet_skill_skillup1");
		back = (CCPanel)ui.getComponent("pet_skill1");
		btn = (CCButton)ui.getComponent("pet_skill_btbuy1");
		btn.setName("btnUpOrBuy"+id);
		// initIcon must come before initSkillDetail, which places the description next to btnIcon,
		// and initSkillDetail before updateUI, because updateSkillName rewrites detail.
		initIcon();
		initSkillDetail();
		updateUI();
	}
	
	public void updateUI(){
		CCImageView imgOn = (CCImageView)ui.getComponent("pet_skill_gou1");
		if(GameNetData.petcurSkillId == id){
			imgOn.setVisible(true);
		}
		else{
			imgOn.setVisible(false);
		}
		updateCurSkill();
		updateSkillName();
		updateSpendBook();
	}
	
	/**
	 * 初始化技能icon
	 */
	public void initIcon() {
		btnIcon = (CCButton)ui.getComponent("pet_skill_bt1");
		btnIcon.setName("skill_icon"+id);
		// The first '*'-separated name is the icon for an owned skill and the second the icon for
		// one not yet owned.
		String[] iconNmaes = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(id), "petSkillPic").split("\\*");
		String iconName;
		if (haveThisSkill()) {
			iconName = iconNmaes[0];
		} else {
			iconName = iconNmaes[1];
		}
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getTextureAtlasRegionFromCache(tempPath+iconName+".png");
		btnIcon.replaceAtlasRegion(atlasRegion);
	}
	
	
	public void updateSkillName() {
		CCImageView imgName = (CCImageView)ui.getComponent("pet_skillname1");
		String[] iconNames = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(id), "petSkillName").split("\\*");
		int skillLevel = getSkillLevel();
		// Names are indexed by skillLevel - 1, so this expects a level of at least 1.
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(namePath+iconNames[skillLevel-1]+".png");
		imgName.setAtlasRegion(atlasRegion);
		
		if (levelUP) {
			imgLevelUp.setVisible(true);
		} else {
			imgLevelUp.setVisible(false);
		}
		updateSkillDetail();
	}
	
	public void updateSpendBook() {
		CCLabelAtlas labelAtlasG = ((CCLabelAtlas)ui.getComponent("pet_skill_goldnum1"));
		labelAtlasG.setNumber(""+needGold);
		CCImageView imgup = (CCImageView)ui.getComponent("pet_skill_levelup1");
		CCImageView imglearn = (CCImageView)ui.getComponent("pet_skill_learn1");
		int skillLevel = getSkillLevel();
		if (haveThisSkill()) {
			imgup.setVisible(true);
			imglearn.setVisible(false);
		} else {
			imgup.setVisible(false);
			imglearn.setVisible(true);
		}
		CCImageView imgBook = (CCImageView)ui.getComponent("pet_skill_btbook1");
		
		// Skill type 1 shows the first book icon, and any other type shows the second.
		int skillType = Data_Load.readValueInt("data/localData/tbl_petskill", ""+id, "petSkillType");
		TextureAtlas.AtlasRegion atlasRegion;
		if (skillType == 1) {
			atlasRegion = ResourceManager.getAtlasRegion(CocoUIDef.pet_icon_book01_png);
		}else {
			atlasRegion = ResourceManager.getAtlasRegion(CocoUIDef.pet_icon_book02_png);
		}
		imgBook.setAtlasRegion(atlasRegion);
		CCLabelAtlas labelAtlas = (CCLabelAtlas)ui.getComponent("pet_skill_btbooknum1");
		labelAtlas.setNumber(""+needBook);
		
		// At level 3 the button and gold cost are hidden; nothing here shows them again.
		if (skillLevel == 3) {
			btn.setVisible(false);
			labelAtlasG.setVisible(false);
			ui.getComponent("pet_skill_gold1").setVisible(false);
		}
	}
	
	/**
	 * 内容 - 技能详细
	 */
	public void initSkillDetail() {
		String str = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(id), "petSkillDes");
		str = LangUtil.getLangString(str);
		FontUtil.getDefalutFont(str);
		// The label is half the panel's width and the panel's full height, and it later becomes a
		// child of btnIcon.
		detail = new CCLabel("detail"+id, str, TextBox.LEFT, .5f, back.getWidth()/2, back.getHeight(), -1);
		// 英文服location不同
			float x = btnIcon.getX()+btnIcon.getWidth()+10*GameConfig.f_zoom;
			float y = btnIcon.getY()+btnIcon.getHeight()/12f;
			// With Config.config_en the text sits a third of the icon height above the icon's Y
			// and lines up with the skill name image, instead of 10 zoomed units right of the
			// icon.
			if (Config.config_en) {
				y = btnIcon.getY()+btnIcon.getHeight()/3f;
				x = ui.getComponent("pet_skillname1").getX();
			}
			detail.setX(x);
			detail.setY(y);
		updateSkillDetail();
		btnIcon.add(detail);
	}
	
	/**
	 * 内容 - 技能详细 - 更新
	 */
	public void updateSkillDetail() {
		String str = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(id), "petSkillDes");
		String[] strs = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(id), "petSkillTime").split("\\*");
		int skillLevel = getSkillLevel();
		// Description and petSkillTime both hold one entry per level; the '#' in the chosen
		// description becomes that level's time value, so level 2 uses the second of each.
		String[] des = str.split("\\*");
		str = LangUtil.getLangString(des[skillLevel-1]);
		str = str.replace("#", strs[skillLevel-1]);
		FontUtil.getDefalutFont(str);
		detail.setText(str);
	}
	
	public void updateCurSkill() {
		if(GameNetData.petcurSkillId == id){
			ui.getComponent("pet_skill_gou1").setVisible(true);
		}
		else{
			ui.getComponent("pet_skill_gou1").setVisible(false);
		}
	}
	
	public int getSkillType(){
		return Data_Load.readValueInt("data/localData/tbl_petskill", ""+id, "petSkillType");
	}
	
	public void onTouchEvent(MotionEvent event){
		ui.onTouchEvent(event);
	}

	public void run() {
		if (levelUP) {
			levelUpOffset += 5;
			imgLevelUp.setWorldXY(0, levelUpOffset);
			// The marker stops once it has risen more than half the icon height; for a 90-unit
			// icon that is after 10 calls, at offset 50.
			if (levelUpOffset>btnIcon.getHeight()/2) {
				levelUP = false;
				imgLevelUp.setVisible(false);
				levelUpOffset = 0;
			}
		}
		
	}
	
	/**
	 * 高度
	 */
	public float getItemHeight() {
		return back.getHeight();
	}
	/**
	 * 宽度
	 */
	public float getItemWidth() {
		return back.getWidth();
	}
	
	public float getY() {
		return back.getY();
	}
	/*
	 * 绘制
	 * @param x
	 * @param y
	 */
	public void paint(float x, float y){
		 setXY(x, y);
		 back.paint();
	}
	/*
	 * 设置层级x，y坐标
	 * @param x
	 * @param y
	 */
	public void setXY(float x, float y){
		// Moves the panel and its children to (x, y), passing the panel's current position as
		// well.
		back.setXYWithChilds(x, y, back.getX(), back.getY());
	}
	
	public float getBtnBuyY() {
		return btnIcon.getY();
	}
	
	/* 释放UI资源 */
	public void release(){
		// Unloads the atlases that loadAssetManager loaded.
		ui.unLoadAllTextureAtlas();
	}
}
