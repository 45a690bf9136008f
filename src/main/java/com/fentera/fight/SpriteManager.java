/*
 * Runs the sprites of one fight. It loads and frees the Spine, sound, particle and effect assets
 * each game mode needs, and builds the queues of monsters waiting to spawn. Every frame it spawns,
 * scrolls, collides, prunes and depth-sorts monsters, vegetables, bullets, blocks, effects and
 * reward markers. The order of calls is loadAssetManager (which stores the GameFight and waits for
 * loading), then init, then update and paint each frame, and release at the end. Modes are told
 * apart by GameFight's game type and adventure type, and runScript picks a spawn script per mode.
 * Much state is shared through GameFight, GameDefence and GameSlingshot statics, such as the ready
 * list, the slingshot flags and the fever step.
 */
package com.fentera.fight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.request.JsonDataReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.data.localData.Data_Stage;
import com.fentera.data.localData.Data_Stage_JJC;
import com.fentera.data.localData.Data_Stage_Teach;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.Actor;
import com.fentera.game.scenedata.BlockActor;
import com.fentera.game.scenedata.MonsterActor;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.net.danji.DropDto;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Block;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.bullet;
import com.fentera.sprites.spriteFactory;
import com.fentera.sprites.spriteUnit;
import com.fentera.ui.Card;
import com.fentera.ui.UI_BossWarning;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_Pause;
import com.fentera.ui.UI_rewardBuyFanqie;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SaveData;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Iterator;

import skill.skillUnit;

public class SpriteManager {

	public int monsterNum;
	/**
	 * The four QIQIOU ids are consecutive, so addQiQiouNum subtracts QIQIOU_RED from a monster id
	 * to get its slot 0 to 3 in qiQiouNum and zuJiScore; getZuJiMonsterId hands out the same four
	 * ids per lane.
	 */
	public static final int QIQIOU_RED = 31001;
	public static final int QIQIOU_YELLOW = 31002;
	public static final int QIQIOU_GREEN = 31003;
	public static final int QIQIOU_BLUE = 31004;
	/**
	 * Capacity of GameSprite, sprite_Y and spriteIndex; GameSpritepaixu stops collecting once this
	 * many sprites are gathered, so any further sprites are not painted that frame.
	 */
	public static final int spriteMax = 200;
	public boolean haveBoss;
	/**
	 * Start time in ms of the current wave. Spawn delays in normalScript and jjcScript are
	 * measured from it, and init and each wave advance in update reset it.
	 */
	public Long dalayTime;
	ArrayList<Actor> MonsterDatalist;
	/**
	 * Pending spawns indexed [round][wave] giving the actors of that wave, built by
	 * normalWartlistInit; normalScript removes each actor as it spawns, so an empty inner list
	 * means the wave has fully spawned.
	 */
	public ArrayList<ArrayList<ArrayList<MonsterActor>>> waitMonsterList = new ArrayList<ArrayList<ArrayList<MonsterActor>>>();
	/**
	 * JJC pending spawns indexed [group][wave], each row being {monster id, x, y, delay in
	 * seconds} as strings; resetWaitmonsterArry refills it in a shuffled group order.
	 */
	ArrayList<ArrayList<ArrayList<String[]>>> waitJJCmonsterList = new ArrayList<ArrayList<ArrayList<String[]>>>();
	public ArrayList<Monster> monsterList = new ArrayList<Monster>();
	public ArrayList<Vegetable> vegetableList = new ArrayList<Vegetable>();
	ArrayList<bullet> bullectList = new ArrayList<bullet>();
	/**
	 * Filled and ordered by sortdrawList.
	 */
	public ArrayList<spriteUnit> drawList = new ArrayList<spriteUnit>();
	/**
	 * Visible sprites gathered each frame by GameSpritepaixu; spriteIndex then holds positions in
	 * GameSprite in painting order and sprite_Y the matching sorted y values.
	 */
	public spriteUnit[] GameSprite = new spriteUnit[spriteMax];
	public float[] sprite_Y = new float[spriteMax];
	public int[] spriteIndex = new int[spriteMax];
	public int spriteCount = 0;
	public ArrayList<Effect> effectList = new ArrayList<Effect>();
	GameFight fight;
	public FightItemManager fitmanager = new FightItemManager();
	public ArrayList<Block> blockList=new ArrayList<Block>();
	public ArrayList<reward> rewardList = new ArrayList<reward>();
	public TextureAtlas.AtlasRegion[] rewardNum;
	public TextureAtlas.AtlasRegion region_add;
	public TextureAtlas.AtlasRegion region_reduce;
	public TextureAtlas.AtlasRegion region_cross;
	public TextureAtlas.AtlasRegion region_gold;
	public TextureAtlas.AtlasRegion region_gem;
	public TextureAtlas.AtlasRegion region_50;
	public TextureAtlas.AtlasRegion region_100;
	public ArrayList<String> rewardDropList;
	/**
	 * Set true by update once the current stage reaches its drop point; nothing in this class sets
	 * it back to false.
	 */
	public boolean candrop=false;
	public final static long remaintengmanTime = 30000;
	/**
	 * Interval in ms between refreshes of the tengman blocks in updateNewBlock.
	 */
	public final static long flushtengmanTime = 5000;
	public final String[] rewardNumName = {
		OtherImageDef.reward_ui_num_n78_png,
		OtherImageDef.reward_ui_num_n79_png,
		OtherImageDef.reward_ui_num_n80_png,
		OtherImageDef.reward_ui_num_n81_png,
		OtherImageDef.reward_ui_num_n82_png,
		OtherImageDef.reward_ui_num_n83_png,
		OtherImageDef.reward_ui_num_n88_png,
		OtherImageDef.reward_ui_num_n89_png,
		OtherImageDef.reward_ui_num_n90_png,
		OtherImageDef.reward_ui_num_n91_png, };

	/**
	 * Start of the current tengman interval, reset by startFlushTengman.
	 */
	public long flushtengmanStartTime;

	/**
	 * Set to 1 by init when GameFight.flushShengdanTu is 1; normalScript zeroes it after its bonus
	 * monster spawns.
	 */
	public int shengdanmiaoCount;
	
	/**
	 * Set by init when a bonus count is armed; normalScript clears it after one bonus attempt, so
	 * in this class at most one of the two bonus checks runs per init.
	 */
	public boolean newRound;

	public int jjcRound;

	public int jjcScore;

	public int jjcLevel;
	/**
	 * Index of the current wave within the current round in normal modes, or within the current
	 * group in JJC mode.
	 */
	public int wave_index = 0;
	/**
	 * Index of the group of waitJJCmonsterList now playing.
	 */
	public int jjc_arrayIndex = 0;
	/**
	 * Number of JJC waves finished since init; jjcScript uses it to raise the level of spawned
	 * monsters.
	 */
	public int jjc_round = 1;
	public int jjc_level = 1;
	/**
	 * Read from tbl_garden_monster in init: starting level offset, waves per level step and levels
	 * added per step, all used by the level formula in jjcScript.
	 */
	public int jjc_beginmonLevel = 1;
	public int jjc_each_wave = 1;
	public int jjc_each_addLv = 1;
	/**
	 * True while the current wave still has pending spawns. The scripts clear it when the wave
	 * list empties, and update advances to the next wave only after it is false and monsterList is
	 * empty.
	 */
	public boolean flushMonster;
	public int zhuyawen_Count;
	/**
	 * -1 means no elite. normalWartlistInit sets it for adventure type 1 at stage 11 or above, and
	 * normalScript upgrades the last-round, last-wave actor whose indexCode equals it.
	 */
	public int flushEliteindex = -1;

	/**
	 * Per-kind targets parsed from the stage's veglist; qiQiouNum counts hits per kind and is
	 * capped at these targets.
	 */
	public int[] zuJiScore = new int[4];
	public int[] qiQiouNum = new int[4];
	/**
	 * Time the last target was reached; update waits 1000 ms past it before finishing the game.
	 */
	public long zujiWinTime = 0;
	/**
	 * Per-lane time of the last reward spawn and the random wait until the next one, both driven
	 * by rewardScript from rewardFlushRange.
	 */
	public long[] rewardflushTime = new long[4];
	public long[] rewarfFlushNeed = new long[4];
	// min time, max time, max count per flush
	public final long[][] rewardFlushRange = { { 5000, 8000, 2 }, { 6000, 10000, 2 }, { 8000, 12000, 1 },
			{ 9000, 16000, 1 } };
	
	public ArrayList<Monster> getMonsterList() {
		return monsterList;
	}

	public ArrayList<Vegetable> getVegetableList() {
		return vegetableList;
	}

	public ArrayList<bullet> getBullectList() {
		return bullectList;
	}

	public ArrayList<Effect> getEffectList() {
		return effectList;
	}

	public int getJjcScore() {
		return jjcScore;
	}

	public void setJjcScore(int jjcScore) {
		this.jjcScore = jjcScore;
	}

	/**
	 * Adds to the JJC score and has GameFight redraw it; setJjcScore changes the value without a
	 * redraw.
	 */
	public void addJJcScore(int jjcsc) {
		this.jjcScore += jjcsc;
		fight.flushScore();
	}

	public int getJjcLevel() {
		return jjcLevel;
	}


	public void setJjcLevel(int jjcLevel) {
		this.jjcLevel = jjcLevel;
	}

