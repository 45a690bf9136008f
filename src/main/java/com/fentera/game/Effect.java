package com.fentera.game;

import java.util.ArrayList;
import java.util.HashSet;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.resource.ParticleDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.bullet;
import com.fentera.sprites.spriteUnit;
import com.fentera.ui.UI_FightMenu;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;

/**
 * One particle effect of the fight, selected by kind. state is 1 while it plays and 2 once it
 * has ended, so the owners' lists drop it. tuchen is the draw layer: 1 under the sprites, 2 over
 * them, 3 over the defence. The particle of each kind is queued by loadAssetManager first.
 */
public class Effect {
	/** how often a looping effect may hit the same monster again, in ms */
	private static final long HIT_INTERVAL = 500;
	/** how far a fever stone flies to the stone row per update */
	private static final float STONE_SPEED = 20;
	private static HashSet<String> loaded = new HashSet<String>();

	public int kind;
	public float x;
	public float y;
	public ParticleEffect pe;
	public int state;
	public byte tuchen = 2;
	public boolean isloop;
	public Vegetable belongVeg;
	public Monster belongMonster;
	/** hudun of monster 43: showState 0 shown, 1 broken; damageCount counts the blocked hits */
	public int showState;
	public int damageCount;

	float num;
	long starttime;
	long hitstart;
	ArrayList<Monster> atkedMonList = new ArrayList<Monster>();

	/**
	 * Kinds without an entry of their own share one particle.
	 */
	public static String getParticle(int kind) {
		switch (kind) {
		case 10:
		case 12:
		case 113:
		case 114:
		case 115:
			return ParticleDef.particle_EFF_Reward_acc_p;
		case 19:
		case 20:
		case 21:
		case 22:
		case 42:
		case 43:
			return ParticleDef.particle_EFF_PETSKILL_fire01_p;
		case 44:
		case 58:
			return ParticleDef.particle_NPC_Frozen_A_p;
		case 60:
			return ParticleDef.particle_NPC_Ice_p;
		case 94:
		case 95:
			return ParticleDef.particle_EFF_Halo_01_p;
		case 32:
		case 33:
			return ParticleDef.particle_EFF_Lightning01_p;
		case 14:
		case 17:
		case 34:
		case 35:
		case 53:
		case 97:
		case 98:
			return ParticleDef.particle_ITEM_Sp_03_p;
		case 67:
			return ParticleDef.particle_EFF_Fireworks01_A_p;
		case 68:
			return ParticleDef.particle_EFF_Fireworks01_B_p;
		default:
			return ParticleDef.particle_EFF_Set_01_p;
		}
	}

	public static void loadAssetManager(int kind) {
		String name = getParticle(kind);
		loaded.add(name);
		ResourceManager.addParticle(name);
	}

	/**
	 * Unloads every particle queued through loadAssetManager. A particle already gone is skipped.
	 */
	public static void release() {
		for (String name : loaded) {
			try {
				ParticleUtil.removePool(name);
				ResourceManager.unload(name);
			} catch (Exception e) {
			}
		}
		loaded.clear();
	}

	/**
	 * num depends on the kind: damage for the skill blasts, seconds for the fire and frost fields,
	 * a count or a digit for the others.
	 */
	public void initEffect(int kind, float x, float y, float num, float size) {
		initEffect(kind, x, y, false, false, num, size);
	}

	public void initEffect(int kind, float x, float y, boolean flipX, boolean flipY, float num, float size) {
		this.kind = kind;
		this.x = x;
		this.y = y;
		this.num = num;
		state = 1;
		starttime = System.currentTimeMillis();
		hitstart = starttime;
		switch (kind) {
		case 20:
		case 21:
		case 22:
		case 26:
		case 27:
		case 36:
		case 39:
		case 42:
		case 43:
		case 44:
		case 52:
		case 60:
		case 75:
		case 109:
		case 114:
			// ended by their owners, by the field time below, or (114) by arriving at the stone row
			isloop = true;
			break;
		}
		switch (kind) {
		case 42:
		case 43:
		case 44:
		case 78:
			tuchen = 1;
			break;
		case 10:
		case 113:
		case 114:
		case 115:
			tuchen = 3;
			break;
		}
		if (kind == 113) {
			// the dropped stone shows in the row once it has flown there
			GameFight.getInstance().ui_fight.stoneFly = true;
		}
		pe = ParticleUtil.getParticleFromPool(getParticle(kind));
		if (pe != null) {
			for (int i = 0; i < pe.getEmitters().size; i++) {
				pe.getEmitters().get(i).setFlip(flipX, flipY);
			}
			if (size != 1) {
				ParticleUtil.scaleEffect(pe, size);
			}
			pe.setPosition(x, y);
		}
	}

