/*
 * Models one status effect on a Monster, chosen by id from the DEBUF_ constants. After
 * construction, one of the init overloads sets duration, value and tick interval, starts a
 * particle or spine visual, and applies the immediate effect through haveUnnormal. update is then
 * called each frame with the same monster. It checks expiry, deals periodic damage once per
 * interval, clears the monster's flags when the effect ends and sets isEnd. Frozen swaps its A
 * particle for B and then chains into an ICE effect, while CHANRAO plays atk, then loops atk2,
 * then plays atk3. paint draws whichever visual exists.
 */
package com.fentera.sprites;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.SpineUtil;

import skill.skillUnit;

public class UNNormal {
	public static final int DEBUF_LOWSP = 1;//减速 --好友
	public static final int DEBUF_STUN = 2;//眩晕
	public static final int DEBUF_FIRE = 3;//燃烧
	public static final int DEBUF_FRROZEN = 4;//冰冻
	//----------------------------------------------
	public static final int DEBUF_SLEEP = 5;//睡眠
	public static final int DEBUF_Vampire = 6;//吸血
	public static final int DEBUF_SPEEDUP = 7;//加速 --自己
	public static final int DEBUF_ATKUP = 8;//攻击增加 --自己
	public static final int DEBUF_CHANRAO = 9;//缠绕 
	public static final int DEBUF_ICE = 10;//寒冰gongji 
	public static final int DEBUFF_BACK = 11;//减速 --自己
	public static final int DEBUFF_FANTAN = 12;//反弹
	public static final int DEBUF_NONE = 0;//正常
	
	
	SpineUtil pe_spine;
	String spine_name;
	
	public int id;
	
	public ParticleEffect pe;
	public long starttime;
	
	/**
	 * Duration in milliseconds, counted from starttime; reset restarts that count.
	 */
	long ReMainTime;
	byte effectTuchen;
	int value;
	int icevalue;
	/**
	 * Milliseconds between damage ticks, counted from startInterval.
	 */
	long interval;
	private boolean isEnd;
	long startInterval;
	Vegetable veg;
	
	public UNNormal(int unnormaltype){
		id=unnormaltype;
	}
	
	
	/**
	 * Takes duration, value, interval and icevalue straight from the caller instead of reading
	 * veg's data. For DEBUF_ICE no visual starts here, because getDebuffParticle returns null;
	 * update adds the kind-60 effect on its first call.
	 */
	public void init(Vegetable veg,Monster mon,long Remaintime,int value,long interval,int icevalue){
		starttime = System.currentTimeMillis();
		
		this.veg=veg;
		ReMainTime=Remaintime;
		this.value=value;
		this.icevalue = icevalue;
		this.interval=interval;
		startInterval=System.currentTimeMillis();
		
		String effectName = getDebuffParticle(id);
		if(effectName!=null){
			if(id==UNNormal.DEBUF_CHANRAO){
				pe_spine = new SpineUtil();
				pe_spine.init(SpineDef.spine_EFF_Jzg_json, "atk");
				spine_name = "atk";
				pe_spine.setAction(spine_name, false, null);
			}else{
			pe=ParticleUtil.getParticleFromPool(getDebuffParticle(id));
			float unnormalY=getUnnormalY(mon);
			pe.setPosition(mon.getX(), unnormalY);
			pe.start();
			}
		}
		
		haveUnnormal(mon);
		
	}
	
