/*
 * Shows the card reveal after a vegetable draw, or the vegetables of a gift pack, as a module
 * driven through loadAssetManager, initialize, run, paint and release in that order. The
 * constructors resolve each vegetable id to a spine file name through vegSpineTable and
 * getSpineStr. loadAssetManager queues those spines with the layout, particles, name atlas and
 * sound, and initialize waits for them before building the views. run keeps the layout hidden
 * until the entrance particle completes, then starts the background effects, plays the sound once
 * and animates either one centred spine or a grid of gift spines. isChouka picks between the two
 * modes in each of these stages.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.support.pay.DialogListener;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

/**
 * 菜卡展示界面
 */
public class UI_chouka_showVeg extends com.fentera.GameEngine.Module {
	CCPanel back;
	SpineUtil spineVeg;
	String path = "otherImage/card_veg_name/";
	int type;// 菜的类型Id
	private boolean isPlaySound;
	ParticleEffect peBack;// 背景特效
	ParticleEffect peBack_veg;// 第二层特效
	ParticleEffect peVegBlock;// 进场打开的特效
	Component ui;
	/**
	 * True for a single drawn card; it becomes false only when the gift constructor is given
	 * false.
	 */
	boolean isChouka = true;
	/**
	 * The sign selects the title image in initialize, while getSpineStr uses the absolute value,
	 * with 4 counted as 3, for the spine file suffix.
	 */
	int num = 1;// 抽卡次数

	/**
	 * Pairs of {vegetable id, spine id}; getSpineId scans the first column, so an id missing here
	 * maps to -1.
	 */
	int[][] vegSpineTable = {
			{1,1},{3,2},{6,3},{4,4},{2,5},{13,6},{7,7},{5,8},{8,9},{9,10},{10,11},
			{12,12},{11,13},{16,14},{15,15},{14,16},{17,17},{18,18},{19,19},{20,20},{21,21},
	};

	/**
	 * Stays -1 unless a constructor sets it; only values above -1 open the scratch card module
	 * when OK is pressed.
	 */
	int buyType = -1;
	/**
	 * Gift-mode arrays run parallel with one slot per gift entry; vegsSpines is only allocated
	 * here and filled in initialize.
	 */
	SpineUtil[] vegsSpines;
	int[] vegIds;
	String[] vegspineStrs;

	public UI_chouka_showVeg(int vegId, int buyType2) {
		type = (int) vegId;
		// num still holds its default 1 here, so the spine name gets no count suffix.
		spineId = getSpineId(type);
		spineStr = getSpineStr(spineId);
		this.buyType = buyType2;
	}
	
	
	public UI_chouka_showVeg(int vegId, int num, int buyType2) {
		// num is set before getSpineStr runs because the spine file name depends on it.
		this.num = num;
		type = (int) vegId;
		spineId = getSpineId(type);
		spineStr = getSpineStr(spineId);
		this.buyType = buyType2;
	}
	
	int spineId;
	String spineStr;
	
	// 礼包展示
	public UI_chouka_showVeg(int giftId, boolean isChouka2, int buyType2) {
		// tbl_gift
		this.isChouka = isChouka2;
		// The gift's "shop" field lists entries split by '|', each split by '*', and only the part
		// before '*' is read as a vegetable id.
		String datas = Data_Load.readValueString("data/localData/tbl_gift", String.valueOf(giftId), "shop");
		String [] data = datas.split("\\|");
		vegsSpines = new SpineUtil[data.length];
		vegIds = new int[data.length];
		vegspineStrs = new String[data.length];
		
		for (int i = 0; i < data.length; i++) {
			String [] temp = data[i].split("\\*");
			// A non-numeric id throws NumberFormatException out of the constructor.
			vegIds[i] = Integer.parseInt(temp[0]);
			vegspineStrs[i] = getSpineStr(getSpineId(vegIds[i]));
		} 
		
		this.buyType = buyType2;
	}

	/**
	 * Linear scan of vegSpineTable, for example vegetable 3 gives spine 2 and vegetable 13 gives
	 * spine 6.
	 */
	public int getSpineId(int vegId)
	{
		for (int i = 0; i < vegSpineTable.length; i++) {
			if(vegSpineTable[i][0] == vegId)
				return vegSpineTable[i][1];
		}
		return -1;
	}
	
	public void drawGift() {
	}
	
