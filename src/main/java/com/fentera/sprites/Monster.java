/*
 * Drives one enemy in the fight scene: its movement, attacks, skills, hurt and death reactions,
 * status effects, elite bonuses and loot. Each frame, update runs bianhuilai, then MonsterAction.
 * MonsterAction applies status effects, waits for hurt animations, dispatches on the numeric state
 * to a stand, move, attack, skill or fly handler, and then lets ActionLogic pick the next state
 * from the sprite id and the cooldown in atkTime. setState turns a state number plus sprite id
 * into a spine action and resets the burst fields isfire, atkCount and atkinterval that the attack
 * and skill handlers share. demanage runs incoming damage through the vegetable's skill modifiers,
 * crits and shields, and on a kill enters a death state whose setState branch pays out drops.
 */
package com.fentera.sprites;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.FightData;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.fight.SpriteManager;
import com.fentera.fight.monster.BossTuzi;
import com.fentera.fight.monster.WorldBoss;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.SpriteLibrary;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.net.AwardService;
import com.fentera.net.danji.DropDto;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.ui.UI_BossDialog;
import com.fentera.ui.UI_BossWarning;
import com.fentera.ui.UI_FightChallengeStandby;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_PetMain;
import com.fentera.ui.UI_introduce;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;
import java.util.List;

import skill.skillUnit;

public class Monster extends spriteUnit {
	/**
	 * Direction codes kept in movedir: moveRandom heads 270 for 0, 180 for 1, 360 for 2 and 90 for
	 * 3.
	 */
	public static final int DIR_DOWN = 0;
	public static final int DIR_LEFT = 1;
	public static final int DIR_RIGHT = 2;
	public static final int DIR_UP = 3;
	/**
	 * Elite codes. elite_type holds this monster's own elite kind, set by resetElite. beElite_type
	 * holds an aura received from a nearby elite and is read by beEliteUpdate.
	 */
	public static final int ELITE_NONE = 0;
	public static final int ELITE_ORANGE = 1;
	public static final int ELITE_BLUE = 2;
	public static final int ELITE_GREEN = 3;
	public static final int ELITE_YELLOW = 4;
	/**
	 * Armor layers given to sprite id 2 by init and chelunmiao. Action names are suffixed with 3 -
	 * defenceCount, so 2 layers gives "std1" and 0 layers gives "std3".
	 */
	private static final int CANDEFENCECOUNT = 2;

	/**
	 * In game type 5, getDrop uses this as an index into spriteManager.rewardDropList.
	 * jinbituMoveAction also reads it: a value above 1 allows a chance to turn back.
	 */
	public int getRewardIndex() {
		return rewardIndex;
	}

	public void setRewardIndex(int rewardIndex) {
		this.rewardIndex = rewardIndex;
	}

	/**
	 * Data id from MonsterData. It is kept apart from the sprite id returned by getID, and bianmao
	 * temporarily sets both to 25.
	 */
	int monId;
	/**
	 * Current direction code for moveRandom, movedownLR and moveLR. It is replaced by getNewdir
	 * whenever a timed movement window runs out.
	 */
	public int movedir;
	/**
	 * Length in ms of one direction window for moveRandom and movedownLR, and of the descend phase
	 * of movewaitDown.
	 */
	public final long NeedMoveTime = 4000;
	int delayTime;
	/**
	 * Selects which boss skill variant skillAction runs. For example, 47 summons on odd values,
	 * 50/51 branch on skillIndex % 3, and 17/29/19/27 summon when it equals 1.
	 */
	public int skillIndex, skillIndex1;
	/**
	 * Start time of the skill3 loop for ids 18/28. lolojiSkill3 ends that loop after 6000 ms.
	 */
	long skillTime;
	int wave;
	int rewardIndex;
	/**
	 * stop freezes MoveAction, AttckAction, standAciton and ActionLogic. mifengBianYong marks the
	 * revived second form of sprite id 10, set by reTurntoYong.
	 */
	public boolean stop, mifengBianYong;
	/**
	 * speedUpValue and speedDownValue adjust getMoveSpeed additively. speedDownValue2 is a
	 * per-mille cut, and any positive value also halts MoveAction and makes MonsterAction drift
	 * the monster at heading 270.
	 */
	public int speedUpValue, speedDownValue, speedDownValue2;
	public boolean speedUp, speedDown;
	public boolean atkUp, isFly;
	/**
	 * atkinterval is the time of the last shot or hit in a burst; bursts space shots by at least
	 * 250 ms unless noted. flystart records when state 11 was entered.
	 */
	long atkinterval, flystart;
	/**
	 * Shots or hits made so far in the current burst. It is reset to 0 on entry to states 8, 9, 10
	 * and 12.
	 */
	private int atkCount;
	public int piziskillcount, moguatkCount;
	/**
	 * While nonzero, demanage removes no hp and playbeAtkSound stays silent. Id 2 uses it as armor
	 * layers, and buluozhuskill sets it to 100 for the length of the charge.
	 */
	public int defenceCount;
	/**
	 * Counts hits from vegetables with ids 61-64. Past 10 hits their damage becomes a random 1..5.
	 * It resets once no vegetable with isbullet and one of those ids is left in vegetableList.
	 */
	int renshenatkCount;
	/**
	 * Timestamp of the last attack decision. atkTime() compares it with the data cd and also
	 * resets it.
	 */
	public long atkTime;
	public long moveTime;
	/**
	 * Shared scratch values for movement and skills. moveCount counts tuolamao descents in danJi
	 * and pizi bullets in piziSKill3danji. movedistance is how far above jidiH tuolamao stops.
	 */
	public float moveCount, moveStartX, moveStartY, movedistance;
	public long xiaohuatime;
	public boolean isreleasSkill, zhadanagain, houziAppear, frozen, isbeibingdongguo;
	public boolean isfire, isBati, isDaXueQiu;
	private boolean atkQingcai;
	/**
	 * isdemanage is true while a hurt animation plays; MonsterAction holds back state handlers
	 * until that clip completes. havebeenAtk is set by setBedemange and triggers the charges of
	 * ids 7/8 and 42.
	 */
	boolean isdemanage, havebeenAtk;
	/**
	 * Vegetable this monster attacks in place of the defence. It is set by Collison and cleared
	 * once attack or atkTuplamiao hits it.
	 */
	Vegetable beatkQingcai;
	/**
	 * Block chosen by movetoBlock. While ducking, the state-15 branch of MonsterAction drops it
	 * when the block leaves blockList.
	 */
	Block hideBlock;
	/**
	 * Active status effects. The add methods refresh an entry with the same id rather than add a
	 * second one.
	 */
	public ArrayList<UNNormal> unnormalList = new ArrayList<UNNormal>();

	/**
	 * Identity saved by bianmao and put back by bianhuilai when the transformation time runs out.
	 */
	int ord_Monid, ord_id, ord_defenceCount;
	SpineUtil ord_spine;
	/**
	 * Seconds left in the bianmao transformation.
	 */
	float bianmao_time;

	int beElite_type;
	int elite_type;
	/**
	 * Number of edge bounces so far in fly, capped at 5.
	 */
	public int atkUpValue, isflyfantan;
	/**
	 * elite_attack is added to getAtk. elite_move is added to getMoveSpeed; only a blue elite sets
	 * it, to the base speed.
	 */
	int elite_HP, elite_attack;
	float elite_move;
	ParticleEffect elite_halo;
	/**
	 * Shield effect for sprite id 43. showState 0 means the shield is up and absorbing hits in
	 * demanage; 1 means broken, until ActionLogic restores it.
	 */
	public Effect hudun;

	/**
	 * Effects attached to this monster. update moves them with it, and paint draws them in two
	 * passes, pass 1 under the body and pass 2 over it.
	 */
	ArrayList<Effect> effectList = new ArrayList<Effect>();
	/**
	 * Indexes of monsters already hit during the current fly leg, so each is hit once per leg.
	 * Cleared on each bounce.
	 */
	public ArrayList<Integer> flyatkedMonList = new ArrayList<Integer>();
	long BatiTime;
	public long cdTime2;
	/**
	 * Last vegetable passed to demanage. Ids 7/8 and 42 check its isFlowerBullit before charging.
	 */
	Vegetable atkVegetable = null;
	/**
	 * moveLR is -1 when idle, 0 while heading left and 1 while heading right. It is used by the id
	 * 42 dash and the 50/51 sweep; maxX is the dash target.
	 */
	int moveLR = -1;
	float maxX = 0;

	public Monster(int monId) {
		super(monId);
		// cdTime2 starts at construction, so the timed boss skills in ActionLogic count from
		// creation.
		cdTime2 = System.currentTimeMillis();
		setMonId(monId);
		setType(spriteUnit.MONSTER);
	}

	public int getMonId() {
		return monId;
	}

	public void setMonId(int monId) {
		this.monId = monId;
	}

	public int getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(int delayTime) {
		this.delayTime = delayTime;
	}

	public int getWave() {
		return wave;
	}

	public void setWave(int wave) {
		this.wave = wave;
	}

	@Override
	public void init(ActorData data, float x, float y, int type, int state) {

		super.init(data, x, y, type, state);
		isbeibingdongguo = false;
		setMonId(((MonsterData) data).getId());
		setID(((MonsterData) data).getSpriteId());
		setLevel(((MonsterData) data).getLevel());
		atkTime = System.currentTimeMillis();
		moveTime = System.currentTimeMillis();
		setHp(((MonsterData) data).getHp(getLevel()));
		// hpMax is also set here so getHpMax does not fall back to the data table for this level.
		hpMax = ((MonsterData) data).getHp(getLevel());
		SpriteManager spriteManager = GameFight.getInstance().spriteManager;

		// Effect kind 2 is added only for monsters that GameNetData does not report as new; new
		// ones go through the introduction card in MonsterAction instead.
		if (!GameNetData.isNewMon(getID())) {
			GameFight.getInstance().spriteManager.addEffect(this, 2, 1, 1);
		}
		if (getID() == 2) {
			defenceCount = CANDEFENCECOUNT;
		}
		// Only bosses get atlas regions for a bar, and drawHpbar returns early when these are
		// null.
		if (isBoss()) {
			hp_bar = ResourceManager.getAtlasRegionByTexture(TextureDef.boss_hp_bar);
			hp_bar_bg = ResourceManager.getAtlasRegionByTexture(TextureDef.boss_hp_bar_max);
		}
	}

	int hp;
	int hpMax;

	public int getHp() {
		return hp;
	}

	public void setHp(int hp) {
		this.hp = hp;
	}

	@Override
	public void paint() {
		int i;
		if (!effectList.isEmpty()) {
			for (i = 0; i < effectList.size(); i++) {
				effectList.get(i).paintEffect((byte) 1);
			}
		}
		if (elite_halo != null) {
			elite_halo.setPosition(x, y);
			ParticleUtil.draw(elite_halo);
		}
		super.paint();
		if (isBoss()) {
			drawHpbar();
		}
		if (!effectList.isEmpty()) {
			for (i = 0; i < effectList.size(); i++) {
				effectList.get(i).paintEffect((byte) 2);
			}
		}
		if (!unnormalList.isEmpty()) {
			for (i = 0; i < unnormalList.size(); i++) {
				unnormalList.get(i).paint();
			}
		}

	}

	TextureAtlas.AtlasRegion hp_bar, hp_bar_bg;

	/**
	 * Height of the spine's "hpbox" collision rect in local space, or 0 without a spine or box.
	 * drawHpbar adds it to y to place the bar above the body.
	 */
	private float getLocalH() {
		float h = 0;
		if (null != spine) {
			Rectangle r = spine.getLocalCollisionRect("hpbox");
			if (null != r) {
				h = r.getHeight();
			}
		}
		return h;
	}