	public void updataEffect(float time) {
		if (pe == null || state == 2) {
			return;
		}
		if (kind >= 42 && kind <= 44 && System.currentTimeMillis() - starttime > num * 1000) {
			state = 2;
			return;
		}
		if (kind == 114 && flyToStones()) {
			return;
		}
		pe.setPosition(x, y);
		ParticleUtil.update(pe);
		if (pe.isComplete()) {
			if (isloop) {
				pe.start();
			} else {
				state = 2;
				stoneEnded();
			}
		}
		if (isloop && System.currentTimeMillis() - hitstart > HIT_INTERVAL) {
			atkedMonList.clear();
			hitstart = System.currentTimeMillis();
		}
	}

	/**
	 * Moves the flying stone (kind 114) toward the stone row; there it ends and lights the row.
	 * Returns true once it has arrived.
	 */
	private boolean flyToStones() {
		UI_FightMenu ui = GameFight.getInstance().ui_fight;
		float dx = ui.getStoneX() + ui.getStoneW() / 2 - x;
		float dy = ui.getStoneY() + ui.getStoneH() / 2 - y;
		float d = (float) Math.hypot(dx, dy);
		float step = STONE_SPEED * GameConfig.f_zoom;
		if (d > step) {
			x += dx / d * step;
			y += dy / d * step;
			return false;
		}
		state = 2;
		ui.stoneFly = false;
		ui.updateStone();
		GameFight.getInstance().spriteManager.addStoneLight();
		return true;
	}

	/**
	 * A dropped stone (113) sets off on its flight; the row's light (115) starts fever once three
	 * stones are held, and fever spends them.
	 */
	private void stoneEnded() {
		GameFight fight = GameFight.getInstance();
		if (kind == 113) {
			fight.spriteManager.addStoneDrop2(x, y);
		} else if (kind == 115 && GameFight.canStartFever() && fight.feverStep == GameFight.feverStep_none
				&& !fight.gameFinish) {
			GameNetData.feverCount -= 3;
			GameNetData.getInstance().save();
			fight.ui_fight.updateStone();
			fight.feverStep = GameFight.feverStep_start;
			fight.startFever();
		}
	}

	/**
	 * Draws only on its own layer; a broken hudun (showState 1) is not drawn.
	 */
	public void paintEffect(byte tuchen) {
		if (pe == null || state == 2 || tuchen != this.tuchen || showState == 1) {
			return;
		}
		pe.setPosition(x, y);
		ParticleUtil.draw(pe);
	}

	/**
	 * The skill blasts hit with num, the chilli fire and the fire and frost fields with the attack
	 * of their vegetable; other kinds do no damage. A monster is hit once per effect, or once
	 * per HIT_INTERVAL while the effect loops.
	 */
	private float getDamage() {
		switch (kind) {
		case 14:
		case 17:
		case 53:
		case 77:
		case 82:
		case 97:
		case 98:
		case 99:
			return num;
		case 20:
		case 21:
		case 22:
		case 42:
		case 43:
		case 44:
			return belongVeg == null ? 0 : belongVeg.getAttack();
		}
		return 0;
	}

	private Rectangle getAtkRect() {
		if (pe == null || state == 2 || getDamage() <= 0) {
			return null;
		}
		return ParticleUtil.getCollisionRect(pe);
	}

	public void Collision(Monster mon, float time, boolean isBurn) {
		Rectangle r = getAtkRect();
		if (r == null || atkedMonList.contains(mon) || !Vegetable.canAtkMonster(mon)) {
			return;
		}
		if (spriteUnit.isCollision(r, mon)) {
			atkedMonList.add(mon);
			mon.demanage(belongVeg, getDamage(), isBurn, 28, 0, false);
		}
	}

	/**
	 * A damaging effect knocks down the bullets it touches.
	 */
	public void Collision(bullet b, float time, boolean isBurn) {
		Rectangle r = getAtkRect();
		if (r != null && b.getState() != 0 && b.getState() != 8 && b.isCollison(r)) {
			b.touchAciton();
		}
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}
}
