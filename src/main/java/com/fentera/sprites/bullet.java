/*
 * Flying projectiles fired by a Monster, each drawn either as a particle Effect (the NUQIDAN and
 * XUANFENG kinds) or as a spine animation, and each type-coded by bulletType. The game loop calls
 * update, which runs MoveAction while state is 2 and the explosion code while state is 8; reaching
 * the defence line or finishing an explosion goes through atkDefence, which damages the defence or
 * the owner and then sets state 0 so update stops. Collision calls from outside end in
 * touchAciton, which either removes the bullet or switches the exploding kinds to state 8 with
 * damage disabled. loadBulletAssetManager and release load and unload the same spine files for a
 * given monster id and are meant to be called as a pair.
 */
package com.fentera.sprites;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.SpriteLibrary;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import skill.skillUnit;

public class bullet extends spriteUnit
{
	/**
	 * Owning monster; may be null, in which case speed is not doubled, the defence takes a fixed
	 * 100 damage and no owner-side effects run.
	 */
	Monster belongmon;
	public int bulletType;
	/**
	 * Set only through setState; the one-argument form always passes true, so only touchAciton's
	 * setState(8, false) produces an explosion that skips defence damage.
	 */
	boolean canDamage;
	
	public final static int BLT_SHITOU = 0;
	public final static int BLT_XIANGJIAO = 1;
	public final static int BLT_DAN = 2;
	public final static int BLT_MENGJI = 3;
	public final static int BLT_FENGZHEN = 4;
	public final static int BLT_NUQIDAN = 5;
	public final static int BLT_XUANFENG = 6;
	public final static int BLT_ZHADAN = 7;
	public final static int BLT_FEIMAOTUI = 8;
	public final static int BLT_NANGUAZHADAN = 9;
	public final static int BLT_DAZHADAN = 10;
	public final static int BLT_EGG = 11;
	public final static int BLT_NUQIDANS = 12;
	public final static int BLT_XUANFENGS = 13;
	public final static int BLT_MENGJI1 = 14;
	public final static int BLT_ZHONGZI = 15;
	public final static int BLT_JICHE = 16;
	public final static int BLT_XUEQIU = 17;
	public final static int BLT_XUEQIU_BIG = 18;
	