	/**
	 * Draws the background, then the fill inset by 2 zoomed pixels. At hp 10 or below only the
	 * background shows. A partial fill is clipped to a width proportional to hp.
	 */
	private void drawHpbar() {
		if (hp_bar == null || hp_bar_bg == null) {
			return;
		}

		float x = getX() - hp_bar_bg.getRegionWidth() * GameConfig.f_zoom / 2;
		float y = getY() + getLocalH();
		Log.debug("hp" + " = " + getHp());
		Log.debug("hp max" + " = " + getHpMax());
		DrawUtil.draw(hp_bar_bg, x, y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);

		if (getHp() > 10) {
			if (getHp() >= getHpMax()) {
				DrawUtil.draw(hp_bar, x + 2 * GameConfig.f_zoom, y + 2 * GameConfig.f_zoom, 0, 0, GameConfig.f_zoom,
						GameConfig.f_zoom, 0, false, false);
			} else {
				DrawUtil.batchEnd(); // 裁剪时需要重新起batch
				DrawUtil.batchBegin();
				// Example: fill region 100 wide, hp 300 of 600, f_zoom 1 gives clip_w = 100 * 300
				// / 600 * 1 = 50, so half the fill shows.
				float clip_w = (float) hp_bar.getRegionWidth() * getHp() / getHpMax() * GameConfig.f_zoom;
				boolean clip = DrawUtil.clipBegin(x, y, clip_w, hp_bar_bg.getRegionHeight() * GameConfig.f_zoom);
				if (clip)
					DrawUtil.draw(hp_bar, x + 2 * GameConfig.f_zoom, y + 2 * GameConfig.f_zoom, 0, 0,
							GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
				if (clip)
					DrawUtil.clipEnd();

			}
		}
	}

	@Override
	public void MoveAction(float time) {
		if (WorldBoss.getInstance().isWorldBoos(this)) {
			return;
		}
		if (stop || speedDownValue2 > 0) {
			return;
		}
		if (getID() == 52) {
			// 仓鼠需要移动
			if (GameFight.getInstance().adventure_type == 1) {
				// This step is per call, not scaled by time, so the speed depends on frame rate.
				x = x - 5 * GameConfig.f_zoom;
			}
			return;
		}
		if (getID() == 20) {
			return;
		}
		if (getID() == 15 || getID() == 31) {
			jinbituMoveAction(time);
			return;
		}
		if (getID() == 22) {
			if (name.equals("walk")) {
				moveLR(time);
			}
			return;
		}
		if (getID() == 35) {
			if (name.equals("walk")) {
				moveLR(time);
			}
			// Id 35 faces right only while movedir is 2, the rightward code in moveLR.
			if (movedir == 2) {
				flipX = true;
			} else {
				flipX = false;
			}
			return;
		}
		if (getID() == 46) {
			moveLR(time, getMoveSpeed() * 4);
			return;
		}
		// Move types 0-6 select a movement routine; unknown values fall back to straight descent.
		switch (getMoveType()) {
		case 0:
			moveDown(time, getMoveSpeed());
			break;
		case 1:
			movedownLR(time);
			break;
		case 2:
			moveLR(time);
			break;
		case 3:
			moveRandom(time);
			break;
		case 4:
			movewaitDown(time);
			break;
		case 5:
			moveTulaMao(time);
			break;
		case 6:
			moveDaoDanHou(time);
			break;
		default:
			moveDown(time, getMoveSpeed());
			break;
		}
	}

	/**
	 * In game type 5 or adventure type 6 the monster runs sideways along moveDegree. Once it is
	 * more than half a screen width from startX, it rolls once, using isfire as the one-shot flag:
	 * rewardIndex 2 turns back on a roll below 30, higher values on a roll below 10. Elsewhere it
	 * stands when its clip ends, or wanders or runs to a block.
	 */
	private void jinbituMoveAction(float time) {
		if (GameFight.getInstance().getGame_type() == 5
				|| GameFight.getInstance().getAdventure_type() == 6) {
			x += Library2.getAngleX(getMoveDegree(), getJInbituMoveSpeed() * time);
			if(getRewardIndex() > 1 && !isfire){
				if(Math.abs(startX-getX())>GameConfig.SW/2){
					isfire = true;
					int rand = Library2.throwDice(0, 100);
					int rateValue = (getRewardIndex() == 2 ? 30:10);
					if(rand < rateValue){
						if(moveDegree == 180){
							moveDegree = 0 ;
						}else{
							moveDegree = 180 ;
						}
					}
				}
			}
			return;
		}
		if (isComplete()) {
			setState(1);
			atkTime = System.currentTimeMillis();
		} else {
			if (GameFight.getInstance().spriteManager.blockList.isEmpty()) {
				moveRandom(time);
			} else {
				movetoBlock(time);
			}
		}
	}

	/**
	 * The first call only picks the nearest block; later calls steer toward it. Because distance
	 * starts at SH, blocks farther than SH are not chosen. On touching the block the monster snaps
	 * on top of it and enters state 15, the duck loop.
	 */
	private void movetoBlock(float time) {
		ArrayList<Block> list = GameFight.getInstance().spriteManager.blockList;
		if (hideBlock == null) {
			if (!list.isEmpty()) {
				float distance = GameConfig.SH;
				Block choseBlock = null;
				for (int i = 0; i < list.size(); i++) {
					float mondis = Library2.sqrtValue((int) getX(), (int) getY(), (int) (list.get(i)).getX(),
							(int) (list.get(i)).getY());
					if (distance > Math.abs(mondis)) {
						distance = Math.abs(mondis);
						choseBlock = (list.get(i));
					}
				}
				hideBlock = choseBlock;
			}
		} else {
			float directdegree = Library2.getAngle(hideBlock.getX() - getX(), hideBlock.getY() - getY());
			x += Library2.getAngleX(directdegree, getMoveSpeed() * time);
			y += Library2.getAngleY(directdegree, getMoveSpeed() * time);
			if (hideBlock.isCollision(this)) {
				setX(hideBlock.getX());
				// The monster is placed half the block height plus 20 scaled pixels above the
				// block centre.
				setY(hideBlock.getY() + hideBlock.getH() / 2 + 20 * GameConfig.f_zoomy);
				setState(15);
			}
		}

	}

	/**
	 * Zigzag descent used by id 8. The first call while heading 270 picks 225 or 315 at random.
	 * Later the heading swaps after 100 scaled pixels of sideways travel, or at a screen edge,
	 * where the left edge forces 315 and the right edge 225.
	 */
	private void moveZdown(float time, float moveSpeed) {

		if (getY() > GameDefence.jidiH) {
			float distence = Math.abs(getX() - startX);
			if (getMoveDegree() == 270) {
				startX = getX();
				if (Library2.throwDice(0, 100) > 50) {
					setMoveDegree(225);
				} else {
					setMoveDegree(315);
				}
			}
			if ((distence > 100 * GameConfig.f_zoomx) || getX() < getW() / 2
					|| getX() > GameConfig.SW - getW() / 2) {
				if (getX() < getW() / 2) {
					setMoveDegree(315);
				} else if (getX() > GameConfig.SW - getW() / 2) {
					setMoveDegree(225);
				} else {
					if (getMoveDegree() == 225) {
						setMoveDegree(315);
					} else {
						setMoveDegree(225);
					}
				}
				startX = getX();
			}
			x += Library2.getAngleX(getMoveDegree(), moveSpeed * time);
			y += Library2.getAngleY(getMoveDegree(), moveSpeed * time);
		}

	}

	/**
	 * Once the skill2 clip ends, the monster leaves through the far side: it jumps to the opposite
	 * screen edge and plays state 14 there.
	 */
	private void moveDaoDanHou(float time) {
		if (name.equals("skill2")) {
			if (isComplete()) {
				houziAppear = false;
				if (getX() < (GameConfig.SW / 2)) {
					setX(GameConfig.SW);
				} else {
					setX(0);
				}
				setState(14);
			}
		}
	}

	/**
	 * In danJi the monster descends until it is movedistance above jidiH, then switches to state
	 * 9; within a quarter of its height of jidiH it stands. Networked play stands after each cd,
	 * or after 1000 ms in game type 3, and descends in between.
	 */
	private void moveTulaMao(float time) {
		if (GameConfig.danJi) {
			if (getY() > GameDefence.jidiH + getH() / 4) {
				if (getY() > GameDefence.jidiH + movedistance) {
					setMoveDegree(270);
					y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
				} else {
					setState(9);
				}
			} else {
				setState(1);
			}
		} else {
			if (System.currentTimeMillis() - moveTime > (GameFight.getInstance().getGame_type() == 3 ? 1000
					: ((MonsterData) data).getCd())) {
				setState(1);
				moveTime = System.currentTimeMillis();
				AudioUtil.PlaySound(AudioDef.Sound_M_tractorS3_ogg);
			} else {
				if (getY() > GameDefence.jidiH + getH() / 4) {
					setMoveDegree(270);
					y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
				}
			}
		}
	}

	/**
	 * Descends for NeedMoveTime ms since moveTime, then enters state 14.
	 */
	private void movewaitDown(float time) {
		if (System.currentTimeMillis() - moveTime > NeedMoveTime) {
			setState(14);

		} else {
			if (getY() > GameDefence.jidiH) {
				setMoveDegree(270);
				y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
			}
		}

	}

	/**
	 * Follows movedir for NeedMoveTime ms, then rolls a different direction in 0..3 and restarts
	 * the window. Sideways moves clamp at half-width margins and reverse.
	 */
	private void moveRandom(float time) {
		if (System.currentTimeMillis() - moveTime < NeedMoveTime) {
			switch (movedir) {
			case 0:
				setMoveDegree(270);
				if (getY() > GameDefence.jidiH + getH()) {
					setMoveDegree(270);
					y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
				} else {
					movedir = 3;
				}
				break;
			case 1:
				setMoveDegree(180);
				x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
				if (x > GameConfig.SW - getW() / 2) {
					x = GameConfig.SW - getW() / 2;
					movedir = 2;
				}
				if (x < getW() / 2) {
					x = getW() / 2;
					movedir = 1;
				}
				break;
			case 2:
				setMoveDegree(360);
				x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
				if (x > GameConfig.SW - getW() / 2) {
					x = GameConfig.SW - getW() / 2;
					movedir = 1;
				}
				if (x < getW() / 2) {
					x = getW() / 2;
					movedir = 2;
				}
				break;
			case 3:
				setMoveDegree(90);
				if (getY() < GameConfig.SH - getH()) {
					y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
					movedir = 0;
				}
				break;
			}
		} else {
			movedir = getNewdir(0, 3);
			moveTime = System.currentTimeMillis();
		}

	}

	/**
	 * Like moveRandom but with codes 0..2 and no upward move. Downward travel stops one body
	 * height above jidiH.
	 */
	private void movedownLR(float time) {
		if (System.currentTimeMillis() - moveTime < NeedMoveTime) {
			switch (movedir) {
			case 0:
				setMoveDegree(270);
				if (getY() > GameDefence.jidiH + getH()) {
					y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
				}
				break;
			case 1:
				setMoveDegree(180);
				x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
				if (x < getW() / 2) {
					x = getW() / 2;
					movedir = 1;
				}
				break;
			case 2:
				setMoveDegree(360);
				x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
				if (x > GameConfig.SW - getW() / 2) {
					x = GameConfig.SW - getW() / 2;
					movedir = 1;
				}
				break;
			}
		} else {
			movedir = getNewdir(0, 2);
			moveTime = System.currentTimeMillis();
		}
	}

	private void moveLR(float time) {
		moveLR(time, getMoveSpeed());
	}

	/**
	 * The window length is the data's attack effect time in seconds; for example, 3 gives 3000 ms
	 * before a new direction in 1..2 is rolled. Bosses keep an extra 50 scaled pixels from each
	 * edge.
	 */
	private void moveLR(float time, float moveSpeed) {

		if (System.currentTimeMillis() - moveTime < ((MonsterData) data).getAttackEffectTime() * 1000) {
			switch (movedir) {
			case 1:
				setMoveDegree(180);
				x += Library2.getAngleX(getMoveDegree(), moveSpeed * time);
				if (isBoss()) {
					if (x < getW() / 2 + (50 * GameConfig.f_zoomx)) {
						x = getW() / 2 + (50 * GameConfig.f_zoomx);
						movedir = 2;
					}
				} else {
					if (x < getW() / 2) {
						x = getW() / 2;
						movedir = 2;
					}
				}
				break;
			case 2:
				setMoveDegree(360);
				x += Library2.getAngleX(getMoveDegree(), moveSpeed * time);
				if (isBoss()) {
					if (x > GameConfig.SW - getW() / 2 - (50 * GameConfig.f_zoomx)) {
						x = GameConfig.SW - getW() / 2 - (50 * GameConfig.f_zoomx);
						movedir = 1;
					}
				} else {
					if (x > GameConfig.SW - getW() / 2) {
						x = GameConfig.SW - getW() / 2;
						movedir = 1;
					}
				}
				break;
			}
		} else {
			movedir = getNewdir(1, 2);
			moveTime = System.currentTimeMillis();
		}
	}

	/**
	 * Rerolls until the result differs from movedir, so the range must hold at least two values.
	 */
	public int getNewdir(int min, int max) {
		int newdir = Library2.throwDice(min, max);
		if (movedir == newdir) {
			newdir = getNewdir(min, max);
		}
		return newdir;
	}

	/**
	 * Heading 270 moves toward jidiH and stops once y is no longer above it.
	 */
	private void moveDown(float time, float speed) {
		if (getY() > GameDefence.jidiH) {
			setMoveDegree(270);
			y += Library2.getAngleY(getMoveDegree(), speed * time);
		}
	}

	@Override
	public int getAttType() {
		return SpriteLibrary.getAtkType(getID());
	}

	@Override
	public void AttckAction(spriteUnit beAttkUnit, float time) {
		if (stop) {
			return;
		}
		switch (getAttType()) {
		case 0:// 近战
			meleeNormal(time);
			break;
		case 1:// 远攻
			atkLong(time);
			break;
		case 2:// 特殊
			atkSpecial(time);
			break;
		}

	}

	/**
	 * Special attacks by sprite id. Id 20 only waits for its clip and returns to the duck state
	 * 15.
	 */
	private void atkSpecial(float time) {
		switch (getID()) {
		case 4:
		case 26:
			atkTuplamiao();
			break;
		case 13:
			atkFoolji();
			break;
		case 17:
			atkZhaDanMiao();
			break;

		case 29:
			atkZhaDanMiao();
			break;
		case 18:
			atkloloji(3);
			break;
		case 28:
			atkloloji(14);
			break;
		case 20:
			if (isComplete()) {
				setState(15);
			}
			break;
		}
	}

	/**
	 * From 80% of the clip, fires up to 3 volleys 250 ms apart. Each volley is 3 bullets spaced
	 * w/7 from the left edge, at headings 255, 270 and 285. After the last volley and clip end, it
	 * walks and sets isreleasSkill so ActionLogic picks a skill next time.
	 */
	private void atkloloji(int bulletType) {
		if (spine.getPercentage() >= 0.8f && !isfire) {
			isfire = true;
		}
		if (atkCount < 3) {
			if (isfire) {
				if (System.currentTimeMillis() - atkinterval > 250) {
					// 扇形发射3个
					final float[] d = { -15, 0, 15 };
					for (int i = 0; i < 3; i++) {
						float x = getX() - getW() / 2;
						float x_plus = i * getW() / 7;
						x += x_plus;
						float startY = getY() - getH() / 5;
						float degree = 270 + d[i];
						bullet bull = new bullet(bulletType, x, startY, this, degree);
						GameFight.getInstance().addbullet(bull);
						atkinterval = System.currentTimeMillis();
					}
					atkCount++;
				}
			}
		} else {
			if (isComplete()) {
				setState(2);
				atkTime = System.currentTimeMillis();
				isreleasSkill = true;
				isfire = false;
			}
		}
	}

	/**
	 * One bullet of type 7 straight down, fired once past 70% of the clip.
	 */
	private void atkZhaDanMiao() {
		if (spine.getPercentage() > 0.7f) {
			if (!isfire) {
				bullet bull = new bullet(7, getX(), getY(), this, 270);
				GameFight.getInstance().addbullet(bull);
				isfire = true;
			}
			if (isComplete()) {
				setState(2);
			}
		}

	}

	/**
	 * One pair of type-7 bullets at headings 299 and 239, with jiaodu set to the heading plus 90.
	 * The spawn x uses atkCount % 3, which is 0 after entry to state 9.
	 */
	private void atkZhaDanMiao2() {
		if (spine.getPercentage() > 0.7f) {
			if (!isfire) {
				int degree = 299;
				bullet blt = new bullet(7, getX() - getW() / 2 + getW() / 2 * (atkCount % 3), getY() - getH() / 2, this,
						degree);
				blt.jiaodu = blt.getMoveDegree() + 90;
				GameFight.getInstance().addbullet(blt);
				degree = 239;
				bullet blt1 = new bullet(7, getX() - getW() / 2 + getW() / 2 * (atkCount % 3), getY() - getH() / 2, this,
						degree);
				blt1.jiaodu = blt1.getMoveDegree() + 90;
				GameFight.getInstance().addbullet(blt1);
				isfire = true;
				atkinterval = System.currentTimeMillis();
			}
			if (isComplete()) {
				setState(2);
			}
		}
	}

	/**
	 * Three hits through attack(), 250 ms apart, starting at 20% of the clip.
	 */
	private void atkFoolji() {
		if (spine.getPercentage() >= 0.2f) {
			if (atkCount < 3) {
				if (System.currentTimeMillis() - atkinterval > 250) {
					attack();
					atkinterval = System.currentTimeMillis();
					atkCount++;
				}
			} else {
				if (isComplete()) {
					isfire = false;
					setState(2);
				}
			}
		}
	}

	/**
	 * A single hit at 80% of the clip. After a hit on the vegetable or the defence, each status of
	 * id 12 deals its value back to this monster. In game type 3 the defence takes jidiHP + 1.
	 */
	private void atkTuplamiao() {
		if (!isfire && spine.getPercentage() >= 0.8f) {
			isfire = true;
			if (atkQingcai) {
				if (beatkQingcai != null) {
					beatkQingcai.bedamage(((MonsterData) getData()).getAttack(getLevel()), this);
					beatkQingcai = null;
					atkQingcai = false;
					for (int i = 0; i < unnormalList.size(); i++) {
						if (unnormalList.get(i).id == 12) {
							int damage = unnormalList.get(i).value;
							demanage((int) damage, false, 28, 0);
						}
					}
				}
			} else {

				if (GameFight.getInstance().getGame_type() == 3) {
					GameFight.getInstance().gameDefence.damage(GameDefence.jidiHP + 1);
				} else {
					GameFight.getInstance().gameDefence.damage(getAtk());
					for (int i = 0; i < unnormalList.size(); i++) {
						if (unnormalList.get(i).id == 12) {
							int damage = unnormalList.get(i).value;
							demanage((int) damage, false, 28, 0);
						}
					}
				}
			}

		}
		if (isComplete()) {
			setState(2);
			atkTime = System.currentTimeMillis();
		}
	}

	/**
	 * Ranged attacks by sprite id. Each waits for its clip threshold, fires, and returns to
	 * walking with a fresh atkTime once the clip completes.
	 */
	private void atkLong(float time) {

		switch (getID()) {
		case 3:
			if (spine.getPercentage() >= 0.7f && !isfire) {
				float startX = getX() + getW() / 2;
				float startY = getY() - getH() / 5;
				bullet bull = new bullet(0, startX, startY, this, 270);
				GameFight.getInstance().addbullet(bull);
				isfire = true;
			}
			if (isComplete()) {
				setState(2);
				atkTime = System.currentTimeMillis();
				isfire = false;
			}
			break;
		case 5:
			// Id 5 throws from the side nearer the screen edge toward the centre: heading 300 with
			// a +1.1w offset on the left half, 240 with -1.1w on the right.
			if (spine.getPercentage() >= 0.3f && !isfire) {
				float degree = 240;
				float x_plus = -getW() * 1.1f;
				if (getX() < GameConfig.SW / 2) {
					degree = 300;
					x_plus = getW() * 1.1f;
				}
				float startX = getX() + x_plus;
				float startY = getY() + getH() * 0.5f;
				bullet bull = new bullet(1, startX, startY, this, degree);
				GameFight.getInstance().addbullet(bull);
				isfire = true;
			}
			if (isComplete()) {
				atkTime = System.currentTimeMillis();
				setState(2);
				isfire = false;
			}
			break;
		case 9:
		case 10:
			if (spine.getPercentage() >= 0.35f && !isfire) {
				isfire = true;
			}
			if (atkCount < 3) {
				if (isfire) {

					if (System.currentTimeMillis() - atkinterval > 250) {
						// In the revived form the three shots are still counted and timed but no
						// bullets are made.
						if (!mifengBianYong) {
							float startX = getX();
							float startY = getY() - getH() / 5;
							bullet bull = new bullet(4, startX, startY, this, 270);
							GameFight.getInstance().addbullet(bull);
						}
						atkinterval = System.currentTimeMillis();
						atkCount++;
					}
				}
			} else {
				if (isComplete()) {
					setState(2);
					atkTime = System.currentTimeMillis();
					isfire = false;
				}
			}
			break;
		case 14:

			if (spine.getPercentage() >= 0.7f && !isfire) {
				isfire = true;
			}
			if (atkCount < 4) {
				if (isfire) {
					if (System.currentTimeMillis() - atkinterval > 250) {
						for (int i = 0; i < 2; i++) {
							// The first volley fires one bullet at the centre; later volleys fire
							// a pair. For example, atkCount 2 places bullets at x - w/2 and x +
							// w/2.
							float x = (i % 2 == 0 ? -1 : 1) * (atkCount * getW() / 4);
							float startX = getX() + x;
							float startY = getY() - getH() / 5;
							bullet bull = new bullet(3, startX, startY, this, 270);
							GameFight.getInstance().addbullet(bull);
							atkinterval = System.currentTimeMillis();
							// 第一轮只发一颗
							if (atkCount == 0) {
								break;
							}
						}
						atkCount++;
					}
				}
			} else {
				if (isComplete()) {
					setState(2);
					atkTime = System.currentTimeMillis();
					isfire = false;
				}
			}
			break;
		case 47:
			if (spine.getPercentage() >= 0.7f && !isfire) {
				isfire = true;
			}
			if (atkCount < 3) {
				if (isfire) {
					if (System.currentTimeMillis() - atkinterval > 250) {
						final int[] d = { 0, -15, 15, 30, -15 };
						for (int i = 0; i < 1; i++) {
							// Example: atkCount 1 takes d = -15, so heading 255 and x = getX() -
							// w/4. Only d[0..2] are reached here.
							float degree = 270 + d[atkCount];
							float x = getX()
									+ (d[atkCount] < 0 ? -1 : 1) * (atkCount * getW() / 4);
							float startX = x;
							float startY = getY() - getH() / 5;
							bullet bull = new bullet(17, startX, startY, this, degree);
							GameFight.getInstance().addbullet(bull);
							atkinterval = System.currentTimeMillis();
						}
						atkCount++;
					}
				}
			} else {
				if (isComplete()) {
					setState(2);
					atkTime = System.currentTimeMillis();
					isfire = false;
				}
			}
			break;
		case 48:
		case 49:
			if (spine.getPercentage() >= 0.7f && !isfire) {
				isfire = true;
			}
			if (atkCount < 5) {
				if (isfire) {
					if (System.currentTimeMillis() - atkinterval > 250) {
						final int[] d = { 0, -15, 15, 30, -15 };
						for (int i = 0; i < 1; i++) {
							// Five shots use all of d; atkCount 3 gives heading 300 at x + 3w/4.
							float degree = 270 + d[atkCount];
							float x = getX()
									+ (d[atkCount] < 0 ? -1 : 1) * (atkCount * getW() / 4);
							float startX = x;
							float startY = getY() - getH() / 5;
							bullet bull = new bullet(15, startX, startY, this, degree);
							GameFight.getInstance().addbullet(bull);
							atkinterval = System.currentTimeMillis();
						}
						atkCount++;
					}
				}
			} else {
				if (isComplete()) {
					setState(2);
					atkTime = System.currentTimeMillis();
					isfire = false;
				}
			}
			break;
		case 50:
		case 51:
			if (spine.getPercentage() >= 0.7f && !isfire) {
				float startX = getX() + getW() / 2;
				float startY = getY() - getH() / 5;
				bullet bull = new bullet(16, startX, startY, this, 270);
				GameFight.getInstance().addbullet(bull);
				isfire = true;
			}
			if (isComplete()) {
				setState(2);
				atkTime = System.currentTimeMillis();
				isfire = false;
			}
			break;
		}
	}

	/**
	 * Hits once when the clip ends. The state check stops this from overriding a death that
	 * attack() caused through reflected damage.
	 */
	private void meleeNormal(float time) {
		if (spine.isComplete()) {
			attack();
			if (getState() != 4 && getState() != 11) {
				if (getID() == 20) {
					setState(15);
				} else {
					setState(2);
				}
				atkTime = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Id 25 deals no damage. Otherwise the target is the claimed vegetable or the defence. In the
	 * defence case, every skill of a repaired vegetable with id 53-56 may reflect part of getAtk
	 * back to this monster.
	 */
	private void attack() {
		if (getID() == 25) {
			return;
		}
		if (atkQingcai) {
			if (beatkQingcai != null) {
				beatkQingcai.bedamage(getAtk(), this);
				setState(2);
				beatkQingcai = null;
				atkQingcai = false;
			}
		} else {
			GameFight.getInstance().gameDefence.damage(getAtk());
			ArrayList<spriteUnit> list = GameDefence.repareList;
			for (int i = 0; i < list.size(); i++) {
				// 反弹伤害
				if (list.get(i).getID() == 53 || list.get(i).getID() == 54
						|| list.get(i).getID() == 55 || list.get(i).getID() == 56) {
					for (int j = 0; j < ((Vegetable) list.get(i)).skilllist.size(); j++) {

						skillUnit skill1 = ((Vegetable) list.get(i)).skilllist.get(j);
						float fantan = skill1.skill_52();
						if (fantan > 0) {
							// Reflection is at least 1: getAtk 40 with fantan 0.1 reflects 4, and
							// getAtk 5 reflects 1 instead of 0.5.
							int fantandamage = (int) (getAtk() * fantan > 1 ? getAtk() * fantan : 1);

							demanage(fantandamage, false, 28, 0, false);
						}
					}
				}
			}
		}

	}

	@Override
	public void setActorData(ActorData data) {
		// Accepts only MonsterData; the cast fails for any other ActorData.
		this.data = (MonsterData) data;

	}

	@Override
	public ActorData getData() {
		return data;
	}

	/**
	 * An hpMax of 0 means unset, so the level's data hp is used.
	 */
	public int getHpMax() {
		return hpMax == 0 ? ((MonsterData) data).getHp(getLevel()) : hpMax;
	}

	public void setHpMax(int hpMax) {
		this.hpMax = hpMax;
	}

	/**
	 * Turns the monster into sprite 25 for 5 s plus maotimezengjia ms, saving its identity. Hp is
	 * cut by jianhp per mille but kept at least 1; for example, 800 hp with jianhp 250 leaves 600.
	 * Id 25, the revived form and bosses are skipped.
	 */
	public void bianmao(int jianhp) {
		if (getMonId() == 25 || mifengBianYong||isBoss()) {
			return;
		}
		ord_spine = getSpine();
		ord_Monid = getMonId();
		ord_id = getID();
		setHp(Math.max(getHp() * (1000 - jianhp) / 1000, 1));
		ord_defenceCount = defenceCount;
		setMonId(25);
		setID(25);
		defenceCount = 0;
		SpineUtil spine = new SpineUtil();
		spine.init(SpineDef.spine_MOB_Zhaocaimao_json, "walk");
		setSpine(spine);
		setState(2);
		bianmao_time = 5 + ((float) skillUnit.maotimezengjia / 1000);

	}

	/**
	 * Runs every update. Counts down only while transformed and alive, then restores the saved id,
	 * armor and spine and walks again.
	 */
	public void bianhuilai(float time) {
		if (getMonId() == 25 && getHp() > 0 && !isBoss()) {
			bianmao_time -= time;
			if (bianmao_time <= 0) {
				setMonId(ord_Monid);
				setID(ord_id);
				defenceCount = ord_defenceCount;
				setSpine(ord_spine);
				setState(2);
			}
		}

	}

	@Override
	public void setState(int s) {
		if (s == 5 && getID() == 46) {
			s = 2;
			moveTime = 0;
		}
		state = s;

		if (s == 0) {
			return;
		}
		// In the sprite-25 form, stand and attack states keep the current action.
		if (getID() == 25 && (s == 8 || s == 1)) {
			return;
		}
		String localname = null;
		switch (s) {
		case 1:
			if (!isdemanage) {
				atkTime = System.currentTimeMillis();
			}
			switch (getID()) {
			case 2:
				// Id 2 picks the stand clip by armor lost: 2 layers gives "std1", 0 gives "std3".
				changeAction("std" + String.valueOf(3 - defenceCount), true, false, false);
				return;
			case 31:
			case 35:
			case 15:
				changeAction("std1", true, false, false);
				return;
			case 22:
				if (!isdemanage) {
					changeAction("skill1", false, false, true);
				} else {
					changeAction("std", true, false, true);
				}
				return;
			case 5:
				if (houziAppear) {
					changeAction("walk", true, false, false);
				} else {
					changeAction("std", true, false, false);
				}
				return;

			case 20:
				localname = "std";
				break;
			default:
				localname = "std";
				break;
			}
			break;
		case 2:
			switch (getID()) {
			case 2:
				changeAction("walk" + String.valueOf(3 - defenceCount), true, false, false);
				return;
			case 11:
			case 12:
				localname = "walk";
				break;
			case 19:
			case 27:
				changeAction("walk1", true, false, false);
				return;
			case 6:
				AudioUtil.PlaySound(AudioDef.Sound_M_catS5_ogg);
				localname = "walk";
				break;
			case 20:
				return;
			case 15:
			case 35:
			case 31:
				if (GameFight.getInstance().getGame_type() == 5
						|| GameFight.getInstance().getAdventure_type() == 6) {
					changeAction("run", true, false, true);
				} else {
					changeAction("walk", true, false, true);
				}
				return;
			// While hidden, id 5 does not walk: it moves to the opposite edge and re-enters
			// through state 14.
			case 5:
				if (houziAppear) {
					changeAction("skill2", false, false, false);
				} else {
					if (getX() < (GameConfig.SW / 2)) {
						setX(GameConfig.SW);
					} else {
						setX(0);
					}
					setState(14);
				}
				return;

			case 22:
				if (!isdemanage) {
					changeAction("skill2", false, false, true);
				} else {
					changeAction("walk", true, false, true);
				}
				return;
			case 34:
				localname = "std";
				break;
			default:
				localname = "walk";
				break;
			}
			// Entering the walk state restarts the attack cooldown, except during a hurt reaction.
			if (!isdemanage) {
				atkTime = System.currentTimeMillis();
			}
			break;
		case 3:
			switch (getID()) {
			case 34:
				// Id 34 plays a hurt clip only while BossTuzi.open is set.
				if (!BossTuzi.open) {
					return;
				}
				changeAction("hurt" + String.valueOf(3 - defenceCount), false, false, true);
				return;
			case 2:
				changeAction("hurt" + String.valueOf(3 - defenceCount), false, false, true);
				return;

			default:
				changeAction("hurt", false, false, true);
				return;

			}
		// Death in place. The revivable first form of id 10 skips score and loot because
		// reTurntoYong revives it. Loot is paid for ids 35 and 25, adventure type 6, any game type
		// other than 1, or when candrop is set and at most one monster is alive.
		case 4:
			playdeadSound();
			if (getID() == 10 && !mifengBianYong) {

			} else {
				GameFight.getInstance().spriteManager.addJJcScore(getScore());
				if (getID() == 35 || getID() == 25 ||GameFight.getInstance().getAdventure_type() == 6 || GameFight.getInstance().game_type != 1
						|| (GameFight.getInstance().spriteManager.candrop && GameFight.getInstance().spriteManager
								.getAliveMon() <= 1)) {
					getDrop();
				}
			}
			if (elite_type == 4) {
				revangeElite();
			}
			if (getID() == 15 || getID() == 35 || getID() == 31 || getID() == 26
					|| getID() == 4 || getID() == 5 || getID() == 20) {
				changeAction("death1", false, false, true);

			} else if (getID() == 10) {
				if (!mifengBianYong) {
					changeAction("skill1", false, false, true);
				} else {
					changeAction("death1", false, false, true);
				}
			} else if (getID() == 34) {
				changeAction("death", false, false, true);
			} else {
				changeAction("death2", false, false, true);
			}
			return;
		case 5:
			switch (getID()) {
			case 2:
				changeAction("std" + String.valueOf(3 - defenceCount), false, false, true);
				return;
			case 15:
			case 31:
			case 35:
				changeAction("std1", false, false, true);
				return;
			case 44:
				changeAction("st", false, false, true);
				return;
			case 45:
				changeAction("st", false, false, true);
				return;
			case 34:
			case 19:
			case 27:
				changeAction("st", false, false, true);
				return;
			default:
				localname = "std";
				break;
			}
			changeAction(localname, false, false, true);
			return;
		case 8:
			isfire = false;
			atkCount = 0;
			// Entering an attack resets the burst fields so each handler starts fresh.
			atkinterval = System.currentTimeMillis();
			switch (getID()) {
			case 2:
				changeAction("atk" + String.valueOf(3 - defenceCount), false, false, true);
				break;
			default:
				// A sprite without an "atk" clip throws here; the vegetable claim is then dropped
				// so the monster does not stay tied to it.
				try {
					changeAction("atk", false, false, true);
				} catch (IllegalArgumentException e) {
					atkQingcai = false;
					beatkQingcai = null;
				}
				break;
			}
			playAtkSound();
			return;
		// Picks the skill clip from the sprite id and skillIndex parity, matching the branch that
		// skillAction takes for the same values.
		case 9:
			if (skillIndex % 2 == 1 && getID() == 47) {
				changeAction("walk", true, false, true);
			} else if (skillIndex % 2 == 1 && (getID() == 48 || getID() == 49)) {
				changeAction("skill", true, false, true);
			} else if (getID() == 50 || getID() == 51) {
				if (skillIndex % 3 == 2)
					changeAction("atk", true, false, true);
				else
					changeAction("skill", true, false, true);
			} else if (skillIndex % 2 != 1 && (getID() == 48 || getID() == 49)) {
				changeAction("skill2", true, false, true);
			} else if (getID() == 8 || getID() == 7) {
				changeAction("skill1", true, false, true);
			} else if (getID() == 16) {
				changeAction("skill1", false, false, true);
			} else if (getID() == 19 || getID() == 27) {
				changeAction("walk2", false, false, true);
			} else if (getID() == 46 || getID() == 41 || getID() == 42 || getID() == 43) {
				changeAction("atk", false, false, true);
			} else {
				changeAction("skill1", false, false, true);
			}
			atkCount = 0;
			atkinterval = System.currentTimeMillis();
			isfire = false;
			return;
		case 10:

			isfire = false;
			if (getID() == 19 || getID() == 27) {
				changeAction("walk2", false, false, true);
			} else {
				changeAction("skill2", false, false, true);
			}
			atkCount = 0;
			atkinterval = System.currentTimeMillis();
			return;
		case 14:
			switch (getID()) {
			case 5:
				changeAction("skill1", false, false, true);
				return;
			default:
				changeAction("up", false, false, true);
				return;
			}
		case 13:
			switch (getID()) {
			case 5:
				changeAction("skill2", false, false, true);
				return;
			default:
				changeAction("down", false, false, true);
				return;
			}
		// Knock-away death: scores and pays loot like state 4, then flies off on a random heading
		// handled by fly.
		case 11:
			flystart = System.currentTimeMillis();
			playdeadSound();
			GameFight.getInstance().spriteManager.addJJcScore(getScore());
			if (getID() == 10 && !mifengBianYong) {

			} else {
				if (getID() == 35 || getID() == 25 || GameFight.getInstance().game_type != 1
						|| (GameFight.getInstance().spriteManager.candrop && GameFight.getInstance().spriteManager
								.getAliveMon() <= 1)) {
					getDrop();
				}
			}
			if (elite_type == 4) {
				revangeElite();
			}
			if (getID() == 4 || getID() == 5) {
				changeAction("death1", false, false, true);
			} else if (getID() == 10) {
				if (!mifengBianYong) {
					changeAction("death1", false, false, true);
				} else {
					changeAction("death1", false, false, true);
				}
			} else {
				// Heading 15-30 or 135-165, each chosen with equal chance.
				int roll = Library2.throwDice(0, 1);

				if (roll == 0) {
					moveDegree = Library2.throwDice(15, 30);
				} else {
					moveDegree = Library2.throwDice(135, 165);
				}
				changeAction("death1", true, false, true);
				GameFight.getInstance().spriteManager.addGameEffect(62, null, getX(), getY() + getH() / 2,
						false, false, 0, 1);
			}
			return;
		case 12:
			isfire = false;
			// Ids 18/28 loop skill3 and record skillTime, so lolojiSkill3 can end the loop after 6
			// s.
			if (getID() == 18 || getID() == 28) {
				changeAction("skill3", true, false, true);
				skillTime = System.currentTimeMillis();
			} else {
				changeAction("skill3", false, false, true);
			}
			atkCount = 0;
			atkinterval = System.currentTimeMillis();
			return;
		case 15:
			if (getID() == 20) {
				changeAction("std2", true, false, false);
			} else if (getID() == 15 || getID() == 35 || getID() == 31) {
				atkTime = System.currentTimeMillis();
				changeAction("duck1", false, false, false);
			}
			return;
		case 18:
			switch (getID()) {
			case 34:
				changeAction("leave", false, false, true);
				break;
			default:
				break;
			}
			return;
		default:
			break;
		}

		changeAction(localname);
	}

	/**
	 * Parses the stage's drop expression: entries are split on "|", fields on "*", and fields 1
	 * and 2 are kept. For example, "a*5*2|b*7*1" gives [5,2] and [7,1]. Null, empty or "0" gives
	 * an empty list; an entry with fewer than three fields throws.
	 */
	public static ArrayList<int[]> getAllDropItemList(int StageId) {
		String dropExpression = FightData.getInstance().getAdventureData(StageId,
				GameNetData.isHardModel);
		if (dropExpression == null || dropExpression.equals("") || dropExpression.equals("0")) {
			return new ArrayList<int[]>();
		}

		String[] checkList = dropExpression.split("\\|");
		ArrayList<int[]> list = new ArrayList<int[]>();
		for (int i = 0, t = checkList.length; i < t; i++) {
			String[] temp = checkList[i].split("\\*");
			int[] k = new int[2];
			k[0] = Integer.parseInt(temp[1]);
			k[1] = Integer.parseInt(temp[2]);
			list.add(k);
		}
		return list;
	}

	/**
	 * The hard flag selects the hard-mode drop field. Any exception falls back to the result for
	 * "0".
	 */
	public static List<DropDto> getdropData(boolean hard,MonsterData data) {
		List<DropDto> list;
		try {
			if (hard) {
				list = AwardService.getInstance().dropsNoPacket(data.getDropItemHard());
			} else {
				list = AwardService.getInstance().dropsNoPacket(data.getDropItem());
			}
		} catch (Exception e1) {
			list = AwardService.getInstance().dropsNoPacket("0");

		}
		return list;
	}

	/**
	 * Pays loot on death through one of three paths: the holiday drop for id 35, the reward list
	 * in game type 5, and the stage drop table elsewhere.
	 */
	private void getDrop() {
		if (getID() == 35) {
			UI_PetMain.getPetState();
			String index = "HOLIDAY_MONSTERDROP1";

			String dropexp = Data_Load.readValueString("data/localData/tbl_constant", index, "v");

			List<DropDto> dropList = AwardService.getInstance().dropsNoPacket(dropexp);

			// Type 2 adds gold with a fly-out, type 1 adds gems, and other types go into
			// getDroplist only if no entry with the same type and id is already there.
			if (dropList.size() > 0) {
				for (int i = 0; i < dropList.size(); i++) {
					if (dropList.get(i).getType() == 2) { // 金币
						int num = dropList.get(i).getNum();
						GameFight.getInstance().spriteManager.addGoldDrop(num, this);
						GameFight.getInstance().addGold(num);
					} else if (dropList.get(i).getType() == 1) {
						int num = dropList.get(i).getNum();
						GameFight.getInstance().addGem(num);
					} else {
						if (GameFight.getInstance().game_type == 1) {
							boolean needadd = true;
							ArrayList<DropDto> list = GameFight.getInstance().getDroplist;
							for (int j = 0; j < list.size(); j++) {
								if (list.get(j).getType() == dropList.get(i).getType()
										&& list.get(j).getId() == dropList.get(i).getId()) {
									needadd = false;
								}

							}
							if (needadd) {
								addGetDropList(dropList.get(i));
							}
						} else {
							boolean needadd = true;
							ArrayList<DropDto> list = GameFight.getInstance().getDroplist;
							for (int j = 0; j < list.size(); j++) {
								if (list.get(j).getType() == dropList.get(i).getType()
										&& list.get(j).getId() == dropList.get(i).getId()) {
									needadd = false;
								}

							}
							if (needadd) {
								addGetDropList(dropList.get(i));
								GameFight.getInstance().flushItemshow();
							}
						}
					}
				}
				GameFight.getInstance().spriteManager.addItemDrop(null, this);
			}
		} else if (GameFight.getInstance().getGame_type() == 5) {
			String id = GameFight.getInstance().spriteManager.rewardDropList
					.get(rewardIndex);

			DropDto item = AwardService.getInstance().getDrop(id);
			if (item != null) {
				GameFight.getInstance().spriteManager.addreward(item, this);
			}
		} else {
			// Adventure type 6 counts each kill but pays loot only once spriteManager reports a
			// win.
			if (GameFight.getInstance().getAdventure_type() == 6) {
				GameFight.getInstance().spriteManager.addQiQiouNum(this);
				if (!GameFight.getInstance().spriteManager.isWin()) {
					return;
				}
			}
			// No loot in game type 2, or in game type 4 when the standby type is 1.
			if ((GameFight.getInstance().getGame_type() == 4 && UI_FightChallengeStandby.type == 1)
					|| GameFight.getInstance().getGame_type() == 2) {
				return;
			}

			if (getID() == 25) {
				// Gold is ziShuJinbi scaled by maoqianzengjia per mille: ziShuJinbi 10 with
				// maoqianzengjia 200 gives 10 * 1200 / 1000 = 12.
				float zhaocaigold = Vegetable.ziShuJinbi * (skillUnit.maoqianzengjia + 1000);
				GameFight.getInstance().spriteManager.addGoldDrop((int) (zhaocaigold / 1000), this);
				GameFight.getInstance().addGold((int) (zhaocaigold / 1000));
				// With a chance of maojianCD per mille, repaired vegetables of spriteType 89-92
				// have 1000 cut from cdTime. A positive maohuixue heals the defence through a
				// negative damage of maohuixue / 1000.
				if (skillUnit.maojianCD > 0
						&& Library2.throwDice(0, 999) < skillUnit.maojianCD) {
					for (int i = 0; i < GameDefence.repareList.size(); i++) {
						Vegetable tempVegetable = (Vegetable) GameDefence.repareList
								.get(i);
						if (tempVegetable.spriteType == 89
								|| tempVegetable.spriteType == 90
								|| tempVegetable.spriteType == 91
								|| tempVegetable.spriteType == 92) {
							tempVegetable.cdTime -= 1000;
						}

					}

				}
				if (skillUnit.maohuixue > 0) {
					GameFight.getInstance().gameDefence.damage(-skillUnit.maohuixue / 1000);
				}

			} else {
				List<DropDto> dropList = AwardService.getInstance().dropsNoPacket(
						GameFight.getInstance().dropData);
				if (dropList.size() > 0) {
					for (int i = 0; i < dropList.size(); i++) {
						if (dropList.get(i).getType() == 2) { // 金币
							int num = dropList.get(i).getNum();
							GameFight.getInstance().spriteManager.addGoldDrop(num, this);
							GameFight.getInstance().addGold(num);
						} else {
							if (GameFight.getInstance().game_type == 1) {
								boolean needadd = true;
								ArrayList<DropDto> list = GameFight.getInstance().getDroplist;
								for (int j = 0; j < list.size(); j++) {
									if (list.get(j).getType() == dropList.get(i).getType()
											&& list.get(j).getId() == dropList.get(i).getId()) {
										needadd = false;
									}

								}
								if (needadd) {
									addGetDropList(dropList.get(i));
								}
							} else {
								boolean needadd = true;
								ArrayList<DropDto> list = GameFight.getInstance().getDroplist;
								for (int j = 0; j < list.size(); j++) {
									if (list.get(j).getType() == dropList.get(i).getType()
											&& list.get(j).getId() == dropList.get(i).getId()) {
										needadd = false;
									}

								}
								if (needadd) {
									addGetDropList(dropList.get(i));
									GameFight.getInstance().flushItemshow();
								}
							}
						}
					}
					GameFight.getInstance().spriteManager.addItemDrop(null, this);
				}
				// During teaching steps 27/28 on normal stage 3, the drop list is replaced by four
				// fixed items.
				if (GameFight.getInstance().game_type == 1 && !GameNetData.isHardModel && GameNetData.getInstance().getStageId()==3) {
					if (teachData.haveTCH(27) || teachData.haveTCH(28)) {

						DropDto teachdrop1 = new DropDto(7, 4, 1);
						DropDto teachdrop2 = new DropDto(9, 4, 1);
						DropDto teachdrop3 = new DropDto(11, 4, 1);
						DropDto teachdrop4 = new DropDto(26, 4, 1);
						GameFight.getInstance().getDroplist.clear();
						ArrayList<DropDto> getDroplist = GameFight.getInstance().getDroplist;
						addGetDropList(teachdrop1);
						addGetDropList(teachdrop2);
						addGetDropList(teachdrop3);
						addGetDropList(teachdrop4);
					}
					GameFight.getInstance().spriteManager.addItemDrop(null, this);
				}
			}
		}
	}

	/**
	 * Base score plus per-level score times level: base 10, up 2, level 3 gives 16.
	 */
	private int getScore() {
		int dum = ((MonsterData) data).baseScore;
		int du = getLevel();
		int dus = ((MonsterData) data).upScore * du;
		return dus + dum;

	}

	/**
	 * Merges counts into an existing entry with the same id and type, otherwise appends.
	 */
	private void addGetDropList(DropDto dropDto) {
		ArrayList<DropDto> list = GameFight.getInstance().getDroplist;
		for (int j = 0; j < list.size(); j++) {
			if (list.get(j).getId() == dropDto.getId()
					&& list.get(j).getType() == dropDto.getType()) {
				list.get(j).setNum(list.get(j).getNum() + dropDto.getNum());
				return;
			}

		}
		GameFight.getInstance().getDroplist.add(dropDto);
	}

	@Override
	public void update(float time) {
		if (teachData.isNowTeach()) {
			return;
		}
		bianhuilai(time);
		MonsterAction(time);
		super.update(time);
		if (!effectList.isEmpty()) {
			int i;
			for (i = 0; i < effectList.size(); i++) {
				effectList.get(i).x = x;
				effectList.get(i).y = y;
				effectList.get(i).updataEffect(time);
			}
			// Finished effects, with state 2, are removed back to front so the remaining indexes
			// stay valid.
			for (i = effectList.size() - 1; i >= 0; i--) {
				if (effectList.get(i).state == 2) {
					effectList.remove(i);
				}
			}
		}
		// In adventure type 3 the night overlay shows while the shadow state is 0 and the monster
		// is at or above nightline.
		if (GameFight.getInstance().getAdventure_type() == 3) {
			if (GameFight.getInstance().shadow.state == 0) {
				showNight = true;
			} else {
				showNight = false;
			}
			if (getY() < GameFight.getInstance().shadow.nightline) {
				showNight = false;
			}
		}
		// Elites spread auras; non-elites apply the aura they received.
		if (elite_type == 0) {
			beEliteUpdate();
		} else {
			eliteUpdate();

		}
		if (elite_halo != null) {
			elite_halo.update(time);
		}
		// In run modes, touching the war car ends a living monster. Id 52 dies in place with no
		// damage; id 44 and others deal 10% of jidiHP_max, for example 50 of 500, and fly off; id
		// 45 flies off without damage.
		if (GameFight.runMode(GameFight.getInstance().adventure_type)) {
			if (getState() != 0 && getState() != 11 && getState() != 4) {
				if (isCollision(GameFight.getInstance().gameDefence.warCar)) {
					if (getID() == 52) {
						System.out.println(getState());
						setState(4);
					} else if (getID() == 44) {
						GameFight.getInstance().gameDefence
								.damage((int) (GameDefence.jidiHP_max * 0.1F));
						setState(11);
					} else if(getID() == 45){
						setState(11);
						
					}else {
						System.out.println(getState());
						GameFight.getInstance().gameDefence
								.damage((int) (GameDefence.jidiHP_max * 0.1F));
						setState(11);
					}

				}
			}
		}
	}

	/**
	 * Only orange elites act. Every non-elite monster within 150 gets the orange aura, and every
	 * other non-elite has its aura cleared.
	 */
	private void eliteUpdate() {
		switch (elite_type) {
		case ELITE_ORANGE:
			for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList()
					.size(); i++) {
				Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
				if (mon.elite_type == ELITE_NONE) {
					if (Library2.sqrtValue((int) mon.x, (int) mon.y, (int) x, (int) y) < 150) {
						mon.beElite_type = ELITE_ORANGE;
					} else {
						mon.beElite_type = ELITE_NONE;
					}
				}
			}
			break;
		}

	}

	/**
	 * No aura clears the bonus and the halo. An orange aura gives a tenth of base attack plus
	 * atkUpValue (attack 50 and atkUpValue 10 give 6) and halo 94. The other auras only show halo
	 * 95.
	 */
	private void beEliteUpdate() {
		switch (beElite_type) {
		case ELITE_NONE:
			elite_attack = 0;
			if (elite_halo != null) {
				elite_halo = null;
			}
			break;

		case ELITE_ORANGE:
			elite_attack = (((MonsterData) getData()).getAttack(getLevel()) + atkUpValue) / 10;
			if (elite_halo == null) {
				elite_halo = ParticleUtil.getParticleFromPool(Effect.getParticle(94));
				elite_halo.start();
			}
			break;
		case ELITE_GREEN:
		case ELITE_BLUE:
		case ELITE_YELLOW:
			if (elite_halo == null) {
				elite_halo = ParticleUtil.getParticleFromPool(Effect.getParticle(95));
				elite_halo.start();
			}
			break;
		}

	}

	/**
	 * Called when a yellow elite dies. Each non-elite within 150 gets the yellow aura, and each
	 * such match also sets this monster's size to 1.5, its elite_attack to half of base plus
	 * atkUpValue, and adds half of max hp to its own hp.
	 */
	public void revangeElite() {
		for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
			Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
			if (mon.elite_type == ELITE_NONE) {
				if (Library2.sqrtValue((int) mon.x, (int) mon.y, (int) x, (int) y) < 150) {
					mon.beElite_type = ELITE_YELLOW;
					size = 1.5f;
					elite_attack = (((MonsterData) getData()).getAttack(getLevel()) + atkUpValue) / 2;
					setHp(getHp() + getHpMax() / 2);
				}
			}
		}
	}

	/**
	 * Drives one frame of the state machine: the slow drift, status effects, the hurt wait, the
	 * state handler, then ActionLogic.
	 */
	private void MonsterAction(float time) {

		if (speedDownValue2 > 0) {
			// Drift applies only below jidiH plus half the screen height and is clamped at jidiH.
			if (getY() < GameDefence.jidiH + GameConfig.SH / 2) {
				setMoveDegree(270);
				y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
				if (getY() < GameDefence.jidiH) {
					y = GameDefence.jidiH;
				}
			}
		}
		unNormalupdate();
		// When the hurt clip ends, re-entering the current state restores its animation. Until
		// then nothing else runs, except in the death, fly and leave states and the id 34 spawn.
		if (isdemanage && getHp() > 0) {
			if (spine.isComplete() && getState() != 4 && getState() != 11
					&& getState() != 18 && !(getID() == 34 && getState() == 5)) {
				setState(getState());
				isdemanage = false;
			}
			if (getState() != 4 && getState() != 11 && getState() != 18
					&& !(getID() == 34 && getState() == 5)) {
				return;
			}
		}
		// Statuses 2 and 4 skip all handlers and AI for the frame.
		if (!haveDebuff(2) && !haveDebuff(4)) {
			switch (getState()) {
			case 1:
				standAciton(time);
				break;
			case 2:
				MoveAction(time);
				break;

			case 4:
				if (spine.isComplete()) {
					if (getID() == 10 && !mifengBianYong) {
						reTurntoYong();
					} else {
						setState(0);
					}
				}
				break;
			case 5:
				// 生成怪物
				atkTime = System.currentTimeMillis();
				moveTime = System.currentTimeMillis();
				// Spawn routing: tuolamao ids 4/26 attack first in game type 3 and use a skill
				// first otherwise. Id 20 and data ids 24006/24005 stand, 18/28 attack, 34/44/45
				// wait for the spawn clip, and the rest walk.
				if ((getID() == 4 || getID() == 26)
						&& GameFight.getInstance().getGame_type() == 3) {
					setState(8);
				} else if ((getID() == 4 || getID() == 26)) {
					setState(9);
				} else if (getID() == 20 || getMonId() == 24006 || getMonId() == 24005) {
					setState(1);
				} else if (getID() == 18 || getID() == 28) {
					setState(8);
				} else if (getID() == 34 || getID() == 44||getID() == 45) {
					if (spine.isComplete()) {
						setState(1);
					}
				} else {
					setState(2);
				}
				// After teaching in game type 1, a monster seen for the first time opens its
				// introduction card. Otherwise, in danJi, the listed boss ids open a boss dialog
				// unless the boss warning is showing.
				if (GameFight.getInstance().game_type == 1
						&& teachData.isTeachEnd()) {

					if (GameNetData.isNewMon(getID()) && hasIntroduce()) {
						GameNetData.addNewMonList(getID());
						AudioUtil.PlaySound(AudioDef.Sound_U_infocard_ogg);
						GameManager.forbidModule(new UI_introduce(getID()));

					} else if (GameConfig.danJi
							&& !teachData.isNowTeach()
							&& (getID() == 4 || getID() == 26 || getID() == 17 || getID() == 29
									|| getID() == 18 || getID() == 28 || getID() == 19
									|| getID() == 27 || getID() == 48 || getID() == 49
									|| getID() == 50 || getID() == 51 || getID() == 47)
							&& !UI_BossWarning.isShow) 
					{
						GameManager.forbidModule(new UI_BossDialog(getID()));
					}
				}

				// Id 43 gets its shield once, on spawn.
				if (getID() == 43 && hudun == null) {
					hudun = GameFight.getInstance().spriteManager.addEffect(this, 109, 0, 1);
				}
				break;
			case 8:
				AttckAction(null, time);
				break;
			case 9:
				skillAction(time);
				break;
			case 10:
				skill2Action(time);
				break;
			case 11:
				fly(time);
				break;
			case 12:
				skill3Action(time);
				break;
			case 13:
				switch (getID()) {
				case 5:
					if (isComplete()) {
						houziAppear = false;
						setState(1);
						atkTime = System.currentTimeMillis();
					}
					break;
				default:
					if (isComplete()) {
						setState(2);
						moveTime = System.currentTimeMillis();
					}
					break;
				}
				break;
			case 14:
				switch (getID()) {
				case 5:
					if (isComplete()) {

						houziAppear = true;
						setState(8);
						moveTime = System.currentTimeMillis();
					}
					break;
				default:
					if (isComplete()) {
						setState(1);
						moveTime = System.currentTimeMillis();
					}
					break;
				}
				break;
			case 15:// duck
				// Duck loop: duck1, then looping std2, then duck2 every cd, then std2 again. The
				// loop ends when the block the monster hides behind is no longer in blockList.
				if (getID() == 15 || getID() == 35 || getID() == 31) {
					if (name.equals("duck1")) {
						if (isComplete()) {
							name = "std2";
							changeAction(name, true, false, false);
							atkTime = System.currentTimeMillis();
						}
					} else if (name.equals("std2")) {

						if (atkTime()) {
							name = "duck2";
							changeAction(name, false, false, false);
						}

					} else if (name.equals("duck2")) {
						if (isComplete()) {
							name = "std2";
							changeAction(name, true, false, false);
							atkTime = System.currentTimeMillis();
						}
					}
					boolean hide = false;
					for (int i = 0; i < GameFight.getInstance().spriteManager.blockList.size(); i++) {
						if (hideBlock.equals(GameFight.getInstance().spriteManager.blockList
								.get(i))) {
							hide = true;
						}
					}

					if (!hide) {
						hideBlock = null;
						setState(1);
					}
					break;
				}
				break;
			// Id 34 is removed once its leave clip completes.
			case 18:
				if (spine.getCurrentActionName().equals("leave") && spine.isComplete()) {
					setState(0);
				}
				break;
			}
			ActionLogic(time);
		}
	}

	/**
	 * On stage 1, rounds 0-2 block the touch while teaching step 10, 11 or 12 is still present.
	 */
	private boolean canTouchIntroduce() {
		boolean canTouch = true;
		if (GameNetData.getInstance().getStageId() == 1
				&& GameFight.getInstance().bg.round == 0) // 如果是第一关且第一波刷怪
		{
			if (teachData.haveTCH(10)) {
				canTouch = false;
			}
		} else if (GameNetData.getInstance().getStageId() == 1
				&& GameFight.getInstance().bg.round == 1) {
			if (teachData.haveTCH(11)) {
				canTouch = false;
			}
		} else if (GameNetData.getInstance().getStageId() == 1
				&& GameFight.getInstance().bg.round == 2) {
			if (teachData.haveTCH(12)) {
				canTouch = false;
			}
		}

		return canTouch;
	}

	/**
	 * Moves 1600 scaled pixels per second along moveDegree. At each side edge it bounces, up to 5
	 * times, and clears the hit list so monsters can be hit again on the new leg.
	 */
	private void fly(float time) {
		float speed = 1600 * GameConfig.f_zoom;
		x += Library2.getAngleX(getMoveDegree(), speed * time);
		y += Library2.getAngleY(getMoveDegree(), speed * time);
		// 碰到屏幕左右边缘时反弹，最多5次
		if (isflyfantan < 5
				&& (x <= SpriteLibrary.GetW(getID(), spine, size) / 2 + 0 || x >= GameConfig.SW
						- SpriteLibrary.GetW(getID(), spine, size) / 2)) {
			GameFight.GameSpritefantan(this, true);
			flyatkedMonList.clear();
			isflyfantan++;
		}
	}

	/**
	 * skill3 dispatch by sprite id; 19/27 use a different routine in danJi.
	 */
	private void skill3Action(float time) {
		switch (getID()) {
		case 12:
			woolfLSkill3(time);
			break;
		case 17:
			zhaodanmiaoSkill3(time);
			break;
		case 29:
			zhaodanmiaoSkill3(time);
			break;

		case 18:
			lolojiSkill3(time);
			break;
		case 28:
			lolojiSkill3(time);
			break;
		case 19:
		case 27:
			if (GameConfig.danJi) {
				piziSKill3danji(time);
			} else {
				piziSkill3(time);
			}

			break;
		}
	}

	/**
	 * Past 40% of the clip, fires type-12 bullets at random headings 240-300, one per 500 ms,
	 * until moveCount reaches 3. ActionLogic resets moveCount when it picks this skill. It walks
	 * once the clip ends after firing.
	 */
	private void piziSKill3danji(float time) {
		if (spine.getPercentage() > 0.4f) {
			if (!isfire) {
				if (System.currentTimeMillis() - moveTime >= 500) {
					bullet blt = new bullet(12, getX(), getY() + getH() / 4, this,
							240 + Library2.throwDice(0, 60));
					GameFight.getInstance().addbullet(blt);
					moveTime = System.currentTimeMillis();
					moveCount++;
				}
				if (moveCount >= 3) {
					isfire = true;

				}

			}
			if (isComplete() && isfire) {
				setState(2);
			}
		}
	}

	/**
	 * Shows effect 50 once, then on completion gives this monster status 8 for 20000 ms with value
	 * 20% of attack (attack 100 gives 20).
	 */
	private void piziSkill3(float time) {
		if (spine.getPercentage() > 0.4f && !isfire) {
			Effect effect = new Effect();
			effect.initEffect(50, getX(), getY() - getH() / 2, 0, 1);
			addEffect(effect);
			isfire = true;

		}
		if (isComplete()) {
			addunormal(8, 20000, (int) (((MonsterData) data).getAttack(getLevel()) * 0.2f),
					20000);
			setState(2);
		}
	}

	/**
	 * For 6 s from skillTime the monster sweeps sideways at double speed. Every 1000 ms it plays
	 * skill4, fires a type-11 bullet down when that clip ends, and resumes looping skill3.
	 */
	private void lolojiSkill3(float time) {
		if (System.currentTimeMillis() - skillTime < 6000) {
			if (System.currentTimeMillis() - atkinterval > 1000
					&& !name.equals("skill4")) {
				atkinterval = System.currentTimeMillis();
				changeAction("skill4", false, false, true);
			}
			if (name.equals("skill4")) {
				if (isComplete()) {
					bullet blt = new bullet(11, getX(), getY() - getH() / 2, this, 270);
					GameFight.getInstance().addbullet(blt);
					changeAction("skill3", true, false, false);
					atkinterval = System.currentTimeMillis();
				}
			}
			moveLR(time, getMoveSpeed() * 2);
		} else {
			setState(2);
		}
	}

	/**
	 * One type-10 bullet past 80%. Id 29 with zhadanagain set repeats the skill once, clearing the
	 * flag.
	 */
	private void zhaodanmiaoSkill3(float time) {
		if (spine.getPercentage() > 0.8f) {
			if (!isfire) {
				bullet blt = new bullet(10, getX(), getY() - getH() / 4, this, 270);
				GameFight.getInstance().addbullet(blt);
				isfire = true;
			}
			if (isComplete()) {
				if (zhadanagain && getID() == 29) {
					atkTime = System.currentTimeMillis();
					zhadanagain = false;
					setState(12);
				} else {
					setState(2);
				}
			}
		}
	}

	private void woolfLSkill3(float time) {
		if (spine.getPercentage() > 0.7f) {
			if (!isfire) {
				bullet blt = new bullet(5, getX(), getY() + getH() / 4, this, 270);
				GameFight.getInstance().addbullet(blt);
				isfire = true;
			}
			if (isComplete()) {
				setState(2);
			}
		}
	}

	private void skill2Action(float time) {
		switch (getID()) {
		case 12:
			woolfLSkill2(time);
			break;
		case 17:
			zhadanmiaoSkill2(time);
			break;
		case 29:
			zhadanmiaoSkill2(time);
			break;
		case 18:
			lolojiSkill2(time);
			break;
		case 28:
			lolojiSkill2(time);
			break;
		case 19:
		case 27:
			piziSkill2(time);
			break;
		}

	}

	/**
	 * Step sequence keyed by clip name. walk2 ends by moving halfway to jidiH (startY 800 and
	 * jidiH 200 give 500). walk3 lands on jidiH before firing and back at startY after. skill2
	 * hits twice and applies a defence debuff, then the cycle repeats and returns to walking.
	 */
	private void piziSkill2(float time) {
		if (name.equals("walk2")) {
			if (isComplete()) {
				y = startY - ((startY - GameDefence.jidiH) / 2);
				changeAction("walk3", false, false, true);
			}
		} else if (name.equals("walk3")) {
			if (isComplete()) {
				if (!isfire) {
					y = GameDefence.jidiH;
				} else {
					y = startY;
				}
				changeAction("walk4", false, false, true);
			}
		} else if (name.equals("walk4")) {
			if (isComplete()) {
				if (!isfire) {
					changeAction("skill2", false, false, true);
				} else {
					setState(2);
				}
			}
		} else if (name.equals("skill2")) {
			if (spine.getPercentage() > 0.4f && !isfire) {
				isfire = true;
			}
			if (atkCount < 2 && isfire) {
				if (System.currentTimeMillis() - atkinterval > 250) {
					atkinterval = System.currentTimeMillis();
					attack();
					if (getID() == 27) {
						piziXixue();
					}
					atkCount++;
				}
			} else if (isComplete()) {
				changeAction("walk2");
				addDefenceDeBuff(((MonsterData) data).getAttack(getLevel()) / 10);
			}
		}
	}

	/**
	 * Heals 10% of max hp and caps at the hpMax field; hpMax 1000 heals 100.
	 */
	private void piziXixue() {
		hp += (int) (getHpMax() * 0.1f);
		if (hp > hpMax) {
			hp = hpMax;
		}
		Effect effect = new Effect();
		effect.initEffect(116, getX(), getY(), 0, 1);
		addEffect(effect);
	}

	/**
	 * The value given is a tenth of attack, added to the defence through addDefenceBuf.
	 */
	private void addDefenceDeBuff(int i) {
		GameFight.getInstance().gameDefence.addDefenceBuf(i);

	}

	/**
	 * On completion spawns five of data id 15001 across 2w, starting 2w/3 left of centre; w 60
	 * gives x - 40 with 24 px spacing.
	 */
	private void lolojiSkill2(float time) {
		if (spine.getPercentage() > 0.5f && !isfire) {
			Effect effect = new Effect();
			effect.initEffect(50, getX(), getY() - getH() / 2, 0, 1);
			addEffect(effect);
			isfire = true;
		}
		if (isComplete()) {
			int num = 5;
			float start_x = getX() - getW() * 2 / 3;
			float start_y = getY() - getH() / 2;
			float block = getW() * 2 / num;
			for (int i = 0; i < num; i++) {
				GameFight.getInstance().spriteManager.addMonster(15001, i * block + start_x, start_y);
			}
			setState(2);
			atkTime = System.currentTimeMillis();
		}
	}

	/**
	 * Past 40%, three type-9 bullets 300 ms apart at x - w, x and x + w. Id 29 repeats once when
	 * zhadanagain is set.
	 */
	private void zhadanmiaoSkill2(float time) {
		if (spine.getPercentage() > 0.4f) {
			isfire = true;
		}
		if (isfire) {
			if (atkCount < 3) {
				if (System.currentTimeMillis() - atkinterval > 300) {
					int degree = 270;
					bullet blt = new bullet(9, getX() - getW() + getW() * atkCount, getY()
							- getH() / 2, this, degree);
					atkCount++;
					blt.jiaodu = blt.getMoveDegree() + 90;
					atkinterval = System.currentTimeMillis();
					GameFight.getInstance().addbullet(blt);
				}
			} else {
				if (isComplete()) {
					if (zhadanagain && getID() == 29) {
						atkTime = System.currentTimeMillis();
						zhadanagain = false;
						setState(10);
					} else {
						setState(2);
						atkTime = System.currentTimeMillis();
					}
				}
			}
		}
	}

	/**
	 * Shows effect 48 and, when the clip ends, sets isBati. isBati makes setBedemange skip hurt
	 * reactions until ActionLogic clears it 5000 ms after BatiTime.
	 */
	private void woolfLSkill2(float time) {
		if (spine.getPercentage() > 0.2) {
			if (!isfire) {
				Effect effect = new Effect();
				effect.initEffect(48, getX(), getY(), 0, 1);
				addEffect(effect);
				isfire = true;
			}
			if (isComplete()) {
				isBati = true;
				BatiTime = System.currentTimeMillis();
			}
		}

	}

	/**
	 * First death of id 10: instead of dying it takes the second-form spine, full hp and a fresh
	 * cooldown. standAciton then starts its skill after 10000 ms, and skillAction calls
	 * returnToMifeng when that clip ends.
	 */
	private void reTurntoYong() {
		mifengBianYong = true;
		spine = new SpineUtil();
		spine.init(SpineDef.spine_MOB_MifengC_json, "std");
		setHp(getHpMax());
		atkTime = System.currentTimeMillis();
		setState(1);
	}

	/**
	 * Back to the first spine with full hp.
	 */
	private void returnToMifeng() {
		mifengBianYong = false;
		spine = new SpineUtil();
		spine.init(SpineDef.spine_MOB_MifengB_json, "std");
		spine.setAction("std", true, null);
		setHp(getHpMax());
		setState(1);
		atkTime = System.currentTimeMillis();

	}

	/**
	 * Idle behaviour for ids whose stand state is more than a pause.
	 */
	private void standAciton(float time) {
		if (stop) {
			return;
		}
		switch (getID()) {
		case 4:
		case 26:
			// DanJi tuolamao: near the defence it alternates skill and attack every 5 s through
			// isreleasSkill. Otherwise it walks again after 10 s, and each descent shrinks
			// movedistance: startY 900 and jidiH 300 give 400 after the first.
			if (GameConfig.danJi) {
				if (getY() < GameDefence.jidiH + getH() / 2) {
					if (System.currentTimeMillis() - moveTime > 5000) {

						if (isreleasSkill) {
							setState(9);
							isreleasSkill = false;
						} else {
							isreleasSkill = true;
							setState(8);
						}

					}
				} else {
					if (System.currentTimeMillis() - moveTime > 10000) {
						setState(2);
						moveCount++;
						movedistance = (3 - moveCount) * Math.abs(startY - GameDefence.jidiH) / 3;
					}
				}
			} else {
				// Networked: after each cd, near the defence a roll of 50 or less uses the skill,
				// otherwise it attacks; far away the skill threshold is 20, otherwise it walks.
				// Game type 3 rules out the skill.
				if (getY() < GameDefence.jidiH + getH() / 2) {
					if (System.currentTimeMillis() - atkTime > ((MonsterData) data).getCd()) {
						if (Library2.throwDice(0, 100) <= 50 && GameFight.getInstance().getGame_type() != 3) {
							setState(9);
						} else {
							setState(8);
						}
					}
				} else {
					if (System.currentTimeMillis() - atkTime > ((MonsterData) data).getCd()) {
						if (Library2.throwDice(0, 100) <= 20 && GameFight.getInstance().getGame_type() != 3) {
							setState(9);
						} else {
							setState(2);
						}
					}
				}
			}
			break;

		case 10:
			if (System.currentTimeMillis() - atkTime > 10000) {
				setState(9);
			}
			break;

		case 15:
		case 35:
		case 31:
			if (atkTime()) {
				setState(2);
			}
			break;

		case 6:
			if (System.currentTimeMillis() - moveTime > 4000) {
				setState(13);
				AudioUtil.PlaySound(AudioDef.Sound_M_catS4_ogg);
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void skillAction(float time) {
		switch (getID()) {
		case 2:
			chelunmiao(time);
			return;
		case 4:
		case 26:
			tuolamaoskill(time);
			break;
		case 7:
		case 8:
			maochongSkill(time);
			return;
		case 10:
			if (mifengBianYong) {
				if (isComplete()) {
					returnToMifeng();
				}
				return;
			}
			break;
		case 11:
		case 12:
			xiaoyelangSkill(time);
			return;
		case 13:
			foolJiSkill(time);
			return;
		case 14:
			xiaoMuJiSkill(time);
			return;
		case 16:
			buluozhuskill(time);
			break;
		case 17:
		case 29:
			// Summons four monsters 750 ms apart while fewer than 10 exist, alternating left and
			// right of centre by 3w/4. The level is added as an offset; level 3 turns 2001 into
			// 2003.
			if (skillIndex == 1) {
				if (spine.getPercentage() > 0.75f) {
					isfire = true;
				}
				if (isfire) {
					if (atkCount < 4) {
						if (System.currentTimeMillis() - atkinterval > 750 && GameFight.getInstance().spriteManager.monsterList.size() < 10) {
							int[] ids = { 2001, 5001, 5001, 2001 };
							float sx = GameConfig.SW / 2.0f + (atkCount % 2 == 0 ? -1 : 1)
									* getW() / 4.0f * 3.0f;
							float sy = GameConfig.SH / 4.0f * 3.0f;
							GameFight.getInstance().spriteManager.addMonster(ids[atkCount]
									+ (getLevel()>0?getLevel()-1:0), sx, sy);
							atkinterval = System.currentTimeMillis();
							atkCount++;
						}
					} else {
						if (isComplete()) {
							setState(2);
							atkTime = System.currentTimeMillis();
							cdTime2 = System.currentTimeMillis();
							isfire = false;
							skillIndex = 0;
						}
					}
				}
			} else {
				zhadanMiaoSkill(time);
			}
			break;
		case 18:
		case 28:
			if (GameConfig.danJi) {
				lolojiSkill(time);
			} else {
				xiaoMuJiSkill(time);
			}
			return;
		case 19:
		case 27:
			if (GameConfig.danJi) {
				if (skillIndex == 1) {
					if (spine.getPercentage() > 0.75f) {
						isfire = true;
					}
					if (isfire) {
						if (atkCount < 2) {
							if (System.currentTimeMillis() - atkinterval > 250 && GameFight.getInstance().spriteManager.monsterList.size() < 10) {
								int[] ids = { 13001, 13001 };
								float sx = GameConfig.SW / 2.0f + (atkCount % 2 == 0 ? -1 : 1)
										* getW() / 4.0f * 3.0f;
								float sy = GameConfig.SH / 4.0f * 3.0f;
								GameFight.getInstance().spriteManager.addMonster(ids[atkCount]
										+ (getLevel()>0?getLevel()-1:0), sx, sy);
								atkinterval = System.currentTimeMillis();
								atkCount++;
							}
						} else {
							if (isComplete()) {
								setState(2);
								atkTime = System.currentTimeMillis();
								cdTime2 = System.currentTimeMillis();
								isfire = false;
								skillIndex = 0;
							}
						}
					}
				} else {
					piziSkillDanji(time);
				}
			} else {
				piziSkill(time);
			}
			return;
		case 41:
			atkZhaDanMiao2();
			break;
		case 42:
		case 43:
			atkZhaDanMiao();
			return;
		case 46:
			zhadanMiaoSkill(time);
			break;
		case 47:
			// Odd skillIndex summons six monsters; atkCount is incremented before indexing, so
			// ids[1..6] are used. Even values throw one type-18 bullet and set isDaXueQiu, which
			// blocks normal attacks in ActionLogic.
			if (skillIndex % 2 == 1) {
				if (spine.getPercentage() > 0.5f) {
					isfire = true;
				}
				if (isfire) {
					if (atkCount < 6) {
						if (System.currentTimeMillis() - atkinterval > 250 && GameFight.getInstance().spriteManager.monsterList.size() < 10) {
							atkCount++;
							int[] ids = { 7001, 8001, 9001, 10001, 12001, 13001,
									19001, 23001 };
							float sx = GameConfig.SW / 2.0f + (atkCount % 2 == 0 ? -1 : 1)
									* getW() / 4.0f * 3.0f;
							float sy = GameConfig.SH / 4.0f * 3.0f;
							GameFight.getInstance().spriteManager.addMonster(ids[atkCount]
									+ (getLevel()>0?getLevel()-1:0), sx, sy);
							atkinterval = System.currentTimeMillis();
							
						}
					} else {
						if (isComplete()) {
							setState(2);
							atkTime = System.currentTimeMillis();
							cdTime2 = System.currentTimeMillis();
							isfire = false;
						}
					}
				}
			} else {
				if (spine.getPercentage() > 0.7f && !isfire) {
					bullet blt = new bullet(18, getX(), getY() - getH() / 4, this, 270);
					GameFight.getInstance().addbullet(blt);
					isfire = true;
					isDaXueQiu = true;
				}
				if (isComplete()) {
					cdTime2 = System.currentTimeMillis();
					atkTime = System.currentTimeMillis();
					setState(2);
					isfire = false;
				}
			}
			return;
		case 48:
		case 49:
			// Summons when skillIndex is 3, 9, 15 and so on, since (skillIndex - 3) % 6 is 0;
			// otherwise it drops effect 112 owned by this monster. Id 49 summons 6, others 4, from
			// ids[1..max].
			if ((skillIndex != 3) && (skillIndex - 3) % 6 != 0) {
				if (spine.getPercentage() > 0.7f && !isfire) {
					Effect huabao = GameFight.getInstance().spriteManager.addGameEffect(112,
							null, getX(), getY() - MathUtils.random(50, 100)
									* GameConfig.f_zoomy, 0, 1);
					huabao.belongMonster = this;
					isfire = true;
				}
				if (isComplete()) {
					cdTime2 = System.currentTimeMillis();
					atkTime = System.currentTimeMillis();
					setState(2);
					isfire = false;
				}
			} else {
				if (spine.getPercentage() > 0.5f) {
					isfire = true;
				}
				if (isfire) {
					int max = 4;
					if (getID() == 49) {
						max = 6;
					}
					if (atkCount < max) {
						if (System.currentTimeMillis() - atkinterval > 250 && GameFight.getInstance().spriteManager.monsterList.size() < 10) {
							atkCount++;
							int[] ids = { 7001, 8001, 9001, 10001, 7001, 8001, 9001,
									10001 };
							float sx = GameConfig.SW / 2.0f + (atkCount % 2 == 0 ? -1 : 1)
									* getW() / 4.0f * 3.0f;
							float sy = GameConfig.SH / 4.0f * 3.0f;
							GameFight.getInstance().spriteManager.addMonster(ids[atkCount]
									+ (getLevel()>0?getLevel()-1:0), sx, sy);
							atkinterval = System.currentTimeMillis();
						}
					} else {
						if (isComplete()) {
							setState(2);
							cdTime2 = System.currentTimeMillis();
							atkTime = System.currentTimeMillis();
							isfire = false;
						}
					}
				}
			}
			return;
		case 50:
		case 51:
			// skillIndex % 3 picks one of three skills. 0 summons two random ids 50 ms apart at
			// random heights. 1 summons four of 46001, 1000 ms apart, near the top. 2 dashes left
			// at 18x speed to SW/6, then walks right at 2x, firing type-9 bullets at 299 every 700
			// ms until 5/6 of SW.
			if (skillIndex % 3 == 0) {
				if (spine.getPercentage() > 0.5f) {
					isfire = true;
				}
				if (isfire) {
					int max = 2;
					if (atkCount < max) {
						if (System.currentTimeMillis() - atkinterval > 50 && GameFight.getInstance().spriteManager.monsterList.size() < 10) {
							atkCount++;
							int[] ids = { 41001, 42001, 43001 };
							float sx = GameConfig.SW / 2.0f + (atkCount % 2 == 0 ? -1 : 1)
									* getW() / 4.0f * 3.0f;
							float sy = MathUtils.random(GameConfig.SH / 2.0f,
									GameConfig.SH / 4.0f * 3.0f);
							GameFight.getInstance().spriteManager.addMonster(ids[MathUtils
									.random(0, 2)]
									+ (getLevel()>0?getLevel()-1:0), sx, sy);
							atkinterval = System.currentTimeMillis();
						}
					} else {
						if (isComplete()) {
							setState(2);
							cdTime2 = System.currentTimeMillis();
							atkTime = System.currentTimeMillis();
							isfire = false;
						}
					}
				}
			} else if (skillIndex % 3 == 1) {
				if (spine.getPercentage() > 0.5f) {
					isfire = true;
				}
				if (isfire) {
					int max = 4;
					if (atkCount < max) {
						if (System.currentTimeMillis() - atkinterval > 1000 && GameFight.getInstance().spriteManager.monsterList.size() < 10) {
							atkCount++;
							int id = 46001;
							float sx = GameConfig.SW / 2.0f + (atkCount % 2 == 0 ? -1 : 1)
									* getW() / 4.0f * 3.0f;
							float sy = GameConfig.SH / 8.0f * 7.0f;
							GameFight.getInstance().spriteManager.addMonster(id
									+ (getLevel()>0?getLevel()-1:0), sx, sy);
							atkinterval = System.currentTimeMillis();
						}
					} else {
						if (isComplete()) {
							setState(2);
							cdTime2 = System.currentTimeMillis();
							atkTime = System.currentTimeMillis();
							isfire = false;
						}
					}
				}
			} else {
				if (moveLR == -1) {
					setMoveDegree(180);
					x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * 18 * time);
					if (x < GameConfig.SW / 6.0f) {
						moveLR = 0;
					}
				} else {
					setMoveDegree(0);
					x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * 2 * time);
					if (System.currentTimeMillis() - atkinterval > 700) {
						int degree = 299;
						bullet blt = new bullet(9, getX(), getY() - getH() / 2, this,
								degree);
						blt.jiaodu = blt.getMoveDegree() + 90;
						GameFight.getInstance().addbullet(blt);
						atkinterval = System.currentTimeMillis();
					}
					if (x > GameConfig.SW / 6.0f * 5.0f) {
						moveLR = -1;
						setState(2);
						cdTime2 = System.currentTimeMillis();
						atkTime = System.currentTimeMillis();
					}
				}

			}
			return;
		default:
			break;
		}
		if (isComplete()) {
			setState(2);
		}
	}

	/**
	 * Two type-13 bullets at headings 210 and 330.
	 */
	private void lolojiSkill(float time) {
		if (spine.getPercentage() > 0.7f && !isfire) {
			bullet blt = new bullet(13, getX(), getY() + getH() / 4, this, 270 - 60);
			GameFight.getInstance().addbullet(blt);
			blt = new bullet(13, getX(), getY() + getH() / 4, this, 270 + 60);
			GameFight.getInstance().addbullet(blt);
			isfire = true;
		}

		if (isComplete()) {
			setState(2);
		}
	}

	/**
	 * A fan of five type-5 bullets at headings 240 to 300 in steps of 15.
	 */
	private void piziSkillDanji(float time) {
		if (spine.getPercentage() > 0.7f) {
			if (!isfire) {
				for (int i = 0; i < 5; i++) {
					bullet blt = new bullet(5, getX(), getY() + getH() / 4, this, 240 + i
							* 15);
					GameFight.getInstance().addbullet(blt);
				}
				isfire = true;
			}
			if (isComplete()) {
				setState(2);
			}
		}
	}

	/**
	 * Same walk2, walk3, walk4 sequence as piziSkill2, but the attack clip is skill4, with effect
	 * 56 and three hits.
	 */
	private void piziSkill(float time) {
		if (name.equals("walk2")) {
			if (isComplete()) {
				y = startY - ((startY - GameDefence.jidiH) / 2);
				changeAction("walk3", false, false, true);
			}
		} else if (name.equals("walk3")) {
			if (isComplete()) {
				if (!isfire) {
					y = GameDefence.jidiH;
				} else {
					y = startY;
				}
				changeAction("walk4", false, false, true);
			}
		} else if (name.equals("walk4")) {
			if (isComplete()) {
				if (!isfire) {
					changeAction("skill4", false, false, true);
				} else {
					setState(2);
				}
			}
		} else if (name.equals("skill4")) {
			if (spine.getPercentage() > 0.8f && !isfire) {
				Effect zhuazi = new Effect();
				zhuazi.initEffect(56, getX(), getY(), 0, 1);
				addEffect(zhuazi);
				isfire = true;
			}
			if (atkCount < 3 && isfire) {
				if (System.currentTimeMillis() - atkinterval > 250) {
					atkinterval = System.currentTimeMillis();
					attack();
					atkCount++;
				}
			} else if (isComplete()) {
				changeAction("walk2");
			}
		}
	}

	/**
	 * Past half of the clip, six type-8 bullets 250 ms apart. Headings and x cycle by atkCount %
	 * 3: atkCount 4 gives 1, so heading 270 from the centre.
	 */
	private void zhadanMiaoSkill(float time) {
		if (spine.getPercentage() > 0.5f) {
			isfire = true;
		}
		if (isfire) {
			if (atkCount < 6) {
				if (System.currentTimeMillis() - atkinterval > 250) {
					int dueDegree = 60;
					int degree = (int) (270 - dueDegree + (atkCount % 3) * dueDegree);
					bullet blt = new bullet(8, getX() - getW() / 2 + getW() / 2
							* (atkCount % 3), getY() - getH() / 2, this, degree);
					atkCount++;
					blt.jiaodu = blt.getMoveDegree() + 90;
					atkinterval = System.currentTimeMillis();
					GameFight.getInstance().addbullet(blt);
				}
			} else {
				if (isComplete()) {
					if (zhadanagain && getID() == 29) {
						atkTime = System.currentTimeMillis();
						zhadanagain = false;
						setState(9);
					} else {
						setState(2);
						atkTime = System.currentTimeMillis();
					}

				}
			}
		}
	}

	/**
	 * Removes only the first effect of the given kind.
	 */
	public void removeEffect(int type) {
		for (int k = 0; k < effectList.size(); k++) {
			if (effectList.get(k).kind == type) {
				effectList.remove(k);
				break;
			}
		}
	}

	/**
	 * Past half of the clip, charges down at 15x speed behind effect 52. defenceCount 100 blocks
	 * damage and hurt reactions until completion clears both.
	 */
	private void buluozhuskill(float time) {

		if (spine.getPercentage() > 0.5f) {

			moveDown(time, getMoveSpeed() * 15);
			if (!isfire) {
				Effect effect = new Effect();
				effect.initEffect(52, getX(), getY(), 0, 1);
				addEffect(effect);
				isfire = true;
				defenceCount = 100;
			}
			if (isComplete()) {
				setState(2);
				removeEffect(52);
				defenceCount = 0;
			}
		}
	}

	private void xiaoMuJiSkill(float time) {
		if (spine.getPercentage() > 0.7f && !isfire) {
			bullet blt = new bullet(6, getX(), getY() + getH() / 4, this, 270);
			GameFight.getInstance().addbullet(blt);
			isfire = true;

		}
		if (isComplete()) {
			setState(2);
		}
	}

	/**
	 * On completion every monster in the list, this one included, gets status 7 for 5000 ms with
	 * value 15.
	 */
	private void foolJiSkill(float time) {
		if (spine.getPercentage() > 0.5f && !isfire) {
			Effect effect = new Effect();
			effect.initEffect(50, getX(), getY() - getH() / 2, 0, 1);
			addEffect(effect);
			isfire = true;
		}
		if (isComplete() && isfire) {
			setState(2);
			for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList()
					.size(); i++) {

				Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
				mon.addunormal(7, 5000L, 15, 5000L);
			}
		}
	}

	/**
	 * Hits start at 10% of the clip, seven hits 250 ms apart; the claw effect appears once past
	 * 20%. It stands when done.
	 */
	private void xiaoyelangSkill(float time) {
		if (spine.getPercentage() > 0.1f) {
			if (!isfire) {
				if (spine.getPercentage() > 0.2f) {
					Effect zhuazi = new Effect();
					zhuazi.initEffect(47, getX(), getY(), 0, 1);
					addEffect(zhuazi);
					isfire = true;
				}
			}
			if (atkCount < 7) {
				if (System.currentTimeMillis() - atkinterval > 250) {
					atkinterval = System.currentTimeMillis();
					attack();
					atkCount++;
				}
			} else {
				if (isComplete()) {
					setState(1);

				}
			}
		}
	}

	/**
	 * Restores both armor layers after the skill.
	 */
	private void chelunmiao(float time) {
		if (isComplete()) {
			atkTime = System.currentTimeMillis();
			defenceCount = CANDEFENCECOUNT;
			setState(2);
		}
	}

	/**
	 * At 80% of the clip, summons helpers once. In danJi, id 4 summons two of 1001 plus the level
	 * offset (level 2 gives 1002) and id 26 picks from four ids; networked play summons three
	 * random ones with no level offset.
	 */
	private void tuolamaoskill(float time) {
		if (!isfire && spine.getPercentage() >= 0.8f) {
			isfire = true;
			if (GameConfig.danJi) {
				float startX = getX();
				float startY = getY() + getH() / 2;
				Log.debug("getlevel = " + getLevel());
				if (getID() == 4) {
					int i = 1001 + (getLevel()>0?getLevel()-1:0);
					GameFight.getInstance().spriteManager.addMonster(i, startX - getW(), startY);
					i = 1001 + (getLevel()>0?getLevel()-1:0);
					GameFight.getInstance().spriteManager
							.addMonster(i, getW() + startX, startY);
				} else if (getID() == 26) {
					int[] ids = { 1001, 2001, 3001, 5001 };
					int i = ids[MathUtils.random(0, ids.length - 1)]+(getLevel()>0?getLevel()-1:0);
					GameFight.getInstance().spriteManager.addMonster(i, startX
										- getW(), startY);
					i = ids[MathUtils.random(0, ids.length - 1)]+(getLevel()>0?getLevel()-1:0);
					GameFight.getInstance().spriteManager.addMonster(i, getW() + startX,
							startY); // 召唤
				}
			} else {
				int num = 3;
				float sx = getX() - getW() * 2 / 3;
				float sy = getY() - getH() / 2;
				float dis = getW() * 2 / num;
				for (int i = 0; i < num; i++) {
					switch (Library2.throwDice(0, 3)) {
					case 0:
						GameFight.getInstance().spriteManager.addMonster(1001, dis * i
								+ sx, sy);
						break;
					case 1:
						GameFight.getInstance().spriteManager.addMonster(2001, dis * i
								+ sx, sy);
						break;
					case 2:
						GameFight.getInstance().spriteManager.addMonster(3001, dis * i
								+ sx, sy);
						break;
					case 3:
						GameFight.getInstance().spriteManager.addMonster(5001, dis * i
								+ sx, sy);
						break;
					}
				}
			}
			AudioUtil.PlaySound(AudioDef.Sound_M_tractorS4_ogg);
		}
		if (isComplete()) {
			if (GameConfig.danJi) {
				setState(1);
			} else {
				setState(2);
			}
			moveTime = System.currentTimeMillis();
			atkTime = System.currentTimeMillis();
			AudioUtil.PlaySound(AudioDef.Sound_M_tractorS2_ogg);
		}
	}

	/**
	 * The state-9 charge: id 8 zigzags at 8x speed, id 7 drops straight down.
	 */
	private void maochongSkill(float time) {
		if (getID() == 8) {
			moveZdown(time, getMoveSpeed() * 8);
		} else {
			moveDown(time, getMoveSpeed() * 8);
		}
	}

	/**
	 * The AI that picks the next state. It waits out death, fly, removal and attack states, and
	 * stop.
	 */
	private void ActionLogic(float time) {
		if (getState() == 4 || getState() == 11 || getState() == 0 || getState() == 8 || stop) {
			return;
		}
		switch (getID()) {
		case 1:
			if (!(getY() > GameDefence.jidiH)) {
				if (atkTime()) {
					setState(8);
					atkTime = System.currentTimeMillis();
				} else if (getState() != 1) {
					setState(1);
				}
			} else {
				if (getState() != 2) {
					setState(2);
				}
			}
			break;
		// Id 2 attacks while armored; unarmored, it stands and uses its skill to regain armor.
		case 2:
			chelunMiaoAi();
			break;
		case 3:
		case 9:
			if (atkTime()) {
				setState(8);
			} else if (getState() != 2) {
				setState(2);
			}
			break;
		case 5:
			daodanhouAI();
			break;
		case 6:
			if (!(getY() > GameDefence.jidiH)) {
				if (atkTime()) {
					setState(8);
				} else if (getState() == 8) {
					if (isComplete()) {
						setState(1);
						atkTime = System.currentTimeMillis();
					}
				}
			}
			break;
		case 7:
		case 8:
			maochongAI();
			break;
		case 10:
			if (mifengBianYong) {
			} else {
				if (atkTime()) {
					setState(8);
				} else if (getState() != 2) {
					setState(2);
				}
			}
			break;
		case 11:
			if (getY() > GameDefence.jidiH) {
				if (getState() != 2) {
					setState(2);
				}
			} else if (getState() != 9 && getState() != 8) {
				if (atkTime()) {
					if (Library2.throwDice(0, 100) > 50) {
						setState(9);
					} else {
						setState(8);
					}
					atkTime = System.currentTimeMillis();
				} else if (getState() != 1) {
					setState(1);
				}
			}
			break;

		// Id 12 away from the defence chooses skill2 or skill3, with skill2 excluded during
		// isBati. Near the defence it chooses skill or attack.
		case 12:
			if (getY() > GameDefence.jidiH) {
				if (atkTime()) {
					if (Library2.throwDice(0, 100) > 50 && !isBati) {
						setState(10);
					} else {
						setState(12);
					}
				} else if (getState() != 10 && getState() != 12 && getState() != 2) {
					setState(2);
				}
			} else if (getState() != 9) {
				if (atkTime()) {
					if (Library2.throwDice(0, 100) > 50) {
						setState(9);
					} else {
						setState(8);
					}
					atkTime = System.currentTimeMillis();
				} else if (getState() != 1) {
					setState(1);
				}
			}
			if (System.currentTimeMillis() - BatiTime > 5000) {
				isBati = false;
			}
			break;
		case 13:
			if (getY() > GameDefence.jidiH) {
				if (getState() != 9) {
					if (atkTime()) {
						int rand = Library2.throwDice(0, 100);
						// Any roll above 0 enters the skill.
						if (rand > 0) {
							setState(9);
						}
					} else if (getState() != 2) {
						setState(2);
					}
				}
			} else {
				if (atkTime()) {
					if (Library2.throwDice(0, 100) > 50) {
						setState(9);
					} else {
						setState(8);
					}
				} else if (getState() != 1) {
					setState(1);
				}
			}
			break;
		case 14:
			if (getState() != 9) {
				if (atkTime()) {
					if (Library2.throwDice(0, 100) > 50) {
						setState(9);
					} else {
						setState(8);
					}
				} else if (getState() != 2) {
					setState(2);
				}
			}
			break;
		case 16:
			if (getY() > GameDefence.jidiH) {
				if (atkTime()) {
					setState(9);
				} else if (getState() != 9 && getState() != 2) {
					setState(2);
				}
			} else {
				removeEffect(52);
				defenceCount = 0;
				if (atkTime()) {
					setState(8);
					atkTime = System.currentTimeMillis();
				} else if (getState() != 1) {
					setState(1);
				}
			}
			break;
		// On cooldown, a roll above 90 gives skill3, above 80 skill2, above 50 skill, otherwise
		// attack; id 29 then repeats the skill once. Every 25 s id 29 forces its summon with
		// skillIndex 1.
		case 17:
		case 29:
			if (getState() != 9 && getState() != 10 && getState() != 12) {
				if (atkTime()) {
					int rank = Library2.throwDice(0, 100);
					if (rank > 90) {
						setState(12);
						if (getID() == 29) {
							zhadanagain = true;
						}
					} else if (rank > 80) {
						setState(10);
						if (getID() == 29) {
							zhadanagain = true;
						}
					} else if (rank > 50) {
						setState(9);
						if (getID() == 29) {
							zhadanagain = true;
						}
					} else {
						setState(8);
					}
				} else if (getState() != 2) {
					setState(2);
				}
				if (getID() == 29 && System.currentTimeMillis() - cdTime2 > 25000) {
					skillIndex = 1;
					setState(9);
					cdTime2 = System.currentTimeMillis();
				}
			}
			break;
		// isreleasSkill is set after a full attack, so a skill follows each attack, split in
		// thirds between states 9, 10 and 12.
		case 18:
		case 28:
			if (getState() != 9 && getState() != 10 && getState() != 12 && getState() != 8) {
				if (atkTime()) {
					if (isreleasSkill) {
						int rank = Library2.throwDice(0, 100);
						if (rank > 67) {
							setState(9);
						} else if (rank > 34) {
							setState(10);
						} else {
							setState(12);
						}
						isreleasSkill = false;
					} else {
						setState(8);
					}
				} else if (getState() != 2) {
					setState(2);
				}
			}
			break;
		// DanJi gives five turns of skill or skill3, then one skill2 that resets the count; id 27
		// also summons every 15 s. Networked play rolls skill3 above 70, skill2 above 40, skill
		// otherwise.
		case 19:
		case 27:
			if (getState() != 9 && getState() != 10 && getState() != 12) {
				if (GameConfig.danJi) {
					if (atkTime()) {
						if (piziskillcount < 5) {
							if (Library2.throwDice(0, 100) > 50) {
								setState(9);
							} else {
								setState(12);
								moveTime = System.currentTimeMillis();
								moveCount = 0;
							}
							piziskillcount++;
							Log.debug("piziskillcount = " + piziskillcount);
						} else {
							setState(10);
							piziskillcount = 0;
						}
					} else if (getState() != 2) {
						setState(2);
					}

					if (getID() == 27 && System.currentTimeMillis() - cdTime2 > 15000){
						skillIndex = 1;
						setState(9);
						cdTime2 = System.currentTimeMillis();
					}
				} else {
					if (atkTime()) {
						int rank = Library2.throwDice(0, 100);
						if (rank > 70) {
							setState(12);
						} else if (rank > 40) {
							setState(10);
						} else {
							setState(9);
						}
					} else if (getState() != 2) {
						setState(2);
					}
				}
			}
			break;
		// Id 20 pops out of its duck state every cd.
		case 20:
			if (getState() == 15
					&& System.currentTimeMillis() - xiaohuatime > ((MonsterData) getData()).getCd()) {
				setState(1);
				xiaohuatime = System.currentTimeMillis();
			}
			break;
		// Toggles between stand and walk each cd. On touching any other monster not of id 21, it
		// spawns a copy of that monster's data id at its own spot and removes itself.
		case 21:
			if (atkTime()) {
				if (getState() == 2) {
					setState(1);
				} else if (getState() == 1) {
					setState(2);
				}
			}
			for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
				Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
				if (!mon.equals(this) && mon.getID() != 21 && isCollision(this, mon)) {
					GameFight.getInstance().spriteManager.addMonster(
							mon.getData().getId(), getX(), getY());
					setState(0);
					break;
				}
			}
			break;
		// Id 22 alternates a stand phase and a walk phase; each starts with a one-shot clip and
		// ends on the next cooldown.
		case 22:
			if (getState() == 1) {
				if (name.equals("skill1")) {
					if (isComplete()) {
						name = "std";
						changeAction(name, true, false, false);
						atkTime = System.currentTimeMillis();
					}
				} else if (name.equals("std")) {
					if (atkTime()) {
						setState(2);
					}
				}
			} else if (getState() == 2) {
				if (name.equals("skill2")) {
					if (isComplete()) {
						name = "walk";
						changeAction(name, true, false, false);
						atkTime = System.currentTimeMillis();
					}

				} else if (name.equals("walk")) {
					if (atkTime()) {
						setState(1);
					}
				}
			}
			break;

		case 41:
		case 42:
		case 43:
			if (getState() == 2) {
				if (atkTime()) {
					setState(9);
					atkTime = System.currentTimeMillis();
				}
				// The broken shield of id 43 comes back 5 s after it broke.
				if (getID() == 43 && hudun != null && hudun.showState == 1
						&& System.currentTimeMillis() - cdTime2 > 5000) {
					hudun.showState = 0;
					hudun.damageCount = 0;
				}
			}
			// Once hit by something other than a flower bullet, and on the first charge or at
			// least 6 s after the last, id 42 dashes at 18x speed to a random x in the far
			// quarter. moveLR is reset each frame and set again only while maxX is still ahead.
			if (getID() == 42) {
				if (moveLR == -1 && havebeenAtk
						&& (atkVegetable == null || !atkVegetable.isFlowerBullit)) {
					long dt = System.currentTimeMillis() - cdTime2;
					if (skillIndex == 0 || dt > 6000) {
						skillIndex++;
						cdTime2 = System.currentTimeMillis();
						addchongSmokeEffect();// 被打了才开始冲
						if (x > GameConfig.SW / 2) {
							moveLR = 0; // 左走
							maxX = MathUtils.random(20 * GameConfig.f_zoom,
									GameConfig.SW / 4f);
						} else {
							moveLR = 1; // 右走
							maxX = MathUtils.random(GameConfig.SW * 3F / 4,
									GameConfig.SW - 20 * GameConfig.f_zoom);
						}
						startX = x;
						havebeenAtk = false;
					}
				}
				if (moveLR == 0) {
					moveLR = -1;
					if (getX() > maxX) {
						setMoveDegree(180);
						x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * 18 * time);
						moveLR = 0;

					}
				} else if (moveLR == 1) {
					moveLR = -1;
					if (getX() < maxX) {
						setMoveDegree(0);
						x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * 18 * time);
						moveLR = 1;
					}
				}
			}
			break;

		case 46:
			if (getState() == 2) {
				if (atkTime()) {
					setState(9);
					atkTime = System.currentTimeMillis();
				} 
			}
			break;
		case 50:
		case 51:
			if (getState() == 2) {
				if (atkTime()) {
					setState(8);
					atkTime = System.currentTimeMillis();
				}
				if (System.currentTimeMillis() - cdTime2 > 10000) {
					skillIndex++;
					setState(9);
					cdTime2 = System.currentTimeMillis();
				}
			}
			break;
		case 48:
		case 49:
			if (getState() == 2) {
				if (atkTime()) {
					setState(8);
					atkTime = System.currentTimeMillis();
				}

				if (System.currentTimeMillis() - cdTime2 > 5000) {
					skillIndex++;
					setState(9);
					cdTime2 = System.currentTimeMillis();
				}
			}
			break;
		case 47:
			if (getState() == 2) {
				if (atkTime() && !isDaXueQiu) {
					setState(8);
					atkTime = System.currentTimeMillis();
				}

				if (System.currentTimeMillis() - cdTime2 > 10000) {
					skillIndex++;
					setState(9);
					cdTime2 = System.currentTimeMillis();
				}
			}
			break;

		}

	}

	/**
	 * Without armor, id 2 uses its skill on each cooldown and otherwise stands; with armor, it
	 * attacks once at the defence.
	 */
	private void chelunMiaoAi() {
		if (defenceCount == 0) {
			if (atkTime()) {
				setState(9);
			} else if (getState() != 9 && getState() != 1) {
				setState(1);
			}
		} else {
			if (!(getY() > GameDefence.jidiH)) {
				if (atkTime()) {
					setState(8);
					atkTime = System.currentTimeMillis();
				} else if (getState() != 1) {
					setState(1);
				}
			}
		}
	}

	/**
	 * Only acts when standing. Visible: below 50 attack, below 75 go down through state 13, else
	 * walk, which hides. Hidden: below 50 reappear through state 14, else walk.
	 */
	private void daodanhouAI() {
		switch (state) {
		case 1:
			if (atkTime()) {

				int rand = Library2.throwDice(0, 100);
				if (houziAppear) {
					if (rand < 50) {
						setState(8);
					}  
					else if (rand < 75) {
						setState(13);
					} else {
						setState(2);
					}

				} else {
					if (rand < 50) {
						setState(14);
					} else {
						setState(2);
					}
				}
			}
			break;
		}
	}

	/**
	 * Consumes the cooldown: a true result resets atkTime, so a second call in the same frame
	 * returns false.
	 */
	public boolean atkTime() {
		if (System.currentTimeMillis() - atkTime > ((MonsterData) getData()).getCd()) {
			atkTime = System.currentTimeMillis();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Attacks at the defence. Otherwise it charges once hit, where a flower bullet blocks the
	 * charge only for ids 7 and 8; unhit, it walks.
	 */
	private void maochongAI() {
		if (isReachDefence()) {
			if (getState() != 8) {
				setState(8);
			}
		} else {
			if (havebeenAtk && (atkVegetable == null || !atkVegetable.isFlowerBullit
					|| getID() != 8 && getID() != 7)) {
				if (getState() != 9) {
					setState(9);
				}
				addchongSmokeEffect();
			} else if (getState() != 2) {
				setState(2);
			}
		}
	}

	public boolean isReachDefence() {
		return getY() < GameDefence.jidiH;
	}

	/**
	 * Updates all statuses, removes finished ones back to front, and zeroes starttime on each
	 * remaining one once the monster is dying.
	 */
	private void unNormalupdate() {
		if (!unnormalList.isEmpty()) {
			int i;

			for (i = 0; i < unnormalList.size(); i++) {
				unnormalList.get(i).update(this);
			}
			for (i = unnormalList.size() - 1; i >= 0; i--) {
				if (unnormalList.get(i).isEnd()) {
					unnormalList.remove(i);
				}
			}
			if (state == 4 || state == 11) {
				for (i = 0; i < unnormalList.size(); i++) {
					unnormalList.get(i).starttime = 0;
				}
			}
		}

	}

	@Override
	public float getMoveSpeed() {
		float speed = 0;
		speed = elite_move + ((MonsterData) getData()).getMoveSpeed()
				+ (speedUpValue > 0 ? ((MonsterData) getData()).getMoveSpeed() / 3 : 0)
				- speedDownValue;
		if (speed < 0) {
			speed = 0;
		}
		float s1 = ((MonsterData) getData()).getMoveSpeed() * (float)speedDownValue2 / 1000;
		return speed - s1;
	}

	/**
	 * Same formula but built on the inherited moveSpeed field rather than the data speed.
	 */
	public float getJInbituMoveSpeed() {
		float speed = 0;
		speed = elite_move + moveSpeed
				+ (speedUpValue > 0 ? ((MonsterData) getData()).getMoveSpeed() / 3 : 0)
				- speedDownValue;
		if (speed < 0) {
			speed = 0;
		}
		float s1 = moveSpeed * speedDownValue2 / 1000f;
		return speed - s1;
	}

	/**
	 * Starts a hurt reaction. Nothing happens when dead, flying off or under isBati. Attack and
	 * skill states only mark havebeenAtk and play no clip.
	 */
	public void setBedemange(boolean ignoreHurt) {
		if (getState() == 4 || getState() == 11 || isBati) {
			return;
		}
		havebeenAtk = true;
		if (getState() != 8 && getState() != 10 && getState() != 9 && getState() != 12) {
			isdemanage = true;
			String localAction = "hurt";
			if (getID() == 2) {
				// Id 2 plays hurt1, hurt2 or hurt3 by armor and loses a layer. Losing the last
				// layer restarts the cooldown, so chelunMiaoAi waits a full cd before its skill.
				switch (defenceCount) {
				case 0:
					changeAction("hurt" + String.valueOf(3), false, false, false);
					break;
				case 1:
					changeAction("hurt" + String.valueOf(2), false, false, false);
					break;
				case 2:
					changeAction("hurt" + String.valueOf(1), false, false, false);
					break;
				}
				if (defenceCount > 0) {
					defenceCount--;
					if (defenceCount == 0) {
						atkTime = System.currentTimeMillis();
					}
				}
			} else {
				// Armored id 16, tuolamao ids 4/26 and a closed id 34 take no hurt reaction.
				if (getID() == 16) {
					if (defenceCount > 0) {
						isdemanage = false;
						return;
					}
				} else if (getID() == 20) {
					if (getState() == 8) {
						isdemanage = false;
						return;
					}
				} else if (getID() == 4 || getID() == 26) {
					isdemanage = false;
					return;
				} else if (getID() == 34 && !BossTuzi.open) {
					isdemanage = false;
					return;
				}
				if (ignoreHurt) {
					isdemanage = false;
				} else {
					if (getID() == 47) {
						localAction = "hurt1";
					}
					changeAction(localAction, false, false, false);
				}
			}
		}
	}

	public void demanage(float damage, boolean isburn, int beAtkType, int Crital,
			boolean ignoreHurting) {
		demanage(null, damage, isburn, beAtkType, Crital, ignoreHurting);
	}

	public void demanage(float damage, boolean isburn, int beAtkType, int Crital) {
		demanage(null, damage, isburn, beAtkType, Crital, false);
	}

	/**
	 * Damage pipeline. Burn multiplies by 2.5 and truncates (10 becomes 25). The vegetable's
	 * skills then add to it, and skill_6 sets 999999 on non-bosses. A crit, rolled against Crital
	 * plus each skill_4, doubles it before skill_13 bonuses are added.
	 */
	public void demanage(Vegetable vegetable, float damage, boolean isburn, int beAtkType,
			int Crital, boolean ignoreHurting) {
		if (getState() == 4 || getState() == 11 || getState() == 0) {
			return;
		}
		if (isburn) {
			damage = (int) (2.5f * damage);
		}
		if (vegetable != null) {
			if (renshenatkCount > 0) {
				int temp = 0;
				for (int i = 0; i < GameFight.getInstance().spriteManager.vegetableList.size(); i++) {
					Vegetable veg = GameFight.getInstance().spriteManager.vegetableList
							.get(i);
					if (veg.isbullet
							&& (veg.getID() == 61 || veg.getID() == 62 || veg.getID() == 63 || veg.getID() == 64)) {
						temp += 1;
					}
				}
				if (temp == 0) {
					renshenatkCount = 0;
				}
			}
			
			// Past 10 such hits, damage becomes a random value from 1 to 5.
			if (vegetable.getID() == 61 || vegetable.getID() == 62 || vegetable.getID() == 63
					|| vegetable.getID() == 64) {
				renshenatkCount++;
				if (renshenatkCount > 10) {
					damage = Library2.throwDice(1, 5);
				}

			}
			for (int i = 0; i < vegetable.skilllist.size(); i++) {
				damage += vegetable.skilllist.get(i).skill_1(damage);
				if (vegetable.skilllist.get(i).skill_6() && isBoss() == false) {
					damage = 999999;
				}
				int temptime = vegetable.skilllist.get(i).skill_7();
				if (temptime > 0) {
					GameFight.getInstance().spriteManager.addGameEffect(71,
							null, getX(), getY(), temptime, 1);
				}

				if (vegetable.skilllist.get(i).skill_42() > 0) {
					GameFight.getInstance().spriteManager.addGameEffect(
							73, null, getX(), getY(),
							vegetable.skilllist.get(i).skill_42() / 1000, 1);
				}
			}
			if (vegetable.getID() == 999 && skillUnit.huopaoweili > 0) {
				damage += skillUnit.huopaoweili * damage / 1000f;
			}
		}
		if (vegetable != null) {
			for (int i = 0; i < vegetable.skilllist.size(); i++) {
				Crital += vegetable.skilllist.get(i).skill_4(isburn, this);
			}
		}
		boolean isCrital = false;
		int rand = Library2.throwDice(0, 100);
		if (rand < Crital) {
			isCrital = true;
		}
		if (vegetable != null && vegetable.getAttType() != 2) {
			vegetable.playAtkEffect(isCrital);
			vegetable.playAtkSound();
		}
		if (isCrital) {
			damage *= 2F;
		}
		if (vegetable != null) {
			for (int i = 0; i < vegetable.skilllist.size(); i++) {
				float adddamage = vegetable.skilllist.get(i).skill_13(damage, isburn, this);
				damage += adddamage;
			}
		}

		// While the shield of id 43 is up, hits only count toward breaking it; the 6th hit breaks
		// it and starts the 5 s restore timer.
		if (getID() == 43 && hudun != null && hudun.showState == 0) {
			hudun.damageCount++;
			if (hudun.damageCount > 5) {
				cdTime2 = System.currentTimeMillis();
				hudun.showState = 1;
				hudun.damageCount = 0;
				GameFight.getInstance().spriteManager.addEffect(this, 110, 0, 1);
			}
			setBedemange(ignoreHurting);
		} else {
			// Armor, or a spriteType 4 monster in game type 3, takes no hp loss. Game types 3 and
			// 5 and adventure type 6 kill in one hit. Ids 52/44/45 lose 1 hp per hit.
			if (GameFight.getInstance().getGame_type() == 3
					&& this.getSpriteType() == 4
					|| defenceCount != 0) {

			} else if (GameFight.getInstance().getGame_type() == 3
					||GameFight.getInstance().getGame_type() == 5
					|| GameFight.getInstance().getAdventure_type() == 6) {
				damage = getHpMax();
				setHp(0);
			} else {
				if (getID() == 52||getID() == 44||getID() == 45) {
					damage = 1;
				}
				if (!GameNetData.testSkill)
					setHp((int) (getHp() - damage));
			}

			try {
				playbeAtkSound();
			} catch (Exception e) {
			}
			GameFight.getInstance().spriteManager.addEffect(this, beAtkType, 0, 1);
			// Ids 15/35/31 drop 1 to 20 gold per hit outside game type 5 and adventure type 6.
			if ((getID() == 15 || getID() == 35 || getID() == 31)&& GameFight.getInstance().getGame_type() != 5&& GameFight.getInstance().getAdventure_type() != 6) {
				int num = Library2.throwDice(1, 20);
				GameFight.getInstance().spriteManager.addGoldDrop(num, this);
				GameFight.getInstance().addGold(num);
			}

			// Damage numbers are shown only when not armored and below 999999, and never for ids
			// 52/44/45 or in game type 5 or adventure type 6.
			if (defenceCount == 0 && damage < 999999) {
				if (GameFight.getInstance().getGame_type() != 5
						&& GameFight.getInstance().getAdventure_type() != 6 && getID() != 52&&getID() != 44&&getID() != 45) {
					if (isCrital) {
						GameFight.getInstance().spriteManager.addGameEffect(
								69, null, getX(), getY(), 0, 1);
					}

					GameFight.getInstance().spriteManager.addGameEffect(
							isCrital ? 1 : 0,
							null, getX(), getY(), (int) damage, isCrital ? 1.5f : 1);
				}

			}
			setBedemange(ignoreHurting);
			atkVegetable = vegetable;
			// Boss-stage bosses in adventure type 2, id 47, or run modes finish the stage. The
			// listed ids die in place (state 4) and everyone else flies off (state 11); id 52 also
			// drops 40000 gold.
			if (getHp() <= 0 && getState() != 4 && getState() != 11) {
				BossTuzi.win(this);
				isdemanage = false;
				GameFight.getInstance().gameDefence.slingshot.addBurnCount();
				Library2.throwDice(0, 100);
				if ((GameFight.getInstance().getAdventure_type() == 2
						|| getID() == 47
						|| GameFight.runMode(GameFight.getInstance().getAdventure_type()))
						&& isBossStageBoss()) {
					GameFight.getInstance().bossKilled();
				}  else if (getID() == 52 || getID() == 34||getID() == 15
						|| getID() == 35 || getID() == 31 || getID() == 20
						|| getID() == 6 || getID() == 5 || getID() == 10||getID() == 4) {
					if(getID() == 52){
						int num = 40;
						GameFight.getInstance().spriteManager.addGoldDrop(40000, this);
						GameFight.getInstance().Fever_add_jinbi +=num ;
					}
					setState(4);
				} else {
					setState(11);
				}
				if (UI_FightPrepare.haveBoss(getID()) != -1) {
					GameFight.getInstance().spriteManager.addGameEffect(
							76, null, getX(), getY() + getH() / 2, 0, 1);
				}
				if (vegetable != null) {
					for (int i = 0; i < vegetable.skilllist.size(); i++) {
						vegetable.skilllist.get(i).skill_16();
						int temptime = vegetable.skilllist.get(i).skill_50();
						if (temptime > 0) {
							GameFight.getInstance().spriteManager.addGameEffect(
									71, null, getX(), getY(), temptime, 1);
						}

					}
				}
				// While fever is off and monsters are waiting in adventure types 1 or 7, a kill
				// has about a 2% chance (random 0..1000 below 20) to drop a stone and save the
				// count.
				if (GameFight.getInstance().feverStep == -1&& 
						(GameFight.getInstance().adventure_type == 7 ||
						 GameFight.getInstance().adventure_type == 1)&&
						GameFight.getInstance().spriteManager.hasWaitMonster()){
					if(MathUtils.random(1000)<20 && getID() != 23&&GameFight.getInstance().spriteManager.getAliveMon() > 1 ){
						GameNetData.feverCount++ ;
						GameFight.getInstance().spriteManager.addStoneDrop(this);
						GameNetData.getInstance().save();
					}
				}
			}
			// A 999999 hit removes the monster at once, overriding the death state chosen above.
			if (damage >= 999999) {
				setState(0);
				GameFight.getInstance().spriteManager.addGameEffect(15, null, getX(),
						getY(), 0, 1);
			}

		}
	}

	/**
	 * Silent while armored.
	 */
	private void playbeAtkSound() throws Exception {
		if (defenceCount <= 0) {
			switch (getID()) {
			case 1:
			case 2:
			case 3:
			case 17:
			case 29:
			case 35:
			case 6:
				AudioUtil.PlaySound(AudioDef.Sound_M_catS1_ogg);
				break;
			case 7:
			case 8:
				AudioUtil.PlaySound(AudioDef.Sound_M_insectS1_ogg);
				break;
			case 5:
				AudioUtil.PlaySound(AudioDef.Sound_M_monkeyS1_ogg);
				break;
			case 31:
				AudioUtil.PlaySound(AudioDef.Sound_balloon_ogg);
				break;
			case 16:
				AudioUtil.PlaySound(AudioDef.Sound_M_pigS1_ogg);
				break;
			case 15:
				AudioUtil.PlaySound(AudioDef.Sound_M_rabbitS1_ogg);
				break;
			case 11:
			case 12:
			case 19:
			case 27:
				AudioUtil.PlaySound(AudioDef.Sound_M_wolfS1_ogg);
				break;
			case 18:
			case 28:
			case 13:

				AudioUtil.PlaySound(AudioDef.Sound_M_chickenS1_ogg);
				break;
			case 4:
			case 26:
				AudioUtil.PlaySound(AudioDef.Sound_M_tractorS1_ogg);
			}
		}
	}

	/**
	 * Death sound by sprite id; ids not listed are silent.
	 */
	private void playdeadSound() {
		switch (getID()) {
		case 1:
		case 2:
		case 3:
		case 17:
		case 29:
		case 35:
		case 6:
			AudioUtil.PlaySound(AudioDef.Sound_M_catS3_ogg);
			break;
		case 7:
		case 8:
			AudioUtil.PlaySound(AudioDef.Sound_M_insectS3_ogg);
			break;
		case 5:
			AudioUtil.PlaySound(AudioDef.Sound_M_monkeyS3_ogg);
			break;
		case 31:
			AudioUtil.PlaySound(AudioDef.Sound_balloon_ogg);
			break;
		case 16:
			AudioUtil.PlaySound(AudioDef.Sound_M_pigS3_ogg);
			break;
		case 15:
			AudioUtil.PlaySound(AudioDef.Sound_M_rabbitS2_ogg);
			break;
		case 11:
		case 12:
		case 19:
		case 27:
			AudioUtil.PlaySound(AudioDef.Sound_M_wolfS3_ogg);
			break;
		case 18:
		case 28:
		case 13:

			AudioUtil.PlaySound(AudioDef.Sound_M_chickenS3_ogg);
			break;
		case 4:
		case 26:
			AudioUtil.PlaySound(AudioDef.Sound_M_tractorS5_ogg);
		}
	}

	/**
	 * Attack sound by sprite id; tuolamao has none here.
	 */
	private void playAtkSound() {
		switch (getID()) {
		case 1:
		case 2:
		case 3:
		case 17:
		case 29:
		case 35:
		case 6:
			AudioUtil.PlaySound(AudioDef.Sound_M_catS2_ogg);
			break;
		case 7:
		case 8:
			AudioUtil.PlaySound(AudioDef.Sound_M_insectS2_ogg);
			break;
		case 5:
			AudioUtil.PlaySound(AudioDef.Sound_M_monkeyS2_ogg);
			break;
		case 31:
			AudioUtil.PlaySound(AudioDef.Sound_balloon_ogg);
			break;
		case 16:
			AudioUtil.PlaySound(AudioDef.Sound_M_pigS2_ogg);
			break;
		case 15:
			AudioUtil.PlaySound(AudioDef.Sound_M_rabbitS2_ogg);
			break;
		case 11:
		case 12:
		case 19:
		case 27:
			AudioUtil.PlaySound(AudioDef.Sound_M_wolfS2_ogg);
			break;
		case 18:
		case 28:
		case 13:
			AudioUtil.PlaySound(AudioDef.Sound_M_chickenS2_ogg);
			break;
		}
	}

	/**
	 * A status with the same id is refreshed instead of added. The check uses the requested id, so
	 * a type 4 request while frozen becomes type 10 only when no type 4 entry exists.
	 */
	public void adddemangeIce(Vegetable veg, int unnormalType, long Remaintime, int value,
			long interval, int icevalue) {
		for (int i = 0; i < unnormalList.size(); i++) {
			if (unnormalList.get(i).id == unnormalType) {
				unnormalList.get(i).reset();
				return;
			}
		}
		if (unnormalType == 4 && frozen) {
			unnormalType = 10;
		}
		UNNormal unnor = new UNNormal(unnormalType);
		unnor.init(veg, this, Remaintime, value, interval, icevalue);
		unnormalList.add(unnor);
	}

	/**
	 * Same dedupe rule as adddemangeIce, with no source vegetable and no ice value.
	 */
	public void addunormal(int unnormalType, long Remaintime, int value, long interval) {
		// boss 免疫这些异常状态
		if (isBoss()) {
			switch (unnormalType) {
			case 1:
			case 2:
			case 4:
			case 5:
			case 9:
			case 10:
			case 11:
				return;
			}
		}

		for (int i = 0; i < unnormalList.size(); i++) {
			if (unnormalList.get(i).id == unnormalType) {
				unnormalList.get(i).reset();
				return;
			}
		}
		if (unnormalType == 4 && frozen) {
			unnormalType = 10;
		}
		UNNormal unnor = new UNNormal(unnormalType);
		unnor.init(null, this, Remaintime, value, interval, 0);
		unnormalList.add(unnor);
	}

	/**
	 * Takes its timing from the vegetable. Unlike the other adders, an existing type 4 is not
	 * refreshed.
	 */
	public void addunormal(Vegetable veg, int unnormalType) {
		if (isBoss()) {
			switch (unnormalType) {
			case 1:
			case 2:
			case 4:
			case 5:
			case 9:
			case 10:
			case 11:
				return;
			}
		}
		for (int i = 0; i < unnormalList.size(); i++) {
			if (unnormalList.get(i).id == unnormalType) {
				if (unnormalType != 4) {
					unnormalList.get(i).reset();
				}
				return;
			}
		}
		if (unnormalType == 4 && frozen) {
			unnormalType = 10;
		}
		UNNormal unnor = new UNNormal(unnormalType);
		unnor.init(veg, this);
		unnormalList.add(unnor);
	}

	public void addEffect(Effect effect) {
		effectList.add(effect);
	}

	@Override
	public int getMoveType() {
		// While transformed into 25, movement is random.
		if (monId == 25){
			return 3;
		}
		return ((MonsterData) data).getMoveType();
	}

	/**
	 * Position in the monster list, or -1 if absent; flyCollison stores it as the hit key.
	 */
	public int getIndex() {
		return GameFight.getInstance().spriteManager.getMonsterList().indexOf(this);
	}

	/**
	 * At most one smoke effect of kind 37 is attached at a time.
	 */
	public void addchongSmokeEffect() {
		for (int i = 0; i < effectList.size(); i++) {
			if (effectList.get(i).kind == 37) {
				return;
			}
		}
		Effect lmc = new Effect();
		lmc.initEffect(37, getX(), getY(), 0, 1);
		effectList.add(lmc);
	}

	/**
	 * A vegetable with id 57-60 in its attack state that overlaps the enlarged step rect becomes
	 * this monster's target, and the monster attacks it. Dead, flying, removed or already
	 * attacking monsters are ignored, as are the listed ids.
	 */
	public void Collison(Vegetable veg) {
		if (getState() == 0 || getState() == 4 || getState() == 11 || getState() == 8) {
			return;
		}
		if (veg.getState() == 4 || veg.getState() == 0) {
			return;
		}
		if (veg.getID() == 57 || veg.getID() == 58 || veg.getID() == 59 || veg.getID() == 60) {
			if (veg.getState() == 8) {
				if(isStepCollision(this, veg)){
					
					Log.debug("mon id = " + getMonId());
					if ((getID() == 10 && mifengBianYong) || getID() == 19 || getID() == 27
							||  getID() == 22 || getID() == 15
							|| getID() == 31|| getID() == 35) 
					{
						return;
					} 
					atkQingcai = true;
					beatkQingcai = veg;
					setState(8);
				}
				
			}

		}
	}

	/**
	 * If the other spine has an attack polygon, that polygon is tested against this body rect;
	 * otherwise the two rects are tested. A missing spine or rect gives false.
	 */
	public boolean isCollision(SpineUtil unit1Spine) {
		boolean result = false;
		if (unit1Spine == null) {
			return result;
		}
		Rectangle rect1 = unit1Spine.getCollisionRect();
		Rectangle rect2 = spine.getCollisionRect();
		Polygon p3 = unit1Spine.getAtkCollisonRect();
		if (rect1 == null || rect2 == null) {
			return result;
		} else {
			if (p3 != null) {
				float[] vs = { rect2.x, rect2.y, rect2.x + rect2.width, rect2.y,
						rect2.x + rect2.width, rect2.y + rect2.height, rect2.x,
						rect2.y + rect2.height };
				Polygon p2 = new Polygon(vs);
				if (Intersector.overlapConvexPolygons(p3, p2)) {
					result = true;
				}
			} else if (rect1.overlaps(rect2) || rect2.overlaps(rect1)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * The monster rect is widened by half and extended downward by half its height: (10, 20, 40,
	 * 60) becomes (10, -10, 60, 90).
	 */
	private boolean isStepCollision(Monster monster, Vegetable veg) {
		boolean result = false;
		Rectangle rect0 = monster.spine.getCollisionRect();
		Rectangle rect1 = new Rectangle(rect0.x, rect0.y-rect0.height / 2, rect0.width * 3 / 2,
				rect0.height * 3 / 2);
		Rectangle rect2 = veg.spine.getCollisionRect();
		if (rect1 == null || rect2 == null) {
			return result;
		} else {
			if (rect1.overlaps(rect2) || rect2.overlaps(rect1)) {
				return true;
			}
		}
		return result;
	}
	public boolean isStepCollision(Monster monster,Rectangle rect2) {
		boolean result = false;
		Rectangle rect0 = monster.spine.getCollisionRect();
		Rectangle rect1 = new Rectangle(rect0.x, rect0.y-rect0.height / 2, rect0.width * 3 / 2,
				rect0.height * 3 / 2);
		if (rect1 == null || rect2 == null) {
			return result;
		} else {
			if (rect1.overlaps(rect2) || rect2.overlaps(rect1)) {
				return true;
			}
		}
		return result;
	}

	public boolean haveDebuff(int DEBUFFID) {
		for (int i = 0; i < unnormalList.size(); i++) {
			if (unnormalList.get(i).id == DEBUFFID) {
				return true;
			}
		}
		return false;
	}

	/**
	 * While this monster flies, each other live monster it touches takes hp / 200 damage, at least
	 * 1, once per leg; hp 900 gives 4. Vegetable.canAtkMonster must allow the hit.
	 */
	public void flyCollison(Monster monster, float time) {
		if (monster.getState() == 0 || monster.getState() == 4 || monster.getState() == 11
				|| monster.getState() == 0) {
			return;
		}
		for (int i = 0; i < flyatkedMonList.size(); i++) {
			if (flyatkedMonList.get(i) == monster.getIndex()) {
				return;
			}
		}
		if (Vegetable.canAtkMonster(monster)) {
			if (isCollision(this, monster)) {
				int demage = monster.getHp() / 200;
				if (demage == 0) {
					demage = 1;
				}
				monster.demanage(demage, false, 31, 0);
				flyatkedMonList.add(new Integer(monster.getIndex()));
			}
		}

	}

	/**
	 * Makes this monster an elite at size 1.5. Orange, blue and yellow get 4x hp, green 8x. Orange
	 * adds a tenth of attack and blue doubles speed through elite_move. ELITE_NONE changes
	 * nothing.
	 */
	public void resetElite(int elite_type) {
		if (elite_type != Monster.ELITE_NONE) {
			this.elite_type = elite_type;
			size = 1.5f;
			int kind = 0;
			switch (elite_type) {
			case Monster.ELITE_ORANGE:
				elite_attack = (((MonsterData) getData()).getAttack(getLevel()) + atkUpValue) / 10;
				setHp(((MonsterData) data).getHp(getLevel()) * 4);
				hpMax = ((MonsterData) data).getHp(getLevel()) * 4;
				kind = 90;
				GameFight.getInstance().spriteManager.addGameEffect(104, null, getX(),
						getY(), 0, 1);
				break;
			case Monster.ELITE_BLUE:
				elite_move = ((MonsterData) getData()).getMoveSpeed();
				setHp(((MonsterData) data).getHp(getLevel()) * 4);
				hpMax = ((MonsterData) data).getHp(getLevel()) * 4;
				kind = 91;
				GameFight.getInstance().spriteManager.addGameEffect(105, null, getX(),
						getY(), 0, 1);
				break;
			case Monster.ELITE_GREEN:
				setHp(((MonsterData) data).getHp(getLevel()) * 8);
				hpMax = ((MonsterData) data).getHp(getLevel()) * 8;
				kind = 92;
				GameFight.getInstance().spriteManager.addGameEffect(106, null, getX(),
						getY(), 0, 1);
				break;
			case Monster.ELITE_YELLOW:
				kind = 93;
				setHp(((MonsterData) data).getHp(getLevel()) * 4);
				hpMax = ((MonsterData) data).getHp(getLevel()) * 4;
				GameFight.getInstance().spriteManager.addGameEffect(107, null, getX(),
						getY(), 0, 1);
				break;
			}

			elite_halo = ParticleUtil.getParticleFromPool(Effect.getParticle(kind));
			elite_halo.start();

		}
	}

	/**
	 * Base attack for the level plus buff plus elite or aura bonus.
	 */
	public int getAtk() {
		return ((MonsterData) getData()).getAttack(getLevel()) + atkUpValue
				+ elite_attack;
	}

	/**
	 * Bosses get a hp bar, edge margins in moveLR, some status immunities and no bianmao.
	 */
	public boolean isBoss() {
		switch (getID()) {
		case 49:
		case 48:
		case 50:
		case 51:
		case 47:
		case 32:
		case 33:
		case 17:
		case 29:
		case 18:
		case 19:
		case 28:
		case 27:
		case 4:
		case 26:
		case 34:
			return true;
		}
		return false;
	}
	/**
	 * The same ids as isBoss except 32, 33 and 34; killing one finishes the stage in demanage.
	 */
	public boolean isBossStageBoss() {
		switch (getID()) {
		case 49:
		case 48:
		case 50:
		case 51:
		case 47:
		case 17:
		case 29:
		case 18:
		case 19:
		case 28:
		case 27:
		case 4:
		case 26:
			return true;
		}
		return false;
	}
	
	/**
	 * Ids listed here get no introduction card on first sight.
	 */
	public boolean hasIntroduce(){
		switch (getID()) {
		case 23:
		case 25:
		case 52:
		case 34:
		case 33:
		case 32:
		case 31:
		case 44:
		case 45:
			return false;
		}
		return true;
	}

}
