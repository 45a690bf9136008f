/*
 * A battle item run by integer states. A missile (id 1) plays one effect; on entering state 8 it
 * damages every monster in the sprite manager, clears the bullet list, and ends in state 4 after a
 * second effect. A mine (id 2) plays a placement effect and waits until a monster overlaps it. It
 * then plays its attack animation, damages overlapping monsters, plays an explosion effect and
 * ends in state 4. start begins either sequence at state 5.
 */
package com.fentera.sprites;

import com.fentera.GameEngine.GameConfig;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.scenedata.ActorData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

public class FightItem extends spriteUnit {
	public static final int ITEM_MISSILE = 1;
	public static final int ITEM_MINE = 2;
	public static final int ITEM_FINGERDANCE = 3;
	public static final long REMAINFINGERTIME = 10000L;
	public static long fingerTime;
	int num;
	public int atkCount;
	/**
	 * start runs only while this is false and then sets it; no method here clears it, so each item
	 * starts once.
	 */
	boolean isalive;
	Effect []particle;
	public int damage;
	/**
	 * Holds the indices of monsters already damaged since the last start.
	 */
	public ArrayList<Integer> atkedMonList = new ArrayList<Integer>();
	
	public FightItem(int id) {
		super(id);
		atkedMonList.clear();
	}

	public void initItem(float x, float y) {
		if (getID() == ITEM_MISSILE) {

			particle = new Effect[2];
			particle[0] = new Effect();
			particle[0].initEffect(32, 0, 0, 0, 1.0f);
			particle[1] = new Effect();
			particle[1].initEffect(33, 0, 0, 0, 1.0f);
			particle[0].pe.setPosition(GameConfig.SW/2, GameConfig.SH/2);
			particle[1].pe.setPosition(GameConfig.SW/2, GameConfig.SH/2);
			this.x = x;
			this.y = y;
			particle[0].x = x;
			particle[0].y = y;
			particle[1].x = x;
			particle[1].y = y;
			particle[0].isloop = false;
			particle[1].isloop = false;
			
			if(GameFight.getInstance().getItem(ITEM_MISSILE) != null){
				damage = GameFight.getInstance().getitemDamager(ITEM_MISSILE);
			}
			// The fallback of 999 applies when the item data is missing or its damage is 0; mines
			// below use 500 instead.
			if(damage == 0){
				damage = 999;
			}
			AudioUtil.PlaySound(AudioDef.Sound_T_missileS1_ogg);
		}else if(getID() == ITEM_MINE){
			spine = new SpineUtil();
			spine.init(SpineDef.spine_NPC_Mine_json, "std");
			spine.setAction("std", true, null);
			
			this.x = x;
			this.y = y;
			
			particle = new Effect[2];
			particle[0] = new Effect();
			particle[0].initEffect(35, 0, 0, 0, 1.0f);
			particle[1] = new Effect();
			particle[1].initEffect(34, 0, 0, 0, 1.0f);
			particle[0].x = x;
			particle[0].y = y;
			particle[1].x = x;
			particle[1].y = y;
			particle[0].pe.setPosition(x,y);
			particle[1].pe.setPosition(x,y);
			
			if(GameFight.getInstance().getItem(ITEM_MINE) != null){
				damage = GameFight.getInstance().getItem(ITEM_MINE).getDamange();
			}
			AudioUtil.PlaySound(AudioDef.Sound_T_mineS1_ogg);

			if(damage == 0){
				damage = 500;
			}
		}else if(getID() == ITEM_FINGERDANCE){
			
		}
	}
	
	@Override
	public void paint(){
		switch(getID()){
		case ITEM_MISSILE:
			drawMissile();
			break;
		case ITEM_MINE:
			drawMine();
			break;
		case ITEM_FINGERDANCE:
			drawFingerDance();
			break;
		}
	}
	
	public static void drawFingerDance(){
		
	}
	
	private void drawMine() {
		// The mine spine is drawn only in states 1 and 8, and effects in 5 and 9; state 4 draws
		// nothing.
		switch (state) {
		case 1:
		case 8:
			super.paint();
			break;
		case 5:
			particle[0].paintEffect(particle[0].tuchen);
			break;
		case 9:
			particle[1].paintEffect(particle[1].tuchen);
			break;
		}
	}
	
	private void drawMissile() {
		switch (state) {
		case 5:
			particle[0].paintEffect(particle[0].tuchen);
			break;
		case 8:
			particle[1].paintEffect(particle[1].tuchen);
			break;
		}
	}
	
	@Override
	public void setState(int indxe) {
		this.state = indxe;
    	switch(state){
    	case 1:
    		if (getID() == ITEM_MINE) {
    			spine.setAction("std", true, null);
    		}
    		break;
    	case 5:
    		if(getID() == ITEM_MISSILE){
    			particle[0].pe.start();
    		}else if(getID() == ITEM_MINE){
    			particle[0].pe.start();
    		}
    		break;
    	case 8:
    		// All missile damage happens here, once, on entering state 8, and updateMissile then
    		// only waits for the second effect to finish.
    		if(getID() == ITEM_MISSILE){
    			particle[0].pe.reset();
    			particle[1].pe.start();
    			ArrayList<Monster> monlist = GameFight.getInstance().spriteManager.getMonsterList();
    			for ( int i = 0 ; i < monlist.size(); ++i){
    				//进行伤害
    				AttckAction(monlist.get( i ), 0);
    			}
            	
    			//清空全部游离子弹
    			GameFight.getInstance().spriteManager.getBullectList().clear();
    			AudioUtil.PlaySound(AudioDef.Sound_T_missileS2_ogg);
    		}else if(getID() == ITEM_MINE){
    			// The attack animation does not loop, so updateMine can wait for it to complete.
    			spine.setAction("atk", false, null);
    			AudioUtil.PlaySound(AudioDef.Sound_T_mineS2_ogg);
    		}
    		break;
    	case 9:
    		if(getID() == ITEM_MINE){
    			particle[1].pe.start();
    		}
    		break;
		}
	}
	
