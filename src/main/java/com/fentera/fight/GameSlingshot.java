/*
 * Runs the player's slingshot in a fight: it draws the sling, turns touch, pan and key input into
 * a pull, and each frame advances reload, drag, recoil and firing. Geometry and most flags are
 * static fields shared with other classes. The loaded shot is fireVegetable, a copy of a Vegetable
 * taken from GameDefence. On release, fire() hands projectiles to the fight's spriteManager
 * according to the sling type, then clears the shot and starts its cooldown. A long enough pull
 * sets isHold and then endHold, which starts charge effects and, once burnCount reaches
 * BURNCOUNTMAX, a timed burn that keeps spawning shots. An automatic mode aims at a monster from
 * flower.next and cycles through start, move and release states. loadAssetManager must run before
 * update or any drawing method that reads fight, and init picks its art from level, which
 * resetSlingshot or resetTCHSlingshot set.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.SpriteLibrary;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.ui.Card;
import com.fentera.ui.UI_PetMain;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;

import skill.skillUnit;

/**
 * One instance per fight, but many fields are static and outlive it, so init and
 * setReleaseSlingShort reset the flags a new round depends on.
 */
public class GameSlingshot {

	/**
	 * Values returned by fireVegetable.getTangGongType(). Type 0 fires on release only when pulled
	 * at least NEEDFIREDISTANCE, type 1 lobs at paoX/paoY, and type 2 starts a continuous attack
	 * from updateDrag while still pulled.
	 */
	public static final int SLING_TYPE_TANSHE = 0;
	public static final int SLING_TYPE_PAOSHE = 1;
	public static final int SLING_TYPE_XULI = 2;

	/**
	 * update switches on tanGongState: RELOAD and STAND try to load a shot, MOVE tracks the drag,
	 * and RELEASE plays the recoil in slingshotRelease.
	 */
	public static final int STATE_RELOAD = 0;
	public static final int STATE_STAND = 1;
	public static final int STATE_MOVE = 2;
	public static final int STATE_FIRE = 3;
	public static final int STATE_RELEASE = 4;

	/**
	 * Last pan position in y-up screen coordinates, because pan flips y with SH - y; move aims
	 * from these values.
	 */
	public static float panX = 0;
	public static float panY = 0;

	/**
	 * Rest centre of the sling. init puts it at the horizontal screen centre, 100*f_zoom below
	 * GameDefence.jidiY.
	 */
	public static int tanGongX = 0;// 弹弓中心X
	public static int tanGongY = 0;// 弹弓中心Y
	public static int tanGongW = 0;// 弹弓宽

	/**
	 * Current pouch position, equal to the rest centre when idle. move and autoshotMove place it
	 * along tanGongjiaodu at the pull distance, and update moves the loaded shot onto it.
	 */
	public static int tanGongX2 = 0;// 弹弓中心X
	public static int tanGongY2 = 0;// 弹弓中心Y
	/**
	 * Pull angle in degrees, with 270 as the rest angle. move keeps a manual pull between 210 and
	 * just under 340, and several steps relax it back toward 270.
	 */
	public static float tanGongjiaodu = 0;// 夹角
	/**
	 * Maximum pull radius. fireDistance and move's distance are clamped to it, and shot speeds
	 * divide by it, so speed scales with the pull fraction.
	 */
	public static final int tanGongR = (int) (90 * GameConfig.f_zoom);// 弹弓半径

	/**
	 * Offsets of the two band anchors from the rest centre. With f_zoom 1, tanGongW is 53, so the
	 * anchors sit 26 + 21 = 47 px left and right of centre and 45 px above it.
	 */
	public static int tanGongX3 = 0;// 弹弓手X
	public static int tanGongY3 = 0;// 弹弓手Y
	/**
	 * Recoil step counter used by slingshotRelease, which increments it before reading the offset
	 * table.
	 */
	public static int tanGongState = STATE_STAND;// 弹弓当前状态
	public static int tanGongIndex = 0;// 弹弓状态下标

	public static int tanGongzhujiao = -1;
	/**
	 * Clamped distance between the rest centre and the pouch, recomputed in update's MOVE case and
	 * in releasefire. It scales the aim sprite and the speed of type 0 shots.
	 */
	public static int fireDistance = 0;// 拉弹弓的距离
	/**
	 * Minimum pull for type 0 and type 2 shots to count in runHold and releasefire. It is also the
	 * fixed pull used for burn, fever and continuous shot speeds.
	 */
	public static final float NEEDFIREDISTANCE = 30 * GameConfig.f_zoom;// 发射器长度
	/**
	 * Set by releasefire. While it is true and no burn or charge runs, slingshotRelease calls
	 * fire(), which clears it again.
	 */
	public static boolean isfire = false;// 是否射出
	/**
	 * True while a type 2 continuous attack runs. updateDrag ignores input, update calls xulifire,
	 * and the recoil never finishes while it stays set.
	 */
	public static boolean isxulifire = false;// 是否蓄力射击
	public static boolean startXuliFire = false;// 是否蓄力拉弹弓

	// 以下跟抛射有关
	public static int paoSheCheng = 0;// 总的抛射程
	/**
	 * Radius of the lob target marker. updateDrag sets it from the shot's sprite width, and
	 * setPaoXY uses it as extra clearance above jidiY.
	 */
	public static int paoR = 0;// 抛射的圈圈大小
	/**
	 * Set once a type 1 shot is dragged. paintpaoxian and setPaoXY do nothing until it is true.
	 */
	public static boolean ispao = false;// 是否是抛射
	public static boolean ischixu = false;// 是否持续
	public static float chixu_time = 0;// 持续时间
	public static float chixu_timeMax = 2.5f;// 持续时间

	/**
	 * Landing point handed to addPaosheVegatble when a type 1 shot fires; setPaoXY clamps it.
	 */
	public static float paoX = 0;// 抛射X
	public static float paoY = 0;// 抛射Y

	/**
	 * Combo threshold: canBurn returns true once burnCount reaches it, and the percent getters
	 * divide by it.
	 */
	public static final int BURNCOUNTMAX = 20;// 最大连击数
	/**
	 * Raised by addBurnCount and reset to 0 when a burn ends in burnFireupdate.
	 */
	public static int burnCount = 0;// 连击数

	/**
	 * When true, touch, pan, tap, key and fling handlers ignore input (pinch excepted), and update
	 * runs autoSlingshotLogic.
	 */
	public static boolean autoSlingshot = false;// 自动弹弓

	/**
	 * Timestamp of the first runHold call in a pull. endHold waits NEED_HOLD_TIME past it, except
	 * for type 2 shots.
	 */
	public static long hold_time = 0;//持续拉弹弓的时间
	/**
	 * Set by runHold on a long enough pull and cleared on release; while it is set, paint draws
	 * the aim for type 0 and fever mode adds shots.
	 */
	public static boolean isHold = false;//持续拉弹弓状态
	/**
	 * Set by runHold when the hold completes. A type 0 shot fired with it set is flagged as
	 * burning, and paint shows the flame while it holds.
	 */
	public static boolean endHold = false;//应该准备开火状态
	/**
	 * Milliseconds, compared against System.currentTimeMillis().
	 */
	public static final long NEED_HOLD_TIME = 1000;//氮气蓄力时间

	// 弹弓回弹时每一步的纵向偏移
	public static final byte[][] tan4 = {
			{4, 8, 9, 5, 1, -2},
			{4, 8, 11, 9, 5, -2, 1, 6, 5, 2, 0},
			{4, 8, 11, 13, 9, 5, 1, -2, 1, 4, 6, 8, 5, 2, 0, 2, 3, 2, 1}};

	/**
	 * Set by loadAssetManager; supplies spriteManager, gameDefence and the background state used
	 * throughout.
	 */
	GameFight fight;
	/**
	 * The loaded shot; null means the sling is empty. Finished shots start a cooldown through
	 * gameDefence.startCd and then null this.
	 */
	public Vegetable fireVegetable;

	/**
	 * Index 0 is the sling frame drawn unrotated, index 1 the pouch drawn rotated by
	 * tanGongjiaodu.
	 */
	TextureAtlas.AtlasRegion[] ar_TanGong;
	TextureAtlas.AtlasRegion ar_paoxian;
	/**
	 * Five flame frames that paint cycles through.
	 */
	TextureAtlas.AtlasRegion[] ar_ranshao;
	/**
	 * Filled from card.getCrit() in resetSlingshot.
	 */
	int crtial;// 暴击率

	public int getCrtial() {
		return crtial;
	}

	public void setCrtial(int crtial) {
		this.crtial = crtial;
	}

	/**
	 * Filled from card.getAttack() in resetSlingshot, or set to 10 by resetTCHSlingshot.
	 */
	int attackValue;

	public int getAttackValue() {
		// Logs on every read, so frequent callers fill the debug log.
		Log.debug("sling atk = " + attackValue);
		return attackValue;
	}

	public void setAttackValue(int attackValue) {
		this.attackValue = attackValue;
	}

	/**
	 * Sprite id of the plain ball; runHold never starts a burn for it.
	 */
	public static final int BULLETID = 999;
	/**
	 * Card star level. init picks textures from it, and resetSlingshot and release load and unload
	 * the matching spine data; values outside 1..4 fall back to level 1.
	 */
	public int level;

	/**
	 * Stores the fight and loads effect kinds 26 and 27, which startxuliStart and startxuliend
	 * later create.
	 */
	public void loadAssetManager(GameFight fight) {
		this.fight = fight;
		Effect.loadAssetManager(26);
		Effect.loadAssetManager(27);
	}

	/**
	 * Aim marker that paint draws while a type 0 shot is held.
	 */
	TextureAtlas.AtlasRegion aim_png;