	/**
	 * Returns null for any spineId outside 1 to 21, which includes the -1 that getSpineId gives
	 * for unknown vegetables.
	 */
	public String getSpineStr(int spineId)
	{
		String spineString = null;
		for (int i = 1; i <= 21; i++) {
			if (spineId == i) {
				// Ids below 10 replace every "1" in the template name with the digit; ids from 10
				// up replace "01" with the two digits.
				if(i < 10) spineString = SpineDef.spine_Atlas_NPC01_json.replace("1", String.valueOf(i));
				else spineString = SpineDef.spine_Atlas_NPC01_json.replace("01", String.valueOf(i));
				// The name is cut at the first '.' and rebuilt with ".json", with the count
				// inserted before it when above 1: num 3, 4 or -3 add "3", while num 1 or -1 add
				// nothing.
				spineString = spineString.substring(0, spineString.indexOf("."));
				spineString += ((Math.abs(num == 4 ? 3 : num)) > 1 ? Math.abs(num == 4 ? 3 : num) : "") + ".json";
			}
		}
		return spineString;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_flashcard_veg_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addParticle(ParticleDef.particle_EFF_VEG_APERTURE01_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_VEG_APERTURE02_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_VEG_CARD01_p);
		if (isChouka) {
			SpineData.load(spineStr);
		} else {
			for (int i = 0; i < vegsSpines.length; i++) {
				SpineData.load(vegspineStrs[i]);
			}
		}
		ResourceManager.addTextureAtlas(OtherImageDef.card_veg_nameTexture_atlas);
		ResourceManager.addSound(AudioDef.Sound_V_newcard_ogg);
	}

	@Override
	public boolean initialize() {
		// Waits for the assets queued in loadAssetManager before the layout and spines are built
		// from them.
		ResourceManager.waitLoadFinsh();
		isPlaySound = true;

		ui.init();
		ui.addUITouchListener(this);
		// Hidden until run sees the entrance effect complete.
		ui.setVisible(false);

		// The background texture is queued here rather than in loadAssetManager, so a second wait
		// is needed before its region is read.
		ResourceManager.addTexture(TextureDef.ui_back_n47_png);
		ResourceManager.waitLoadFinsh();
		TextureAtlas.AtlasRegion ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_back_n47_png);
		back = new CCPanel("back", ar);
		back.setScaleX(2.0f);
		back.setScaleY(2.0f);
		if(!isChouka)
		{
			for (int i = 0; i < vegsSpines.length; i++) {
				vegsSpines[i] = new SpineUtil();
				vegsSpines[i].init(vegspineStrs[i], "std");
			}
			// Grid spacing used by updateVegSpines, so it is only set in gift mode.
			height = GameConfig.SH/20;
			width = GameConfig.SW/4;
		}else
		{
			spineVeg = new SpineUtil();
			spineVeg.init(spineStr, "std");
		}
		
		

