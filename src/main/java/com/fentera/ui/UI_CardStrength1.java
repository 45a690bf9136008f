/*
 * Builds and drives the detail screen for one card: its model or image, star row, four equipment
 * slots, chip progress toward the next star, and the attack or HP, experience and growth numbers.
 * loadAssetManager must run before initialize, which must run before the per-frame run and paint
 * calls; release undoes the loading. Other modules pass results back through static fields and
 * setters (setUpdate, setShowEffect, setShowLevelUp, setShowEquipOn/Off), and run picks them up on
 * the next frame. When that happens, run swaps in the new card and rebuilds every widget through
 * updateCard. It also steps the particle effects and the slot fly-in animation, then opens the
 * level-up screen once the effect finishes.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.request.VegAdvanceReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

/**
 * Depends on the engine module lifecycle: every widget is looked up from the loaded UI tree by
 * name, so each lookup assumes the layout file contains that name.
 */
public class UI_CardStrength1 extends com.fentera.GameEngine.Module {
	/**
	 * The card must be set here, because loadAssetManager already reads its id to choose which
	 * models to load.
	 */
	public UI_CardStrength1(Card card){
		this.card = card;
		
	}
	
	CCLabel labTime;
	int addMoney;
	CCPanel bottomPanel;
	CCButton btnSkillValueTime;
	CCImageView imgMaxSkillValue;
	CCLabel labSkillTime;
	private float init_x;
	private float init_y;
	int tempBase;
	String tempText;
	Card card;
	/**
	 * Asset path per star, indexed by star minus one, so a star value must be 1 to 4.
	 */
	String path[];
	/**
	 * Spine file per star, with the same indexing as path; an entry stays null when the player
	 * table has no spine name for that star.
	 */
	String str_Veg_json[];
	private Component ui;
	private CCImageView vegImg;
	private SpineUtil vegSpine;
	private int color = -1;
	
	private float zi_scale = 0.6f;
	
	
	private int btnType = 0;// 0介绍1图鉴2技能
	private float btn_move_y;
	private boolean isMoving;
	private float off_y;
	final float Y_MOVE_STEP = 3.0f;
	CCButton[] btnSel = new CCButton[3];// 选中或没选中的按钮
	CCImageView[] imgSel = new CCImageView[3];// 被选中的按钮
	/**
	 * When true, run skips the slot fly-in and starts the level-up effect at once, then clears the
	 * flag.
	 */
	public static boolean isOneKeyAdvance = false;
	
	
	float panel_y;
	float panel_h;
	private boolean isPanMove;
	float des_move_y;
	CCImageView imgZi1;
	CCImageView imgZi2;
	CCImageView imgZi3;
	CCImageView imgFenGeFu;
	
	private float[][] euipIconPos;
	
	private CCButton[] btnEuipIcon;
	private CCImageView[] imgPlus;
	private boolean[] isShowlight;
	/**
	 * Set by setUpdate and setShowEffect; run then replaces card with updateCard and rebuilds the
	 * screen.
	 */
	public static boolean isFlash = false;
	static boolean returnTeach=false;
	static Card updateCard;
	/**
	 * Kept until the level-up effect completes, then passed to UI_CardLvUp together with
	 * updateCard.
	 */
	public static Card oldone;// 升级和升星前的卡牌
	public static boolean isShowEffect =false;// 播放装备脱落效果
	/**
	 * oldAtk holds the total shown by the previous updateCard call and currentAtk holds the latest
	 * one; both go to UI_CardLvUp.
	 */
	public int oldAtk;
	public int currentAtk;
	public static boolean isShowLevelUp = false;// 是否显示升级升星过程
	/**
	 * Gates the level-up effect in run; set right away for a star-up, or after the fly-in finishes
	 * for a grade-up.
	 */
	public static boolean isLevelUp = false;// 是否显示升级升星过程
	public static boolean isShowEquipOn = false;
	public static boolean isShowEquipOff = false;
	public static int lvUpTitle;
	public static int maxGrade = 0; // 进阶上限
	private ParticleEffect EffLEVELUP02;
	private ParticleEffect EffRevivehint;
	private ParticleEffect EFF_Revivehint03JinJie;
	private ParticleEffect EFF_Revivehint03JinHua;
	public static ParticleEffect EffEquipOn;// 装备上特效 
	public static ParticleEffect[] EffEquipOff;// 所有装备脱落特效
	private String clipId;
	public CCButton btnJinjie,btnJinhua;
	public boolean isCanJinJie;
	public boolean isCanJinHua;
	/**
	 * Slot index 0 to 3 that was last tapped or taught; run centres EffEquipOn on this slot.
	 */
	private int selEquipPos; // 当前选中的装备位置
	
