/*
 * Runs a pet that patrols left and right and, when fired, casts one of three skills chosen from
 * the pet tables: a lightning strike that stuns non-boss monsters, a spread of fireballs that
 * damage monsters and cancel bullets they touch, or a heal of the defence base. init reads level,
 * skill and pet type from UI_PetMain and the data tables, and these pick the particle and spine
 * files that loadAssetManager loads and release unloads, so init must come first. fireSkill
 * switches to the skill state and restarts the shared cooldown clock. The next run call casts the
 * skill through updateState, and later run and paint calls move and draw its particles.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.resource.AudioDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.bullet;
import com.fentera.ui.UI_PetMain;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;

import java.util.HashMap;

public class PetFighter {
	public static final int Pet_Normal = -1;
	public static final int Pet_ShenDan = 0;
	
	public static final int State_Stand = 0;
	public static final int State_Move = 1;
	public static final int State_Skill = 2;
	
	public static final int Skill_HuoQiou = 1;
	public static final int pet_NewYear = 1;
	public static final int skill_huixue = 3;
	public static final int Skill_ShanDian= 2; 
	
	/**
	 * Shared by every instance: the time in milliseconds when a skill was last fired, which
	 * getSkillCd measures from.
	 */
	public static long skillCd = 0; 
	/**
	 * Compared with standTime, which grows by the time argument passed to run, so its unit follows
	 * the caller's time.
	 */
	public static float Stand_Time = 10;
	public static float Move_Speed = 1;
	
	private int state;
	private int dir = Right;
	public static final int Left = 0;
	public static final int Right = 1;	
	private float standTime;
	private float x;
	
	/**
	 * Puts the patrol back at the left end facing right and marks no fireball in flight; it always
	 * returns false.
	 */
	public boolean initialize() {
		huoqiuAgain = true;
		x = -100 * GameConfig.f_zoomx;
		dir = Right;
		standTime = 0;
		return false;
	}

	public int hp;	
	public int lv;
	private int skillId = Skill_HuoQiou;
	private int skillLv = 1;
	/**
	 * Cooldown length in milliseconds; init replaces it with the table's petSkillCD value times
	 * 1000.
	 */
	private long skillCdMax = 1200000;
	
	public void init() {
		lv = UI_PetMain.getPetLevel();
		skillId = UI_PetMain.getCurPetSkillId();
		skillLv = UI_PetMain.getCurPetSkillLevel();
		type = UI_PetMain.getPetState();
		skillCdMax = Data_Load.readValueInt("data/localData/tbl_pet", String.valueOf(lv), "petSkillCD")*1000;;		
		String petSkillTime = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(skillId), "petSkillTime");
		String petSkillDamage = Data_Load.readValueString("data/localData/tbl_petskill", String.valueOf(skillId), "petSkillDamage");
		if(skillId == Skill_ShanDian){
			peFile = ParticleDef.particle_EFF_Lightning01_p;
			// The skill time and damage columns hold one value per skill level, separated by '*'.
			// The level picks an entry, and levels past the end use the last one: for "1*2*3" at
			// level 5, index 4 is capped to 2, giving 3.
			String[] temp = petSkillTime.split("\\*");
			int index = skillLv-1;
			if(index > temp.length-1){
				index = temp.length-1;
			}
			// Stun length is kept in milliseconds, so an entry of 3 gives 3000.
			shanDianStunTime = Integer.parseInt(temp[index])*1000;;			
		}else if(skillId == Skill_HuoQiou){
			peFile = ParticleDef.particle_EFF_PETSKILL_fire01_p;
			String[] temp = petSkillTime.split("\\*");
			int index = skillLv-1;
			if(index > temp.length-1){
				index = temp.length-1;
			}
			// For fireballs the time column is the number of fireballs launched, and the damage
			// column is read at the same capped index.
			huoQiouSize = Integer.parseInt(temp[index]);
			huoQiouDamage = Integer.parseInt(petSkillDamage.split("\\*")[index]);
		}else if(skillId == skill_huixue){
			peFile = ParticleDef.particle_ITEM_Sp_03_p;
		}
		spineFile = SpineDef.spine_PET_P01_json;
		// Types 0 and 1 pick other models, and any other value keeps the first one.
		if(type == 0){
			spineFile = SpineDef.spine_PET_P02_json;
		}else if(type == 1){ 
			spineFile = SpineDef.spine_PET_P03_json;
		}		
		int petWallHP = Data_Load.readValueInt("data/localData/tbl_pet", String.valueOf(lv), "petWallHP");
		int petWallHP01 = Data_Load.readValueInt("data/localData/tbl_pet", String.valueOf(lv), "petWallHP01");
		// Wall HP comes from the pet level row, and pet type 0 adds the petWallHP01 bonus on top.
		hp = petWallHP;
		if(type == 0){
			hp += petWallHP01;
		}
	}
	private String peFile;
	private String spineFile;
	private int type = Pet_Normal;
	
	/**
	 * Queues the files chosen by init, so it needs init to have run first; release unloads the
	 * same set.
	 */
	public void loadAssetManager() {	
		ResourceManager.addParticle(peFile);
		SpineData.load(spineFile);
		ResourceManager.addSound(AudioDef.Sound_petfly_ogg);
		if(skillId == Skill_ShanDian){
			ResourceManager.addSound(AudioDef.Sound_lighting_ogg);
		}else if(skillId == Skill_HuoQiou){
			ResourceManager.addSound(AudioDef.Sound_pethuoqiou_ogg);
		}
	}
	
	/**
	 * Milliseconds left before the skill is ready again, zero or negative once the cooldown has
	 * passed. With a 60000 ms cooldown fired 20000 ms ago it returns 40000.
	 */
	public long getSkillCd(){
		return skillCdMax-(System.currentTimeMillis()-skillCd);
	}
	/**
	 * Draws only the effects of the current skill that have been spawned; fireball slots that have
	 * left the screen are null and are skipped.
	 */
	public void paint() {
		
		if(skillId == Skill_ShanDian){
			if (peShanDian != null) {
				ParticleUtil.draw(peShanDian);
			}
		}else if(skillId == Skill_HuoQiou){
			if(peHuoQiou != null){
				for (int i = 0; i < peHuoQiou.length; i++) {
					if(peHuoQiou[i] != null){
						ParticleUtil.draw(peHuoQiou[i]);
					}
				}
			}
		}else if(skillId == skill_huixue){
			if(peHuiXue != null){
				ParticleUtil.draw(peHuiXue);
			}
		}
	}
	private float addHp;	
	public int huoQiouSize = 1;
	public float huoQiouSpeed = 3;
	public int huoQiouDamage = 10;	
	public int shanDianStunTime = 5000;	
	/**
	 * Static flag that is true while no fireball is in flight; run refreshes it after each
	 * fireball pass.
	 */
	public static boolean huoqiuAgain = true;
	/**
	 * One hit counter per fireball, keyed by monster, so each fireball limits its own repeated
	 * hits on a monster.
	 */
	private HashMap<Monster, Integer>[] huoQiouMonsters;
	private ParticleEffect peShanDian;
	private ParticleEffect[] peHuoQiou;	
	private ParticleEffect peHuiXue;
	
	/**
	 * Advances the patrol state first, so a skill requested by fireSkill is cast on this same
	 * call, then moves and updates the current skill's particles.
	 */
	public void run(float time) {
		updateState(time);
		if (skillId == Skill_ShanDian) {
			if (peShanDian != null) {
				ParticleUtil.update(peShanDian);
			}
		} else if(skillId == Skill_HuoQiou){
			if(peHuoQiou != null){				
				for (int i = 0; i < peHuoQiou.length; i++) {
					if(peHuoQiou[i] != null){
						float x = ((ParticleEmitter) peHuoQiou[i].getEmitters().get(0)).getX();
						float y = ((ParticleEmitter) peHuoQiou[i].getEmitters().get(0)).getY();
						huoQiouSpeed = 5;
						float degree = 90;
						// Fans the fireballs around straight up in 10 degree steps using integer
						// division: with three fireballs the centre is 1, giving 100, 90 and 80
						// degrees for slots 0, 1 and 2.
						degree +=(huoQiouSize/2-i)*10;
						x +=Library2.getAngleX(degree, huoQiouSpeed*GameConfig.f_zoomy);
						y +=Library2.getAngleY(degree, huoQiouSpeed*GameConfig.f_zoomy);
						peHuoQiou[i].setPosition(x , y);
						ParticleUtil.update(peHuoQiou[i]);
						// The same collision rectangle is used both to hit monsters and to cancel
						// bullets.
						Rectangle r = ParticleUtil.getCollisionRect(peHuoQiou[i]);	
						Monster mon;
						for (int m = 0; m < GameFight.getInstance().spriteManager.getMonsterList().size(); m++) {
							mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(m);
							if (!mon.isBoss() && mon.isStepCollision(mon, r)) {								
								Integer count = huoQiouMonsters[i].get(mon);
								// each fireball hits the same monster at most five times
								if(count == null || count <=4){
									if (count == null) {
										count = new Integer(0);
									}
									Integer count1 = new Integer(count+1);
									huoQiouMonsters[i].put(mon, count1);
									mon.demanage(huoQiouDamage, false, 28, 0, false);	
								}																	
							}
						}
						
						bullet b;
						for (int m = 0; m < GameFight.getInstance().spriteManager.bullectList.size(); m++) {
							b = GameFight.getInstance().spriteManager.bullectList.get(m);									
							// Any bullet that overlaps the fireball is set to state 0.
							if (b.isCollison(r)) {
								b.setState(0);
							}		    
						}
						
						// Once the fireball is more than a full rectangle beyond any screen edge,
						// its slot is freed and its hit counts are cleared.
						if (r != null) {
							if (x < -r.getWidth() || x > GameConfig.SW + r.getWidth()
									|| y < -r.getHeight()
									|| y > GameConfig.SH + r.getHeight()) {
								peHuoQiou[i] = null;
								huoQiouMonsters[i].clear();
							}
						}
					}
				}
				huoqiuAgain = huoqiuAgain();
			}
		}else if(skillId == skill_huixue){
			if(peHuiXue != null){
				ParticleUtil.update(peHuiXue);
			}
		}
	}

	/**
	 * Returns true for non-fireball skills, or when every fireball slot is empty.
	 */
	public boolean huoqiuAgain(){
		boolean result = true;
		if(skillId != Skill_HuoQiou){
			return result;
		}
		for (int i = 0; i < peHuoQiou.length; i++) {
			if(peHuoQiou[i] != null){
				return false;
			}
		}
		return result;
	}
	
	public void release() {
		ResourceManager.unload(peFile);
		SpineData.unload(spineFile);
		ResourceManager.unload(AudioDef.Sound_petfly_ogg);
		if(skillId == Skill_ShanDian){
			ResourceManager.unload(AudioDef.Sound_lighting_ogg);
		}else if(skillId == Skill_HuoQiou){
			ResourceManager.unload(AudioDef.Sound_pethuoqiou_ogg);
		}
	}
	
	/**
	 * Standing adds up time until Stand_Time is exceeded. Moving walks between -100 and 100 zoomed
	 * units and turns at each end. The skill state casts once and drops straight back to standing
	 * at the left end.
	 */
	public void updateState(float time){
		switch(state){
		case State_Stand:
			if(standTime > Stand_Time){
				standTime = 0;
				state = State_Move;
			}else{
				standTime+=time;
			}
			break;
		case State_Move:
			if(dir == Right){
				x += Move_Speed*GameConfig.f_zoomx;
				if(x > 100*GameConfig.f_zoomx){
					x = 100*GameConfig.f_zoomx;
					state = State_Stand;
					dir = Left;
					flipX = true;
				}
			}else if(dir == Left){
				x -= Move_Speed*GameConfig.f_zoomx;
				if(x < -100*GameConfig.f_zoomx){
					x = -100*GameConfig.f_zoomx;
					state = State_Stand;
					dir = Right;
					flipX = false;
				}
			}
			break;
		case State_Skill:
			// The patrol is reset before casting, so the skill state lasts a single call.
			x = -100*GameConfig.f_zoomx;
			state = State_Stand;
			dir = Right;
			flipX = false;
			standTime = 0;
			if(skillId == Skill_ShanDian){
				peShanDian = ParticleUtil.getParticleFromPool(peFile);
				peShanDian.setPosition(GameConfig.SW / 2,
						GameConfig.SH / 2);				
				AudioUtil.PlaySound(AudioDef.Sound_lighting_ogg);	
				Monster mon;
				for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
					mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);									
					if (!mon.isBoss()) {
						// Only non-boss monsters are stunned, for shanDianStunTime milliseconds.
						mon.addunormal(2, shanDianStunTime, 0, shanDianStunTime);										
					}		    
				}
			}else if(skillId == Skill_HuoQiou){
				// New arrays are built on each cast, so fireballs still in flight from an earlier
				// cast are dropped. All new fireballs start at the slingshot position.
				huoQiouMonsters = new HashMap[huoQiouSize];				
				for (int i = 0; i < huoQiouMonsters.length; i++) {
					huoQiouMonsters[i] = new HashMap<Monster, Integer>();
				}
				peHuoQiou = new ParticleEffect[huoQiouSize];
				for (int i = 0; i < peHuoQiou.length; i++) {					
					peHuoQiou[i] = ParticleUtil.getParticleFromPool(peFile);
					peHuoQiou[i].setPosition(GameSlingshot.tanGongX,
							GameSlingshot.tanGongY);		
				}		
				AudioUtil.PlaySound(AudioDef.Sound_pethuoqiou_ogg);
			}else if(skillId == skill_huixue){
				peHuiXue = ParticleUtil.getParticleFromPool(peFile);
				peHuiXue.setPosition(GameConfig.SW / 2,
						GameDefence.jidiY);		
				// The damage column gives the heal as a percent of max HP per level. For example,
				// max 1000 with entry "20" adds 200, capped at the max. Here the level index is
				// capped at the last entry.
				String[] temp = Data_Load.readValueString("data/localData/tbl_petskill", skillId+"", "petSkillDamage").split("\\*");
				GameDefence.jidiHP = (int) (GameDefence.jidiHP+GameDefence.jidiHP_max*Float.valueOf(temp[Math.min(skillLv-1, temp.length-1)])*0.01f);				
				GameDefence.jidiHP = GameDefence.jidiHP>GameDefence.jidiHP_max?GameDefence.jidiHP_max:GameDefence.jidiHP;
			}
			break;
		}
	}
	/**
	 * Only requests the skill, which is cast on the next updateState call. The static skillCd
	 * timestamp restarts the cooldown that getSkillCd reports.
	 */
	public void fireSkill(){
		state = State_Skill;
		x = 0;
		skillCd = System.currentTimeMillis();
		AudioUtil.PlaySound(AudioDef.Sound_petfly_ogg);
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	private boolean flipX;
	
}
