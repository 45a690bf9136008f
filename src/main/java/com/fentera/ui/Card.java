/*
 * Models one vegetable card: its stats, read from the local data tables by id, star, grade and
 * sprite row, and the button that shows it on screen. Stat getters such as getProperty, getZhanli
 * and getSkillAddAtk add the bonuses parsed from the card's own JSON and skill strings to the
 * table values. The widgets follow a fixed call order: initialize loads this card's layout,
 * initButton binds the button and builds the name label, updateButton sets visibility for the
 * current type, the paint methods draw, and releaseButton unloads. The type field picks one of
 * three display modes (0, 1, TYPE_HAVE). Ids 98 and 99 are special cases that use a fixed level of
 * 99 and take their data row from the star count.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

/**
 * Cloneable through Object.clone, which is shallow, so a clone shares the equip, gemArray and
 * widget references with the original.
 */
public class Card implements Cloneable {
	/**
	 * Display mode for an owned card; updateButton compares type against 0, 1 and this value.
	 */
	public static final int TYPE_HAVE = 0x02;
	public static final int EQUIP_P1 = 0;
	public static final int EQUIP_P2 = 1;
	public static final int EQUIP_P3 = 2;
	public static final int EQUIP_P4 = 3;
	public static final int EQUIP_NONE = 0xFFFFFFFF;
	/**
	 * TYPE_CANMIX (0) and TYPE_NOMIX (1) are the two modes for cards not yet owned;
	 * drawChipProgress draws its bar only for TYPE_NOMIX.
	 */
	final static int  TYPE_CANMIX = 0;
	final static int TYPE_NOMIX = 1;
	
	CCButton buttonUI;
	/**
	 * One layout shared by all cards, loaded by initializeUI; instance methods use ButtonUI
	 * instead.
	 */
	public static Component ui;
	/**
	 * This card's own layout root, loaded by initialize(); it must be loaded before initButton or
	 * updateButton runs.
	 */
	Component ButtonUI;
	/**
	 * For type 1 this is set from outside; for TYPE_HAVE updateButton recomputes it from the
	 * evolution table.
	 */
	int max_chip_num;

	int current_chip_num;
	int add_exp;
	long max_exp;
	long old_max_exp;
	long current_exp;
	long old_exp;
	int id;
	public static final String cardButtonStr="card";
	CCImageView image;
	CCImageView imgFenGeFu;
	/**
	 * Filled by updateButton, which shows only the image whose position matches star.
	 */
	CCImageView[] imgStarArray = new CCImageView[4];
	CCImageView imgProgress;
	CCImageView imgProgressK;
	int level;

	/**
	 * Set by setLevel when the new level is strictly higher than the previous one.
	 */
	public boolean needlevelUp;
	int oldLevel;
	CCLabelAtlas lab_current_chip_num;
	CCLabelAtlas lab_max_chip_num;
	CCLabel label_name;
	/**
	 * Four equipment ids from setEquip; 0 marks an empty slot, which updateButton draws as an add
	 * icon.
	 */
	int[] equip;
	int type;
	int need_chip_id;
	int star;
	int attack;
	int hp;
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	int grade = 1;
	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	String info;

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public int getAdd_exp () {
		return add_exp;
	}

	public void setAdd_exp(int add_exp) {
		this.add_exp = add_exp;
	}

	public long getMax_exp() {
		return max_exp;
	}
	public long getOldMax_exp() {
		return old_max_exp;
	}

	public void setOldMax_exp(long max_exp) {
		this.old_max_exp = max_exp;
	}

	public void setMax_exp(long max_exp) {
		this.max_exp = max_exp;
	}

	
	public long getCurrent_exp() {
		return current_exp;
	}
	public long getOld_exp() {
		return old_exp;
	}