	/**
	 * Loads textures, places the sling and clears per-round flags. Game type 5 or adventure type 6
	 * use one fixed art pair and reset the reward count to 5; any other mode picks art by level.
	 */
	@SuppressWarnings("static-access")
	public void init() {
		ar_TanGong = new TextureAtlas.AtlasRegion[2];
		if (GameFight.getInstance().getGame_type() == 5||GameFight.getInstance().getAdventure_type()==6) {
			ar_TanGong[0] = ResourceManager
					.getAtlasRegion(OtherImageDef.equipUI_ui_slingshot9_png);
			ar_TanGong[1] = ResourceManager
					.getAtlasRegion(OtherImageDef.equipUI_ui_slingshot10_png);
		} else {
			switch (level) {
				case 1:
					ar_TanGong[0] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_ui_slingshot1_png);
					ar_TanGong[1] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_dg0_0_png);

					break;
				case 2:
					ar_TanGong[0] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_ui_slingshot2_png);
					ar_TanGong[1] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_dg1_0_png);
					break;
				case 3:
					ar_TanGong[0] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_ui_slingshot3_png);
					ar_TanGong[1] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_dg2_0_png);
					break;
				case 4:
					ar_TanGong[0] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_ui_slingshot4_png);
					ar_TanGong[1] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_dg3_0_png);
					break;
				default:
					ar_TanGong[0] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_ui_slingshot1_png);
					ar_TanGong[1] = ResourceManager
							.getAtlasRegion(OtherImageDef.equipUI_dg0_0_png);
					break;
			}
		}

		//当前把燃烧当做一个资源提前加载起来
		ar_ranshao = new TextureAtlas.AtlasRegion[5];
		ar_ranshao[0] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_1_png);
		ar_ranshao[1] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_2_png);
		ar_ranshao[2] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_3_png);
		ar_ranshao[3] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_4_png);
		ar_ranshao[4] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_5_png);

		ar_paoxian = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_aim01_png);
		aim_png = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_aim_png);
		ar_ranshao = new TextureAtlas.AtlasRegion[5];
		ar_ranshao[0] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_1_png);
		ar_ranshao[1] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_2_png);
		ar_ranshao[2] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_3_png);
		ar_ranshao[3] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_4_png);
		ar_ranshao[4] = ResourceManager
				.getAtlasRegion(OtherImageDef.GameBg_ball_fire_1_5_png);

		// Geometry is scaled by f_zoom so the sling keeps its proportions on any screen size.
		tanGongX = GameConfig.SW / 2;
		tanGongY = GameDefence.jidiY - (int) (100 * GameConfig.f_zoom);
		tanGongX2 = tanGongX;
		tanGongY2 = tanGongY;
		// 270 is the rest angle that recoil and resets return to.
		tanGongjiaodu = 270f;//弹弓角度调整
		tanGongW = (int) (53 * GameConfig.f_zoom);
		tanGongX3 = tanGongW / 2 + (int) (21 * GameConfig.f_zoom);
		tanGongY3 = (int) (45 * GameConfig.f_zoom);
		tanGongState = STATE_STAND;

		paoSheCheng = (int) (650 * GameConfig.f_zoom);

		Card card = new Card(999);//普通发射球
		card.setSpriteID(999);
		card.setLevel(1);

		fireVegetable = null;

		// These flags are static or outlive a round, so they are cleared here to keep a new round
		// from starting mid-burn or mid-charge.
		isBurn = false;
		isxulifire = false;
		isfire = false;
		isHold = false;
		endHold = false;
		// Those modes allow a fixed number of shots: fire counts them down, and reload, touchDown,
		// pan and updateDrag refuse to act at 0.
		if (GameFight.getInstance().getGame_type() == 5||GameFight.getInstance().getAdventure_type() == 6) {
				reward_ShotCount = 5;
				GameFight.getInstance().ui_fight.flushRewardCount(reward_ShotCount);
		} else if (GameFight.getInstance().getGame_type() == 3) {//强制将选中下标设为-1
			// In game type 3 the selection index is forced to -1.
			GameFight.getInstance().gameDefence.VegetableselcetIndex = -1;
		}
		showFireWall = false;
	}

	/**
	 * Draws in this order so later layers cover earlier ones: sling frame, shot, flame, pouch,
	 * bands, lob marker, charge effects, aim.
	 */
	public void paint() {
		//绘制弹弓
		DrawUtil.draw(ar_TanGong[0], tanGongX - ar_TanGong[0].getRegionWidth()*GameConfig.f_zoom / 2,
				tanGongY - 35*GameConfig.f_zoom,0,0,GameConfig.f_zoom, GameConfig.f_zoom, 0,false, false);

		float startX = -15 * GameConfig.f_zoomx + tanGongX - ar_TanGong[0].getRegionWidth() * GameConfig.f_zoom / 2;
		float startY = tanGongY
				- 25 * GameConfig.f_zoomy + ar_TanGong[1].getRegionHeight() * GameConfig.f_zoom;
		//绘制球
		if (fireVegetable != null) {
			fireVegetable.paint();
		}
		//绘制发射后的粒子效果
		if (endHold || isxulifire) {
			// The flame appears only while endHold or a charge is active, rotated by tanGongjiaodu
			// - 270 so it is unrotated at rest.
			float originX = ar_ranshao[0].getRegionWidth()/2;
			float originY = 0;
			float x = tanGongX2-(1-GameConfig.f_zoom)*originX-ar_ranshao[0].getRegionWidth()*GameConfig.f_zoom / 2;
			float y = tanGongY2-(1-GameConfig.f_zoom)*originY;
			// gameCount % 5 advances the flame one frame per game tick and wraps after five.
			DrawUtil.draw(ar_ranshao[GameFight.getInstance().gameCount % 5], x , y,
					originX,
					originY,
					GameConfig.f_zoom, GameConfig.f_zoom,tanGongjiaodu - 270,  false, false);
		}
		//绘制弹弓手
		float originX = ar_TanGong[1].getRegionWidth() / 2;
		float originY = ar_TanGong[1].getRegionHeight() /2;
		float x = tanGongX2 - (1-GameConfig.f_zoom)*originX
				-ar_TanGong[1].getRegionWidth()*GameConfig.f_zoom / 2;
		float y = tanGongY2 - (1-GameConfig.f_zoom)*originY-ar_TanGong[1].getRegionHeight()*GameConfig.f_zoom/2;
		DrawUtil.draw(ar_TanGong[1],
				x,
				y,
				originX,
				originY,
				GameConfig.f_zoom, GameConfig.f_zoom,  tanGongjiaodu, false, false);

		//修改过后的角度
		int tempR = (int) (ar_TanGong[1].getRegionHeight()* GameConfig.f_zoom / 2);
		// tempX/tempY are Library2 offsets of half the pouch height at angle 90 - tanGongjiaodu.
		// Adding them on one side and subtracting them on the other puts the two band ends at
		// opposite ends of the pouch.
		int tempX = (int) Library2
				.getAngleX(-tanGongjiaodu + 90, tempR);
		int tempY = (int) Library2
				.getAngleY(-tanGongjiaodu + 90, tempR);

		//绘制弹弓外形
		DrawUtil.drawLine(tanGongX - tanGongX3, tanGongY + tanGongY3, tanGongX2
						+ tempX, tanGongY2 - tempY, 5,
				Color.BLACK);
		// Each band is a 5 px black line from an anchor to one pouch end.
		DrawUtil.drawLine(tanGongX + tanGongX3, tanGongY + tanGongY3, tanGongX2 - tempX,
				tanGongY2 + tempY, 5, Color.BLACK);

		//绘制抛射
		if (fireVegetable != null) {
			// Only draws anything while a type 1 shot is being dragged; paintpaoxian checks that.
			paintpaoxian();
		}

		if (xulistart != null && !xulistart.pe.isComplete()) {
			xulistart.paintEffect(xulistart.tuchen);
		}
		if (xuliend != null && !xuliend.pe.isComplete()) {
			xuliend.paintEffect(xuliend.tuchen);
		}

		// The aim grows with the pull. At fireDistance equal to NEEDFIREDISTANCE, scaleY is
		// 1.5*f_zoom and scaleX is 0.8*f_zoom. At full pull with f_zoom 1 (90 against 30), they
		// reach 2.5 and 0.4.
		if (isHold && fireVegetable!=null && fireVegetable.getTangGongType() == 0){
		//绘制瞄准点
			float scaleY = (float)(1 + 0.5*(fireDistance/NEEDFIREDISTANCE))* GameConfig.f_zoom;
			float scaleX = (float)(1 - 0.2*(fireDistance/NEEDFIREDISTANCE))* GameConfig.f_zoom;
			originX = aim_png.getRegionWidth() / 2;
			originY = 0;
			float tx = tanGongX-aim_png.getRegionWidth()/2;
			float ty = tanGongY+aim_png.getRegionHeight()*GameConfig.f_zoom/6;
			DrawUtil.draw(aim_png, tx , ty,
					originX,
					originY,
					scaleX, scaleY,
					tanGongjiaodu + 90,false, false);
		}
	}

	/***
	 * 获取从拉弹弓的开始的X坐标
	 * @return
	 */
	public float getStartX(){
		// Launch x shifts with the angle: at 270, (270+90)/180 = 2, so the result is exactly
		// tanGongX; at 210, it is tanGongX + w/6. Needs a non-null fireVegetable.
		return tanGongX + fireVegetable.getW() - (tanGongjiaodu + 90) / 180 * fireVegetable.getW() / 2;
	}
	/***
	 * 获取从拉弹弓的开始的Y坐标
	 * @return
	 */
	private float getStartY(){
		// Same construction as getStartX, over a third of the height: at 270 this gives tanGongY +
		// h/3.
		return tanGongY + fireVegetable.getH() - (tanGongjiaodu + 90) / 180 * fireVegetable.getH() / 3;
	}

	/**
	 * Unloads the spine data that resetSlingshot loaded for this level (nothing in game type 5 or
	 * adventure type 6), then empties the sling and releases shared Effect data.
	 */
	public void release() {
		if (GameFight.getInstance().getGame_type() == 5||GameFight.getInstance().getAdventure_type() == 6) {
		} else {
			//释放弹弓的资源
			switch (level) {
				case 1:
					SpineData.unload(SpineDef.spine_NPC_Bullet1_json);
					break;
				case 2:
					SpineData.unload(SpineDef.spine_NPC_Bullet2_json);
					break;
				case 3:
					SpineData.unload(SpineDef.spine_NPC_Bullet3_json);
					break;
				case 4:
					SpineData.unload(SpineDef.spine_NPC_Bullet4_json);
					break;
				default:
					SpineData.unload(SpineDef.spine_NPC_Bullet1_json);
					break;
			}
		}
		fireVegetable = null;
		Effect.release();
	}

	/**
	 * Per-frame driver. It handles background recall and auto mode, runs the state's step, moves
	 * the shot onto the pouch, then burn or charge, effects, and finally move(), which may start a
	 * recoil or a release.
	 */
	public void update(float time) {
		//背景状态为1时回收弹弓
		if(fight.bg.state == 1){
			// While the background is in state 1, the sling recoils every frame and auto mode is
			// skipped.
			slingshotRelease();
		}else if (autoSlingshot && !teachData.isNowTeach()) {
			// In auto mode, a shot that vanished mid-pull (for example at the end of a continuous
			// attack) forces a release so the cycle can restart.
			if (fireVegetable == null && autoshotState == AUTOSTATE_MOVE) {
				releasefire();
				isHold = false;
				tanGongState = STATE_RELEASE;
				endXuliStart();
				endXuliend();
				startautoShotTime = System.currentTimeMillis();
				autoshotState = AUTOSTATE_RELEASE;
			}
			autoSlingshotLogic(time);
		}
		switch (tanGongState) {
			case STATE_RELOAD://再装填动画
				reloadVeg(time);
				break;
			case STATE_STAND:
				if (fireVegetable == null) {
					reloadVeg(time);
				}
				break;
			case STATE_MOVE:
				if (fireVegetable != null) {
					// Capped at tanGongR, so a drag beyond the radius fires no faster.
					fireDistance = (int) Math.min(tanGongR, Library2
							.sqrtValue(tanGongX, tanGongY, tanGongX2, tanGongY2));
					updateDrag(time);
				}
				break;
			case STATE_RELEASE:
				slingshotRelease();
				break;

			default:

				break;
		}
		if (fireVegetable != null) {
			// jiaodu = tanGongjiaodu + 90, so fire's jiaodu + 90 equals tanGongjiaodu + 180, the
			// direction opposite the pull.
			fireVegetable.setXY(tanGongX2, tanGongY2);
			fireVegetable.jiaodu = tanGongjiaodu + 90;
		}

		// With feverStep above -1, a held shot also spawns an extra projectile every 250 ms; the
		// burn and charge dispatch is the same in both branches.
		if (GameFight.getInstance().feverStep > -1) {
			if (isHold
					&& fireVegetable != null
					&& System.currentTimeMillis() - fireIntervalstart > 250) {
				//攻击特效间隔
				fireIntervalstart = System.currentTimeMillis();
				float degree = 180 + tanGongjiaodu;
				float speedrate = ((PlayerData) fireVegetable.getData())
						.getMoveSpeed() * 2;
				// Speed uses moveSpeed*2 at the fixed NEEDFIREDISTANCE pull, which equals a type 0
				// shot pulled to twice NEEDFIREDISTANCE.
				fight.spriteManager.addVegatble(fireVegetable.getID(), getStartX(), getStartY(), GameConfig.OSH * speedrate
								* GameConfig.speed * NEEDFIREDISTANCE
								* GameConfig.f_zoomy / tanGongR,
						degree, true, false);
			}
			// Burn spawning yields to a running charged attack; the two never run in the same
			// frame.
			if (isBurn && !isxulifire) {
				burnFireupdate(time);
			} else if (isxulifire) {
				xulifire(time);
			}
		} else {
			if (isBurn && !isxulifire) {
				burnFireupdate(time);
			} else if (isxulifire) {
				xulifire(time);
			}
		}
		if (fireVegetable != null) {
			fireVegetable.update(time);
		}

		//蓄力开始
		xulistartUpdate(time);
		// Effects follow the shot's position after it has moved this frame.
		xuliendUpdate(time);
		// Runs last so a release detected from input this frame sees the updated pouch state.
		move();
	}

	long startautoShotTime;

	/**
	 * Needs both a loaded shot and a target. It sets the shot to state 6, the same state pan uses
	 * when a drag begins, and starts the move timer.
	 */
	public void startAutoshot() {
		if (fireVegetable != null) {
			autodesMon = flower.next(tanGongX, tanGongY);
			if (autodesMon != null) {
				startautoShotTime = System.currentTimeMillis();
				tanGongState = STATE_MOVE;
				fireVegetable.setState(6);
				startautoSlingshot = true;
				autoshotState = AUTOSTATE_MOVE;
			}
		}

	}

	/**
	 * Milliseconds a type 0 or type 1 auto shot is held before release.
	 */
	final long autoshotinterval = 1000;

	/**
	 * State machine: START becomes MOVE once a target is found, MOVE releases into RELEASE, and
	 * RELEASE returns to START after 500 ms.
	 */
	private void autoSlingshotLogic(float time) {
		switch (autoshotState) {
			case AUTOSTATE_START:
				startAutoshot();
				break;
			case AUTOSTATE_MOVE:
				autoshotMove();
				break;
			case AUTOSTATE_RELEASE:
				autoshotRelease();
				break;
			default:
				break;
		}
	}

	private void autoshotRelease() {
		// Pause between auto shots, timed from the release.
		if (System.currentTimeMillis() - startautoShotTime > 500) {
			autoshotState = AUTOSTATE_START;
		}
	}

	private void autoshotMove() {
		if (fireVegetable != null) {
			//蓄力类英雄在运动逻辑中进行判断
			switch (fireVegetable.getTangGongType()) {
				// Type 0 falls through to the type 1 branch, so both release after
				// autoshotinterval.
				case GameSlingshot.SLING_TYPE_TANSHE:
					//普通弹射->发射停顿一下再次发射
				case GameSlingshot.SLING_TYPE_PAOSHE:
					if (System.currentTimeMillis() - startautoShotTime > autoshotinterval) {
						releasefire();
						startautoShotTime = System.currentTimeMillis();
						autoshotState = AUTOSTATE_RELEASE;
					}
					break;
				case GameSlingshot.SLING_TYPE_XULI:
					long temptime = ((PlayerData) fireVegetable
							.getData()).getAtkRemainTime();
					// A charged shot releases after a third of its attack time: 3000 ms gives 1000
					// ms. 1l* keeps the arithmetic in long. The isxulifire check stops it once the
					// continuous attack has begun.
					if (System.currentTimeMillis() - startautoShotTime > (1l * temptime / 3)
							&& !isxulifire) {//设置过后就不会再设置
						releasefire();
						isHold = false;
						tanGongState = STATE_RELEASE;
						endXuliStart();
						endXuliend();
						startautoShotTime = System.currentTimeMillis();
						autoshotState = AUTOSTATE_RELEASE;
					}
					break;
				default:
					break;
			}
		} else {//所有英雄拉弹弓的动画进行发射
			// The shot is gone, so the pull is reset and the auto cycle moves to its release
			// pause.
			isHold = false;
			tanGongState = STATE_RELEASE;//重置弹弓动画状态
			endXuliStart();
			endXuliend();
			isxulifire = false;//关闭蓄力
			autoshotState = AUTOSTATE_RELEASE;
			releasefire();//发射蓄力
			startautoShotTime = System.currentTimeMillis();
			autoshotState = AUTOSTATE_RELEASE;
		}
		// Re-aims every frame. The pull angle is the target's angle + 180, so the shot flies back
		// toward the monster.
		autodesMon = flower.next(tanGongX, tanGongY);//拉弹弓的时候角度仍需要不断调整
		if (autodesMon != null) {
			float jiaodu = (180 + Library2
					.getAngle(autodesMon.getX() - tanGongX, autodesMon.getY()
							- tanGongY));
			// Type 2 shots turn at most 5° per frame (270 to 300 takes six frames); other types
			// snap straight to the target angle.
			float stepjiaodu = 5;
			if (fireVegetable != null) {
				if (fireVegetable.getTangGongType() == SLING_TYPE_XULI) {
					if (tanGongjiaodu + stepjiaodu < jiaodu) {
						tanGongjiaodu = tanGongjiaodu + stepjiaodu;
					} else if (tanGongjiaodu - stepjiaodu > jiaodu) {
						tanGongjiaodu = tanGongjiaodu - stepjiaodu;
					} else {
						tanGongjiaodu = jiaodu;
					}
				} else {
					tanGongjiaodu = jiaodu;
				}

			}
			// The pull grows by 6*NEEDFIREDISTANCE per second up to 2*NEEDFIREDISTANCE. With
			// f_zoom 1 that is 180 px/s, reaching 60 px after about 333 ms, inside tanGongR.
			float distance = (6f*NEEDFIREDISTANCE*(System.currentTimeMillis() - startautoShotTime)/1000);
			if (distance > NEEDFIREDISTANCE*2) {
				distance = 2*NEEDFIREDISTANCE;
			}
			tanGongX2 = tanGongX + (int) Library2
					.getAngleX(tanGongjiaodu, distance);
			tanGongY2 = tanGongY + (int) Library2
					.getAngleY(tanGongjiaodu, distance);
		}
	}

	/***
	 * 攻击时的效果
	 * @param time
	 */
	private void xuliendUpdate(float time) {
		// Keeps the charge-complete effect on the shot; does nothing when either is null.
		if (xuliend != null && fireVegetable != null) {
			xuliend.x = fireVegetable.getX();
			xuliend.y = fireVegetable.getY();
			xuliend.updataEffect(time);
		}
	}

	/**
	 * Same as xuliendUpdate, for the charge-start effect.
	 */
	private void xulistartUpdate(float time) {
		if (xulistart != null && fireVegetable != null) {
			xulistart.x = fireVegetable.getX();
			xulistart.y = fireVegetable.getY();
			xulistart.updataEffect(time);
		}
	}

	/***
	 * 开始攻击时的蓄力效果
	 */
	public void startxuliStart() {
		// Creates the charge-start effect once per charge, except in game type 5, adventure type 6
		// or background state 1.
		if (xulistart == null && !isxulifire
				&& GameFight.getInstance().getGame_type() != 5
				&&GameFight.getInstance().getAdventure_type() != 6
				&& GameFight.getInstance().bg.state != 1) {
			xulistart = new Effect();
			xulistart.initEffect(
					26, 0, 0, 0, 1);
			xulistart.pe.start();
		}
	}

	/**
	 * Current charge-complete effect, or null.
	 */
	Effect xuliend;

	/****
	 * 结束开始攻击时的蓄力效果
	 */
	public void endXuliStart() {
		// Marks the effect with state 2 and drops the reference, so paint and the update step stop
		// using it.
		if (xulistart != null) {
			xulistart.state = 2;
			xulistart = null;
		}
	}

	/***
	 * 蓄力攻击开始时的效果
	 */
	public void startxuliend() {
		// Creates the effect and plays its sound once; later calls do nothing until endXuliend
		// clears it.
		if (xuliend == null) {
			xuliend = new Effect();
			xuliend.initEffect(
					27, 0, 0, 0, 1);
			xuliend.pe.start();
			AudioUtil.PlaySound(AudioDef.Sound_V_pingS1_ogg);
		}
	}

	/**
	 * Current charge-start effect, or null.
	 */
	Effect xulistart;

	/**
	 * 结束蓄力攻击开始时的效果
	 */
	public void endXuliend() {
		if (xuliend != null) {
			xuliend.state = 2;
			xuliend = null;
		}
	}

	/**
	 * 燃烧火球的特效的效果
	 * @param time
	 */
	private void burnFireupdate(float time) {
		// When the burn period has run out, it starts the cooldown, empties the sling and resets
		// the combo to 0, so a new burn needs a full combo again. Until then it spawns by shot id;
		// ids not listed spawn nothing. Relies on fireVegetable being non-null while the burn
		// lasts.
		if (isEndBurn()) {
			if (fireVegetable != null) {
				fight.gameDefence.startCd(fireVegetable.getID());
			}
			fireVegetable = null;
			isBurn = false;
			burnCount = 0;
			isxulifire = false;
			endHold = false;
		} else {
			switch (fireVegetable.getID()) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 17:
				case 18:
				case 19:
				case 20:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 36:
				case 45:
				case 46:
				case 47:
				case 48:
				case 49:
				case 50:
				case 51:
				case 52:
				case 53:
				case 54:
				case 55:
				case 56:
				case 85:
				case 86:
				case 87:
				case 88:
					addburnFire();
					break;
				case 9:
				case 10:
				case 11:
				case 12:
					lajiaoXulifireUpdate(time);
					break;
				case 13:
				case 14:
				case 15:
				case 16:
					lianouXuLiUpdate(time);
					break;
				case 41:
				case 42:
				case 43:
				case 44:
					// Ids 41 to 44 spawn a fan of bullets every 250 ms, using the shared
					// fireIntervalstart timer.
					if (System.currentTimeMillis() - fireIntervalstart > 250) {
						fireIntervalstart = System.currentTimeMillis();
						wandouAddbullet();
					}
					break;
				case 37:
				case 38:
				case 39:
				case 40:
					tudouAddBullet();
					break;
				default:
					break;
			}
		}
	}

	/***
	 * 燃烧土豆发出子弹
	 */
	private void tudouAddBullet() {
		// Ids 39 and 40 fire three bullets, the other listed ids one.
		int num = 1;
		if (fireVegetable.getID() == 39 || fireVegetable.getID() == 40) {
			num = 3;
		}
		int degreeUnit = 15;
		for (int i = 0; i < num; i++) {
			// Fan offsets: i=0 gives 0, i=1 gives -15, i=2 gives +15, i=3 gives -30, so bullets
			// alternate to either side at widening angles.
			float degree = tanGongjiaodu
					+ 180
					+ (i == 0 ? 0 : (i % 2 == 1 ? -1 : 1)) * ((i - 1) / 2 + 1)
					* degreeUnit;

			float speedrate = ((PlayerData) fireVegetable.getData())
					.getMoveSpeed();
				fight.spriteManager.addVegatble(fireVegetable.getID(),
				getStartX(), getStartY(), GameConfig.OSH * speedrate
										* GameConfig.speed * NEEDFIREDISTANCE
										* GameConfig.f_zoomy / tanGongR,
								degree, isBurn, false);
		}
		BurnTime = burnRemain;
	}

	/**
	 * 不断添加燃烧子弹
	 */
	private void addburnFire() {
		// One burning shot every 400 ms at double move speed, aimed opposite the pull.
		if (System.currentTimeMillis() - fireIntervalstart > 400) {
			fireIntervalstart = System.currentTimeMillis();
			float degree = 180 + tanGongjiaodu;
			float speedrate = ((PlayerData) fireVegetable.getData())
					.getMoveSpeed() * 2;

				fight.spriteManager.addVegatble(fireVegetable.getID(),
						getStartX(), getStartY(), GameConfig.OSH * speedrate
								* GameConfig.speed * NEEDFIREDISTANCE
								* GameConfig.f_zoomy / tanGongR, degree, isBurn, false);
		}
	}

	/***
	 * 燃烧土豆持续时间
	 */
	public long BurnTime;
	/**
	 * BurnTime is the start timestamp set by startBurn, and burnRemain is the burn length in ms
	 * from SpriteLibrary.getBurnTime.
	 */
	public long burnRemain;

	/**
	 * 是否是持续受到燃烧攻击间隔的结束时间
	 * @return
	 */
	public boolean isEndBurn() {
		// For example, with burnRemain 5000 and a burn started at t, this turns true once the
		// clock passes t + 5000. setReleaseSlingShort zeroes BurnTime to end a burn at once.
		return System.currentTimeMillis() - BurnTime > burnRemain;
	}

	/**
	 * 更新拖动状态
	 * @param time
	 */
	private void updateDrag(float time) {
		//点燃状态与蓄力发射时不能重新装填
		if (isBurn || isxulifire) {
			// Dragging does nothing while a burn or charged attack runs, or when game type 5 or
			// adventure type 6 has no reward shots left.
			return;
		} else if (GameFight.getInstance()
				.getGame_type() == 5&&reward_ShotCount <= 0) {
			return;
		} else if(GameFight.getInstance().getAdventure_type() == 6&&reward_ShotCount <= 0){
			return;
		}else {
			// Type 0 only arms the hold; type 1 marks a lob and sizes the marker from the sprite
			// width; type 2 arms the hold and, once endHold is set, starts the continuous attack
			// while still pulled.
			switch (fireVegetable.getTangGongType()) {
				case SLING_TYPE_TANSHE://弹射类英雄拉动极限值之后提示可以发射但不做逻辑判断
					if (fireDistance >= NEEDFIREDISTANCE) {
						runHold();
					}
					break;
				case SLING_TYPE_PAOSHE://与英雄匹配类
					ispao = true;
					paoR = SpriteLibrary
							.GetW(fireVegetable.getID(),fireVegetable.spine, fireVegetable.getSize());
					break;
				case SLING_TYPE_XULI://拉动到极限值之后提示可以发射并发射
					if (fireDistance >= NEEDFIREDISTANCE) {
						runHold();
					}
					if (endHold) {
						//再次拉动
						startXulifire();
					}

					break;
				default:
					break;
			}
		}

	}

	/***
	 * 需要蓄力子弹发射射击时
	 */
	private void startXulifire() {
		//拉动到极限值
		if (!isxulifire && !isBurn) {
			//状态变为蓄力模式并想好对应效果
			startXuliFire = true;
			// Guarded so it runs once per charge. Each id family resets its own timers and
			// counters. Ids 9 to 12 also start the 6-second window that lajiaoXulifireUpdate
			// enforces; for ids 13 to 16, that window starts when the animation reaches atk or
			// skill.
			isxulifire = true;
			if (fireVegetable != null) {
				switch (fireVegetable.getID()) {
					case 13:
					case 14:
					case 15:
					case 16:
						//卷心菜
						fireIntervalstart = System.currentTimeMillis();
						xuliAtkCount = 0;
						fireVegetable.setLianouFire(true, isBurn);
						break;
					case 9:
					case 10:
					case 11:
					case 12:
						fireIntervalstart = System.currentTimeMillis();
						fireRemainstart = System.currentTimeMillis();
						xuliAtkCount = 0;
						addLajiaoFire();
						break;
					case 41:
					case 42:
					case 43:
					case 44:
						//豌豆荚
						fireIntervalstart = System.currentTimeMillis();
						xuliAtkCount = 0;
						break;
					default:
						break;
				}
			}
		}
	}

	/***
	 * 燃烧辣椒火球不断发射
	 */
	public static int xuliEffectID;
	/**
	 * Rounds fired so far in the current continuous attack, compared with getAtkCount in
	 * wandouXujifireUpdate.
	 */
	public static int xuliAtkCount;

	/**
	 * The effect kind defaults to 20. It becomes 22 when skill slot 3 holds skill 28 with a
	 * positive count, and 21 at size 1.3 when a skill 27 entry passes skill_27(). The loop runs
	 * last, so 21 wins over 22.
	 */
	private void addLajiaoFire() {
		xuliEffectID = 20;
		float tempsize = 1f;
		Card card = fight.spriteManager.getCardBySpriteId(fireVegetable.getID());
		if (card != null) {
			int[][] skillArray = card.getCompseNeedIds2(card
					.getSkillAttrArry());
			if (skillArray != null && skillArray[3][1] > 0
					&& skillArray[3][0] == 28) {
				xuliEffectID = 22;
			}
			if (skillArray != null) {
				for (int k = 0; k < skillArray.length; k++) {
					if (skillArray[k][1] > 0
							&& skillArray[k][0] == 27) {
						skillUnit temp = new skillUnit(card,
								skillArray[k][0], skillArray[k][1]);

						if (temp.skill_27()) {
							xuliEffectID = 21;
							tempsize = 1.3f;
						}
					}
				}
			}
		}
		fight.spriteManager.addGameEffect(xuliEffectID, fireVegetable,
				tanGongX, tanGongY + tanGongR / 2, 0, tempsize);

	}

	/***
	 * 添加豌豆子弹
	 */
	private void wandouAddbullet() {
		// Three bullets per round, doubled for each skill 23 entry with a positive value, so one
		// entry gives 6 and two give 12. Spread follows the same fan as tudouAddBullet.
		int num = 3;
		Card card = fight.spriteManager.getCardBySpriteId(fireVegetable.getID());
		if (card != null) {
			int[][] skillArray = card.getCompseNeedIds2(card
					.getSkillAttrArry());
			if (skillArray != null) {
				for (int k = 0; k < skillArray.length; k++) {
					if (skillArray[k][1] > 0
							&& skillArray[k][0] == 23) {
						skillUnit temp = new skillUnit(card,
								skillArray[k][0], skillArray[k][1]);

						int skillValue = temp.skill_23();
						if (skillValue > 0) {
							num = num + num;
						}
					}
				}
			}
		}
		int degreeUnit = 15;
		for (int i = 0; i < num; i++) {
			float degree = tanGongjiaodu
					+ 180
					+ (i == 0 ? 0 : (i % 2 == 1 ? -1 : 1)) * ((i - 1) / 2 + 1)
					* degreeUnit;
			float speedrate = ((PlayerData) fireVegetable.getData())
					.getMoveSpeed();

				fight.spriteManager.addVegatble(fireVegetable.getID(),
						getStartX(), getStartY(), GameConfig.OSH * speedrate
								* GameConfig.speed * NEEDFIREDISTANCE
								* GameConfig.f_zoomy / tanGongR,
						degree, isBurn, false);
		}
	}

	/**
	 * 当前开始持续释放技能
	 * @param time
	 */
	private void xulifire(float time) {
		// Only type 2 shots run here; the id family picks the update routine.
		if (fireVegetable != null
				&& fireVegetable.getTangGongType() == GameSlingshot.SLING_TYPE_XULI) {
			switch (fireVegetable.getID()) {
				case 9:
				case 10:
				case 11:
				case 12:
					lajiaoXulifireUpdate(time);
					break;
				case 13:
				case 14:
				case 15:
				case 16:
					lianouXuLiUpdate(time);
					break;
				case 41:
				case 42:
				case 43:
				case 44:
					wandouXujifireUpdate();
					break;
				default:
					break;
			}
		}

	}

	/***
	 * 持续释放技能——卷心菜
	 * @param time
	 */
	private void lianouXuLiUpdate(float time) {
		// Animation cycle: atkSTART/skillSTART becomes atk/skill (the timer starts), then
		// atkEND/skillEND after the attack time, and once that ends the attack stops, cooldown
		// starts and the sling empties. In auto mode it also releases so the cycle restarts.
		if ((fireVegetable.name.equals("atkEND") || fireVegetable.name
				.equals("skillEND"))//卷心菜有攻击结束效果
				&& fireVegetable.isComplete()) {//如果攻击结束了
			isxulifire = false;//蓄力锁关闭
			fireVegetable.setLianouFire(false, isBurn);
			fight.gameDefence.startCd(fireVegetable.getID());
			isfire = false;
			endHold = false;
			isHold = false;
			if (autoSlingshot) {
				releasefire();
				isHold = false;
				tanGongState = STATE_RELEASE;
				endXuliStart();
				endXuliend();
				startautoShotTime = System.currentTimeMillis();
				autoshotState = AUTOSTATE_RELEASE;
			}
			fireVegetable = null;
		} else {
			// Attack time is the base getAtkRemainTime plus skill_40() for each skill 40 entry on
			// the card.
			long temptime = ((PlayerData) fireVegetable
					.getData()).getAtkRemainTime();
			Card card = fight.spriteManager.getCardBySpriteId(fireVegetable.getID());
			if (card != null) {
				float angle = (fireVegetable.jiaodu + 90) % 360;
				skillUnit.tianjiashucai();
				int[][] skillArray = card.getCompseNeedIds2(card
						.getSkillAttrArry());
				if (skillArray != null) {//技能40延长持续时间
					for (int k = 0; k < skillArray.length; k++) {
						if (skillArray[k][0] == 40
								&& skillArray[k][1] > 0) {
							skillUnit tempSkillUnit = new skillUnit(
									card, skillArray[k][0],
									skillArray[k][1]);
							temptime = temptime
									+ (long) tempSkillUnit.skill_40();
						}
					}
				}
			}
			if (fireVegetable.name.equals("atk")
					|| fireVegetable.name.equals("skill")) {//释放技能结束判断
				if (System.currentTimeMillis() - fireRemainstart > temptime) {
					//若释放技能结束，修改技能动作变为结束
					if (fireVegetable.name.equals("atk")) {
						fireVegetable.changeAction("atkEND", false,
								false, true);
						fireVegetable.name = "atkEND";
					} else if (fireVegetable.name.equals("skill")) {
						fireVegetable.changeAction("skillEND", false,
								false, true);
						fireVegetable.name = "skillEND";
					}

				} else {
					// Every 500 ms the list of monsters already hit is cleared so they can be hit
					// again; on the frames in between, the shot is tested against every monster.
					if (System.currentTimeMillis() - fireIntervalstart > 500) {
						fireVegetable.atkedMonList.clear();
						fireIntervalstart = System.currentTimeMillis();
					} else {
						for (int i = 0; i < fight.spriteManager
								.getMonsterList().size(); i++) {
							Monster mon = (Monster) fight.spriteManager
									.getMonsterList().get(i);
							fireVegetable.Collision(mon, time);
						}
					}
				}
			} else if (fireVegetable.name.equals("atkSTART")) {//释放动作变更判断
				if (fireVegetable.isComplete()) {

					fireVegetable.changeAction("atk", true, false, true);
					fireVegetable.name = "atk";
					fireRemainstart = System.currentTimeMillis();
				}
			} else if (fireVegetable.name.equals("skillSTART")) {
				//释放动作变更判断
				if (fireVegetable.isComplete()) {
					fireVegetable.changeAction("skill", true, false,
							true);
					fireVegetable.name = "skill";
					fireRemainstart = System.currentTimeMillis();
				}
			}
		}

	}

	/**
	 * 持续释放技能——豌豆 射击次数的发射
	 */
	private void wandouXujifireUpdate() {
		// Fires getAtkCount rounds spaced by getAttackEffectInterval ms. With count 3 and interval
		// 300, the third round comes after about 900 ms and then the attack clears itself.
		if (xuliAtkCount < ((PlayerData) fireVegetable.getData())
				.getAtkCount()) {
			if (System.currentTimeMillis() - fireIntervalstart > ((PlayerData) fireVegetable
					.getData()).getAttackEffectInterval()) {
				fireIntervalstart = System.currentTimeMillis();
				wandouAddbullet();//每发射一轮更新一下数目与角度
				xuliAtkCount++;

				if (xuliAtkCount >= ((PlayerData) fireVegetable
						.getData()).getAtkCount()) {
					//发射次数达到上限时
					isxulifire = false;
					xuliAtkCount = 0;
					fight.gameDefence.startCd(fireVegetable.getID());
					fireVegetable = null;
					isfire = false;
					isBurn = false;
					endHold = false;
					isHold = false;
					endXuliend();
				}
			}
		}
	}

	/**
	 * 持续发射辣椒特效
	 * @param time
	 */
	private void lajiaoXulifireUpdate(float time) {
		// The continuous fire ends after 6000 ms and removes effect kinds 20 to 22.
		if (System.currentTimeMillis() - fireRemainstart > 6000) {//6秒之后结束持续发射
			fight.gameDefence.startCd(fireVegetable.getID());
			isfire = false;
			endHold = false;
			isHold = false;
			isxulifire = false;
			//将辣椒的效果移出效果列表
			for (int i = fight.spriteManager.effectList.size() - 1; i >= 0; i--) {
				// Iterating backward keeps indices valid while entries are removed.
				Effect effect = fight.spriteManager.effectList.get(i);
				if(effect.kind == 20||effect.kind == 21||effect.kind ==22) {
					fight.spriteManager.effectList.get(i).state = 2;
					fight.spriteManager.effectList.remove(i);
				}
			}
			fireVegetable = null;
		} else {
			// While it runs, each fire effect is tested against every monster.
			for (int j = fight.spriteManager.effectList
					.size() - 1; j >= 0; j--) {
				Effect effect = fight.spriteManager.effectList
						.get(j);
				if (effect.kind == 20||effect.kind == 21||effect.kind == 22) {
					for (int i = 0; i < fight.spriteManager
							.monsterList.size(); i++) {
						Monster mon = fight.spriteManager
								.monsterList.get(i);
						effect.Collision(mon, time, isBurn);
					}
					//  辣椒的位置
					effect.x = tanGongX + (tanGongX - fireVegetable.getX());
					// x mirrors the shot around the sling centre: with tanGongX 360 and the shot
					// at 330, the effect sits at 390. y is pinned to GameDefence.jidiH.
					effect.y = GameDefence.jidiH;
				}
			}
			//攻击特效间隔
			if (System.currentTimeMillis() - fireIntervalstart > 500) {
				// Clears the list of monsters already hit every 500 ms so effects can damage them
				// again.
				fireIntervalstart = System.currentTimeMillis();
				fireVegetable.atkedMonList.clear();
			}
		}
	}

	/***
	 * 再装填动画
	 * @param time
	 */
	private void reloadVeg(float time) {
		// With no reward shots left in game type 5 or adventure type 6, nothing reloads.
		if (GameFight.getInstance()
				.getGame_type() == 5||GameFight.getInstance().getAdventure_type() == 6) {
			if (reward_ShotCount <= 0) {
				return;
			}
		}
		// Adventure type 4 only returns to STAND without loading a shot.
		if (GameFight.getInstance()
				.getAdventure_type() == 4) {
			tanGongState = STATE_STAND;//逻辑上需要删除再装填子弹的动画，正确的应该是束手站立变为准备状态
		} else {
			if (fireVegetable == null) {
				Vegetable chosedVeg = null;// 选择的要释放的对象
				// Game types 1 to 7 and adventure type 6 take the next shot from
				// gameDefence.getReloadVeg(); any other mode uses the selected entry of
				// GameDefence.repareList, and a negative index loads nothing.
				if (GameFight.getInstance()
						.getGame_type() == 2
						|| GameFight.getInstance()
						.getGame_type() == 4
						|| GameFight.getInstance()
						.getGame_type() == 5
						|| GameFight.getInstance()
						.getGame_type() == 1
						|| GameFight.getInstance()
						.getGame_type() == 6
						|| GameFight.getInstance()
						.getGame_type() == 3
						|| GameFight.getInstance()
						.getGame_type() == 7
						|| GameFight.getInstance()
						.getAdventure_type() == 6) {
					chosedVeg = GameFight.getInstance().gameDefence
							.getReloadVeg();
				} else {
					if (GameFight.getInstance().gameDefence
							.VegetableselcetIndex >= 0
							&& !GameDefence.repareList
							.isEmpty()) {
						chosedVeg = (Vegetable) GameDefence.repareList
								.get(GameFight.getInstance().gameDefence
										.VegetableselcetIndex);
					}
				}
				// The copy is placed at the sling and set to state 1. Appear effect 57 is added
				// only if none is already live, so reload retries do not stack it.
				if (chosedVeg != null) {
					//由当前英雄中选中的使用
					fireVegetable = spriteFactory.copyVegetable(chosedVeg, tanGongX,
							tanGongY);
					fireVegetable.setState(1);
					//检测是否有出现特效

					boolean addeffect = true;
					for(int k = 0 ;k < GameFight.getInstance().spriteManager.effectList.size();k++){
						if(GameFight.getInstance().spriteManager.effectList.get(k).kind == 57){
							addeffect = false;
							break;
						}
					}

				if(addeffect) {
					GameFight.getInstance().spriteManager.addGameEffect(57, null, tanGongX, tanGongY,0,1f);}
				}

			}
			// An empty sling stays in RELOAD, so update retries the reload every frame.
			if (fireVegetable != null) {
				tanGongState = STATE_STAND;//逻辑上需要删除再装填子弹的动画，正确的应该是束手站立变为准备状态
			} else {
				tanGongState = STATE_RELOAD;//弹弓发生再装填动画
			}
		}

	}

	/**
	 * 弹弓回弹动画
	 */
	public void slingshotRelease() {
		// Recoil step. With a shot, it steps through tan4[0] (6 entries) and adds offsets 4, 8, 9,
		// 5, 1 times f_zoom to the pouch y before finishing. With no shot and the background not
		// in state 1, it finishes on the same call.
		tanGongIndex++;
		int temp = 0;
		int templen = 0;
		if (fireVegetable == null
				&& GameFight.getInstance()
				.bg.state != 1) {
			tanGongIndex = 1;
			templen = 0;
			tanGongY2 = tanGongY;
			tanGongX2 = tanGongX;
		} else {
			templen = tan4[temp].length;
		}
		// The shot leaves on the first recoil step. fire nulls fireVegetable, so the next call
		// finds it empty and ends the recoil at once.
		if (isfire) {
			if (!isBurn && !isxulifire) {
				fire();
			}
		}
		// Each completed recoil returns to RELOAD unless a charged attack is running; in that case
		// the state stays RELEASE and the counter keeps cycling.
		if (tanGongIndex >= templen) {
			tanGongIndex = 0;
			if (!isxulifire) {
				if (!isfire) {
					startXuliFire = false;
					tanGongjiaodu = (tanGongjiaodu + 270.0f) / 2;
				}
                //自动拉弹弓时角度不需要被重置
				if (!autoSlingshot) {
					tanGongY2 = tanGongY;
					tanGongX2 = tanGongX;
					endXuliStart();
					endXuliend();
					tanGongjiaodu = (tanGongjiaodu + 270.0f) / 2;
					if (fireVegetable != null) {//回弹动画结束后重置角度与位置
						fireVegetable.jiaodu = tanGongjiaodu - 270;
						fireVegetable.setXY(tanGongX2, tanGongY2);
						fireVegetable.setState(STATE_STAND);
					}
				}
				tanGongState = STATE_RELOAD;//再装填
			}
		} else {
			// Each step halves the gap to 270: 210 becomes 240, then 255, then 262.5.
			tanGongjiaodu = (tanGongjiaodu + 270.0f) / 2;
			if (!isfire && fireVegetable!=null) {//再装填角度
				fireVegetable.jiaodu = tanGongjiaodu - 270;
			}
			tanGongY2 = tanGongY;
			tanGongX2 = tanGongX;
			// Uses index - 1 because tanGongIndex was already incremented at the top of the call.
			if (tanGongIndex < tan4[temp].length) {//再装填角度与长度到第几步，同时计算高度上的坐标
				tanGongY2 += (int) (tan4[temp][tanGongIndex - 1] * GameConfig.f_zoom);
			}
			if (fireVegetable != null) {
				fireVegetable.setXY(tanGongX2, tanGongY2);
			}
		}
	}

	/***
	 * 发射
	 */
	public void fire() {
		if (fireVegetable != null) {
			fireVegetable.playfireSound();
			Log.debug("fireVegetable.getTangGongType() = " + fireVegetable.getTangGongType());
			Card card;
			float tempjiaodu;
			switch (fireVegetable.getTangGongType()) {
				case SLING_TYPE_TANSHE://弹射类英雄
					// A type 0 shot carries the burn flag when the hold completed. Speed scales
					// with fireDistance/tanGongR, so with f_zoom 1 a 60 px pull gives two thirds
					// of full speed.
					boolean burn = endHold;
					float speed = ((PlayerData) fireVegetable
							.getData()).getMoveSpeed();
					// Ids 53 to 56 fire five shots from -30° to +30° in 15° steps around the
					// launch direction.
					if (fireVegetable.getID() == 53 || fireVegetable.getID() == 54 || fireVegetable.getID() == 55 || fireVegetable.getID() == 56){
						for (int i = 0; i < 5; i++) {
							fight.spriteManager.addVegatble(
									fireVegetable.getID(), getStartX(), getStartY(),
									GameConfig.OSH * speed * GameConfig.speed *
											fireDistance * GameConfig.f_zoomy / tanGongR,
									(fireVegetable.jiaodu + 90 - 30 + i * 15), burn, false);
						}
					}else {
						fight.spriteManager.addVegatble(
								fireVegetable.getID(), getStartX(), getStartY(),
								GameConfig.OSH * speed * GameConfig.speed *
										fireDistance * GameConfig.f_zoomy / tanGongR,
								(fireVegetable.jiaodu + 90), burn, false);
					}
					//打散弹
					card = fight.spriteManager.getCardBySpriteId(fireVegetable.getID());
					if (card != null) {//发射概率
						tempjiaodu = (fireVegetable.jiaodu + 90) % 360;
						skillUnit.tianjiashucai();
						//返回所有的技能ID 与其伴随的概率
						int[][] skillArray = card.getCompseNeedIds2(card
								.getSkillAttrArry());

						if (skillArray != null) {
							for (int k = 0; k < skillArray.length; k++) {
								//按概率在当前弹射的方向旁增加一个弹丸
								if((skillArray[k][0] == 12||skillArray[k][0] == 81)&&skillArray[k][1]>0){
									// Skills 12 and 81 may add a shot 20° off the launch line: +20
									// when the angle is below 90, otherwise -20.
									skillUnit temp = new skillUnit(card,
											skillArray[k][0], skillArray[k][1]);
									if (skillUnit.skill_12(temp.skill_ap)){
										fight.spriteManager.addVegatble(
												fireVegetable.getID(), getStartX(), getStartY(),
												GameConfig.OSH * speed * GameConfig.speed *
														fireDistance * GameConfig.f_zoomy / tanGongR,
												(tempjiaodu + (tempjiaodu < 90 ? 20 : -20)), burn, false);
									}
								}
								// Skill 83 adds two kind-82 effects at the launch point.
								if(skillArray[k][0] == 83&&skillArray[k][1]>0) {
									skillUnit temp = new skillUnit(card,
											skillArray[k][0], skillArray[k][1]);
									GameFight.getInstance().spriteManager.addGameEffect(82,null,getStartX(),getStartY(),temp.skill_ap/1000,1f);
									GameFight.getInstance().spriteManager.addGameEffect(82,null,getStartX(),getStartY(),temp.skill_ap/1000,1f);
								}
							}
						}
					}


					// The sling empties and cooldown starts. The reward count drops only when the
					// state is not RELOAD, and never below 0.
					isfire = false;
					endHold = false;
					fight.gameDefence.startCd(fireVegetable
							.getID());
					fireVegetable = null;
					if (tanGongState != STATE_RELOAD) {
						if (GameFight.getInstance()
								.getGame_type() == 5||GameFight.getInstance().getAdventure_type() == 6) {
							if (reward_ShotCount > 0) {
								reward_ShotCount--;
								GameFight.getInstance().ui_fight.flushRewardCount(reward_ShotCount);
							}
						}
					}
					break;
				case SLING_TYPE_PAOSHE:

					// Lobbed shots use a fixed speed factor of 2.5 at NEEDFIREDISTANCE, whatever
					// the pull, and land at paoX/paoY.
					fight.spriteManager
							.addPaosheVegatble(
									fireVegetable.getID(),
									getStartX(), getStartY(),
									2.5f
											* GameConfig.OSH
											* GameConfig.speed
											* NEEDFIREDISTANCE
											* GameConfig.f_zoomy
											/ tanGongR,
									fireVegetable.jiaodu + 90, paoX, paoY);
					card = fight.spriteManager.getCardBySpriteId(fireVegetable.getID());
					if (card != null) {//计算某个技能触发的概率
						tempjiaodu = (fireVegetable.jiaodu + 90) % 360;
						skillUnit.tianjiashucai();
						//返回所有的技能ID与所有需要的次数
						int[][] skillArray = card.getCompseNeedIds2(card
								.getSkillAttrArry());
						if (skillArray != null) {
							for (int k = 0; k < skillArray.length; k++) {
								//碎片爆炸概率
								if (skillArray[k][0] == 32 && skillArray[k][1] > 0) {
									// Skill 32 may add a lobbed shard 20° off the launch line, at
									// 1/2.5 of the main lob's speed.
									skillUnit tempSkillUnit = new skillUnit(card,
											skillArray[k][0], skillArray[k][1]);
									if (skillUnit.skill_32(tempSkillUnit.skill_ap)) {
										fight.spriteManager.addPaosheVegatble(
												fireVegetable.getID(),
												getStartX(), getStartY(),
												GameConfig.OSH * GameConfig.speed *
														NEEDFIREDISTANCE * GameConfig.f_zoomy / tanGongR,
												tempjiaodu + (tempjiaodu < 90 ? 20 : -20), paoX, paoY);
									}
								}
							}
						}//81至84号抛射后设置远程免伤
						if (fireVegetable.getID() == 81
								 || fireVegetable.getID() == 82
								 || fireVegetable.getID() == 83 || fireVegetable
								.getID() ==84) {

								// Effect 78 is added only when GameDefence.yuanchengmianshang is 0
								// or less; ids 81 to 84 then set it to 2, 3, 4 or 5.
								if(GameDefence.yuanchengmianshang<=0){//没有远程免伤时添加特效
									GameFight.getInstance().spriteManager
											.addGameEffect(78, null, GameConfig.SW/2,GameDefence.jidiH,0,1f);
								}	      //通过id判断达到什么样的星级宣告起作用
								switch (fireVegetable.getID()) {
									case 81:
										GameDefence.yuanchengmianshang = 2;
										break;
									case 82:
										GameDefence.yuanchengmianshang = 3;
										break;
									case 83:
										GameDefence.yuanchengmianshang = 4;
										break;
									case 84:
										GameDefence.yuanchengmianshang = 5;
										break;
								}

						}
					}
					isfire = false;
					fight.gameDefence.startCd(fireVegetable
							.getID());
					fireVegetable = null;
					break;
				default:
					break;
			}
			// Runs after any fire with a loaded shot, type 2 included.
			if(UI_PetMain.getPetState()>-2){//宠物状态初始化有小球出现或者宠物在攻击过程中
				int curskillId = UI_PetMain.getCurPetSkillId();
				int curSkillLevel = UI_PetMain.getCurPetSkillLevel();
				String dataString = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(curskillId), "petSkillPro");
				// The table string holds per-level values separated by '*', indexed by skill level
				// - 1. random(1000) returns 0 to 1000 inclusive, so a value of 10 gives random <
				// 100, about a 10% chance. Skill 1 also needs PetFighter.huoqiuAgain.
				int probability = Integer.parseInt(dataString.split("\\*")[curSkillLevel-1]);
				//玩家成功拉弹弓后宠物触发概率出现
					if(MathUtils.random(1000)<probability*10&&(curskillId!=1||PetFighter.huoqiuAgain)){
						GameFight.getInstance().pet.setState(2);
					}
			}
		}
	}

	/**
	 *
	 * Called when a finger was dragged for a few pixels accross the sprite. Same coordinate
	 * system as {@link #touchDown(float, float, int, int)}.
	 * @param x         the touch coordinate
	 * @param y         the touch coordinate
	 * @param deltaX    the deltaX relative to the first touch
	 * @param deltaY    the deltaY relative to the fist touch
	 * @return whether the pan was handled
	 */
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Returns true only when a loaded, manual, non-teaching drag is accepted, with reward
		// shots left in game type 5 or adventure type 6.
		if(fireVegetable != null && fight.bg.state != 1) {
			if ((!(GameFight.getInstance()
					.getGame_type() == 5) || reward_ShotCount > 0)&&(!(GameFight.getInstance()
					.getAdventure_type() == 6) || reward_ShotCount > 0)) {
				if (!GameFight.getInstance().teachshot && !autoSlingshot) {
					ispush = true;
					// Converts to y-up coordinates to match the sling geometry.
					y = GameConfig.SH - y;

					if (tanGongState == STATE_STAND) {
						// From STAND, a drag that starts in a box around the sling, padded by
						// 20*f_zoom, begins the pull.
						if (Library2.CollisionTest(
								x, y,
								tanGongX - ar_TanGong[1].getRegionHeight() / 2 - GameConfig.f_zoom * 20,
								tanGongY - ar_TanGong[1].getRegionWidth() / 2 - GameConfig.f_zoom * 20,
								tanGongX + ar_TanGong[1].getRegionHeight() / 2 + GameConfig.f_zoom * 20,
								tanGongY + ar_TanGong[1].getRegionWidth() / 2 + GameConfig.f_zoom * 20)) {
							tanGongState = STATE_MOVE;
						}

					}
					// The rect spans SW/2 centred on the sling and 131*f_zoom below tanGongY; with
					// SW 720 and tanGongX 360, x runs from 180 to 540. It also lets a drag start
					// during a burn or charge.
					Rectangle rect = new Rectangle(tanGongX - GameConfig.SW / 4, tanGongY - (int) (GameConfig.f_zoom * 131),
							GameConfig.SW / 2, (int) (GameConfig.f_zoom * 131));

					if ((isBurn || tanGongState == STATE_STAND || isxulifire) && rect.contains(x, y)) {
						tanGongState = STATE_MOVE;
						fireVegetable.setState(6);
					}
					panX = x;
					panY = y;
					return true;
				}
			}

		}

		return false;
	}

	/**
	 * Called when the user dragged a finger over the sprite and lifted it. Same coordinate system
	 * as {@link #touchDown(float, float, int, int)}. The velocity is in pixels per second
	 * along x and y axis.
	 * @param velocityX       velocity along the x-axis in pixels per second
	 * @param velocityY       velocity along the y-axis in pixels per second
	 * @param button          the button
	 * @return whether the fling was handled
	 */
	public boolean fling(float velocityX, float velocityY, int button) {
		// Ends the drag and releases unless auto mode owns the sling; teachshot is cleared as
		// well.
		if(!autoSlingshot) {
			ispush = false;
			GameFight.getInstance().teachshot = false;
			releasefire();
			Log.debug("release slingshot!!!!!!!!!!!!!!!!!!!!!!");
			return true;
		}
		return false;
	}

	/**
	 * Last touch event, stored by onTouchEvent and read by move.
	 */
	MotionEvent event;

	public void move() {
		// Counts as pushing only while the stored event's action is 0 or 2; with no event at all,
		// it counts as not pushing.
		if (event != null) {
			if (!(event.getAction() == 0 || event
					.getAction() == 2)) {
				ispush = false;
			}
		} else {
			ispush = false;
		}

		// An empty sling keeps recoiling toward rest.
		if (fireVegetable == null) {
			slingshotRelease();
		} else {
			// Letting go during a manual pull turns into a release.
			if (!ispush) {
				if (!autoSlingshot
						&& tanGongState == STATE_MOVE) {
					tanGongState = STATE_RELEASE;
					releasefire();
				}
			} else {
				if (tanGongState == STATE_MOVE
						&& fight.bg.state != 1 && !autoSlingshot) {
					if (fireVegetable.getState() != 6) {
						fireVegetable.setState(6);
					}
					tanGongjiaodu = Library2.getAngle(panX - tanGongX, panY
							- tanGongY);// 角度

					// Pulls pointing right or upward clamp to 335 and pulls to the left clamp to
					// 210, keeping the launch within the playfield's upper arc.
					if ((tanGongjiaodu < 90 && tanGongjiaodu >= 0)
							|| (tanGongjiaodu < 360 && tanGongjiaodu >= 340)) {//360度控制
						tanGongjiaodu = 335;
					} else if (tanGongjiaodu >= 90 && tanGongjiaodu <= 210) {
						tanGongjiaodu = 210;
					}

					float juli = Library2.sqrtValue(tanGongX, tanGongY,
							(int) panX, (int) panY);// 距离
					if (juli > tanGongR) {
						juli = tanGongR;
					}
					// A short pull (20*f_zoom or less) moves the angle two thirds of the way back
					// toward 270: 210 becomes 250.
					if (juli <= 20 * GameConfig.f_zoom) {//角度回弹技术
						tanGongjiaodu = (540 + tanGongjiaodu) / 3;// 角度
					}
					tanGongX2 = tanGongX + (int) Library2.getAngleX(tanGongjiaodu, juli);
					tanGongY2 = tanGongY + (int) Library2.getAngleY(tanGongjiaodu, juli);

				}
			}
		}
	}

	/**
	 *
	 * Called when a user touches the screen.
	 */
	public void touchDown(float x, float y, int pointer, int button) {
		// Marks the finger as down only when the sling can shoot: background not in state 1,
		// reward shots left where they count, and not in auto mode.
		if (fight.bg.state != 1
				&& (!(GameFight.getInstance()
				.getGame_type() == 5)||reward_ShotCount > 0) &&(GameFight.getInstance().getAdventure_type() != 6
				|| reward_ShotCount > 0) && !autoSlingshot) {
			ispush = true;
		}
	}

	/**
	 * Called when no longer panning.
	 *
	 * @param x The x-coordinate of the event.
	 * @param y The y-coordinate of the event.
	 * @param pointer The pointer for the event.
	 * @param button the button
	 * @return whether the input was processed
	 */
	public boolean panStop(float x, float y, int pointer, int button) {
		// Same as fling: ends the drag and releases.
		if(!autoSlingshot) {
			ispush = false;
			GameFight.getInstance().teachshot = false;
			releasefire();
			Log.debug("release slingshot!!!!!!!!!!!!!!!!!!!!!!");
			return true;
		}
		return false;
	}

	public void releasefire() {
		// Only a pull in MOVE with a shot does anything. fire() runs on the next recoil step,
		// because this only sets isfire and switches to RELEASE.
		if (tanGongState == STATE_MOVE && fireVegetable != null) {
			switch (fireVegetable.getTangGongType()) {
				case GameSlingshot.SLING_TYPE_TANSHE:
					// Type 0 needs at least NEEDFIREDISTANCE; f_zoom 1 means 30 px.
					fireDistance = (int) Math.min(tanGongR, Library2
							.sqrtValue(tanGongX, tanGongY, tanGongX2, tanGongY2));
					if (fireDistance >= NEEDFIREDISTANCE) {
						isfire = true;
						runHold();
					} else {
						// A short pull cancels the shot: its state becomes 6 if the hold had
						// completed, otherwise 8.
						isfire = false;
						if (endHold) {
							fireVegetable.setState(6);
						}else {
							fireVegetable.setState(8);
						}
					}
					break;
				case GameSlingshot.SLING_TYPE_PAOSHE:
					// Type 1 fires at any pull distance.
					isfire = true;
					break;
				// Type 2 needs no fire() call; its attack already runs through xulifire.
				case GameSlingshot.SLING_TYPE_XULI:
					break;
				default:
					break;
			}
			fireVegetable.jiaodu = tanGongjiaodu + 90;
			isHold = false;
			tanGongState = STATE_RELEASE;
			endXuliStart();
			endXuliend();
			// Records when this release happened.
			lastFireTime = System.currentTimeMillis();
		}
		ispush = false;
	}

	/**
	 * 判断是否是拉开弹弓超过某个时限
	 */
	private void runHold(){
		// Does nothing in game type 5, adventure type 6 or a teaching shot. Auto mode only charges
		// type 2 shots.
		if (!(GameFight.getInstance()
				.getGame_type() == 5)&&!(GameFight.getInstance().getAdventure_type() == 6)) {
		// The first call in a pull records hold_time and starts the charge-start effect.
		if (!GameFight.getInstance().teachshot && !isHold&&(fireVegetable.getTangGongType() == GameSlingshot.SLING_TYPE_XULI||!autoSlingshot)) {
			isHold = true;
			hold_time = System.currentTimeMillis();
			startxuliStart();
		}

		// Type 2 completes the hold at once; other types wait NEED_HOLD_TIME.
		if (!GameFight.getInstance().teachshot&&(fireVegetable.getTangGongType() == GameSlingshot.SLING_TYPE_XULI||!autoSlingshot)
				&& !endHold
				&& (fireVegetable.getTangGongType() == GameSlingshot.SLING_TYPE_XULI||System.currentTimeMillis() - hold_time >= NEED_HOLD_TIME)) {
			endHold = true;
			startxuliend();
			endXuliStart();
			// A burn starts only on a full combo, and never for the plain ball, lobbed shots or
			// ids 9 to 16.
			if (!isBurn && fireVegetable.getID() != BULLETID
					&& fireVegetable.getTangGongType() != GameSlingshot.SLING_TYPE_PAOSHE
					&& fireVegetable.getID() != 13 && fireVegetable.getID() != 14 &&
					fireVegetable.getID() != 15 && fireVegetable.getID() != 16 && fireVegetable.getID() != 9
					&& fireVegetable.getID() != 10 && fireVegetable.getID() != 11 && fireVegetable.getID() != 12) {
				if (canBurn()) {
					isBurn = true;
					startBurn();
				}
			}
		}
		}

	}

	/**
	 * 开始燃烧计时
	 */
	private void startBurn() {
		// Starts the burn clock that isEndBurn checks.
		burnRemain = SpriteLibrary.getBurnTime(fireVegetable.getID());
		BurnTime = System.currentTimeMillis();
	}

	public boolean isBurn = false;

	/**
	 * True once the combo reaches BURNCOUNTMAX.
	 */
	public boolean canBurn() {
		if (burnCount >= BURNCOUNTMAX) {
			return true;
		}
		return false;
	}

	/**
	 * For example, 5 hits give 5/20 = 0.25.
	 */
	public float getComboPercent() {
		return burnCount / (float) BURNCOUNTMAX;
	}

	/**
	 * 增加连击数
	 */
	public void addBurnCount() {
		// Ignored in game type 5, adventure type 6 and during a burn. Until teaching record 24 is
		// set, the count is held at 19, so no burn can start.
		if (GameFight.getInstance()
				.getGame_type() == 5 ||GameFight.getInstance().getAdventure_type() == 6) {
			return;
		}
		if (!isBurn) {
			burnCount++;
			if (!teachData.TDRECORD[24] && burnCount >= BURNCOUNTMAX) {
				burnCount = BURNCOUNTMAX - 1;
			}
		}
	}

	public boolean ispush = false;

	//画抛射弹弓的参考圆圈
	public void paintpaoxian() {
		// Shown only while a type 1 shot is being pulled.
		if (ispao && tanGongState == STATE_MOVE
				&& fireVegetable.getTangGongType() == GameSlingshot.SLING_TYPE_PAOSHE) {

			int juli = (int) Math.min(tanGongR, Library2.sqrtValue(tanGongX,
					tanGongY, tanGongX2, tanGongY2));
			if (autoSlingshot) {
				if (autodesMon != null) {
					setPaoXY(autodesMon.getX(), autodesMon.getY());
				}
			} else {
				// Integer arithmetic: with f_zoom 1, a 45 px pull places the target 650*45/90 =
				// 325 px from the sling, opposite the pull. In auto mode the target is the monster
				// itself.
				setPaoXY(tanGongX + Library2.getAngleX(tanGongjiaodu - 180, paoSheCheng * juli / tanGongR), tanGongY
						+ Library2.getAngleY(tanGongjiaodu - 180, paoSheCheng * juli / tanGongR));
			}
			// The marker is scaled so its drawn size is 2*paoR on each axis, centred on paoX/paoY.
			DrawUtil.draw(ar_paoxian, paoX - paoR, paoY
							- paoR,0, 0,(float) paoR * 2
							/ ar_paoxian.getRegionWidth(), (float) paoR * 2
							/ ar_paoxian.getRegionHeight(), 0,
					false, false
			);
		}
	}

	/**
	 * Timestamp shared by fever, burn, wandou and lajiao shot intervals, so only one of them
	 * should be timing at a time.
	 */
	public static long fireIntervalstart;
	/**
	 * Start of the current continuous attack window.
	 */
	public static long fireRemainstart;
	public final int reward_ShotMax = 5;//百物追凶奖励最大数量
	/**
	 * Auto-mode target from flower.next; null when none exists.
	 */
	Monster autodesMon;
	boolean startautoSlingshot;
	final static int AUTOSTATE_START = 0;
	final static int AUTOSTATE_MOVE = 1;
	final static int AUTOSTATE_RELEASE = 2;
	/**
	 * Static, so the auto state survives across instances.
	 */
	public static int autoshotState;
	public long lastFireTime = 0;
	public boolean showFireWall = false;

	/**
	 * 重置抛射的初始中点坐标
	 * @param x
	 * @param y
	 */
	public void setPaoXY(float x, float y) {//抛射类英雄应该使抛射大圈的中点不超过弹弓位置
		// Keeps the lob target half a sprite width inside both screen edges and at least 10*f_zoom
		// + paoR above jidiY.
		if (fireVegetable != null && ispao) {
			paoX = x;
			paoY = y;
			if (paoX < SpriteLibrary.GetW(fireVegetable.getSpriteType(), fireVegetable.spine,
					fireVegetable.getSize()) / 2) {
				paoX = SpriteLibrary.GetW(fireVegetable.getSpriteType(), fireVegetable.spine,
						fireVegetable.getSize()) / 2;
			} else if (paoX > GameConfig.SW
					- SpriteLibrary.GetW(fireVegetable.getSpriteType(), fireVegetable.spine,
					fireVegetable.getSize()) / 2) {
				paoX = GameConfig.SW
						- SpriteLibrary.GetW(fireVegetable.getSpriteType(), fireVegetable.spine,
						fireVegetable.getSize()) / 2;

			}
			if (paoY < GameDefence.jidiY + GameConfig.f_zoom * 10 + paoR) {
				paoY = GameDefence.jidiY + GameConfig.f_zoom * 10 + paoR;
			}
		}
	}

	/**
	 * 让弹弓回到最初点
	 */
	public void setReleaseSlingShort() {
		// Cancels the current pull. A loaded shot gets its cooldown, but it leaves the sling only
		// if a charged attack was running. The charge effects are dropped without being marked
		// finished.
		if(fireVegetable!=null){
			switch (fireVegetable.getID()) {
				case 13:
				case 14:
				case 15:
				case 16:
					//卷心菜
					fireVegetable.setLianouFire(false, isBurn);
					break;
				default:
					break;
			}
			fight.gameDefence.startCd(fireVegetable.getID());
			if(isxulifire) {
				fireVegetable = null;
			}
			xulistart = null;
			xuliend = null;
		}
		else{
			// With an empty sling, the state returns to STAND.
			tanGongState=STATE_STAND;
			fireVegetable=null;
		}
		isxulifire = false;
		ispush = false;
		// Clears every effect in the sprite manager, not only the sling's own.
		fight.spriteManager.effectList.clear();
		// A zero start time makes isEndBurn true on its next check, ending the burn.
		if (isBurn) {
			BurnTime = 0;
		}
		isfire = false;
		endHold = false;
		isHold = false;
		// The pouch goes back to rest at angle 270.
		tanGongX2 = tanGongX;
		tanGongY2 = tanGongY;
		tanGongjiaodu = 270f;

	}

	/***
	 * 燃烧连击进度百分比
	 * @return
	 */
	public float getBurnPercent() {
		// Same result as getComboPercent.
		return burnCount / (float) BURNCOUNTMAX;
	}

	/**
	 * 根据卡牌重置弹弓
	 * @param card
	 */
	public void resetSlingshot(Card card) {
		// Takes level, attack and crit from the card and loads the spine data matching the level;
		// release unloads the same one.
		level = card.getStar();
		attackValue = card.getAttack();
		Log.debug("init slingshot attackValue = " + attackValue);
		switch (level) {
			case 1:
				SpineData.load(SpineDef.spine_NPC_Bullet1_json);
				break;
			case 2:
				SpineData.load(SpineDef.spine_NPC_Bullet2_json);
				break;
			case 3:
				SpineData.load(SpineDef.spine_NPC_Bullet3_json);
				break;
			case 4:
				SpineData.load(SpineDef.spine_NPC_Bullet4_json);
				break;
			default:
				SpineData.load(SpineDef.spine_NPC_Bullet1_json);
				break;
		}
		crtial = card.getCrit();
		Log.debug(" slingshort crtial = " + crtial);
	}

	/***
	 * 新手任务时重置弹弓
	 */
	public void resetTCHSlingshot() {
		// Fixed level 1 and attack 10; crtial keeps whatever value it had.
		level = 1;
		attackValue = 10;
		SpineData.load(SpineDef.spine_NPC_Bullet1_json);
	}

	/**
	 * Called when a key was released.
	 *
	 * @param keycode the key code
	 * @param msg
	 * @return whether the input was processed
	 */
	public boolean onKeyUp(int keycode, SocoKeyEvent msg) {
		// Releases unless auto mode is on and always returns false.
		if(!autoSlingshot) {
			ispush = false;
			releasefire();
			Log.debug("release slingshot!!!!!!!!!!!!!!!!!!!!!!");
		}
		return false;
	}

	/**
	 * Called when a tap occurred.
	 *
	 * @param x The x coordinate
	 * @param y The y coordinate
	 * @param count the number of taps
	 * @param button the button
	 * @return whether the input was processed
	 */
	public boolean tap(float x, float y, int count, int button) {
		// Same as onKeyUp for a tap.
		if(!autoSlingshot) {
			ispush = false;
			releasefire();
			Log.debug("release slingshot!!!!!!!!!!!!!!!!!!!!!!");
		}
		return false;
	}

	/***
	 * Called for every touch event
	 * @param event
	 */
	public void onTouchEvent(MotionEvent event)
	{
		// Stored only outside auto mode. Any action other than 0 or 2 releases the pull.
		if(!autoSlingshot) {
			this.event = event;
			if (event.getAction() == 1 || (event
					.getAction() != 0 && event
					.getAction() != 2)) {
				if(!autoSlingshot) {
					ispush = false;
					releasefire();
					Log.debug("release slingshot!!!!!!!!!!!!!!!!!!!!!!");
				}
			}
			Log.debug("event state = " + event.getAction());
		}
	}

	/**
	 * Called when a pinch gesture was performed with the first two fingers
	 * @param initialPointer1 initial position pointer 1
	 * @param initialPointer2 initial position pointer 2
	 * @param pointer1 current position pointer 1
	 * @param pointer2 current position pointer 2
	 * @return whether the pinch was handled
	 */
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		// Releases without checking autoSlingshot, so a pinch also interrupts an auto pull.
		ispush = false;
		releasefire();
		Log.debug("release slingshot!!!!!!!!!!!!!!!!!!!!!!");
		return false;
	}

	/**
	 * Shots left in game type 5 or adventure type 6. init sets it to 5 and fire decrements it.
	 */
	public int reward_ShotCount ;//百物追凶奖励剩余数量

}
