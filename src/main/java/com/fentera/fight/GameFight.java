/*
 * Runs one battle scene. loadAssetManager uses the stage's adventure type and the static spawn
 * flags to decide which resources to queue, and then blocks until they are loaded. initialize
 * resets the per-battle state. After that, run advances the background, sprites, defence, dance,
 * pet and UI on each tick, and paint draws them in a fixed layer order. Input is passed mainly to
 * gameDefence, its slingshot and dance. AddRound moves through the rounds until startGamefinish
 * plays the finish animation and reqestGameEnd sends the star count and reward arrays; the
 * returned ack goes through ackGameEnd to either a victory screen or a module reset. One static
 * instance, reached through getInstance, holds the state; release clears it so that the next call
 * builds a fresh one.
 */
package com.fentera.fight;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.net.Http;
import com.net.NetErrorListener;
import com.renvatec.request.ArenaBattleEndReq;
import com.renvatec.request.EndAdvBattleReq;
import com.renvatec.request.EndAwardBattleReq;
import com.renvatec.request.EndChallengBattleReq;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.NewcourseEndReq;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.EndChallengBattleAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.monster.BossTuzi;
import com.fentera.fight.monster.WorldBoss;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.Background;
import com.fentera.game.scenedata.SceneData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.danji.DropDto;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.bullet;
import com.fentera.sprites.spriteFactory;
import com.fentera.sprites.spriteUnit;
import com.fentera.ui.Ad5;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_FightMenu;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Ouyu;
import com.fentera.ui.UI_Pause;
import com.fentera.ui.UI_PetMain;
import com.fentera.ui.UI_Victory;
import com.fentera.ui.UI_fightBuy;
import com.fentera.ui.UI_introduce;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

import skill.skillUnit;

/**
 * Module for a single battle. run treats each tick as a fixed 0.04 second step and passes that
 * value to every update call, so game speed depends on how often the engine calls run.
 */
public class GameFight extends com.fentera.GameEngine.Module {

	/**
	 * Created in loadAssetManager and set to null in release, so it exists only between those two
	 * calls.
	 */
	public GameDefence gameDefence;
	public Background bg;

	public int count = 0;
	public UI_FightMenu ui_fight;
	/**
	 * Values for game_type. They select the music, the star rule, the request type, the team and
	 * the module shown after a loss.
	 */
	public static final int GAMENORMAL = 1;

	public static final int GAME_JINJICHANG = 2;
	public static final int GAME_TEACH = 3;
	public static final int GAME_TIAOZHAN = 4;
	public static final int GAME_REWARD = 5;
	public static final int GAME_LIANOU = 6;
	public static final int GAME_NIANSHOU = 7;

	public SpriteManager spriteManager;
	public static int istestVeg = -1;
	public static int zhaocaimao_jinbi = 0;

	public int game_state = 0;
	public int game_time = 0;

	/**
	 * Stars handed to UI_Victory. reqestGameEnd sets this to a fixed 3 for the LIANOU and NIANSHOU
	 * types and computes it for the others.
	 */
	public int getStar;
	public int getgold;
	public int getGem;

	/**
	 * Holders for the server acks, set outside this class. initialize clears them so a previous
	 * battle's result is not replayed. run checks them in the order adv, challenge, arena and
	 * passes the first non-null one to ackGameEnd.
	 */
	public static EndAdvBattleAck advack;
	public static EndChallengBattleAck challengeack;
	public static ArenaBattleEndAck arenaack;

	public int game_type;
	public int tiaozhanType;
	public int tiaozhanLevel;

	public boolean isHard;
	public int adventure_type;

	boolean isRevive;
	boolean isReviveFire;

	public long system_time;

	/**
	 * One-shot flag. The next run tick refreshes the item counts and then clears it.
	 */
	public static boolean canflushItem;

	public Shadow shadow;
	/**
	 * Drops collected in this battle. reqestGameEnd copies them into the tail of the reward
	 * arrays, and flushItemshow shows how many there are.
	 */
	public ArrayList<DropDto> getDroplist;

	/**
	 * Backing field for getInstance. release sets it to null.
	 */
	static GameFight fight;

	/**
	 * Values for adventure_type, which loadAssetManager reads from the "type" column of
	 * tbl_adventure. runMode treats only RUN_NORMAL and RUN_BOSS as scrolling modes.
	 */
	public static final int ADVENTURE_NORMAL = 1;
	public static final int ADVENTURE_BOSS = 2;
	public static final int ADVENTURE_NIGHT = 3;
	public static final int ADVENTURE_TRANSFER = 4;
	public static final int ADVENTURE_HARD = 5;
	public static final int ADVENTURE_ZUJI = 6;
	public static final int ADVENTURE_RUN_NORMAL = 7;
	public static final int ADVENTURE_RUN_BOSS = 8;

	/**
	 * Only created when the pet level is above zero and the game and adventure types allow it;
	 * otherwise it stays null, and every use checks for null first.
	 */
	public PetFighter pet;
	public SceneData sceneData;
	public boolean cantovictory;
	ParticleEffect pe;

	public int Effect_jibi_num = 0;
	public int Fever_add_jinbi = 0;
	public int gameCount;
	// 每关卡复活次数
	public int reviveCount = 1;
	/**
	 * Combined with the table key and hashed with MD5 to form the security string sent with the
	 * end-of-battle request.
	 */
	public String gameBattleKey = "";
	public boolean teachshot = false;

	// 开始飞行时的移动速度
	public static float moveSpeedInit = 2.5f;

	/**
	 * Per-tick scroll speed before zoom scaling. It is set to 0 when a run-mode battle finishes,
	 * and reset to moveSpeedInit by initialize and by bossKilled.
	 */
	public float moveSpeed = moveSpeedInit;

	/**
	 * Each entry is {type, id, count}. addUseItemCount creates {11, id, -1} and lowers the count
	 * by one on each later use of the same id.
	 */
	public ArrayList<int[]> useItemList;
	public String dropData;
	/**
	 * While true, the normal end request has not been sent yet. reqestGameEnd sets it to false
	 * after sending, which also makes run start delivering any stored ack on every unfinished
	 * tick.
	 */
	public boolean reqestEnd = true;
	public static final int feverStep_none = -1;
	public static final int feverStep_start = 0;
	public static final int feverStep_run = 1;
	public static final int feverStep_end = 2;
	/**
	 * AddRound returns immediately while this is above feverStep_none. initialize resets it.
	 */
	public int feverStep = feverStep_none;
	public float feverMonsterFreshCount = 0;
	public float feverMonsterFreshCountMax = 30;
	public static boolean useItem;
	public String musicFile;
	public GameDance dance;

	/**
	 * Static, so its value carries over between battles. loadAssetManager can force it to false,
	 * and release reads it again to unload the same three skeletons. It must therefore not change
	 * between load and release, or skeletons are left loaded or unloaded twice.
	 */
	public static boolean flushNewBlock = false;

	/**
	 * Returns the primitive flag autoboxed as a Boolean.
	 */
	public static Boolean getFlushNewBlock() {
		return flushNewBlock;
	}

	public static void setFlushNewBlock(Boolean flushNewBlock) {
		GameFight.flushNewBlock = flushNewBlock;
	}

	/**
	 * A value of 1 makes loadAssetManager load, and release unload, the matching skeleton. Both
	 * are reset to 0 for boss stages, reward games and non-regular adventure types.
	 */
	public static int flushShengdanTu = 0;
	public static int flushZhuYaWen = 0;

	/**
	 * Lazy creation without synchronization. After release clears fight, the next call builds a
	 * new instance with default field values.
	 */
	public static GameFight getInstance() {
		if (fight == null) {
			fight = new GameFight();
		}
		return fight;
	}

	public boolean isHard() {
		return isHard;
	}

	public void setHard(boolean isHard) {
		this.isHard = isHard;
	}

	public int getAdventure_type() {
		return adventure_type;
	}

	public void setAdventure_type(int adventure_type) {
		this.adventure_type = adventure_type;
	}

	public int getTiaozhanType() {
		return tiaozhanType;
	}

	public void setTiaozhanType(int tiaozhanType) {
		this.tiaozhanType = tiaozhanType;
	}

	public int getTiaozhanLevel() {
		return tiaozhanLevel;
	}

	public void setTiaozhanLevel(int tiaozhanLevel) {
		this.tiaozhanLevel = tiaozhanLevel;
	}

	public int getGame_type() {
		return game_type;
	}

	public String getGameBattleKey() {
		return gameBattleKey;
	}

	public void setGameBattleKey(String gameBattleKey) {
		this.gameBattleKey = gameBattleKey;
	}

	public void setGame_type(int game_type) {
		this.game_type = game_type;
	}