	/**
	 * Reads base time, value and interval from veg's PlayerData, so veg must be non-null because
	 * getData is called on it first.
	 */
	public void init(Vegetable veg,Monster mon){
		this.veg=veg;
		PlayerData data=(PlayerData)veg.getData();
		
		starttime = System.currentTimeMillis();
		ReMainTime=data.getAttackEffectTime();
		
		// Stun and vampire durations grow by the sum of skill_5 or skill_43 over every skill in
		// the list.
		if(id==DEBUF_STUN && veg!=null){
			for(int i=0;i<veg.skilllist.size();i++){
			ReMainTime+=veg.skilllist.get(i).skill_5();
			}
		}else if(id==DEBUF_Vampire && veg!=null){
			for(int i=0;i<veg.skilllist.size();i++){
				ReMainTime+=veg.skilllist.get(i).skill_43();
			}
		}else if(id==DEBUF_FRROZEN){
			int temptime=skillUnit.dongguashijian;
			if(temptime<1000){
				temptime=1000;
			}
			ReMainTime=temptime;
		}
		value=data.getAttackEffectValue();	
		interval=data.getAttackEffectInterval();
		startInterval=System.currentTimeMillis();
		
		// Each skill's skill_51 is added to value, and any positive one fixes the tick interval at
		// 1000 ms.
		if(id==DEBUF_CHANRAO &&  veg!=null){
			for(int i=0;i<veg.skilllist.size();i++){
				value+=veg.skilllist.get(i).skill_51();
				if(veg.skilllist.get(i).skill_51()>0){
					interval=1000l;
				}
			}
		}
		
		String effectName = getDebuffParticle(id);
		if(effectName!=null){
			if(id==DEBUF_CHANRAO){
				pe_spine = new SpineUtil();
				pe_spine.init(SpineDef.spine_EFF_Jzg_json, "atk");
				pe_spine.setAction("atk", false, null);
				spine_name = "atk";
			}else if(id==DEBUF_ICE){
				Effect effect = new Effect();
				float y = getUnnormalY(mon);
				effect.initEffect(60, mon.getX(), y, 0, 0.8f);
				mon.addEffect(effect);
			}else{
				if(id==DEBUF_FRROZEN){
					mon.frozen = true;
				}
				pe=ParticleUtil.getParticleFromPool(getDebuffParticle(id));
				// Stores the particle name so update can tell the A phase of frozen from the B
				// phase.
				spine_name=getDebuffParticle(id);
				float y = getUnnormalY(mon);
				pe.setPosition(mon.getX(), y);
				pe.start();
			}
		}
		
		
		haveUnnormal(mon);
	}
	
	/**
	 * Only stun is raised to the top of the monster (y plus height); the others sit at its base y.
	 */
	private float getUnnormalY(Monster mon){
		float y=mon.getY();
		switch(id){
		case DEBUF_STUN:
			y=mon.getY()+mon.getH();
			break;
		}
		return y;
	}
	/**
	 * Speed and attack flags set here stay on the monster until update clears them at expiry.
	 * Periodic types restart startInterval so that the first tick comes one interval after the
	 * immediate hit.
	 */
	private void haveUnnormal(Monster mon){
		switch(id){
		case DEBUF_SPEEDUP:
			mon.speedUp=true;
			mon.speedUpValue=value;
			break;
		case DEBUF_ATKUP:
			mon.atkUp=true;
			mon.atkUpValue=value;
			break;
		case DEBUF_LOWSP:
			mon.speedDown=true;
			mon.speedDownValue=value;
			if(icevalue>0){
				mon.demanage(icevalue,false,28,0,false);
			}
			startInterval=System.currentTimeMillis();
			starttime = System.currentTimeMillis();
			break;
		case DEBUF_ICE:
			mon.speedDown=true;
			mon.speedDownValue=value;
			if(icevalue>0){
				mon.demanage(icevalue,false,28,0,false);
			}
			startInterval=System.currentTimeMillis();
			starttime = System.currentTimeMillis();
			break;
		case DEBUF_FIRE:
			if(value>0){
				mon.demanage(value,false,29,0);
			}
			startInterval=System.currentTimeMillis();
			break;
		case DEBUF_SLEEP:
		case DEBUF_STUN:
		case DEBUF_FRROZEN:
			Log.debug("frrozen time = "+ReMainTime);
			Log.debug("frrozen time = "+ReMainTime);
			mon.stop=true;
			break;
		case DEBUFF_FANTAN:
			startInterval=System.currentTimeMillis();
			starttime = System.currentTimeMillis();
			break;
		case DEBUF_Vampire:
			if(value>0){
			mon.demanage(value,false,28,0);
			}
			// drained health goes back to the defence
			int temp=(int)(value*skillUnit.huixue/1000);
			GameFight.getInstance().gameDefence.damage(-value-temp);
			startInterval=System.currentTimeMillis();
			break;
		case DEBUF_CHANRAO:
			mon.stop=true;
			
			if(value>0){
				mon.demanage(value,false,28,0);
				}	
			
				startInterval=System.currentTimeMillis();
			
			break;
		case DEBUFF_BACK:
			//带移动速度信息
			mon.speedDownValue2=value;
			startInterval=System.currentTimeMillis();
			starttime = System.currentTimeMillis();
			break;
		
		}
	}
	
