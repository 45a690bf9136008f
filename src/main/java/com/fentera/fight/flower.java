/*
 * Implements an automatic turret whose spine, base texture, size and cooldown depend on level 1 to
 * 4; other levels use the wood look. Call loadAssetManager, then init, before update or paint,
 * which run only while feverStep is -1 and the game type is not 3. In stand state it picks the
 * nearest eligible monster. After the cooldown, plus a one-time start delay, it aims and plays the
 * attack once, firing a vegetable past the animation's midpoint. When the animation completes, it
 * returns to stand and restarts the cooldown.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.Teaching.teachData;
import com.fentera.game.Library2;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

import skill.skillUnit;

public class flower {
	public int state;
	public final String ACTION_STAND = "std";
	public final String ACTION_ATK = "atk";
	public final String ACTION_REMAINATK = "atk";
	public final int STATE_STAND = 0;
	public final int STATE_ATK = 1;
	public final int STATE_ATK2 = 2;
	/**
	 * Milliseconds between attacks; init overwrites it for levels 1 to 4.
	 */
	public long ATK1CD = 1000;
	public final long ATK2REMAINTIME = 5000;
	public float flowerDegree = 90;
	public float flowerStepRotation = 2;
	TextureAtlas.AtlasRegion huaPeng;
	public float flower_x;
	public float flower_y;
	public Monster desMon;
	public long startCD;
	SpineUtil flower;
	public float speed;
	float size = 0.8f;
	/**
	 * Shared by all flowers; any value above 0 is passed as a flag to every bullet they spawn.
	 */
	public static float ranshao=0;//燃烧的加成值 
	public int level;
	/**
	 * Added to the first cooldown only, then cleared once the first attack begins.
	 */
	long delaytime;

	public flower(int defenceLevel,long defenceDelaytime) {
		level = defenceLevel;
		delaytime = defenceDelaytime;
	};

	/**
	 * Returns the monster nearest the point, skipping states 11, 4 and 5. Coordinates are
	 * truncated to int before Library2.sqrtValue. Because the search starts at GameConfig.SH, a
	 * monster that far or farther is never chosen. Returns null when none qualifies.
	 */
	public static Monster next(float vegX, float vegY) {
		ArrayList<Monster> monlist = GameFight.getInstance().spriteManager.monsterList;
		if (!monlist.isEmpty()) {
			float distance = GameConfig.SH;
			int index = -1;
			for (int i = 0; i < monlist.size(); i++) {
				Monster mon = monlist.get(i);
				// skip monsters in states 11, 4 and 5
				if (mon.getState() == 11
						|| mon.getState() == 4
						|| mon.getState() == 5) {
					continue;
				}
				float mondis = Library2.sqrtValue((int) vegX, (int) vegY,
						(int) monlist.get(i).getX(), (int) monlist.get(i).getY());
				if (mondis < distance) {
					distance = mondis;
					index = i;
				}
			}
			if (index != -1) {
				return monlist.get(index);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	// 状态set方法
	public void setState(int newState) {
		state = newState;
		switch (state) {
		case STATE_STAND:
			flower.setAction(ACTION_STAND, true, null);
			break;
		// Needs desMon to be set. Clearing fire allows exactly one shot per attack; the angle
		// points from the flower to the target.
		case STATE_ATK:
			fire = false;
			flowerDegree = Library2.getAngle(desMon.getX() - flower_x, desMon.getY()
					- flower_y);
			flower.setAction(ACTION_ATK, false, null);
			break;
		case STATE_ATK2:
			flower.setAction(ACTION_REMAINATK, true, null);
			break;
		default:
			break;
		}
	}

	public void loadAssetManager() {
		switch (level) {
		case 1:
			SpineData.load( SpineDef.spine_EQUIP_wood_json);
			ResourceManager.addTexture(TextureDef.flower04_png);
			break;
		case 2:
			SpineData.load( SpineDef.spine_EQUIP_iron_json);
			break;
		case 3:
			SpineData.load( SpineDef.spine_EQUIP_gold_json);
			ResourceManager.addTexture(TextureDef.EQUIP_gold01_png);
			break;
		case 4:
			SpineData.load(SpineDef.spine_EQUIP_gem_json);
			ResourceManager.addTexture(TextureDef.EQUIP_gem01_png);
			break;

		default:
			SpineData.load( SpineDef.spine_EQUIP_wood_json);
			ResourceManager.addTexture(TextureDef.flower04_png);
			break;
		}

	}

	public void init(float x) {
		flower = new SpineUtil();
		String jsonName = SpineDef.spine_EQUIP_wood_json;
		switch (level) {
		case 1:
			jsonName = SpineDef.spine_EQUIP_wood_json;
			huaPeng = ResourceManager.getAtlasRegionByTexture(TextureDef.flower04_png);
			size = 0.6f;
			break;
		case 2:
			jsonName = SpineDef.spine_EQUIP_iron_json;
			size = 0.8f;
			break;
		case 3:
			jsonName = SpineDef.spine_EQUIP_gold_json;
			huaPeng = ResourceManager.getAtlasRegionByTexture(TextureDef.EQUIP_gold01_png);
			size = 0.8f;
			break;
		case 4:
			jsonName = SpineDef.spine_EQUIP_gem_json;
			huaPeng = ResourceManager.getAtlasRegionByTexture(TextureDef.EQUIP_gem01_png);
			size = 0.8f;
			break;

		// Other levels use the wood spine, the flower04 texture and size 0.6, and keep the ATK1CD
		// field's current value.
		default:
			SpineData.load( SpineDef.spine_EQUIP_wood_json);
			huaPeng = ResourceManager.getAtlasRegionByTexture(TextureDef.flower04_png);
			size = 0.6f;
			break;
		}
		flower.init(jsonName, "std");
		flower_x = x;
		// The flower sits 56 zoomed units below GameDefence.jidiH.
		flower_y = GameDefence.jidiH - 56 * GameConfig.f_zoom;
		flowerDegree = 90;
		flowerStepRotation = 1;
		switch (level) {
		case 1:
			ATK1CD = 2000;
			speed = 1.5f;
			break;
		case 2:
			ATK1CD = 2000;
			speed = 1.5f;
			break;
		case 3:
			ATK1CD = 1000;
			speed = 1.5f;
			break;
		case 4:
			ATK1CD = 1000;
			speed = 1.5f;
			break;

		default:
			break;
		}
		// Cuts the cooldown in thousandths: 2000 with huopaogongsu 250 becomes 2000 - 500 = 1500.
		// A value of 1000 or more clamps it to 0.
		if (skillUnit.huopaogongsu>0) {
			ATK1CD-=ATK1CD*skillUnit.huopaogongsu/1000; 
			if(ATK1CD<0){
				ATK1CD=0;
			}
		}
		startCD = System.currentTimeMillis();
	}

	public void release() {
		flower = null;
		switch (level) {
		case 1:
			SpineData.unload( SpineDef.spine_EQUIP_wood_json);
			break;
		case 2:
			SpineData.unload( SpineDef.spine_EQUIP_iron_json);
			break;
		case 3:
			SpineData.unload( SpineDef.spine_EQUIP_gold_json);
			break;
		case 4:
			SpineData.unload( SpineDef.spine_EQUIP_gem_json);
			break;

		default:
			SpineData.unload( SpineDef.spine_EQUIP_wood_json);
			break;
		}

	}

	public void paint() {
		if(GameFight.getInstance().feverStep==-1 && GameFight.getInstance().getGame_type()!=3){
			if (huaPeng!=null) {
				float w=huaPeng.getRegionWidth()*size*GameConfig.f_zoom;
				float h=huaPeng.getRegionHeight()*size*GameConfig.f_zoom;
				DrawUtil.draw(huaPeng, flower_x-w/2, flower_y-h/2,
						0, 0, size*GameConfig.f_zoom, size*GameConfig.f_zoom,0, false,false);
			}
			flower.draw();
		}
	}

	public void update() {
		if(GameFight.getInstance().feverStep==-1&& GameFight.getInstance().getGame_type()!=3){
			// The spine is rotated by flowerDegree - 90, so an angle of 90 means no rotation.
			flower.update(flower_x, flower_y, size, size, flowerDegree - 90, false, false, null);
			logicFlower();
		}
	}

	private void logicFlower() {
		// During teaching the spine still animates, but the flower neither targets nor fires.
		if (teachData.isNowTeach()) {
			return;
		}
		switch (state) {
		case STATE_STAND:
			desMon = next(flower_x, flower_y);
			if (desMon != null) {
				if (System.currentTimeMillis() - startCD > ATK1CD+delaytime) {
					delaytime=0;
					setState(STATE_ATK);
				}
			}
			break;
		case STATE_ATK:
			// Fires once, after the attack animation passes its halfway point.
			if (flower.getPercentage() > 0.5f && !fire) {
				fire();
			}
			if (flower.isComplete()) {
				startCD = System.currentTimeMillis();
				setState(STATE_STAND);
			}
		default:
			break;
		}
		moveDirect();
	}

	boolean fire;

	private void fire() {
		fire=true;
		// Bullet speed is this.speed scaled by screen height, game speed and zoom, times
		// NEEDFIREDISTANCE / tanGongR.
		float speed = this.speed*GameConfig.OSH*GameConfig.speed
				*GameSlingshot.NEEDFIREDISTANCE*GameConfig.f_zoomy/GameSlingshot.tanGongR;
		// A bullet is spawned only while GameFight.istestVeg is negative.
		if(GameFight.istestVeg<0){
			Vegetable veg = GameFight.getInstance().spriteManager.addVegatble(999, flower_x,
						flower_y, speed, flowerDegree, ranshao>0, false);
				veg.isFlowerBullit=true;
		}
	}

	// 更改方向
	private void moveDirect() {
		// If the target enters state 4 or 11, the aim resets to 90 and a new target is picked.
		if (desMon != null&& ((desMon.getState() == 4
				|| desMon.getState() == 11))) {
			flowerDegree = 90;
			desMon = next(flower_x, flower_y);
		}
	}

}