	public void setOld_exp(long old_exp) {
		this.old_exp = old_exp;
	}
	/**
	 * Moves the previous value into old_exp, so two calls in a row keep only the most recent old
	 * value.
	 */
	public void setCurrent_exp(long current_exp) {
		this.old_exp = this.current_exp;
		this.current_exp = current_exp;
	}
	/**
	 * Growth rate is INDEX_levelAttack divided by 100 as a float, so a table value of 250 gives
	 * 2.5.
	 */
	public float getChengZhang() {
		int spriteID = getSpriteID();

				
		// Cards 98 and 99 ignore the stored spriteID and derive the row from star: card 98 at star
		// 1 uses row 69, card 99 at star 2 uses row 66.
		if (id == 98) {
			spriteID = getStar()-1+69;
		}
		if (id == 99) {
			spriteID = getStar()-1+65;
		}
		float chengzhang = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID + "", "INDEX_levelAttack")/(float)100;
		System.out.println("chengzhang = "+chengzhang);
		return chengzhang;
	}
	public int getAttack() {
		// Recomputed from getProperty on every call and cached in the field, so a value passed to
		// setAttack is replaced on the next get.
		attack = getProperty()[0];
		return attack;
	}

	public void setAttack(int attack) {
		this.attack = attack;
	}

	public int getHp() {
		hp =  getProperty()[2];

		return hp;
	}

	public void setHp(int hp) {
		this.hp = hp;
	}

	public int getZhanli() {
		// Power is fightNum scaled by level, grade and equipped count, each as (1 + n/100), then
		// by (1 + lv/100) per skill, then truncated and added to fightNumPlus. Example: fightNum
		// 1000, level 20, grade 5, two equips: 1000 × 1.2 × 1.05 × 1.02 = 1285.2, truncated to
		// 1285.
		int fightNum = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", getId()+"_"+getStar(), "fightNum");
		int fightNumPlus = Data_Load.readValueInt("data/localData/tbl_vegetable_advanced", getId()+"_"+getGrade(), "fightNumPlus");
		int equipNum = 0;
		for (int i = 0; i < equip.length; i++) {
			// Only positive ids count as equipped; 0 marks an empty slot.
			if (equip[i]>0) {
				equipNum++;
			}
		}
		
		// Null when the skill string is null or empty; otherwise each row is [skill id, skill
		// level].
		int[][] skillArray = getCompseNeedIds(getSkillAttrArry());
		float zhanli = fightNum 
		* ((float)getLevel()/100+1)
		* ((float)getGrade()/100+1) 
		* ((float)equipNum/100+1);
		int zhanli1;
		if (skillArray != null) {
			for (int i = 0; i < skillArray.length; i++) {
				zhanli = (float)zhanli * ((float)skillArray[i][1]/100+1);
			}
		}
		zhanli1 = (int) zhanli;
		return fightNumPlus + zhanli1;
	}
	public int getCrit() {
		int crit = getProperty()[1];
		return crit;
	}
	
	public int getLevel() {
		int cardLV = level;
		// Level is forced to 99 for these two ids; setLevel still records the stored value.
		if (id==98||id==99) {
			cardLV = 99;
		}
		return cardLV;
	}
	public int getOldLevel() {
		return oldLevel;
	}

	public void setLevel(int level) {
		// needlevelUp becomes true only on a strict increase; an equal or lower level clears it.
		oldLevel = this.level;
		this.level = level;
		if (oldLevel<this.level) {
			needlevelUp = true;
		}else {
			needlevelUp = false;
		}
	}

	public int[] getEquip() {
		return equip;
	}
	
	
	public String getEquip(int[] eq) {
		// Joins the ids with commas, so {3,0,7,0} becomes "3,0,7,0", the format setEquip reads
		// back; an empty array gives "".
		StringBuffer sb  = new StringBuffer();
		for (int i = 0; i < eq.length; i++) {
			int eqID = eq[i];
			sb.append(String.valueOf(eqID));
			if (i!=eq.length-1) {
				sb.append(",");
			}
		}
		return sb.toString();
		
	}

	public void setEquip(String eqId) {
		// Splits on commas into a fixed four-slot array. Fewer values leave the trailing slots 0,
		// a fifth value indexes past the array and throws, and an empty segment such as "1,,2"
		// throws NumberFormatException.
		int[] equipID = new int[4];
		StringBuffer sb = new StringBuffer();
		int count = 0;
		for (int k = 0; k < eqId.length(); k++) {
			char cc = eqId.charAt(k);
			if (String.valueOf(cc).equals(",")) {
				equipID[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());
			}else {
				sb.append(cc);
			}
		}
		// The last value has no comma after it, so it is stored after the loop; a trailing comma
		// makes this parse an empty string and throw.
		equipID[count] = Integer.parseInt(sb.toString());
		this.equip = equipID;
	}

	public int getCurrent_chip_num() {
		return current_chip_num;
	}

	public void setCurrent_chip_num(int current_chip_num) {
		this.current_chip_num = current_chip_num;
	}

	public int getMax_chip_num() {
		return max_chip_num;
	}

	public void setMax_chip_num(int max_chip_num) {
		this.max_chip_num = max_chip_num;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getNeed_chip_id() {
		return need_chip_id;
	}

	public void setNeed_chip_id(int need_chip_id) {
		this.need_chip_id = need_chip_id;
	}
	
	int spriteID;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}


	/**
	 * Sets only the id; every other field keeps its default, and grade starts at 1.
	 */
	public Card(int id) {
		setId(id);

	}
	String jewelIdArry;
	
	public void setJewelIdArry(String jewelId) {
		// Keeps the raw string for getJewelIdArry and parses it into gemArray with the same comma
		// rules and four-slot limit as setEquip.
		jewelIdArry = jewelId;
		int[] jewelID = new int[4];
		StringBuffer sb = new StringBuffer();
		int count = 0;
		for (int k = 0; k < jewelId.length(); k++) {
			char cc = jewelId.charAt(k);
			if (String.valueOf(cc).equals(",")) {
				jewelID[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());
			}else {
				sb.append(cc);
			}
		}
		jewelID[count] = Integer.parseInt(sb.toString());
		this.setGemArray(jewelID);
	}
	public String getJewelIdArry() {
		return jewelIdArry;
	}
	String props;
	public void setPropertyArry(String property) {
		// JSON object string whose atk, crit and hp keys are read by getProperty and getEquipAtk.
		this.props = property;
	}
	String skillAttrArry;
	/**
	 * Pairs in the form "id*level|id*level", parsed by getCompseNeedIds.
	 */
	public void setSkillAttrArry(String skill) {
		this.skillAttrArry = skill;
	}
	public String getSkillAttrArry() {
		return skillAttrArry;
	}
	public String getPropertyArry() {

		return this.props;
	}
	public int[] getCanEquipID() {
		// Reads advanceIds for this id and grade and splits it on '|' into four slots, so
		// "101|102|103|104" gives one equipment id per slot; updateButton looks up empty slots by
		// the same index.
		String eqid = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", id+"_"+grade, "advanceIds");
		int[] canEqID = new int[4];
		StringBuffer sb = new StringBuffer();
		int count = 0;
		for (int k = 0; k < eqid.length(); k++) {
			char cc = eqid.charAt(k);
			if (String.valueOf(cc).equals("|")) {
				canEqID[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());
			}else {
				sb.append(cc);
			}
		}
		canEqID[count] = Integer.parseInt(sb.toString());	
		return canEqID;
	}
	public static void initializeUI() {

		// Loads the shared static layout; releaseUI must be called afterwards to unload its
		// atlases.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shucaifenye_1_json));
		ui.loadAllTextureAtlas(false);	

	}

	public static void releaseUI() {
		ui.unLoadAllTextureAtlas();
	}

	public void initialize() {
		// Loads a separate copy of the same layout so that each card owns its widgets.
		ButtonUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shucaifenye_1_json));
		ButtonUI.loadAllTextureAtlas(false);	

	}
	public void releaseButton() {
		// updateButton dereferences label_name, so initButton must run again after this before
		// updateButton is called.
		ButtonUI.unLoadAllTextureAtlas();
		label_name = null;
	}
	
	
	public void initButton(com.fentera.GameEngine.Module module,Component ui) {
		ButtonUI.init();
		// The button is named "card" + id, so touch handlers can tell cards apart through
		// getButtonName; the module listens on both the button and the layout root.
		buttonUI = (CCButton) ButtonUI.getComponent("maincard_Button_push");
		buttonUI.setPadAjust(false);
		CCPanel component = (CCPanel) buttonUI.getComponent("maincard_head_Panel_bottom");
		buttonUI.setName(cardButtonStr+id);
		buttonUI.addUITouchListener(module);
		ButtonUI.addUITouchListener(module);
		imgProgress = (CCImageView) ButtonUI.getComponent("maincard_Button_botton_bar");
		imgProgressK = (CCImageView) ButtonUI.getComponent("maincard_Button_botton");
		image = (CCImageView) ButtonUI.getComponent("maincard_top_name_panle");
		String name = LangUtil.Client + 
				Data_Load.readValueString("data/localData/tbl_vegetable_advanced", id+"_"+grade, "name");
		name = LangUtil.getLangString(name);
		// Owned cards append their grade, so grade 3 adds "+3".
		if (type == 0x02) {
			name += "+"+grade;
			
		}
		float f_zoom = 0.6f;
		int labelColor = -11063801;
		// The English build uses a smaller text zoom.
		if (Config.config_en) {
			f_zoom = 0.45f;
		}
		
		label_name = new CCLabel("name", name, TextBox.HCENTER, f_zoom, image.getWidth(), GameConfig.SH, labelColor);
		label_name.setText(name, TextBox.HCENTER);
		// Centres the label in the name image: for an image at x 10 with width 100 and a label 60
		// wide, x = 10 + 20 = 30.
		label_name.setX(image.getX() + (image.getWidth() - label_name.getWidth()) / 2);
		label_name.setY(image.getY() + (image.getHeight() - label_name.getHeight()) / 2);
		image.add(label_name);

	}
	public void updateButton() {
		 
		// Widgets are looked up again on each call. Only the star image matching star (1 to 4) is
		// shown; star 0 or above 4 shows none.
		for (int i = 0; i < imgStarArray.length; i++) {
			CCImageView imgStar = imgStarArray[i] = (CCImageView) ButtonUI.getComponent("maincard_head_star"+(i+1));
			if (i+1==star) {
				imgStar.setVisible(true);
			}else {
				imgStar.setVisible(false);
			}
		}
		
		CCImageView imgMixText = (CCImageView) ButtonUI.getComponent("maincard_head_word_combin");
		imgMixText.setVisible(false);
		imgFenGeFu = (CCImageView) ButtonUI.getComponent("maincard_number_xiegang");
		imgFenGeFu.setVisible(false);
		CCImageView imgHint = (CCImageView) ButtonUI.getComponent("maincard_add_red01");
		imgHint.setVisible(false);
	 CCImageView imgIcon = (CCImageView) ButtonUI.getComponent("maincard_head_player");
		String icon = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", id+"_"+star, "meta");
		String path = "texture/role/"+icon+".png";
		// Modes 0 and 1 use the "_an" variant of the portrait.
		if ((type == 1)||(type == 0)) {
			path = "texture/role/"+icon+"_an"+".png";

		}
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);
		CCImageView imgIconK= (CCImageView) ButtonUI.getComponent("maincard_head_GA1");
		CCImageView[] imgEquipIcon = new CCImageView[4];
		for (int i = 0; i < imgEquipIcon.length; i++) {
			// Slots are bound in reverse, so slot 0 uses maincard_add_empty_4.
			imgEquipIcon[i] = (CCImageView) ButtonUI.getComponent("maincard_add_empty_"+(4-i));
		}
		if (type==0) {
			for (int i = 0; i < imgStarArray.length; i++) {
				imgStarArray[i].setVisible(false);
			}
			for (int i = 0; i < imgEquipIcon.length; i++) {
				imgEquipIcon[i].setVisible(false);
			}
			imgProgress.setVisible(true);
			imgProgressK.setVisible(true);
			imgMixText.setVisible(true);
			imgIconK.setAtlasRegion(atlasRegion);
			imgIconK.setVisible(true);
			imgHint.setVisible(true);
		}else if (type == 1) {
			for (int i = 0; i < imgStarArray.length; i++) {
				imgStarArray[i].setVisible(false);
			}
			for (int i = 0; i < imgEquipIcon.length; i++) {
				imgEquipIcon[i].setVisible(false);
			}
			imgProgressK.setVisible(true);
			lab_current_chip_num = ((CCLabelAtlas) ButtonUI.getComponent("maincard_number_left"));
			lab_current_chip_num.setNumber(String.valueOf(current_chip_num));
			lab_max_chip_num = ((CCLabelAtlas) ButtonUI.getComponent("maincard_number_right"));
			lab_max_chip_num.setNumber(String.valueOf(max_chip_num));
			imgIconK.setVisible(false);
			// Hint lights once enough chips are collected.
			if (current_chip_num>=max_chip_num) {
				imgHint.setVisible(true);	
			}
		}else if (type == TYPE_HAVE) {
			imgProgress.setVisible(false);
			imgProgressK.setVisible(false);
			for (int i = 0; i < imgEquipIcon.length; i++) {
				imgEquipIcon[i].setVisible(true);
			}
			TextureAtlas.AtlasRegion atlasRegion1;
			// The grade frame is zero-padded below 10: grade 3 loads card_s03 and grade 12 loads
			// card_s12.
			if (getGrade()<10) {
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/role/card_s0"+getGrade()+".png");
			}else {
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/role/card_s"+getGrade()+".png");
			}
			imgIconK.setAtlasRegion(atlasRegion1);
			imgIconK.setVisible(true);
			int[] eqID = getCanEquipID();
			
			for (int i = 0; i < equip.length; i++) {
				
				String path1;
				// A filled slot shows the equipment's meta image. An empty slot shows add3 and
				// lights the hint only when the item is held or can be mixed, the level meets
				// needVegLv, and the grade is below maxGrade; otherwise it shows add2.
				if (equip[i]!=0) {
					path1 = "texture/equipment/"+Data_Load.readValueString("data/localData/tbl_equip", equip[i]+"", "meta")+".png";
				}else {
					int id = eqID[i];
					int needVegLv = Data_Load.readValueInt("data/localData/tbl_equip", id+"", "needVegLv");
					if (((UI_Package.getItemUseCount(4, id) <= 0) && (!UI_CardStrength1.checkMixCount(id))) || (getLevel() < needVegLv || getGrade() >= UI_CardStrength1.maxGrade)) {
						path1 = TextureDef.equipment_ui_add2_120_png;
						
					}else {
						imgHint.setVisible(true);
						path1 = TextureDef.equipment_ui_add3_120_png;
					}
				}
				
				atlasRegion1 = ResourceManager.getAtlasRegion(path1);
				imgEquipIcon[i].setAtlasRegion(atlasRegion1);
			}

			// Chip counts come from the package count of this star's upgrade item, replacing any
			// value set earlier.
			current_chip_num = UI_Package.getItemUseCount(7,Integer.parseInt((Data_Load.readValueString("data/localData/tbl_vegetable_evolution", getId()+"_"+getStar(), "upStarNeedId"))));
			max_chip_num =Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", getId()+"_"+getStar(), "upStarNeedIdNums"); 
			if (current_chip_num>=max_chip_num) {
				imgHint.setVisible(true);	
			}
		}
		String name = LangUtil.Client + 
				Data_Load.readValueString("data/localData/tbl_vegetable_advanced", id+"_"+grade, "name");
		name = LangUtil.getLangString(name);
		if (type == 0x02) {
			name += "+"+grade;
			
		}
		// The name is refreshed and recentred on x only; y stays as set in initButton.
		label_name.setText(name, TextBox.HCENTER);
		label_name.setX(image.getX() + (image.getWidth() - label_name.getWidth()) / 2);
		
	}
	public String getButtonName() {
		return buttonUI.getName();
	}
	public void setWorldXY(float x, float y) {
		buttonUI.setWorldXY(x, y);
	}
	public void setXYWithChilds(float x, float y) {
		buttonUI.setXYWithChilds(x, y);
	}
	public void setXY(float X, float Y) {
		buttonUI.setXYWithChilds(X, Y, buttonUI.getX(), buttonUI.getY());
		
	}
	public void setX(float x) {
		buttonUI.setXYWithChilds(x, 0, 0, 0);
		buttonUI.setX(x);
	}
	public CCButton getButtonUI() {
		return buttonUI;
	}
	public void setY(float y) {
		buttonUI.setY(y);
		buttonUI.setXYWithChilds(buttonUI.getX(), y);
	}
	
	/**
	 * Positions the button and paints it; the chip bar is drawn afterwards so it appears on top.
	 */
	public void paintCardButton(float x, float y) {
		setXY(x, y);	
		buttonUI.paint();
		drawChipProgress();
		
	}
	public void paintCard() {
		buttonUI.paint();
		drawChipProgress();
	}
	public void drawChipProgress() {
		// Runs only for type 1 with a positive maximum, which also keeps the division below away
		// from zero.
		if (max_chip_num <= 0 ||type == TYPE_HAVE||type == TYPE_CANMIX) return;
		imgProgress.setVisible(false); //设置进度条图片在画进度的时候不可见
		TextureAtlas.AtlasRegion region = imgProgress.getAtlasRegion();
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		// Clip width is proportional to progress: a 200-pixel region at zoom 1 with 3 of 5 chips
		// gives 120.
		float clip_w = region.getRegionWidth()*GameConfig.f_zoom*current_chip_num/(float)max_chip_num;
		if (clip_w>0) {
			boolean clip = DrawUtil.clipBegin(imgProgress.getX(), imgProgress.getY()-region.getRegionHeight(), clip_w, region.getRegionHeight()*GameConfig.f_zoomy*3);
			DrawUtil.draw(region, imgProgress.getX(), imgProgress.getY(), 0, 0, imgProgress.getZoom(), imgProgress.getZoom(), imgProgress.getRotation(), imgProgress.isFlipX(), imgProgress.isFlipY());
			// clipEnd is called only when clipBegin reported that a clip was started.
			if (clip) {
				DrawUtil.clipEnd();	
			}
		}
		if (type == TYPE_NOMIX) {
			// The chip labels and the divider are hidden from the normal paint and drawn here,
			// after the bar.
			lab_current_chip_num.setVisible(false);
			region = lab_current_chip_num.getAtlasRegion();
			lab_current_chip_num.draw(region);
			lab_max_chip_num.setVisible(false);
			region = lab_max_chip_num.getAtlasRegion();
			lab_max_chip_num.draw(region);
			imgFenGeFu.setVisible(false);
			region = imgFenGeFu.getAtlasRegion();
			imgFenGeFu.draw(region);
		}
		
	}
	public void onTouchEvent(MotionEvent event) {
		buttonUI.onTouchEvent(event);
	}
	public float getButtonWidth() {

		return buttonUI.getWidth();
	}
	public float getButtonHeight() {
		return buttonUI.getHeight();
	}
	public float getY() {
		return buttonUI.getY();
	}
	public float getX() {
		return buttonUI.getX();
	}
	public int getSpriteID() {
		return spriteID;
	}

	public void setSpriteID(int id) {
		this.spriteID = id;
	}
	public int[] getProperty() {
		// Returns {atk, crit, hp}. The JSON props add their bonuses, card 99 taking only hp and
		// every other card atk plus an optional crit. A missing crit prints a stack trace and
		// leaves the bonus at 0.
		int propHp = 0;
		int propAtk = 0;
		int propCrite = 0;
		if ((getPropertyArry()!=null)&&(!getPropertyArry().equals(""))) {
			JsonValue data = new JsonReader().parse(getPropertyArry());
			System.out.println("data = "+data);
			if (getId() == 99) {
				propHp = data.getInt("hp");
			}else {

				propAtk = data.getInt("atk");

				try{
					propCrite = data.getInt("crit");
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		int spriteID = getSpriteID();
		if (id == 98) {
			spriteID = getStar()-1+69;
		}
		if (id == 99) {
			spriteID = getStar()-1+65;
		}

		int Crite = 0;
		int Atk = 0;
		int Hp = 0;
		int INDEX_attack = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_attack");
		int INDEX_levelAttack = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_levelAttack");
	
		
		if (getId() == 99) {
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_hp");
			// Integer maths: propHp 50, INDEX_hp 1000, level 99 and levelAttack 250 give 1000 + 50
			// + 98 × 250 / 100 = 1295.
			Hp = propHp+INDEX_hp+(getLevel()-1)*INDEX_levelAttack/100;
		}else if (getId() == 98) {
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_hp");
			Atk = propAtk+INDEX_attack+(getLevel()-1)*INDEX_levelAttack/100;
			// For card 98, crit comes from the INDEX_hp column plus the props crit.
			Crite = propCrite + INDEX_hp;
		}else {
			int i = propAtk+INDEX_attack;
			try{
				Atk = i + (getLevel()-1)*INDEX_levelAttack/100;
				Crite = propCrite;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new int[]{Atk,Crite,Hp};
	}
	public static int[] getProperty(int id, int spriteID1,int star, String props,int level) {
		// Uses parameters in place of fields; unlike getLevel, nothing forces level to 99 for ids
		// 98 and 99, so the caller must pass the level to use.
		int propHp = 0;
		int propAtk = 0;
		int propCrite = 0;
		if ((props!=null)&&(!props.equals(""))) {
			JsonValue data = new JsonReader().parse(props);
			System.out.println("data = "+data);
			if (id == 99) {
				propHp = data.getInt("hp");
			}else {

				propAtk = data.getInt("atk");

				try{
					propCrite = data.getInt("crit");
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		int spriteID = spriteID1;
		if (id == 98) {
			spriteID = star-1+69;
		}
		if (id == 99) {
			spriteID = star-1+65;
		}

		int Crite = 0;
		int Atk = 0;
		int Hp = 0;
		int INDEX_attack = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_attack");
		int INDEX_levelAttack = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_levelAttack");
	
		
		if (id == 99) {
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_hp");
			Hp = propHp+INDEX_hp+(level-1)*INDEX_levelAttack/100;
		}else if (id== 98) {
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_hp");
			Atk = propAtk+INDEX_attack+(level-1)*INDEX_levelAttack/100;
			Crite = propCrite + INDEX_hp;
		}else {
			int i = propAtk+INDEX_attack;
			int i1 = (level-1)*INDEX_levelAttack;
			try{
				Atk = i + i1/100;
				Crite = propCrite;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new int[]{Atk,Crite,Hp};
	}
	public int[] getPropertyWithOutEquip() {
		// Uses the same table formulas as getProperty with no props bonuses, so crit is 0 for
		// every card except 98.
		int spriteID = getSpriteID();

				
		if (id == 98) {
			spriteID = getStar()-1+69;
		}
		if (id == 99) {
			spriteID = getStar()-1+65;
		}

		int Crite = 0;
		int Atk = 0;
		int Hp = 0;
		int INDEX_attack = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_attack");
		int INDEX_levelAttack = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_levelAttack");
		if (getId() == 99) {
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_hp");
			Hp = INDEX_hp+(getLevel()-1)*INDEX_levelAttack/100;
		}else if (getId() == 98) {
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", spriteID+"", "INDEX_hp");
			Atk = INDEX_attack+(getLevel()-1)*INDEX_levelAttack/100;
			Crite = INDEX_hp;
		}else {
			Atk = INDEX_attack+(getLevel()-1)*INDEX_levelAttack/100;
			Crite = 0;
		}
		return new int[]{Atk,Crite,Hp};
	}
	/**
	 * 获取装备属性Atk加成
	 */
	public int getEquipAtk() {
		// Returns only the atk bonus from props, or 0 when props is null or empty.
		int i = 0;
		if ((getPropertyArry()!=null)&&(!getPropertyArry().equals(""))) {
			JsonValue data = new JsonReader().parse(getPropertyArry());
			if (data != null) {
				JsonReader jr = new JsonReader();
				i = jr.parse(getPropertyArry()).getInt("atk");	
			}
			
		}
		return i;
	}
	
	int[] gemArray;

	public int[] getGemArray() {
		return gemArray;
	}

	public void setGemArray(int[] gemArray) {
		this.gemArray = gemArray;
	}
	
	public static int[][] getCompseNeedIds(String string) {
		// '*' separates a skill id from its level and '|' separates pairs, so "12*3|15*0" gives
		// {{12,3},{15,0}}. It buffers at most 10 pairs and trims to count+1 rows; a pair without
		// '*' keeps level 0.
		if (string==null||string.equals("")) {
			return null;
		}else {
			int[][] needId = new int[10][2]; 
			StringBuffer sb = new StringBuffer();
			int count = 0;
			int index = 0;
			for (int k = 0; k < string.length(); k++) {
				char cc = string.charAt(k);
				if (String.valueOf(cc).equals("|")) {
					needId[count][index] = Integer.parseInt(sb.toString());
					index = 0;
					count ++;
					sb.delete(0, sb.length());
				}else if (String.valueOf(cc).equals("*")) {
					needId[count][index] = Integer.parseInt(sb.toString());
					index ++;
					sb.delete(0, sb.length());
				}else {
					sb.append(cc);
				}
			}
			needId[count][index] = Integer.parseInt(sb.toString());

			int[][] array = new int[count+1][2];
			for (int i = 0; i < array.length; i++) {
				array[i][0] = needId[i][0];
				array[i][1] = needId[i][1];
			}
			return array;
		}
	
	}
	/**
	 * Skills unlocked by the card's grade get at least level 1.
	 * @param string
	 * @return
	 */
	public int[][] getCompseNeedIds2(String string) {
		int[][] skillArray = getCompseNeedIds(string);
		String SKILL_UNLOCK_GRADE = Data_Load.readValueString("data/localData/tbl_constant", "SKILL_UNLOCK_GRADE", "v");
		int[] skillGrade = UI_Skill.getSkillGradeArray(SKILL_UNLOCK_GRADE);
		if (skillArray!=null) {
			for (int k = 0; k < skillArray.length; k++) {
				// A level-0 skill at index k ≥ 1 is raised to 1 once grade reaches
				// skillGrade[k-1]; skill 0 is never raised. With unlock grades {3,6} and grade 4,
				// skill 1 is raised but skill 2 is not.
				if ((skillArray[k][1] <= 0 && (k <= 0 || getGrade() < skillGrade[k - 1]))|| skillArray[k][1] >= 1) {
					continue;
				}
				skillArray[k][1] = 1;
			}
			return skillArray;
		}else {
			return skillArray;
		}
		
	}
	/**
	 * 获取技能基础攻击加成
	 * @param jinengID 技能ID
	 * @return
	 */
	public int getSkillBaseValue(int jinengID) {
		int i = 0;
		try {
			// A failed lookup is swallowed and the result stays 0.
			i = Data_Load.readValueInt("data/localData/tbl_skill", jinengID+"", "baseValue");
		} catch (Exception e) {
		}
		return i;
	}
	/**
	 * 获取每级增加的攻击力
	 * @param jinengID 技能ID
	 * @return
	 */
	public int getSkillupValue(int jinengID) {
		int i = 0;
		try {
			i = Data_Load.readValueInt("data/localData/tbl_skill", jinengID+"", "upValue");
		} catch (Exception e) {
		}
		return i;
	}
	/**
	 * 获取技能Atk加成
	 * @return
	 */
	public int getSkillAddAtk() {
		int atk = 0;
		// Adds only skills with level above 0 and atkNum 1, each as base/1000 + up × (lv−1)/1000
		// with integer division; base 5000, up 500 and level 3 give 5 + 1 = 6.
		int[][] skillArray = getCompseNeedIds2(getSkillAttrArry());
		if (skillArray == null) {
			return atk;
		}
		for (int i = 0; i < skillArray.length; i++) {
			int id = skillArray[i][0];
			int lv = skillArray[i][1];
			if (lv>0) {
				int atkNum = Data_Load.readValueInt("data/localData/tbl_skill", id+"", "atkNum");
				if (atkNum == 1) {
					atk += getSkillBaseValue(id)/1000 + getSkillupValue(id)*(lv-1)/1000;

				}
			}
			
			
		}
		return atk;
	}
	/**
	 * Protected, so only this package and subclasses can copy a card.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		
		return super.clone();
	}
}