	/**
	 * Returns null for fire, sleep, attack-up, ice, back, fantan and none, and init then starts no
	 * visual. The CHANRAO name serves only as a non-null signal.
	 */
	private String getDebuffParticle(int type){
		String name = null;
		switch(type){
		case DEBUF_LOWSP:
			name = ParticleDef.particle_NPC_Deceleration_p;
			break;
		case DEBUF_CHANRAO:
			name = SpineDef.spine_EFF_Jzg_json;
			break;
		case DEBUF_FRROZEN:
			name = ParticleDef.particle_NPC_Frozen_A_p;
			break;
		case DEBUF_Vampire:
			name = ParticleDef.particle_Gem_Un_04_p;
			break;
		case DEBUF_STUN:
			name = ParticleDef.particle_NPC_Vertigo_p;
			break;
		case DEBUF_SPEEDUP:
			name = ParticleDef.particle_EFF_Mcj_01_B_p;
			break;
		}
	
		return name;
	}
	
	public void update(Monster mon){
		boolean t=false;
		// Expiry is reached once the elapsed time is strictly greater than ReMainTime.
		if(System.currentTimeMillis() - starttime > ReMainTime){
			t=true;
		}
		switch(id){
		case DEBUF_LOWSP:
			if(t){
				isEnd=true;
				mon.speedDown=false;
				mon.speedDownValue=0;
			}
			break;
		// On expiry, ICE removes every kind-60 effect and unfreezes the monster, then breaks
		// before the tick code. While active, it re-adds the effect at a third of the height
		// whenever it is missing.
		case DEBUF_ICE:
			if(t){
				isEnd=true;
				mon.speedDown=false;
				mon.speedDownValue=0;
				icevalue=0;
				pe=null;
				for(int i=mon.effectList.size()-1;i>=0;i--){
					if(mon.effectList.get(i).kind == 60){
						mon.frozen = false;
						mon.effectList.remove(i);
					}
				}
				break;
			}else{
				boolean add = true;
				for(int i=0;i<mon.effectList.size();i++){
					if(mon.effectList.get(i).kind == 60){
						add = false;
						break;
					}
				}
				if(add){
					Effect effect = new Effect();
					float y = getUnnormalY(mon);
					effect.initEffect(60, mon.getX(), y+mon.getH()/3.0f, 0, 0.8f);
					mon.addEffect(effect);
				}
			}
			
		
			if(System.currentTimeMillis()-startInterval>interval){
				if(icevalue>0){
					mon.demanage(icevalue,false,28,0);
				}
				startInterval=System.currentTimeMillis();
			}
			break;
		case DEBUF_SPEEDUP:
			if(t){
				isEnd=true;
				mon.speedUp=false;
				mon.speedUpValue=0;
			}
			break;
			
		case DEBUF_ATKUP:
			if(t){
				isEnd=true;
				mon.atkUp=false;
				mon.atkUpValue=0;
				mon.speedUp=false;
				mon.speedUpValue=0;
			}
			break;
		case DEBUFF_BACK:
			if(t){
				isEnd=true;
				mon.speedDown=false;
				//带移动速度
				mon.speedDownValue2=0;
				mon.speedDownValue=0;
			}
			break;
		// Fire only deals damage ticks while within its duration.
		case DEBUF_FIRE:
			if(!t){
				if(System.currentTimeMillis()-startInterval>interval){
					if(value>0){
						mon.demanage(value,false,29,0);
					}
					startInterval=System.currentTimeMillis();
				}
				
				if(mon.getState()==4 || mon.getState()==11){
				}
			}
			break;
		case DEBUF_SLEEP:
		case DEBUF_STUN:
			if(t){
				isEnd=true;
				mon.stop=false;
			}
			break;
		case DEBUFF_FANTAN:
			if(t){
				isEnd=true;
				value=0;
			}
			break;
		// On expiry the A particle is replaced by B. Once B completes, the monster moves again and
		// ICE follows: a positive skill_13 bonus from skill 64 gives a 5000 ms ICE with 1000 ms
		// ticks, and otherwise ICE reuses this effect's time, value and interval.
		case DEBUF_FRROZEN:
			if(t){
				if(spine_name.equals(ParticleDef.particle_NPC_Frozen_A_p)){
					pe=ParticleUtil.getParticleFromPool(ParticleDef.particle_NPC_Frozen_B_p);
					spine_name = ParticleDef.particle_NPC_Frozen_B_p;
					float y = getUnnormalY(mon);
					pe.setPosition(mon.getX(), y);
					pe.start();
				}else if(spine_name.equals(ParticleDef.particle_NPC_Frozen_B_p)){
					if(pe.isComplete()){
						isEnd=true;
						mon.stop=false;
						boolean add=false;
						if(veg!=null){
							Log.debug("skill size = "+veg.skilllist.size());
							for(int j=0;j<veg.skilllist.size();j++){
								if(veg.skilllist.get(j).id == 64){
									float adddamage = veg.skilllist.get(j).skill_13(0, false, mon);
									if(adddamage>0){
										add = true;
										mon.adddemangeIce(veg,UNNormal.DEBUF_ICE,5000,value,1000,(int)adddamage );
									}
								}
							}
							if(!add){
								mon.addunormal(UNNormal.DEBUF_ICE,ReMainTime,value,interval);
							}
						}else{
							mon.addunormal(UNNormal.DEBUF_ICE,ReMainTime,value,interval);
						}
					}
				}
			}
			break;
		// Unlike the first hit, each tick returns only value to the defence, without the huixue
		// share.
		case DEBUF_Vampire:
			if(!t){
				if(System.currentTimeMillis()-startInterval>interval){
					if(value>0){
						mon.demanage(value,false,28,0);
					}
					
					GameFight.getInstance().gameDefence.damage(-value);
					startInterval=System.currentTimeMillis();
				}
				
				if(mon.getState()==4 || mon.getState()==11){
				}
			}
			break;
		// On expiry the looping atk2 switches to atk3, and the effect ends when atk3 completes.
		// Before that, a finished atk moves into looping atk2.
		case DEBUF_CHANRAO:
			if(t){
				if(spine_name.equals("atk2")){
					spine_name = "atk3";
					pe_spine.setAction(spine_name, false, null);
				}
				if(spine_name.equals("atk3")){
					if(pe_spine.isComplete()){
						isEnd=true;
						mon.stop = false;
						pe_spine = null;
					}
				}
				
			}else{
				if(System.currentTimeMillis() - startInterval>interval){
					if(value>0){
						mon.demanage(null,value,false,28,0,false);
						}	
					
						startInterval=System.currentTimeMillis();
				}
				if(pe_spine!=null){
					if(spine_name.equals("atk")){
						if(pe_spine.isComplete()){
							spine_name = "atk2";
							pe_spine.setAction(spine_name, true, null);
						}
					}
				}
			}
			
			if(mon.getState()==4 || mon.getState()==11){
			}
			if(pe_spine!=null){
				pe_spine.update(mon.getX(), mon.getY(), 1, 1, 0, false, false,null);
			}
			break;
		}
		
		
		// Keeps the particle on the monster each frame until the effect completes.
		if(pe!=null){
			if(!pe.isComplete()){
				pe.setPosition(mon.getX(), getUnnormalY(mon));
				ParticleUtil.update(pe);
			}
		}
	}

	public boolean isEnd() {
		return isEnd;
	}

	/**
	 * A particle takes precedence over the spine when both are set.
	 */
	public void paint() {
		if(pe!=null){
			ParticleUtil.draw(pe);
		}else if(pe_spine!=null){
			pe_spine.draw();
		}
	}

	public void clear(Monster mon) {
		this.pe = null;
	}


	/**
	 * Restarts only the duration; startInterval and the tick timing are left unchanged.
	 */
	public void reset() {
		this.starttime=System.currentTimeMillis();
	}
}
