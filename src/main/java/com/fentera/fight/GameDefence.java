/*
 * Runs the player's base during a fight. It keeps the static base HP (jidiHP, jidiHP_max), the
 * static list of waiting vegetables (repareList), the warCar Spine animation, either a Transfer or
 * two flower objects depending on adventure type, and a GameSlingshot that receives pan and touch
 * input. The expected order is: set gamefenceLv (resetDefence or resetTCHDefence), then
 * loadAssetManager, init, update and paint each frame, and release at the end. damage moves
 * defenceState, and update finishes the hurt and death animations, either returning to standing or
 * ending the fight. VegetableselcetIndex tracks which waiting vegetable feeds the slingshot, with
 * -1 meaning none is chosen.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.game.Effect;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.sprites.spriteUnit;
import com.fentera.ui.Card;
import com.fentera.ui.UI_Failure;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

import skill.skillUnit;

public class GameDefence {
	/**
	 * Static, so every GameDefence shares it; init and addteachVeg clear it before refilling, and
	 * the rest of the class casts its entries to Vegetable.
	 */
	public static ArrayList<spriteUnit> repareList = new ArrayList<spriteUnit>();
	/**
	 * Holds one of the STATE_* values below; written only through setState and read by update's
	 * state switch.
	 */
	public int defenceState;
	public static final int STATE_STAND = 0;
	public static final int STATE_WALK = 1;
	public static final int STATE_HURT = 2;
	public static final int STATE_DEAD = 3;
	/**
	 * Static base HP: damage lowers it and clamps it to jidiHP_max, and the base dies at zero or
	 * below.
	 */
	public static int jidiHP;
	public static int jidiHP_max;
	/**
	 * Vertical anchor for the healing effect in damage; init sets it to jidiH, raised by the
	 * transfer height in adventure type 4.
	 */
	public static int jidiY;
	public Transfer transfer;
	public static int yuanchengmianshang = 0;
	public static float wudi = 0;

	public static float ChengQiang_beiattack = 0;
	/**
	 * Either null or two entries; paint, update and release check for null before touching them.
	 */
	flower flower_2[];
	/**
	 * Index into repareList, or -1 when nothing is chosen so that getReloadVeg searches for a
	 * ready vegetable.
	 */
	public int VegetableselcetIndex;

	public SpineUtil warCar;

	public GameSlingshot slingshot;
	public static final int jidiH = (int) (260 * GameConfig.f_zoom);
	
	public static int siwangshijian = 0;
	public int gamefenceLv;

	/**
	 * Starting position for effect 75 when update creates it; drawCombo then moves that effect
	 * every frame.
	 */
	float x = 0;
	float y = 0;


	public GameDefence() {
		slingshot = new GameSlingshot();
	}

	/**
	 * Unless game type is 5 or adventure type is 6, loads the warCar Spine for gamefenceLv and
	 * either a Transfer (adventure 4) or two flowers. init repeats these same checks to use what
	 * was loaded here.
	 */
	public void loadAssetManager(GameFight fight) {

		loadTexture();
		slingshot.loadAssetManager(fight);

		if (GameFight.getInstance().getGame_type() != 5
				&& GameFight.getInstance().getAdventure_type() != 6) {

			// Levels 1 to 4 pick their own Spine file and any other value falls back to the
			// level-1 file; init and release switch the same way, so gamefenceLv must not change
			// between the calls.
			switch (gamefenceLv) {
			case 1:
				SpineData.load(SpineDef.spine_EQUIP_zhanche01_json);
				break;

			case 2:
				SpineData.load(SpineDef.spine_EQUIP_zhanche02_json);
				break;

			case 3:
				SpineData.load(SpineDef.spine_EQUIP_zhanche03_json);
				break;

			case 4:
				SpineData.load(SpineDef.spine_EQUIP_zhanche04_json);
				break;

			default:
				SpineData.load(SpineDef.spine_EQUIP_zhanche01_json);
				break;
			}

			if (GameFight.getInstance().getAdventure_type() == 4) {
				transfer = new Transfer();
				transfer.loadRes();

			} else {
				flower_2 = new flower[2];
				flower_2[0] = new flower(gamefenceLv, 0);
				flower_2[1] = new flower(gamefenceLv, 800);

				flower_2[0].loadAssetManager();
				flower_2[1].loadAssetManager();
			}
		}

	}

	private void loadTexture() {

		ResourceManager.addTextureAtlas(OtherImageDef.fightTextureTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.GameBgTexture_atlas);

		ResourceManager.addTextureAtlas(OtherImageDef.equipUITexture_atlas);
	}

	/**
	 * Returns the index of the first entry whose ID is 1 to 4. An empty list and a list with no
	 * such entry both return 0, so callers cannot tell 0 apart from no match.
	 */
	public int getFanQieIndex() {
		if (repareList == null || repareList.isEmpty()) {
			return 0;
		} else {
			for (int i = 0; i < repareList.size(); i++) {
				if (repareList.get(i).getID() == 1 || repareList.get(i).getID() == 2 || repareList.get(i).getID() == 3 || repareList.get(i).getID() == 4) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * Resets the remote-damage counter, rebuilds repareList from the team for the current game
	 * type, then sets up the warCar, the flowers or transfer, the slingshot and the sprite
	 * regions. Game type 3 builds no list here.
	 */
	public void init() {
		yuanchengmianshang = 0;
		repareList.clear();

		if (GameFight.getInstance().getGame_type() != 3) {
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

			case 5:
				float[] pos = getReadyPosition(0);
				addrepareVegtables(4, 4, (int) pos[0], (int) pos[1]);
				break;
			default:
				break;
			}

			// Adventure type 6 adds one vegetable with id 4 at slot 0, on top of whatever the
			// game-type switch added.
			if (GameFight.getInstance().getAdventure_type() == 6) {
				float[] pos = getReadyPosition(0);
				addrepareVegtables(4, 4, (int) pos[0], (int) pos[1]);
			}

			// These modes start with slot 0 selected; the others start at -1 and let getReloadVeg
			// pick.
			if (GameFight.getInstance().getGame_type() == 5 || GameFight.getInstance().getAdventure_type() == 4
					|| GameFight.getInstance().getAdventure_type() == 6) {
				VegetableselcetIndex = 0;
			} else {

				// An istestVeg of -1 means normal play; any other value puts that single vegetable
				// id, star 1, at slot 0.
				if (GameFight.istestVeg == -1) {
					if (GameFight.getInstance().getGame_type() == 6) {
						float[] position = getReadyPosition(0);
						addrepareVegtables(16, 4, (int) position[0], (int) position[1]);
					} else {
						// For each team slot j, every card in cardArrayList whose id matches
						// team[j] is added at ReadyP row j, so team order decides position.
						for (int j = 0; j < team.length; j++) {
							for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
								Card unit = GameNetData.cardArrayList.get(i);
								if (unit.getId() == team[j]) {
									float[] position = getReadyPosition(j);
									addrepareVegtables(unit, (int) position[0], (int) position[1]);
								}
							}
						}
					}
				} else {
					float[] pos2 = getReadyPosition(0);
					addrepareVegtables(GameFight.istestVeg, 1, (int) pos2[0], (int) pos2[1]);
				}

				VegetableselcetIndex = -1;
			}

		}

		// setState only animates when warCar exists, so the car is built before the first
		// STATE_STAND.
		if (GameFight.getInstance().getGame_type() != 5 && GameFight.getInstance().getAdventure_type() != 6) {

			warCar = new SpineUtil();

			switch (gamefenceLv) {
			case 1:
				warCar.init(SpineDef.spine_EQUIP_zhanche01_json, "std");
				break;

			case 2:
				warCar.init(SpineDef.spine_EQUIP_zhanche02_json, "std");
				break;

			case 3:
				warCar.init(SpineDef.spine_EQUIP_zhanche03_json, "std");
				break;

			case 4:
				warCar.init(SpineDef.spine_EQUIP_zhanche04_json, "std");
				break;

			default:
				warCar.init(SpineDef.spine_EQUIP_zhanche01_json, "std");
				break;
			}

			setState(STATE_STAND);
		}

		jidiY = jidiH;
		if (GameFight.getInstance().getGame_type() != 5 && GameFight.getInstance().getAdventure_type() != 6) {
			if (GameFight.getInstance().getAdventure_type() == 4) {
				transfer.init();
				jidiY += transfer.getHeight();
			} else {
				// Flowers sit at one fifth and four fifths of screen width; with SW 800 that is x
				// 160 and x 640.
				flower_2[0].init(GameConfig.SW / 5);
				flower_2[1].init(GameConfig.SW * 4 / 5);
			}
		}
		slingshot.init();

		// Must run after loadTexture has added the atlases, because it looks the regions up by
		// name.
		initpng();
	}

	/**
	 * Replaces the ready list with the teaching vegetables, each at star 1 and placed at
	 * successive ReadyP slots.
	 */
	public void addteachVeg(int chose) {

		int[] vegs = teachData.getTCHFightVeg();

		repareList.clear();
		if (vegs != null) {
			for (int i = 0; i < vegs.length; i++) {
				float[] pos = getReadyPosition(i);
				addrepareVegtables(vegs[i], 1, (int) pos[0], (int) pos[1]);
			}
		}

	}

	/**
	 * Caches the combo background, the combo frames listed in comboName, and the two cooldown-dial
	 * regions used by drawCombo and paintCD.
	 */
	private void initpng() {
		comboBg = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_combo_01_png);
		comboPng = new TextureAtlas.AtlasRegion[comboName.length];
		for (int i = 0; i < comboPng.length; i++) {
			comboPng[i] = ResourceManager.getAtlasRegion(comboName[i]);
		}

		cdBg = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_cd501_png);
		cd = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_cd501_2_png);
	}

	/**
	 * Unscaled coordinates of the four ready slots. getReadyPosition scales them, so with f_zoomx
	 * and f_zoomy of 1.5 slot 1 becomes (664.5, 187.5).
	 */
	public static final int ReadyP[][] = { { 90, 125 }, { 443, 125 }, { 58, 30 }, { 470, 30 } };

	public static final String comboName[] = { OtherImageDef.fightTexture_ui_combo_02_png, OtherImageDef.fightTexture_ui_combo_03_png,
			OtherImageDef.fightTexture_ui_combo_04_png, OtherImageDef.fightTexture_ui_combo_05_png, OtherImageDef.fightTexture_ui_combo_06_png,
			OtherImageDef.fightTexture_ui_combo_07_png };

	/**
	 * An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
	 */
	public static float[] getReadyPosition(int equipPosition) {
		return new float[] { ReadyP[equipPosition][0] * GameConfig.f_zoomx, ReadyP[equipPosition][1] * GameConfig.f_zoomy };
	}



	/**
	 * Draw order sets layering: flowers first, then the ready vegetables (hidden in game type 5
	 * and adventure types 4 and 6), the transfer, the slingshot, and last the effects passed 3 to
	 * paintEffect, which end up on top.
	 */
	public void paint() {

		if (flower_2 != null) {
			flower_2[0].paint();
			flower_2[1].paint();
		}

		if (GameFight.getInstance().getGame_type() != 5 && GameFight.getInstance().getAdventure_type() != 4
				&& GameFight.getInstance().getAdventure_type() != 6) {
			for (int i = 0; i < repareList.size(); i++) {
				repareList.get(i).paint();
			}
		}

		if (GameFight.getInstance().getAdventure_type() == 4) {
			transfer.paint();
		}

		slingshot.paint();

		GameFight.getInstance().spriteManager.paintEffect((byte) 3);

	}

	/**
	 * Builds a waiting Vegetable from a player card with a finger hint and a kind-70 cooldown
	 * effect at its slot. It then gives the vegetable one skillUnit for each skill row whose
	 * second value is positive, calling skillUnit.tianjiashucai once before those rows are read.
	 */
	private void addrepareVegtables(Card unit, int x, int y) {

		if (repareList == null) {
			repareList = new ArrayList<spriteUnit>();
		}
		Vegetable readveg = spriteFactory.creatVegetable(unit, x, y, 1);
		readveg.isWait = true;
		readveg.initFinger();
		Effect effect = new Effect();
		effect.initEffect(70, x, y, 0, 1.0f);
		readveg.setCDeffect(effect);
		readveg.setVegId(unit.getSpriteID());

		if (unit != null) {
			skillUnit.tianjiashucai();
			int[][] skillArray = unit.getCompseNeedIds2(unit.getSkillAttrArry());
			if (skillArray != null) {
				for (int k = 0; k < skillArray.length; k++) {
					if (skillArray[k][1] > 0) {
						readveg.skilllist.add(new skillUnit(unit, skillArray[k][0], skillArray[k][1]));
					}

				}
			}
		}

		repareList.add(readveg);
	}

	/**
	 * Same as the Card overload, but builds a level-1 Card whose id and sprite id are both vegId.
	 */
	private void addrepareVegtables(int vegId, int star, int x, int y) {

		if (repareList == null) {
			repareList = new ArrayList<spriteUnit>();
		}
		Card card = new Card(vegId);
		card.setSpriteID(vegId);
		card.setLevel(1);
		Vegetable readveg = spriteFactory.creatVegetable(card, x, y, 1);
		readveg.isWait = true;

		readveg.initFinger();
		Effect effect = new Effect();
		effect.initEffect(70, x, y, 0, 1.0f);
		readveg.setCDeffect(effect);

		if (card != null) {
			skillUnit.tianjiashucai();
			int[][] skillArray = card.getCompseNeedIds2(card.getSkillAttrArry());
			if (skillArray != null) {
				for (int k = 0; k < skillArray.length; k++) {
					if (skillArray[k][1] > 0) {
						readveg.skilllist.add(new skillUnit(card, skillArray[k][0], skillArray[k][1]));
					}

				}
			}
		}

		repareList.add(readveg);
	}

	/**
	 * Releases the flowers and the slingshot, unloads the warCar Spine picked by the current
	 * gamefenceLv and the fight atlas, then unloads each ready vegetable's Spine; repareList
	 * itself is left for init to clear.
	 */
	public void release() {
		if (flower_2 != null) {
			flower_2[0].release();
			flower_2[1].release();
			flower_2 = null;
		}

		slingshot.release();

		if (GameFight.getInstance().getGame_type() != 5 && GameFight.getInstance().getAdventure_type() != 6) {
			switch (gamefenceLv) {
			case 1:
				SpineData.unload(SpineDef.spine_EQUIP_zhanche01_json);
				break;

			case 2:
				SpineData.unload(SpineDef.spine_EQUIP_zhanche02_json);
				break;

			case 3:
				SpineData.unload(SpineDef.spine_EQUIP_zhanche03_json);
				break;

			case 4:
				SpineData.unload(SpineDef.spine_EQUIP_zhanche04_json);
				break;

			default:
				SpineData.unload(SpineDef.spine_EQUIP_zhanche01_json);
				break;
			}
		}

		ResourceManager.unload(OtherImageDef.fightTextureTexture_atlas);

		// Any exception from the PlayerData cast or from unloading is swallowed, so one entry
		// cannot stop the others from unloading.
		for (int i = 0; i < repareList.size(); i++) {
			try {
				SpineData.unload(((PlayerData) repareList.get(i).getData()).getSpineName());
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The finger hint waits 3000 ms after startfinger before it shows.
	 */
	public final long SHOWFINGERCD = 3 * 1000;
	public long startfinger;

	/**
	 * Per-frame step: advances the ready vegetables and the finger hint, the transfer or flowers,
	 * the slingshot, the warCar state machine, the timed base debuff and the burn effect, in that
	 * order.
	 */
	public void update(float time) {
		if (GameFight.getInstance().getGame_type() != 5 && GameFight.getInstance().getAdventure_type() != 4
				&& GameFight.getInstance().getAdventure_type() != 6) {
			for (int i = 0; i < repareList.size(); i++) {
				repareList.get(i).update(time);
				// Only the first ready vegetable gets a finger hint, and only while the slingshot
				// is empty, the 3 s wait has passed, bg.state is not 1 and teaching has ended.
				if (i == 0) {
					if (slingshot.fireVegetable == null && System.currentTimeMillis() - startfinger >= SHOWFINGERCD && GameFight.getInstance().bg.state != 1
							&& teachData.isTeachEnd()) {
						((Vegetable) repareList.get(i)).showfinger = true;
					} else {
						((Vegetable) repareList.get(i)).showfinger = false;
					}

				}

			}
		}
		if (GameFight.getInstance().getAdventure_type() == 4) {
			transfer.update();
		}

		if (flower_2 != null) {
			flower_2[0].update();
			flower_2[1].update();
			// flower.ranshao is a shared countdown that drops by the frame time and is held at 0.
			flower.ranshao -= time;
			if (flower.ranshao < 0) {
				flower.ranshao = 0;
			}
		}

		slingshot.update(time);

		switch (defenceState) {
		// The hurt animation does not loop, so it plays once and then the car goes back to
		// standing.
		case STATE_HURT:
			if (warCar != null && warCar.isComplete()) {
				setState(STATE_STAND);
			}
			break;
		// Once the death animation has finished (or there is no car), game type 2 asks the server
		// to end the fight as a loss and other types except 3 open UI_Failure.
		case STATE_DEAD:
			if (warCar == null || warCar.isComplete()) {
				if (GameFight.getInstance().getGame_type() != 3) {
					if (GameFight.getInstance().game_type == 2) {
						GameFight.getInstance().reqestGameEnd(false);
					} else {
						GameManager.forbidModule(new UI_Failure());
					}
				}

			}
			break;
		}
		// While within 5000 ms of addDefenceBuf, deals debufDamage once each time more than 1000
		// ms have passed since the last tick, so a 10-damage debuff gets at most five ticks, 50
		// HP.
		if (jidiHP > 0 && defebnceblood) {
			if ((System.currentTimeMillis() - debufTime) < DEBUFREMAINTIME) {
				if (System.currentTimeMillis() - debufintetval > 1000) {
					damage(debufDamage);
					debufintetval = System.currentTimeMillis();
				}
			} else {
				defebnceblood = false;
			}
		}

		// Burn effect 75 is created once and then updated each frame; when burning stops, the
		// existing effect is set to state 2.
		if (slingshot.canBurn()) {
			Effect eff = GameFight.getInstance().spriteManager.getEffect(75);
			if (eff != null) {
				eff.updataEffect(time);
			} else {
				GameFight.getInstance().spriteManager.addGameEffect(75, null, x, y, 0, 0.8f);
			}
		} else {
			Effect eff = GameFight.getInstance().spriteManager.getEffect(75);
			if (eff != null) {
				eff.state = 2;
			}
		}

	}

	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (slingshot != null) {
			return slingshot.pan(x, y, deltaX, deltaY);
		}

		return false;
	}

	/**
	 * Outside adventure type 4, the first vegetable that takes the touch and is ready is loaded
	 * into the slingshot, and later vegetables are not tested. The slingshot gets the event in
	 * every case.
	 */
	public void onTouchEvent(MotionEvent event) {

		if (GameFight.getInstance().getAdventure_type() != 4) {
			for (int i = 0; i < repareList.size(); i++) {
				Vegetable veg = (Vegetable) repareList.get(i);
				boolean temp = veg.onTouch(event);
				if (temp) {
					if (veg.isReady()) {
						changeVegatble(i);
						break;
					}
				}
			}
		} else {

			transfer.onTouchEvent(event);

		}

		slingshot.onTouchEvent(event);
	}

	/**
	 * With nothing selected, first looks for a ready vegetable with ID 1 to 4 whose slingshot type
	 * is neither 1 nor 2. If none is found, it takes any ready vegetable. In both passes the last
	 * match in the list wins.
	 */
	public Vegetable getReloadVeg() {
		if (VegetableselcetIndex == -1) {
			int fanqieindex = -1;
			for (int i = 0; i < repareList.size(); i++) {
				Vegetable veg = (Vegetable) repareList.get(i);
				if (veg.getTangGongType() != 1 && veg.getTangGongType() != 2) {

					if (veg.isReady() && (veg.getID() == 1 || veg.getID() == 2 || veg.getID() == 3 | veg.getID() == 4)) {
						fanqieindex = i;
						VegetableselcetIndex = i;
					}
				}

			}
			if (fanqieindex == -1) {
				for (int i = 0; i < repareList.size(); i++) {
					// slingshot types 1 and 2 are only picked when auto-fire is on
					if ((((Vegetable) repareList.get(i)).getTangGongType() == 1 && !GameSlingshot.autoSlingshot)
							|| ((Vegetable) repareList.get(i)).getTangGongType() == 2 && !GameSlingshot.autoSlingshot) {

					} else {
						if (((Vegetable) repareList.get(i)).isReady()) {
							VegetableselcetIndex = i;
						}
					}

				}
			}
		}

		// Returns null when neither pass found a ready vegetable.
		return VegetableselcetIndex != -1 ? (Vegetable) repareList.get(VegetableselcetIndex) : null;
	}

	/**
	 * Ignored while isxulifire is set. Otherwise it acts only when tanGongState is 1 or the
	 * slingshot is empty. It copies the chosen vegetable onto the slingshot position in state 7
	 * and resets tanGongState to 0.
	 */
	public void changeVegatble(int i) {
		if (GameSlingshot.isxulifire) {
			return;
		}

		if (GameSlingshot.tanGongState == 1 || slingshot.fireVegetable == null) {
			VegetableselcetIndex = i;
			GameFight.getInstance().gameDefence.slingshot.fireVegetable = spriteFactory.copyVegetable(((Vegetable) repareList.get(VegetableselcetIndex)),
					GameSlingshot.tanGongX, GameSlingshot.tanGongY);
			GameFight.getInstance().gameDefence.slingshot.fireVegetable.setState(7);
			GameSlingshot.tanGongState = 0;
			float tangongX = GameSlingshot.tanGongX;
			float tangongY = GameSlingshot.tanGongY + GameFight.getInstance().gameDefence.slingshot.fireVegetable.getH();
			boolean addeffect = true;
			// Effect 57 is added above the loaded vegetable only if none is already in the list,
			// so repeated loads don't stack it.
			for (int k = 0; k < GameFight.getInstance().spriteManager.effectList.size(); k++) {
				if (GameFight.getInstance().spriteManager.effectList.get(k).kind == 57) {
					addeffect = false;
					break;

				}
			}
			if (addeffect) {
				GameFight.getInstance().spriteManager.addGameEffect(57, null, tangongX, tangongY, 0, 1.0f);
			}
		}
	}

	public void touchDown(float x, float y, int pointer, int button) {
		slingshot.touchDown(x, y, pointer, button);
	}

	public boolean panStop(float x, float y, int pointer, int button) {
		return slingshot.panStop(x, y, pointer, button);
	}

	/**
	 * Updates the car's position to screen centre at y 0 and then draws it, so the car advances
	 * only on frames where this is called.
	 */
	public void paintchengqiang() {

		if (warCar != null) {
			warCar.update(GameConfig.SW / 2, 0, 1, 1, 0, false, false, null);
			warCar.draw();
		}
	}

	/**
	 * Game type 6, and game type 3 while teachData.canDemange is false, ignore damage. A negative
	 * attack heals: it shows effect 46 and the result is clamped, so HP 95 of 100 hit by -10 ends
	 * at 100.
	 */
	public void damage(int attack) {

		if (GameFight.getInstance().getGame_type() == 6) {
			return;
		}

		if (GameFight.getInstance().getGame_type() == 3 && !teachData.canDemange) {
			return;
		}

		jidiHP -= attack;
		
		System.out.println("jidiHP = " + jidiHP + "      jidiHP_max = " + jidiHP_max);
		
		Log.debug("jidihp = " + jidiHP);

		if (attack < 0) {
			GameFight.getInstance().spriteManager.addGameEffect(46, null, GameConfig.SW / 2, jidiY, 0, 1);
		}

		// Levels above 2 play the first wall sound and levels 1 and 2 play the second.
		if (gamefenceLv > 2) {

			AudioUtil.PlaySound(AudioDef.Sound_M_wallS1_ogg);
		} else {
			AudioUtil.PlaySound(AudioDef.Sound_M_wallS2_ogg);
		}

		if (jidiHP > jidiHP_max) {
			jidiHP = jidiHP_max;
		}

		if (jidiHP <= 0) {
			// A hit on a fallen base lets its death play on to the failure screen.
			if (defenceState != STATE_DEAD) {
				setState(STATE_DEAD);
			}
			// In teaching step 2 of game type 3, losing the base moves the lesson forward.
			if (GameFight.getInstance().getGame_type() == 3 && !teachData.isTeachEnd() && teachData.getTchid() == 2) {
				teachData.next(GameFight.getInstance());
			}
		} else {
			// Any call that leaves HP above zero, heals included, starts the hurt animation.
			setState(STATE_HURT);
		}

	}



	/**
	 * Stores the state even without a car, so update's switch still sees STATE_DEAD. Only the
	 * animation is skipped when there is no car or in adventure type 6.
	 */
	public void setState(int state) {
		defenceState = state;
		if (warCar == null || GameFight.getInstance().getAdventure_type() == 6) {
			return;
		}
		switch (state) {
		case STATE_STAND:
			// In run mode, standing still with moveSpeed above zero shows the walk loop instead of
			// the idle loop.
			if (GameFight.runMode(GameFight.getInstance().getAdventure_type()) && GameFight.getInstance().moveSpeed > 0) {
				warCar.setAction("walk", true, null);
			} else {
				warCar.setAction("std", true, null);
			}

			break;

		case STATE_WALK:
			AudioUtil.PlaySound(AudioDef.Sound_T_wheelS1_ogg);
			warCar.setAction("walk", true, null);
			break;
		case STATE_HURT:

			warCar.setAction("hurt", false, null);
			break;

		case STATE_DEAD:

			warCar.setAction("death", false, null);
			break;
		}
	}

	/**
	 * Float division, so 30 of 120 gives 0.25; a jidiHP_max of 0 gives NaN or Infinity instead of
	 * throwing.
	 */
	public float getHpPecent() {
		return (float) jidiHP / jidiHP_max;
	}

	TextureAtlas.AtlasRegion cd;
	TextureAtlas.AtlasRegion cdBg;

	/**
	 * Centres the dial background on the vegetable's x and mid-height. It then draws the hand
	 * rotated by -360 times the cooldown fraction about the hand's own centre.
	 */
	public void paintCD(Vegetable vegetable) {
		float x_middle = vegetable.getX();
		float y_middle = vegetable.getY() + vegetable.getH() / 2;

		float bgw = cdBg.getRegionWidth() * GameConfig.f_zoom;
		float bgh = cdBg.getRegionHeight() * GameConfig.f_zoom;
		float f = cdBg.getRegionWidth() * (1f - GameConfig.f_zoom);
		float f1 = cdBg.getRegionHeight() * (1f - GameConfig.f_zoom);

		float drawBG_x = x_middle - bgw / 2;
		float drawBG_y = y_middle - bgh / 2;

		float bgw2 = cd.getRegionWidth() * GameConfig.f_zoom;
		float bgh2 = cd.getRegionHeight() * GameConfig.f_zoom;
		float bgw2_plus = cd.getRegionWidth() * (1f - GameConfig.f_zoom);
		float bgh2_plus = cd.getRegionHeight() * (1f - GameConfig.f_zoom);

		// Rotation and scaling are about the unscaled region centre, so the extra half of (1 -
		// zoom) times the size keeps the centre at x_middle; with width 100 and zoom 0.8, draw_x
		// is x_middle - 40 - 10 = x_middle - 50.
		float draw_x = x_middle - bgw2 / 2 - bgw2_plus / 2;
		float draw_y = y_middle - bgh2 / 2 - bgh2_plus / 2;

		DrawUtil.draw(cdBg, drawBG_x, drawBG_y, 0, 0, GameConfig.f_zoom,
				GameConfig.f_zoom, 0, false, false);

		DrawUtil.draw(cd, draw_x, draw_y, cd.getRegionWidth() / 2, cd
				.getRegionHeight() / 2, GameConfig.f_zoom, GameConfig.f_zoom,
				-360 * vegetable.getCDpercent(), false, false);
	}

	/**
	 * Starts the cooldown on the first vegetable whose ID matches, and clears the selection so
	 * that getReloadVeg searches again.
	 */
	public void startCd(int id) {
		for (int i = 0; i < repareList.size(); i++) {
			if (repareList.get(i).getID() == id) {
				((Vegetable) repareList.get(i)).startCd();
				VegetableselcetIndex = -1;
				break;
			}
		}
	}

	/** combo */
	TextureAtlas.AtlasRegion comboBg;
	TextureAtlas.AtlasRegion comboPng[];
	/**
	 * Frame counter for the combo animation; drawCombo increments it on every burning frame.
	 */
	int combocout;

	/**
	 * Skipped in adventure type 6 and game type 5. While burning, it places effect 75 beside the
	 * bar and cycles the combo frames. Otherwise it shows the first frame cut to the burn
	 * fraction.
	 */
	public void drawCombo(float x, float y) {
		if (GameFight.getInstance().getAdventure_type() != 6 && GameFight.getInstance().getGame_type() != 5) {
			if (slingshot.canBurn()) {
				Effect eff = GameFight.getInstance().spriteManager.getEffect(75);
				if (eff != null) {
					eff.x = x + 15 * GameConfig.f_zoomx + slingshot.ar_TanGong[0].getRegionWidth() * GameConfig.f_zoom / 2;
					eff.y = y + 12 * GameConfig.f_zoomy;
					eff.paintEffect(eff.tuchen);
				}
			}
			DrawUtil.draw(comboBg, x, y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			if (slingshot.canBurn()) {
				// Moves on one frame every five calls and wraps around the six frames: combocout
				// 37 gives 37 / 5 = 7, and 7 % 6 = 1, so the second frame.
				DrawUtil.draw(comboPng[combocout / 5 % comboPng.length], x, y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
				combocout++;
			} else {
				float w = comboPng[0].getRegionWidth() * slingshot.getBurnPercent() * GameConfig.f_zoom;
				// The batch is flushed and restarted so that the clip covers only this bar; with a
				// 200-pixel region, zoom 1 and a fraction of 0.5, the clip is 100 wide.
				DrawUtil.batchEnd();
				DrawUtil.batchBegin();
				boolean clip = DrawUtil.clipBegin(x, y, w, comboPng[0].getRegionHeight() * GameConfig.f_zoom);
				if (w > 0) {
					DrawUtil.draw(comboPng[0], x, y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
				}

				if (clip) {
					DrawUtil.clipEnd();
				}

			}
		}


	}

	/**
	 * With an empty list, returns a new level-1 vegetable with id 1 at the origin that is not
	 * added to the list. Otherwise VegetableselcetIndex must be a valid index, and -1 throws.
	 */
	public Vegetable getChoseVegtable() {
		Vegetable vegetable;
		if (repareList.size() == 0) {
			VegetableselcetIndex = 0;
			Card card = new Card(1);
			card.setSpriteID(1);
			card.setLevel(1);

			vegetable = spriteFactory.creatVegetable(card, 0, 0, 1);
		} else {
			vegetable = (Vegetable) repareList.get(VegetableselcetIndex);
		}
		return vegetable;
	}

	/**
	 * Refills HP, sets reqestEnd, stands the car up and lets GameFight handle the rest of the
	 * revive. In adventure type 6 it also grants five more reward shots and refreshes their count
	 * in the UI.
	 */
	public void revive() {
		jidiHP = jidiHP_max;
		GameFight.getInstance().reqestEnd = true;
		setState(GameDefence.STATE_STAND);
		GameFight.getInstance().setRevive();

		if (GameFight.getInstance().getAdventure_type() == 6) {
			GameFight.getInstance().gameDefence.slingshot.reward_ShotCount += 5;
			GameFight.getInstance().ui_fight.flushRewardCount(GameFight.getInstance().gameDefence.slingshot.reward_ShotCount);
		}
	}

	/**
	 * Reads "hp" from the card's property JSON and falls back to 100 when parsing returns null.
	 */
	private int getHp(Card card) {

		JsonValue root = new JsonReader().parse(card.getPropertyArry());

		if (root == null) {
			return 100;
		} else {
			return new JsonReader().parse(card.getPropertyArry()).getInt("hp");
		}

	}

	/**
	 * Sets the level that picks the car's Spine file, so it must run before loadAssetManager; it
	 * also starts the base at full HP from the card.
	 */
	public void resetDefence(Card card) {
		gamefenceLv = card.getStar();
		jidiHP_max = card.getHp();

		Log.debug("jidiHP_max = " + jidiHP_max);

		jidiHP = jidiHP_max;
	}

	/**
	 * Adds the pet's hp to both the maximum and the current HP, so the missing amount stays the
	 * same; a null pet changes nothing.
	 */
	public void addPetHp(PetFighter pet) {
		if (pet != null) {
			jidiHP_max += pet.hp;
			jidiHP += pet.hp;
		}
	}

	/**
	 * Raises both values by 20%, with the int cast truncating: a maximum of 125 becomes 150, and a
	 * current 83 becomes 99.6, stored as 99.
	 */
	public void addMovieHp() {
		if (GameNetData.addDemageHp) {
			jidiHP_max += (jidiHP_max * 0.2);
			jidiHP += (jidiHP * 0.2);
		}
	}

	/**
	 * Fixed teaching base: level 1 and 100 HP.
	 */
	public void resetTCHDefence() {
		gamefenceLv = 1;
		jidiHP_max = 100;
		jidiHP = jidiHP_max;
	}

	/**
	 * Start time of the current debuff window; update compares it with DEBUFREMAINTIME.
	 */
	long debufTime;

	private int debufDamage;
	private long debufintetval;
	final long DEBUFREMAINTIME = 5 * 1000;
	boolean defebnceblood;

	/**
	 * Restarts the 5 s window and replaces the damage per tick, but leaves the last tick time as
	 * it was, so a repeated call does not tick at once if a tick happened within the last second.
	 */
	public void addDefenceBuf(int damage) {
		debufDamage = damage;
		debufTime = System.currentTimeMillis();
		defebnceblood = true;
	}
}