	public static final String Action_stand="std";
	public static final String Action_walk="walk";
	/**
	 * Base speed per type, indexed by bulletType, so it needs one entry for each of types 0 to 18.
	 * Example: BLT_DAZHADAN (10) moves at 450 * f_zoom, doubled again when the owner's id is 49.
	 */
	private final static float[] speed = {120,140,10,100,150,200,160,180,200,40,450,80,200,200,100,100,400,200,50};
	int damageCount;
	public bullet(int type, float x, float y, Monster mon, float moveDegree)
	{
		super(type);
		bulletType = type;
		belongmon = mon;
		if(mon != null)
			data = (MonsterData) mon.getData();
		setX(x);
		setY(y);
		setMoveDegree(moveDegree);
		// Any type outside 0..18 throws here, before any drawing object is created.
		float temp = speed[type] * GameConfig.f_zoom;
		if(mon != null && mon.getID() == 49)
			temp = temp * 2;
		setMoveSpeed(temp);
		// Particle-based types get an Effect and no spine; every later branch that touches effect
		// or spine relies on this split.
		if(bulletType == BLT_NUQIDAN || bulletType == BLT_XUANFENG || bulletType == BLT_XUANFENGS || bulletType == BLT_NUQIDANS)
		{
			effect = new Effect();
			if(bulletType == BLT_NUQIDAN || bulletType == BLT_NUQIDANS)
				effect.initEffect(49, x, y, 0, 1);
			else if(bulletType == BLT_XUANFENG || bulletType == BLT_XUANFENGS)					
				effect.initEffect(51, x, y, 0, 1);
		}
		else
		{
			spine = new SpineUtil();
			String action;
			if(bulletType == BLT_EGG || bulletType == BLT_ZHADAN || bulletType == BLT_FEIMAOTUI
					|| bulletType == BLT_NANGUAZHADAN || bulletType == BLT_DAZHADAN)
			{
				spine.init(getBLTspriteJson(type), Action_walk );
				action = Action_walk;
			}
			else if(bulletType == BLT_JICHE)
			{
				spine.init(getBLTspriteJson(type), "bullet");
				action = "bullet";
			}
			else if(bulletType == BLT_XUEQIU)
			{
				spine.init(getBLTspriteJson(type), "walk1");
				action = "walk1";
			}
			else if(bulletType == BLT_XUEQIU_BIG)
			{
				spine.init(getBLTspriteJson(type), "walk2"); 
				action = "walk2";
			}
			else
			{
				spine.init(getBLTspriteJson(type), "atk");
				action = "atk";
			}
			spine.setAction(action, true, null);
			// turnleft seeds the sweep direction used by feimaotuiMove.
			if(bulletType == BLT_FEIMAOTUI)
			{
				if(moveDegree > 270)
					turnleft = true;
				else
					turnleft = false;
			}
			else if(bulletType == BLT_NANGUAZHADAN)
			{
				// Example: an owner with 2000 hp at its level gives hp_max 100; a bullet without
				// data also gets 100.
				if(data == null)
					hp_max = 100;
				else 
					hp_max = ((MonsterData)data).getHp(belongmon.getLevel()) / 20;
				hp = hp_max;
			}
			else if(bulletType == BLT_DAZHADAN)
			{
				// The flight length is the vertical gap to the defence line, e.g. y 600 with jidiH
				// 100 gives 500; daZhaDanMove ends the flight once the distance from the start
				// point exceeds it.
				startX = x;
				startY = y;
				GameDefence gameDefence = GameFight.getInstance().gameDefence;
				movedistance =  Math.abs(gameDefence.jidiH - y);
				setState(2);
			}
		}
		if(bulletType == BLT_XIANGJIAO)
		{
			setSize(getSize() * 1.5f);
		}
		else if(bulletType == BLT_FENGZHEN)
		{
			setSize(getSize() * 2);
		}
		// Goes through the overridden setState, so canDamage becomes true and a BLT_XUEQIU_BIG
		// bullet spawns effect 111 at its start point.
		setState(2);
	}
	/**
	 * Returns null for the particle types, which is why the constructor never calls it for them.
	 */
	private String getBLTspriteJson(int type) {
		String jsonPath = null;
		switch(type)
		{
		case BLT_JICHE:
			jsonPath = SpineDef.spine_BT_NPC_RenShen_json;
			break;
		case BLT_SHITOU:
			jsonPath = SpineDef.spine_BT_MOB_DangongMao_json;
			break;
		case BLT_XIANGJIAO:
			jsonPath = SpineDef.spine_BT_MOB_Daodanhou_json;
			break;
		case BLT_DAN:
			jsonPath = SpineDef.spine_BT_MOB_Egg_json;
			break;
		case BLT_MENGJI:
			jsonPath = SpineDef.spine_BT_MOB_MengjiA_json;
			break;
		case BLT_MENGJI1:
			jsonPath = SpineDef.spine_BT_MOB_MengjiA_json;
			break;	
		case BLT_FENGZHEN:
			jsonPath = SpineDef.spine_BT_MOB_MifengA_json;
			break;
		case BLT_ZHADAN:
			jsonPath = SpineDef.spine_MOB_Zhadan_01_json;
			break;
		case BLT_FEIMAOTUI:
			jsonPath = SpineDef.spine_MOB_Zhadan_02_json;
			break;
		case BLT_NANGUAZHADAN:
			jsonPath = SpineDef.spine_MOB_Zhadan_03_json;
			break;
		case BLT_DAZHADAN:
			jsonPath = SpineDef.spine_MOB_Zhadan_04_json;
			break;
		case BLT_EGG:
			jsonPath = SpineDef.spine_BT_MOB_Egg_json;
			break;
		case BLT_ZHONGZI:
			jsonPath = SpineDef.spine_BT_HuaYuan_json;
			break;
		case BLT_XUEQIU:
		case BLT_XUEQIU_BIG:
			jsonPath = SpineDef.spine_BT_Nian_json;
			break;
		}
		return jsonPath;
	}
	public int getMoveType()
	{
		return 0;
	}