	@Override
	public void loadAssetManager() {
		// Loads the equipment atlas and the card layout with its atlases, then prepares one asset
		// per star from the evolution table.
		ResourceManager.addTextureAtlas(OtherImageDef.equipUITexture_atlas);
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_kapianjiemian_json));
		ui.loadAllTextureAtlas(false);
		
		path = new String[4];
		str_Veg_json = new String[4];
		
		//tbl_vegetable_evolution
		for(int i=0;i<4;i++){
			// The row key is the card id, an underscore and the star, so card 12 at star 2 reads
			// row 12_2.
			String spriteID = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId()+"_"+(i+1), "spriteId");
		// Cards 98 and 99 use a static image from the equipment UI atlas instead of a spine model,
		// so no spine data is loaded for them.
		if(card.getId()==98){
			path[i] = "otherImage/equipUI/"+spriteID+".png";
		}
		else if(card.getId()==99){
			path[i] = "otherImage/equipUI/"+spriteID+".png";
		}else{
		// For other cards, the sprite id maps to a spine name; the spine is loaded only when that
		// name exists.
		path[i] = Data_Load.readValueString("data/localData/tbl_data_player", spriteID,"INDEX_SPINENAME");
		if(path[i]!=null){
		str_Veg_json[i] = "spine/" + path[i];
		SpineData.load(str_Veg_json[i]);
		}
		}
		}
		
		Skill.initialize();
		// These particle files are unloaded again in release, so the two lists must match.
		ResourceManager
		.addParticle(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager
		.addParticle(ParticleDef.particle_EFF_Revivehint03_p);
		ResourceManager
		.addParticle(ParticleDef.particle_EFF_Revivehint_p);
		ResourceManager
		.addParticle(ParticleDef.particle_EFF_equip_off_p);
		ResourceManager
		.addParticle(ParticleDef.particle_EFF_equip_on_p);
	}

	@Override
	public boolean initialize() {
		// ui.init must come first, since every getComponent below reads from the initialised tree.
		ui.init();
		btnType = 0;
		vegImg = (CCImageView) ui.getComponent("cardidp_main_ava");
		imgProgress = (CCImageView)ui.getComponent("cardidp_main_jdu");
		labNum1 = (CCLabelAtlas)ui.getComponent("cardidp_main_left1");
		labNum2= (CCLabelAtlas)ui.getComponent("cardidp_main_right01");
		imgFenGeFu= (CCImageView)ui.getComponent("cardidp_main_mm1");
		// maxGrade has to be set before updateCard, which compares the card grade with it.
		// parseInt throws if the constant is not a number.
		maxGrade = Integer.parseInt(GameUtil.getConstantValue("MAX_VEG_ORDER"));
		
		if(Config.ispad()){
			Component c=ui.getComponent("cardidp_main_evatd");
			// On pad screens the block is shifted down by 20 scaled units.
			c.setWorldXY(0, 20f*GameConfig.f_zoomy);
		}
		
		// Cards 98 and 99 hide the skill tab; only 98 shows the crit row.
		if(card.id==98||card.id==99){
			CCButton btnJiNeng = (CCButton)(ui.getComponent(UIStr.json_kapian_jineng));
			btnJiNeng.setVisible(false);
			if (card.id==98) {
				ui.getComponent("cardidp_main_cr").setVisible(true);
			} else {
				ui.getComponent("cardidp_main_cr").setVisible(false);
			}
		}
		btnJinjie = (CCButton) ui.getComponent(UIStr.json_kapian_jinjie);
		btnJinhua = (CCButton) ui.getComponent(UIStr.json_kapian_jinhua);
		// The tabs (introduction, card art, skills): a button each, and its image when selected.
		String[] tabs = {UIStr.json_kapian_jieshao, UIStr.json_kapian_tujian, UIStr.json_kapian_jineng};
		String[] selected = {"cardidp_main_l1", "cardidp_main_m1", "cardidp_main_r1"};
		for (int i = 0; i < btnSel.length; i++) {
			btnSel[i] = (CCButton) ui.getComponent(tabs[i]);
			imgSel[i] = (CCImageView) ui.getComponent(selected[i]);
		}
		imgZi1 = (CCImageView) ui.getComponent("cardidp_main_zi1");
		imgZi2 = (CCImageView) ui.getComponent("cardidp_main_zi2");
		// updateCard needs the widgets fetched above, such as labNum1, labNum2 and vegImg, so it
		// has to come after those lookups.
		updateCard();
		// Minus one means no level-up screen is pending; the advance handler sets a title before
		// sending its request.
		lvUpTitle = -1;
		ui.addUITouchListener(this);
		// The two hint effects come from the same particle file as separate instances, so the
		// advance and evolve buttons can each be placed on their own.
		EFF_Revivehint03JinJie = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint03_p);
		EFF_Revivehint03JinHua = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint03_p);
		EffLEVELUP02 = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_LEVELUP02_p);
		EffRevivehint = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint_p);
		ParticleUtil.scaleEffect(EffRevivehint, 0.6f);
		
		if (!teachData.isTeachEnd() && teachData.isNow(28, 3)) {
			teachData.next(this);
		}
		
		// 卡牌的物品介绍
		CCPanel panel = (CCPanel)ui.getComponent("cardidp_main_gang03");
		CCImageView image = (CCImageView)ui.getComponent("cardidp_djs2_0");
		// The description key is the card id and grade, such as 12_3, read from the int column,
		// prefixed with the client marker, and resolved to localized text.
		String text = LangUtil.Client+Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId()+"_"+card.getGrade(), "int");
		
		text=LangUtil.getLangString(text);
		FontUtil.getDefalutFont(text);
		labVegInfo = new CCLabel("label_vegInfo", text, TextBox.LEFT, 0.7f,
				panel.getWidth(), GameConfig.SH, 0xffffe5c4);
		labVegInfo.setUseHiero(false);
		labVegInfo.setX(panel.getX());
		// The label sits 15 scaled units below the reference image, less its own height, so its
		// top edge lines up under the image.
		labVegInfo.setY(image.getY()-GameConfig.f_zoomx*15-labVegInfo.getHeight());
		if (Config.ispad()) {
			labVegInfo.setScaleX(labVegInfo.getScaleX()*0.8f);
			labVegInfo.setScaleY(labVegInfo.getScaleY()*0.8f);
		}
		panel.add(labVegInfo);
		imgAttUp = (CCImageView) ui.getComponent("cardidp_main_up");
		imgAttUp.setVisible(false);
		return false;
	}
	private com.fentera.util.ui.CCImageView imgAttUp;
	private float attUpY;
	private boolean isShowAttUp;
	private int oldAtt;
	
	public boolean isShowAttUp() {
		return isShowAttUp;
	}
	public void setShowAttUp(boolean isShowAttUp) {
		// The first time the flag turns on, the icon's layout y is cached as the start point; each
		// later show resets the icon there before paint moves it up again.
		this.isShowAttUp = isShowAttUp;
		if(isShowAttUp){
			if(attUpY==0){
				attUpY=imgAttUp.getY();
			}
			imgAttUp.setY(attUpY);
			imgAttUp.setVisible(true);
		}
	}
	
	/**
	 * Takes a fresh pooled effect, scales it to 0.6 and starts it; run keeps it centred on slot
	 * selEquipPos and clears it when it completes.
	 */
	public static void setShowEquipOn(boolean isShowEquipOn) {
		EffEquipOn = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_equip_off_p);
		ParticleUtil.scaleEffect(EffEquipOn, 0.6f);
		UI_CardStrength1.isShowEquipOn = isShowEquipOn;
		EffEquipOn.start();
	}
	
	public static void setShowEquipOff(boolean isShowEquipOff){
		// Four effects start together, one per slot; run positions them on the slots and drops the
		// whole array when the first one completes.
		EffEquipOff = new ParticleEffect[4];
		for (int i = 0; i < EffEquipOff.length; i++) {
			EffEquipOff[i] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_equip_on_p);
			ParticleUtil.scaleEffect(EffEquipOff[i], 0.6f);
			EffEquipOff[i].start();
		}
		UI_CardStrength1.isShowEquipOff = isShowEquipOff; 
	}

	/**
	 * Rebuilds every widget from the current card; it runs from initialize and from run after a
	 * setUpdate or setShowEffect.
	 */
	public void updateCard() {
		isFlash = false;
		
		if (card.getId() == 98||card.getId()==99) {// 98、99 用静态图片，特殊处理
			// Star minus one picks the asset, so star 1 uses path[0]; a star outside 1 to 4 would
			// index past the arrays.
			AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path[card.getStar()-1]);
			vegImg.setAtlasRegion(atlasRegion);
			vegImg.setVisible(true);
		}else{
		vegImg.setVisible(false);
		}
		// A new spine instance is built on each call when this star has a spine file; if it has
		// none, vegSpine keeps what it held before.
		if (str_Veg_json!=null&&str_Veg_json[card.getStar()-1]!=null&&!str_Veg_json[card.getStar()-1].equals("")) {
			vegSpine = new SpineUtil();
			vegSpine.init(str_Veg_json[card.getStar()-1], SpineDef.NPC_YangCongB_stdA);
			
		}
		for (int i = 0; i < 4; i++) {
			// Only the image for the current star stays visible, such as cardidp_3stars for star
			// 3.
			CCImageView imgStarArray = (CCImageView) ui
					.getComponent("cardidp_" + (i + 1) + "stars");
			if (i + 1 == card.getStar()) {
				imgStarArray.setVisible(true);
			} else {
				imgStarArray.setVisible(false);
			}
		}

		// 添加装备btn
		CCImageView imgVegAva = (CCImageView) ui.getComponent("cardidp_main_ava");
		CCImageView imgVegEquip = (CCImageView) ui.getComponent("cardidp_equip"); // 有可装备的时候
		CCImageView imgVegNoEquip = (CCImageView) ui.getComponent("cardidp_lvmax");// 没有可装备的时候

		// The slot arrays are reallocated on each call, so every isShowlight entry starts false
		// and only the not-max-grade branch can set it.
		btnEuipIcon = new CCButton[4];
		euipIconPos = new float[4][2];
		imgPlus = new CCImageView[4];
		isShowlight = new boolean[4];
		// Slot buttons are named cardidp_main_zb1 to zb4; only card.equip.length of them are
		// fetched.
		for (int i = 0; i < card.equip.length; i++) {
			btnEuipIcon[i] = (CCButton) ui.getComponent("cardidp_main_zb"
					+ (i + 1));
		}

		// At max grade, only the slot positions are recorded; no plus marks or hint lights are
		// set.
		if (card.getGrade() >= maxGrade) {
			// 满阶
			imgVegEquip.setVisible(false);
			imgVegNoEquip.setVisible(true);
			for (int i = 0; i < card.equip.length; i++) {
				euipIconPos[i][0] = btnEuipIcon[i].getX();
				euipIconPos[i][1] = btnEuipIcon[i].getY();
			}
		} else {
			imgVegNoEquip.setVisible(false);
			imgVegEquip.setVisible(true);
			// Holds the equipment id each slot accepts, in slot order; it is used to show empty
			// slots.
			int[] eqID = card.getCanEquipID();

			// 取此蔬菜的可装备的四件装备，没有装备就显示暗色图标
			for (int i = 0; i < card.equip.length; i++) {
				btnEuipIcon[i].setVisible(true);
				euipIconPos[i][0] = btnEuipIcon[i].getX();
				euipIconPos[i][1] = btnEuipIcon[i].getY();
				imgPlus[i] = (CCImageView) ui.getComponent("cardidp_plus0"
						+ (i + 1));
				imgPlus[i].setVisible(false);
				isShowlight[i] = false;
			
				// 是否可合成处理
				CCImageView imgWord = (CCImageView) ui.getComponent("cardidp_word00"+(i+1));
				// Each slot has two word images: word00 plus slot number and word00 plus slot
				// number plus four. Slot 1 uses word001 and word005.
				CCImageView imgWord2 = (CCImageView) ui.getComponent("cardidp_word00"+(i+5));
				imgWord.setVisible(false);
				imgWord2.setVisible(false);
				String path;
				
				// A filled slot shows its equipment icon. An empty slot shows the dark variant of
				// the accepted item, with the an suffix on the file name.
				if (card.equip[i] != 0) {
					path = Data_Load.readValueString(
							"data/localData/tbl_equip", card.equip[i] + "",
							"meta");
					path = "texture/equipment/" + path + ".png";
				} else {
					int id = eqID[i];
					path = Data_Load.readValueString("data/localData/tbl_equip",
							id + "", "meta");
					path = "texture/equipment/" + path + "an.png";
					int needVegLv = Data_Load.readValueInt(
							"data/localData/tbl_equip", id + "", "needVegLv");
					int cardLv = card.getLevel();
					// If the card level is below the item's needVegLv, the first word image is
					// shown and no plus mark appears.
					if (cardLv < needVegLv) {
						// 蔬菜等级不足以装备
						imgWord.setVisible(true);
						
					} else {
						// 等级够 则看是否需要合成
						if (UI_Package.getItemUseCount(
								4, id) > 0) {
							
							if (cardLv >= needVegLv) {
								imgPlus[i].setVisible(true); // 可装备显示+号
								isShowlight[i] = true;
								
							}
							
							imgWord.setVisible(true);
						} else {//背包里面没有该装备
							// If the bag has none, the item's recipe fields decide whether the
							// second word image, the light and the plus mark appear.
							String compseNeedEquipIds = Data_Load.readValueString(
									"data/localData/tbl_equip", id + "",
									"compseNeedEquipIds");
							String composeNeedMaterialId = Data_Load
									.readValueString("data/localData/tbl_equip",
											id + "", "composeNeedMaterialId");

							// checkCanMix only checks that a recipe exists; checkMixCount then
							// checks whether the bag holds enough, recursing through sub-items.
							if (checkCanMix(compseNeedEquipIds,
									composeNeedMaterialId)) {
								imgWord2.setVisible(true);
								
								
								if (checkMixCount(id)) {
									// 显示可合成                                                
									isShowlight[i] = true;
									if (cardLv >= needVegLv) {
										imgPlus[i].setVisible(true); // 可合成显示+号
									}
								}
							} else {
								//如果既没有子装备也没有合成材料
								imgWord.setVisible(true);
							}
						}

					}
				}
				// The chosen icon replaces the button's region in every case, equipped or not.
				AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
				btnEuipIcon[i].replaceAtlasRegion(atlasRegion);
			}
		}
		// 升星需要
		CCImageView imgClipIcon = (CCImageView) ui
				.getComponent("cardidp_main_jsaw");
		// Star-up material id from the evolution row of the current star; the chip plus button
		// parses it with Integer.parseInt, so it must be numeric.
		clipId = Data_Load.readValueString("data/localData/tbl_vegetable_evolution",
						card.getId() + "_" + card.getStar(), "upStarNeedId");
		// 这个变量在点击+号后用到
		AtlasRegion atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/tbl_vegetable_material",clipId, "meta")+ ".png");
		imgClipIcon.setAtlasRegion(atlasRegion);

		// The held count comes from bag type 7 and the required count from upStarNeedIdNums. These
		// two fields drive drawChipProgress, updateBtn, run and the evolve handler.
		card.current_chip_num = UI_Package.getItemUseCount(7, Integer.parseInt(clipId));
		card.max_chip_num = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", card.getId() + "_" + card.getStar(), "upStarNeedIdNums");

		labNum1.setNumber(String.valueOf(card.current_chip_num),1);
		labNum2.setNumber(String.valueOf(card.max_chip_num),1);
		
		CCButton imgClipPlus = (CCButton) ui.getComponent("cardidp_main_plus");
		CCImageView imgClipPlusMax = (CCImageView)ui.getComponent("cardidp_main_plusMax");// 灰色加号
		
		// The active plus appears only while chips are short; once held reaches required, the grey
		// one replaces it.
		if (card.current_chip_num < card.max_chip_num) {// 碎片不足时显示加号
			imgClipPlus.setVisible(true);
			imgClipPlusMax.setVisible(false);
		} else {
			imgClipPlus.setVisible(false);
			imgClipPlusMax.setVisible(true);
		}

		//等级
		CCPanel panelLv = (CCPanel) ui.getComponent("cardidp_main_d1");
		String text = String.valueOf(card.getLevel());
		label_lv = (CCLabelAtlas)ui.getComponent("cardidp_main_lvnum1");
	
		label_lv.setNumber(text, 1);
		

		// 战力
		CCImageView imgAttack = (CCImageView)ui.getComponent("cardidp_main_ft");
		CCImageView imgHP = (CCImageView)ui.getComponent("cardidp_main_vt");
		

		CCPanel panelAtkHp = (CCPanel) ui.getComponent("cardidp_main_d3");// 攻击力和血量背景
		if (card.getId() == 99) {
			text = String.valueOf(card.getZhanli());
		} else {
			text = String.valueOf(card.getZhanli());
		}
		label_zhanli = (CCLabelAtlas)ui.getComponent("cardidp_main_zlnum1");
		label_zhanli.setNumber(text, 1);
		// 攻击力
		CCImageView panelAtk = (CCImageView)ui.getComponent("cardidp_main_nb4");// 攻击力
		CCPanel panelHP = (CCPanel)ui.getComponent("cardidp_main_d42");// HP栏位

		label_atk1 = (CCLabelAtlas)ui.getComponent("cardidp_main_atknum1");
		label_atk2 = (CCLabelAtlas)ui.getComponent("cardidp_main_atknum3");
		label_atkAdd = (CCLabelAtlas)ui.getComponent("cardidp_main_atknum2");
		CCImageView imgAtkAdd=(CCImageView)ui.getComponent("cardidp_main_atkplus");
		// 血量
		label_hp = (CCLabelAtlas)ui.getComponent("cardidp_main_vtnum1");
		label_hpAdd = (CCLabelAtlas)ui.getComponent("cardidp_main_vtnum2");
		CCImageView imgHpAdd=(CCImageView)ui.getComponent("cardidp_main_vtplus");
		
		
		// Card 99 shows HP in place of attack, using index 2 of the property arrays; the other
		// branch uses index 0.
		if (card.getId() == 99) { // 99 显示血量，特殊处理
			imgAttack.setVisible(false);
			imgHP.setVisible(true);
			
			label_atk1.setVisible(false);
			label_atk2.setVisible(false);
			label_atkAdd.setVisible(false);
			imgAtkAdd.setVisible(false);
			imgHpAdd.setVisible(true);
			panelAtk.setVisible(false);// 攻击力背景
			panelHP.setVisible(true);
			label_hp.setVisible(true);
			

			// 总血量
			int AttHP = card.getPropertyWithOutEquip()[2];

			// addHp is the full gap between stats with and without equipment; the loop below
			// removes the part that comes from equipment fields.
			int addHp = card.getProperty()[2]- card.getPropertyWithOutEquip()[2];
			int upHP = addHp;
			
			for (int i = 0; i < card.equip.length; i++) {
				if (card.equip[i] != 0) {
					String propArray = Data_Load.readValueString(
							"data/localData/tbl_equip", card.equip[i] + "",
							"addProperty");
					// Single quotes are stripped before parsing. libGDX JsonReader accepts
					// unquoted names, and getInt throws if the hp field is missing.
					StringBuffer sb = new StringBuffer();
					for (int k = 0; k < propArray.length(); k++) {
						char c = propArray.charAt(k);
						if (!(String.valueOf(c)).equals("'")) {
							sb.append(c);
						}
					}
					propArray = sb.toString();

					JsonValue data = new JsonReader().parse(propArray);
					
					int propAtk = data.getInt("hp");
					upHP = upHP - propAtk;
				}
			}

			// Example: 100 without equipment and 150 with it gives addHp 50; if the equipment hp
			// fields sum to 30, upHP is 20, the total reads 120 and the bonus reads 30.
			text = String.valueOf(AttHP + upHP);
			// oldAtk takes the value shown by the previous call before currentAtk is replaced, so
			// after a level-up the pair is before and after.
			oldAtk = currentAtk;//保存升级前卡牌的血量
			currentAtk = Integer.valueOf(text);
			label_hp.setNumber(text,1);
			
			text = String.valueOf(addHp - upHP);
			label_hpAdd.setNumber(text,1);
			// The plus image and bonus label show only for a positive equipment bonus.
			if(Integer.valueOf(text).intValue()>0){
				label_hpAdd.setVisible(true);
			}else{
				CCImageView imgAdd = (CCImageView)ui.getComponent("cardidp_main_vtplus");
				imgAdd.setVisible(false);
				label_hpAdd.setVisible(false);
			}
		} else {
			panelAtk.setVisible(true);// 攻击力背景
			panelHP.setVisible(false);

			
			imgAttack.setVisible(true);
			imgAtkAdd.setVisible(true);
			imgHpAdd.setVisible(false);
			imgHP.setVisible(false);
			
			// 总攻击力
			//必须是基础的攻击力
			int AttHP = card.getPropertyWithOutEquip()[0];

			// Same split as the HP branch: the equipment attack fields are subtracted, and the
			// rest of the gap joins the base total.
			int addAtk = card.getProperty()[0]- card.getPropertyWithOutEquip()[0];
			int upAtk = addAtk;
			for (int i = 0; i < card.equip.length; i++) {
				
				if (card.equip[i] != 0) {
					String propArray = Data_Load.readValueString(
							"data/localData/tbl_equip", card.equip[i] + "",
							"addProperty");
					StringBuffer sb = new StringBuffer();
					for (int k = 0; k < propArray.length(); k++) {
						char c = propArray.charAt(k);
						if (!(String.valueOf(c)).equals("'")) {
							sb.append(c);
						}
					}
					propArray = sb.toString();

					JsonValue data = new JsonReader().parse(propArray);
					
					int propAtk = data.getInt("atk");
					upAtk = upAtk - propAtk;
				}
			}

			text = String.valueOf(AttHP + upAtk);
			if(card.getId()!= 98){
				// Every card except 98 also adds the skill attack bonus to the displayed total.
				text = String.valueOf(AttHP + upAtk+card.getSkillAddAtk());
			}
			oldAtk = currentAtk;//保存升级前卡牌的攻击
			currentAtk = Integer.valueOf(text);
		
			label_hp.setVisible(false);
			label_hpAdd.setVisible(false);
			
			// Saved for card 21, whose growth row later shows the total minus the base plus
			// addMoney.
			tempText=text;
			tempBase=AttHP;
			// Card 21 swaps the attack icon and shows only the base value in the main label.
			if (card.getId()==21){
				CCImageView img = (CCImageView)ui.getComponent("cardidp_main_ft");
				AtlasRegion atlasRegion2 = ResourceManager.getAtlasRegion(CocoUIDef.others_text576_png);
				img.setAtlasRegion(atlasRegion2);
			text=""+AttHP;// 只显示基础值，不加成
			}
			label_atk1.setNumber(text,1);
			label_atk2.setNumber(text,1);
			
			text = String.valueOf(addAtk - upAtk);
			label_atkAdd.setNumber(text,1);
			CCImageView imgAdd = (CCImageView)ui.getComponent("cardidp_main_atkplus");
			// With a positive bonus, ordinary cards show atk1 with the bonus label. Otherwise, and
			// always for card 21, atk2 is shown alone.
			if(Integer.valueOf(text).intValue()>0){
				if(card.getId()!=21){
				label_atk1.setVisible(true);
				label_atk2.setVisible(false);
				label_atkAdd.setVisible(true);
				}else{
				label_atk1.setVisible(false);
				label_atk2.setVisible(true);
				label_atkAdd.setVisible(false);
				imgAdd.setVisible(false);
				// For card 21, with base 100, a total of 130 and a bonus of 20, addMoney is 20 and
				// the growth row later shows 130 − 100 + 20 = 50.
				addMoney = Integer.parseInt(text);
				}
			}else{
				if(card.getId()!=21){
				label_atk1.setVisible(false);
				label_atk2.setVisible(true);
				imgAdd.setVisible(false);
				label_atkAdd.setVisible(false);
				}else{
					label_atk1.setVisible(false);
					label_atk2.setVisible(true);
					imgAdd.setVisible(false);
					label_atkAdd.setVisible(false);
					addMoney = 0;
				}
			}
			
		}

		// 经验
		CCImageView imgEXP = (CCImageView)ui.getComponent("cardidp_main_jy");
		CCPanel panelEXP = (CCPanel) ui.getComponent("cardidp_main_d2");// 经验数值背景
		
		label_exp1 = (CCLabelAtlas)ui.getComponent("cardidp_main_jynum1");

		label_exp2 = (CCLabelAtlas)ui.getComponent("cardidp_main_jynum2");
		
		
		// 生长值

		CCImageView imgChengZhang = (CCImageView)ui.getComponent("cardidp_main_ft_0");
		CCPanel panelChengZhang = (CCPanel) ui.getComponent("cardidp_main_d5");// 生长值数值背景
		
		label_chengzhang1 = (CCLabelAtlas)ui.getComponent("cardidp_main_glownum1");
		
		label_chengzhang2 = (CCLabelAtlas)ui.getComponent("cardidp_main_glownum2");

		
		// Cards 98 and 99 hide the experience and growth rows and show the max marker in place of
		// the level number.
		if (card.getId() == 98||card.getId()==99) {// 98、99 不显示经验和生长值
			imgEXP.setVisible(false);
			panelEXP.setVisible(false);
			label_exp1.setVisible(false);
			label_exp2.setVisible(false);

			imgChengZhang.setVisible(false);
			panelChengZhang.setVisible(false);
			label_chengzhang1.setVisible(false);
			label_chengzhang2.setVisible(false);
			
			ui.getComponent("cardidp_main_lvnum1").setVisible(false);
			ui.getComponent("cardidp_main_max").setVisible(true);
			// Card 98 splits crit into base and equipment parts the same way attack is split.
			if(card.id == 98){
				ui.getComponent("cardidp_main_cr").setVisible(true);
				int cardcrit = card.getCrit();
				Log.debug("cardcrit  = "+cardcrit);
				//本身有crit属性
				//从装备上获取有的crit
				int equipCrit=0;
				for (int i=0;i<card.equip.length;i++)
				{	
					int equipId = card.equip[i];
					if(equipId!=0){
						String equipcritvalue = Data_Load.readValueString(
								"data/localData/tbl_equip", "" + equipId,
								"addProperty");
						Log.debug("equipcritvalue src = "+equipcritvalue);
						
						// Here quotes are turned into double quotes, not removed. getInt sits in a
						// try, so an item without a crit field counts as 0.
						equipcritvalue = equipcritvalue.replace("'", "\"");
						Log.debug("equipcritvalue des = "+equipcritvalue);
						JsonValue js = new JsonReader().parse(equipcritvalue);
						int equipCriteach=0;
						try {
							equipCriteach = js.getInt("crit");
						} catch (Exception e) {
						}
						Log.debug("equipCriteach  = "+equipCriteach);
						equipCrit+=equipCriteach;
						
					}else{
						continue;
					}
				}
				
				CCLabelAtlas critlBase1 = (CCLabelAtlas)ui.getComponent("cardidp_main_crnum1");
				CCLabelAtlas critlBase2 = (CCLabelAtlas)ui.getComponent("cardidp_main_crnum3");
				// Both base labels get card crit minus equipment crit, for example 25 − 10 = 15.
				// The bonus layout uses crnum1 and the plain one uses crnum3.
				critlBase1.setNumber(String.valueOf(cardcrit-equipCrit));
				critlBase2.setNumber(String.valueOf(cardcrit-equipCrit));
				if(equipCrit>0){
					critlBase1.setVisible(true);
					critlBase2.setVisible(false);
					CCLabelAtlas critlequip = (CCLabelAtlas)ui.getComponent("cardidp_main_crnum2");
					critlequip.setVisible(true);
					ui.getComponent("cardidp_main_crplus").setVisible(true);
					critlequip.setNumber(String.valueOf(equipCrit));
				}else{
					critlBase1.setVisible(false);
					critlBase2.setVisible(true);
					CCLabelAtlas critlequip = (CCLabelAtlas)ui.getComponent("cardidp_main_crnum2");
					critlequip.setVisible(false);
					ui.getComponent("cardidp_main_crplus").setVisible(false);
				}
			}
			
		} else {
			imgEXP.setVisible(true);
			panelEXP.setVisible(true);
			label_exp1.setVisible(true);
			label_exp2.setVisible(true);
			
			
			imgChengZhang.setVisible(true);
			panelChengZhang.setVisible(true);
			label_chengzhang1.setVisible(true);
			label_chengzhang2.setVisible(true);
			
			// 最大经验取自经验表
			int maxEXP = Data_Load.readValueInt("data/localData/tbl_veg_exp", card.getLevel() + "",
					"exp");
			card.setMax_exp(maxEXP);

			text = String.valueOf(card.getCurrent_exp());
			label_exp1.setNumber(text,1);
			text = String.valueOf(card.getMax_exp());
			label_exp2.setNumber(text,1);


			// 生长值
			CCPanel panelChengZhangBg = (CCPanel) ui.getComponent("cardidp_main_d5");
			int chengzhang1 = (int) card.getChengZhang();
			// Growth is shown as an integer part and one truncated decimal, so 3.75 becomes 3 and
			// 7.
			int chengzhang2 = (int) ((card.getChengZhang() - chengzhang1) * 10);
			
			text = String.valueOf(chengzhang1);
			label_chengzhang1.setNumber(text,1);
			text = String.valueOf(chengzhang2);
			label_chengzhang2.setNumber(text,1);
			// Card 21 reuses the growth row for the money value computed from tempText, tempBase
			// and addMoney; it hides the decimal point and the second label and moves the label by
			// a ninth of the background width.
			if(card.getId()==21){
				CCImageView imgChengZhangIcon = (CCImageView)ui.getComponent("cardidp_main_ft_0");
				ui.getComponent("cardidp_main_glowpoint").setVisible(false);
				label_chengzhang2.setVisible(false);
				int money = Integer.parseInt(tempText)-tempBase+addMoney;
				label_chengzhang1.setNumber(money+"",1);
				CCImageView imgBack = (CCImageView)ui.getComponent("cardidp_main_nb5");
				label_chengzhang1.setWorldXY(imgBack.getWidth()/9, 0);
				imgChengZhangIcon.setAtlasRegion( ResourceManager.getAtlasRegion(CocoUIDef.others_text580_png));
			}

			ui.getComponent("cardidp_main_lvnum1").setVisible(true);
			ui.getComponent("cardidp_main_max").setVisible(false);
		}

		CCImageView image1 = (CCImageView)ui.getComponent("cardidp_main_name");
		// The grade banner image is chosen by grade number, such as ui_stage_n3 for grade 3.
		atlasRegion = ResourceManager.getAtlasRegion("cocoUI/others/ui_stage_n"+card.getGrade()+".png");
		image1.setAtlasRegion(atlasRegion);
		
		//label_name
		
		text = LangUtil
				.getLangString( LangUtil.Client +Data_Load.readValueString("data/localData/tbl_vegetable_advanced",
				card.getId() + "_" + card.getGrade(), "name"));
		
		FontUtil.getDefalutFont(text);
		// A new name label is built on each call and drawn by paint after the effects.
		label_name = new CCLabel("label_exp", text, TextBox.LEFT, 0.7f, GameConfig.SW,
				GameConfig.SH,0xff572e07);
		label_name.setUseHiero(false);
		label_name.setText(text);
		// The width is raised to at least FontUtil.size. The x centring uses 0.7 times the width
		// to match the label scale.
		if(label_name.getWidth()<FontUtil.size){
		label_name.setWidth(FontUtil.size);
		}
		label_name.setX(image1.getX()+(image1.getWidth()-label_name.getWidth()*0.7f)/2);
		label_name.setY(image1.getY()+(image1.getHeight()-label_name.getHeight())/2);
		
		CCButton btnYiJianJinjie=(CCButton) ui.getComponent(UIStr.json_kapian_yijianjinjie);
		// The one-key buttons stay hidden until teaching record 45 is set, and also at max grade
		// or four stars.
		if(!teachData.TDRECORD[45]){
			btnYiJianJinjie.setVisible(false);
			
		}
		if (card.getGrade() >= maxGrade) {
			btnJinjie.setVisible(false);
			btnYiJianJinjie.setVisible(false);

		}
		
		CCButton btnYiJianJinhua=(CCButton) ui.getComponent(UIStr.json_kapian_yijianjinhua);
		if(card.getStar()>= 4||!teachData.TDRECORD[45]) {
			
			btnYiJianJinhua.setVisible(false);

		}
		
		    
		if (card.getId() == 99) {
			// A zero baseline means nothing is recorded yet, so the first call only stores the
			// stat. Later, a rise from 120 to 135 starts the floating up arrow and moves the
			// baseline to 135.
			if (oldAtt == 0) {
				oldAtt = card.getHp();
			}
			if (card.getHp() > oldAtt) {
				setShowAttUp(true);
				oldAtt = card.getHp();
			}
		}else{
			if(oldAtt==0){
				oldAtt=card.getAttack();
			}
			if(card.getAttack()>oldAtt){
				setShowAttUp(true);
				oldAtt = card.getAttack();
			}
		}
		// For sprite id 1, teaching step -19 starts once all slots hold a positive id.
		if(card.getSpriteID()==1){
			boolean full = true;
			for (int i = 0; i < card.equip.length; i++) {
				if(card.equip[i]<=0){
					full=false;
				}
			}
			if(full){
				teachData.startTeach(this, -19);
			}
			return;
		}
	}

	@Override
	public void paint() {
		// The UI tree is drawn first so the model, particles, name label, up arrow and chip bar
		// all appear above it.
		ui.paint();
		if(vegSpine!=null){
			if (isShowLevelUp) {
				// The level-up effect is anchored at the bottom centre of vegImg and drawn only
				// while a spine model exists.
				EffLEVELUP02.setPosition(vegImg.getX()+vegImg.getWidth()/2, vegImg.getY());
				ParticleUtil.draw(EffLEVELUP02);
			}
			vegSpine.draw();
		}
		for (int i = 0; i < isShowlight.length; i++) {
			if (isShowlight[i] && card.getGrade() < maxGrade) {// 可装备或可合成
				// One shared hint effect is drawn once at each lit slot; run updates it once per
				// frame if any slot is lit.
				EffRevivehint.setPosition(euipIconPos[i][0] + btnEuipIcon[i].getWidth()/2,
						euipIconPos[i][1] + btnEuipIcon[i].getHeight()/2);
				ParticleUtil.draw(EffRevivehint);
			}
		}
		if (isCanJinHua) {
			ParticleUtil.draw(EFF_Revivehint03JinHua);
		}
		if(isCanJinJie){
			ParticleUtil.draw(EFF_Revivehint03JinJie);
		}
		if (isShowEquipOn) {
			ParticleUtil.draw(EffEquipOn);
		}
		
		if(isShowEquipOff){
			for (int i = 0; i < EffEquipOff.length; i++) {
				ParticleUtil.draw(EffEquipOff[i]);
			}
		}
		
		label_name.paint();
		if (isShowAttUp()) {
			imgAttUp.setVisible(true);
			// The arrow rises dy/15 per frame, so it covers 50 scaled units in 15 frames and then
			// hides.
			float dy = 50 * GameConfig.f_zoomy;
			float attup_y = imgAttUp.getY() + dy / 15;
			imgAttUp.setY(attup_y);
			if (attup_y >= attUpY + dy) {
				setShowAttUp(false);
				imgAttUp.setVisible(false);
			}
		}
		
		drawChipProgress();
	}
	CCImageView imgProgress;
	CCLabelAtlas labNum1;
	CCLabelAtlas labNum2;
	public void drawChipProgress(){
		// The bar image is hidden in the tree and drawn here by hand, clipped to the share of
		// chips held.
		imgProgress.setVisible(false);
		AtlasRegion region = imgProgress.getAtlasRegion();
		// Ending and restarting the batch flushes earlier sprites before the clip rectangle is
		// applied.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		// Example: a 200-pixel region at zoom 1 with 3 of 10 chips gives a clip 60 pixels wide;
		// with no chips nothing is drawn.
		float clip_w = region.getRegionWidth()*GameConfig.f_zoom*card.current_chip_num/card.max_chip_num;
		if(clip_w>0){
			boolean clip = DrawUtil.clipBegin(imgProgress.getX(), imgProgress.getY()-region.getRegionHeight(), clip_w, region.getRegionHeight()*GameConfig.f_zoomy*3);
			DrawUtil.draw(region, imgProgress.getX(),imgProgress.getY(),0, 0, imgProgress.getZoom(), imgProgress.getZoom(), imgProgress.getRotation(), imgProgress.isFlipX(), imgProgress.isFlipY());
			// clipEnd is called only when clipBegin reported that a clip was pushed.
			if(clip){
				DrawUtil.clipEnd();
			}
		}
			
		// The number labels and separator are hidden in the tree and drawn directly after the bar,
		// so they sit above it.
		labNum1.setVisible(false);
		region = labNum1.getAtlasRegion();
		labNum1.draw(region);
		labNum2.setVisible(false);
		region = labNum2.getAtlasRegion();
		labNum2.draw(region);
		
		imgFenGeFu.setVisible(false);
		region=imgFenGeFu.getAtlasRegion();
		imgFenGeFu.draw(region);
	}
	
	public static void setUpdate(Card c) {
		// Only flags the change; run replaces card with c and calls updateCard on the next frame.
		isFlash = true;
		updateCard = c;
		System.out.println("setUpdate："+c.getSkillAttrArry());
	}

	public static void setShowEffect(Card oldone,Card c) {
		// Starts the four slot effects and the fly-in, and keeps both cards so run can open the
		// level-up screen later.
		isFlash = true;
		setShowEquipOff(true);
		isShowEffect = true;
		UI_CardStrength1.oldone = oldone;
		updateCard = c;
	}
	
	public static void setShowLevelUp(Card oldone, Card c) {
		isShowLevelUp = true;
		// For a star-up, the effect may start at once; a grade-up waits for run to finish the
		// fly-in, which sets isLevelUp.
		if (lvUpTitle == UI_CardLvUp.TITLE_STAR_UP) {
			isLevelUp = true;
		} 
		UI_CardStrength1.oldone = oldone;
		updateCard = c;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		isMoving = true;

		// Drag and fling both move btn_move_y against the gesture; a fling uses a fortieth of its
		// speed.
		btn_move_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		btn_move_y -= velocityY / 40;
		isMoving = true;
		return false;
	}

	/**
	 * Shows the dark cover over the advance button until every slot holds a positive id, and over
	 * the evolve button until chips suffice and the star is below 4.
	 */
	public void updateBtn() {
		//判断是否可以进阶，所有装备位都装满才可以进阶
		int count=0;
		for(int i=0;i<card.equip.length;i++){
			if(card.equip[i]>0){
				count++;
			}
		}
		if(count!=card.equip.length){
			ui.getComponent("cardidp_main_jj1black").setVisible(true);
		}else{
			ui.getComponent("cardidp_main_jj1black").setVisible(false);
		}
		//判断是否可以进化，蔬菜碎片达到才可进化
		if (card.current_chip_num >= card.max_chip_num
				&& card.getStar() < 4) {
		ui.getComponent("cardidp_main_jh1black").setVisible(false);
		}else{
			ui.getComponent("cardidp_main_jh1black").setVisible(true);
		}
		
	}

	CCLabelAtlas label_atk1;
	CCLabelAtlas label_atk2;
	CCLabelAtlas label_atkAdd;
	CCLabelAtlas label_hp;
	CCLabelAtlas label_hpAdd;
	CCLabelAtlas label_lv;
	CCLabelAtlas label_zhanli;
	CCLabelAtlas label_exp1;
	CCLabelAtlas label_exp2;
	CCLabelAtlas label_chengzhang1;
	CCLabelAtlas label_chengzhang2;
	CCLabel label_name;
	CCLabel labVegInfo;
	
	@Override
	public void run() {
		// Runs every frame: it refreshes buttons, applies pending card changes and then advances
		// each effect before teaching and menu updates.
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		
		updateBtn();
		// The card swap must come before the effect code below, which reads slot data rebuilt by
		// updateCard.
		if (isFlash) {
			card = updateCard;
			updateCard();
		}
		// Equip-off effects only play below max grade; at max grade the flag is just cleared.
		if (isShowEquipOff && card.getGrade() < maxGrade) {
			for (int i = 0; i < EffEquipOff.length; i++) {
				EffEquipOff[i].setPosition(euipIconPos[i][0] + btnEuipIcon[i].getWidth()/2,
						euipIconPos[i][1] + btnEuipIcon[i].getHeight()/2);
				ParticleUtil.update(EffEquipOff[i]);
			}
			// All four started together, so the first one's completion ends the group.
			if (EffEquipOff[0].isComplete()) {
				EffEquipOff = null;
				isShowEquipOff = false;
			}
		} else if (isShowEquipOff) {
			isShowEquipOff = false;
		}

		if (isShowEffect) {
			float des_x;
			float des_y;
			float dx = vegImg.getX();
			float dy = vegImg.getY();
			int count = 0;
			if(!isOneKeyAdvance){
			// Each icon moves toward vegImg by a seventh of its starting offset per frame. From x
			// 400 to 100 that is about 43 per frame, so it arrives in about 7 frames; y is clamped
			// so it cannot overshoot.
			for (int i = 0; i < btnEuipIcon.length; i++) {
				if (btnEuipIcon[i].getX() > dx) {
					des_x = euipIconPos[i][0] - dx;
					btnEuipIcon[i].setX(btnEuipIcon[i].getX() - des_x / 7);
				}
				if (btnEuipIcon[i].getY() < dy) {
					des_y = dy - euipIconPos[i][1];
					btnEuipIcon[i].setY(btnEuipIcon[i].getY() + des_y / 7);
					if(btnEuipIcon[i].getY()>dy){
						btnEuipIcon[i].setY(dy);
					}
				}
				if (btnEuipIcon[i].getY() > dy) {
					des_y = euipIconPos[i][1] - dy;
					btnEuipIcon[i].setY(btnEuipIcon[i].getY() - des_y / 7);
					if(btnEuipIcon[i].getY()<dy){
						btnEuipIcon[i].setY(dy);
					}
				}
				if (btnEuipIcon[i].getX() <= dx) {
					count++;
				}
			}
			// Once any icon reaches the model's x, all icons snap back to their slots hidden and
			// the level-up effect starts.
			if (count > 0) {
				for (int i = 0; i < btnEuipIcon.length; i++) {
					System.out.println("2euipIconPos[i][0] = "+euipIconPos[i][0]+" euipIconPos[i][1] = "+euipIconPos[i][1]);
					btnEuipIcon[i].setX(euipIconPos[i][0]);
					btnEuipIcon[i].setY(euipIconPos[i][1]);
					btnEuipIcon[i].setVisible(false);
				}
				isShowEffect = false;
				
				isLevelUp = true;
				EffLEVELUP02.start();
			}
			}else{
				isShowEffect = false;
				
				isLevelUp = true;
				EffLEVELUP02.start();
				isOneKeyAdvance = false;
			}
		}
		
		int count = 0;
		// The shared hint effect is advanced once per frame if any slot is lit, because paint
		// draws that one instance at several slots.
		for (int i = 0; i < isShowlight.length; i++) {
			if (isShowlight[i]) {
				count++;
			}
		}
		if (count > 0) {
			ParticleUtil.update(EffRevivehint);
		}
		if (isShowEquipOn && card.getGrade() < maxGrade) {
			// selEquipPos picks the slot the equip-on effect follows.
			EffEquipOn.setPosition(euipIconPos[selEquipPos][0] + btnEuipIcon[selEquipPos].getWidth()/2,
					euipIconPos[selEquipPos][1] + btnEuipIcon[selEquipPos].getHeight()/2);
			ParticleUtil.update(EffEquipOn);
			if (EffEquipOn.isComplete()) {
				EffEquipOn = null;
				isShowEquipOn = false;
			}
		}else {
			isShowEquipOn = false;
		}
		
		// The evolve and advance hints use the same rules as updateBtn; advancing also requires a
		// grade below maxGrade.
		if (card.current_chip_num >= card.max_chip_num
				&& card.getStar() < 4) {
			isCanJinHua = true;
		}else {
			isCanJinHua = false;
		}
		
		if (card.getGrade() < maxGrade) {
			int cc = 0;
			for (int i = 0; i < card.equip.length; i++) {
				if (card.equip[i] > 0) {
					cc++;
				}
			}
			if(cc==card.equip.length){
				isCanJinJie = true;
			}else {
				isCanJinJie = false;
			}
		}else {
			isCanJinJie = false;
		}
		if (isCanJinHua) {
			EFF_Revivehint03JinHua.setPosition(btnJinhua.getX()+btnJinhua.getWidth()/2, btnJinhua.getY()+btnJinhua.getHeight()/2);
			ParticleUtil.update(EFF_Revivehint03JinHua);
		}
		if (isCanJinJie) {
			EFF_Revivehint03JinJie.setPosition(btnJinjie.getX()+btnJinjie.getWidth()/2, btnJinjie.getY()+btnJinjie.getHeight()/2);
			ParticleUtil.update(EFF_Revivehint03JinJie);
		}
		
		if (isShowLevelUp && isLevelUp) {
			ParticleUtil.update(EffLEVELUP02);
			// When the effect completes, the icons return visible to their slots and UI_CardLvUp
			// opens with both cards and both totals; then lvUpTitle goes back to -1.
			if (EffLEVELUP02.isComplete()) {
				isShowLevelUp = false;
				isLevelUp = false;
				for (int i = 0; i < btnEuipIcon.length; i++) {
					System.out.println("2euipIconPos[i][0] = "+euipIconPos[i][0]+" euipIconPos[i][1] = "+euipIconPos[i][1]);
					btnEuipIcon[i].setX(euipIconPos[i][0]);
					btnEuipIcon[i].setY(euipIconPos[i][1]);
					btnEuipIcon[i].setVisible(true);
				}
				GameManager.forbidModule(new UI_CardLvUp(UI_CardStrength1.lvUpTitle,
						oldone, updateCard,oldAtk,currentAtk));
				UI_CardStrength1.lvUpTitle = -1;
			}

		}
		
		if (vegSpine!=null) {
			vegSpine.update(vegImg.getX()+vegImg.getWidth()/2, vegImg.getY(), 1.0f, 1.0f, 0, false, false, null);
		}
		

		UI_MainMenu.updateBottomMenu(this);
		
		if (!teachData.isTeachEnd()) {
			// Teaching steps 7, 10, 12 and 14 of sequence 28 move on only while returnTeach is
			// set, and each clears it. The last step also ends sequences 27 and 28.
			if (teachData.isNow(28, 7) && returnTeach) {
				teachData.next(this);
				returnTeach=false;
			} else if (teachData.isNow(28, 10) && returnTeach) {
				CCButton btn = (CCButton)ui.getComponent("cardidp_main_zb3");
				teachData.next(this,btn);
				returnTeach=false;
			} else if (teachData.isNow(28, 12) && returnTeach) {
				CCButton btn = (CCButton)ui.getComponent("cardidp_main_zb4");
				teachData.next(this,btn);
				returnTeach=false;
			} else if (teachData.isNow(28, 14) && returnTeach) {
				teachData.next(this);
				returnTeach=false;
				teachData.forceEndTch(27);
				teachData.forceEndTch(28);
			}
		}
		
		count=0;
		for (int i = 0; i < card.equip.length; i++) {
			if(card.equip[i]!=0){
				count++;
			}
		}
		// Teaching 45 starts once all four slots are filled, except for cards 98 and 99.
		if (count==4&&card.getId()!=98&&card.getId()!=99) {
			teachData.startTeach(this, 45);
		}
		
		// The skill tab is hidden until record 45 is set, and stays hidden for cards 98 and 99.
		if(!teachData.TDRECORD[45]){
			ui.getComponent(UIStr.json_kapian_jineng).setVisible(false);
		}else if(card.id!=98&&card.id!=99){
			ui.getComponent(UIStr.json_kapian_jineng).setVisible(true);
		}
		
		if(card.id!=98&&card.id!=99){
			teachData.startTeach(this, 57);
		}
		
	}

	@Override
	public void release() {
		// Unloads the spine data and resources that loadAssetManager loaded.
		if(str_Veg_json!=null){
			for (int i = 0; i < str_Veg_json.length; i++) {
				SpineData.unload(str_Veg_json[i]);
			}
		}
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.equipUITexture_atlas);
		ResourceManager.unload(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager.unload(ParticleDef.particle_EFF_Revivehint_p);
		ResourceManager.unload(ParticleDef.particle_EFF_Revivehint03_p);
		ResourceManager.unload(ParticleDef.particle_EFF_equip_on_p);
		ResourceManager.unload(ParticleDef.particle_EFF_equip_off_p);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches are ignored while the level-up sequence is running.
		if (!isShowLevelUp) {
			ui.onTouchEvent(event);
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// The bottom menu gets the touch first; every handled button returns, so only one action
		// runs per release.
		if(UI_MainMenu.onTouchBottom(ui, event)){			return;		}
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipOne)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Recording the slot before opening the picker lets the equip-on effect land on it; a
			// filled slot does nothing else.
			selEquipPos=0;
			int kind = card.equip[0];
			if (kind <= 0) {
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[0],
						card.getId(), card.getLevel(), 0, true,false));
			}
			return;
		}
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipTwo)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos=1;
			int kind = card.equip[1];
			if (kind <= 0) {
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[1],
						card.getId(), card.getLevel(), 1, true,false));
			}
			return;
		}
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipThree)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos=2;
			int kind = card.equip[2];
			if (kind <= 0) {
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[2],
						card.getId(), card.getLevel(), 2, true,false));
			}
			return;
		}
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipFlour)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos=3;
			int kind = card.equip[3];
			if (kind <= 0) {
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[3],
						card.getId(), card.getLevel(), 3, true,false));
			}
			return;
		}
		// 进阶
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_jinjie)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Advancing needs a grade below maxGrade and every slot filled. lvUpTitle is set
			// before the request so the later level-up screen shows the grade-up title.
			if (card.getGrade() < maxGrade) {
						//添加对装备的验证
						int count=0;
						for(int i=0;i<card.equip.length;i++){
							if(card.equip[i]>0){
								count++;
							}
						}
						if(count==card.equip.length){
							UI_CardStrength1.lvUpTitle = UI_CardLvUp.TITLE_GRADE_UP;
				            CollectData.youxigongnengCollectData(10);
							 VegAdvanceReq.request(Netsender.getSocket(),
									 (byte)card.getId(), true);
							return;
						}else{
							GameManager.popUpModule(new UI_Message(-5,
									StringConfig.msg_CardStrength1_1));
							
						}
					
					return;
			} else {
				GameManager.popUpModule( new UI_Message(-5, StringConfig.msg_CardStrength1_6));
				return;
			}
		}
		
		// 一键进阶
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_yijianjinjie)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			if (card.getGrade() < maxGrade) {
					// One-key advance replaces this module with UI_KaPianUp instead of opening on
					// top of it.
					GameManager.ChangeModule(new UI_KaPianUp(UI_KaPianUp.TYPE_JINJIE,card));
					return;
			} else {
				GameManager.popUpModule( new UI_Message(-5,
						StringConfig.msg_CardStrength1_6));
				return;
			}
		}
		
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_jinhua)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Evolving needs enough chips and a star below 4. Otherwise the message says either
			// that chips are short or that the star is at most.
			if (card.current_chip_num >= card.max_chip_num
					&& card.getStar() < 4) {
					GameManager.forbidModule(new UI_LvUpCost(card));

			} else {
				if(card.getStar()<4){
					GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_2));
				}else{
					GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_3));
				}
			}
		}
		
		
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_yijianjinhua)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(new UI_KaPianUp(UI_KaPianUp.TYPE_JINHUA,card));
		}
		
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_add)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Opens the source popup for the star-up material, type 7, the same bag type used to
			// count chips.
			GameManager.forbidModule(new UI_tanchu1(7,
					Integer.parseInt(clipId)));
			return;
		}
		
		//切换到图鉴界面
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_tujian)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			btnType = 1;
			// Only the selected image is hidden for the other tabs here; the selected tab's own
			// image is left as it was.
			for (int i = 0; i < btnSel.length; i++) {
				if (i == btnType) {
					btnSel[i].setVisible(true);
				} else {
					btnSel[i].setVisible(true);
					imgSel[i].setVisible(false);
				}
			}

			imgZi1.setVisible(false);
			imgZi2.setVisible(true);
			labVegInfo.setVisible(true);
			// The art view opens on top of this screen, which keeps its state beneath.
			GameManager.forbidModule(new UI_CardTuJian(card,1));
			return;
		}
		//切换到技能界面
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_jineng)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Skill(card));
			return;
		}
		//回到介绍界面
		if (event.isUiACTION_UP(ui,UIStr.json_kapian_jieshao)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			btnType = 0;
			// The intro tab's button becomes its selected image, and the other tabs show their
			// buttons again.
			for (int i = 0; i < btnSel.length; i++) {
				if (i == btnType) {
					btnSel[i].setVisible(false);
					imgSel[i].setVisible(true);
				} else {
					btnSel[i].setVisible(true);
					imgSel[i].setVisible(false);
				}
			}
			imgZi1.setVisible(false);
			imgZi2.setVisible(true);
			labVegInfo.setVisible(true);
			
			return;
		}

		if (event.isUiACTION_UP(ui, UIStr.json_kapian_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Passing null to ChangeModule leaves this screen.
			GameManager.ChangeModule(null);
			return ;
		}

		
	}

	
	
	/**
	 * Returns true when either recipe field names something other than empty or "0"; it does not
	 * look at bag counts.
	 */
	public static boolean checkCanMix(String compseNeedEquipIds,
			String composeNeedMaterialId) {
		boolean isCanMix = false;
		if (compseNeedEquipIds != null && !compseNeedEquipIds.equals("0")
				&& !compseNeedEquipIds.equals("")) {
			Card.getCompseNeedIds(compseNeedEquipIds);
			isCanMix = true;
		}

		if (composeNeedMaterialId != null && !composeNeedMaterialId.equals("0")
				&& !composeNeedMaterialId.equals("")) {
			Card.getCompseNeedIds(composeNeedMaterialId);
			isCanMix = true;
		}
		return isCanMix;
	}

	/**
	 * Checks recursively whether the item can be made: for each sub-equipment row, as id and
	 * count, the bag must hold enough of type 4 or that sub-item must itself be makeable.
	 * Materials, type 5, must all be held in full.
	 */
	public static boolean checkMixCount(int mainID) {
		boolean isCanMix = false;
		String compseNeedEquipIds = Data_Load.readValueString(
				"data/localData/tbl_equip", mainID + "", "compseNeedEquipIds");
		String composeNeedMaterialId = Data_Load.readValueString(
				"data/localData/tbl_equip", mainID + "",
				"composeNeedMaterialId");
		if (compseNeedEquipIds != null && !compseNeedEquipIds.equals("0")
				&& !compseNeedEquipIds.equals("")) {
			int[][] compseNeedEquipIdArray = Card
					.getCompseNeedIds(compseNeedEquipIds);
			isCanMix = true;
			for (int i = 0; i < compseNeedEquipIdArray.length; i++) {
				int id = compseNeedEquipIdArray[i][0];
				int useCount = UI_Package.getItemUseCount(
						4, compseNeedEquipIdArray[i][0]);
				// Example: a recipe needing 2 of an item when the bag holds 1 makes that item's
				// own recipe be checked; the walk stops at items with no equipment recipe.
				if (useCount < compseNeedEquipIdArray[i][1]) {
					if (!checkMixCount(id)) {
						isCanMix = false;
						break;
					}
				}
			}
		}

		if (composeNeedMaterialId != null && !composeNeedMaterialId.equals("0")
				&& !composeNeedMaterialId.equals("")) {
			int[][] composeNeedMaterialIdArray = Card
					.getCompseNeedIds(composeNeedMaterialId);
			isCanMix = true;
			for (int i = 0; i < composeNeedMaterialIdArray.length; i++) {
				int useCount = UI_Package.getItemUseCount(
						5, composeNeedMaterialIdArray[i][0]);
				if (useCount < composeNeedMaterialIdArray[i][1]) {
					isCanMix = false;
					break;
				}
			}
		}

		return isCanMix;
	}
	@Override
	public void teachAction(int id, int index) {
			// Teaching callbacks: sequence 28 points at each slot and opens its picker, 45 walks
			// through advancing, and 57 opens the skill view.
			switch (id) {
			case 28:
				switch (index) {
				case 4:
					CCButton btn = (CCButton)ui.getComponent("cardidp_main_zb1");
					teachData.next(this,btn);
					return;
				case 5:
					UI_tanchu2 tanchu = new UI_tanchu2(card.getCanEquipID()[0],
							card.getId(), card.getLevel(), 0, true,false);
					int kind = card.equip[0];
					// If the slot is already filled, the teaching ends instead of opening the
					// picker; either way selEquipPos records the slot.
					if (kind > 0) {
						teachData.endTch();
					} else {
						GameManager.forbidModule(tanchu);
					}
					selEquipPos = 0;
					return;
				case 8:
					CCButton btn2 = (CCButton)ui.getComponent("cardidp_main_zb2");
					teachData.next(this,btn2);
					return;
				case 9:
					UI_tanchu2 tanchu2 = new UI_tanchu2(card.getCanEquipID()[1],
							card.getId(), card.getLevel(), 1, true,false);
					int  kind2= card.equip[1];
					if (kind2 > 0) {
						teachData.endTch();
					} else {
						GameManager.forbidModule(tanchu2);
					}
					selEquipPos = 1;
					return;
				case 11:
					UI_tanchu2 tanchu3 = new UI_tanchu2(card.getCanEquipID()[2],
							card.getId(), card.getLevel(), 2, true,false);
					int kind3 = card.equip[2];
					if (kind3 > 0) {
						teachData.endTch();
					} else {
						GameManager.forbidModule(tanchu3);
					}
					selEquipPos = 2;
					return;
				case 13:
					UI_tanchu2 tanchu4 = new UI_tanchu2(card.getCanEquipID()[3],
							card.getId(), card.getLevel(), 3, true,false);
					int kind4 = card.equip[3];
					if (kind4 > 0) {
						teachData.endTch();
					} else {
						GameManager.forbidModule(tanchu4);
					}
					selEquipPos = 3;
					return;
				}
				return;
							
			case 45:
				switch (index) {
				case 0:
					CCButton btn3 = (CCButton)ui.getComponent(UIStr.json_kapian_jinjie);
					teachData.next(this,btn3);
					return;
				case 1:
					// Sends the same advance request as the advance button, but without setting
					// lvUpTitle or checking the slots.
					VegAdvanceReq.request(Netsender.getSocket(), (byte)card.getId(), true);
					teachData.next(this);
					return;
				case 2:
					teachData.next(this);
					return;
				}
				return;
			case 57:
				switch (index) {
				case 0:
					CCButton btn4 = (CCButton)ui.getComponent(UIStr.json_kapian_jineng);
					teachData.next(this,btn4);
					return;
				case 1:
					GameManager.forbidModule(new UI_Skill(card));
					teachData.next(this);
					return;
				case 2:
					teachData.next(this);
					return;
				}
				return;
			}
	}

}