	@Override
	public void loadAssetManager() {

		skillUnit.skillchushi();

		// The stage id is used as the row key into tbl_adventure.
		adventure_type = Data_Load.readValueInt(
				"data/localData/tbl_adventure",
				String.valueOf(GameNetData.getInstance().getStageId()), "type");

		sceneData = new SceneData();
		sceneData.init(GameNetData.getInstance().getStageId());
		bg = new Background(sceneData, GameConfig.f_zoom);
		bg.loadAssetManager();
		spriteManager = new SpriteManager();

		gameDefence = new GameDefence();
		spriteManager.loadAssetManager(this);
		gameDefence.loadAssetManager(this);

		ui_fight = UI_FightMenu.getInstance();
		ui_fight.loadAssetManager();

		dance = new GameDance();
		dance.loadAssetManager();

		// Shadow exists only for night stages. Every other use of shadow in this class is guarded
		// by the same adventure-type check.
		if (getInstance().getAdventure_type() == ADVENTURE_NIGHT) {
			shadow = new Shadow();
			shadow.loadRes();
		} else if (getInstance().getAdventure_type() == ADVENTURE_TRANSFER) {

		}

		SpineData.load(SpineDef.spine_UI_Custom_json);
		Effect.loadAssetManager(96);

		ResourceManager.addParticle(ParticleDef.particle_EFF_AUTO_ATTACK_p);
		SpineData.load(SpineDef.spine_htp2_json);
		// Reward games never spawn the new block monsters.
		if (game_type == GAME_REWARD)
			flushNewBlock = false;
		// Whitelist of the six regular adventure types. Any other type turns the new-block spawns
		// off, so their skeletons and effects are not loaded.
		if (adventure_type != ADVENTURE_NORMAL
				&& adventure_type != ADVENTURE_HARD
				&& adventure_type != ADVENTURE_RUN_NORMAL
				&& adventure_type != ADVENTURE_RUN_BOSS
				&& adventure_type != ADVENTURE_BOSS
				&& adventure_type != ADVENTURE_NIGHT)
			flushNewBlock = false;
		if (flushNewBlock) {
			SpineData.load(SpineDef.spine_MOB_Tengman_json);
			SpineData.load(SpineDef.spine_MOB_Baoxiangmiao_json);
			Effect.loadAssetManager(58);
			Effect.loadAssetManager(53);

			SpineData.load(SpineDef.spine_MOB_Zhangai03_json);
		}

		// Boss stages and reward games clear both seasonal spawn flags before the flags are
		// checked below.
		if (getAdventure_type() == ADVENTURE_BOSS
				|| game_type == GAME_REWARD) {
			flushShengdanTu = 0;
			flushZhuYaWen = 0;
		}
		if (adventure_type != ADVENTURE_NORMAL
				&& adventure_type != ADVENTURE_HARD
				&& adventure_type != ADVENTURE_RUN_NORMAL
				&& adventure_type != ADVENTURE_RUN_BOSS
				&& adventure_type != ADVENTURE_BOSS
				&& adventure_type != ADVENTURE_NIGHT) {// 只有常规关卡可以配多样性
			flushShengdanTu = 0;
			flushZhuYaWen = 0;
		}

		if (flushShengdanTu == 1) {
			SpineData.load(SpineDef.spine_MOB_SDM_json);
		}
		if (flushZhuYaWen == 1) {
			SpineData.load(SpineDef.spine_MOB_Zyw_json);
		}
		// A pet fights only if one has been levelled, the game is neither LIANOU nor REWARD, and
		// the adventure type is one of the six regular types.
		if (UI_PetMain.getPetLevel() > 0
				&& getInstance().game_type != GameFight.GAME_LIANOU
				&& getInstance().game_type != GameFight.GAME_REWARD
				&& (getInstance().getAdventure_type() == GameFight.ADVENTURE_NORMAL
						|| getInstance().getAdventure_type() == GameFight.ADVENTURE_NIGHT
						|| getInstance().getAdventure_type() == GameFight.ADVENTURE_BOSS
						|| getInstance().getAdventure_type() == GameFight.ADVENTURE_HARD
						|| getInstance().getAdventure_type() == GameFight.ADVENTURE_RUN_NORMAL || getInstance()
						.getAdventure_type() == GameFight.ADVENTURE_RUN_BOSS)) {
			pet = new PetFighter();
			pet.init();
			pet.loadAssetManager();
			// The pet's HP is registered with the defence only after the pet has been initialised.
			gameDefence.addPetHp(pet);
		}
		// Queued after the optional pet HP so that both kinds of HP setup happen before the shared
		// blocking wait.
		gameDefence.addMovieHp();
		super.loadAssetManager();
		ResourceManager.waitLoadFinsh(); // 全局等待加载，所有需要加载的都在这里load
	}

	@SuppressWarnings("unused")
	private void addTeachSound() {
		for (int i = 0; i < teachData.sound.length; i++) {
			ResourceManager.addSound(teachData.sound[i]);
		}
	}

	/**
	 * Unloads the same sound list that addTeachSound queues.
	 */
	private void unloadTeachSound() {
		for (int i = 0; i < teachData.sound.length; i++) {
			ResourceManager.unload(teachData.sound[i]);
		}
	}

