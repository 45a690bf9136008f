/*
 * Runs the pet main screen as a game engine module: it loads the layout and Spine, particle and
 * sound assets, then shows the pet's level, food count, wall HP, skill and ornament state read
 * from GameNetData and the tbl_pet tables. The engine is expected to call loadAssetManager, then
 * initialize, then run and paint every frame, then release. run drives the feed and tansuo
 * cooldown countdowns, the ornament timer, the animated EXP bar and the level-up or evolution
 * step, and the static shuaxin flag asks for a full UI refresh on the next frame. Button presses
 * either open other modules or change pet data in GameNetData, then save it. Exploration rewards
 * are rolled from table weights and credited through the static addReward.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.JsonDataReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.net.AwardService;
import com.fentera.net.danji.DropDto;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.UserData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * A module whose state is split between instance fields and statics on GameNetData; the statics
 * (isWait, spine, shuaxin) live on past one screen instance, so other modules can see them and a
 * new instance inherits their last values.
 */
public class UI_PetMain extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * O_day, O_min and O_hour show the days, hours and minutes left on a time-limited ornament;
	 * O_min is bound to the "petmain_eq_secs" component but is given minutes.
	 */
	CCLabelAtlas O_day;
	CCLabelAtlas O_min;
	CCLabelAtlas O_hour;
	/**
	 * Both cooldowns are in seconds: each is multiplied by 1000 and added to a millisecond
	 * timestamp in GameNetData to get the end time.
	 */
	int seed_CD;// 喂食cd
	int tansuo_CD;
	/**
	 * Six single-digit labels for the feed cooldown, tens and units of hours, minutes and seconds;
	 * the t_ set below does the same for the tansuo cooldown.
	 */
	CCLabelAtlas s_hourAtlas1;
	CCLabelAtlas s_hourAtlas2;
	CCLabelAtlas s_minAtlas1;
	CCLabelAtlas s_minAtlas2;
	CCLabelAtlas s_secAtlas1;
	CCLabelAtlas s_secAtlas2;

	CCLabelAtlas t_hourAtlas1;
	CCLabelAtlas t_hourAtlas2;
	CCLabelAtlas t_minAtlas1;
	CCLabelAtlas t_minAtlas2;
	CCLabelAtlas t_secAtlas1;
	CCLabelAtlas t_secAtlas2;

	/**
	 * Background panel built in initialize from the farmback texture and painted first, under
	 * everything else.
	 */
	CCPanel back;
	/**
	 * Set while a pet animation started by a button is playing; onUITouchEvent ignores every
	 * button while it is true, and run or levelup_adv clear it when the animation completes.
	 */
	static boolean isWait = false;

	CCImageView imgProgress;
	/**
	 * EXP needed for the current level, read from the petExp column; float so the bar fraction
	 * curEXP/MaxEXP is not integer division.
	 */
	float MaxEXP;
	int curEXP;

	public static final int TYPE_FIRE = 1;
	public static final int TYPE_LINGHTING = 2;
	

	public static final int SKILL_NUM = 3;
	public static final int MAX_LEVEL = 3;

	/**
	 * Ornament type value meaning the ornament never expires; updateOrnamentTime and getPetState
	 * skip the end-time check for it.
	 */
	public static final int DAY_EVER = 3;// 永久数据
	public static final int DAY_TIME_LIMIT = 1;
	CCImageView imgLevelUp;
	/**
	 * Vertical offset of the level-up image; grows by 12 each frame while levelUp is set.
	 */
	float step;

	TextureAtlas.AtlasRegion progressRegion;
	/**
	 * Bar fraction added per frame; moving from 0.2 to 0.3 takes four frames (0.225, 0.25, 0.275,
	 * then 0.3).
	 */
	float BarSpeed = 0.025f;
	public static boolean updateui = false;
	boolean inSeedCD = false;
	boolean inTansuoCD = false;
	boolean levelUp;
	/**
	 * When true, the next run call rebuilds the whole UI and the ornament particle, then clears
	 * it; levelup_adv sets it after changing level or state.
	 */
	static boolean shuaxin;

	static SpineUtil spine;

	/**
	 * 0 for normal feeding, 1 when the pet is waiting to evolve or is at the top level;
	 * updateFoodSeed and the eat button branch on it.
	 */
	int statePet;
	boolean bianshen;

	/**
	 * Ornament background particle: the PETBACK effect for ornament 0, the ribbon effect for
	 * ornament 1, otherwise left unset.
	 */
	ParticleEffect sonw;
	/**
	 * pe is the level-up burst started by levelup_adv; peLight is the hint glow over the eat
	 * button.
	 */
	ParticleEffect pe;
	ParticleEffect peLight;

	@Override
	public void loadAssetManager() {
		// Pad devices get their own layout file; both layouts must carry the same component names,
		// since the rest of the class looks them up by name.
		if (Config.ispad()) {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_pet_main_ios_json));

		} else {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_pet_main_json));
		}
		ui.loadAllTextureAtlas(false);

		ResourceManager.addTextureAtlas(OtherImageDef.tbl_petTexture_atlas);

		// All four pet skeletons are loaded up front because initSpine, levelup_adv and the touch
		// handlers may switch between them at any time; release unloads the same set.
		SpineData.load(SpineDef.spine_PET_P00_json);
		SpineData.load(SpineDef.spine_PET_P01_json);
		SpineData.load(SpineDef.spine_PET_P02_json);
		SpineData.load(SpineDef.spine_PET_P03_json);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Custom_Ribbon_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_PETBACK_01_p);
		ResourceManager.addSound(AudioDef.Sound_V_newcard_ogg);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Corp_Lvup_p);
		ResourceManager
				.addParticle(ParticleDef.particle_EFF_Revivehint02_p);
	}

	@Override
	public boolean initialize() {
		// Components are looked up by name after init, so init must run first.
		ui.init();
		ui.addUITouchListener(this);

		// 喂食cd,探索cd
		s_hourAtlas1 = (CCLabelAtlas) ui.getComponent("petmain_eat_hour1B");
		s_hourAtlas2 = (CCLabelAtlas) ui.getComponent("petmain_eat_hour2B");
		s_minAtlas1 = (CCLabelAtlas) ui.getComponent("petmain_eat_min1B");
		s_minAtlas2 = (CCLabelAtlas) ui.getComponent("petmain_eat_min2B");
		s_secAtlas1 = (CCLabelAtlas) ui.getComponent("petmain_eat_sec1B");
		s_secAtlas2 = (CCLabelAtlas) ui.getComponent("petmain_eat_sec2B");

		t_hourAtlas1 = (CCLabelAtlas) ui.getComponent("petmain_find_hour1B");
		t_hourAtlas2 = (CCLabelAtlas) ui.getComponent("petmain_find_hour2B");
		t_minAtlas1 = (CCLabelAtlas) ui.getComponent("petmain_find_min1B");
		t_minAtlas2 = (CCLabelAtlas) ui.getComponent("petmain_find_min2B");
		t_secAtlas1 = (CCLabelAtlas) ui.getComponent("petmain_find_sec1B");
		t_secAtlas2 = (CCLabelAtlas) ui.getComponent("petmain_find_sec2B");

		O_day = (CCLabelAtlas) ui.getComponent("petmain_eq_days");
		O_min = (CCLabelAtlas) ui.getComponent("petmain_eq_secs");
		O_hour = (CCLabelAtlas) ui.getComponent("petmain_eq_hours");

		imgLevelUp = (CCImageView) ui.getComponent("petmain_levelup");

		// The background texture is added here rather than in loadAssetManager, and the wait call
		// comes before the region lookup so the region exists when the panel is built.
		ResourceManager.addTexture(TextureDef.ui_farmback_png);
		ResourceManager.waitLoadFinsh();
		TextureAtlas.AtlasRegion ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_farmback_png);
		back = new CCPanel("back", ar);
		imgProgress = (CCImageView) ui.getComponent("petmain_expbar");

		// curEXP is a working copy of the stored EXP; feeding adds to it and copies it back to
		// GameNetData.
		curEXP = GameNetData.petCurPetEXP;

		MaxEXP = Data_Load.readValueInt("data/localData/tbl_pet",
				String.valueOf(GameNetData.petLevel), "petExp");
		// At level 30 and above the bar is pinned full, since the table gives no further EXP
		// target.
		if (GameNetData.petLevel >= 30) {
			BarX = 1;
			Barmubiao = 1;
		} else {
			Barmubiao = (float) GameNetData.petCurPetEXP / (float) MaxEXP;
		}

		// 宠物状态
		getPetState();

		// This pass runs while statePet is still 0; initCD below calls updateFoodSeed again after
		// statePet has been set, so the feed area ends up correct.
		updateUI();
		// Only a level-0 pet with full EXP enters the evolve state; e.g. with petExp 100 and
		// stored EXP 100 statePet becomes 1 and the feed button acts as the evolve button.
		if (curEXP >= MaxEXP && GameNetData.petLevel == 0) {
			statePet = 1;
		} else {
			statePet = 0;
		}
		initCD();

		initSpine();

		// Any ornament id other than 0 or 1 leaves sonw null, so run and paint skip it.
		if (GameNetData.petcurOrnamentId == 0) {
			sonw = ParticleUtil
					.getParticleFromPool(ParticleDef.particle_EFF_PETBACK_01_p);
		} else if (GameNetData.petcurOrnamentId == 1) {
			sonw = ParticleUtil
					.getParticleFromPool(ParticleDef.particle_EFF_Custom_Ribbon_p);
		}
		if (sonw != null) {
			sonw.setPosition(GameConfig.SW / 2, GameConfig.SH / 3 - 20
					* GameConfig.f_zoom);
		}

		pe = ParticleUtil
				.getParticleFromPool(ParticleDef.particle_EFF_Corp_Lvup_p);
		pe.setPosition(GameConfig.SW / 2, GameConfig.SH / 3 - 20
				* GameConfig.f_zoom);
		// allowCompletion lets the effect finish its current cycle and stop instead of looping;
		// levelup_adv restarts it with start().
		pe.allowCompletion();
		
		CCButton btnADV = (CCButton)ui.getComponent("petmain_bteat");
		
		// The hint glow is centred on the eat button; run updates it and paint draws it only for a
		// level-0 pet.
		peLight = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint02_p);
		peLight.setPosition(btnADV.getX()+btnADV.getWidth()/2, btnADV.getY()+btnADV.getHeight()/2);
		peLight.allowCompletion();
		peLight.start();
		
		
		// The bar starts at its target so opening the screen does not animate from empty.
		BarX = Barmubiao;
		return false;
	}

	/**
	 * An unevolved pet (petadv 0) uses the P00 skeleton; after evolution the ornament picks P02
	 * (ornament 0), P03 (ornament 1) or P01 (none).
	 */
	public void initSpine() {
		spine = new SpineUtil();
		if (GameNetData.petadv == 0) {
			spine.init(SpineDef.spine_PET_P00_json, SpineDef.PET_P00_act);
		} else if (GameNetData.petcurOrnamentId == 0) {
			spine.init(SpineDef.spine_PET_P02_json, SpineDef.PET_P02_std);
		} else if (GameNetData.petcurOrnamentId == 1) {
			spine.init(SpineDef.spine_PET_P03_json, SpineDef.PET_P03_std);
		} else {
			spine.init(SpineDef.spine_PET_P01_json, SpineDef.PET_P01_std);
		}
	}

	/**
	 * Recomputes both cooldown lengths for the current level and whether each is still running,
	 * then refreshes the panels that depend on them.
	 */
	public void initCD() {
		seed_CD = Data_Load.readValueInt("data/localData/tbl_pet", String
				.valueOf(GameNetData.petLevel), "petFoodCD");

		tansuo_CD = Data_Load.readValueInt("data/localData/tbl_pet", String
				.valueOf(GameNetData.petLevel), "petSearchCD");

		long curtime = System.currentTimeMillis();
		long endtime_seed = GameNetData.petseedTime + seed_CD * 1000;
		long endtime_tansuo = GameNetData.petTansuoTime + tansuo_CD
				* 1000;

		// A pet at level 30 or above never shows a feed cooldown, even if the stored time says one
		// is running.
		if (curtime >= endtime_seed) {
			inSeedCD = false;
		} else {
			if (GameNetData.petLevel >= 30) {
				inSeedCD = false;
			} else {
				inSeedCD = true;
			}

		}

		if (curtime >= endtime_tansuo) {
			inTansuoCD = false;
		} else {
			inTansuoCD = true;
		}
		updateFoodSeed();
		updateTansuoUI();
		// On the config_en build, while feeding is on cooldown for a pet of level 1 or above, the
		// normal eat button is shown here; updateSeedTime swaps in the petmain_bteat_en button on
		// the next frame.
		if (inSeedCD && Config.config_en && GameNetData.petLevel >= 1) {
			ui.getComponent("petmain_bteat").setVisible(true);
			ui.getComponent("petmain_eatback").setVisible(true);
			ui.getComponent("petmain_bteat_en").setVisible(false);
		}

	}

	/**
	 * Static check used without an open screen, returning whether the pet needs attention: true
	 * when the feed cooldown has ended and the level is below 30, or when feeding is still cooling
	 * down for a pet above level 0 and the tansuo cooldown has ended or was never started
	 * (petTansuoTime 0).
	 */
	public static boolean showPetTishi() {
		boolean show = false;
		int seed_CD = Data_Load.readValueInt("data/localData/tbl_pet", String
				.valueOf(GameNetData.petLevel), "petFoodCD");

		int tansuo_CD = Data_Load.readValueInt("data/localData/tbl_pet", String
				.valueOf(GameNetData.petLevel), "petSearchCD");

		long curtime = System.currentTimeMillis();
		long endtime_seed = GameNetData.petseedTime + seed_CD * 1000;
		long endtime_tansuo = GameNetData.petTansuoTime + tansuo_CD
				* 1000;

		if (curtime >= endtime_seed) {
			if (GameNetData.petLevel < 30) {
				show = true;
			}

		} else if (GameNetData.petLevel > 0) {
			if (curtime >= endtime_tansuo
					|| GameNetData.petTansuoTime == 0) {
				show = true;
			}
		}

		return show;
	}

	public void updatePetLevel() {
		CCLabelAtlas numLevel = (CCLabelAtlas) ui
				.getComponent("petmain_levelnum");
		numLevel.setNumber(String.valueOf(GameNetData.petLevel));
	}

	public void updateCurFoodNum() {
		CCLabelAtlas numFood = (CCLabelAtlas) ui
				.getComponent("petmain_foodnum");

		// Consumable id 9 is the item the eat button spends; with none in the bag the count shows
		// 0.
		BagUnit bagUnit = UI_PetSkills.getconsume(9);
		if (bagUnit != null) {
			numFood.setNumber(new StringBuilder(String.valueOf(bagUnit.getNum())).toString());
		} else {
			numFood.setNumber("0");
		}

	}

	/**
	 * 城墙血量
	 */
	public void updateWallBloodNum() {
		// Shows the wall HP for the current level and, when the level row has a non-zero
		// petWallHP01 bonus, shows the bonus line only if the skill slot at the current ornament's
		// index is active (value above 0).
		CCLabelAtlas bloodNum = (CCLabelAtlas) ui
				.getComponent("petmain_wallhp");
		int wallBlood = Data_Load.readValueInt("data/localData/tbl_pet",
				String.valueOf(GameNetData.petLevel), "petWallHP");
		bloodNum.setNumber(String.valueOf(wallBlood));

		CCLabelAtlas bloodNum2 = (CCLabelAtlas) ui
				.getComponent("petmain_wallhp_plusnum");
		int addBlood = Data_Load.readValueInt("data/localData/tbl_pet",
				String.valueOf(GameNetData.petLevel), "petWallHP01");
		if (addBlood == 0) {
			ui.getComponent("petmain_wallhp_plus").setVisible(false);
		} else {
			// 检查对应额外血量技能是否激活
			if (GameNetData.petcurOrnamentId >= 0) {
				if (GameNetData.petSkillsArray[GameNetData.petcurOrnamentId] > 0) {
					ui.getComponent("petmain_wallhp_plus").setVisible(true);
				} else {
					ui.getComponent("petmain_wallhp_plus").setVisible(false);
				}
			} else {
				ui.getComponent("petmain_wallhp_plus").setVisible(false);
			}
			bloodNum2.setNumber(String.valueOf(addBlood));
		}

	}

	/**
	 * Switches the feed area between the evolve image (statePet 1), the countdown (in cooldown)
	 * and the portion size to feed (ready).
	 */
	public void updateFoodSeed() {
		CCImageView imgFeed = (CCImageView) ui.getComponent("petmain_eat");
		CCImageView imgAdv = (CCImageView) ui.getComponent("petmain_evolution");
		CCImageView imgDialog = (CCImageView) ui.getComponent("petmain_eatback");
		CCLabelAtlas atlasNum = (CCLabelAtlas) ui
				.getComponent("petmain_eat_hour1B");
		CCImageView imgMeat = (CCImageView) ui.getComponent("petmain_eat_show");

		// In the evolve state the method returns early, so the cooldown and portion widgets keep
		// whatever visibility they had.
		if (statePet == 1) {
			atlasNum.setVisible(false);
			imgFeed.setVisible(false);
			imgAdv.setVisible(true);
			imgDialog.setVisible(false);
			return;
		} else {
			imgDialog.setVisible(true);
			imgFeed.setVisible(true);
			imgAdv.setVisible(false);

		}
		if (inSeedCD) {
			atlasNum.setVisible(true);
			imgMeat.setVisible(false);
		} else {
			atlasNum.setVisible(false);
			imgMeat.setVisible(true);
			int num = Data_Load.readValueInt("data/localData/tbl_pet",
					String.valueOf(GameNetData.petLevel), "petFoodNum");
			CCLabelAtlas numAtlas = (CCLabelAtlas) ui
					.getComponent("petmain_eat_num");
			// The portion shown is petFoodNum for the level, the same amount the eat button takes
			// from the bag.
			numAtlas.setNumber(String.valueOf(num), 1);
		}
	}

	/**
	 * Exploration is locked (black button shown) until the pet is above level 0 and evolved; once
	 * open, the cooldown backdrop shows only while the tansuo cooldown runs.
	 */
	public void updateTansuoUI() {
		if (GameNetData.petLevel > 0 && GameNetData.petadv > 0) {
			ui.getComponent("petmain_btfindblack").setVisible(false);
			if (inTansuoCD) {
				ui.getComponent("petmain_findback").setVisible(true);
			} else {
				ui.getComponent("petmain_findback").setVisible(false);
			}
		} else {
			ui.getComponent("petmain_findback").setVisible(false);
			ui.getComponent("petmain_btfindblack").setVisible(true);
		}
	}

	/**
	 * Picks the ornament icon and timer style: ornament 0 or 1 gets its own icon, with the forever
	 * marker for DAY_EVER ornaments or the countdown for timed ones; a locked pet or no ornament
	 * shows the placeholder icon and the black button.
	 */
	public void updateOrnamentUI() {
		String iconName = null;
		CCImageView img = (CCImageView) ui.getComponent("petmain_eqshow");
		if (GameNetData.petLevel > 0 && GameNetData.petadv > 0
				&& GameNetData.petcurOrnamentId >= 0) {
			int type = GameNetData.petOrnamentArray[GameNetData.petcurOrnamentId];
			ui.getComponent("petmain_eqback").setVisible(true);
			if (type == DAY_EVER) {
				ui.getComponent("petmain_eq_show").setVisible(false);
				ui.getComponent("petmain_eq_showforever").setVisible(true);
				if (GameNetData.petcurOrnamentId == 0) {
					iconName = "texture/pet/ui_icon_n317.png";
				} else if (GameNetData.petcurOrnamentId == 1) {
					iconName = "texture/pet/ui_icon_n338.png";
				}
			} else {
				if (GameNetData.petcurOrnamentId == 0) {
					iconName = "texture/pet/ui_icon_n317.png";
				} else if (GameNetData.petcurOrnamentId == 1) {
					iconName = "texture/pet/ui_icon_n338.png";
				}
				ui.getComponent("petmain_eq_showforever").setVisible(false);
				ui.getComponent("petmain_eq_show").setVisible(true);
			}
			ui.getComponent("petmain_btblack").setVisible(false);
		} else {
			ui.getComponent("petmain_eqback").setVisible(false);
			ui.getComponent("petmain_btblack").setVisible(true);
			iconName = "texture/pet/ui_icon_n330.png";

		}
		TextureAtlas.AtlasRegion atlicon = ResourceManager
				.getTextureAtlasRegionFromCache(iconName);
		img.setAtlasRegion(atlicon);
	}

	/**
	 * Once the pet is above level 0 and evolved with at least one active skill, shows the current
	 * skill's icon and the level's skill cooldown; otherwise shows the locked placeholder.
	 */
	public void updateSkillUI() {
		CCImageView imgCD = (CCImageView) ui.getComponent("petmain_skillcdback");
		CCImageView imgBtnIcon = (CCImageView) ui
				.getComponent("petmain_skillshow");
		String pathStr = "texture/pet/";
		TextureAtlas.AtlasRegion atlicon;
		if (GameNetData.petLevel > 0 && GameNetData.petadv > 0) {
			ui.getComponent("petmain_btskillblack").setVisible(false);
			imgCD.setVisible(false);
			if (petSkillSize() > 0) {
				// petSkillPic can list several names separated by '*'; only the first is used,
				// e.g. "abc*def" gives texture/pet/abc.png.
				String[] iconNmaes = Data_Load.readValueString(
						"data/localData/tbl_petskill", String
								.valueOf(GameNetData.petcurSkillId),
						"petSkillPic").split("\\*");
				String iconName = iconNmaes[0];

				atlicon = ResourceManager
						.getTextureAtlasRegionFromCache(pathStr + iconName
								+ ".png");
				imgBtnIcon.setAtlasRegion(atlicon);

				String skillCDs = Data_Load.readValueString(
						"data/localData/tbl_pet", String
								.valueOf(GameNetData.petLevel), "petSkillCD");
				CCLabelAtlas cdAtlas = (CCLabelAtlas) ui
						.getComponent("petmain_skillcd_time");
				// Parsing and re-printing drops leading zeros from the table text, e.g. "015"
				// shows as 15; text that is not a number throws NumberFormatException.
				cdAtlas.setNumber(String.valueOf(Integer.parseInt(skillCDs)));
			}
		} else {
			String iconName = "texture/pet/ui_icon_n331.png";
			atlicon = ResourceManager
					.getTextureAtlasRegionFromCache(iconName);
			imgBtnIcon.setAtlasRegion(atlicon);
			ui.getComponent("petmain_btskillblack").setVisible(true);
			imgCD.setVisible(false);
		}

	}

	/**
	 * Counts skill slots holding a value above 0; initSkills fills the first SKILL_NUM slots with
	 * packed values, so after it this is at least 3 if the array is that long.
	 */
	public int petSkillSize() {
		int size = 0;
		for (int i = 0; i < GameNetData.petSkillsArray.length; i++) {
			if (GameNetData.petSkillsArray[i] > 0) {
				size++;
			}
		}
		return size;
	}

	public void updateTanBaoNengli() {
		int level = Data_Load.readValueInt("data/localData/tbl_pet", String
				.valueOf(GameNetData.petLevel), "petSearchLevel");

		CCLabelAtlas tanbaoAtlas = (CCLabelAtlas) ui
				.getComponent("petmain_findrank");
		tanbaoAtlas.setNumber(String.valueOf(level));
	}

	/**
	 * Full refresh of every panel; run calls it when shuaxin is set, and the button handlers call
	 * it after changing pet data.
	 */
	public void updateUI() {
		updateCurFoodNum();
		updatePetLevel();
		updateWallBloodNum();
		updateFoodSeed();
		updateTansuoUI();
		updateSkillUI();
		updateTanBaoNengli();

		updateOrnamentUI();
	}

	public void updateProgress() {

	}

	/**
	 * Per-frame update: countdowns, ornament timer, the pending refresh, the level-up image slide,
	 * the EXP bar animation, animation completion handling and particle updates, in that order.
	 */
	@Override
	public void run() {
		updateSeedTime();
		updateTanSuoTime();
		// updateOrnamentTime indexes arrays by petcurOrnamentId, so it is skipped while no
		// ornament is equipped (-1).
		if (GameNetData.petcurOrnamentId >= 0) {
			updateOrnamentTime();
		}
		if (shuaxin) {
			updateUI();
			updatePE();
			shuaxin = false;
		}

		// The level-up image rises 12 units per frame and is hidden and reset once step passes
		// SH/4; with SH 480 it moves 11 times (step 12 to 132) and is reset on the 12th frame.
		if (levelUp) {
			imgLevelUp.setVisible(true);
			if (step > GameConfig.SH / 4) {
				step = 0;
				imgLevelUp.setVisible(false);
				levelUp = false;
				imgLevelUp.setWorldXY(0, 0);

			} else {
				imgLevelUp.setWorldXY(0, step += 12);
			}

		}

		// The bar creeps toward the EXP target BarSpeed at a time and is clamped so it never
		// overshoots the target.
		if (BarX < Barmubiao) {
			BarX += BarSpeed;
			if (BarX > Barmubiao) {
				BarX = Barmubiao;
			}
		} else if (BarX > Barmubiao) {
			BarX += BarSpeed;
			if (BarX >= 1) {
				// 升级
				levelup_adv();
			}
		} else {
			// A bar that has reached 1 calls levelup_adv every frame until that call resets BarX
			// or changes the state.
			if (BarX >= 1) {
				levelup_adv();
			}
		}

		setLoadingBar(BarX);

		// The target is recomputed after drawing, so EXP changed by a button press shows up as bar
		// motion over the next frames.
		if (GameNetData.petLevel >= 30) {
			BarX = 1;
			Barmubiao = 1;
		} else {
			Barmubiao = (float) GameNetData.petCurPetEXP / (float) MaxEXP;
		}


		if (spine != null) {

			// When a one-shot tap or level-up animation ends, the pet returns to its standing loop
			// and the buttons unlock.
			if ((spine.getCurrentActionName() == SpineDef.PET_P01_act2 || spine
					.getCurrentActionName() == SpineDef.PET_P01_act1)
					&& spine.isComplete()) {
				spine.setAction(SpineDef.PET_P01_std, true, null);
				isWait = false;
			}
			// The end of the act3 animation started by the find button is what pays out the
			// exploration reward.
			if (spine.getCurrentActionName() == SpineDef.PET_P01_act3
					&& spine.isComplete()) {
				spine.setAction("std", true, null);
				showTanSuoReward();
				isWait = false;
			}

			spine.update(GameConfig.SW / 2, GameConfig.SH / 3, 1, 1, 1, false,
					false, null);

			if (sonw != null) {
				ParticleUtil.update(sonw);
			}
			ParticleUtil.update(pe);
			
			// The hint glow is updated for a level-0 pet or one with zero EXP, while paint draws
			// it only at level 0, so at higher levels it advances without being shown.
			if (GameNetData.petLevel == 0||GameNetData.petCurPetEXP==0) {
				ParticleUtil.update(peLight);
			}
			
		}

	}

	/**
	 * BarX is the fraction the bar shows now; Barmubiao is the fraction it is moving toward.
	 */
	float BarX = 0;
	float Barmubiao = 0;

	/**
	 * Rescales the bar's atlas region to the given fraction of its unscaled width, clamped to at
	 * most 1 and at least 1 pixel; e.g. an unscaled width of 200 at 0.4 gives 80.
	 */
	public void setLoadingBar(float progress) {
		if (progress > 1) {
			progress = 1;
		}

		int w = (int) (imgProgress.getWidth() / imgProgress.getScaleX()
				/ GameConfig.f_zoomx * progress);
		int h = (int) (imgProgress.getHeight() / imgProgress.getScaleY() / GameConfig.f_zoomx);
		if (w < 1) {
			w = 1;
		}
		imgProgress.reSizeAtlasRegion(w, h);

	}

	/**
	 * Called when the bar is full. Level 30 only switches to the capped state once; levels 1 to 29
	 * play the level-up effects, reset EXP and go up one level; level 0 finishes evolution when
	 * the evo animation has completed, or keeps the evolve hint glowing.
	 */
	public void levelup_adv() {
		// The level-up skeleton is re-initialised for the equipped ornament so the act1 animation
		// belongs to the matching skin.
		if (GameNetData.petLevel != 0) {
			if (GameNetData.petLevel == 30) {
				if (statePet == 0) {
					statePet = 1;
					shuaxin = true;
				}
			} else {
				// 升级动画加音效
				BarX = 0;
				pe.start();
				levelUp = true;
				AudioUtil.PlaySound(AudioDef.Sound_V_newcard_ogg);
				if (GameNetData.petcurOrnamentId == 0) {
					spine.init(SpineDef.spine_PET_P02_json,
							SpineDef.PET_P02_act1);
					spine.setAction(SpineDef.PET_P02_act1, false, null);
				} else if (GameNetData.petcurOrnamentId == 1) {
					spine.init(SpineDef.spine_PET_P03_json,
							SpineDef.PET_P03_act1);
					spine.setAction(SpineDef.PET_P03_act1, false, null);
				} else {
					spine.init(SpineDef.spine_PET_P01_json,
							SpineDef.PET_P01_act1);
					spine.setAction(SpineDef.PET_P01_act1, false, null);
				}

				// The in-memory copy, the stored EXP and the level change together and are saved
				// at once, so the screen and the save agree on the next frame.
				curEXP = 0;
				GameNetData.petCurPetEXP = 0;
				GameNetData.petLevel++;
				shuaxin = true;
				GameNetData.getInstance().save();
			}

		} else {
			// Evolution waits for the P00 evo animation to report completion, so this branch may
			// run over many frames before it acts.
			if (bianshen) {
				// 变身动画加音效
				// 动画播放完成后
				if ((spine.getCurrentActionName() == SpineDef.PET_P00_evo)
						&& spine.isComplete()) {
					BarX = 0;
					pe.start();
					AudioUtil.PlaySound(AudioDef.Sound_V_newcard_ogg);
					UI_Ornaments.updateSpine();
					curEXP = 0;
					GameNetData.petCurPetEXP = 0;
					GameNetData.petLevel++;
					shuaxin = true;
					isWait = false;
					statePet = 0;
					GameNetData.getInstance().save();
					bianshen = false;
				}

			} else {
			    //提示点我进化
				if(peLight.isComplete()){
					peLight.start();
				}
				
			}

		}

	}

	/**
	 * Counts down the feed cooldown and writes it as two digits each for hours, minutes and
	 * seconds; e.g. 3,725,000 ms left is 3725 s, so 1 h 2 min 5 s, shown as 01 02 05.
	 */
	public void updateSeedTime() {
		if (inSeedCD) {
			long curtime = System.currentTimeMillis();
			long endtime = GameNetData.petseedTime + seed_CD * 1000;

			// On the config_en build the normal eat button is hidden during the cooldown and the
			// petmain_bteat_en alternative shown instead.
			if (Config.config_en && GameNetData.petLevel >= 1) {
				ui.getComponent("petmain_bteat").setVisible(false);
				ui.getComponent("petmain_eatback").setVisible(false);
				ui.getComponent("petmain_bteat_en").setVisible(true);
			}

			// When the time is up the cooldown flag drops and the feed area switches back to the
			// portion display.
			if (curtime >= endtime) {
				inSeedCD = false;
				updateFoodSeed();

			} else {
				// The remainder fits in an int only while under about 24 days in milliseconds;
				// hours are not capped, so 100 or more hours would show only the last two digits.
				int temp = (int) (endtime - curtime);
				int hour = temp / 1000 / 3600;
				int min = (temp / 1000) % 3600 / 60;
				int sec = (temp / 1000) % 3600 % 60;
				s_hourAtlas1.setNumber("" + hour / 10);
				s_hourAtlas2.setNumber("" + hour % 10);
				s_minAtlas1.setNumber("" + min / 10);
				s_minAtlas2.setNumber("" + min % 10);
				s_secAtlas1.setNumber("" + sec / 10);
				s_secAtlas2.setNumber("" + sec % 10);
			}
		}
	}

	/**
	 * Same countdown and digit split as updateSeedTime, applied to the tansuo cooldown and its t_
	 * labels.
	 */
	public void updateTanSuoTime() {
		if (inTansuoCD) {
			long curtime = System.currentTimeMillis();
			long endtime = GameNetData.petTansuoTime + tansuo_CD * 1000;
			if (curtime >= endtime) {
				inTansuoCD = false;
				updateTansuoUI();
			} else {
				int temp = (int) (endtime - curtime);
				int hour = temp / 1000 / 3600;
				int min = (temp / 1000) % 3600 / 60;
				int sec = (temp / 1000) % 3600 % 60;
				t_hourAtlas1.setNumber("" + hour / 10);
				t_hourAtlas2.setNumber("" + hour % 10);
				t_minAtlas1.setNumber("" + min / 10);
				t_minAtlas2.setNumber("" + min % 10);
				t_secAtlas1.setNumber("" + sec / 10);
				t_secAtlas2.setNumber("" + sec % 10);
			}
		}

	}

	// 饰品倒计时
	public void updateOrnamentTime() {
		long curtime = System.currentTimeMillis();
		long endtime = GameNetData.petornamentEndTimes[GameNetData.petcurOrnamentId];
		if (GameNetData.petOrnamentArray[GameNetData.petcurOrnamentId] == DAY_EVER) {
			updateOrnamentUI();
		} else {
			if (curtime >= endtime) {
				updateOrnamentUI();
				O_day.setNumber("0");
				O_hour.setNumber("0");
				O_min.setNumber("0");

				GameNetData.getInstance().save();
			} else {
				// E.g. 90,061 s left is 1 day with 3,661 s over, so 1 day, 1 hour, 1 minute;
				// seconds are not shown.
				long temp = (endtime - curtime) / 1000;
				long d1 = temp / 86400;
				long d2 = temp % 86400;
				int day = (int) d1;
				int hour = (int) (d2 / 3600);
				int min = (int) (d2 % 3600 / 60);

				O_day.setNumber(String.valueOf(day), 2);
				O_hour.setNumber(String.valueOf(hour));
				O_min.setNumber(String.valueOf(min));
				ui.getComponent("petmain_eq_show").setVisible(true);

			}
		}
	}

	/**
	 * Draw order sets the layering: background, then the pet skeleton, then the UI on top of it,
	 * then the particle effects over everything.
	 */
	@Override
	public void paint() {
		back.paint();

		if (spine != null) {
			spine.draw();
		}
		ui.paint();

		if (sonw != null) {
			ParticleUtil.draw(sonw);
		}
		ParticleUtil.draw(pe);
		
		// The hint glow shows only for a level-0 pet with EXP either full (ready to evolve) or
		// empty.
		if (GameNetData.petLevel == 0&&(GameNetData.petCurPetEXP== MaxEXP||GameNetData.petCurPetEXP==0)) {
			ParticleUtil.draw(peLight);
		}
		
	}

	@Override
	public void release() {
		// Frees what loadAssetManager and initialize added, including the background texture added
		// in initialize.
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(TextureDef.ui_farmback_png);
		ResourceManager.unload(OtherImageDef.tbl_petTexture_atlas);

		SpineData.unload(SpineDef.spine_PET_P00_json);
		SpineData.unload(SpineDef.spine_PET_P01_json);
		SpineData.unload(SpineDef.spine_PET_P02_json);
		SpineData.unload(SpineDef.spine_PET_P03_json);
		ResourceManager.unload(ParticleDef.particle_EFF_PETBACK_01_p);
		ResourceManager.unload(ParticleDef.particle_EFF_Custom_Ribbon_p);
		ResourceManager.unload(AudioDef.Sound_V_newcard_ogg);
		ResourceManager.unload(ParticleDef.particle_EFF_Corp_Lvup_p);
		ResourceManager
		.unload(ParticleDef.particle_EFF_Revivehint02_p);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// The layout gets every event first; the pet-tap check below runs as well.
		ui.onTouchEvent(event);

		// On action code 1, a pet above level 1 that is not in a button-started animation plays
		// its act1 animation when the touch falls inside the skeleton's collision rectangle.
		if (event.getAction() == 1) {
			if (spine != null && spine.getCollisionRect() != null && GameNetData.petLevel > 1 && !isWait) {
				if (spine.getCollisionRect().contains(event.getX(),
						event.getY())) {

					if (GameNetData.petcurOrnamentId == 0) {
						spine
								.setAction(SpineDef.PET_P02_act1, false, null);
					} else if (GameNetData.petcurOrnamentId == 1) {
						spine
								.setAction(SpineDef.PET_P03_act1, false, null);
					} else {
						spine
								.setAction(SpineDef.PET_P01_act1, false, null);
					}

				}
			}

		}

	}

	/**
	 * Dispatches button releases by component name; while isWait is true every button is ignored.
	 */
	@Override
	public void onUITouchEvent(final Component ui, MotionEvent event) {
		if (isWait) {
			return;
		}
		if (event.isUiACTION_UP(ui, "petmain_btback")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "petmain_btfood")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// 食物商店
			GameManager.ChangeModule(new UI_petShop(1));
		} else if (event.isUiACTION_UP(ui, "petmain_btabout")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_petAbout());

		} else if (event.isUiACTION_UP(ui, "petmain_bteat")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// While feeding is on cooldown the eat button offers to skip it for a price taken from
			// tbl_petdetail row 2, whose petNeedNum is '*'-separated with the price third, e.g.
			// "1*0*20" gives 20.
			if (statePet == 0 && inSeedCD) {
				// 提示消耗钻石
				String priceCd = Data_Load.readValueString(
						"data/localData/tbl_petdetail", String.valueOf(2),
						"petNeedNum");
				String[] picCds = priceCd.split("\\*");
				GameManager.forbidModule(new UI_petdialog(this, Integer
						.parseInt(picCds[2]), 2));

			} else {
				int preNum = Data_Load.readValueInt("data/localData/tbl_pet", String
						.valueOf(GameNetData.petLevel), "petFoodNum");
				//背包中有喂养的肉，否则跳底商
				if(statePet==0){
					BagUnit bagUnit=UI_PetSkills.getconsume(9);
					if(bagUnit!=null&&bagUnit.getNum()>=preNum){
						// The request is sent and local data changed right away, without waiting
						// for a reply.
						JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getpetSeedRequst(preNum),true);
						MaxEXP = Data_Load.readValueInt("data/localData/tbl_pet",String.valueOf(GameNetData.petLevel), "petExp");
						curEXP += preNum ;
						
						GameNetData.petCurPetEXP=curEXP;
						CollectData.youxigongnengCollectData(22);
						// A level-0 pet that reaches MaxEXP goes to the evolve state with no
						// cooldown started; any other feed starts the cooldown from now.
						if (curEXP>=MaxEXP&&GameNetData.petLevel==0) {
							statePet = 1;
							GameNetData.getInstance().save();
							updateUI();
						}else{
							inSeedCD = true;
							GameNetData.petseedTime = System.currentTimeMillis();
							seed_CD = Data_Load.readValueInt("data/localData/tbl_pet",String.valueOf(GameNetData.petLevel), "petFoodCD");

							// Only an evolved level plays the eating animation, and isWait holds
							// the buttons until run sees it complete.
							if (GameNetData.petLevel > 0) {
								spine.setAction(SpineDef.PET_P01_act1,false, null);
								isWait = true;
							}
							
							updateUI();

							GameNetData.getInstance().save();
						}
					}else{
						GameManager.forbidModule(new UI_petShop(1));
					}
					
				}else if(statePet==1){
					// At level 30 the evolve button only shows a not-open message; below it, a
					// dialog offers the step for the price in tbl_petdetail row 12.
					if(GameNetData.petLevel==30){
						GameManager.popUpModule(new UI_Message(-5,StringConfig.notOpen));
					}else{
						String referShangshopEnergy = Data_Load.readValueString("data/localData/tbl_petdetail", String.valueOf(12), "petNeedNum");
						int needMoney = Integer.parseInt(referShangshopEnergy.split("\\*")[2]);
						
						GameManager.forbidModule(new UI_petdialog(this, needMoney, 3));
					}
					
				}
				
			}

		} else if (event.isUiACTION_UP(ui, "petmain_btfind")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (GameNetData.petadv == 0) {
				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.msg_advStr));
			} else {
				// A press while act3 is still playing during the cooldown is ignored, so the
				// reward cannot be triggered twice.
				if (inTansuoCD && spine.getCurrentActionName().equals("act3")) {
				} else {
					// Starting exploration stamps the time, plays act3 and locks the buttons; the
					// reward is paid when run sees act3 complete.
					if (!inTansuoCD) {
						// 宠物探索

						GameNetData.petTansuoTime = System.currentTimeMillis();
						tansuo_CD = Data_Load.readValueInt("data/localData/tbl_pet", String
								.valueOf(GameNetData.petLevel), "petSearchCD");
						inTansuoCD = true;
						// 播动画
						spine.setAction("act3", false, null);
						isWait = true;

						updateTansuoUI();
						CollectData.youxigongnengCollectData(22);
					} else {
						// 提示消耗钻石
						String priceCd = Data_Load.readValueString(
								"data/localData/tbl_petdetail", String
										.valueOf(1), "petNeedNum");
						String[] picCds = priceCd.split("\\*");
						GameManager.forbidModule(new UI_petdialog(this, Integer
								.parseInt(picCds[2]), 1));

					}
				}

			}
		} else if (event.isUiACTION_UP(ui, "petmain_btskill")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (GameNetData.petadv == 0) {
				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.msg_petSkillStr));
			} else {
				GameManager.forbidModule(new UI_PetSkills());
			}

		} else if (event.isUiACTION_UP(ui, "petmain_bteq")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (GameNetData.petadv != 0) {
				GameManager.forbidModule(new UI_Ornaments());
			} else {
				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.msg_OrnaStr));
			}

		}

		else if (event.isUiACTION_UP(ui, "petmain_bteat_en")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			this.ui.getComponent("petmain_bteat").setVisible(true);
			this.ui.getComponent("petmain_eatback").setVisible(true);
			this.ui.getComponent("petmain_bteat_en").setVisible(false);
			if (GameConfig.danJi) {
				inSeedCD = false;
				updateFoodSeed();
			} else {
				Platform.platform.TV_show(2, new PaymentListener() {

					@Override
					public void payNotify(boolean b, String order) {
						if (b) {
							inSeedCD = false;
							updateFoodSeed();

						}

					}
				});
			}
		}else if (event.isUiACTION_UP(ui, "petmain_gift")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The pet's cartoon comes first, once; it ends on the pet gift (GameNetData.petCartoon).
			GameManager.forbidModule(GameNetData.petCartoon ? new UI_PetGift() : new UI_MOVIE());
		}

	}

	/**
	 * Selects skill 1 and packs a value into each of the first SKILL_NUM slots as (slot+1)*1000 +
	 * (SKILL_NUM-2)*100 + 1; with SKILL_NUM 3 slot 0 gets 1101, slot 1 2101 and slot 2 3101.
	 */
	public void initSkills() {

		GameNetData.petcurSkillId = 1;

		for (int i = 0; i < GameNetData.petSkillsArray.length; i++) {
			if (i < SKILL_NUM) {
				int skillData = (int) ((i + 1) * 1000) + (int) (SKILL_NUM - 2)
						* 100 + (int) 1;
				GameNetData.petSkillsArray[i] = skillData;
			}

		}
	}

	/**
	 * Copies the working EXP back to GameNetData.
	 */
	public void updatePetData() {
		GameNetData.petCurPetEXP = curEXP;
	}

	/**
	 * Sends the exploration request, picks a reward tier by the level's three petSearchRank
	 * weights, reads that tier's drop from tbl_petsearch (row index+1), credits it and opens the
	 * reward screen.
	 */
	public void showTanSuoReward() {
		JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getpetTansuoRequst(),true);

		int n1 = Data_Load.readValueInt("data/localData/tbl_pet", String
				.valueOf(GameNetData.petLevel), "petSearchRank1");
		int n2 = Data_Load.readValueInt("data/localData/tbl_pet", String
				.valueOf(GameNetData.petLevel), "petSearchRank2");
		int n3 = Data_Load.readValueInt("data/localData/tbl_pet", String
				.valueOf(GameNetData.petLevel), "petSearchRank3");

		// The index returned by throwDice is used zero-based, so row index+1 of tbl_petsearch is
		// read.
		int index = Library2.throwDice(new int[] { n1, n2, n3 });
		System.out.println("index == " + index);
		String dropStr = Data_Load.readValueString(
				"data/localData/tbl_petsearch", String.valueOf(index + 1),
				"SearchItems");

		System.out.println("drop === " + dropStr);
		DropDto dorpDto = AwardService.getInstance().getDrop(dropStr);

		System.out.println("type = " + dorpDto.getType());
		System.out.println("id = " + dorpDto.getId());
		System.out.println("num = " + dorpDto.getNum());

		
		Reward reward = new Reward(dorpDto.getType(), dorpDto.getId(), dorpDto.getNum());
		ArrayList<Reward> list = new ArrayList<Reward>();
		list.add(reward);
		// The reward is credited before the reward screen opens, so leaving that screen early does
		// not lose it.
		addReward(dorpDto);
		updateUI();
		GameManager.ChangeModule(new UI_ItemReword(list));
	
	}

	/**
	 * Credits a drop to both the stored user data and the in-memory GameNetData caches, then saves
	 * both; unknown types change nothing but still save.
	 */
	public static void addReward(DropDto dto) {
		switch (dto.getType()) {
		case 1:
			// Currency types read the stored value, add the drop amount, write it back, mirror it
			// on the player object and refresh the top menu.
			int nowDiamond = DanjiData.userData.getInt(UserData.int_diamond);
			nowDiamond += dto.getNum();
			DanjiData.userData.updateInt(UserData.int_diamond, nowDiamond);

			GameNetData.getMySelf().setGem(nowDiamond);
			UI_MainMenu.updateTopMenu();
			break;
		case 2:

			int nowGold = DanjiData.userData.getInt(UserData.int_gold);
			nowGold += dto.getNum();
			DanjiData.userData.updateInt(UserData.int_gold, nowGold);
			GameNetData.getMySelf().setGold(nowGold);
			UI_MainMenu.updateTopMenu();
			break;
		case 14:
			int nowEner = DanjiData.userData.getInt(UserData.int_ener);
			nowEner += dto.getNum();
			DanjiData.userData.updateInt(UserData.int_ener, nowEner);
			GameNetData.getMySelf().setEnergy(nowEner);
			UI_MainMenu.updateTopMenu();
			break;
		case 7:
			DanjiData.userData.addToBag(2, dto.getId(), dto.getNum());

			// An empty or missing cached list is rebuilt from scratch, which already includes the
			// item just added to the bag; otherwise the matching id's count is raised, or a new
			// entry is appended.
			if (GameNetData.vegMtList == null
					|| GameNetData.vegMtList.size() == 0) {
				GameNetData.vegMtList = null;
				GameNetData.initVegMtList();
			} else {
				boolean found = false;
				for(int i=0;i<GameNetData.vegMtList.size();i++){
					BagUnit bag = GameNetData.vegMtList.get(i);
					if (bag.getId() == dto.getId()) {
						bag.setNum(bag.getNum() + dto.getNum());
						found = true;
						break;
					}
				}
			
				if (!found) {
					BagUnit bag = new BagUnit(dto.getId());
					bag.setType(7);
					bag.setNum(dto.getNum());
					GameNetData.vegMtList.add(bag);
				}
			}
		
			break;
		case 5:
			DanjiData.userData.addToBag(4, dto.getId(), dto.getNum());

			if (GameNetData.equipMtList == null
					|| GameNetData.equipMtList.size() == 0) {
				GameNetData.equipMtList = null;
				GameNetData.initEquipMtList();

			} else {
				boolean found = false;
				for(int i=0;i<GameNetData.equipMtList.size();i++){
					BagUnit eqm=GameNetData.equipMtList.get(i);
					if(eqm.getId()==dto.getId()){
						eqm.setNum(eqm.getNum() + dto.getNum());
						found = true;
						break;
					}
				}
				if (!found) {
					BagUnit bag = new BagUnit(dto.getId());
					bag.setType(5);
					bag.setNum(dto.getNum());
					GameNetData.equipMtList.add(bag);
				}

			}
			
			break;
		case 4:
			DanjiData.userData.addToBag(3, dto.getId(), dto.getNum());
			if (GameNetData.equipList == null
					|| GameNetData.equipList.size() == 0) {
				GameNetData.equipList = null;
				GameNetData.initEquipList();
			} else {
				boolean found = false;
				for(int i=0;i<GameNetData.equipList.size();i++){
					BagUnit eq=GameNetData.equipList.get(i);
					if(eq.getId()==dto.getId()){
						eq.setNum(eq.getNum() + dto.getNum());
						found = true;
						break;
					}
				}
				if (!found) {
					BagUnit bag = new BagUnit(dto.getId());
					bag.setType(4);
					bag.setNum(dto.getNum());
					GameNetData.equipList.add(bag);
				}
			}
			
			break;
		case 9:
			// The cache entry is fetched before the bag is updated; a new entry also gets its
			// consume type from tbl_consume.
			BagUnit bagUnit = UI_PetSkills.getconsume(dto.getId());
			DanjiData.userData.addToBag(1, dto.getId(), dto.getNum());
			if (bagUnit == null) {
				bagUnit = new BagUnit(dto.getId());
				bagUnit.setType(9);
				bagUnit.setNum(dto.getNum());
				byte type = (byte) Data_Load.readValueInt(
						"data/localData/tbl_consume", dto.getId() + "", "type");
				bagUnit.setConsumeType(type);
				GameNetData.consumeList.add(bagUnit);
			} else {
				int num = bagUnit.getNum();
				bagUnit.setNum(dto.getNum() + num);
			}
			

			break;
		case 11:


			DanjiData.userData.addToBag(6, dto.getId(), dto.getNum());
			if (GameNetData.fightItemList == null
					|| GameNetData.fightItemList.size() == 0) {
				GameNetData.fightItemList = null;
				GameNetData.initfightItemList();
			} else {
				boolean found = false;
				for(int i=0;i<GameNetData.fightItemList.size();i++){
					BagUnit fight=GameNetData.fightItemList.get(i);
					if(fight.getId()==dto.getId()){
						fight.setNum(fight.getNum() + dto.getNum());
						found = true;
						break;
					}
				}
				if (!found) {
					BagUnit bag = new BagUnit(dto.getId());
					bag.setType(11);
					bag.setNum(dto.getNum());
					GameNetData.fightItemList.add(bag);
				}


			}
			break;
		default:
			break;
		}

		GameNetData.getInstance().save();
		DanjiData.getInstance().save();

	}

	public  static int getPetLevel() {
		return GameNetData.petLevel;
	}

	public static int getCurPetSkillId() {
		return GameNetData.petcurSkillId;
	}

	/**
	 * Decodes the selected skill's level as the hundreds digit of its packed slot value; e.g. 2301
	 * gives 301, then 3. A selected id of 0 or less returns 0.
	 */
	public static int getCurPetSkillLevel() {
		int level = 0;
		if (GameNetData.petcurSkillId > 0) {
			int temp=GameNetData.petSkillsArray[GameNetData.petcurSkillId-1];
			level=temp%1000/100;
		}
		return level;
	}

	/**
	 * Returns -2 for a level-0 pet, -1 when no ornament is equipped or a timed one has expired,
	 * otherwise the equipped ornament id. An expired timed ornament is also cleared and saved
	 * here.
	 */
	public static int getPetState() {
		int i=-1;
		if (GameNetData.petLevel > 0) {
			if(GameNetData.petcurOrnamentId >= 0){
				long curTime = System.currentTimeMillis();
				long endtime = GameNetData.petornamentEndTimes[GameNetData.petcurOrnamentId];
				if (curTime >= endtime) {
					
					if(GameNetData.petOrnamentArray[GameNetData.petcurOrnamentId] == DAY_EVER){
						i=GameNetData.petcurOrnamentId;
					}else{
						//将endtime置为0
						 GameNetData.petornamentEndTimes[GameNetData.petcurOrnamentId]=0;
						//将curOrnamentId置为-1
						  GameNetData.petcurOrnamentId = -1;
						  GameNetData.getInstance().save();
					}
					
				}else{
					i=GameNetData.petcurOrnamentId;
				}
			}
			
			
		}else{
			i=-2;
		}
		
		return i;
	}

	/**
	 * Reloads the ornament particle after a refresh and starts it; for an id other than 0 or 1 the
	 * previous sonw is kept and restarted.
	 */
	public void updatePE(){
		if (GameNetData.petcurOrnamentId == 0) {
			sonw = ParticleUtil
					.getParticleFromPool(ParticleDef.particle_EFF_PETBACK_01_p);
		} else if (GameNetData.petcurOrnamentId == 1) {
			sonw = ParticleUtil
					.getParticleFromPool(ParticleDef.particle_EFF_Custom_Ribbon_p);
		}
		if (sonw != null) {
			sonw.setPosition(GameConfig.SW / 2, GameConfig.SH / 3 - 20
					* GameConfig.f_zoom);
			sonw.start();
		}
	}
	
	
}
