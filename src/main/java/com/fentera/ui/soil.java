/*
 * Models one farm plot: its seed, level, cooldowns and effects, plus the widgets, Spine animations
 * and particles that show them. The static initialize and release calls load and unload the
 * texture atlases of the farm land and cooldown layouts. Each instance builds its own layouts in
 * initializeButtonUI, and init then looks up their widgets, so both must run before any setter
 * that touches widgets. After that, update is called every frame to advance growth, harvest,
 * speed-up, friend-help and happy-value animations, and paintSoil draws them. Harvest uses
 * setSeedID, setItemArray and setEffLight together: icons fly out of the plant and then a reward
 * module opens.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class soil {

	public static String soilButtonStr = "soilbtn";// 土地 按钮
	public static String soilCloseButtonStr = "soilClosebtn";// 土地 关闭
																// 按钮
	private int id;// 土地 id
	private int seedID;// 种子 ID
	private int oldSeedID;// 如若铲除老种子，需知老种子id
	private int lv;// 土地 lv
	private int soilType;// 种子是哪种类型(0:铜 1：银 2：金) -1 为无种子
	private long plantTime;// 开始种植时间
	/**
	 * Stored in seconds by setPlantCdTime; setPlant shortens it by the percentage held in lvCD.
	 */
	private long plantCdTime;// CD时间
	/**
	 * A percentage: setPlant subtracts plantCdTime * lvCD / 100 from the full growth time.
	 */
	private long lvCD;// 升级减少CD时间
	private int lvNeedGold;// 升级需要金币
	private int friendHelpTimes;
	private int happyValue;
	private float happyOffY;
	private float happyZoom;
	private float happyAlf;
	private boolean isOpen;// 判断是否解锁
	private boolean ischengShu;// 判断种子成熟了没
	CCButton buttonUI, btnClose;
	Component ButtonUI;
	public static Component ui;
	static Component cdUI;
	CCImageView imgPlant;
	CCLabelAtlas lab_lv;
	Component landCD;
	/**
	 * Starts at -1 so the first setPlant call after init always sets an action, because no stage
	 * equals -1.
	 */
	private int seedState = -1;// 0：发芽 1：半熟 2：成熟
	static final int seedStateOne = 0;
	static final int seedStateTwo = 1;
	static final int seedStateThree = 2;
	CCImageView imgProgress;
	CCLabelAtlas labProgress;

	static final int seedTong = 1;
	static final int seedYin = 2;
	static final int seedJin = 3;
	static final int seedLvUp = 4;

	private String plantPath;
	private SpineUtil plantSpine;
	private SpineUtil waterSpine;

	// Global effect
	private boolean isEffLight;
	private ParticleEffect EFF_Light_Pe;
	private boolean isEffSpeed;
	private ParticleEffect EFF_Speed_Pe;

	static final int tongSeedVegType = 0;
	static final int yinSeedVegType = 1;
	static final int jinSeedVegType = 2;
	static final int NullVegType = -1; // no vegetable, just seed
	private ParticleEffect EFF_Farm_Love;

	/**
	 * One frame counter shared by the harvest effect and the speed effect; each resets it when
	 * switched on.
	 */
	private int count_Pe;
	private ArrayList<BagUnit> itemArray;// 收获可以获得的道具

	private boolean isShowHappyValue = false;
	private boolean isWater = false;
	static final int TYPE_NORMAL_GET = 1;
	static final int TYPE_DIAMOND_GET = 2;
	private CCLabelAtlas labHappyNum;
	private CCImageView imgHappyPlus;
	private CCImageView imgHappyBack;

	public soil(int ID) {
		id = ID;
	}

	public int getId() {
		return id;
	}

	public void setId(int ID) {
		id = ID;
	}

	public int getSeedID() {
		return seedID;
	}

	/**
	 * Keeps the previous seed as the old seed, so after a harvest sets the seed to 0, setEffLight
	 * can still pick the harvested plant's animation.
	 */
	public void setSeedID(int sID) {
		int oldSeed = this.getSeedID();
		this.setOldSeedID(oldSeed);
		seedID = sID;
	}

	public int getOldSeedID() {
		return oldSeedID;
	}

	public void setOldSeedID(int seedID) {
		oldSeedID = seedID;
	}

	public int getlv() {
		return lv;
	}

	public void setlv(int l) {
		lv = l;
	}

	public int getSoilType() {
		return soilType;
	}

	public void setSoilType(int st) {
		soilType = st;
	}

	public boolean isIschengShu() {
		return ischengShu;
	}

	public void setIschengShu(boolean ischengShu) {
		this.ischengShu = ischengShu;
	}

	public long getPlantTime() {
		return plantTime;
	}

	public void setPlantTime(long pt) {
		plantTime = pt;
	}

	public long getPlantCdTime() {
		return plantCdTime;
	}

	// 传过来的时间为分钟，存为秒
	public void setPlantCdTime(int pCT) {
		// For example, 30 minutes is stored as 1800 seconds; the product is computed in int before
		// it is widened to long.
		plantCdTime = pCT * 60;
	}

	public long getLvCD() {
		return lvCD;
	}

	public void setLvCD(int l) {
		lvCD = l;
	}

	public long getLvNeedGold() {
		return lvNeedGold;
	}

	public void setLvNeedGold(int lg) {
		lvNeedGold = lg;
	}

	public int getFriendHelpTimes() {
		return friendHelpTimes;
	}

	public void setFriendHelpTimes(int friendHelpTime) {
		this.friendHelpTimes = friendHelpTime;
	}

	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * Uses buttonUI and btnClose, so it needs init to have run; init calls it again to apply a
	 * value set earlier.
	 */
	public void setOpen(boolean so) {
		isOpen = so;
		if (isOpen()) {
			buttonUI.setVisible(true);
			btnClose.setVisible(false);
		} else {
			buttonUI.setVisible(false);
			btnClose.setVisible(true);
		}
	}

	public boolean isEffLight() {
		return isEffLight;
	}

	public void setEffLight(boolean isL) {
		if (isL) {
			count_Pe = 0;
			// Falls back to the old seed when the current one is 0 (already cleared by the
			// harvest); the offset from UI_SeedMenu.seedID_Tong must give 0..2 to index strPlant.
			int type = getSeedID();
			if (type == 0) {
				type = this.getOldSeedID();
			}
			type = (type - UI_SeedMenu.seedID_Tong);

			String[] strPlant = { SpineDef.UI_farm_plant10, SpineDef.UI_farm_plant11, SpineDef.UI_farm_plant12 };
			plantSpine = new SpineUtil();
			plantSpine.init(this.plantPath, strPlant[type]);

			plantSpine.setAction(strPlant[type], false, null);

		}
		isEffLight = isL;
	}

	public boolean isEffSpeed() {
		return isEffSpeed;
	}

	/**
	 * Switching off drops the particle reference, so the next switch-on fetches a fresh one from
	 * the pool.
	 */
	public void setEffSpeed(boolean isS) {
		if (isS) {
			count_Pe = 0;

			if (EFF_Speed_Pe == null) {

				EFF_Speed_Pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_LEVELUP02_p);
			}
			EFF_Speed_Pe.start();
		} else {
			EFF_Speed_Pe = null;
		}
		System.out.println("setEffSpeed" + this.id + " count_Pe = " + count_Pe);
		isEffSpeed = isS;
	}

	public ArrayList<BagUnit> getItemArray() {
		return itemArray;
	}

	/**
	 * Needs imgPlant from init, since every icon starts at the top center of the plant, with scale
	 * 0 and upside down, before update animates it.
	 */
	public void setItemArray(ArrayList<BagUnit> itemAr) {

		itemArray = new ArrayList<BagUnit>();
		itemArray = itemAr;
		int size = itemAr.size();
		for (int i = 0; i < size; i++) {
			BagUnit item = itemAr.get(i);
			int id = item.getId();
			String iconPath = "";
			// Item types 4, 5, 6, 7 and 9 read an icon name from their local table; any other type
			// keeps an empty path and gets no icon.
			switch (item.getType()) {

			case 4:

				iconPath = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(id), "meta");

				iconPath = "texture/equipment/" + iconPath;
				break;
			case 5:
				iconPath = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(id), "meta");
				iconPath = "texture/equipment/" + iconPath;
				break;
			case 6:
				iconPath = Data_Load.readValueString("data/localData/tbl_jewel", String.valueOf(id), "meta");
				iconPath = "texture/jewel/" + iconPath;
				break;
			case 7:
				iconPath = Data_Load.readValueString("data/localData/tbl_vegetable_material", String.valueOf(id), "meta");
				iconPath = "texture/equipment/" + iconPath;

				break;
			case 9:
				iconPath = Data_Load.readValueString("data/localData/tbl_consume", String.valueOf(id), "meta");
				iconPath = "texture/equipment/" + iconPath;
				break;
			default:

				break;
			}
			if (iconPath.length() > 0) {
				TextureAtlas.AtlasRegion region = ResourceManager.getAtlasRegion(iconPath + ".png");
				CCImageView imgItem = new CCImageView("icon" + i, region);
				item.setImgIcon(imgItem);
				// 设置从哪个位置开始放大
				item.setIcon_x(imgPlant.getBounds().x + imgPlant.getWidth() / 2.0f);
				item.setIcon_y(imgPlant.getBounds().y + imgPlant.getHeight());
				item.setIcon_scale(0.0f);
				item.setIcon_rotation(180.0f);
			}

		}
	}

	/**
	 * Loads the atlases once for all plots; each instance still loads its own Component tree from
	 * the same layout files in initializeButtonUI.
	 */
	static public void initialize() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_land_json));
		ui.loadAllTextureAtlas(false);
		cdUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_cd_json));
		cdUI.loadAllTextureAtlas(false);
	}

	public void initializeButtonUI() {
		ButtonUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_land_json));
		plantPath = SpineDef.spine_UI_farm_json;
		SpineData.load(plantPath);
		landCD = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_cd_json));
	}

	// 统一释放
	static public void release() {
		ui.unLoadAllTextureAtlas();
		cdUI.unLoadAllTextureAtlas();
	}

	// 自己的释放
	public void releaseButton() {
		// The spine is cleared before setEffLight(false), which only lowers the flag when switched
		// off.
		plantSpine = null;
		this.setEffLight(false);
		ParticleUtil.unload(ParticleDef.particle_EFF_FARM_EVENT_p);
		ParticleUtil.unload(ParticleDef.particle_EFF_LEVELUP02_p);
		ParticleUtil.unload(ParticleDef.particle_EFF_FARM_LOVE_p);
		SpineData.unload(SpineDef.spine_UI_farm_json);

	}

	/**
	 * Must follow initializeButtonUI, because ButtonUI and landCD are created there and have to be
	 * initialised before getComponent is called.
	 */
	public void init(com.fentera.GameEngine.Module module, Component ui) {
		ButtonUI.init();
		buttonUI = (CCButton) ButtonUI.getComponent("farm_mainUI_LandA_Open_0");
		// Appending the plot id gives every plot's buttons and its cooldown clear button a
		// distinct name.
		buttonUI.setName((soilButtonStr) + id);

		btnClose = (CCButton) ButtonUI.getComponent("farm_mainUI_LandA_Close_0");
		btnClose.setName((soilCloseButtonStr) + id);
		setOpen(isOpen);
		imgPlant = (CCImageView) ButtonUI.getComponent("farm_mainUI_plant1");
		imgPlant.setVisible(false);
		lab_lv = (CCLabelAtlas) ButtonUI.getComponent("farm_mainUI_LnumA");
		lab_lv.setNumber(String.valueOf(getlv()), 1);

		imgProgress = (CCImageView) ButtonUI.getComponent("farm_mainUI_TimeBackA");
		imgProgress.setVisible(false);
		labProgress = (CCLabelAtlas) ButtonUI.getComponent("farm_mainUI_CD1A");

		plantSpine = new SpineUtil();
		plantSpine.init(this.plantPath, SpineDef.UI_farm_plant1);
		// Effects
		if (EFF_Light_Pe == null) {

			EFF_Light_Pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_FARM_EVENT_p);
		}
		if (EFF_Speed_Pe == null) {

			EFF_Speed_Pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_LEVELUP02_p);

		}
		if (EFF_Farm_Love == null) {

			EFF_Farm_Love = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_FARM_LOVE_p);

		}
		waterSpine = new SpineUtil();
		waterSpine.init(this.plantPath, SpineDef.UI_farm_water);

		// -------------------------------------------------------
		seedState = -1;
		// The happy widgets are looked up only once; a happy value set before init is shown again
		// here because isShowHappyValue is already true.
		if (imgHappyBack == null) {
			imgHappyBack = (CCImageView) ButtonUI.getComponent("farm_mainUI_happyUp");
			imgHappyPlus = (CCImageView) ButtonUI.getComponent("farm_mainUI_happyplus");
			labHappyNum = (CCLabelAtlas) ButtonUI.getComponent("farm_mainUI_happynum");
			imgHappyBack.setVisible(false);
			if (isShowHappyValue) {
				this.setHappyValue(this.happyValue);
			}
		}
		// -------------------------------------------------------
		ButtonUI.addUITouchListener(module);
		landCD.init();
		landCD.setVisible(false);
		landCD.addUITouchListener(module);
		landCD.getComponent("farm_cd_Btclear").setName("farm_cd_Btclear" + id);
	}

	public void setPlant() {

		int type = getSeedID();
		type -= UI_SeedMenu.seedID_Tong;
		String[] s = { SpineDef.UI_farm_plant1, SpineDef.UI_farm_plant2, SpineDef.UI_farm_plant3, SpineDef.UI_farm_plant4, SpineDef.UI_farm_plant5, SpineDef.UI_farm_plant6, SpineDef.UI_farm_plant7, SpineDef.UI_farm_plant8, SpineDef.UI_farm_plant9, };
		long cdTime = getPlantTime();// 开始种植时间
		long time = System.currentTimeMillis();

		// Elapsed seconds since planting, with the stored server time difference subtracted from
		// the local clock.
		long timeDT = (time - GameNetData.getInstance().getSetimeDifference_cs() - cdTime) / 1000;// 已经过了的时间（秒）
		// Example: a plantCdTime of 1800 s with lvCD 10 gives 1800 - 180 = 1620 s; cdTime must be
		// nonzero here for the percentage division.
		cdTime = getPlantCdTime() - (getPlantCdTime() * getLvCD() / 100);// 种子最大种植时间（秒）

		// With 810 s elapsed out of 1620, the bar shows 50.
		long timePer = (timeDT * 100) / cdTime;// 读条花费的时间（百分比）
		// Values over 100 are shown as 100, and negative values as 0.
		if (timePer > 100) {
			timePer = 100;
		} else if (timePer < 0) {
			timePer = 0;
		}
		// With danJi set, cdTime becomes 0 after the percentage is taken, so an elapsed time of
		// zero or more falls straight into the mature branch.
		if (GameConfig.danJi) {
			cdTime = 0;
			imgProgress.setVisible(false);
			labProgress.setVisible(false);
		}
		// 设置进度条进度
		labProgress.setNumber(String.valueOf(timePer), 1);

		// Example: 810 s elapsed is not below 1620 / 2, so the plot enters the second stage.
		if (timeDT < cdTime / 2) {
			// The action is set only when the stage changes, so a looping animation is not
			// restarted on every call.
			if (seedState != seedStateOne) {

				seedState = seedStateOne;
				// Three stages per seed type index the nine-entry array; type 1 at stage 2 gives
				// index 5.
				int typeID = type * 3 + seedState;
				plantSpine.setAction(s[typeID], true, null);
				this.setSoilType(type);
				imgProgress.setVisible(true);
			}

		} else if (timeDT < cdTime) {
			if (seedState != seedStateTwo) {

				seedState = seedStateTwo;
				int typeID = type * 3 + seedState;
				plantSpine.setAction(s[typeID], true, null);
				this.setSoilType(type);
				imgProgress.setVisible(true);
			}

		}

		else {
			if (seedState != seedStateThree) {

				seedState = seedStateThree;
				int typeID = type * 3 + seedState;
				plantSpine.setAction(s[typeID], true, null);
				this.setSoilType(type);
				imgProgress.setVisible(true);
			}

			if (!this.isIschengShu()) {
				this.setIschengShu(true);
			}

		}
	}

	public String getButtonName() {
		return buttonUI.getName();
	}

	public void setWorldXY(float x, float y) {
		ButtonUI.setWorldXY(x, y);
	}

	public void setXYWithChilds(float x, float y) {
	}

	public void setXY(float X, float Y) {
	}

	/**
	 * Draws the plot layout first and the cooldown overlay last, so the overlay sits on top of the
	 * plant and its effects.
	 */
	public void paintSoil(float x, float y) {
		ButtonUI.setWorldXY(x, y);
		ButtonUI.paint();
		// Only a growing or harvested plant is placed on its plot (update), so only that one is
		// drawn; an empty plot's would stand at the screen's corner.
		if (plantSpine != null && (seedID > 0 || isEffLight())) {
			plantSpine.draw();
		}

		// While the harvest effect runs, the flying item icons are drawn instead of the light and
		// friend-help particles.
		if (this.isEffLight()) {
			if (itemArray != null) {
				for (int i = 0; i < itemArray.size(); i++) {
					BagUnit item = itemArray.get(i);
					item.paintIcon();
				}
			}

		} else {
			// paint light on farm, in order to tell player can harvest or (cd time out...)
			if (EFF_Light_Pe != null) {
				ParticleUtil.draw(EFF_Light_Pe);
			}

			boolean isHavePlant = true;
			if (getSoilType() == NullVegType) {
				isHavePlant = false;
			}
			if (!UI_Farm.isFriendFarm && isHavePlant && imgPlant != null && this.getFriendHelpTimes() > 0) {
				ParticleUtil.draw(EFF_Farm_Love);
			}
		}

		// effect on speed up one farm for cd time
		if (isEffSpeed()) {
			// Centers the speed-up particle on the plant image every frame it is drawn.
			EFF_Speed_Pe.setPosition(imgPlant.getBounds().x + imgPlant.getWidth() / 2, imgPlant.getBounds().y + imgPlant.getHeight() / 2);
			ParticleUtil.draw(EFF_Speed_Pe);
		}
		// water
		if (this.isWater() && waterSpine != null) {
			waterSpine.draw();
		}

		landCD.setWorldXY(x, y);
		landCD.paint();
	}

	/**
	 * Runs once per frame and owns every frame-based counter: water completion, harvest icon
	 * flight, speed-up timeout, happy-value zoom and the land cooldown overlay.
	 */
	public void update() {
		if (lab_lv != null) {
			lab_lv.setNumber(String.valueOf(getlv()), 1);
		}

		if (this.isWater() && waterSpine != null) {
			// Water and plant animations are anchored at the bottom center of the plant image.
			waterSpine.update(imgPlant.getBounds().x + imgPlant.getWidth() / 2, imgPlant.getBounds().y, 1.0f, 1.0f, 0, false, false, null);
			if (waterSpine.isComplete()) {
				this.setWater(false);
			}
		}
		// The plant animation advances while a seed is planted or its harvest plays.
		if (plantSpine != null && (seedID > 0 || isEffLight())) {
			plantSpine.update(imgPlant.getBounds().x + imgPlant.getWidth() / 2, imgPlant.getBounds().y, 1.0f, 1.0f, 0, false, false, null);
		}
		// A locked plot drops its plant animation, so it draws nothing until init builds a new
		// one.
		if (!this.isOpen()) {
			plantSpine = null;
		}

		if (plantSpine != null && this.isEffLight()) {

			count_Pe++;
			int size = itemArray == null ? 0 : itemArray.size();
			int waitForDt = 65;
			if (itemArray != null && size > 0) {
				// show get task effects before reward UI show up
				if (plantSpine.isComplete()) {
					// Move icon to near button
					if (UI_Farm.isFriendFarm) {
						plantSpine = null;
						setEffLight(false);
					} else {
						float x0 = imgPlant.getBounds().x + imgPlant.getWidth() / 2;
						float y0 = imgPlant.getBounds().y + imgPlant.getHeight();
						float width, height;
						// Left edge of the icon row: each icon is 120 wide with a 5 gap, both
						// scaled. For two icons at zoom 1 the row is 245 wide, so the targets are
						// the center minus 122.5 and the center plus 2.5.
						width = imgPlant.getBounds().x + imgPlant.getWidth() / 2 - (120 * GameConfig.f_zoomx * size + (5 * GameConfig.f_zoomx) * (size - 1)) / 2;

						height = 270 * GameConfig.f_zoomy;
						float d = 50;
						float dx = 0.0f;
						for (int i = 0; i < size; i++) {
							BagUnit item = itemArray.get(i);
							dx = width + i * (125 * GameConfig.f_zoomx);
							// Scale grows by 1/50 = 0.02 per frame and rotation falls by 180 / 20
							// = 9 per frame, so an icon rights itself in 20 frames and stops
							// moving once its scale would pass 0.5, after about 25 frames.
							float sca = item.getIcon_scale() + (1 / d);
							float offDraw = (0.4f / (1 / d));
							float rot = item.getIcon_rotation() - (180 / offDraw);
							if (sca <= 0.5f) {

								if (rot < 0) {
									rot = 0;
								}
								// Each frame moves 1/50 of the way to the target, so the icon
								// covers about half the horizontal distance and rises by about
								// half of height before it stops.
								item.setIcon_x(item.getIcon_x() + ((dx - x0) / d));
								item.setIcon_y(item.getIcon_y() - (height / d));
								item.setIcon_scale(sca);
								item.setIcon_rotation(rot);
							}
						}
					}
				}
			}
			// The harvest display ends after 66 updates; on the player's own farm the items are
			// then turned into Reward entries for UI_ItemReword.
			if (count_Pe > waitForDt) {
				plantSpine = null;
				setEffLight(false);
				// show reward UI
				if (!UI_Farm.isFriendFarm && itemArray != null && size > 0) {
					ArrayList<Reward> r = new ArrayList<Reward>();
					for (int i = 0; i < itemArray.size(); i++) {
						Reward a = new Reward(itemArray.get(i).getType(), itemArray.get(i).getId(), itemArray.get(i).getNum());
						r.add(a);
					}
					GameManager.forbidModule(new UI_ItemReword(r));
				}
			}

		}

		// The speed effect stops when its particle completes or after more than 100 updates,
		// whichever comes first.
		if (EFF_Speed_Pe != null && this.isEffSpeed()) {
			ParticleUtil.update(EFF_Speed_Pe);
			if (EFF_Speed_Pe.isComplete()) {
				setEffSpeed(false);
			}
			count_Pe++;
			if (count_Pe > 100) {

				setEffSpeed(false);
			}
		}
		boolean isHavePlant = true;
		if (getSoilType() == NullVegType) {
			isHavePlant = false;
		}
		// light on a friend's land that can still be helped
		if (UI_Farm.isFriendFarm && isHavePlant && imgPlant != null && isOpen && UI_Farm.getHelpfriendTimes() > 0 && UI_Farm.EARTH_HELP_NUM - this.getFriendHelpTimes() > 0) {
			EFF_Light_Pe.setPosition(imgPlant.getBounds().x + imgPlant.getWidth() / 2, imgPlant.getBounds().y);
			ParticleUtil.update(EFF_Light_Pe);
		} else {
			EFF_Light_Pe = null;
		}

		// On the player's own farm, a plot that friends have helped shows the love particle.
		if (!UI_Farm.isFriendFarm && isHavePlant && imgPlant != null && this.getFriendHelpTimes() > 0) {

			EFF_Farm_Love.setPosition(imgPlant.getBounds().x + imgPlant.getWidth() / 2, imgPlant.getBounds().y);
			ParticleUtil.update(EFF_Farm_Love);
		}

		// Zoom rises by 0.05 per frame from 0 until it passes 3.0, about 61 frames, while alpha
		// falls by only 0.001 per frame.
		if (imgHappyBack != null && imgHappyBack.isVisible()) {
			if (happyZoom <= 3.0f) {

				this.setZoom(happyZoom, happyAlf);
				happyZoom += 0.05f;
				happyAlf -= 0.001f;
			} else {
				isShowHappyValue = false;
				imgHappyBack.setVisible(false);
			}

		}

		// The overlay is hidden and the button re-enabled every frame, then shown again only while
		// an empty plot's cooldown has time left.
		landCD.setVisible(false);
		buttonUI.setTouchAble(true);
		if (this.seedID == 0) {
			int index = id;

			long farmStartCD = GameNetData.farmLandCD[index];
			if (farmStartCD > 0) {
				// Table rows are keyed from 1, so plot index 0 reads row "1"; the cd column is in
				// minutes and becomes milliseconds, as farmLandCD holds start times in
				// milliseconds.
				long farmCD = Data_Load.readValueInt("data/localData/tbl_earth2_lv", (index + 1) + "", "cd") * 60 * 1000;
				CCLabelAtlas num = (CCLabelAtlas) landCD.getComponent("farm_cd_bt1num");
				int pay = Data_Load.readValueInt("data/localData/tbl_earth2_lv", (index + 1) + "", "cdpay");
				num.setNumber(pay + "", 1);
				long time = System.currentTimeMillis() - farmStartCD;
				if (time < farmCD) {
					landCD.setVisible(true);
					buttonUI.setTouchAble(false);
					updateLandCD(farmCD - time);
				}
			}
		}
	}

	/**
	 * Splits the remaining milliseconds into two-digit hours, minutes and seconds. Example:
	 * 3,725,000 ms gives 1 h 2 m 5 s, shown as digits 0 1, 0 2, 0 5.
	 */
	public void updateLandCD(long time) {
		int h = (int) (time / (60 * 60 * 1000));
		int m = (int) ((time - h * 60 * 60 * 1000) / (60 * 1000));
		int s = (int) ((time - h * 60 * 60 * 1000 - m * 60 * 1000) / 1000);
		String name = "farm_cd_hour1B";
		CCLabelAtlas l = (CCLabelAtlas) landCD.getComponent(name);
		l.setNumber(h / 10 + "");
		name = "farm_cd_hour2B";
		CCLabelAtlas l1 = (CCLabelAtlas) landCD.getComponent(name);
		l1.setNumber(h % 10 + "");

		name = "farm_cd_min1B";
		CCLabelAtlas l2 = (CCLabelAtlas) landCD.getComponent(name);
		l2.setNumber(m / 10 + "");
		name = "farm_cd_min2B";
		CCLabelAtlas l3 = (CCLabelAtlas) landCD.getComponent(name);
		l3.setNumber(m % 10 + "");

		name = "farm_cd_sec1B";
		CCLabelAtlas l4 = (CCLabelAtlas) landCD.getComponent(name);
		l4.setNumber(s / 10 + "");
		name = "farm_cd_sec2B";
		CCLabelAtlas l5 = (CCLabelAtlas) landCD.getComponent(name);
		l5.setNumber(s % 10 + "");
	}

	/**
	 * Forwards to both layouts, since each registered the module as its touch listener in init.
	 */
	public void onTouchEvent(MotionEvent event) {
		ButtonUI.onTouchEvent(event);
		landCD.onTouchEvent(event);
	}

	public float getWidth() {
		return buttonUI.getWidth();
	}

	public float getHeight() {
		return buttonUI.getHeight();
	}

	public float getY() {
		return buttonUI.getY();
	}

	public float getX() {
		return buttonUI.getX();
	}

	public int getHappyValue() {
		return happyValue;
	}

	/**
	 * Restarts the pop-up animation from zoom 0 and full alpha; it needs the happy widgets that
	 * init looks up.
	 */
	public void setHappyValue(int happyValue) {
		if (!GameConfig.danJi) {
			this.happyValue = happyValue;
			isShowHappyValue = true;
			imgHappyBack.setVisible(true);
			labHappyNum.setNumber(happyValue + "");
			happyZoom = 0.0f;
			happyOffY = 0;
			happyAlf = 1;
			System.out.println("getId() = " + getId());
			System.out.println("happyValue = " + happyValue);
		}
	}

	public void setZoom(float zoom, float alf) {
		imgHappyBack.setZoom(zoom);
		labHappyNum.setZoom(zoom);
		imgHappyPlus.setZoom(zoom);
		imgHappyBack.setAlpha(alf);
		labHappyNum.setAlpha(alf);
		imgHappyPlus.setAlpha(alf);
		happyOffY += 5 * GameConfig.f_zoomy;
		float w = imgHappyBack.getWidth() + labHappyNum.getWidth() + imgHappyPlus.getWidth();
		float h = imgHappyBack.getHeight();
		// Lays back, plus and number images side by side from cx, which centers the group within
		// one third of the plot layout's width.
		float cx = (ButtonUI.getWidth() / 3 - w) / 2;
		float jh = GameConfig.SH - (imgPlant.getY() + imgPlant.getHeight());
		imgHappyBack.setX(cx);
		imgHappyPlus.setX(imgHappyBack.getWidth() + cx);
		labHappyNum.setX(imgHappyBack.getWidth() + cx + imgHappyPlus.getWidth());

	}

	public boolean isWater() {
		return isWater;
	}

	/**
	 * Set from outside; update clears it once the water animation completes.
	 */
	public void setWater(boolean isWater) {
		this.isWater = isWater;
	}
}
