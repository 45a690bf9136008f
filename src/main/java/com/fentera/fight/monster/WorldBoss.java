/*
 * Runs a world boss that walks in from the right edge during a fight, through a lazily built
 * singleton that holds the boss, its two block monsters and per-appearance flags. getInstance must
 * come first, because initBossData writes through the static instance. reset then picks the boss,
 * loads its assets once and adds it to the monster list. start opens the encounter when stage and
 * countdown allow, and update drives it each frame. The boss id and remaining HP persist in
 * GameNetData.worldBoss, so an escaped boss returns with its HP and a killed one is replaced by
 * the other boss type.
 */
package com.fentera.fight.monster;

import com.badlogic.gdx.math.MathUtils;
import com.renvatec.request.JsonDataReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.game.scenedata.Actor;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.bullet;
import com.fentera.sprites.spriteFactory;
import com.fentera.ui.UI_FightMenu;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;

import java.util.ArrayList;

public class WorldBoss {
	private static WorldBoss worldBoss;
	
	public static ArrayList<Actor> allBoss = new ArrayList<Actor>();
	
	public static final int BOSS_ELEPHANT = 32001;
	public static final int BOSS_BIGLONG = 33001;
	
	/**
	 * Base ids of the two boss types; the position in this array is the index shared with
	 * bossText, isLoad, bolckId and blockDatas.
	 */
	public static final int[] bossId = { 
		WorldBoss.BOSS_ELEPHANT,WorldBoss.BOSS_BIGLONG
		};
	
	public static final String[] bossText = { 
		"@Client@worldboss1", "@Client@worldboss2" };
	
	/**
	 * Per boss index, whether its assets were already loaded; it is static, so loading happens
	 * once per run.
	 */
	public static boolean[] isLoad = new boolean[bossId.length];
	public static final int BOLCK_ELEPHANT = 24005;
	public static final int BOLCK_BIGLONG = 24006;
	
	/**
	 * Block monster ids, one per boss index.
	 */
	public static final int[] bolckId = { 
		WorldBoss.BOLCK_ELEPHANT, BOLCK_BIGLONG };
	private MonsterData data;
	private Monster mon;
	private boolean open = false;
	/**
	 * Appearance countdown; start only opens the encounter while it is zero or below.
	 */
	public int count = MathUtils.random(5, 10);
	private int index = 0;
	private Monster[] blocks = new Monster[2];
	/**
	 * True while the next group of blocks may spawn. It is cleared after spawning and set again
	 * when the boss dies or escapes; for the second boss it is also set once both blocks are dead.
	 */
	private boolean freshBolck = true;
	private MonsterData[] blockDatas = new MonsterData[2];
	/**
	 * Four spawn layouts, each holding two (dx, dy) offsets, one per block, scaled by the zoom
	 * factors.
	 */
	public static float blockPos[][];

	private void initBossData() {
		// A zero saved id means no boss yet, so one is derived from the first type plus player
		// level minus one: level 3 gives 32003.
		int id = GameNetData.worldBoss[0];
		if (id == 0) {
			id = WorldBoss.bossId[0]
					+ GameNetData.getMySelf().getLevel() - 1;
			GameNetData.worldBoss[0] = id;
		}
		for (int i = 0; i < bossId.length; i++) {
			// Ids of one type share the same hundreds prefix, so 32003/100 = 320 matches 32001/100
			// and selects index 0.
			if (GameNetData.worldBoss[0] / 100 == bossId[i] / 100) {
				index = i;
				break;
			}
		}
		MonsterData data = (MonsterData) SceneData.getActorData(
				5, id);
		worldBoss.data = data;
		if (!isLoad[index]) {
			SpineData.load(data.getSpineName());
			int spriteId = data.getSpriteId();
			spriteFactory.LoadEffect(spriteId, false);
			bullet.loadBulletAssetManager(spriteId);
			spriteFactory.LoadSound(spriteId, false);
			ResourceManager.addTexture(TextureDef.boss_hp_bar);
			ResourceManager.addTexture(TextureDef.boss_hp_bar_max);
			MonsterData blockData = (MonsterData) SceneData.getActorData(
					5, bolckId[index]);
			worldBoss.blockDatas[index] = blockData;
			SpineData.load(blockData.getSpineName());
			ResourceManager.waitLoadFinsh();
			isLoad[index] = true;
		}
	}
	
