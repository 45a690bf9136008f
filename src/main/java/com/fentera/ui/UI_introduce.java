/*
 * Shows a pre-fight intro card for one monster, or a balloon score board, as a panel that slides
 * in, holds and slides out, driven by run() once per frame. loadAssetManager() builds ui and must
 * run before initialize(). initialize() picks one of three boards by type, parks the panel one
 * width off the left edge and, except for the balloon board, starts a marker particle over the
 * matching monster. run() then moves the int state from AIM (particle plays) to COME (slide in) to
 * SHOW (dimmed backdrop, timed hold) to GO (slide out to the right).
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Monster;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_introduce extends com.fentera.GameEngine.Module {

	/**
	 * Board selectors: each value makes initialize() show exactly one of the three boards in the
	 * layout and hide the other two.
	 */
	public static final byte TYPE_NORMAL = 0;
	public static final byte TYPE_BOSS = 1;
	public static final byte TYPE_QIQIOU = 2;
	public byte type = TYPE_NORMAL;
	
	ParticleEffect aim;
	public AtlasRegion ar_black_bg01;
	public int monId;
	/**
	 * Panel x position at the start of the slide-in; initialize() sets it to minus the panel
	 * width.
	 */
	float ui_plus_x = 0;
	private Component ui;

	/**
	 * An id of -1 selects the balloon board; otherwise the boss board is chosen when
	 * UI_FightPrepare.haveBoss returns anything other than -1, and the normal board in every other
	 * case.
	 */
	public UI_introduce(int monId) {
		this.monId = monId;
		if (monId==-1)type = TYPE_QIQIOU;
		else if (UI_FightPrepare.haveBoss(monId) != -1) {
			type = TYPE_BOSS;
		}else type = TYPE_NORMAL;
		
	}
	/**
	 * Takes the board type as given and skips the lookup done by the other constructor.
	 */
	public UI_introduce(int monId,byte type) {
		this.monId = monId;
		this.type = type;
	}
	
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_introduced_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTexture(TextureDef.black_bg01_png);
		
	
		Effect.loadAssetManager(65);
	}

	/** 根据怪物id取得静态文字介绍图片 */
	private AtlasRegion getMonsterIntroduce(int monID) {
		// Stays null for any id without a case, so the name image then receives a null region.
		// Several ids share one image: 17 and 29 both give text23, and 15 and 31 both give text06.
		AtlasRegion ar = null;
		switch (monID) {
		case 17:
		case 29:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text23_png);
			break;
		case 18:
		case 28:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text22_png);
			break;
		case 19:
		case 27:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text24_png);
			break;
		case 1:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text21_png);
			break;
		case 2:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text20_png);

			break;
		case 3:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text19_png);

			break;
		case 4:
		case 26:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text25_png);

			break;
		case 5:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text08_png);

			break;
		case 6:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text18_png);

			break;
		case 7:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text17_png);

			break;
		case 8:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text16_png);

			break;
		case 9:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text15_png);

			break;
		case 10:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text14_png);

			break;
		case 11:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text11_png);

			break;
		case 12:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text10_png);

			break;
		case 13:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text13_png);

			break;
		case 14:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text12_png);

			break;
		case 15:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text06_png);

			break;
		case 16:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text09_png);

			break;
		case 20:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text07_png);

			break;
		case 21:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text04_png);

			break;
		case 22:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text05_png);

			break;
		case 31:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text06_png);
			break;
			case 35:
				ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text30_png);
				break;
			case 41:
				ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text35_png);
				break;
			case 42:
				ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text36_png);
				break;
			case 43:
				ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text37_png);
				break;
			case 46:
				ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text38_png);
				break;
				case 47:
				ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text41_png);
				break;
				case 48:
				case 49:
				ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text39_png);
				break;
				case 50:
				case 51:
				ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text40_png);
				break;
		}

		return ar;
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		Component normalUi = ui.getComponent("fight_introduced_zakuBoard");
		Component bossUi = ui.getComponent("fight_introduced_bossBoard");
		Component qiqiou = ui.getComponent("fight_introduced_aimBoard");

		ar_black_bg01 = ResourceManager.getAtlasRegionByTexture(TextureDef.black_bg01_png);
		// Scales the backdrop region by f_zoom. paint() later divides the screen size by this
		// scaled size to get the stretch factor.
		ar_black_bg01.setRegionWidth((int) (ar_black_bg01.getRegionWidth() * GameConfig.f_zoom));
		ar_black_bg01.setRegionHeight((int) (ar_black_bg01.getRegionHeight() * GameConfig.f_zoom));

		if (type == TYPE_BOSS) {
			normalUi.setVisible(false);
			bossUi.setVisible(true);
			qiqiou.setVisible(false);
			AtlasRegion ar = UI_FightPrepare.getMonsterIcon(monId);
			AtlasRegion zakuAtlas = getMonsterIntroduce(monId);

			CCImageView bossface = (CCImageView) ui.getComponent("fight_introduced_boss2");
			bossface.setAtlasRegion(ar);
			CCImageView bossname = (CCImageView) ui.getComponent("fight_introduced_boss1");
			bossname.setAtlasRegion(zakuAtlas);
		} else if (type == TYPE_NORMAL){
			normalUi.setVisible(true);
			bossUi.setVisible(false);
			qiqiou.setVisible(false);
			AtlasRegion ar = UI_FightPrepare.getMonsterIcon(monId);
			AtlasRegion zakuAtlas = getMonsterIntroduce(monId);

			CCImageView zakuface = (CCImageView) ui.getComponent("fight_introduced_zaku2");
			zakuface.setAtlasRegion(ar);
			CCImageView zakuname = (CCImageView) ui.getComponent("fight_introduced_zaku1");
			zakuname.setAtlasRegion(zakuAtlas);
		}else if (type==TYPE_QIQIOU) {
			normalUi.setVisible(false);
			bossUi.setVisible(false);
			qiqiou.setVisible(true);
			// The balloon board has no marker particle, so it skips AIM and starts sliding in
			// straight away.
			state = STATE_COME;
			// Four counters. The loop runs from index 3 down to 0 and pairs component suffix i+1
			// with zuJiScore[i] and with the balloon icon that has the same suffix.
			CCLabelAtlas[] qiQiounum = new CCLabelAtlas[4];
			for (int i = qiQiounum.length-1;i >-1; i--) {
				qiQiounum[i] = (CCLabelAtlas) ui.getComponent("fight_main_bloonnum"+(i+1));
				CCImageView temp = (CCImageView) ui.getComponent("fight_main_bloon"+(i+1));
				temp.setAtlasRegion(ResourceManager.getTextureAtlasRegionFromCache("texture/bosshp/icon_balloon"+(i+1)+".png"));
				qiQiounum[i].setNumber(GameFight.getInstance().spriteManager.zuJiScore[i]+"");
				
			}
		}

		// Starts the panel one full width left of the screen. For example, an 800-wide panel
		// starts at x = -800, and moveCome() brings it to 0.
		ui_plus_x = -ui.getWidth();
		ui.setWorldXY(ui_plus_x, 0);


		if (type!=TYPE_QIQIOU) {
			state = STATE_AIM ;//初始给定状态值 
			ArrayList<Monster> list = GameFight.getInstance().spriteManager.getMonsterList();
			// The particle is taken from a pool. It is placed on the first monster in the fight
			// list whose id equals monId, at that monster's x and half its height above its y.
			aim = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_MOB_INT_p);

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getID() == monId) {
					aim.setPosition(list.get(i).getX(), list.get(i).getY() + list.get(i).getH() / 2f);
					aim.start();
					break;
				}
			}
		}
		
		return false;
	}

	@Override
	public void paint() {
		// The screen is dimmed only during the hold. The backdrop is drawn at 70% alpha from a
		// zoomed (-30,-30) origin and stretched by SW/regionWidth + 5 and SH/regionHeight + 5, so
		// it overflows every edge.
		if (state == STATE_SHOW) {
			DrawUtil.setColor(1, 1, 1, 0.7f);
			DrawUtil.draw(ar_black_bg01, GameConfig.f_zoomx * -30, GameConfig.f_zoomy * -30, 0, 0, (float) GameConfig.SW
					/ ar_black_bg01.getRegionWidth() + 5, (float) GameConfig.SH / ar_black_bg01.getRegionHeight() + 5, 0, false, false);
			// Restores full white so that ui and later draws are not tinted.
			DrawUtil.setColor(1, 1, 1, 1);
		}
		ui.paint();
		if (state == STATE_AIM && aim != null)
			ParticleUtil.draw(aim);

		super.paint();
	}

	@Override
	public void run() {

		switch (state) {
		case STATE_AIM:
			if (aim != null) {
				ParticleUtil.update(aim);
				// Once the particle finishes, its reference is dropped so paint() stops drawing
				// it, and the panel begins sliding in.
				if (aim.isComplete()) {
					aim = null;
					state = STATE_COME;
					playSound = true;
				}
			}

			break;
		case STATE_COME:
			moveCome();

			break;
		case STATE_SHOW:
			// 2 秒停留
			if (System.currentTimeMillis() - starttime > 2000) {
				// starttime is set by moveCome() when the panel lands. onTouchEvent() can move to
				// GO earlier than this.
				state = STATE_GO;
			}
			break;
		case STATE_GO:
			movego();
			break;
		}
	}

	private void movego() {
		// The step grows once the panel is past half its width. With width 800, it moves 80 per
		// frame until x = 400, then x/5 takes over: 480, 576, 691.2, 829.44.
		float plus_x = ui.getWorldX() / 5;
		if (plus_x < ui.getWidth() / 10) {
			plus_x = ui.getWidth() / 10;
		}

		// Subtracting plus_x from both sides reduces this test to worldX <= width, so the panel
		// keeps moving until it is fully off the right edge.
		if (ui.getWorldX() + plus_x <= ui.getWidth() + plus_x) {
			ui.setWorldXY(ui.getWorldX() + plus_x, 0);
		} else {
			// During the tutorial nothing happens here. Otherwise the module is cleared, and the
			// listed boss and named ids open UI_BossDialog in its place.
			if(!teachData.isNowTeach()){
				GameManager.forbidModule(null);
				if(monId==4 || monId == 26	//黑穆
						||monId == 17 || monId == 29  //红绫
						||monId == 18 || monId == 28 //白佩
						||monId == 19 || monId == 27 //刈光
						||monId == 48||monId == 49 //第二波boss 云厉
						||monId == 50||monId == 51 //第三波boss 君珂
						||monId == 47 //女鬼
				  ){
			    GameManager.forbidModule(new UI_BossDialog(monId));
			    }
			}
		}

	}

	private void moveCome() {
		// worldX is negative or zero here, so worldX/5 is always below width/10 and the step is a
		// constant width/10. From -800 with width 800, the panel moves 80 per frame and lands on
		// the tenth frame.
		float plus_x = ui.getWorldX() / 5;
		if (plus_x < ui.getWidth() / 10) {
			plus_x = ui.getWidth() / 10;
		}

		if (ui.getWorldX() + plus_x < 0) {
			ui.setWorldXY(ui.getWorldX() + plus_x, 0);
		} else {
			// Snaps to exactly 0 instead of overshooting, and starts the hold timer that run() and
			// onTouchEvent() compare against.
			ui.setWorldXY(0, 0);
			starttime = System.currentTimeMillis();
			state = STATE_SHOW;
		}

	}

	public void release() {		
		ResourceManager.unload(TextureDef.black_bg01_png);
		ui.unLoadAllTextureAtlas();

	}

	public void onTouchEvent(MotionEvent event) {

		// An event with action code 1 ends the hold early, but only after at least one second of
		// it has passed.
		if (state == STATE_SHOW && System.currentTimeMillis() - starttime > 1000 && event.getAction() == 1) {
			state = STATE_GO;

		}
		super.onTouchEvent(event);
	}

	private long starttime;
	private final long remaintime = 2000;
	/**
	 * Defaults to 0, which is STATE_AIM. initialize() sets it explicitly for every board type.
	 */
	int state;
	//动画状态值
	public static final int STATE_AIM = 0;
	public static final int STATE_COME = 1;
	public static final int STATE_SHOW = 2;
	public static final int STATE_GO = 3;
	public final float moveStep = 5;
	boolean playSound = true;
}