	@Override
	public int getMoveType() {
		return 0;
	}

	@Override
	public void MoveAction(float timeDelta) {
	}

	//进行伤害统计
	@Override
	public void AttckAction(spriteUnit beAttkUnit, float timeDelta) {
		//此处判断这个怪兽是否被伤害
		damage(beAttkUnit);
	}

	@Override
	public void skillAction(float timeDelta) {
	}

	@Override
	public void setActorData(ActorData data) {
	}

	@Override
	public ActorData getData() {
		return null;
	}
	
	public void Collision(Monster monster, float time) {
		// Nothing happens if either side is in state 0, 4 or 11, or if Vegetable.canAtkMonster
		// rejects the monster.
		if(getState() == 0||getState() == 4||getState() == 11||monster.getState()==4||monster.getState()==11||monster.getState()==0||
				Vegetable.canAtkMonster(monster)==false){
			return;
		}
	    if (isCollision(this,monster)) {
			//地雷炸范围
			AttckAction(monster, time);
		}
	}
	
	
	public boolean mineCollison(Monster monster ,float time){
		//地雷炸范围
		if(getState() == 0||getState() == 4||getState() == 11||monster.getState()==4||monster.getState()==11||monster.getState()==0||
				Vegetable.canAtkMonster(monster)==false){
				return false;
		}
			if (isCollision(this,monster)) return true;
        return false;
	}
	
	private void damage(spriteUnit beAttkUnit){
		//需要判断此怪兽是否被伤害过，
		//伤害过不进行扣除，没有就进行扣除
		for (int i = 0 ; i < atkedMonList.size () ; ++i) {
			if ((atkedMonList.get(i)) == (((Monster) beAttkUnit).getIndex())) {
				return;
			}
		}
		int hurt = damage;
		  //当遇到boss时只造成1点伤害
				if(UI_FightPrepare.haveBoss(((Monster) beAttkUnit).getID()) != -1){
					hurt = 1;
				}
				//小怪的防御无效
				if(((Monster) beAttkUnit).defenceCount >0){
					((Monster) beAttkUnit).defenceCount =0;
				}
				((Monster) beAttkUnit).demanage(hurt, false, 29, 0);
		atkedMonList.add(new Integer ((((Monster) beAttkUnit).getIndex())));
	}
	
	@Override
	public void update(float time){
		if(getID() == ITEM_MISSILE){
			updateMissile(time);
		}else if(getID() == ITEM_MINE){
			updateMine(time);
		}else if(getID() == ITEM_FINGERDANCE){
		}
	}
	
	/**
	 * In state 1 the mine scans the monsters and arms (state 8) on the first overlap found. State
	 * 5 returns to 1 once the placement effect ends.
	 */
	private void updateMine(float timeDelta){
		switch(state){
		case 1: {
			super.update(timeDelta);
			ArrayList<Monster> list = GameFight.getInstance().spriteManager.getMonsterList();
			for(int i = 0 ; i < list.size() ; i++){
				if(mineCollison(list.get( i ) , timeDelta)==true){
				      setState(8);
				      break;
					}
			}
			break;
		}
		case 5:
			particle[0].updataEffect(timeDelta);
			if(particle[0].pe.isComplete()){
				setState(1);
			}
			break;
		case 8:
			super.update(timeDelta);
			// Damage waits for the attack animation to end, and Collision applies it only to
			// monsters that overlap the mine.
			if(spine.isComplete()){
				//　爆炸施放,进行碰撞
				ArrayList<Monster> list = GameFight.getInstance().spriteManager.getMonsterList();
				for(int i = 0 ; i < list.size() ; i++){
					Collision(list.get( i ) , timeDelta);
					setState(9);
				}
			}
			break;
		case 9:
			particle[1].updataEffect(timeDelta);
			if(particle[1].pe.isComplete()){
				setState(4);
			}
			break;
		}
	}
	
	private void updateMissile(float timeDelta){
		// Both missile effects update every frame in all states, so the second one keeps running
		// while state 8 waits on it.
		particle[0].updataEffect(timeDelta);
		particle[1].updataEffect(timeDelta);
		switch(state){
		case 5:
			if(particle[0].pe.isComplete()){
				setState(8);
			}
			break;
		case 8:
			if(particle[1].pe.isComplete()){
				setState(4);
			}
			break;
		}
	}
	
	public void start(){
		if(!isalive){
			atkedMonList.clear();
			setState(5);
			isalive = true;
		}
	}
	
	@Override
	public void release() {
		if(getID() == ITEM_MISSILE){
			
		}else if(getID() == ITEM_MINE){
			
		}
	}
}