	/**
	 * Stores the fight first, which init, update and release all dereference, so this must run
	 * before them. It then queues one mode's assets: adventure type 6 gets the ZuJi set and parses
	 * its targets, game type 2 every JJC monster, game type 5 the reward set, anything else the
	 * stage's own monsters and team. Shared assets are queued last and waitLoadFinsh follows, so
	 * init can fetch atlas regions at once.
	 */
	public void loadAssetManager(GameFight fight) {
		this.fight = fight;
		fitmanager.loadAssetManager(fight);
		if (GameFight.getInstance().getAdventure_type() == 6){
			loadZujiRes();
			// veglist holds up to four '|'-separated targets, e.g. "3|2|0|1" gives zuJiScore
			// {3,2,0,1}; more than four values would throw ArrayIndexOutOfBoundsException in the
			// loop below.
			String[]spilt = Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(GameNetData.getInstance().getStageId()), "veglist")
			.split("\\|");
			for (int i = 0;i<spilt.length;i++){
				zuJiScore[i] = Integer.parseInt(spilt[i]);
			}
			loadBlock();
		}else if (fight.game_type == 2) {// jjc
			loadAllSpriteRes();
			loadBlock();
		} else if (fight.game_type == 5) {
			loadRewardRes();
			loadBlock();
		} else {
			loadSpriteRes();
		}
		// Sound set 35 loads for game type 1 with adventure type 1 or 2, and release unloads it
		// under the same test.
		if (GameFight.getInstance().getGame_type() == 1&& (GameFight.getInstance().adventure_type==1|| GameFight.getInstance().adventure_type==2)){
			spriteFactory.LoadSound(35, false);
		}
		if (GameFight.getInstance().getAdventure_type() == 3) {
		} else if (GameFight.getInstance().getAdventure_type() == 7) {
		}
		loadshareRes();
		ResourceManager.waitLoadFinsh();
	}
	

	/**
	 * Queues the game-type-5 reward assets; RewardRelease unloads the Spine, sound and atlas
	 * entries by the same names, so the two lists must change together.
	 */
	private void loadRewardRes() {
		SpineData.load(SpineDef.spine_NPC_FanQieD_json);
		SpineData.load(SpineDef.spine_NPC_FanQieA_json);
		SpineData.load(SpineDef.spine_UI_Item_json);
		
		SpineData.load(SpineDef.spine_MOB_Jinbitu_json);
		SpineData.load(SpineDef.spine_MOB_Jinbitu2_json);
		SpineData.load(SpineDef.spine_MOB_Jinbitu3_json);
		SpineData.load(SpineDef.spine_MOB_Jinbitu4_json);
		
		spriteFactory.LoadSound(4, true);
		spriteFactory.LoadSound(15, false);
		Effect.loadAssetManager(53);
		
		ResourceManager.addTextureAtlas(OtherImageDef.rewardTexture_atlas);
	}

	private void RewardRelease() {
		SpineData.unload(SpineDef.spine_NPC_FanQieD_json);
		SpineData.unload(SpineDef.spine_NPC_FanQieA_json);
		SpineData.unload(SpineDef.spine_MOB_Jinbitu_json);
		SpineData.unload(SpineDef.spine_MOB_Jinbitu2_json);
		SpineData.unload(SpineDef.spine_MOB_Jinbitu3_json);
		SpineData.unload(SpineDef.spine_MOB_Jinbitu4_json);
		SpineData.unload(SpineDef.spine_UI_Item_json);
		spriteFactory.unLoadSound(4, true);
		spriteFactory.unLoadSound(15, false);
		ResourceManager.unload(OtherImageDef.rewardTexture_atlas);
	}
	
	/**
	 * Queues the adventure-type-6 assets, the reward atlas plus four extra monster Spines;
	 * zuJiRelease mirrors the Spine, sound and atlas entries.
	 */
	private void loadZujiRes() {
		SpineData.load(SpineDef.spine_NPC_FanQieD_json);
		SpineData.load(SpineDef.spine_NPC_FanQieA_json);
		SpineData.load(SpineDef.spine_UI_Item_json);
		spriteFactory.LoadSound(4, true);
		spriteFactory.LoadSound(31, false);
		Effect.loadAssetManager(53);
		ResourceManager.addTextureAtlas(OtherImageDef.rewardTexture_atlas);
		SpineData.load(SpineDef.spine_MOB_Qqmb_json);
		SpineData.load(SpineDef.spine_MOB_Qqmg_json);
		SpineData.load(SpineDef.spine_MOB_Qqmy_json);
		SpineData.load(SpineDef.spine_MOB_Qqmr_json);
	}

	private void zuJiRelease() {
		SpineData.unload(SpineDef.spine_NPC_FanQieD_json);
		SpineData.unload(SpineDef.spine_NPC_FanQieA_json);
		SpineData.unload(SpineDef.spine_UI_Item_json);
		spriteFactory.unLoadSound(4, true);
		spriteFactory.unLoadSound(31, false);
		ResourceManager.unload(OtherImageDef.rewardTexture_atlas);
		SpineData.unload(SpineDef.spine_MOB_Qqmb_json);
		SpineData.unload(SpineDef.spine_MOB_Qqmg_json);
		SpineData.unload(SpineDef.spine_MOB_Qqmy_json);
		SpineData.unload(SpineDef.spine_MOB_Qqmr_json);
	}
	/**
	 * Keeps loadFever and feverRelease paired so the fever assets load and unload once per fever;
	 * init resets it to false.
	 */
	boolean hasLoadFever = false;
	/**
	 * Calls waitLoadFinsh at once because updateFever fetches the background region and starts the
	 * fever Spine in the same call.
	 */
	private void loadFever(){
		if (!hasLoadFever){
			SpineData.load(SpineDef.spine_Fever_json);
			SpineData.load(SpineDef.spine_NPC_FanQieD_json);
			SpineData.load(SpineDef.spine_MOB_Zhaocaimao_json);
			ResourceManager.addTexture(TextureDef.background_bg_n10_png);
			ResourceManager.waitLoadFinsh();
			hasLoadFever = true;
		}
	}
	private void feverRelease(){
		if (hasLoadFever){
			SpineData.unload(SpineDef.spine_Fever_json);
			SpineData.unload(SpineDef.spine_NPC_FanQieD_json);
			SpineData.unload(SpineDef.spine_MOB_Zhaocaimao_json);
			ResourceManager.unload(TextureDef.background_bg_n10_png);
			hasLoadFever = false;
		}
	}

	private void loadAllSpriteRes() {
		loadVegRes();
		LoadAllMonRes();
	}

	/**
	 * Monster ids whose assets loadSpriteRes loaded; release walks this list to unload them and
	 * then clears it.
	 */
	ArrayList<Integer> monsterType= new ArrayList<Integer>();
	/**
	 * Reads the JJC layout file on first use and keeps it in the static
	 * Data_Stage_JJC.JJC_DATA_ARRAY, indexed [group][wave][row][field] with field 0 the monster
	 * id. Monster data is deduplicated by sprite id so each Spine set loads once, and each kind
	 * then gets its Spine, companion Spines for some sprite ids, effects, bullets and sounds.
	 */
	private void LoadAllMonRes() {
		if (Data_Stage_JJC.JJC_DATA_ARRAY == null) {
			FileHandle file = SaveData.loadFile("data/localData/stageData/jjc.dat");
			ObjectInputStream ois = null;
			try {
				// Any read or cast error is printed and JJC_DATA_ARRAY stays null.
				ois = new ObjectInputStream(file.read());
				Data_Stage_JJC.JJC_DATA_ARRAY = (String[][][][]) ois.readObject();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (ois != null) {
					try {
						ois.close();
					} catch (IOException e) {
					}
				}
			}
		}
		ArrayList<MonsterData> monspiteidlist = new ArrayList<MonsterData>();
		for (int i = 0; i < Data_Stage_JJC.JJC_DATA_ARRAY.length; i++) {
			for (int j = 0; j < Data_Stage_JJC.JJC_DATA_ARRAY[i].length; j++) {
				for (int k = 0; k < Data_Stage_JJC.JJC_DATA_ARRAY[i][j].length; k++) {
					int id = Integer.parseInt(Data_Stage_JJC.JJC_DATA_ARRAY[i][j][k][0]);
					Log.debug("id = " + id);
					MonsterData data = (MonsterData) SceneData.getActorData(5, id);
					System.out.println("spinename = " + data.getSpineName());
					boolean add = true;
					// Linear scan on sprite id, so different monster ids sharing one sprite id are
					// loaded once.
					for (int zz = 0; zz < monspiteidlist.size(); zz++) {
						if (monspiteidlist.get(zz).getSpriteId() == data.getSpriteId()) {
							add = false;
						}
					}
					if (add) {
						if (data == null) {
							Log.debug("data.sprite id = " + data.getSpriteId());
						}
						Log.debug("data.sprite id = " + data.getSpriteId());
						Log.debug("data.getSpineName  = " + data.getSpineName());
						monspiteidlist.add(data);
					}
				}
			}
		}
		for (int i = 0; i < monspiteidlist.size(); i++) {
			MonsterData data = monspiteidlist.get(i);
			Log.debug("data.id = " + data.getId());
			Log.debug("data.sprite id = " + data.getSpriteId());
			Log.debug("data.getSpineName  = " + data.getSpineName());
			SpineData.load(data.getSpineName());
			int spriteId = data.getSpriteId();
			// Some sprite ids need extra Spines or effects beyond their own; loadSpriteRes repeats
			// this list and release unloads the same Spines, so keep all three in step.
			if (spriteId == 10) {
				SpineData.load(SpineDef.spine_MOB_MifengC_json);
			}else if (spriteId == 17) {
				SpineData.load(SpineDef.spine_MOB_Zhangai01_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai02_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai03_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai04_json);
			} else if (spriteId == 48 || spriteId == 49) {
				SpineData.load(SpineDef.spine_MOB_LmaochongA_json);
				SpineData.load(SpineDef.spine_MOB_LmaochongB_json);
				SpineData.load(SpineDef.spine_MOB_MifengA_json);
				SpineData.load(SpineDef.spine_MOB_MifengB_json);
				SpineData.load(SpineDef.spine_MOB_MifengC_json);
				spriteFactory.LoadSound(7, false);
				Effect.loadAssetManager(112);
			} else if (spriteId == 50 || spriteId == 51) {
				SpineData.load(SpineDef.spine_MOB_Jichemao1_json);
				SpineData.load(SpineDef.spine_MOB_Jichemao2_json);
				SpineData.load(SpineDef.spine_MOB_Jichemao3_json);
				SpineData.load(SpineDef.spine_MOB_HuacaoMao_json);
			} else if (spriteId == 27) {
				SpineData.load(SpineDef.spine_MOB_YelangB_json);
				Effect.loadAssetManager(116);
			} else if (spriteId == 29) {
				SpineData.load(SpineDef.spine_MOB_ChelunMao1_json);
				SpineData.load(SpineDef.spine_MOB_ZuandiMao_json);
			}
			spriteFactory.LoadEffect(spriteId, false);
			bullet.loadBulletAssetManager(spriteId);
			spriteFactory.LoadSound(spriteId, false);
		}
	}

	/**
	 * Game type 3 loads the fixed teaching vegetables and monsters and returns. Otherwise it
	 * collects distinct monster ids of the scene's type-5 actors into monsterType, adds the
	 * teaching substitutes when TDRECORD[12] is false, the same rows normalWartlistInit swaps into
	 * round 2, and sets haveBoss. It then loads team vegetables, and per monster id its Spine,
	 * companion assets, effects, bullets and sounds.
	 */
	private void loadSpriteRes() {
		if (fight.getGame_type() == 3) {
			fight.gameDefence.slingshot.resetTCHSlingshot();
			fight.gameDefence.resetTCHDefence();
			ArrayList<Integer> vegType = new ArrayList<Integer>();
			for (int i = 0; i < teachData.teachveg.length; i++) {
				for (int j = 0; j < teachData.teachveg[i].length; j++) {
					boolean add = true;
					// Linear search keeps each teaching vegetable type once.
					for (int k = 0; k < vegType.size(); k++) {
						if (vegType.get(k) == teachData.teachveg[i][j]) {
							add = false;
							break;
						}
					}
					if (add) {
						vegType.add(new Integer(teachData.teachveg[i][j]));
					}
				}
			}
			for (int i = 0; i < vegType.size(); i++) {
				int vegtableType = vegType.get(i);
				PlayerData data = (PlayerData) SceneData.getActorData(7, vegtableType);
				SpineData.load(data.getSpineName());
				spriteFactory.LoadEffect(vegtableType, true);
				spriteFactory.LoadSound(vegtableType, true);
			}

			for (int i = 0; i < Data_Stage_Teach.teachmon.length; i++) {
				int type = Data_Stage_Teach.teachmon[i];
				MonsterData data = (MonsterData) SceneData.getActorData(5, type);
				SpineData.load(data.getSpineName());
				spriteFactory.LoadEffect(data.getSpriteId(), false);
				bullet.loadBulletAssetManager(data.getSpriteId());
				spriteFactory.LoadSound(data.getSpriteId(), false);
			}
			return;
		}
		ArrayList<Actor> list = fight.sceneData.getAllActorListByType(5);
		monsterType.clear();
		for (int i = 0; i < list.size(); i++) {
			MonsterActor temp = (MonsterActor) list.get(i);
			MonsterData tempdata = temp.getActorData();
			if (!monsterType.contains(tempdata.getId())) {
				monsterType.add(tempdata.getId());
			}
		}
		if (!teachData.TDRECORD[12]) {
			for (int i = 0; i < Data_Stage_Teach.Teach_DATA_Luobo.length; i++) {
				for (int j = 0; j < Data_Stage_Teach.Teach_DATA_Luobo[i].length; j++) {
					if (!monsterType.contains(Integer.parseInt(Data_Stage_Teach.Teach_DATA_Luobo[i][j][0]))) {
						monsterType.add(Integer.parseInt(Data_Stage_Teach.Teach_DATA_Luobo[i][j][0]));
					}
				}
			}
		}
		// haveBoss is only ever set true here; a -1 result leaves it as it was.
		if (UI_FightPrepare.haveBoss(monsterType) != -1) {
			haveBoss = true;
		}
		loadVegRes();
		for (int i = 0; i < monsterType.size(); i++) {
			int type = monsterType.get(i);
			MonsterData data = (MonsterData) SceneData.getActorData(5, type);
			SpineData.load(data.getSpineName());
			if (GameFight.getInstance().getAdventure_type() == 3) {
				// Adventure type 3 also needs a dark skin, named by inserting _dark before .json,
				// e.g. a.json becomes a_dark.json.
				String name = data.getSpineName().replace(".json", "_dark.json");
				SpineData.load(name);
			}
			int spriteId = data.getSpriteId();
			if (spriteId == 10) {
				SpineData.load(SpineDef.spine_MOB_MifengC_json);
				if (GameFight.getInstance().getAdventure_type() == 3){
					SpineData.load(SpineDef.spine_MOB_MifengC_dark_json);
				}
			}else if (spriteId == 17) {
				SpineData.load(SpineDef.spine_MOB_Zhangai01_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai02_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai03_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai04_json);
			} else if (spriteId == 48 || spriteId == 49) {
				SpineData.load(SpineDef.spine_MOB_LmaochongA_json);
				SpineData.load(SpineDef.spine_MOB_LmaochongB_json);
				SpineData.load(SpineDef.spine_MOB_MifengA_json);
				SpineData.load(SpineDef.spine_MOB_MifengB_json);
				SpineData.load(SpineDef.spine_MOB_MifengC_json);
				Effect.loadAssetManager(112);
				spriteFactory.LoadSound(7, false);
			} else if (spriteId == 50 || spriteId == 51) {
				SpineData.load(SpineDef.spine_MOB_Jichemao1_json);
				SpineData.load(SpineDef.spine_MOB_Jichemao2_json);
				SpineData.load(SpineDef.spine_MOB_Jichemao3_json);
				SpineData.load(SpineDef.spine_MOB_HuacaoMao_json);
				Effect.loadAssetManager(116);
			} else if (spriteId == 27) {
				SpineData.load(SpineDef.spine_MOB_YelangB_json);
				Effect.loadAssetManager(116);
			} else if (spriteId == 29) {
				SpineData.load(SpineDef.spine_MOB_ChelunMao1_json);
				SpineData.load(SpineDef.spine_MOB_ZuandiMao_json);
			}
			spriteFactory.LoadEffect(data.getSpriteId(), false);
			bullet.loadBulletAssetManager(data.getSpriteId());
			spriteFactory.LoadSound(data.getSpriteId(), false);
		}

		// Effects loaded for every non-teaching stage whatever its monsters are.
		Effect.loadAssetManager(90);
		Effect.loadAssetManager(94);
		Effect.loadAssetManager(91);
		Effect.loadAssetManager(92);
		Effect.loadAssetManager(93);
		Effect.loadAssetManager(95);
		Effect.loadAssetManager(104);
		Effect.loadAssetManager(105);
		Effect.loadAssetManager(106);
		Effect.loadAssetManager(107);
		loadBlock();
	

	}

	/**
	 * Frees the assets of every type-4 scene actor, the block actors that loadBlock queued.
	 */
	private void releaseBlock() {
		ArrayList<Actor> list=fight.sceneData.getAllActorListByType(4);
		for (int i=0;i<list.size();i++){
			list.get(i).release();
		}
	}

	/**
	 * Replaces blockList with an empty list and queues assets for each type-4 scene actor;
	 * initBlock later turns those actors into Block sprites.
	 */
	private void loadBlock(){
		blockList=new ArrayList<Block>();
		ArrayList<Actor> list=fight.sceneData.getAllActorListByType(4);
		for (int i=0;i<list.size();i++){
			list.get(i).loadAssetManager();
		}
	}
	/**
	 * Builds a Block for each type-4 actor that has data, scaling its scene position by f_zoomx
	 * and f_zoomy; actors with null data are skipped.
	 */
	private void initBlock(){
		ArrayList<Actor> list=fight.sceneData.getAllActorListByType(4);
		for (int i=0;i<list.size();i++){
			BlockActor ba=(BlockActor)list.get(i);
			if (ba.getActorData()!=null){
				Block newb=new Block((int)ba.getId());
				newb.init(ba.getActorData(), ba.getX()*GameConfig.f_zoomx, ba.getY()*GameConfig.f_zoomy, spriteUnit.BLOCK, 1);
				blockList.add(newb);
			}
		}
	}
	/**
	 * Queues effects, particles, sounds and boss bar textures used in every mode; release unloads
	 * the sounds and textures by the same names. The htp Spine loads only for game type 3 or stage
	 * id 1, and release checks the same condition.
	 */
	private void loadshareRes() {
		if (GameFight.getInstance().game_type == 3 || GameNetData.getInstance().getStageId() == 1) {
			SpineData.load(SpineDef.spine_htp_json);
			if (GameFight.getInstance().game_type == 3) {
				ResourceManager.addMusic(AudioDef.Sound_sound01_ogg);
				ResourceManager.waitLoadFinsh();
			}
		}
		Effect.loadAssetManager(76);
		Effect.loadAssetManager(2);
		Effect.loadAssetManager(70);
		Effect.loadAssetManager(75);
		Effect.loadAssetManager(69);
		Effect.loadAssetManager(12);
		Effect.loadAssetManager(13);
		Effect.loadAssetManager(19);
		Effect.loadAssetManager(28);
		Effect.loadAssetManager(55);
		Effect.loadAssetManager(46);
		Effect.loadAssetManager(61);
		Effect.loadAssetManager(102);
		Effect.loadAssetManager(103);
		Effect.loadAssetManager(57);
		Effect.loadAssetManager(66);
		Effect.loadAssetManager(29);
		Effect.loadAssetManager(30);
		Effect.loadAssetManager(31);
		addunNormalParticle();
		Effect.loadAssetManager(10);
		Effect.loadAssetManager(37);
		Effect.loadAssetManager(38);
		Effect.loadAssetManager(39);
		Effect.loadAssetManager(40);
		Effect.loadAssetManager(41);
		Effect.loadAssetManager(62);
		Effect.loadAssetManager(113);
		Effect.loadAssetManager(115);
		ResourceManager.addSound(AudioDef.Sound_V_fevermode_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_goldS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_DiamondS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_chest4_ogg);
		ResourceManager.addSound(AudioDef.Sound_M_wallS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_M_wallS2_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_wheelS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_missileS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_missileS2_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_mineS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_mineS2_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_DiamondS2_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_pingS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_blowS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_blowS2_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_blowS3_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_goldfinger1S_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_infocard_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_ready_ogg);
		ResourceManager.addTexture(TextureDef.boss_hp_bar);
		ResourceManager.addTexture(TextureDef.boss_hp_bar_max);
		ResourceManager.waitLoadFinsh();
	}

	/** 为所有的植物和炮塔资源 **/
	private void loadVegRes() {
		// Cards 98 and 99 reset the slingshot and the defence from the player's card list instead
		// of naming a team vegetable.
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card unit = GameNetData.cardArrayList.get(i);
			if (unit.getId() == 98) {
				fight.gameDefence.slingshot.resetSlingshot(unit);
			} else if (unit.getId() == 99) {
				fight.gameDefence.resetDefence(unit);
			}
		}
		// Adventure type 4 returns before team assets; getCardBySpriteId reads that mode's cards
		// from transfer.storeVeg instead.
		if (GameFight.getInstance().getAdventure_type() == 4) {
			return;
		}
		int[] team = null;
		// The team array is chosen by game type; game type 6 uses the fixed vegetable 16 below
		// instead of a team.
		switch (GameFight.getInstance().getGame_type()) {
		case 1:
		case 7:
			team = GameNetData.getInstance().teamFight;
			break;
		case 2:
			team = GameNetData.getInstance().teamArena;
			break;
		case 4:
			team = GameNetData.getInstance().teamChallenge;
			break;
		}
		if (GameFight.getInstance().getGame_type() == 6) {
			int vegtableType = 16;
			PlayerData data = (PlayerData) SceneData.getActorData(7, vegtableType);
			SpineData.load(data.getSpineName());
			spriteFactory.LoadEffect(vegtableType, true);
			spriteFactory.LoadSound(vegtableType, true);
		} else {
			// Each team id is matched against the card list, and the card's sprite id selects the
			// vegetable data, its Spine, effects and sounds.
			for (int i = 0; i < team.length; i++) {
				for (int j = 0; j < GameNetData.cardArrayList.size(); j++) {
					Card unit = GameNetData.cardArrayList.get(j);
					if (team[i] == unit.getId()) {
						int vegtableType = unit.getSpriteID();
						PlayerData data = (PlayerData) SceneData.getActorData(7,
								unit.getSpriteID());
						SpineData.load(data.getSpineName());
						if (vegtableType == 53 || vegtableType == 54 || vegtableType == 55 || vegtableType == 56) {
							SpineData.load(SpineDef.spine_EFF_Jzg_json);
						} else if (vegtableType == 61 || vegtableType == 62 || vegtableType == 63 || vegtableType == 64) {
							SpineData.load(SpineDef.spine_BT_NPC_RenShen_json);
						}
						// Skills whose level (column 1) is above zero load their resources by
						// skill id (column 0); release frees them with shifangziyuan.
						int[][] skillArray = unit.getCompseNeedIds2(unit.getSkillAttrArry());
						if (skillArray != null) {
							for (int k = 0; k < skillArray.length; k++) {
								if (skillArray[k][1] > 0) {
									skillUnit.ziyuan(skillArray[k][0]);
								}
							}
						}
						spriteFactory.LoadEffect(vegtableType, true);
						spriteFactory.LoadSound(vegtableType, true);
					}
				}
			}
		}
		// Test override: when istestVeg is above -1 it loads that vegetable's Spine, effects and
		// sound too, plus effect 99 for 80.
		if (GameFight.istestVeg > -1) {
			switch (GameFight.istestVeg) {
			case 49:
				SpineData.load(SpineDef.spine_NPC_DongGuaA_json);
				spriteFactory.LoadEffect(49, true);
				spriteFactory.LoadSound(49, true);
				break;
			case 73:
				SpineData.load(SpineDef.spine_NPC_BiQiA_json);
				spriteFactory.LoadEffect(73, true);
				spriteFactory.LoadSound(73, true);
				break;
			case 74:
				SpineData.load(SpineDef.spine_NPC_BiQiB_json);
				spriteFactory.LoadEffect(74, true);
				spriteFactory.LoadSound(74, true);
				break;
			case 75:
				SpineData.load(SpineDef.spine_NPC_BiQiC_json);
				spriteFactory.LoadEffect(75, true);
				spriteFactory.LoadSound(75, true);
				break;
			case 76:
				SpineData.load(SpineDef.spine_NPC_BiQiD_json);
				spriteFactory.LoadEffect(76, true);
				spriteFactory.LoadSound(76, true);
				break;
			case 77:
				SpineData.load(SpineDef.spine_NPC_BoCaiA_json);
				spriteFactory.LoadEffect(77, true);
				spriteFactory.LoadSound(77, true);
				break;
			case 78:
				SpineData.load(SpineDef.spine_NPC_BoCaiB_json);
				spriteFactory.LoadEffect(78, true);
				spriteFactory.LoadSound(78, true);
				break;
			case 79:
				SpineData.load(SpineDef.spine_NPC_BoCaiC_json);
				spriteFactory.LoadEffect(79, true);
				spriteFactory.LoadSound(79, true);
				break;
			case 80:
				SpineData.load(SpineDef.spine_NPC_BoCaiD_json);
				spriteFactory.LoadEffect(80, true);
				spriteFactory.LoadSound(80, true);
				Effect.loadAssetManager(99);
				break;
			case 81:
				SpineData.load(SpineDef.spine_NPC_HongDouA_json);
				spriteFactory.LoadEffect(81, true);
				spriteFactory.LoadSound(81, true);
				break;
			case 82:
				SpineData.load(SpineDef.spine_NPC_HongDouB_json);
				spriteFactory.LoadEffect(82, true);
				spriteFactory.LoadSound(82, true);
				break;
			case 83:
				SpineData.load(SpineDef.spine_NPC_HongDouC_json);
				spriteFactory.LoadEffect(83, true);
				spriteFactory.LoadSound(83, true);
				break;
			case 84:
				SpineData.load(SpineDef.spine_NPC_HongDouD_json);
				spriteFactory.LoadEffect(84, true);
				spriteFactory.LoadSound(84, true);
				break;
			case 85:
				SpineData.load(SpineDef.spine_NPC_JiuCaiA_json);
				spriteFactory.LoadEffect(85, true);
				spriteFactory.LoadSound(85, true);
				break;
			case 86:
				SpineData.load(SpineDef.spine_NPC_JiuCaiB_json);
				spriteFactory.LoadEffect(86, true);
				spriteFactory.LoadSound(86, true);
				break;
			case 87:
				SpineData.load(SpineDef.spine_NPC_JiuCaiC_json);
				spriteFactory.LoadEffect(87, true);
				spriteFactory.LoadSound(87, true);
				break;
			case 88:
				SpineData.load(SpineDef.spine_NPC_JiuCaiD_json);
				spriteFactory.LoadEffect(88, true);
				spriteFactory.LoadSound(88, true);
				break;
			case 89:
				SpineData.load(SpineDef.spine_NPC_ZiShuA_json);
				spriteFactory.LoadEffect(89, true);
				spriteFactory.LoadSound(89, true);
				break;
			case 90:
				SpineData.load(SpineDef.spine_NPC_ZiShuB_json);
				spriteFactory.LoadEffect(90, true);
				spriteFactory.LoadSound(90, true);
				break;
			case 91:
				SpineData.load(SpineDef.spine_NPC_ZiShuC_json);
				spriteFactory.LoadEffect(91, true);
				spriteFactory.LoadSound(91, true);
				break;
			case 92:
				SpineData.load(SpineDef.spine_NPC_ZiShuD_json);
				spriteFactory.LoadEffect(92, true);
				spriteFactory.LoadSound(92, true);
				break;
			}
		}
	}

	private void addunNormalParticle() {
		ResourceManager.addParticle(ParticleDef.particle_NPC_Vertigo_p);
		ResourceManager.addParticle(ParticleDef.particle_NPC_Deceleration_p);
		ResourceManager.addParticle(ParticleDef.particle_NPC_Ice_p); 
		ResourceManager.addParticle(ParticleDef.particle_Gem_Un_04_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Mcj_01_B_p);
	}
	/**
	 * Any exception here is ignored so release goes on; the first failing unload skips the
	 * particles after it.
	 */
	private void unloadunNormalParticle() {
		try{
			ResourceManager.unload(ParticleDef.particle_NPC_Vertigo_p);
			ResourceManager.unload(ParticleDef.particle_NPC_Deceleration_p);
			ResourceManager.unload(ParticleDef.particle_NPC_Ice_p); 
			ResourceManager.unload(ParticleDef.particle_Gem_Un_04_p);
			ResourceManager.unload(ParticleDef.particle_EFF_Mcj_01_B_p);
		}catch(Exception e){}
		
	}

	/**
	 * Undoes loadAssetManager in matching branches: game type 3 teaching assets, game type 5
	 * reward assets, adventure type 6 ZuJi assets, otherwise the monsterType ids, team vegetables,
	 * skills, bullets and block actors. The shared tail then frees blocks, particles, items, the
	 * common sounds and textures. Each monster's unload sits in a try block so one failure does
	 * not stop the rest.
	 */
	public void release() {
		if (fight.getGame_type() == 3) {
			ArrayList<Integer> vegType = new ArrayList<Integer>();
			for (int i = 0; i < teachData.teachveg.length; i++) {
				for (int j = 0; j < teachData.teachveg[i].length; j++) {
					boolean add = true;
					for (int k = 0; k < vegType.size(); k++) {
						if (vegType.get(k) == teachData.teachveg[i][j]) {
							add = false;
							break;
						}
					}
					if (add) {
						vegType.add(new Integer(teachData.teachveg[i][j]));
					}
				}
			}
			for (int i = 0; i < vegType.size(); i++) {
				int vegtableType = vegType.get(i);
				PlayerData data = (PlayerData) SceneData.getActorData(7, vegtableType);
				SpineData.unload(data.getSpineName());
				spriteFactory.unLoadSound(vegtableType, true);
			}

			for (int i = 0; i < Data_Stage_Teach.teachmon.length; i++) {
				int type = Data_Stage_Teach.teachmon[i];
				MonsterData data = (MonsterData) SceneData.getActorData(5, type);
				SpineData.unload(data.getSpineName());
				bullet.release(type);
				spriteFactory.unLoadSound(type, false);
			}

		} else if(fight.getGame_type() == 5) {
			RewardRelease();
		} else if(GameFight.getInstance().getAdventure_type() == 6) {
			zuJiRelease();
		} else {
			// Walks the monsterType list recorded by loadSpriteRes, so any change to what loads
			// there must be mirrored here.
			for (int i = 0; i < monsterType.size(); i++) {
				int type = monsterType.get(i);
				MonsterData data = (MonsterData) SceneData.getActorData(5, type);
				try {
					SpineData.unload(data.getSpineName());
					int spriteId = data.getSpriteId();
					if (spriteId == 10) {
						SpineData.unload(SpineDef.spine_MOB_MifengC_json);
					}else if (spriteId == 17) {
						SpineData.unload(SpineDef.spine_MOB_Zhangai01_json);
						SpineData.unload(SpineDef.spine_MOB_Zhangai02_json);
						SpineData.unload(SpineDef.spine_MOB_Zhangai03_json);
						SpineData.unload(SpineDef.spine_MOB_Zhangai04_json);
					} else if (spriteId == 48 || spriteId == 49) {
						SpineData.unload(SpineDef.spine_MOB_LmaochongA_json);
						SpineData.unload(SpineDef.spine_MOB_LmaochongB_json);
						SpineData.unload(SpineDef.spine_MOB_MifengA_json);
						SpineData.unload(SpineDef.spine_MOB_MifengB_json);
						SpineData.unload(SpineDef.spine_MOB_MifengC_json);
						spriteFactory.unLoadSound(7, false);
					} else if (spriteId == 50 || spriteId == 51) {
						SpineData.unload(SpineDef.spine_MOB_Jichemao1_json);
						SpineData.unload(SpineDef.spine_MOB_Jichemao2_json);
						SpineData.unload(SpineDef.spine_MOB_Jichemao3_json);
						SpineData.unload(SpineDef.spine_MOB_HuacaoMao_json);
					} else if (spriteId == 27) {
						SpineData.unload(SpineDef.spine_MOB_YelangB_json);
					}else if (spriteId == 29) {
						SpineData.unload(SpineDef.spine_MOB_ChelunMao1_json);
						SpineData.unload(SpineDef.spine_MOB_ZuandiMao_json);
					}
					spriteFactory.unLoadSound(type, false);
				} catch (Exception e) {
				}
			}
			// Team choice mirrors loadVegRes so the same vegetables are freed.
			int[] team = null;
			switch (GameFight.getInstance().getGame_type()) {
			case 1:
			case 7:
				team = GameNetData.getInstance().teamFight;
				break;
			case 2:
				team = GameNetData.getInstance().teamArena;
				break;
			case 4:
				team = GameNetData.getInstance().teamChallenge;
				break;
			}
			if (GameFight.getInstance().getGame_type() == 6) {
				int vegtableType = 16;
				try {
					spriteFactory.unLoadSound(vegtableType, true);
				} catch (Exception exc) {
				}
			} else {
				for (int i = 0; i < team.length; i++) {
					for (int j = 0; j < GameNetData.cardArrayList.size(); j++) {
						Card unit = GameNetData.cardArrayList.get(j);
						if (team[i] == unit.getId()) {
							int vegtableType = unit.getSpriteID();
							if (vegtableType == 89||vegtableType==90||vegtableType==91||vegtableType==92) {
								SpineData.unload(SpineDef.spine_MOB_Zhaocaimao_json);
							}
							int[][] skillArray = unit.getCompseNeedIds2(unit.getSkillAttrArry());
							if (skillArray != null) {
								for (int k = 0; k < skillArray.length; k++) {
									if (skillArray[k][1] > 0) {
										skillUnit.shifangziyuan(skillArray[k][0]);
									}
								}
							}
							try {
								spriteFactory.unLoadSound(vegtableType, true);
							} catch (Exception exc) {
							}
						}
					}
				}
			}

			for (int i = 0; i < monsterType.size(); i++) {
				int type = monsterType.get(i);
				try {
					bullet.release(type);
				} catch (Exception exc) {
				}
			}
			// Cleared so the next loadSpriteRes starts from an empty set.
			monsterType.clear();

			ArrayList<Actor> list=fight.sceneData.getAllActorListByType(4);
			for (Actor temp : list) {
				temp.release();
			}

		}
		// Same test as the load in loadAssetManager, keeping sound set 35 paired.
		if (GameFight.getInstance().getGame_type()==1&&(GameFight.getInstance().adventure_type==1 || GameFight.getInstance().adventure_type==2)){
			spriteFactory.unLoadSound(35, false);
		}
		
		releaseBlock();
		unloadunNormalParticle();
		fitmanager.relese();
		if (GameFight.getInstance().game_type == 3) {
			ResourceManager.unload(AudioDef.Sound_sound01_ogg);
		}

		ResourceManager.unload(AudioDef.Sound_V_fevermode_ogg);
		ResourceManager.unload(AudioDef.Sound_T_goldS1_ogg);
		ResourceManager.unload(AudioDef.Sound_T_DiamondS1_ogg);
		ResourceManager.unload(AudioDef.Sound_U_chest4_ogg);
		ResourceManager.unload(AudioDef.Sound_U_goldfinger1S_ogg);
		ResourceManager.unload(AudioDef.Sound_M_wallS1_ogg);
		ResourceManager.unload(AudioDef.Sound_M_wallS2_ogg);
		ResourceManager.unload(AudioDef.Sound_T_wheelS1_ogg);
		ResourceManager.unload(AudioDef.Sound_T_missileS1_ogg);
		ResourceManager.unload(AudioDef.Sound_T_missileS2_ogg);
		ResourceManager.unload(AudioDef.Sound_T_mineS1_ogg);
		ResourceManager.unload(AudioDef.Sound_T_mineS2_ogg);
		ResourceManager.unload(AudioDef.Sound_T_DiamondS2_ogg);
		ResourceManager.unload(AudioDef.Sound_V_pingS1_ogg);
		ResourceManager.unload(AudioDef.Sound_V_blowS1_ogg);
		ResourceManager.unload(AudioDef.Sound_V_blowS2_ogg);
		ResourceManager.unload(AudioDef.Sound_V_blowS3_ogg);
		ResourceManager.unload(AudioDef.Sound_U_infocard_ogg);
		ResourceManager.unload(AudioDef.Sound_V_ready_ogg);
		ResourceManager.unload(TextureDef.boss_hp_bar);
		ResourceManager.unload(TextureDef.boss_hp_bar_max);
		if (GameFight.getInstance().game_type == 3 || GameNetData.getInstance().getStageId() == 1) {
			SpineData.unload(SpineDef.spine_htp_json);
		}
	}

	/**
	 * Must follow loadAssetManager, which set fight and loaded the atlas regions fetched here.
	 * Game types 1, 4, 6 and 7 set up reward lanes and the shot count under adventure type 6, or
	 * else build the wave queues and arm bonus spawns. Type 2 reads JJC parameters and shuffles
	 * the groups, type 5 sets up reward lanes, and every mode then builds blocks and items, starts
	 * the wave clock and enables spawning.
	 */
	public void init() {
		switch (fight.getGame_type()) {
		case 1:
		case 4:
		case 6:
		case 7:
			if (GameFight.getInstance().getAdventure_type() == 6) {
				rewardDropList=new ArrayList<String>();
				// Times start at 0, so the first rewardScript check (now minus 0 exceeds any wait)
				// spawns every lane at once. Drop rows are keyed in reverse: lane 0 reads key "4"
				// and lane 3 reads key "1".
				for (int i=0;i<rewardflushTime.length;i++){
					rewardflushTime[i]=0l;
					rewarfFlushNeed[i]=Library2.throwDice((int)rewardFlushRange[i][0],(int)rewardFlushRange[i][1]);
					String dropInfo=Data_Load.readValueString("data/localData/tbl_awardAdv_drop", String.valueOf(rewarfFlushNeed.length-i), "drop");
					rewardDropList.add(dropInfo);
				}
				rewardNum=new TextureAtlas.AtlasRegion[rewardNumName.length];
				for (int i=0;i<rewardNum.length;i++){
					rewardNum[i]=ResourceManager.getAtlasRegion(rewardNumName[i]);
				}
				region_add=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n85_png);
				region_reduce=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n86_png);
				region_cross=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n77_png);
				region_50=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n84_png);
				region_100=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n87_png);
				region_gold=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_main_gold_png);
				region_gem=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_main_gem_png);
				rewardList = new ArrayList<reward>();
				// vegnumber becomes the slingshot's shot budget, which update watches to decide
				// failure.
				String expression = Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(GameNetData.getInstance().getStageId()), "vegnumber");
				GameFight.getInstance().gameDefence.slingshot.reward_ShotCount = Integer.parseInt(expression);
				GameFight.getInstance().ui_fight.flushRewardCount(GameFight.getInstance().gameDefence.slingshot.reward_ShotCount);
			} else {
				normalWartlistInit();
				// Bonus spawns are armed per fight by GameFight flags; newRound lets normalScript
				// try them once.
				if (GameFight.flushShengdanTu == 1) {
					shengdanmiaoCount = 1;
					newRound = true;
				} else {
					shengdanmiaoCount = 0;
				}
				if (GameFight.flushZhuYaWen == 1) {
					zhuyawen_Count = 1;
					newRound = true;
				} else {
					zhuyawen_Count = 0;
				}
			}
			break;
		case 2:
			setJjcLevel(GameFight.getInstance().jjc_level);
			try {
				// If reading fails the exception is printed and the earlier field values stay in
				// use.
				JsonValue value = Data_Load.readValue("data/localData/tbl_garden_monster", String.valueOf(jjc_level));
				jjc_beginmonLevel = value.getInt("Start_LV");
				jjc_each_wave = value.getInt("Wave_NUM");
				jjc_each_addLv = value.getInt("Increase_LV");
				jjc_round = 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.debug("jjc level = " + getJjcLevel());
			Log.debug("jjc_beginmonLevel = " + jjc_beginmonLevel);
			Log.debug("jjc_each_wave = " + jjc_each_wave);
			Log.debug("jjc_each_addLv = " + jjc_each_addLv);
			resetWaitmonsterArry();
			break;
		case 5:
			rewardDropList=new ArrayList<String>();
			for (int i=0;i<rewardflushTime.length;i++){
				rewardflushTime[i]=0l;
				rewarfFlushNeed[i]=Library2.throwDice((int)rewardFlushRange[i][0],(int)rewardFlushRange[i][1]);
				String dropInfo=Data_Load.readValueString("data/localData/tbl_awardAdv_drop", String.valueOf(rewarfFlushNeed.length-i), "drop");
				rewardDropList.add(dropInfo);
			}
			rewardNum=new TextureAtlas.AtlasRegion[rewardNumName.length];
			for (int i=0;i<rewardNum.length;i++){
				rewardNum[i]=ResourceManager.getAtlasRegion(rewardNumName[i]);
			}
			region_add=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n85_png);
			region_reduce=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n86_png);
			region_cross=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n77_png);
			region_50=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n84_png);
			region_100=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n87_png);
			region_gold=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_main_gold_png);
			region_gem=ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_main_gem_png);
			rewardList = new ArrayList<reward>();
			break;
		}
		if (GameFight.getInstance().getAdventure_type() == 3) {
		} else if (GameFight.getInstance().getAdventure_type() == 7) {
		}
		initBlock();
		fitmanager.initItems();
		GameFight.getInstance().ui_fight.flushItemNum();
		// Start of the first wave; spawn delays are measured from this moment.
		dalayTime = System.currentTimeMillis();
		fight.ui_fight.flushScore(0);

		// Clears tengman blocks and starts the refresh timer when new blocks are enabled.
		if (GameFight.flushNewBlock) {
			startFlushTengman();
		}
		flushMonster = true;
		hasLoadFever = false;
	}

	/**
	 * Copies every JJC group into fresh lists in random group order, so jjcScript can remove rows
	 * as they spawn without touching the static table. It then restarts at group 0, wave 0 with
	 * spawning on.
	 */
	private void resetWaitmonsterArry() {
		waitJJCmonsterList.clear();
		byte[] keys = new byte[Data_Stage_JJC.JJC_DATA_ARRAY.length];
		for (int i = 0; i < keys.length; i++) {
			keys[i] = (byte) i;
		}
		// Each position swaps with a position chosen by throwDice across the whole key range.
		for (int i = 0; i < keys.length; i++) {
			int index = Library2.throwDice(0, keys.length - 1);
			byte temp = keys[i];
			keys[i] = keys[index];
			keys[index] = temp;
		}
		for (int i = 0; i < keys.length; i++) {
			ArrayList<ArrayList<String[]>> arrylist = new ArrayList<ArrayList<String[]>>();
			String[][][] array = Data_Stage_JJC.JJC_DATA_ARRAY[keys[i]];
			for (int j = 0; j < array.length; j++) {
				ArrayList<String[]> waveList = new ArrayList<String[]>();
				String[][] wave = array[j];
				for (int k = 0; k < wave.length; k++) {
					// Each row is cloned, so the queue never shares row arrays with
					// JJC_DATA_ARRAY.
					waveList.add((String[]) wave[k].clone());
				}
				arrylist.add(waveList);
			}
			waitJJCmonsterList.add(arrylist);
		}
		wave_index = 0;
		jjc_arrayIndex = 0;
		flushMonster = true;

	}

	/**
	 * Builds waitMonsterList from the scene's type-5 actors, with rounds 1 to 3 at indexes 0 to 2
	 * and waves 1 to n at indexes 0 to n-1. It first swaps in teaching substitutes, then numbers
	 * each actor by its position in its wave.
	 */
	private void normalWartlistInit() {
		ArrayList<Actor> list = fight.sceneData.getAllActorListByType(5);
		if (!teachData.TDRECORD[12]) {
			// Round 2 waves come from Teach_DATA_Luobo until TDRECORD[12] is set, round 3 waves
			// from Teach_DATA_Mogu until TDRECORD[15] is set.
			int round = 2;
			ChangeMonster(list, Data_Stage_Teach.Teach_DATA_Luobo, round);
		}
		if (!teachData.TDRECORD[15]) {
			int round = 3;
			ChangeMonster(list, Data_Stage_Teach.Teach_DATA_Mogu, round);
		}
		waitMonsterList.clear();

		// three rounds per stage
		for (int i = 0; i < 3; i++) {
			// A round's wave count is its highest wave number, and gaps still get an empty list,
			// e.g. waves 1 and 3 give lists for 1, 2 and 3.
			int wave_max = 0;
			for (int j = 0; j < list.size(); j++) {
				MonsterActor actor = (MonsterActor) list.get(j);
				int round = actor.getRound();
				int wave = actor.getWave();
				if (round == i + 1) {
					if (wave_max < wave) {
						wave_max = wave;
					}
				}
			}
			ArrayList<ArrayList<MonsterActor>> roundlist = new ArrayList<ArrayList<MonsterActor>>();
			for (int j = 0; j < wave_max; j++) {
				ArrayList<MonsterActor> waveList = new ArrayList<MonsterActor>();
				for (int k = 0; k < list.size(); k++) {
					MonsterActor actor = (MonsterActor) list.get(k);
					int round = actor.getRound();
					int wave = actor.getWave();
					if (round == i + 1) {
						if (wave == j + 1) {
							waveList.add(actor);
						}
					}
				}
				roundlist.add(waveList);
			}
			waitMonsterList.add(roundlist);
			// Elite index for the last round: a throwDice draw between 0 and the last round's wave
			// count minus 1, later compared against actor indexCode.
			if (i + 1 == 3) {
				if (GameFight.getInstance().getAdventure_type() == 1
						&& GameNetData.getInstance().getStageId() >= 11) {
					flushEliteindex = Library2
							.throwDice(0, waitMonsterList.get(waitMonsterList.size() - 1).size() - 1);
				}
			}
		}
		// indexCode is the actor's position within its wave; normalScript uses it to pick elites.
		for (int i = 0; i < waitMonsterList.size(); i++) {
			for (int j = 0; j < waitMonsterList.get(i).size(); j++) {
				for (int k = 0; k < waitMonsterList.get(i).get(j).size(); k++) {
					waitMonsterList.get(i).get(j).get(k).indexCode = k;
				}
			}
		}
	}

	/**
	 * For each wave 1 to data.length of the given round, removes that wave's actors from list and
	 * appends one new MonsterActor per data row; waves above data.length keep their scene actors.
	 * An IOException from init is printed and the actor is still added.
	 */
	private void ChangeMonster(ArrayList<Actor> list, String[][][] data, int round) {
		for (int wave = 1; wave <= data.length; wave++) {
			ArrayList<MonsterActor> temp = new ArrayList<MonsterActor>();
			for (int j = 0; j < list.size(); j++) {
				MonsterActor actor = (MonsterActor) list.get(j);
				if (actor.getRound() == round) {
					if (wave == actor.getWave()) {
						temp.add(actor);
					}
				}
			}
			for (MonsterActor actor : temp) {
				list.remove(actor);
			}
			for (int i = 0; i < data[wave - 1].length; i++) {
				MonsterActor actor = new MonsterActor();
				try {
					actor.init(data[wave - 1][i], round, wave);
				} catch (IOException e) {
					e.printStackTrace();
				}
				list.add(actor);
			}
		}
	}

	/**
	 * Paint order is sprites back to front by y, then reward markers in reward modes, then effects
	 * on layer 2, then items on top.
	 */
	public void paint() {
		GameSpritepaixu();
		for (int i = 0; i < spriteCount; i++) {
			GameSprite[spriteIndex[i]].paint();
		}
		if (GameFight.getInstance().getGame_type() == 5 || GameFight.getInstance().getAdventure_type() == 6) {
			for (reward temp : rewardList) {
				temp.paint();
			}
		}
		paintEffect((byte) 2);
		fitmanager.paint();
	}

	/**
	 * Gathers on-screen monsters, vegetables, blocks and bullets into GameSprite in that order, up
	 * to spriteMax. It then sorts their indices by y, largest first, so sprites lower on screen in
	 * y order are painted over those above.
	 */
	public void GameSpritepaixu() {
		spriteCount = 0;
		for (int i = 0; i < monsterList.size(); i++) {
			if (spriteCount >= spriteMax) {
				break;
			}
			spriteUnit su = monsterList.get(i);
			// A sprite is culled only when it lies more than its width or height past an edge,
			// e.g. with width 80, x = -90 is skipped but x = -70 is kept.
			if (su.getX() + su.getW() < 0) {
				continue;
			}
			if (su.getX() - su.getW() > GameConfig.SW) {
				continue;
			}
			if (su.getY() + su.getH() < 0) {
				continue;
			}
			if (su.getY() - su.getH() > GameConfig.SH) {
				continue;
			}
			GameSprite[spriteCount++] = su;
		}
		for (int i = 0; i < vegetableList.size(); i++) {
			if (spriteCount >= spriteMax) {
				break;
			}
			spriteUnit su = vegetableList.get(i);
			if (su.getType() == spriteUnit.VEGTABLE) {
				// Vegetables whose getTangGongType() is 1 are painted only in state 2.
				if (((Vegetable) su).getTangGongType() == 1) {
					if (su.getState() != 2) {
						continue;
					}
				}
			}
			if (su.getX() + su.getW() < 0) {
				continue;
			}
			if (su.getX() - su.getW() > GameConfig.SW) {
				continue;
			}
			if (su.getY() + su.getH() < 0) {
				continue;
			}
			if (su.getY() - su.getH() > GameConfig.SH) {
				continue;
			}
			GameSprite[spriteCount++] = su;
		}
		// Blocks are not culled, and all are hidden while bg.state is 1.
		if (fight.bg.state!=1){
			for (int i=0;i<blockList.size();i++){
				if (spriteCount >= spriteMax) {
					break;
				}
				spriteUnit su=blockList.get(i);
				GameSprite[spriteCount++] = su;
			}
		}
		for (int i = 0; i < bullectList.size(); i++) {
			if (spriteCount >= spriteMax) {
				break;
			}
			spriteUnit su = bullectList.get(i);
			if (su.getX() + su.getW() < 0) {
				continue;
			}
			if (su.getX() - su.getW() > GameConfig.SW) {
				continue;
			}
			if (su.getY() + su.getH() < 0) {
				continue;
			}
			if (su.getY() - su.getH() > GameConfig.SH) {
				continue;
			}
			GameSprite[spriteCount++] = su;
		}

		// sprite_Y starts as a copy of each y and spriteIndex as the identity order 0, 1, 2 and so
		// on.
		int sprite_num = 0;
		for (int i = 0; i < spriteCount; i++) {
			sprite_Y[sprite_num] = GameSprite[i].getY();
			spriteIndex[sprite_num] = i;
			sprite_num++;
		}
		int n = sprite_num;
		// Bubble sort on y, descending, that stops after a pass without swaps; the index goes
		// through a float temp, which holds these small integers exactly.
		for (int i = 0; i < n - 1; i++) {
			int flag = 1;
			for (int j = 0; j < n - i - 1; j++) {
				if (sprite_Y[j] < sprite_Y[j + 1]) {
					float temp = sprite_Y[j];
					sprite_Y[j] = sprite_Y[j + 1];
					sprite_Y[j + 1] = temp;
					temp = spriteIndex[j];
					spriteIndex[j] = spriteIndex[j + 1];
					spriteIndex[j + 1] = (int) temp;
					flag = 0;
				}
			}
			if (flag == 1)
				break;
		}
	}

	/**
	 * Builds drawList from all monsters, vegetables, blocks (unless bg.state is 1) and bullets and
	 * orders it by centre y, largest first, through pairwise swaps. A kind-1 tangGong vegetable in
	 * state 2 is skipped as the second item of a comparison.
	 */
	private void sortdrawList() {
		drawList.clear();
		for (int i = 0; i < monsterList.size(); i++) {
			drawList.add(monsterList.get(i));
		}
		for (int i = 0; i < vegetableList.size(); i++) {
			drawList.add(vegetableList.get(i));
		}
		if (fight.bg.state!=1){
			for (int i=0;i<blockList.size();i++){
				drawList.add(blockList.get(i));
			}
		}
		for (int i = 0; i < bullectList.size(); i++) {
			drawList.add(bullectList.get(i));
		}
		for (int i = 0; i < drawList.size(); i++) {
			spriteUnit mon1 = drawList.get(i);
			for (int j = i; j < drawList.size(); j++) {
				spriteUnit mon2 = drawList.get(j);
				if (mon2.getType() == spriteUnit.VEGTABLE) {
					if (((Vegetable) mon2).getTangGongType() == 1) {
						if (mon2.getState() == 2) {
							continue;
						}
					}
				}
				if (mon2.getY() + mon2.getH() / 2 > mon1.getY() + mon1.getH() / 2) {
					spriteUnit temp = drawList.get(j);
					drawList.set(j, drawList.get(i));
					drawList.set(i, temp);
				}
			}
		}
	}

	/**
	 * Picks the spawn script for the mode: adventure type 6 within types 1, 4, 6 and 7 and game
	 * type 5 share rewardScript, game type 2 uses jjcScript, the rest normalScript; game type 3
	 * has none.
	 */
	public void runScript() {
		switch (fight.game_type) {
		case 1:
		case 4:
		case 6:
		case 7:
			if (GameFight.getInstance().getAdventure_type() == 6 ) {
				rewardScript();
			} else {
				normalScript();
			}
			break;
		case 2:
			jjcScript();
			break;
		case 5:
			rewardScript();
			break;
		}

	}

	/**
	 * Skipped while the pause UI is up. Each of the four lanes spawns when its wait has passed,
	 * then restarts its timer with a fresh random wait from rewardFlushRange.
	 */
	private void rewardScript() {
		if (!UI_Pause.isPause){
			// On the first unpaused frame after rewardPause is raised, GameFight restores its
			// pause timing and the flag is cleared.
			if (rewardPause){
				GameFight.getInstance().returnPauseCDtime();
				rewardPause=false;
			}
			for (int i=0;i<rewardflushTime.length;i++){
				if (System.currentTimeMillis()-rewardflushTime[i]>rewarfFlushNeed[i]){
					addrewardMonster(i);
					rewardflushTime[i]=System.currentTimeMillis();
					rewarfFlushNeed[i]=Library2.throwDice((int)rewardFlushRange[i][0],(int)rewardFlushRange[i][1]);
				}
			} 
		}
	}
	public static boolean rewardPause;

	/**
	 * Spawns between 1 and the lane's third rewardFlushRange value of monsters on the lane's row,
	 * all from one random side. Each extra monster sits 60 * f_zoom further off-screen, e.g. three
	 * from the right start at SW, SW+60 and SW+120 when f_zoom is 1.
	 */
	private void addrewardMonster(int i) {
		int num = Library2.throwDice(1, (int) rewardFlushRange[i][2]);
		for (int k = 0; k < num; k++) {
			float startY=getRewardMonY(i);
			// Left-side monsters head right (degree 0), right-side ones head left (degree 180).
			float startX=Library2.throwDice(0, 1)==0?0:GameConfig.SW;
			float x_plus;
			if (startX<GameConfig.SW/2){
				x_plus=-k*60*GameConfig.f_zoom;
			}else {
				x_plus=k*60*GameConfig.f_zoom;
			}
			Monster mon;
			if (GameFight.getInstance().getAdventure_type() == 6) {
				mon=addMonster(getZuJiMonsterId(i), startX + x_plus, startY);
			}else {
				mon=addMonster(getJinbiTuId(i), startX+x_plus, startY);
			}
			mon.setRewardIndex(i);
			MonsterData data=(MonsterData)mon.getData();
			float speed=data.getMoveSpeed();
			// Speed is jittered by up to 20 each way, e.g. a data speed of 100 gives a random
			// value from 80 to 120; firing is turned off.
			int min=(int)(speed-20);
			int max=(int)(speed+20);
			int moveSpeed=Library2.throwDice(min,max);
			mon.setMoveSpeed(moveSpeed);
			mon.isfire=false;
			if (startX<GameConfig.SW/2){
				mon.setMoveDegree(0);
			}else {
				mon.setMoveDegree(180);
			}
		}
	}

	/**
	 * Lane 0 to 3 maps to ids 30001 to 30004; other values fall back to 30001.
	 */
	private int getJinbiTuId(int i) {
		int id=30001;
		switch (i){
		case 0:
			id=30001;
			break;
		case 1:
			id=30002;
			break;
		case 2:
			id=30003;
			break;
		case 3:
			id=30004;
			break;
		}
		return id;
	}
	
	/**
	 * Lane 0 to 3 maps to the four QIQIOU ids 31001 to 31004; other values fall back to 31001.
	 */
	private int getZuJiMonsterId(int i) {
		int id=31001;
		switch (i){
		case 0:
			id=31001;
			break;
		case 1:
			id=31002;
			break;
		case 2:
			id=31003;
			break;
		case 3:
			id=31004;
			break;
		}
		return id;
	}

	/**
	 * Splits the field above jidiY into four integer bands and returns the middle of band i less
	 * 100 * f_zoomy, e.g. SH 1280 and jidiY 280 give unit_h 250, and lane 2 gives 280 + 500 + 125
	 * - 100 * f_zoomy.
	 */
	private float getRewardMonY(int i) {
		int unit_h=(GameConfig.SH-GameDefence.jidiY)/4;
		return -100*GameConfig.f_zoomy+GameDefence.jidiY+unit_h*i+unit_h/2;
	}

	/**
	 * Spawns the rows of the current JJC wave whose delay has passed since dalayTime, and clears
	 * flushMonster once the wave is empty so update can advance.
	 */
	private void jjcScript() {
		if (flushMonster) {
			if (waitJJCmonsterList.isEmpty()){
				resetWaitmonsterArry();
			}
			ArrayList<String[]> list = waitJJCmonsterList.get(jjc_arrayIndex).get(wave_index);
			// Walks backwards so remove(i) does not shift rows not yet visited.
			for (int i = list.size() - 1; i >= 0; i--) {
				int id = Integer.parseInt(list.get(i)[0]);
				float x = Integer.parseInt(list.get(i)[1]) * GameConfig.f_zoomx;
				float y = Integer.parseInt(list.get(i)[2]) * GameConfig.f_zoomy;
				long delaytime = Integer.parseInt(list.get(i)[3]) * 1000;
				if ((System.currentTimeMillis() - dalayTime) >= delaytime) {
					// Level id is the base id plus a level offset that grows with finished waves,
					// using integer maths, e.g. start 1, addLv 2, round 5 and waves per step 3
					// give 1 + 2*5/3 = 1 + 3, so id 1000 becomes 1004.
					int levelid = jjc_beginmonLevel + id + jjc_each_addLv * jjc_round / jjc_each_wave;
					// Caps the offset: when it reaches 99 or more, e.g. id 1000 with levelid 1105,
					// the id becomes 1098, an offset of 98.
					if (levelid - id + 1 >= 100) {
						levelid = id + 100 - 1 - 1;
					}
					addMonster(levelid, x, y);
					waitJJCmonsterList.get(jjc_arrayIndex).get(wave_index).remove(i);
				}
			}
			if (waitJJCmonsterList.get(jjc_arrayIndex).get(wave_index).isEmpty()) {
				flushMonster = false;
			}
		}
		return;
	}

	/**
	 * Random point with x between the monster's width and SW minus it and y between SH/2 and SH
	 * minus its height; monster ID 5 is pinned to the left or right edge instead.
	 */
	private float[] getRandomPosition(Monster mon) {
		float x = Library2.throwDice((int) mon.getW(), (int) (GameConfig.SW - mon.getW()));
		float y = Library2.throwDice(GameConfig.SH / 2, (int) (GameConfig.SH - mon.getH()));
		if (mon.getID() == 5) {
			x = Library2.throwDice(0, 1) == 0 ? 0 : GameConfig.SW;
		}
		return new float[] { x, y };

	}

	/**
	 * True when any wave list of any round still holds an actor; only emptiness is checked.
	 */
	public boolean hasWaitMonster() {
		for (ArrayList<ArrayList<MonsterActor>> list : waitMonsterList) {
			for (ArrayList<MonsterActor> list1 : list) {
				Iterator<MonsterActor> iterator = list1.iterator();
				if (iterator.hasNext()) {
					MonsterActor actor = iterator.next();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Fever takes over while active. Otherwise, while the round runs and spawning is on, it spawns
	 * actors of the current wave whose delay has passed, choosing elites by mode. It may then add
	 * one bonus monster and clears flushMonster when the wave list empties.
	 */
	private void normalScript() {
		if (updateFever()){
			return;
		}
		if (!fight.haveRound() || !flushMonster) {
			return;
		}
		if (fight.bg.state == 1 || waitMonsterList.isEmpty()) {
			return;
		}
		// bg.round indexes rounds from 0, matching waitMonsterList's outer index.
		ArrayList<MonsterActor> list = waitMonsterList.get(fight.bg.round).get(wave_index);
		for (int i = list.size() - 1; i >= 0; i--) {

			if ((System.currentTimeMillis() - dalayTime) >= list.get(i).getDelayTime()) {
				Log.debug("i = " + i);
				Log.debug("flushEliteindex = " + flushEliteindex);
				// Game type 7 spawns only actors whose data id is 47001, as monster 47001 + player
				// level - 1 at a fixed point; other actors are dropped from the wave without
				// spawning.
				if (GameFight.getInstance().game_type == 7) {
					int nianShouId = 47001;
					if (list.get(i).getActorData().getId() == nianShouId) {
						float rand_x = GameConfig.SW / 2f;
						float rand_y = GameConfig.SH / 4f* 3f;
						addMonster(GameNetData.getMySelf().getLevel() + nianShouId - 1, rand_x, rand_y);
					}
				} else if (GameNetData.isHardModel || GameFight.getInstance().game_type == 4) {
					if (wave_index + 1 == waitMonsterList.get(fight.bg.round).size()) {
						if (list.get(i).indexCode == 0) {
							addEliteMonster(list.get(i));
						} else {
							addMonster(list.get(i));
						}
					} else {
						addMonster(list.get(i));
					}
				} else {
					// Otherwise only the last wave of the last round can have an elite, the actor
					// whose indexCode equals flushEliteindex; -1 matches none.
					if (fight.bg.round + 1 == waitMonsterList.size()) {
						if (wave_index + 1 == waitMonsterList.get(fight.bg.round).size()) {
							if (flushEliteindex == list.get(i).indexCode) {
								addEliteMonster(list.get(i));
							} else {
								addMonster(list.get(i));
							}
						} else {
							addMonster(list.get(i));
						}
					} else {
						addMonster(list.get(i));
					}
				}
				// Removed whether or not it spawned, so the wave list shrinks to empty.
				waitMonsterList.get(fight.bg.round).get(wave_index).remove(i);
			}
		}
		// Bonus monster 35001 needs a normal max stage above 10; a roll of 20 or less spawns it at
		// a random point inside a 100-unit margin above the base.
		if (GameNetData.getNormalMaxStage() > 10 && newRound) {
			if (shengdanmiaoCount > 0 && GameFight.getInstance().getAdventure_type() != 3) {
				int rand = Library2.throwDice(0, 100);
				if (rand <= 20) {// 几率 20%
					int rand_x = Library2.throwDice((int) (100f * GameConfig.f_zoomx),
							GameConfig.SW - (int) (100f * GameConfig.f_zoomx));
					int rand_y = Library2.throwDice(GameDefence.jidiH + (int) (100f * GameConfig.f_zoomy),
							GameConfig.SH - (int) (100f * GameConfig.f_zoomy));
					addMonster(35001, rand_x, rand_y);
					shengdanmiaoCount = 0;
				}
				newRound = false;
			}
			// Runs only when the first check did not, since that check clears newRound.
			if (newRound && zhuyawen_Count > 0 && GameFight.getInstance().getAdventure_type() != 3) {
				int rand = Library2.throwDice(0, 100);
				if (rand <= 20) {// 几率 20%
					int rand_x = Library2.throwDice((int) (100f * GameConfig.f_zoomx),
							GameConfig.SW - (int) (100f * GameConfig.f_zoomx));
					int rand_y = Library2.throwDice(GameDefence.jidiH + (int) (100f * GameConfig.f_zoomy),
							GameConfig.SH - (int) (100f * GameConfig.f_zoomy));
					addMonster(35001, rand_x, rand_y);
					zhuyawen_Count = 0;
				}
				newRound = false;
			}
		}
		// An empty wave stops spawning; update moves on once monsterList also empties.
		if (waitMonsterList.get(fight.bg.round).get(wave_index).isEmpty()) {
			flushMonster = false;
		}

	}
	
	/**
	 * Drives the fever sequence from GameFight.feverStep and returns true while fever owns the
	 * frame, so normalScript spawns nothing. Step 0 sets fever up and plays the start Spine, step
	 * 1 spawns fever layouts until a counter limit, then shows the gold won and sends it. Step 2
	 * waits for coin effects to end, plays the end Spine and restores play, setting step -1.
	 */
	private boolean updateFever(){
		if (GameFight.getInstance().feverStep==0){
			if (GameFight.getInstance().feverStart==null){
				loadFever();
				// The ready list and auto-slingshot flag are saved here and put back at the end of
				// step 2.
				saveRepareList=GameDefence.repareList;
				int vegId=4;
				Card card = new Card(vegId);
				card.setSpriteID(vegId);
				card.setLevel(1);
				GameFight.getInstance().gameDefence.VegetableselcetIndex=-1;
				// A single waiting vegetable 4 at ready position 2 becomes the only entry of
				// GameDefence.repareList during fever.
				float[] position = GameDefence.getReadyPosition(2);
				float x = position[0];
				float y = position[1];
				Vegetable readveg = spriteFactory.creatVegetable(card, x, y, 1);
				readveg.isWait = true;
				readveg.initFinger();
				Effect effect = new Effect();
				effect.initEffect(70, x, y, 0, 1.0f);
				readveg.setCDeffect(effect);
				ArrayList<spriteUnit> temp=new ArrayList<spriteUnit>();
				temp.add(readveg);
				GameDefence.repareList=temp;
				GameFight.getInstance().gameDefence.slingshot.fireVegetable=null;
				saveAutoSlingshot=GameSlingshot.autoSlingshot;
				GameSlingshot.autoSlingshot=false;
				GameSlingshot.tanGongState=0;
				GameSlingshot.isxulifire=false;
				GameSlingshot.isHold=false;
				// Bullets, vegetables, effects and blocks are cleared so fever starts on an empty
				// field.
				GameFight.getInstance().spriteManager.bullectList.clear();
				GameFight.getInstance().spriteManager.vegetableList.clear();
				GameFight.getInstance().spriteManager.effectList.clear();
				GameFight.getInstance().spriteManager.blockList.clear();
				int type=1;
				// Run-mode adventures use background type 2 instead of 1.
				if (GameFight.runMode(GameFight.getInstance().adventure_type)){
					type=2;
				}
				GameFight.getInstance().bg.setTempBg(ResourceManager.getAtlasRegionByTexture(TextureDef.background_bg_n10_png), type);
				GameFight.getInstance().feverStart=new SpineUtil();
				GameFight.getInstance().feverStart.init(SpineDef.spine_Fever_json, "std");
				GameFight.getInstance().ar_combonum = ResourceManager.getAtlasRegion(OtherImageDef.GameBg_combonum_png);
				GameFight.ar_moneyicon[0] = ResourceManager.getAtlasRegion(OtherImageDef.GameBg_moneyicon1_png);
				GameFight.ar_moneyicon[1] = ResourceManager.getAtlasRegion(OtherImageDef.GameBg_moneyicon2_png);
				GameFight.ar_moneyicon[2] = ResourceManager.getAtlasRegion(OtherImageDef.GameBg_moneyicon3_png);
				GameFight.ar_moneyicon[3] = ResourceManager.getAtlasRegion(OtherImageDef.GameBg_moneyicon4_png);
			}else if (GameFight.getInstance().feverStart.isComplete()) {
				GameFight.getInstance().feverStep=1;
				GameFight.getInstance().feverStart=null;
			}
			return true;
		}else if (GameFight.getInstance().feverStep>=1){
			GameFight.getInstance().feverMonsterFreshCount+=Gdx.graphics.getDeltaTime();
			if (GameFight.getInstance().feverMonsterFreshCount>=GameFight.getInstance().feverMonsterFreshCountMax){
				if (GameFight.getInstance().feverStep==1){
					GameFight.getInstance().bossKilled();
					int Fever_add_jinbi = GameFight.getInstance().Fever_add_jinbi;
					// Digit width is a tenth of the combo-number region width, scaled by f_zoom
					// and by 2.
					int tempw=(int) (GameFight.getInstance().ar_combonum.getRegionWidth() * GameConfig.f_zoom * 2.0f / 10.0f);
					// Centres digits plus one leading symbol: the string "0"+N has one more
					// character than N, so tempx = SW/2 - (digits + 1) * tempw / 2.
					int tempx=GameConfig.SW/2-(""+0+Fever_add_jinbi).length()*tempw/2;
					int len=(""+Fever_add_jinbi).length()-1;
					feverEndEffect=addGameEffect(108, null, tempx, GameConfig.SH/2, -1, 2);
					// Digits go right to left from the least significant, e.g. 345 puts 5 at tempx
					// + 3w, 4 at +2w, 3 at +w, after the symbol effect (num -1) at tempx.
					for (int i=len;i>=0;i--){
						int show=Fever_add_jinbi%10;
						addGameEffect(108, null, tempx+(i+1)*tempw, GameConfig.SH/2, show, 2.0f);
						Fever_add_jinbi=Fever_add_jinbi/10;
					}
					GameFight.getInstance().feverStep=2;
					// The gold total is sent before Fever_add_jinbi is zeroed.
					JsonDataReq.request(Netsender.getSocket(), JsonDataDef.getFeverGoldRequst(GameFight.getInstance().Fever_add_jinbi), true);
					GameFight.getInstance().Fever_add_jinbi=0;
				}else if (GameFight.getInstance().feverStep==2){
					// The end animation starts only after Effect_jibi_num drops to zero or below.
					if (GameFight.getInstance().Effect_jibi_num<=0){
						if (GameFight.getInstance().feverStart==null){
							GameFight.getInstance().feverStart=new SpineUtil();
							GameFight.getInstance().feverStart.init(SpineDef.spine_Fever_json, "end");
						}else if (GameFight.getInstance().feverStart.isComplete()) {
							GameFight.getInstance().feverStart=null;
							GameFight.getInstance().feverStep=-1;
							GameFight.getInstance().feverMonsterFreshCount = 0;
							// Restores normal play: frees fever assets, clears the temporary
							// background, and puts back the saved ready list and auto-slingshot
							// flag; step -1 makes this method return false.
							feverRelease();
							GameFight.getInstance().bg.setTempBg(null, 0);
							GameDefence.repareList=saveRepareList;
							saveRepareList=null;
							GameFight.getInstance().gameDefence.VegetableselcetIndex=-1;
							GameSlingshot.autoSlingshot=saveAutoSlingshot;
							saveAutoSlingshot=false;
							GameFight.getInstance().spriteManager.bullectList.clear();
							GameFight.getInstance().spriteManager.vegetableList.clear();
							GameFight.getInstance().gameDefence.slingshot.fireVegetable=null;
						}
					}
				}
			}else {
				// New layouts wait while any monster is past four fifths of the field: by y in
				// adventure type 7, by x in adventure type 1.
				boolean fresh=true;
				for (Monster m:monsterList){
					if (GameFight.getInstance().adventure_type == 7) {
						if (m.getY()>GameConfig.SH*4/5.0f){
							fresh=false;
						}
					}else if (GameFight.getInstance().adventure_type == 1) {
						if (m.getX()>GameConfig.SW*4/5.0f){
							fresh=false;
						}
					}
				}
				if (fresh){
					GameFight.getInstance().feverMonsterFreshCount+=1;
					// The layout index is drawn over STAGE_DATA_fever1's length; rows are {id, x,
					// y, size} with positions scaled by zoom.
					int index=MathUtils.random(0, Data_Stage.STAGE_DATA_fever1.length-1);
					String[][] temp=null;
					if (GameFight.getInstance().adventure_type == 7) {
						temp=Data_Stage.STAGE_DATA_fever1[index];
					}else if (GameFight.getInstance().adventure_type == 1) {
						temp=Data_Stage.STAGE_DATA_fever2[index];
					}
					for (String[] info:temp){
						int id=Integer.parseInt(info[0]);
						float x = Float.parseFloat(info[1]) * GameConfig.f_zoomx;
						float y = Float.parseFloat(info[2]) * GameConfig.f_zoomy;
						float size=Float.parseFloat(info[3]);
						Monster m=addMonster(id, x, y);
						// Fever monsters die in one hit; size is applied only when above 1.
						m.setHp(1);
						m.setHpMax(1);
						if (size>1){
							m.setSize(size);
						}
					}
				}
			}
			return true;
		}
		return false;
	}
	Effect feverEndEffect=null;
	/**
	 * A boss that arrives while no warning is shown, outside teaching and game type 3, goes to a
	 * new UI_BossWarning and is not added to monsterList here; all other monsters are added
	 * directly.
	 */
	public void monsterListAdd(Monster mon) {
		if (!UI_BossWarning.isShow) {
			if (mon.isBoss()) {
				if (!teachData.isNowTeach()) {
					if (GameFight.getInstance().game_type != 3) {
						GameManager.forbidModule(new UI_BossWarning(mon));
						return;
					}
				}

			}
		}
		monsterList.add(mon);
	}

	ArrayList<spriteUnit> saveRepareList = null;
	boolean saveAutoSlingshot = false;

	/**
	 * Elite type is a random 1 to 4; monster ID 34 gets size 1.5 instead of an elite type.
	 */
	private void addEliteMonster(MonsterActor monsterActor) {
		Monster mon = spriteFactory.creatMonster(monsterActor, 5);
		int eliteType = Library2.throwDice(1, 4);
		if (mon.getID() == 34) {
			mon.setSize(1.5f);
		} else {
			mon.resetElite(eliteType);
		}
		monsterListAdd(mon);
	}

	private void addMonster(MonsterActor monsterActor) {
		Monster mon = spriteFactory.creatMonster(monsterActor, 5);
		monsterListAdd(mon);
	}

	/**
	 * Creates the monster by id at (x, y) and routes it through monsterListAdd, so bosses may show
	 * a warning first; the new monster is returned either way.
	 */
	public Monster addMonster(int monsterID, float x, float y) {
		System.out.println("add monsterID id = " + monsterID);
		Monster mon = spriteFactory.creatMonster(monsterID, x, y, 5);
		monsterListAdd(mon);
		System.out.println("add mon id = " + mon.getID());
		return mon;
	}

	/**
	 * Adds a vegetable that flies toward (desX, desY), storing the straight-line distance and the
	 * target for its travel, plus the card's skills when a card is found.
	 */
	public void addPaosheVegatble(int id, float x, float y, float speed, float degree, float desX, float desY) {
		// 初始化植物属性。。
		Card card = getCardBySpriteId(id);
		Vegetable veg = spriteFactory.creatVegetable(card, x, y, 2, false);
		veg.setMoveSpeed(speed);
		veg.setMoveDegree(degree % 360);
		// Coordinates are truncated to int before Library2.sqrtValue.
		float distance = Library2.sqrtValue((int) x, (int) y, (int) desX, (int) desY);
		veg.setMovedistance(distance, desX, desY);
		vegetableList.add(veg);
		if (card != null) {
			//技能参数
			skillUnit.tianjiashucai();
			int[][] skillArray = card.getCompseNeedIds2(card.getSkillAttrArry());
			if (skillArray != null) {
				for (int k = 0; k < skillArray.length; k++) {
					if (skillArray[k][1] > 0) {
						skillUnit tempSkillUnit = new skillUnit(card, skillArray[k][0], skillArray[k][1]);
						veg.skilllist.add(tempSkillUnit);
						// Skill 18 runs its setup as soon as it is attached.
						if (tempSkillUnit.id == 18) {
							tempSkillUnit.skill_18();
						}
					}
				}
			}
		}
	}

	/**
	 * Adventure type 4 searches transfer.storeVeg by sprite id; other modes search
	 * GameDefence.repareList by vegetable id; null when nothing matches.
	 */
	public Card getCardBySpriteId(int id) {
		Card card = null;
		if (GameFight.getInstance().getAdventure_type() == 4) {
			ArrayList<Card> list = GameFight.getInstance().gameDefence.transfer.storeVeg;
			for (int i = 0; i < list.size(); i++) {
				if (id == list.get(i).getSpriteID()) {
					card = list.get(i);
					break;
				}
			}
		} else {
			ArrayList<spriteUnit> list = GameDefence.repareList;
			for (int i = 0; i < list.size(); i++) {
				Vegetable veg = (Vegetable) list.get(i);
				if (veg.getID() == id) {
					card = veg.getCard();
					break;
				}
			}
		}
		return card;
	}

	/**
	 * Creates a vegetable for a launch. Burning multiplies speed by 1.2; bullet shots of some ids
	 * change bullet type, size and speed; some ids get bounce counts. Burning sets up burn unless
	 * the id is excluded, and the card's skills with a level above zero are attached.
	 */
	public Vegetable addVegatble(int id, float x, float y, float speed, float degree, boolean burn, boolean isBullet) {
		// 初始化植物属性。。
		Card card = getCardBySpriteId(id);
		Vegetable veg = spriteFactory.creatVegetable(card, x, y, 2, isBullet);
		// E.g. speed 400 burning gives 480.
		veg.setMoveSpeed(speed * (burn ? 1.2f : 1f));
		veg.setMoveDegree(degree % 360);
		veg.isbullet = isBullet;
		veg.isburn = burn;
		if (isBullet) {
			switch (id) {
			case 5:
			case 6:
			case 7:
			case 8:
				veg.bulletType = 0;
				veg.setSize(veg.getSize() * 0.5f);
				break;
			// Ids 41 to 44 as bullets halve speed again, e.g. 500 burning gives 500 * 0.5 * 1.2 =
			// 300, and halve size.
			case 41:
			case 42:
			case 43:
			case 44:
				veg.bulletType = 3;
				veg.setMoveSpeed(speed *0.5f* (burn ? 1.2f : 1f));
				veg.setSize(veg.getSize() * 0.5f);
				break;
			case 61:
			case 62:
			case 63:
			case 64:
				veg.bulletType = 2;
				break;
			}
		}
		// Ids 85 to 88 get 1 to 4 bounces in order, and ids 33 to 36 get 1.
		switch (id) {
		case 85:// 植物飞镖反弹
			veg.fantancishu = 1;
			break;
		case 86:
			veg.fantancishu = 2;
			break;
		case 87:
			veg.fantancishu = 3;
			break;
		case 88:
			veg.fantancishu = 4;
			break;
		}
		if (id == 33||id == 34||id == 35||id == 36) {
			veg.fantancishu = 1;
		}
		// Burning ids 25 to 28 and 37 to 40 skip InitBurn.
		if (burn) {
			switch (id) {
			case 25:
			case 26:
			case 27:
			case 28:
				break;
			case 37:
			case 38:
			case 39:
			case 40:
				break;
			default:
				veg.InitBurn();
				break;
			}
		}

		// 技能

		if (card != null) {
			//技能参数
			skillUnit.tianjiashucai();
			int[][] skillArray = card.getCompseNeedIds2(card.getSkillAttrArry());
			if (skillArray != null) {
				for (int k = 0; k < skillArray.length; k++) {
					if (skillArray[k][1] > 0) {
						veg.skilllist.add(new skillUnit(card, skillArray[k][0], skillArray[k][1]));
					}
				}
			}
		}

		vegetableList.add(veg);
		return veg;
	}

	/**
	 * Each frame: drops dead monsters, advances waves once the field is clear, runs the spawn
	 * script, moves and collides everything, prunes finished sprites, updates items and then
	 * checks drop, failure and win conditions and tengman refresh.
	 */
	public void update(float time) {
		// State 0 marks a finished sprite; lists are walked backwards so removal is safe.
		for (int i = monsterList.size() - 1; i >= 0; i--) {
			if (monsterList.get(i).getState() == 0) {
				monsterList.remove(i);
			}
		}
		// Waves advance only when no monsters remain and the current wave has finished spawning.
		if (monsterList.isEmpty()) {
			if (!flushMonster) {
				switch (fight.getGame_type()) {
				case 1:
				case 4:
				case 6:
				case 7:
					// Last wave of the round: after any teaching gate, the round advances with
					// wave 0, a cleared field and spawning on; earlier waves just step forward and
					// restart the clock.
					if (wave_index >= waitMonsterList.get(fight.bg.round).size() - 1) {
						// First normal stage of game type 1 runs teaching step 14 after round
						// index 1, wave 1, and holds the round until teaching allows it.
						if (GameNetData.getCurStage(GameNetData.isHardModel) == 1 && GameNetData.getInstance().getStageId() == 1 && fight.getGame_type() == 1) {
							if (fight.bg.round == 1 && wave_index ==1) {
								teachData.startTeach(fight, 14);
							}
						}
						if (GameNetData.getCurStage(GameNetData.isHardModel) == 1 && GameNetData.getInstance().getStageId() == 1 && fight.getGame_type() == 1) {
							if (teachData.startTeach(fight, -10)) {			
							}else {
								if (teachData.isTeachEnd()) {
									wave_index = 0;
									clearsprite();
									GameFight.getInstance().AddRound();
									flushMonster = true;
								}
							}
						}else if (teachData.isTeachEnd()) {
							wave_index = 0;
							clearsprite();
							GameFight.getInstance().AddRound();
							flushMonster = true;
						}

					} else {
						wave_index++;
						dalayTime = System.currentTimeMillis();
						flushMonster = true;
					}
					break;
				case 2:
					// JJC wraps through all groups: after the last wave of the last group it
					// reshuffles; else it moves to the next group or wave. jjc_round grows on
					// every advance, raising spawn levels.
					if (jjc_arrayIndex >= waitJJCmonsterList.size() - 1
							&& wave_index >= waitJJCmonsterList.get(jjc_arrayIndex).size() - 1) {
						resetWaitmonsterArry();
						jjc_round++;
					} else if (wave_index >= waitJJCmonsterList.get(jjc_arrayIndex).size() - 1) {
						wave_index = 0;
						jjc_arrayIndex++;
						flushMonster = true;
						jjc_round++;
						Log.debug("jjc_round = " + jjc_round);
						dalayTime = System.currentTimeMillis();
					} else {
						wave_index++;
						jjc_round++;
						dalayTime = System.currentTimeMillis();
						flushMonster = true;
					}
					break;
				// Teaching mode advances its round once the slingshot is not charging and teaching
				// reports its end.
				case 3:
					GameSlingshot slingshot = fight.gameDefence.slingshot;
					if (!slingshot.isxulifire) {
						if (teachData.isTeachEnd()) {
							GameFight.getInstance().AddTeachRound();
							this.clearsprite();
							flushMonster = true;
						}
					}
					break;
				}
			}
		}
		// Spawning runs before collision, so monsters added this frame move and collide in the
		// same frame.
		runScript();
		collision(time);
		if (GameFight.getInstance().getGame_type() == 5 || GameFight.getInstance().getAdventure_type() == 6) {
			for (reward temp : rewardList) {
				temp.update();
			}
		}
		if (GameFight.getInstance().getGame_type() == 5 || GameFight.getInstance().getAdventure_type() == 6) {
			for (int i = rewardList.size() - 1; i >= 0; i--) {
				if (rewardList.get(i).state == 1) {
					rewardList.remove(i);
				}
			}
		}
		for (int i = vegetableList.size() - 1; i >= 0; i--) {
			if (vegetableList.get(i).getState() == 0) {
				vegetableList.remove(i);
			}
		}
		for (int i = blockList.size() - 1; i >= 0; i--) {
			if (blockList.get(i).getState() == 0) {
				blockList.remove(i);
			}
		}
		for (int i = effectList.size() - 1; i >= 0; i--) {
			if (effectList.get(i).state == 2) {
				effectList.remove(i);
			}
		}
		for (int i = bullectList.size() - 1; i >= 0; i--) {
			if (bullectList.get(i).getState() == 0) {
				bullectList.remove(i);
			}
		}
		fitmanager.update(time);
		// Drops open for game types 1 and 2: always under adventure type 6, otherwise on the last
		// wave of round index 2 or of any round under adventure types 3, 4, 7 or 8.
		if (GameFight.getInstance().game_type == 1 || GameFight.getInstance().game_type == 2) {
			if (GameFight.getInstance().getAdventure_type() == 6) {
				candrop=true;
			} else {
				if (fight.bg.round==2||
					fight.adventure_type==3
					||fight.adventure_type==8||fight.adventure_type==7
					||fight.adventure_type==4) {
					if (wave_index >= waitMonsterList.get(fight.bg.round).size() - 1) {
						candrop=true;
					}
				}
			}
		}
		// Game type 5 offers more shots once shots are used up and no vegetable or reward marker
		// is left.
		if (GameFight.getInstance().getGame_type() == 5 && 
				GameFight.getInstance().gameDefence.slingshot.reward_ShotCount<=0 &&
				vegetableList.isEmpty() && rewardList.isEmpty()){
			GameManager.forbidModule(new UI_rewardBuyFanqie());
		}
		// Adventure type 6 fails 3000 ms after the last shot when targets are unmet, shots are
		// used up and no vegetable is in flight, and wins 1000 ms after the targets are met.
		if (GameFight.getInstance().getAdventure_type() == 6) {
			if (!isWin() && GameFight.getInstance().gameDefence.slingshot.reward_ShotCount <= 0 && vegetableList.isEmpty()) {
				if ((System.currentTimeMillis() - GameFight.getInstance().gameDefence.slingshot.lastFireTime) > 3000) {
					GameManager.forbidModule(new UI_Failure());
				}
			} else {
				if (GameFight.getInstance().spriteManager.isWin()
						&& (System.currentTimeMillis() - GameFight.getInstance().spriteManager.zujiWinTime) > 1000) {
					GameFight.getInstance().startGamefinish();
				}
			}
		}
		if (GameFight.flushNewBlock) {
			updateNewBlock();
		}

	}

	/**
	 * While bg.state is 1 the timer keeps restarting, so no blocks appear. After each
	 * flushtengmanTime interval it clears the old tengman blocks and, when feverStep is -1, places
	 * one new block 40 or 30 at a random point above the base.
	 */
	private void updateNewBlock(){
		if (fight.bg.state==1){
			startFlushTengman();
		}
		if ((System.currentTimeMillis() - flushtengmanStartTime) > flushtengmanTime) {
			startFlushTengman();
			int rnd = Library2.throwDice(0, 100);
			int rnd_x = Library2.throwDice((int) (50f * GameConfig.f_zoomx), (int) (GameConfig.SW - 50f * GameConfig.f_zoomx));
			int rnd_y = Library2.throwDice((int) (GameDefence.jidiH + 55f * GameConfig.f_zoomy),
					(int) (GameConfig.SH - 50f * GameConfig.f_zoomy));

			if (GameFight.getInstance().feverStep==-1){
				if (rnd >= 90) {// 几率 10%
					Block block = new Block(40);
					block.init(rnd_x, rnd_y);
					blockList.add(block);
				} else {
					Block block = new Block(30);
					block.init(rnd_x, rnd_y);
					blockList.add(block);
				}
			}
		}
	}
	

	/**
	 * Clears vegetables, effects, bullets and items and resets slingshot state between rounds;
	 * monsters and blocks stay.
	 */
	public void clearsprite() {
		GameFight.getInstance().gameDefence.slingshot.setReleaseSlingShort();
		vegetableList.clear();
		effectList.clear();
		GameFight.getInstance().gameDefence.slingshot.showFireWall = false;

		bullectList.clear();
		fitmanager.itemList.clear();
		GameDefence.yuanchengmianshang = 0;
		System.gc();
	}

	/**
	 * Runs only when teaching has ended or the game type is not 1. It scrolls everything down by
	 * the fight's move speed, updates each sprite, then tests monsters against vegetables and
	 * effects, bullets against vegetables and effects, and blocks against vegetables.
	 */
	private void collision(float time) {
		if (teachData.isTeachEnd() || fight.getGame_type() != 1) {	
			// update path
			for (int i = 0; i < vegetableList.size(); i++) {
				Vegetable v = vegetableList.get(i);
				v.setY(v.getY() - GameFight.getInstance().getMoveSpeed());
				v.update(time);
			}
			for (int i = 0; i < effectList.size(); i++) {
				Effect e = effectList.get(i);
				// Effects of kind 78 do not scroll.
				if (e.kind!=78){
					e.setY(e.getY() - GameFight.getInstance().getMoveSpeed());
				}
				e.updataEffect(time);
			}
			for (int i = 0; i < monsterList.size(); i++) {
				Monster m = monsterList.get(i);
				// Monster ids 9, 41, 42, 43, 50 and 51, and id 10 until mifengBianYong is set, do
				// not scroll.
				if (m.getID() != 9 && (m.getID() != 10 || m.mifengBianYong) && m.getID()!=41 && m.getID()!=42 &&
						m.getID() != 43 && m.getID()!=50 && m.getID()!=51){// these monsters stay in place
					m.setY(m.getY() - GameFight.getInstance().getMoveSpeed());
				}				
				m.update(time);
			}
			for (int i = 0; i < bullectList.size(); i++) {
				bullet b = bullectList.get(i);
				b.setY(b.getY() - GameFight.getInstance().getMoveSpeed());
				b.update(time);
			}
			for (int i=0;i<blockList.size();i++){
				Block b=blockList.get(i);
				b.setY(b.getY() - GameFight.getInstance().getMoveSpeed());
				b.update(time);
			}
			// collision
			for (int i = 0; i < monsterList.size(); i++) {
				// Each monster and vegetable test each other both ways, then every effect tests
				// the monster with the slingshot's burn flag.
				for (int j = 0; j < vegetableList.size(); j++) {
					vegetableList.get(j).Collision(monsterList.get(i), time);
					monsterList.get(i).Collison(vegetableList.get(j));
				}
				for (int j = 0; j < effectList.size(); j++) {
					effectList.get(j).Collision(monsterList.get(i), time, GameFight.getInstance().gameDefence.slingshot.isBurn);
				}
				// A monster in state 11 also tests every other monster.
				if (monsterList.get(i).getState() == 11) {
					for (int j = 0; j < monsterList.size(); j++) {
						if (i != j) {
							monsterList.get(i).flyCollison(monsterList.get(j), time);
						}
					}
				}
			}
			for (int i = 0; i < bullectList.size(); i++) {
				boolean out = false;
				for (int j = 0; j < vegetableList.size(); j++) {
					Vegetable veg = vegetableList.get(j);
					// Vegetables whose getTangGongType() is 1 are skipped, except ids 57 to 60 in
					// state 8.
					if (veg.getTangGongType() == 1) {
						if (veg.getID() == 57 || veg.getID() == 58 || veg.getID() == 59 || veg.getID() == 60) {
							if (veg.getState() != 8) {
								continue;
							}
						} else {
							continue;
						}
					}
					if (bullectList.get(i).getState() != 8) {
						if (bullectList.get(i).collison(vegetableList.get(j), time)) {
							out = true;
							break;
						}
					}
				}
				// A bullet that hits a vegetable skips the effect tests for this frame.
				if (out) {
					continue;
				}
				for (int j = 0; j < effectList.size(); j++) {
					effectList.get(j).Collision(bullectList.get(i), time, GameFight.getInstance().gameDefence.slingshot.isBurn);
				}
			}
			// Blocks test every vegetable; vegetables do not test blocks back here.
			for (int i=0;i<blockList.size();i++){
				for (int j = 0; j < vegetableList.size(); j++) {
					blockList.get(i).Collision(vegetableList.get(j), time);
				}
			}
		}
	}

	/**
	 * Builds an effect at the monster's position, starts its particle emitter when it has one, and
	 * attaches it to the monster rather than to effectList.
	 */
	public Effect addEffect(Monster monster, int effectType, int num, float size) {
		Effect effect = new Effect();
		effect.initEffect(effectType, monster.getX(), monster.getY(), num, size);
		if (effect.pe != null) {
			effect.pe.start();
		}
		monster.addEffect(effect);
		return effect;
	}

	public void addEffect(Vegetable veg, int effectType, int num, float size) {
		Effect effect = new Effect();
		effect.initEffect(effectType, veg.getX(), veg.getY(), num, size);
		if (effect.pe != null) {
			effect.pe.start();
		}
		veg.addEffect(effect);
	}

	/**
	 * When a vegetable is given, a copy placed at (x, y) is stored as the effect's belongVeg; the
	 * effect joins effectList and is pruned once its state is 2.
	 */
	public void addGameEffect(int kind, Vegetable veg, float x, float y, boolean flip_x, boolean flip_y, int num,
			float size) {
		Effect effect = new Effect();
		effect.initEffect(kind, x, y, flip_x, flip_y, num, size);
		if (veg != null) {
			effect.belongVeg = spriteFactory.copyVegetable(veg, (int) x, (int) y);
		}
		if (effect.pe != null) {
			effect.pe.start();
		}
		effectList.add(effect);
	}

	public Effect addGameEffect(int kind, Vegetable veg, float x, float y, int num, float size) {
		Effect effect = new Effect();
		effect.initEffect(kind, x, y, num, size);
		if (veg != null) {
			effect.belongVeg = spriteFactory.copyVegetable(veg, (int) x, (int) y);
		}
		if (effect.pe != null) {
			effect.pe.start();
		}
		effectList.add(effect);
		return effect;
	}

	/**
	 * Returns the first effect of that kind in effectList, or null.
	 */
	public Effect getEffect(int xuliEffectID) {
		for (int i = 0; i < effectList.size(); i++) {
			if (effectList.get(i).kind == xuliEffectID) {
				return effectList.get(i);
			}
		}
		return null;
	}

	/**
	 * Effect kind 10 at the monster, carrying the coin count num.
	 */
	public void addGoldDrop(int num, Monster mon) {
		Effect goldeffect = new Effect();
		goldeffect.initEffect(10, mon.getX(), mon.getY(), num, 1);
		effectList.add(goldeffect);
	}

	public void addStoneDrop(Monster mon) {
		Effect goldeffect = new Effect();
		goldeffect.initEffect(113, mon.getX(), mon.getY(), 1, 1);
		effectList.add(goldeffect);
	}
	public void addStoneLight() {
		float x=GameFight.getInstance().ui_fight.getStoneX();
		float y=GameFight.getInstance().ui_fight.getStoneY();
		float w=GameFight.getInstance().ui_fight.getStoneW();
		float h=GameFight.getInstance().ui_fight.getStoneH();
		Effect goldeffect = new Effect();
		goldeffect.initEffect(115, w/2+x, y+h/2, 1, 1);
		effectList.add(goldeffect);
	}
	public void addStoneDrop2(float x,float y) {
		Effect goldeffect = new Effect();
		goldeffect.initEffect(114, x, y, 1, 1);
		effectList.add(goldeffect);
	}

	/**
	 * Adds the drop effect only when a drop is given; the drop's contents are not used here.
	 */
	public void addItemDrop(DropDto dropItem, Monster monster) {
		if (dropItem != null) {
			Effect itemffect = new Effect();
			itemffect.initEffect(12, monster.getX(), monster.getY(), 1, 1);
			effectList.add(itemffect);
		}
	}

	/**
	 * Effects of kind 75 are never painted here.
	 */
	public void paintEffect(byte tuchen) {
		for (int i = 0; i < effectList.size(); i++) {
			if(effectList.get(i).kind!=75){
				effectList.get(i).paintEffect(tuchen);
			}
		}

	}



	/**
	 * 
	 * @param type  1钻石  2金币
	 * @param num
	 * @param x
	 * @param y
	 * @param time
	 */
	public void drawRewardInfo(int type,int num,float x,float y,int time){
		// Relies on the regions loaded by init for game type 5 or adventure type 6. Types 1 and 2
		// draw an icon, a cross and digits centred on x, growing with time, e.g. f_zoom 1 and time
		// 10 give scale 1.2; every digit's width is estimated from digit 0.
		switch(type){
		case 1://1钻石  2金币
			float size=GameConfig.f_zoom+time*0.02f;
			float start_x=x-size*(region_gem.getRegionWidth()+region_cross.getRegionWidth()+String.valueOf(num).length()*rewardNum[0].getRegionWidth())/2.0f;
			DrawUtil.draw(region_gem,start_x,y,0, 0,size,size, 0, false, false);
			start_x+=region_gem.getRegionWidth()*size;
			DrawUtil.draw(region_cross,start_x,y,0, 0,size,size, 0, false, false);
			start_x+=region_cross.getRegionWidth()*size;
			drawNum(start_x,y,num,size);
			break;
		case 2://1钻石  2金币
			size=GameConfig.f_zoom+time*0.02f;
			start_x=x-size*(region_gold.getRegionWidth()+region_cross.getRegionWidth()+String.valueOf(num).length()*rewardNum[0].getRegionWidth())/2.0f;
			DrawUtil.draw(region_gold,start_x,y,0, 0,size,size, 0, false, false);
			start_x+=region_gold.getRegionWidth()*size;
			DrawUtil.draw(region_cross,start_x,y,0, 0,size,size, 0, false, false);
			start_x+=region_cross.getRegionWidth()*size;
			drawNum(start_x,y,num,size);
			break;
		// Types 102 to 104 draw a sign and a 100 or 50 region centred on x at f_zoom scale,
		// without growth.
		case 102:
			start_x=x-GameConfig.f_zoom*(region_add.getRegionWidth()+region_100.getRegionWidth())/2.0f;
			DrawUtil.draw(region_add,start_x,y,0, 0,GameConfig.f_zoom,GameConfig.f_zoom, 0, false, false);
			DrawUtil.draw(region_100,start_x+GameConfig.f_zoom*region_add.getRegionWidth(),y,0, 0,GameConfig.f_zoom,GameConfig.f_zoom, 0, false, false);
			break;
		case 103:
			start_x=x-GameConfig.f_zoom*(region_reduce.getRegionWidth()+region_50.getRegionWidth())/2.0f;
			DrawUtil.draw(region_reduce,start_x,y,0, 0,GameConfig.f_zoom,GameConfig.f_zoom, 0, false, false);
			DrawUtil.draw(region_50,start_x+GameConfig.f_zoom*region_reduce.getRegionWidth(),y,0, 0,GameConfig.f_zoom,GameConfig.f_zoom, 0, false, false);
			break;
		case 104:
			start_x=x-GameConfig.f_zoom*(region_reduce.getRegionWidth()+region_100.getRegionWidth())/2.0f;
			DrawUtil.draw(region_reduce,start_x,y,0, 0,GameConfig.f_zoom,GameConfig.f_zoom, 0, false, false);
			DrawUtil.draw(region_100,start_x+GameConfig.f_zoom*region_reduce.getRegionWidth(),y,0, 0,GameConfig.f_zoom,GameConfig.f_zoom, 0, false, false);
			break;
		}
	}
	/**
	 * Draws num's decimal digits left to right from rewardNum; each character is parsed as a
	 * digit, so num must be non-negative.
	 */
	private void drawNum(float x, float y, int num,float size) {
		String strNum=String.valueOf(num);
		float x_plus=x;
		for (int i=0;i<strNum.length();i++){
			int index=Integer.parseInt(String.valueOf(strNum.charAt(i)));
			DrawUtil.draw(rewardNum[index],x_plus,y,0, 0,size,size, 0, false, false);
			x_plus+=rewardNum[index].getRegionWidth()*size;
		}
	}

	/**
	 * Applies the drop then adds a marker at the monster. Type 1 adds gems, 2 adds gold, 102 adds
	 * the current getgold and getGem again, 103 removes half and 104 removes all, e.g. getgold 7
	 * with 103 removes 3 through integer division.
	 */
	public void addreward(DropDto drop,Monster mon) {
		switch(drop.getType()){
		case 1:
			GameFight.getInstance().addGem(drop.getNum());
			break;
		case 2:
			GameFight.getInstance().addGold(drop.getNum());
			break;
		case 102:
			GameFight.getInstance().addGold(GameFight.getInstance().getgold);
			GameFight.getInstance().addGem(GameFight.getInstance().getGem);
			break;
		case 103:
			GameFight.getInstance().addGold(-GameFight.getInstance().getgold/2);
			GameFight.getInstance().addGem(-GameFight.getInstance().getGem/2);
			break;
		case 104:
			GameFight.getInstance().addGold(-GameFight.getInstance().getgold);
			GameFight.getInstance().addGem(-GameFight.getInstance().getGem);
			break;
		}
		// The marker sits at the monster's top (y plus height), or at y for type 101.
		float y=mon.getY()+mon.getH();
		if (drop.getType()==101){
			y=mon.getY();
		}
		reward re=new reward(drop, mon.getX(),y,mon.getW());
		if (rewardList!=null){
			rewardList.add(re);
		}
	}
	
	/**
	 * Counts a hit for the monster's kind, caps every count at its target, and sends each kind's
	 * remaining amount to the UI; reaching all targets records zujiWinTime.
	 */
	public void addQiQiouNum(Monster mon) {
		int index =0;
		index = mon.getMonId() - QIQIOU_RED;
		qiQiouNum[index]++;
		for (int i = 0; i < qiQiouNum.length; i++){
			if (qiQiouNum[i]>zuJiScore[i]){
				qiQiouNum[i]=zuJiScore[i];
			}
			System.out.println("气球"+i+":"+qiQiouNum[i]+"->"+zuJiScore[i]);
			GameFight.getInstance().ui_fight.flushQiqiou(i,zuJiScore[i]-qiQiouNum[i]);
		}
		if (isWin()) {
			zujiWinTime = System.currentTimeMillis();
		}
	}

	/**
	 * True when every count has reached its target.
	 */
	public boolean isWin(){
		for (int i = 0; i < zuJiScore.length;i++){
			if (zuJiScore[i] > qiQiouNum[i]){
				return false;
			}
		}
		return true;
	}

	/**
	 * Counts monsters not in state 0, 4 or 11.
	 */
	public int getAliveMon() {
		int alive=0;
		for (int i=0;i<monsterList.size();i++){
			if (monsterList.get(i).getState()!=4&&monsterList.get(i).getState()!=11
					&&monsterList.get(i).getState()!=0){
				alive++;
			}
		}
		return alive;
	}

	/**
	 * Restarts the tengman timer and removes blocks 30 and 40, the kinds updateNewBlock adds.
	 */
	public void startFlushTengman(){
		flushtengmanStartTime = System.currentTimeMillis();
		if (blockList!=null){
			for (int i=blockList.size()-1;i>=0;i--){
				if (blockList.get(i).getID()==30 || blockList.get(i).getID()==40){
					blockList.remove(i);
				}
			}
		}
	}

	/**
	 * Picks one of four buffs at random: freeze every ready vegetable, fire three bullets 50 *
	 * f_zoom apart at degree 270, heal the base, or drop coins and add 200 gold.
	 */
	public void flushBaoxiangMiaoBuff(float x, float y) {
		int rnd = Library2.throwDice(1, 4);
		switch (rnd){
		case 1:// 1. 蔬菜冰冻
			for (int i=0;i<GameDefence.repareList.size();i++){
				((Vegetable)GameDefence.repareList.get(i)).startFrozen();
			}
			GameFight.getInstance().spriteManager.addGameEffect(102, null,
					GameConfig.SW/2, (GameDefence.jidiH+GameConfig.SH)/2, 0, 1f);
			break;
		case 2:// 2. 发射三颗子弹
			bullet blt1 = new bullet(9, x - 50*GameConfig.f_zoom, y, null, 270);
			bullet blt2 = new bullet(9, x, y, null, 270);
			bullet blt3 = new bullet(9, x + 50*GameConfig.f_zoom, y, null, 270);
			GameFight.getInstance().addbullet(blt1);
			GameFight.getInstance().addbullet(blt2);
			GameFight.getInstance().addbullet(blt3);
			break;
		case 3:// 3. 恢复城堡10%血量
			// Negative damage heals a tenth of max HP, e.g. jidiHP_max 1000 gives damage(-100).
			GameFight.getInstance().gameDefence.damage(-(int)(GameDefence.jidiHP_max*0.1f));
			GameFight.getInstance().spriteManager.addGameEffect(103, null,
					GameConfig.SW/2, (GameDefence.jidiH+GameConfig.SH)/2, 0, 1f);
			break;
		case 4:// 4. 掉落金币
			GameFight.getInstance().spriteManager.addGameEffect(10, null, x, y, 500, 1);
			GameFight.getInstance().addGold(200);
			break;
		}
	}

}