		peBack = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_VEG_CARD01_p);
		peBack.setPosition(GameConfig.SW / 2, GameConfig.SH / 2);
		// Lets these background effects stop after their current cycle instead of looping.
		peBack.allowCompletion();

		peBack_veg = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_VEG_APERTURE02_p);
		peBack_veg.setPosition(GameConfig.SW / 2, GameConfig.SH / 2);
		peBack_veg.allowCompletion();

		peVegBlock = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_VEG_APERTURE01_p);
		ParticleUtil.scaleEffect(peVegBlock, 1.1f);
		peVegBlock.setPosition(GameConfig.SW / 2, GameConfig.SH / 2);

		CCImageView imgName = (CCImageView) ui.getComponent("flashcard_veg01_vegname");
		if (isChouka) {
			imgName.setAtlasRegion(getAtlasRegion(), 1f);
		}else
		{
			imgName.setAtlasRegion(getAtlasRegionGift(), 1f);
		}

		CCImageView imgTitle1 = (CCImageView) ui.getComponent("flashcard_veg01_backal01");
		CCImageView imgTitle2 = (CCImageView) ui.getComponent("flashcard_veg01_backal02");
		CCImageView imgTitle3 = (CCImageView) ui.getComponent("flashcard_veg01_backal03");
		CCImageView imgTitle4 = (CCImageView) ui.getComponent("flashcard_veg01_backal04");
		CCImageView imgTitle5 = (CCImageView) ui.getComponent("flashcard_veg01_backal05");

		// Each num shows one title image: -1 shows the second, 1 the first, -3 the fourth, 3 the
		// third, 4 the fifth; any other value leaves the layout's own visibility.
		if (num == -1) {
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(true);
			imgTitle3.setVisible(false);
			imgTitle4.setVisible(false);
			imgTitle5.setVisible(false);
		} else if (num == 1) {
			imgTitle1.setVisible(true);
			imgTitle2.setVisible(false);
			imgTitle3.setVisible(false);
			imgTitle4.setVisible(false);
			imgTitle5.setVisible(false);
		} else if(num == -3) {
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(false);
			imgTitle3.setVisible(false);
			imgTitle4.setVisible(true);
			imgTitle5.setVisible(false);
		} else if(num == 3) {
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(false);
			imgTitle3.setVisible(true);
			imgTitle4.setVisible(false);
			imgTitle5.setVisible(false);
		} else if(num == 4) {
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(false);
			imgTitle3.setVisible(false);
			imgTitle4.setVisible(false);
			imgTitle5.setVisible(true);
		}
		// Gift mode hides every title image whatever num is.
		if(!isChouka)
		{
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(false);
			imgTitle3.setVisible(false);
			imgTitle4.setVisible(false);
			imgTitle5.setVisible(false);
		}

		// The share button appears only with config_en set and three or more draws.
		if (Config.config_en) {
			if (num >= 3) {
				ui.getComponent("flashcard_veg01_bt_share").setVisible(true);
			}
		}

		return false;
	}

	public TextureAtlas.AtlasRegion getAtlasRegion() {
		// The name image is found by the "cardmeta" field of row type_1, for example vegetable 5
		// reads row "5_1".
		String temp = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", type + "_" + 1, "cardmeta");
		String pathStr = path + temp + ".png";
		return ResourceManager.getAtlasRegion(pathStr);
	}

	public TextureAtlas.AtlasRegion getAtlasRegionGift() {
		String temp = "ui_name_31";
		String pathStr = path + temp + ".png";
		return ResourceManager.getAtlasRegion(pathStr);
	}

	float height,width;
	@Override
	public void run() {
		ParticleUtil.update(peVegBlock);
		// The entrance effect is updated every frame, and nothing else moves until it completes.
		if (peVegBlock.isComplete()) {
			ui.setVisible(true);

			// isPlaySound is still true only on the first frame after completion, so the
			// background effects start once and the sound below plays once.
			if (isPlaySound) {
				peBack.start();
				peBack_veg.start();
			}
			ParticleUtil.update(peBack);
			ParticleUtil.update(peBack_veg);

			if(isChouka)
			{
				spineVeg.update(GameConfig.SW / 2, GameConfig.SH / 2, 1f, 1f, 1, false, false, null);
			}else
			{
				updateVegSpines();
			}
			
			if (isPlaySound) {
				AudioUtil.PlaySound(AudioDef.Sound_V_newcard_ogg);
				isPlaySound = false;
			}
			
		}
	}

	public void updateVegSpines()
	{
		int column = 4;
		float init_x = GameConfig.SW/8;
		float inty_y = GameConfig.SH/3;
        // Index i*4+j fills rows of four, so every entry of vegsSpines is positioned. With SW
        // 800 the columns sit at x = 100, 300, 500 and 700.
        for (int index = 0; index < vegsSpines.length; index++) {
			int i = index / column;
			int j = index % column;
			float tempx = init_x+j*width;
			// Rows step down by three heights from SH/3: with SH 480, height is 24, so row 0 sits
			// at y 232 and row 1 at y 304.
			float tempy = inty_y+(i+1)*height*3;
			vegsSpines[index].update(tempx, tempy, 0.5f, 0.5f, 1, false, false, null);
		}
	}
	
	@Override
	public void paint() {
		// Drawn back to front, so the spines sit on top of the layout and the particles.
		back.paint();
		ui.paint();
		ParticleUtil.draw(peBack);
		ParticleUtil.draw(peBack_veg);
		ParticleUtil.draw(peVegBlock);
		
		if (isChouka) {
			spineVeg.draw();
		}else
		{
			for (int i = 0; i < vegsSpines.length; i++) {
				vegsSpines[i].draw();
			}	
		}
		
		
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_VEG_APERTURE01_p);
		ResourceManager.unload(ParticleDef.particle_EFF_VEG_APERTURE02_p);
		ResourceManager.unload(ParticleDef.particle_EFF_VEG_CARD01_p);
		if (isChouka) {
			SpineData.unload(spineStr);
		}else {
			for (int i = 0; i < vegsSpines.length; i++) {
				SpineData.unload(vegspineStrs[i]);
			}	
		}
		
		ResourceManager.unload(OtherImageDef.card_veg_nameTexture_atlas);
		// Also unloads the background texture that initialize queued.
		ResourceManager.unload(TextureDef.ui_back_n47_png);
		ResourceManager.unload(AudioDef.Sound_V_newcard_ogg);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "flashcard_veg01_buttomOK")) {
			// Closing comes first; the scratch card module opens afterwards only when the GUA_SHOW
			// constant equals 1 and a buyType was given.
			GameManager.ChangeModule(null);
			UI_ChouKa1.nextTeach = true;
			// A missing or non-numeric GUA_SHOW throws NumberFormatException.
			int b = Integer.parseInt(GameUtil.getConstantValue("GUA_SHOW"));
			if(b == 1 && buyType > -1)
				GameManager.forbidModule(new UI_guaguaka(buyType, 1));
		} else if (event.isUiACTION_UP(ui, "flashcard_veg01_bt_share")) {
			String vegName = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", type + "_" + 1,
					"name");
			vegName = LangUtil.getLangString(vegName);
			// The localized vegetable name is passed to the platform share with type 4, and both
			// listener callbacks do nothing.
			Platform.platform.share(4, new DialogListener() {
				@Override
				public void confirm() {
				}

				@Override
				public void cancel() {
				}
			}, vegName);
		}
	}
}