	public static WorldBoss getInstance()
	{
		if(worldBoss == null)
		{
			worldBoss = new WorldBoss();
			blockPos = new float[][] {
					{ -100 * GameConfig.f_zoomx, -200 * GameConfig.f_zoomy,
							100 * GameConfig.f_zoomx, -200 * GameConfig.f_zoomy },
					{ -200 * GameConfig.f_zoomx, -200 * GameConfig.f_zoomy,
							200 * GameConfig.f_zoomx, -200 * GameConfig.f_zoomy },
					{ -100 * GameConfig.f_zoomx, -150 * GameConfig.f_zoomy,
							100 * GameConfig.f_zoomx, -250 * GameConfig.f_zoomy },
					{ -100 * GameConfig.f_zoomx, -250 * GameConfig.f_zoomy,
							100 * GameConfig.f_zoomx, -150 * GameConfig.f_zoomy } };
			// Without a saved boss the countdown starts at zero instead of 5 to 10.
			int id = GameNetData.worldBoss[0];
			
			if (id == 0) {
				worldBoss.count = 0;
			}
		}
		return worldBoss;
	}
	public void reset()
	{
		System.out.println("init");
		count = MathUtils.random(5, 10);
		initBossData();
		// Spawns at the right screen edge, 70% of the screen height up.
		float x = GameConfig.SW-0*GameConfig.f_zoomx;
		float y = GameConfig.SH * 0.7f;
		// The monster is created only once; later resets just move it back to the edge and keep
		// its current HP.
		if(mon==null)
		{
			mon = spriteFactory.creatMonster(data.getId(), x,
					y, 5);
			// A non-zero saved HP comes from a boss that escaped earlier.
			if (GameNetData.worldBoss[1] != 0) {
				mon.setHp(GameNetData.worldBoss[1]);
			}
		}else
		{
			mon.setXY(x, y);
		}
		GameFight.getInstance().spriteManager.monsterListAdd(mon);
	}
	public void update()
	{
		if (!open|| mon == null) {
			return;
		}
		// Tutorial step 69 starts once the boss is inside the right edge, and the boss stays
		// frozen while a teaching step is active.
		if(mon.getX()<GameConfig.SW-10* GameConfig.f_zoomx)
		{
			teachData.startTeach(GameFight.getInstance(), 69);
		}
		if (teachData.isNowTeach()) {
			return;
		}

		if (this.isDead()) {
			// On a kill, sends the reward request for this boss index and level. It then queues
			// the other boss type with saved HP 0: index 0 leads to the second type, and any other
			// index leads back to the first.
			JsonDataReq
					.request(Netsender.getSocket(), JsonDataDef
							.getWorldBossMailRequst(index,
									mon.getLevel()), true);
			UI_FightMenu.getInstance().setMessage(
					LangUtil.getLangString(bossText[index]));
			GameFight.getInstance().spriteManager
					.monsterList.remove(mon);
			mon = null;
			open = false;
			int nextId = WorldBoss.bossId[0]+ GameNetData.getMySelf().getLevel() - 1;
			if (index == 0) {
				nextId = WorldBoss.bossId[1]
						+ GameNetData.getMySelf().getLevel() - 1;
			}
			GameNetData.worldBoss = new int[] { nextId, 0 };
			GameNetData.getInstance().save();

			freshBolck = true;
			for (int i = 0; i < blocks.length; i++) {
				if (blocks[i] != null) {
					GameFight.getInstance().spriteManager
							.monsterList.remove(blocks[i]);
				}
			}
			return;
		} else {
			
			// Walks left 1.2 zoomed pixels per update.
			mon.setX(mon.getX() - 1.2f * GameConfig.f_zoomx);
			
			// Escaped past the left edge: the id and remaining HP are saved so the next reset
			// restores them, and mon stays set so reset reuses it.
			if (mon.getX() < 0) {
				teachData.startTeach(GameFight.getInstance(), 70);
				GameFight.getInstance().spriteManager
						.monsterList.remove(mon);
				open = false;
				GameNetData.worldBoss = new int[] { data.getId(),
						mon.getHp() };
				GameNetData.getInstance().save();

				freshBolck = true;
				for (int i = 0; i < blocks.length; i++) {
					if (blocks[i] != null) {
						GameFight.getInstance().spriteManager
								.monsterList.remove(blocks[i]);
					}
				}
				return;
			} else {
				if (index == 0) {
					// First boss: blocks are placed around the screen centre, once per appearance,
					// after the boss passes three quarters of the width.
					if (freshBolck
							&& mon.getX() < GameConfig.SW * 3.0f / 4.0f) {
						int ii = MathUtils
								.random(0, blockPos.length - 1);
						for (int i = 0; i < blocks.length; i++) {
							float x = GameConfig.SW / 2 + blockPos[ii][i * 2];
							float y = mon.getY() + blockPos[ii][i * 2 + 1];

							blocks[i] = spriteFactory.creatMonster(
									blockDatas[index].getId(), x, y,
									5);
							// Block HP is 3% of the boss maximum, truncated: 500000 gives 15000.
							blocks[i]
									.setHpMax((int) (mon.getHpMax() * 0.03f));
							blocks[i]
									.setHp((int) (mon.getHpMax() * 0.03f));
							GameFight.getInstance().spriteManager
									.monsterListAdd(blocks[i]);
						}
						freshBolck = false;
					}
				} else if (index == 1) {
					if (freshBolck) {
						if (mon.getX() < GameConfig.SW * 3.0f / 4.0f) {
							int ii = MathUtils.random(0,
									blockPos.length - 1);
							for (int i = 0; i < blocks.length; i++) {
								// Second boss: offsets are taken from the boss itself, with x
								// clamped to 20 zoomed pixels inside each edge.
								float x = mon.getX() + blockPos[ii][i * 2];
								float y = mon.getY() + blockPos[ii][i * 2 + 1];
								if (x < GameConfig.f_zoomx * 20) {
									x = GameConfig.f_zoomx * 20;
								}
								if (x > GameConfig.SW - GameConfig.f_zoomx * 20) {
									x = GameConfig.SW - GameConfig.f_zoomx * 20;
								}
								blocks[i] = spriteFactory.creatMonster(
										blockDatas[index].getId(), x, y,
										5);
								blocks[i]
										.setHpMax((int) (mon.getHpMax() * 0.03f));
								blocks[i]
										.setHp((int) (mon.getHpMax() * 0.03f));
								GameFight.getInstance().spriteManager
										.monsterListAdd(blocks[i]);
							}
							freshBolck = false;
						}
					} else {
						// Spawning is re-armed only when neither block is alive; a null slot
						// counts as gone.
						boolean fresh = true;
						for (int i = 0; i < blocks.length; i++) {
							if (blocks[i] != null && blocks[i].getHp() > 0) {
								fresh = false;
							}
						}
						if (fresh) {
							freshBolck = true;
						}
					}

				}
			}
		}
	}
	public boolean start() {
		boolean start = false;
		// Opens only from stage 8 on, with the countdown spent and no dead boss still held.
		if (GameNetData.getCurStage(false) >= 8 && count <= 0
				&& !isDead()) {
			open = true;
			start = true;
		}

		return start;

	}
	public boolean isDead() {
		// Having no boss yet counts as alive.
		return mon != null && mon.getHp() <= 0;
	}
	public boolean isWorldBoos(Monster m)
	{
		return m==mon;
	}
}