	@Override
	public boolean initialize() {
		Ad5.resetAll();
		musicFile = "Audio/Music/LevelL_0" + MathUtils.random(1, 4) + ".ogg";

		if (getInstance().getAdventure_type() == ADVENTURE_TRANSFER) {
			musicFile = AudioDef.Music_chuansong_ogg;
		} else if (getInstance().getAdventure_type() == ADVENTURE_NIGHT) {
			musicFile = AudioDef.Music_heiye_ogg;
		} else if (getInstance().getGame_type() == GAME_JINJICHANG) {
			musicFile = AudioDef.Music_jjc_ogg;
		} else if (getInstance().getAdventure_type() == ADVENTURE_ZUJI) {
			musicFile = AudioDef.Music_Reward_Level_ogg;
		}

		// Cleared so that AddRound is not blocked by fever state left over from the previous
		// battle.
		getInstance().feverStep = feverStep_none;
		feverMonsterFreshCount = 0;
		BossTuzi.open = false;
		gameFinish = false;
		useItem = false;
		GameManager.ispause = false;
		teachData.endTch();

		ar_Number01 = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_Number01_png);
		ar_Number02 = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_Number02_png);
		// Creates a four-slot array whose entries stay null until filled elsewhere.
		ar_moneyicon = new TextureAtlas.AtlasRegion[4];
		ar_moneydiamond_01 = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_moneydiamond_01_png);

		// Night stages initialise the shadow created during loading. Run modes restart scrolling
		// at the initial speed.
		if (getInstance().getAdventure_type() == ADVENTURE_NIGHT) {
			shadow.init();
		} else if (getInstance().getAdventure_type() == ADVENTURE_TRANSFER) {

		} else {
			if (runMode(getInstance().getAdventure_type())) {
				moveSpeed = moveSpeedInit;

			}
		}

		// Auto-fire is always off for transfer, reward and ZUJI battles. In all other battles it
		// follows the saved GameNetData setting.
		if (getInstance().adventure_type == ADVENTURE_TRANSFER
				|| getInstance().game_type == GAME_REWARD
				|| getInstance().getAdventure_type() == ADVENTURE_ZUJI) {
			GameSlingshot.autoSlingshot = false;
		} else {
			GameSlingshot.autoSlingshot = GameNetData.autoSlingshort;
		}

		// The UI is initialised with this module and then given it again through setFight before
		// the defence and sprites are reset.
		ui_fight.initialize(this);

		ui_fight.setFight(this);

		bg.initialize();

		// gameDefence
		gameDefence.init();
		// sprite
		spriteManager.init();

		dance.init(this);

		dropData = FightData.getInstance().getAdventureData(
				GameNetData.getInstance().getStageId(), isHard());

		// A fresh drop list, so flushItemshow shows a count of 0 at the start.
		getDroplist = new ArrayList<DropDto>();
		flushItemshow();

		// The two guide points share the screen centre x. The first is 110 zoomed units above
		// jidiY and the second is another 110 above that; with f_zoom 1 and jidiY 800, y1 is 690
		// and y2 is 580.
		if (game_type == GAME_TEACH) {

			float x1 = GameConfig.SW / 2;
			float y1 = GameDefence.jidiY - (int) (110 * GameConfig.f_zoom);
			float x2 = GameConfig.SW / 2;
			float y2 = y1 - 110 * GameConfig.f_zoom;

			teachData.startTeach(this, 0, new float[] { x1, y1, x2, y2 });
		} else if (game_type == GAMENORMAL && !GameNetData.isHardModel
				&& GameNetData.getInstance().getStageId() == 2) {// 常规关#2
																	// 点触科普Start
			teachData.startTeach(this, -11);
		}

		// / 使用道具数量
		useItemList = new ArrayList<int[]>();
		reqestEnd = true;
		ui_fight.flushItemNum();// 道具CD时间初始化
		fever = ResourceManager
				.getAtlasRegion(OtherImageDef.fightTexture_text_fever_png);

		// Cleared so that run cannot deliver an ack left over from the previous battle.
		advack = null;
		challengeack = null;
		arenaack = null;
		playGamefinish = false;
		// ZUJI battles open UI_introduce for the stage with a byte argument of 2, and LIANOU
		// battles open UI_Ouyu, both over the fight.
		if (getInstance().getAdventure_type() == ADVENTURE_ZUJI) {
			GameManager.forbidModule(new UI_introduce(GameNetData.getInstance()
					.getStageId(), (byte) 2));

		} else if (getInstance().game_type == GAME_LIANOU) {
			GameManager.forbidModule(new UI_Ouyu());
		}
		if (pet != null) {
			pet.initialize();
		}
		return false;
	}

	@SuppressWarnings("unused")
	private void test() {
		if (GameNetData.fightItemList == null) {
			GameNetData.fightItemList = new ArrayList<BagUnit>();
			BagUnit item1 = new BagUnit(1);
			BagUnit item2 = new BagUnit(2);
			BagUnit item3 = new BagUnit(3);
			item1.setType(11);
			item2.setType(11);
			item3.setType(11);
			item1.setNum(2);
			item2.setNum(3);
			item1.setCD(10 * 1000L);
			item2.setCD(15 * 1000L);
			item3.setCD(20 * 1000L);
			item1.setBuyType(2);
			item2.setBuyType(2);
			item3.setBuyType(1);
			item1.setPrice(1000);
			item2.setPrice(2000);
			item3.setPrice(100);
			GameNetData.fightItemList.add(item1);
			GameNetData.fightItemList.add(item2);
			GameNetData.fightItemList.add(item3);
		}
	}

	@Override
	public void release() {
		spriteManager.release();
		ui_fight.release();
		gameDefence.release();
		dance.release();
		dance = null;
		fight = null;
		gameDefence = null;
		spriteManager = null;
		SpineData.unload(SpineDef.spine_UI_Custom_json);
		ResourceManager.unload(ParticleDef.particle_EFF_AUTO_ATTACK_p);
		if (getAdventure_type() == ADVENTURE_NIGHT) {
			shadow.release();
		} else if (getAdventure_type() == ADVENTURE_TRANSFER) {

		}

		if (flushNewBlock) {
			SpineData.unload(SpineDef.spine_MOB_Tengman_json);
			SpineData.unload(SpineDef.spine_MOB_Baoxiangmiao_json);
			SpineData.unload(SpineDef.spine_MOB_Zhangai03_json);
		}
		if (flushShengdanTu == 1) {
			SpineData.unload(SpineDef.spine_MOB_SDM_json);
		}
		if (flushZhuYaWen == 1) {
			SpineData.unload(SpineDef.spine_MOB_Zyw_json);
		}
		if (pet != null) {
			pet.release();
		}
	}

	@Override
	public void paint() {

		// //////////////// draw map ///////////////
		bg.paint();
		spriteManager.paintEffect((byte) 1);
		if (bg.state == 1) {
			for (int i = 0; i < spriteManager.blockList.size(); i++) {
				spriteManager.blockList.get(i).paint();
			}
		}
		for (int i = 0; i < spriteManager.vegetableList.size(); i++) {
			Vegetable v = spriteManager.vegetableList.get(i);
			// Only vegetables with slingshot type 1 that are not in state 2 are drawn at this
			// early layer.
			if (v.getTangGongType() == 1 && v.getState() != 2) {
				v.paint();
			}
		}
		gameDefence.paintchengqiang();
		dance.drawDanceBG();

		spriteManager.paint();
		gameDefence.paint();

		if (getInstance().getAdventure_type() == ADVENTURE_NIGHT) {
			shadow.paint();
			// On night stages, monsters are drawn a second time above the shadow unless the dance
			// is showing. Monsters flagged mifengBianYong are skipped.
			if (!dance.isshowDance) {
				for (int i = 0; i < spriteManager.monsterList.size(); i++) {

					if (!spriteManager.monsterList.get(i).mifengBianYong) {
						spriteManager.monsterList.get(i).paintNight();
					}
				}
			}
		} else if (getInstance().getAdventure_type() == ADVENTURE_TRANSFER) {

		}
		ui_fight.paint();
		dance.paint();

		// Banner centred horizontally at three quarters of the screen height. With SW 720, a
		// region 400 wide and zoom 1, x is (720 - 400) / 2 = 160.
		if (showfever)
			DrawUtil.draw(fever,
					(GameConfig.SW - fever.getRegionWidth() * GameConfig.f_zoom) / 2,
					GameConfig.SH * 3 / 4, 0, 0, GameConfig.f_zoom,
					GameConfig.f_zoom, 0, false, false);

		if (gameFinish) {
			finishspine.draw();
			ParticleUtil.draw(finishEffect);
		}
		if (pet != null) {
			pet.paint();
		}
		if (feverStart != null) {
			feverStart.draw();
		}

	}

	@Override
	public void run() {

		// cleartime drops by 0.04 per tick and is reset to 0.4, so updataSound runs every 10
		// ticks.
		AudioUtil.cleartime -= 0.04f;
		if (AudioUtil.cleartime <= 0) {
			AudioUtil.updataSound();
			AudioUtil.cleartime = 0.4f;
		}
		playfightMusic();
		// Accumulated scroll offset. getMoveSpeed returns 0 outside the run modes, so the
		// background stays still there.
		bg.moveY += getMoveSpeed();
		bg.update(0, bg.BackGroud_y + bg.moveY);
		if (canflushItem) {
			ui_fight.flushItemNum();
			canflushItem = false;
		}

		// Once the battle is finished, only the finish animation advances; sprites, defence, dance
		// and UI stop updating.
		if (gameFinish) {
			finishspine.update(GameConfig.SW / 2, GameConfig.SH / 2 + 50
					* GameConfig.f_zoomy, 1, 1, 0, false, false, null);
			// The non-looping std1 animation plays once and is then replaced by a looping std2.
			if (finishspineName.equals("std1") && finishspine.isComplete()) {
				finishspine.setAction("std2", true, null);
				finishspineName = "std2";
			}
			finishEffect.update(0.04f);
			if (finishspineName == "std2") {
				// Once std2 is playing and 4000 ms have passed since startGamefinish, the first
				// non-null stored ack is handed to ackGameEnd.
				if (System.currentTimeMillis() - finishTime > 4000) {
					if (advack != null) {
						getInstance().ackGameEnd(advack);
					} else if (challengeack != null) {
						getInstance().ackGameEnd(challengeack);
					} else if (arenaack != null) {
						getInstance().ackGameEnd(arenaack);
					}

				}
			}
		} else {
			// If the end request has been sent while the battle is not in its finish state, any
			// ack that arrives is delivered straight away with no 4 second delay.
			if (!reqestEnd) {

				if (advack != null) {
					getInstance().ackGameEnd(advack);
				} else if (challengeack != null) {
					getInstance().ackGameEnd(challengeack);
				} else if (arenaack != null) {
					getInstance().ackGameEnd(arenaack);
				}
			}

			// The background moves on its own only during the between-round state 1.
			if (bg.state == 1)
				bg.move();

			spriteManager.update(0.04f);

			WorldBoss.getInstance().update();
			gameDefence.update(0.04f);
			dance.update(0.04f);

			if (getInstance().getAdventure_type() == ADVENTURE_NIGHT) {
				shadow.update(0.04f);
			} else if (getInstance().getAdventure_type() == ADVENTURE_TRANSFER) {

			}
			if (pet != null) {
				pet.run(0.04f);
			}
			ui_fight.run();

			// Tutorial and story triggers are checked only while at least one monster is alive.
			// Each stage, round and wave combination starts a fixed teach id.
			if (spriteManager.monsterList.size() > 0) {
				// teach
				if (!teachData.isTeachEnd()) {
					if (teachData.getTchid() == 0) {
						if (teachData.getnowTchIndex() == 4) {
							// count is never reset. Starting from 0, the test fails for the first
							// 11 ticks at step 4 and advances the teach on the 12th; it is true on
							// every later tick.
							if (count++ > 10) {

								teachData.next(this);
							}
						}
					}
				}

				if (!GameNetData.isHardModel
						&& GameNetData.getInstance().getStageId() == 1
						&& fight.getGame_type() == GameFight.GAME_TEACH
						&& bg.round == 2 && spriteManager.wave_index == 0) {
					teachData.startTeach(getInstance(), 2);
				}
				// 剧情
				if (!GameNetData.isHardModel
						&& GameNetData.getInstance().getStageId() == 1
						&& fight.getGame_type() == GAMENORMAL) {
					if (bg.round == 0 && spriteManager.wave_index == 0) {
						teachData.startTeach(fight, 10);
					}
					if (bg.round == 1 && spriteManager.wave_index == 0) {
						teachData.startTeach(fight, 12);
					}
					if (bg.round == 1 && spriteManager.wave_index == 1) {
						teachData.startTeach(fight, 13);
					}
					if (bg.round == 2 && spriteManager.wave_index == 0) {
						teachData.startTeach(fight, 15);
					}
				}
				if (!GameNetData.isHardModel
						&& GameNetData.getInstance().getStageId() == 2
						&& fight.getGame_type() == GAMENORMAL) {
					if (bg.round == 0 && spriteManager.wave_index == 0) {
						teachData.startTeach(fight, 23);
					}
					if (bg.round == 1 && spriteManager.wave_index == 0) {
						teachData.startTeach(fight, 24);
					}
					if (bg.round == 2 && spriteManager.wave_index == 0) {
						teachData.startTeach(fight, 25);
					}
				}
				if (!GameNetData.isHardModel
						&& GameNetData.getInstance().getStageId() == 3
						&& fight.getGame_type() == GAMENORMAL) {
					if (bg.round == 0 && spriteManager.wave_index == 0) {
						teachData.startTeach(this, 26);
					}
				}
				if (!GameNetData.isHardModel
						&& GameNetData.getInstance().getStageId() == 4
						&& fight.getGame_type() == GAMENORMAL) {
					if (bg.round == 0 && spriteManager.wave_index == 0) {
						teachData.startTeach(getInstance(), 29);
					}
					if (bg.round == 1 && spriteManager.wave_index == 0) {
						teachData.startTeach(getInstance(), 30);
					}
				}

			}
			// A pause flag makes the background's last world coordinates -1 so they are
			// recomputed, and the flag is then consumed.
			if (GameManager.ispause) {
				bg.lastWorldX = -1;
				bg.lastWorldY = -1;
				GameManager.ispause = false;
			}
			// The fever banner hides itself after FEVER_TIME, which is 3000 ms, from startFever.
			if (showfever
					&& System.currentTimeMillis() - startFeverTime > FEVER_TIME) {
				showfever = false;
			}

			system_time = System.currentTimeMillis();

			gameCount++;
			if (feverStart != null) {
				feverStart.update(GameConfig.SW / 2, GameConfig.SH / 2, 1, 1, 0,
						false, false, null);
			}
		}
	}

	/**
	 * Called every tick, so the chosen track is requested again on each call. While the slingshot
	 * is burning or the fever banner is up, music is paused and nothing else runs. Otherwise the
	 * fever sound is stopped, and any exception from that stop is ignored.
	 */
	private void playfightMusic() {
		if (gameDefence.slingshot.isBurn || showfever) {

			AudioUtil.PauseMusic();

			return;
		} else {
			try {
				AudioUtil.StopSound(AudioDef.Sound_V_fevermode_ogg);
			} catch (Exception e) {

			}
		}
		if (gameFinish) {
			// playGamefinish makes the success track start only once per battle. The flag is
			// cleared in initialize.
			if (!playGamefinish)
				AudioUtil.PlayMusic(AudioDef.Music_levelSuccessL_ogg, false,
						new Music.OnCompletionListener() {

							@Override
							public void onCompletion(Music music) {
								// The listener removes itself before switching back to the stage's
								// default track.
								music.setOnCompletionListener(null);
								playDefalutMusic();
							}
						});
			playGamefinish = true;
		} else if (game_type == GAME_REWARD) {// 奖励关
			AudioUtil.PlayMusic(AudioDef.Music_Reward_Level_ogg);
		} else if (bg.round == 2 && !gameFinish && !playGamefinish) {// 最后波怪物背景音乐
			if (!getInstance().musicFile.equals(AudioDef.Music_boss_ogg)) {
				AudioUtil.PlayMusic(AudioDef.Music_BOSS05_ogg);
			}
		} else
			playDefalutMusic();

	}

	public void playDefalutMusic() {
		AudioUtil.PlayMusic(musicFile);

	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (fight.bg.state != 1) {
			if (!BossTuzi.isOpen()) {
				gameDefence.onTouchEvent(event);
				ui_fight.onTouchEvent(event);
			}

			dance.onTouchEvent(event);
			super.onTouchEvent(event);
		}
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		gameDefence.touchDown(x, y, pointer, button);
		dance.touchDown(x, y, pointer, button);
		return super.touchDown(x, y, pointer, button);
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		dance.pan(x, y, deltaX, deltaY);
		return gameDefence.pan(x, y, deltaX, deltaY);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		dance.panStop(x, y, pointer, button);
		return gameDefence.panStop(x, y, pointer, button);
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		dance.fling(velocityX, velocityY, button);
		return gameDefence.slingshot.fling(velocityX, velocityY, button);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		dance.tap(x, y, count, button);
		return gameDefence.slingshot.tap(x, y, count, button);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		dance.onKeyUp(keyCode, msg);
		return gameDefence.slingshot.onKeyUp(keyCode, msg);
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {
		return gameDefence.slingshot.pinch(initialPointer1, initialPointer2,
				pointer1, pointer2);
	}

	/**
	 * Mirrors the sprite's heading horizontally as (180 - degree) % 360, so 30 becomes 150. Java's
	 * % keeps the sign, so 200 gives -20. Effect 62 appears at the screen edge nearer the sprite,
	 * either 0 or SW, a third of the sprite's height below its y.
	 */
	public static void GameSpritefantan(spriteUnit sprite, boolean zuoyou) {

		if (zuoyou) {
			sprite.moveDegree = (180 - sprite.moveDegree) % 360;
		}
		float x = 0;
		if (sprite.getX() > GameConfig.SW / 2) {
			x = GameConfig.SW;
		}
		if (zuoyou) {
			getInstance().spriteManager.addGameEffect(62, null, x,
					sprite.getY() + sprite.getH() / 3f, true, false, 0, 1);
		}
	}

	/**
	 * Rounds count 0, 1 and 2, so this stays true until round 3.
	 */
	public boolean haveRound() {

		return bg.round < 3;
	}

	/**
	 * Advances the round and enters the round-change state without the finish and world-boss
	 * checks in AddRound.
	 */
	public void AddTeachRound() {

		bg.setState(1);
		bg.round += 1;
		gameDefence.setState(1);

	}

	boolean playGamefinish;

	/**
	 * Either finishes the battle or moves to the next round. Round 2 or beyond, NIANSHOU, night,
	 * transfer and run modes finish at once; a normal battle at round 1 goes to round 2 with the
	 * background and defence in state 1.
	 */
	public void AddRound() {
		if (feverStep > feverStep_none)
			return;
		if (bg.round >= 2
				|| game_type == GAME_NIANSHOU
				|| adventure_type == ADVENTURE_NIGHT
				|| adventure_type == ADVENTURE_TRANSFER
				|| runMode(adventure_type)) {

			// Run modes stop scrolling and return the defence to state 0 before the finish begins.
			if (runMode(adventure_type)) {
				moveSpeed = 0f;
				fight.gameDefence.setState(0);
			}
			startGamefinish();

		}
		else {
			// When the world boss starts in a normal game, the round is not advanced; the boss is
			// reset instead.
			if (game_type == GameFight.GAMENORMAL
					&& WorldBoss.getInstance().start()) {
				WorldBoss.getInstance().reset();
			} else {
				spriteManager.newRound = true;
				bg.round += 1;
				bg.setState(1);
				fight.gameDefence.setState(1);
				dance.saveTime();
				System.gc();
			}
		}
	}

	/**
	 * Starts the finish sequence: a non-looping std1 skeleton, a timestamp for the 4 second delay
	 * in run, a win request, and effect 96 taken from the pool and centred on screen.
	 */
	public void startGamefinish() {
		gameFinish = true;
		finishspine = new SpineUtil();
		finishspine.init(SpineDef.spine_UI_Custom_json, "std1");
		finishspineName = "std1";
		finishspine.setAction("std1", false, null);
		finishTime = System.currentTimeMillis();

		reqestGameEnd(true);

		finishEffect = ParticleUtil.getParticleFromPool(
				Effect.getParticle(96));
		finishEffect.setPosition(GameConfig.SW / 2, GameConfig.SH / 2);
		finishEffect.start();
	}

	/**
	 * requst end attack on network
	 */
	public void reqestGameEnd(boolean win) {
		UI_Victory.lianOu = false;
		if (GameNetData.useLocalData) {
			EndAdvBattleAck ack = new EndAdvBattleAck();
			ack.setResult((byte) (win ? 1 : 0));
			ackGameEnd(ack);
		} else {
			if (game_type == GAME_LIANOU) {
				// The LIANOU end time is set to now plus 7200000 ms, which is two hours. The scene
				// is recorded and saved before the victory flag is set.
				GameNetData.lianOuEndTime = System.currentTimeMillis()
						+ 7200000L;
				GameNetData.ouyuStage.add(getInstance().sceneData.getSceneId());
				GameNetData.getInstance().save();
				UI_Victory.lianOu = true;
				getStar = 3;
				EndAdvBattleAck ack = new EndAdvBattleAck();
				ack.setResult((byte) (win ? 1 : 0));
				ackGameEnd(ack);

			} else if (game_type == GAME_NIANSHOU) {
				getStar = 3;
				EndAdvBattleAck ack = new EndAdvBattleAck();
				ack.setResult((byte) (win ? 1 : 0));
				ackGameEnd(ack);
			} else if (reqestEnd) {
				String battleKey = getGameBattleKey();
				int star;
				// 1.如果主基地血量 >= 主基地总血量66.6% 获得3星
				// 2.主基地血量 > 主基地总血量的33.3% 获得2星 否则获得1星
				if (GameDefence.jidiHP >= GameDefence.jidiHP_max * 2 / 3) {
					star = 3;
				} else if (GameDefence.jidiHP <= (GameDefence.jidiHP_max / 3)) {
					star = 1;
				} else {
					star = 2;
				}
				// ZUJI stages replace the HP rule with the slingshot's reward shot count: 2 or
				// more gives 3 stars, 1 gives 2 stars, and 0 gives 1 star.
				if (getInstance().getAdventure_type() == ADVENTURE_ZUJI) {
					if (getInstance().gameDefence.slingshot.reward_ShotCount >= 2) {
						star = 3;
					} else if (getInstance().gameDefence.slingshot.reward_ShotCount >= 1) {
						star = 2;
					} else {
						star = 1;
					}
				}

				// TEACH and NIANSHOU keep the default KEY_ADV_BATTLE row.
				String keyType = "KEY_ADV_BATTLE";
				switch (getGame_type()) {
				case GameFight.GAMENORMAL:
					keyType = "KEY_ADV_BATTLE";
					break;
				case GameFight.GAME_JINJICHANG:
					keyType = "KEY_ARENA_BATTLE";
					break;
				case GameFight.GAME_TEACH:

					break;

				case GameFight.GAME_TIAOZHAN:
					keyType = "KEY_CHALLENG_BATTLE";
					break;
				case GameFight.GAME_REWARD:
					keyType = "KEY_AWARD_BATTLE";
					break;

				case GameFight.GAME_NIANSHOU:

					break;

				}

				String fight_key = Data_Load.readValueString("data/localData/tbl_md5_key",
						keyType, "key");

				// The security string is the MD5 of the battle key followed by the key read from
				// tbl_md5_key.
				String security = com.main.MD5Util.getMD5Code(battleKey + fight_key);

				// Team source by game type. Types with no case leave team null, so no vegetables
				// are reported.
				int[] team = null;

				switch (game_type) {
				case GAMENORMAL:
				case GAME_NIANSHOU:
					team = GameNetData.getInstance().teamFight;

					break;
				case GAME_JINJICHANG:
					team = GameNetData.getInstance().teamArena;
					break;

				case GAME_TIAOZHAN:
					team = GameNetData.getInstance().teamChallenge;
					break;
				}
				ArrayList<Integer> vegList = new ArrayList<Integer>();
				// Transfer stages report no vegetables, and empty team slots, -1, are skipped.
				if (adventure_type != ADVENTURE_TRANSFER && team != null) {
					for (int i = 0; i < team.length; i++) {
						if (team[i] > -1) {
							vegList.add(new Integer(team[i]));
						}
					}
				}

				int rewardTypeSize = 0;

				// Layout: [gold, gem, vegetables, used items, drops]. With 3 vegetables, 1 item
				// and 2 drops the size is 8: index 0 is gold, 1 is gem, 2 to 4 are vegetables, 5
				// is the item, and 6 to 7 are drops.
				rewardTypeSize = 2 + vegList.size() + useItemList.size()
						+ getDroplist.size();

				int[] rewardType = new int[rewardTypeSize];
				int[] rewardId = new int[rewardTypeSize];
				int[] rewardNum = new int[rewardTypeSize];

				// Gold is written with type 2 and gem with type 1, both with id 0.
				rewardType[0] = 2;
				rewardId[0] = 0;
				rewardNum[0] = getgold;

				rewardType[1] = 1;
				rewardId[1] = 0;
				rewardNum[1] = getGem;

				for (int i = 2; i < vegList.size() + 2; i++) {
					// Each team vegetable is reported as type -1 with a count of 1.
					rewardType[i] = -1;// vegetable
					rewardId[i] = vegList.get(i - 2);
					rewardNum[i] = 1;
				}
				for (int i = 0; i < useItemList.size(); i++) {
					Log.debug("useItemList index  = " + i + "type = "
							+ useItemList.get(i)[0]);
					Log.debug("useItemList index  = " + i + "id = "
							+ useItemList.get(i)[1]);
					Log.debug("useItemList index  = " + i + "value = "
							+ useItemList.get(i)[2]);
				}
				for (int i = vegList.size() + 2; i < vegList.size() + 2
						+ useItemList.size(); i++) {
					rewardType[i] = useItemList.get(i - 2 - vegList.size())[0];
					rewardId[i] = useItemList.get(i - 2 - vegList.size())[1];
					rewardNum[i] = useItemList.get(i - 2 - vegList.size())[2];
				}

				// Drops start right after the used items, and the loop runs to the end of the
				// arrays.
				int startIndex = vegList.size() + 2 + useItemList.size();
				for (int i = startIndex; i < rewardTypeSize; i++) {
					rewardType[i] = getDroplist.get(i - startIndex).getType();
					rewardId[i] = getDroplist.get(i - startIndex).getId();
					rewardNum[i] = getDroplist.get(i - startIndex).getNum();
				}

				getStar = star;
				for (int i = 0; i < rewardType.length; i++) {

				}

				send(win, battleKey, star, security, rewardType, rewardId,
						rewardNum);
				// Cleared only after sending, so later calls in this battle skip the request, and
				// run begins checking for the ack.
				reqestEnd = false;
			}
		}

	}

	/**
	 * On a network error, the listener's confirm resends with the same arguments and shows the
	 * resubmit message. Only normal, JINJICHANG and TIAOZHAN games send a request from here.
	 */
	private void send(final boolean win, final String battleKey,
			final int star, final String security, final int[] rewardType,
			final int[] rewardId, final int[] rewardNum) {
		Http http = Netsender.getSocket();
		http.setNetErrorListener(new NetErrorListener() {
			@Override
			public String getMsg() {
				return StringConfig.resubmit;
			}

			@Override
			public boolean confirm() {
				send(win, battleKey, star, security, rewardType, rewardId,
						rewardNum);
				return false;
			}
		});
		switch (game_type) {
		case GameFight.GAMENORMAL:
			EndAdvBattleReq.request(http, battleKey, (byte) star,
					(byte) (win ? 1 : 0), security, rewardType, rewardId,
					rewardNum, true);
			break;
		case GameFight.GAME_JINJICHANG:
			ArenaBattleEndReq.request(http, battleKey, (byte) (win ? 1 : 0),
					spriteManager.getJjcScore(), security, rewardType,
					rewardId, rewardNum, true);
			break;

		case GameFight.GAME_TIAOZHAN:
			EndChallengBattleReq.request(http, battleKey, (byte) (win ? 1 : 0),
					security, rewardType, rewardId, rewardNum, true);

			break;
		}
	}

	/**
	 * Result 1 means a win. Only the arena variant passes its ack on to lost, where JINJICHANG
	 * uses it for the defeat screen.
	 */
	public void ackGameEnd(ArenaBattleEndAck ack) {

		if (ack.getResult() == 1) {
			GameWin(ack);
		} else {
			lost(ack);
		}
	}

	public void ackGameEnd(EndAdvBattleAck ack) {

		if (ack.getResult() == 1) {
			GameWin(ack);
		} else {
			lost(null);
		}
	}

	public void ackGameEnd(EndChallengBattleAck ack) {
		if (ack.getResult() == 1) {
			GameWin(ack);
		} else {
			lost(null);
		}
	}

	/**
	 * Each win overload opens UI_Victory over the fight with the stored star count.
	 */
	public void GameWin(EndAdvBattleAck ack) {
		GameManager.forbidModule(new UI_Victory(ack, getStar));
	}

	public void GameWin(ArenaBattleEndAck ack) {
		GameManager.forbidModule(new UI_Victory(ack, getStar));
	}

	public void GameWin(EndChallengBattleAck ack) {
		GameManager.forbidModule(new UI_Victory(ack, getStar));

	}

	public void addbullet(bullet bull) {
		spriteManager.bullectList.add(bull);
	}

	public void revive() {

	}

	/**
	 * Normal and NIANSHOU losses reset to UI_DaXuanGuan, TIAOZHAN resets to UI_DaXuanGuan(true),
	 * and JINJICHANG shows UI_Victory with 0 stars. Other types do nothing.
	 */
	public void lost(ArenaBattleEndAck ack) {
		switch (game_type) {
		case GAMENORMAL:
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
			break;
		case GAME_NIANSHOU:
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
			break;
		case GAME_JINJICHANG:
			GameManager.forbidModule(new UI_Victory(ack, 0));
			break;
		case GAME_TIAOZHAN:
			GameManager.ResetToRunModule(new UI_DaXuanGuan(true));
			break;
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (fight.bg.state != 1) {
			ui_fight.onUITouchEvent(ui, event);
		}
	}

	public void flushItemshow() {
		ui_fight.flushdropItem(getDroplist.size());
	}

	/**
	 * Item use is logged before any check. Items 1, 2 and 3 are blocked while teach 30, 29 or 26
	 * is present. An empty stock opens the buy screen; otherwise the item fires only once its
	 * cooldown since getStartCD has passed.
	 */
	public void playItem(int itemMissile) {
		CollectData.guankadaojuCollectData(GameNetData.getInstance()
				.getStageId());
		switch (itemMissile) {
		case 1:
			if (teachData.haveTCH(30))
				return;
			break;
		case 2:
			if (teachData.haveTCH(29))
				return;
			break;
		case 3:
			if (teachData.haveTCH(26))
				return;
			break;

		default:
			break;
		}

		BagUnit item = getItem(itemMissile);
		if (item != null) {
			if (item.getNum() <= 0) {
				GameManager.forbidModule(new UI_fightBuy(item));
			} else {
				if (System.currentTimeMillis() - item.getStartCD() >= item
						.getCD()) {
					spriteManager.fitmanager.playItem(itemMissile, false);
				}
			}
		}
	}

	/**
	 * Returns the damage of the first item with a matching id, or 0 if none matches.
	 */
	public int getitemDamager(int id) {
		ArrayList<BagUnit> itemlist = GameNetData.fightItemList;
		int damage = 0;
		for (int i = 0; i < itemlist.size(); i++) {
			if (id == itemlist.get(i).getId()) {
				damage = (itemlist.get(i).getDamange());
				break;
			}
		}
		return damage;
	}

	/**
	 * Returns the stock of the first matching item, or 0 if none matches.
	 */
	public int getItemNum(int id) {
		ArrayList<BagUnit> itemlist = GameNetData.fightItemList;
		int num = 0;
		for (int i = 0; i < itemlist.size(); i++) {
			if (id == itemlist.get(i).getId()) {
				num = (itemlist.get(i).getNum());
				break;
			}
		}
		return num;
	}

	/**
	 * Returns the first item with a matching id, or null if none matches.
	 */
	public BagUnit getItem(int id) {
		ArrayList<BagUnit> itemlist = GameNetData.fightItemList;

		for (int i = 0; i < itemlist.size(); i++) {
			if (id == itemlist.get(i).getId()) {

				return itemlist.get(i);
			}
		}
		return null;
	}

	String finishspineName;
	SpineUtil finishspine;
	SpineUtil feverStart;
	TextureAtlas.AtlasRegion fever;
	public boolean gameFinish;
	ParticleEffect finishEffect;
	long finishTime;

	/**
	 * Revives the player: plays effect 61 midway between jidiH and the screen bottom, clears all
	 * bullets, and kills every monster that haveBoss does not find. ID 10 monsters are flagged
	 * mifengBianYong so they are not redrawn over the night shadow. reviveCount becomes 0.
	 */
	public void setRevive() {

		spriteManager.addGameEffect(61, null, GameConfig.SW / 2,
				(GameDefence.jidiH + GameConfig.SH) / 2, 0, 1);
		spriteManager.bullectList.clear();
		for (int i = 0; i < spriteManager.monsterList.size(); i++) {

			if (UI_FightPrepare.haveBoss(spriteManager.monsterList.get(i)
					.getID()) == -1) {
				spriteManager.monsterList.get(i).setHp(0);
				if (spriteManager.monsterList.get(i).getID() == 10) {
					spriteManager.monsterList.get(i).mifengBianYong = true;
				}
				spriteManager.monsterList.get(i).setState(11);
			}
		}
		getInstance().reviveCount = 0;
		isRevive = true;
		isReviveFire = false;
	}

	/**
	 * Kills every non-boss monster and any boss already at 0 HP or below. In run modes, scrolling
	 * then resumes at the initial speed.
	 */
	public void bossKilled() {

		spriteManager.addGameEffect(61, null, GameConfig.SW / 2,
				(GameDefence.jidiH + GameConfig.SH) / 2, 0, 1);
		spriteManager.bullectList.clear();
		for (int i = 0; i < spriteManager.monsterList.size(); i++) {

			if (!spriteManager.monsterList.get(i).isBoss()
					|| spriteManager.monsterList.get(i).getHp() <= 0) {
				spriteManager.monsterList.get(i).setHp(0);
				spriteManager.monsterList.get(i).setState(11);
			}
		}
		if (runMode(getInstance().adventure_type)) {
			getInstance().moveSpeed = moveSpeedInit;
			fight.gameDefence.setState(0);
		}

	}

	public void updatRevive() {
	}

	/**
	 * Adds to the gem total and refreshes the display. A sum above 999999999, or one that
	 * overflows int into a negative value, is held at 999999999. addGold works the same way for
	 * gold.
	 */
	public void addGem(int num) {
		getGem += num;
		if (getGem > 999999999 || getGem < 0) {
			getGem = 999999999;
		}
		ui_fight.flushRewardGem();
	}

	public void addGold(int num) {
		getgold += num;
		if (getgold > 999999999 || getgold < 0) {
			getgold = 999999999;
		}
		ui_fight.flushRewardGold();
	}

	public static TextureAtlas.AtlasRegion[] ar_PC_un_11, ar_PC_un_12, ar_PC_un_10;
	public static TextureAtlas.AtlasRegion ar_Number01, ar_Number02, ar_moneydiamond_01;
	public static String[] numbers = new String[]{"0", "1", "2", "3", "4",
			"5", "6", "7", "8", "9"};
	public static TextureAtlas.AtlasRegion[] ar_moneyicon;
	public TextureAtlas.AtlasRegion ar_combonum;

	/**
	 * Does nothing while a dance is already showing. On non-hard stage 3 with teach 26 present, a
	 * free dance starts. Otherwise item 3 must be off cooldown; an empty stock then opens the buy
	 * screen, and a stocked item sends the luanwu request and starts the dance.
	 */
	public void startDance() {

		if (dance.isshowDance == false) {
			if (!GameNetData.isHardModel
					&& GameNetData.getInstance().getStageId() == 3
					&& teachData.haveTCH(26)) {

				dance.start(true);
			} else {
				BagUnit item3 = getItem(3);
				if (item3 != null) {
					if (System.currentTimeMillis() - item3.getStartCD() >= item3
							.getCD()) {
						if (item3.getNum() <= 0) {
							GameManager.forbidModule(new UI_fightBuy(item3));
						} else {
							JsonDataReq.request(
									Netsender.getHttp(),
									JsonDataDef.getprop_luanwuRequst(), true);
							dance.start(false);
						}
					}
				}
			}
		}
	}

	@Override
	public void teachAction(int TeachId, int indexStep) {

		switch (TeachId) {
		case -13:
			switch (indexStep) {
			case 0:
				float w = 40 * GameConfig.f_zoomx;
				float h = 40 * GameConfig.f_zoomy;

				float x = 0;
				float y = 0;
				// The highlight defaults to a zoomed 40x40 box at 0,0. It is replaced by the first
				// ready vegetable if any, and then by the first one whose ID is 17 to 20.
				if (!GameDefence.repareList.isEmpty()) {
					w = GameDefence.repareList.get(0).getW();
					h = GameDefence.repareList.get(0).getH();
					x = GameDefence.repareList.get(0).getX();
					y = GameDefence.repareList.get(0).getY() + h / 2;

				}

				for (int i = 0; i < GameDefence.repareList.size(); i++) {

					if (GameDefence.repareList.get(i).getID() == 17
							|| GameDefence.repareList.get(i).getID() == 18
							|| GameDefence.repareList.get(i).getID() == 19
							|| GameDefence.repareList.get(i).getID() == 20) {
						w = GameDefence.repareList.get(i).getW();
						h = GameDefence.repareList.get(i).getH();
						x = GameDefence.repareList.get(i).getX();

						y = GameDefence.repareList.get(i).getY() + h / 2;
						break;
					}
				}

				teachData.next(this, x, y, w, h);

				// burnCount is set to 21 at this step, as it is in -12 step 2, 24 step 0 and 25
				// step 0.
				gameDefence.slingshot.burnCount = 21;
				break;
			case 1:
				int vegindex = 0;
				for (int i = 0; i < GameDefence.repareList.size(); i++) {

					if (GameDefence.repareList.get(i).getID() == 17
							|| GameDefence.repareList.get(i).getID() == 18
							|| GameDefence.repareList.get(i).getID() == 19
							|| GameDefence.repareList.get(i).getID() == 20) {
						vegindex = i;
						break;
					}
				}
				// Switches to the index of the first matching vegetable, or index 0 if none
				// matches.
				gameDefence.changeVegatble(vegindex);

				teachData.next(this);
				break;
			default:
				break;
			}
			break;
		case -12:
			switch (indexStep) {
			case 0:
				float w = 40 * GameConfig.f_zoomx;
				float h = 40 * GameConfig.f_zoomy;

				float x = 0;
				float y = 0;
				if (!GameDefence.repareList.isEmpty()) {
					w = GameDefence.repareList.get(0).getW();
					h = GameDefence.repareList.get(0).getH();
					x = GameDefence.repareList.get(0).getX();
					y = GameDefence.repareList.get(0).getY() + h / 2;

				}

				for (int i = 0; i < GameDefence.repareList.size(); i++) {

					if (GameDefence.repareList.get(i).getID() == 1
							|| GameDefence.repareList.get(i).getID() == 2
							|| GameDefence.repareList.get(i).getID() == 3
							|| GameDefence.repareList.get(i).getID() == 4) {
						w = GameDefence.repareList.get(i).getW();
						h = GameDefence.repareList.get(i).getH();
						x = GameDefence.repareList.get(i).getX();

						y = GameDefence.repareList.get(i).getY() + h / 2;
						break;
					}
				}

				teachData.next(this, x, y, w, h);

				break;
			case 1:
				int vegindex = 0;
				for (int i = 0; i < GameDefence.repareList.size(); i++) {

					if (GameDefence.repareList.get(i).getID() == 1
							|| GameDefence.repareList.get(i).getID() == 2
							|| GameDefence.repareList.get(i).getID() == 3
							|| GameDefence.repareList.get(i).getID() == 4) {
						vegindex = i;
						break;
					}
				}
				gameDefence.changeVegatble(vegindex);

				teachData.next(this);
				break;

			case 2:
				teachData.next(this);
				gameDefence.slingshot.burnCount = 21;
				break;

			default:
				break;
			}
			break;
		case -11:
			switch (indexStep) {
			case 0:
				float w = 40 * GameConfig.f_zoomx;
				float h = 40 * GameConfig.f_zoomy;

				float x = 0;
				float y = 0;
				if (!GameDefence.repareList.isEmpty()) {
					w = GameDefence.repareList.get(0).getW();
					h = GameDefence.repareList.get(0).getH();
					// The fallback box here is centred on the first vegetable's x. A matched
					// vegetable uses its plain x instead.
					x = w / 2 + GameDefence.repareList.get(0).getX();
					y = h / 2 + GameDefence.repareList.get(0).getY();
				}

				for (int i = 0; i < GameDefence.repareList.size(); i++) {
					if (GameDefence.repareList.get(i).getID() == 1
							|| GameDefence.repareList.get(i).getID() == 2
							|| GameDefence.repareList.get(i).getID() == 3
							|| GameDefence.repareList.get(i).getID() == 4) {
						w = GameDefence.repareList.get(i).getW();
						h = GameDefence.repareList.get(i).getH();
						x = GameDefence.repareList.get(i).getX();
						y = h / 2 + GameDefence.repareList.get(i).getY();
						break;
					}
				}

				teachData.next(this, x, y, w, h);

				break;
			case 1:
				int vegindex = 0;
				for (int i = 0; i < GameDefence.repareList.size(); i++) {

					if (GameDefence.repareList.get(i).getID() == 1
							|| GameDefence.repareList.get(i).getID() == 2
							|| GameDefence.repareList.get(i).getID() == 3
							|| GameDefence.repareList.get(i).getID() == 4) {
						vegindex = i;
						break;
					}
				}
				gameDefence.changeVegatble(vegindex);

				teachData.next(this);
				break;
			case 2:
				teachData.next(this);
				break;

			default:
				break;
			}
			break;
		case -10:
			switch (indexStep) {
			case 0:
				// Resets the wave, clears the sprites and advances the round through AddRound
				// before spawning resumes.
				spriteManager.wave_index = 0;
				spriteManager.clearsprite();
				getInstance().AddRound();
				spriteManager.flushMonster = true;
				fight.gameDefence.setState(1);
				teachData.next(this);
				break;
			}
			break;
		case 0:
			switch (indexStep) {
			case 0:
				teachData.next(this);
				break;

			case 1:
				teachData.next(this);
				break;
			case 2:
				teachData.next(this);
				break;

			case 3:

				spriteManager.flushMonster = true;
				teachData.next(this);
				break;
			case 4:

				// Spawning stops, and this step does not call next. The count check in run
				// advances teach 0 past step 4.
				spriteManager.flushMonster = false;
				break;
			case 5:
				// Copies the first ready vegetable onto the slingshot in state 1 so the guided
				// shot has something to fire.
				gameDefence.VegetableselcetIndex = 0;
				gameDefence.slingshot.fireVegetable = spriteFactory
						.copyVegetable(gameDefence.getChoseVegtable(),
								gameDefence.slingshot.tanGongX,
								gameDefence.slingshot.tanGongY);
				gameDefence.slingshot.fireVegetable
						.setState(1);
				teachData.next(this);
				teachshot = true;
				break;
			case 6:
				float sx, sy, ex, ey;
				sx = gameDefence.slingshot.tanGongX;
				sy = gameDefence.slingshot.tanGongY;
				ex = gameDefence.slingshot.tanGongX;
				// The guide drag runs from the slingshot 90 zoomed units straight up on screen.
				ey = gameDefence.slingshot.tanGongY - 90 * GameConfig.f_zoomy;
				teachData.next(this, sx, sy, ex, ey);
				teachshot = true;
				break;
			case 7:
				teachData.next(this);
				getInstance().teachshot = false;
				break;
			}
			break;
		case 1:
			switch (indexStep) {
			case 0:
				teachData.next(this);
				break;
			}
			break;
		case 2:

			switch (indexStep) {
			case 0:
				spriteManager.flushMonster = false;
				break;
			case 1:
				teachData.canDemange = true;
				break;
			case 2:
				teachData.next(this);
				break;
			case 3:
				teachData.next(this);
				// Marks the new course as ended and returns to the main menu.
				NewcourseEndReq.request(Netsender.getSocket(), false);
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			}
			break;
		case 10:

			switch (indexStep) {

			case 0:
				teachData.next(this);
				break;
			case 1:
				// Step 1 falls into step 2, so it advances twice and records 9.
				teachData.next(this);
				// falls through
			case 2:
				teachData.next(this);
				CollectData.xinshouyindaoCollectData(9);
				break;
			}
			break;
		case 11:
			switch (indexStep) {
			case 0:
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 12:

			switch (indexStep) {
			case 0:
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 13:
			switch (indexStep) {
			case 0:
				float w = GameDefence.repareList.get(0).getW();
				float h = GameDefence.repareList.get(0).getH();
				// Because w equals the first entry's width, x equals the x of ready slot 1, and y
				// is half a height below that slot's y.
				float x = GameDefence.getReadyPosition(1)[0]
						- (GameDefence.repareList.get(0).getW()) / 2 + w / 2;
				float y = GameDefence.getReadyPosition(1)[1] + h / 2;

				teachData.next(this, x, y, w, h);
				break;
			case 1:
				gameDefence.VegetableselcetIndex = 1;
				gameDefence.slingshot.fireVegetable = spriteFactory
						.copyVegetable(gameDefence.getChoseVegtable(),
								gameDefence.slingshot.tanGongX,
								gameDefence.slingshot.tanGongY);
				gameDefence.slingshot.fireVegetable
						.setState(1);
				teachData.next(this);

				break;
			case 2:
				CollectData.xinshouyindaoCollectData(10);
				teachData.next(this);
				break;
			}
			break;
		case 14:
			switch (indexStep) {
			case 0:
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;

			}
			break;
		case 15:
			switch (indexStep) {
			case 0:
				teachData.next(this);

				break;
			case 1:

				float w = GameDefence.repareList.get(0).getW();
				float h = GameDefence.repareList.get(0).getH();

				float x = GameDefence.getReadyPosition(2)[0]
						- (GameDefence.repareList.get(0).getW()) / 2 + w / 2;
				float y = GameDefence.getReadyPosition(2)[1] + h / 2;
				teachData.next(this, x, y, w, h);
				break;

			case 2:

				gameDefence.VegetableselcetIndex = 2;
				gameDefence.slingshot.fireVegetable = spriteFactory
						.copyVegetable(gameDefence.getChoseVegtable(),
								gameDefence.slingshot.tanGongX,
								gameDefence.slingshot.tanGongY);
				gameDefence.slingshot.fireVegetable
						.setState(1);
				gameDefence.slingshot.tanGongState = 1;

				teachData.next(this);
				break;
			case 3:
				CollectData.xinshouyindaoCollectData(11);
				teachData.next(this);
				break;

			}
			break;
		case 23:

			switch (indexStep) {
			case 0:
				float w = GameDefence.repareList.get(0).getW();
				float h = GameDefence.repareList.get(0).getH();
				float x = GameDefence.getReadyPosition(0)[0]
						- (GameDefence.repareList.get(0).getW()) / 2 + w / 2;
				float y = GameDefence.getReadyPosition(0)[1] + h / 2;
				teachData.next(this, x, y, w, h);
				break;
			case 1:
				gameDefence.VegetableselcetIndex = 0;
				gameDefence.slingshot.fireVegetable = spriteFactory
						.copyVegetable(gameDefence.getChoseVegtable(),
								gameDefence.slingshot.tanGongX,
								gameDefence.slingshot.tanGongY);
				gameDefence.slingshot.fireVegetable
						.setState(1);
				teachData.next(this);
				break;
			case 2:

				teachData.next(this);
				break;
			case 3:
				float sx = gameDefence.slingshot.tanGongX;
				float sy = gameDefence.slingshot.tanGongY;
				float ex = gameDefence.slingshot.tanGongX;
				float ey = gameDefence.slingshot.tanGongY - 80 * GameConfig.f_zoomy;
				teachshot = true;
				teachData.next(this, sx, sy, ex, ey);
				break;
			case 4:
				// Places the pull point NEEDFIREDISTANCE away from the slingshot at angle 270,
				// doubles the fire distance, and then fires and releases the prepared vegetable.
				gameDefence.slingshot.tanGongX2 = gameDefence.slingshot.tanGongX
						+ (int) Library2.getAngleX(270,
								gameDefence.slingshot.NEEDFIREDISTANCE);
				gameDefence.slingshot.tanGongY2 = gameDefence.slingshot.tanGongY
						+ (int) Library2.getAngleY(270,
								gameDefence.slingshot.NEEDFIREDISTANCE);

				gameDefence.slingshot.fireDistance = (int) (2 * gameDefence.slingshot.NEEDFIREDISTANCE);
				gameDefence.slingshot.fire();
				gameDefence.slingshot.fireVegetable = null;
				gameDefence.slingshot.endXuliStart();
				gameDefence.slingshot.releasefire();
				teachData.next(this);
				CollectData.xinshouyindaoCollectData(19);
				break;
			}
			break;
		case 24:
			switch (indexStep) {
			case 0:
				gameDefence.slingshot.burnCount = 21;
				float w = GameDefence.repareList.get(0).getW();
				float h = GameDefence.repareList.get(0).getH();
				float x = GameDefence.getReadyPosition(0)[0]
						- (GameDefence.repareList.get(0).getW()) / 2 + w / 2;
				float y = GameDefence.getReadyPosition(0)[1] + h / 2;
				teachData.next(this, x, y, w, h);
				break;
			case 1:
				gameDefence.VegetableselcetIndex = 0;
				gameDefence.slingshot.fireVegetable = spriteFactory
						.copyVegetable(gameDefence.getChoseVegtable(),
								gameDefence.slingshot.tanGongX,
								gameDefence.slingshot.tanGongY);
				gameDefence.slingshot.fireVegetable
						.setState(1);
				teachData.next(this);
				break;
			case 2:

				teachData.next(this);
				break;
			case 3:
				float sx = gameDefence.slingshot.tanGongX;
				float sy = gameDefence.slingshot.tanGongY;
				float ex = gameDefence.slingshot.tanGongX;
				float ey = gameDefence.slingshot.tanGongY - 130 * GameConfig.f_zoomy;
				teachData.next(this, sx, sy, ex, ey);
				break;
			case 4:
				// Releases at exactly NEEDFIREDISTANCE, unlike the doubled distance in teach 23.
				gameDefence.slingshot.fireDistance = (int) gameDefence.slingshot.NEEDFIREDISTANCE;
				gameDefence.slingshot.releasefire();
				teachData.next(this);
				CollectData.xinshouyindaoCollectData(20);
				break;
			}
			break;
		case 25:
			switch (indexStep) {
			case 0:
				gameDefence.slingshot.burnCount = 21;
				float w = GameDefence.repareList.get(0).getW();
				float h = GameDefence.repareList.get(0).getH();
				float x = GameDefence.getReadyPosition(1)[0]
						- (GameDefence.repareList.get(0).getW()) / 2 + w / 2;
				float y = GameDefence.getReadyPosition(1)[1] + h / 2;
				teachData.next(this, x, y, w, h);
				break;
			case 1:
				gameDefence.VegetableselcetIndex = 1;
				gameDefence.slingshot.fireVegetable = spriteFactory
						.copyVegetable(gameDefence.getChoseVegtable(),
								gameDefence.slingshot.tanGongX,
								gameDefence.slingshot.tanGongY);
				gameDefence.slingshot.fireVegetable
						.setState(1);
				teachData.next(this);
				break;
			case 2:
				teachData.next(this);
				break;
			case 3:

				teachData.next(this);
				break;
			case 4:
				teachData.next(this);
				CollectData.xinshouyindaoCollectData(21);
				break;
			}
			break;
		case 26:
			switch (indexStep) {
			case 0:
				// Shows the third item button and points the teach at it. Teaches 29 and 30 do the
				// same with the second and first buttons.
				CCButton btn = (CCButton) ui_fight.ui
						.getComponent("fight_main_Bl3");
				btn.setVisible(true);
				teachData.next(this, btn);
				break;
			case 1:

				teachData.next(this);
				break;
			case 2:

				teachData.next(this);
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				break;
			case 3:
				teachData.next(this);
				dance.start(true);
				CollectData.xinshouyindaoCollectData(26);
				break;
			}
			break;
		case 29:

			switch (indexStep) {
			case 0:
				CCButton btn = (CCButton) ui_fight.ui
						.getComponent("fight_main_Bl2");
				btn.setVisible(true);
				teachData.next(this, btn);
				break;

			case 1:
				// The true argument marks the item play as coming from the teach.
				spriteManager.fitmanager.playItem(2, true);
				teachData.next(this);

				break;
			}
			break;
		case 30:

			switch (indexStep) {

			case 0:

				CCButton btn = (CCButton) ui_fight.ui
						.getComponent("fight_main_Bl1");
				btn.setVisible(true);
				teachData.next(this, btn);
				break;

			case 1:

				spriteManager.fitmanager.playItem(1, true);
				teachData.next(this);

				CollectData.xinshouyindaoCollectData(27);
				CollectData.xinshouyindaoCollectData(28);
				break;
			}
			break;
		case 69:
			switch (indexStep) {
			case 0:
				teachData.next(this);

				break;

			case 1:
				teachData.next(this);

				break;
			}
			break;
		case 70:
			switch (indexStep) {
			case 0:
				teachData.next(this);

				break;

			case 1:
				teachData.next(this);
				break;
			}
			break;
		}
		super.teachAction(TeachId, indexStep);
	}

	/**
	 * Fever can start once feverCount reaches 3.
	 */
	public static boolean canStartFever() {

		return GameNetData.feverCount >= 3;
	}

	public void flushScore() {
		ui_fight.flushScore(spriteManager.getJjcScore());
	}

	/**
	 * Matches on the id only. Using id 5 twice gives the entry {11, 5, -2}.
	 */
	public void addUseItemCount(int id) {
		for (int i = 0; i < useItemList.size(); i++) {
			if (useItemList.get(i)[1] == id) {
				useItemList.get(i)[2] -= 1;

				return;
			}
		}
		int[] arra = new int[]{11, id, -1};
		useItemList.add(arra);

	}

	/**
	 * Sends only gold and gem, as two entries, with result 1 and a security string hashed from the
	 * KEY_AWARD_BATTLE row.
	 */
	public void endRewardFight() {
		int[] rewardType;
		int[] rewardId;
		int[] rewardNum;

		int rewardTypeSize = 2;
		rewardType = new int[rewardTypeSize];
		rewardId = new int[rewardTypeSize];
		rewardNum = new int[rewardTypeSize];

		rewardType[0] = 2;
		rewardId[0] = 0;
		rewardNum[0] = getgold;

		rewardType[1] = 1;
		rewardId[1] = 0;
		rewardNum[1] = getGem;

		String fight_key = Data_Load.readValueString("data/localData/tbl_md5_key",
				"KEY_AWARD_BATTLE", "key");

		String security = com.main.MD5Util.getMD5Code(gameBattleKey + fight_key);
		EndAwardBattleReq.request(Netsender.getSocket(), (byte) 1,
				gameBattleKey, security, rewardType, rewardId, rewardNum, true);
	}

	@Override
	public void onreStart() {

		super.onreStart();
	}

	final long FEVER_TIME = 3000;
	boolean showfever;
	long startFeverTime;

	public void startFever() {
		showfever = true;
		startFeverTime = System.currentTimeMillis();
		AudioUtil.PlaySound(AudioDef.Sound_V_fevermode_ogg);
	}

	public static long puase_time;

	/**
	 * For each vegetable still on cooldown, records when the pause began and how much cooldown
	 * time had passed. puase_time is the shared pause start.
	 */
	public void pauseCdTime() {
		for (int i = 0; i < GameDefence.repareList.size(); i++) {
			Vegetable veg = (Vegetable) GameDefence.repareList.get(i);
			if (veg.isWait) {

				veg.cdPause_start = System.currentTimeMillis();
				veg.cdFrozen = System.currentTimeMillis() - veg.cdTime;
			}
		}
		puase_time = System.currentTimeMillis();

	}

	/**
	 * Shifts every cooldown and timer forward by the pause length so that paused time does not
	 * count. An item with startCD 10000 after a 2000 ms pause ends up at 12000. It relies on
	 * puase_time having been set by pauseCdTime or rewardPause, and resets it to 0 at the end.
	 */
	public void returnPauseCDtime() {
		if (gameDefence != null)
			for (int i = 0; i < GameDefence.repareList.size(); i++) {
				Vegetable veg = (Vegetable) GameDefence.repareList.get(i);
				if (veg.isWait) {
					Log.debug("cdtime = " + veg.cdTime);
					veg.cdTime += System.currentTimeMillis()
							- veg.cdPause_start;
					Log.debug("new cd Time = " + veg.cdTime);
				}
			}
		if (dance != null)
			if (dance.isshowDance) {
				dance.timeCount = dance.timeCount
						+ (System.currentTimeMillis() - puase_time);
			}
		if (getInstance().getGame_type() == GAME_REWARD
				|| getInstance().getAdventure_type() == ADVENTURE_ZUJI) {
			if (spriteManager != null)
				for (int i = 0; i < spriteManager.rewardflushTime.length; i++) {
					spriteManager.rewardflushTime[i] = spriteManager.rewardflushTime[i]
							+ (System.currentTimeMillis() - puase_time);

				}

		}
		for (int i = 0; i < GameNetData.fightItemList.size(); i++) {
			BagUnit item = GameNetData.fightItemList.get(i);
			item.setStartCD(item.getStartCD()
					+ (System.currentTimeMillis() - puase_time));
		}

		puase_time = 0;
	}

	@Override
	public void pause() {
		if (!UI_Pause.isPause) {
			bg.lastWorldX = -1;
			bg.lastWorldY = -1;
			if (getInstance().game_type == GAME_JINJICHANG) {
				GameManager.forbidModule(new UI_Pause(1));
			} else {
				GameManager.forbidModule(new UI_Pause());
			}
			getInstance().pauseCdTime();
		}
		super.pause();
	}

	public void setJJCLevel(int i) {
		jjc_level = i;
	}

	public int jjc_level = 1;

	/**
	 * Sets the pause start for returnPauseCDtime and pauses reward spawning.
	 */
	public void rewardPause() {
		puase_time = System.currentTimeMillis();
		SpriteManager.rewardPause = true;

	}

	/**
	 * 获取是否飞行状态移动速度
	 *
	 * @return
	 */
	public float getMoveSpeed() {
		// Zoom-scaled scroll per tick in run modes: a moveSpeed of 2.5 with f_zoomy 1.5 gives
		// 3.75. All other modes return 0.
		return runMode(adventure_type) ? (moveSpeed * GameConfig.f_zoomy) : 0;
	}

	/**
	 * 是否飞行模式
	 *
	 * @param advType
	 * @return
	 */
	public static boolean runMode(int advType) {
		return advType == ADVENTURE_RUN_NORMAL
				|| advType == ADVENTURE_RUN_BOSS;
	}
}