	/**
	 * Only the two pumpkin-bomb types change animation: state 2 loops the walk action, state 8
	 * plays "atk" once, which playEndBoom waits to finish.
	 */
	public void setState(int s, boolean candamage)
	{
		state = s;
		canDamage = candamage;
		switch(bulletType)
		{	
		case BLT_NANGUAZHADAN:
			switch(state)
			{
			case 2:
				changeAction(Action_walk, true, false, false);
				break;
			case 8:
				changeAction("atk", false, false, false);
				break;
			}
			break;
		case BLT_DAZHADAN:
			switch(state)
			{
			case 2:
				changeAction(Action_walk, true, false, false);
				break;
			case 8:
				changeAction("atk", false, false, false);
				break;
			}
			break;
		}
	}
	
	public boolean isReachDefence()
	{
		// The defence is reached once y is at or below jidiH.
		if(getY() <= GameFight.getInstance().gameDefence.jidiH)
			return true;
		return false;
	}
	public void MoveAction(float time)
	{
		switch (bulletType) 
		{	
		case BLT_FEIMAOTUI:
			feimaotuiMove(time);
			break;
		case BLT_NUQIDANS:
			NUQIDANSmove(time);
			break;
		case BLT_DAZHADAN:
			daZhaDanMove(time);
			break;
		case BLT_XUANFENGS:
			xuanfengS(time);
			break;
		case BLT_NANGUAZHADAN:
		case BLT_ZHADAN:
		case BLT_EGG:	
			// These types do not hit the defence directly; switching to state 8 lets AttckAction
			// run their explosion on the next update.
			if(isReachDefence())
				setState(8);
			else
			{
				float moveX = Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);				
				float moveY = Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time); 				
				x += moveX;
				y += moveY;
			}
			break;
		default:
			// All types without their own move method damage the defence immediately on arrival.
			if(isReachDefence())
			{
				atkDefence();
			}
			else
			{
				float moveX = Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);				
				float moveY = Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time); 				
				x += moveX;
				y += moveY;
				// Particle bullets must move their effect along with them and advance it
				// themselves, because update skips super.update for them.
				if(bulletType == BLT_NUQIDAN || bulletType == BLT_XUANFENG)
				{
					effect.x = x;
					effect.y = y;
					effect.updataEffect(time);
				}
				else if(bulletType == BLT_MENGJI1)
				{
					// Bounce when within half the sprite width of the left edge while heading
					// between 90 and 270 degrees, or of the right edge while heading below 90 or
					// above 270; the heading test stops a bullet that is already bouncing away
					// from being turned back again.
					if(x <= SpriteLibrary.GetW(getID(), spine, size) / 2 + 0 && getMoveDegree() > 90 && getMoveDegree() < 270 )
					{
						GameFight.GameSpritefantan(this, true);
					}
					else if(x >= GameConfig.SW - SpriteLibrary.GetW(getID(), spine, size) / 2 && (getMoveDegree() < 90 || getMoveDegree() > 270))
					{
						GameFight.GameSpritefantan(this, true);
					}
				}
			}
			break;
		}
	}
	
	/**
	 * Zig-zags the heading between 225 and 315 degrees and then moves like the default path. The
	 * step is 3 degrees per call, independent of time, so the sweep rate follows the frame rate.
	 * Example: at 312 turning right, 315 is not below 315, so turnleft flips and the next call
	 * gives 309.
	 */
	private void xuanfengS(float time) {
		if(isReachDefence())
			atkDefence();
		else
		{
			int step_defree = 3;
			if(turnleft)
			{
				if(getMoveDegree() - step_defree > 225)
					setMoveDegree(getMoveDegree() - step_defree);	
				else
					turnleft = false;
			}
			else
			{
				if(getMoveDegree() + step_defree < 315)
				{
					setMoveDegree(getMoveDegree() + step_defree);	
				}
				else
					turnleft = true;
			}
			// jiaodu follows the heading offset by 90 degrees.
			jiaodu = getMoveDegree() + 90; 
			float moveX = Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);				
			float moveY = Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time); 				
			x += moveX;
			y += moveY;
			effect.x = x;
			effect.y = y;
			effect.updataEffect(time);
		}
	}
	/**
	 * Same 225 to 315 degree sweep as xuanfengS, also ending in atkDefence on arrival.
	 */
	private void NUQIDANSmove(float time) {
		if(isReachDefence())
		{
			atkDefence();
		}
		else
		{
			int step_defree = 3;
			if(turnleft)
			{
				if(getMoveDegree() - step_defree > 225)
					setMoveDegree(getMoveDegree() - step_defree);	
				else
					turnleft = false;
			}
			else
			{
				if(getMoveDegree() + step_defree < 315)
				{
					setMoveDegree(getMoveDegree() + step_defree);	
				}
				else
					turnleft = true;
			}
			jiaodu = getMoveDegree() + 90; 
			float moveX = Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);				
			float moveY = Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time); 				
			x += moveX;
			y += moveY;
			effect.x = x;
			effect.y = y;
			effect.updataEffect(time);
		}
	}
	/**
	 * Never checks the defence line; the flight ends by distance alone. Size rises from 1 to 2 at
	 * the midpoint and back to 1: with movedistance 500, a distance of 125 gives 1.5, 250 gives 2
	 * and 375 gives 1.5.
	 */
	private void daZhaDanMove(float time) {
		float moveX = Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);				
		float moveY = Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time); 				
		x += moveX;
		y += moveY;
		// Distance is measured on int-truncated coordinates, so it can lag the float position by
		// under a pixel per axis.
		float nowdistance = Library2.sqrtValue((int)startX, (int)startY, (int)x, (int)y);
		float halfdis = movedistance / 2;
		if(nowdistance < halfdis)
			size = (nowdistance / halfdis) * 1.0f+1;
		else
			size = ((movedistance - nowdistance) * 1.0f / halfdis)+1;
		if(nowdistance > movedistance)
		{
			setState(8);
		}
	}
	/**
	 * Same sweep as xuanfengS but without an effect; on arrival it switches to state 8 so
	 * playSmallBoom handles the hit.
	 */
	private void feimaotuiMove(float time) {
		if(isReachDefence())
			setState(8);
		else
		{
			int step_defree = 3;
			if(turnleft)
			{
				if(getMoveDegree() - step_defree > 225)
					setMoveDegree(getMoveDegree() - step_defree);	
				else
					turnleft = false;
			}
			else
			{
				if(getMoveDegree() + step_defree < 315)
				{
					setMoveDegree(getMoveDegree() + step_defree);	
				}
				else
					turnleft = true;
			}
			jiaodu = getMoveDegree() + 90; 
			float moveX = Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);				
			float moveY = Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time); 				
			x += moveX;
			y += moveY;
		}
	}
	/**
	 * Runs once per update while in state 8, but both branches end in setState(0), so the
	 * explosion plays a single time.
	 */
	private void playBoom(float time)
	{
		GameFight.getInstance().spriteManager.addGameEffect(53, null, getX(), getY(), 0, 1);
		// An egg that was stopped by a collision before reaching the defence hatches instead: it
		// spawns monster 16000 plus the owner's level (level 3 gives 16003, level 0 gives 16001)
		// at one bullet width to the left. This branch uses belongmon without a null check.
		if(bulletType == BLT_EGG && !isReachDefence())
		{
			float start_x = getX();
			float start_y = getY();
			Log.debug("getlevel = " + belongmon.getLevel());
			GameFight.getInstance().spriteManager.addMonster((belongmon.getLevel() > 0? 16000 +belongmon.getLevel() -1 :16000) + 1,start_x - getW(), start_y);
			setState(0);
		}
		else
		{
			atkDefence();
		}
	}
	/**
	 * Applies the hit on the defence and always removes the bullet at the end; with canDamage
	 * false it only removes it.
	 */
	private void atkDefence() {
		if(canDamage)
		{
			// While ranged-shield charges remain, the hit is absorbed. Rolls at or above
			// hudunfanshe use up a charge, so a larger hudunfanshe keeps charges more often. The
			// owner may also take nengliangfanji / 1000 back.
			if(GameDefence.yuanchengmianshang > 0)
			{
				if(Library2.throwDice(0, 999) >= skillUnit.hudunfanshe)
				{
					GameDefence.yuanchengmianshang --;
				}
				if(skillUnit.nengliangfanji > 0 && belongmon != null)
				{
					belongmon.demanage(skillUnit.nengliangfanji/1000, false, 79, 0);
				}
				// Effect 80 is shown at the centre of the defence line when the last charge is
				// gone, otherwise effect 79 is shown at the bullet.
				if(GameDefence.yuanchengmianshang <= 0)
					GameFight.getInstance().spriteManager.addGameEffect(80, null, GameConfig.SW / 2, 
							GameDefence.jidiH, 0, 1);
				else
					GameFight.getInstance().spriteManager.addGameEffect(79, null, getX(), getY(), 0, 1);
			}
			else
			{
				if(belongmon != null)
				{
					float damage = belongmon.getAtk();
					// An owner with id 47 freezes every entry of repareList for 2000 on any hit;
					// its big snowball also triples damage and clears isDaXueQiu.
					if(belongmon.getID() == 47)
					{
						for (int i = 0; i < GameDefence.repareList.size(); i++) 
						{
							((Vegetable) GameDefence.repareList.get(i)).startFrozen(2000L);
						}
						if(bulletType == BLT_XUEQIU_BIG)
						{
							damage = damage * 3;
							belongmon.isDaXueQiu = false;
						}
					}
					// A pumpkin bomb from owner 51 heals that owner by 5% of max hp, e.g. 50 for a
					// max of 1000, and attaches effect 116.
					if(bulletType == BLT_NANGUAZHADAN && belongmon.getID() == 51)
					{
						System.out.println(belongmon.getHp());
						belongmon.setHp((int)(belongmon.getHp() + belongmon.getHpMax() * 0.05f));
						Effect effect = new Effect();
						effect.initEffect(116, belongmon.getX(), belongmon.getY(), 0, 1);
						belongmon.addEffect(effect);
					}
					GameFight.getInstance().gameDefence.damage((int) damage);
				}
				else
					GameFight.getInstance().gameDefence.damage(100);
				// Each status entry with id 12 on the owner costs it that entry's value in damage
				// per bullet that hits.
				if(belongmon != null)
				{
					for (int i = 0; i < belongmon.unnormalList.size(); i++) 
					{
						if(belongmon.unnormalList.get(i).id == 12)
						{
							int damage = belongmon.unnormalList.get(i).value;
							belongmon.demanage(damage, false, 28, 0);
						}
					}
				}
			}
		}
		setState(0);
	}
	public void AttckAction(spriteUnit beAttkUnit, float time) {
	}

	public void skillAction(float time) {
	}
	public void setActorData(ActorData data)
	{
		this.data = data;
		
	}
	public ActorData getData() {
		return data;
	}
	/*
	 * 更新动作
	 * 
	 */
	public void update(float time)
	{
		 // State 0 means the bullet has finished.
		 if(getState() == 0)
			 return;
		// Particle types skip super.update; their effect is advanced in their own move code.
		if(bulletType != BLT_NUQIDAN && bulletType != BLT_XUANFENG && bulletType != BLT_NUQIDANS && bulletType != BLT_XUANFENGS)
			super.update(time);
		switch(state)
		{
		case 2:
			MoveAction(time);
			break;
		case 8:
			AttckAction(time);
			break;
		}
		// Bullets that leave the screen horizontally by more than their width are ended.
		if(getX() > GameConfig.SW + getW() || getX() < -getW())
			setState(0);
	}
	/**
	 * Only the four exploding types do anything in state 8; the other types never enter it.
	 */
	private void AttckAction(float time) {
		switch(bulletType)
		{
		case BLT_ZHADAN:			
		case BLT_EGG:
			playBoom(time);
			break;
		case BLT_FEIMAOTUI:
			playSmallBoom(time);
			break;
		case BLT_NANGUAZHADAN:
		case BLT_DAZHADAN:
			playEndBoom(time);
			break;
		}
	}
	private void playSmallBoom(float time) {
		GameFight.getInstance().spriteManager.addGameEffect(54, null, getX(), getY(), 0, 1);
		atkDefence();
	}
	private void playEndBoom(float time) {
		// Called every frame in state 8, so the hit lands only once the one-shot "atk" animation
		// has finished.
		if(spine.isComplete())
		{
			GameFight.getInstance().spriteManager.addGameEffect(53, null, getX(), getY(), 0, 1);
			atkDefence();
		}
	}
	
	/**
	 * Returns false while exploding and during a big bomb's whole flight, so those cannot be hit.
	 */
	public boolean isCollison(Rectangle atkRect)
	{
		if(getState() == 8 || (bulletType == BLT_DAZHADAN && getState() == 2))
			return false;
		Rectangle r1;
		boolean result = false;
		if(bulletType == BLT_NUQIDAN || bulletType == BLT_NUQIDANS || bulletType == BLT_XUANFENG || bulletType == BLT_XUANFENGS)
		{
			 r1 = ParticleUtil.getCollisionRect(effect.pe);
		}
		else
		{
			r1 = spine.getCollisionRect();
		}
		// A missing rectangle on either side counts as no collision.
		if(r1 != null && atkRect != null)
		{
			if(r1.overlaps(atkRect) || atkRect.overlaps(r1))
			{
				result = true;
			}
		}				
		return result;
	}
	private boolean isCollison(spriteUnit sprite)
	{
		if(getState() == 8 || (bulletType == BLT_DAZHADAN && getState() == 2))
			return false;
		// Because && binds tighter than ||, a sprite with isFlowerBullit is ignored for any owner,
		// and a sprite whose id equals BULLET is ignored only for owner 29. The sprite must be a
		// Vegetable here or the cast throws.
		if(belongmon != null && belongmon.getID() == 29 && ((Vegetable) sprite).getID() == BULLET
				|| ((Vegetable) sprite).isFlowerBullit)
			return false;
		Rectangle r1;
		boolean result = false;
		if(bulletType == BLT_NUQIDAN || bulletType == BLT_NUQIDANS || bulletType == BLT_XUANFENG || bulletType == BLT_XUANFENGS)
		{
			r1 = ParticleUtil.getCollisionRect(effect.pe);
		}
		else
		{
			r1 = spine.getCollisionRect();
		}
		Rectangle r2 = sprite.spine.getCollisionRect();
		if(r1 != null && r2 != null)
		{
			if(r1.overlaps(r2) || r2.overlaps(r1))
			{
				result = true;
			}
		}
		
		return result;
	}
	/*
	 * 碰撞检测
	 * @param sprite 碰撞检测精灵
	 * @param atkRect 攻击区域
	 */
	public boolean collison(spriteUnit sprite, Rectangle atkRect)
	{
		boolean result = false; 		
		if(isCollison(atkRect))
		{
			// Sprites with ids 57 to 60 that are themselves in state 8 take the owner's attack;
			// any exception from that is dropped.
			if(sprite.getID() == 57 || sprite.getID() == 58 || 
					sprite.getID() == 59 || sprite.getID() == 60)
			{
				if(sprite.getState() == 8)
				{
					try {
						if(belongmon != null)
							((Vegetable) sprite).bedamage(belongmon.getAtk());
					} catch (Exception e) {
					}
				}
			}
			else if(sprite.getID() == 999)
			{
				sprite.setState(0);
			}
			// result is true only when touchAciton ran.
			if(getState() != 8)
			{
				if(bulletType == BLT_XUEQIU_BIG && sprite != null)
				{
					sprite.setState(0);
				}
				touchAciton();
				result = true;
			}
		}
		return result;
	}
	/**
	 * Returns true when the sprite counts as hit, usually after touchAciton has run.
	 */
	public boolean collison(spriteUnit sprite, float time)
	{
		boolean result = false; 		
		if(isCollison(sprite))
		{
			if(sprite.getID() == 57 || sprite.getID() == 58 || 
					sprite.getID() == 59 || sprite.getID() == 60)
			{
				if(sprite.getState() == 8)
				{
					try {
						if(belongmon != null)
						{
							((Vegetable) sprite).bedamage(belongmon.getAtk());
							// touchAciton below already charges the id-12 cost for these bullet types.
							boolean chargedByTouch = getState() != 8 && getState() != 0
									&& bulletType != BLT_XUANFENG && bulletType != BLT_XUANFENGS
									&& bulletType != BLT_FEIMAOTUI && bulletType != BLT_NANGUAZHADAN && bulletType != BLT_DAZHADAN
									&& bulletType != BLT_ZHADAN && bulletType != BLT_EGG;
							// chargedByTouch repeats the conditions under which touchAciton's
							// first branch will run below, so the owner pays the id-12 cost once
							// per hit.
							for (int i = 0; !chargedByTouch && i < belongmon.unnormalList.size(); i++) 
							{
								if(belongmon.unnormalList.get(i).id == 12)
								{
									int damage = belongmon.unnormalList.get(i).value;
									belongmon.demanage(damage, false, 28, 0);
								}
							}
						}
					} catch (Exception e) {
					}
				}
			}
			else if(sprite.getID() == 999)
			{
				sprite.setState(0);
			}
			Log.debug("state = " + getState());
			if(getState() != 8 && getState() != 0)
			{
				// NUQIDAN types hitting sprite 999 report a hit but skip touchAciton, so they stay
				// alive and keep flying.
				if(sprite.getID()== 999 && (bulletType == BLT_NUQIDAN || bulletType == BLT_NUQIDANS))
				{
					result = true;
				}
				else
				{
					if(bulletType == BLT_XUEQIU_BIG && sprite != null)
					{
						sprite.setState(0);
					}
					touchAciton();
					result = true;
				}
			}
		}
		return result;
	}
	/**
	 * Result depends on type: piercing and whirl types are left alive, exploding types switch to a
	 * harmless explosion, and the rest are removed. Effect 55 is always added at the bullet.
	 */
	public void touchAciton()
	{
		if(bulletType != BLT_XUANFENG && bulletType != BLT_XUANFENGS
				&& bulletType != BLT_FEIMAOTUI && bulletType != BLT_NANGUAZHADAN && bulletType != BLT_DAZHADAN   
				&& bulletType != BLT_ZHADAN && bulletType != BLT_EGG)
		{
			// A big snowball survives four hits and is removed on the fifth, when damageCount
			// reaches 5.
			if(bulletType == BLT_XUEQIU_BIG)
			{
				damageCount ++;
				if(damageCount > 4)
					setState(0);
			}
			else
				setState(0);
			if(belongmon != null)
			{
				for (int i = 0; i < belongmon.unnormalList.size(); i++) 
				{
					if(belongmon.unnormalList.get(i).id == 12)
					{
						int damage = belongmon.unnormalList.get(i).value;
						belongmon.demanage(damage, false, 28, 0);
					}
				}
			}
		}
		else if(bulletType == BLT_FEIMAOTUI || bulletType == BLT_NANGUAZHADAN|| bulletType == BLT_DAZHADAN
				|| bulletType == BLT_ZHADAN|| bulletType == BLT_EGG)
			setState(8, false);
		GameFight.getInstance().spriteManager.addGameEffect(55, null, getX(), getY(), 0, 1);
	}

	/**
	 * Keyed by the owner monster's id, not by bullet type; an id with no case loads nothing.
	 */
	public static void loadBulletAssetManager(int id)
	{
		switch (id) 
		{
		case 3:
			SpineData.load(SpineDef.spine_BT_MOB_DangongMao_json);
			break;
		case 4:
			SpineData.load(SpineDef.spine_MOB_ChelunMao1_json);
			break;
		case 5:
			SpineData.load(SpineDef.spine_BT_MOB_Daodanhou_json);
			break;
		case 9:
		case 10:
			SpineData.load(SpineDef.spine_BT_MOB_MifengA_json);
			break;
		case 17:
		case 29:
			SpineData.load(SpineDef.spine_MOB_Zhadan_02_json);
			SpineData.load(SpineDef.spine_MOB_Zhadan_03_json);
			SpineData.load(SpineDef.spine_MOB_Zhadan_04_json);
			break;
		case 18:
		case 28:
			SpineData.load(SpineDef.spine_BT_MOB_Egg_json);
			SpineData.load(SpineDef.spine_MOB_MengjiB_json);
			break;
		case 26:
			SpineData.load(SpineDef.spine_BT_MOB_DangongMao_json);
			SpineData.load(SpineDef.spine_MOB_CaochaMao_json);
			SpineData.load(SpineDef.spine_MOB_DangongMao_json);
			SpineData.load(SpineDef.spine_MOB_ZuandiMao_json);
			SpineData.load(SpineDef.spine_MOB_ChelunMao1_json);
			break;
		case 41:
		case 42:
		case 43:
		case 46:
			SpineData.load(SpineDef.spine_MOB_Zhadan_02_json);
			SpineData.load(SpineDef.spine_MOB_Zhadan_03_json);
			SpineData.load(SpineDef.spine_MOB_Zhadan_04_json);
			break;
		case 47:
			SpineData.load(SpineDef.spine_BT_Nian_json);
			break;
		case 48:
		case 49:
			SpineData.load(SpineDef.spine_BT_HuaYuan_json);
			break;
		case 50:
		case 51:
			SpineData.load(SpineDef.spine_BT_NPC_RenShen_json);
			SpineData.load(SpineDef.spine_MOB_Zhadan_02_json);
			SpineData.load(SpineDef.spine_MOB_Zhadan_03_json);
			SpineData.load(SpineDef.spine_MOB_Zhadan_04_json);
			break;
		}
			
	}
	/**
	 * Must get the same id that was passed to loadBulletAssetManager so each load is matched by an
	 * unload.
	 */
	public static void release(int id)
	{
		switch (id) 
		{
		case 3:
			SpineData.unload(SpineDef.spine_BT_MOB_DangongMao_json);
			break;
		case 4:
			SpineData.unload(SpineDef.spine_MOB_ChelunMao1_json);
			break;
		case 5:
			SpineData.unload(SpineDef.spine_BT_MOB_Daodanhou_json);
			break;
		case 9:
		case 10:
			SpineData.unload(SpineDef.spine_BT_MOB_MifengA_json);
			break;
		case 17:
		case 29:
			SpineData.unload(SpineDef.spine_MOB_Zhadan_02_json);
			SpineData.unload(SpineDef.spine_MOB_Zhadan_03_json);
			SpineData.unload(SpineDef.spine_MOB_Zhadan_04_json);
			break;
		case 18:
		case 28:
			SpineData.unload(SpineDef.spine_BT_MOB_Egg_json);
			SpineData.unload(SpineDef.spine_MOB_MengjiB_json);
			break;
		case 26:
			SpineData.unload(SpineDef.spine_BT_MOB_DangongMao_json);
			SpineData.unload(SpineDef.spine_MOB_CaochaMao_json);
			SpineData.unload(SpineDef.spine_MOB_DangongMao_json);
			SpineData.unload(SpineDef.spine_MOB_ZuandiMao_json);
			SpineData.unload(SpineDef.spine_MOB_ChelunMao1_json);
			break;
		case 41:
		case 42:
		case 43:
		case 46:
			SpineData.unload(SpineDef.spine_MOB_Zhadan_02_json);
			SpineData.unload(SpineDef.spine_MOB_Zhadan_03_json);
			SpineData.unload(SpineDef.spine_MOB_Zhadan_04_json);
			break;
		case 47:
			SpineData.unload(SpineDef.spine_BT_Nian_json);
			break;
		case 48:
		case 49:
			SpineData.unload(SpineDef.spine_BT_HuaYuan_json);
			break;
		case 50:
		case 51:
			SpineData.unload(SpineDef.spine_BT_NPC_RenShen_json);
			SpineData.unload(SpineDef.spine_MOB_Zhadan_02_json);
			SpineData.unload(SpineDef.spine_MOB_Zhadan_03_json);
			SpineData.unload(SpineDef.spine_MOB_Zhadan_04_json);
			break;
		}
	}
	/**
	 * Direction of the degree sweep in the three zig-zag movers; true decreases the heading.
	 */
	boolean turnleft = false;
	int hp_max;
	int hp;
	public void paint()
	{
		// Any bullet that has an effect draws it instead of the spine.
		if(bulletType == BLT_NUQIDAN || bulletType == BLT_XUANFENG || bulletType == BLT_NUQIDANS|| bulletType == BLT_XUANFENGS || effect != null)
			effect.paintEffect(effect.tuchen);
		else 
			super.paint();
	}
	
	@Override
	public void setState(int state) {
		setState(state, true);
		if(bulletType == BLT_XUEQIU_BIG)
			GameFight.getInstance().spriteManager.addGameEffect(111, null, getX(), getY(), 0, 1);
	}
}
