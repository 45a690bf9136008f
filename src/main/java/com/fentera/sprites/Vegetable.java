/*
 * Runs the in-battle behaviour of one player unit, which may be idling with isWait set and showing
 * its cooldown, moving and attacking, or acting as a bullet when isbullet is set. Each frame,
 * update drives the idle animations and the freeze timer, then dispatches on state: state 2 moves
 * through MoveAction, state 8 runs the attack-type routine in AtkRun, and state 7 returns to state
 * 1 once its animation ends. Collision is called per monster and passes hits to AttckAction, which
 * deals damage through demanage, luobodemanage or rangeDamage and then applies skill debuffs with
 * addUnnormalDebuf. setState records the state and picks the animation, and it seeds the per-ID
 * timers such as moguRemaintime and moguAtktime on entering state 8, so the attack routines rely
 * on setState(8) having run first. State 0 is final: setState ignores every later call once it is
 * reached, and update returns at once.
 */
package com.fentera.sprites;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.fight.flower;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.SpriteLibrary;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.ui.Card;
import com.fentera.ui.UI_Pause;
import com.fentera.ui.UI_PetMain;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

import skill.skillUnit;

/**
 * The type is fixed to VEGTABLE; most behaviour keys off groups of consecutive getID() values
 * (such as 21–24 or 57–60) and off data.getAtktype(), so one ID's behaviour is spread over several
 * switches in this class.
 */
public class Vegetable extends spriteUnit {

    /**
     * In this class it is read only by playbianmao, where 89–92 choose the effect size; every
     * other branch tests getID() instead.
     */
    public int                    vegId;
    /**
     * Values for bulletType, read only while isbullet is true; AttckAction and MoveAction handle
     * HUACAI, RENSHEN and WANDOU, and BULLET_OTHER matches no case in either switch.
     */
    public static final int       BULLET_HUACAI = 0;
    public static final int       BULLET_OTHER   = 1;
    public static final int       BULLET_RENSHEN = 2;
    public static final int       BULLET_WANDOU = 3;
    
    public static int             ziShuJinbi    = 0;
    
    /**
     * Remaining bounces for the units that use the counted edge bounce in MoveAction; each bounce
     * uses one and clears atkedMonList, and a bounce with none left removes the unit.
     */
    public int                    fantancishu = 0;
    public boolean                isbullet;
    public int                    bulletType;
    /**
     * When true, demanage deals no damage to monsters 44 and 45 and skips the state-1 handling of
     * monster 20.
     */
    public boolean                isFlowerBullit = false;
    
    /**
     * Indices from Monster.getIndex() of monsters already hit by the current attack; demanage and
     * luobodemanage skip any monster listed here. The list is cleared on entering state 8, on each
     * counted bounce, at each MoGuAtkAction pulse, and every 150 ms in luobodemanage.
     */
    public ArrayList<Integer>     atkedMonList  = new ArrayList<>();
    
    /**
     * Shots fired so far by playSamdan; reset to 0 each time setState reaches its state-8 branch.
     */
    private int                   atkCount;
    /**
     * Time of the last playSamdan shot, spacing shots more than 50 ms apart; it starts at 0, so
     * the first shot fires at once.
     */
    public long                   atkInterval;
    /**
     * Effects attached to this unit; paint draws them in layer 1 before the body and layer 2 after
     * it, and update moves them with the unit and drops any whose state is 2.
     */
    ArrayList<Effect>             effectList    = new ArrayList<Effect>();
    /**
     * Skill objects whose skill_N() values change cooldown, debuffs, shield points and attack
     * durations throughout this class.
     */
    public ArrayList<skillUnit>   skilllist     = new ArrayList<>();
    Card                          card;
    Effect                        effectBurn;
    /**
     * Subtracted from the base speed in getMoveSpeed; luobodemanage sets it while the unit touches
     * a monster, and Collision resets it to 0 on any frame without a hit.
     */
    public float                   speedDownValue;
    /**
     * Hits counted by luobodemanage; the unit is removed once the count reaches
     * data.getAtkCount().
     */
    public long                   luoboAtkCount;
    /**
     * Time of the last atkedMonList reset in luobodemanage.
     */
    public long                   luoboAtktime;
    
    /**
     * Effect shown for IDs 57–60 once QingcaiAction has raised their stdD shield.
     */
    Effect                        shield;
    
    /**
     * Meaning depends on ID: for 21–24 the time of the last pulse (set to 0 so the first pulse
     * fires at once), for 73–76 an animation-percentage threshold, and for 77–80 the time of the
     * last wave.
     */
    public long                   moguAtktime;
    /**
     * Meaning depends on ID: for 21–24 the time state 8 began, and for 73–76, 77–80 and 81–84 a
     * remaining duration in milliseconds, reduced by 1000·t each frame.
     */
    public long                   moguRemaintime;
    
    /**
     * Waves left for playbocaijitui; setState(8) sets it to 3 for IDs 77–80.
     */
    public int                    bocaiAtkCount;
    
    /**
     * While either flag is true, setState changes the state but leaves the current animation
     * playing.
     */
    boolean                       lianOufire;
    boolean                       lajiaoOufire;
    Effect                        frozen;
    boolean                       isfrozen;
    /**
     * Wall-clock time at which startFrozen began the freeze.
     */
    long                          frozentime;
    /**
     * Freeze length in ms, replaced by each startFrozen call.
     */
    long                          frozentimeMax = 3000;
    public boolean                isburn;
    
    public Vegetable(int id) {
        super(id);
        setType(VEGTABLE);
    }
    
    public Card getCard() {
        return card;
    }
    
    public void setCard(Card card) {
        this.card = card;
    }
    
    public int getVegId() {
        return vegId;
    }
    
    public void setVegId(int vegId) {
        this.vegId = vegId;
    }
    
    /**
     * Builds the burn particle effect centred on the unit and scaled by size, only if isburn is
     * already true; until it runs, effectBurn is null and the burn branches in paint and update
     * stay off.
     */
    public void InitBurn() {
        if (isburn) {
            effectBurn = new Effect();
            effectBurn.initEffect(19, getX() + getW() / 2,
                    getY() + getH() / 2, 0f, 1.2f * size);
            effectBurn.pe.start();
        }
    }
    
    /**
     * Seeds the idle timer, so update switches from stdA to stdB after a random 4–8 s wait.
     */
    @Override
    public void init(ActorData data, float pay_x, float pay_y, int type, int chuChang) {
        super.init(data, pay_x, pay_y, type, chuChang);
        waitStartTime = System.currentTimeMillis();
        needwaittime = getneedWaitTime();
    }
    
    /**
     * Ready effect set through setCDeffect; it is updated in update and drawn while isReady is
     * true.
     */
    Effect         Cdgood;
    /**
     * Makes the ready sound play once per cooldown; startCd clears it and isReady sets it.
     */
    boolean        cdgoodplayAudio;
    public long    waitStartTime;
    public long    needwaittime;
    
    /**
     * When true, update runs the idle animation cycle and the freeze countdown, and paint shows
     * the ready effect or the cooldown overlay.
     */
    public boolean isWait;
    
    /**
     * The hint animation is created only when game_type is 3 or the stage id is 1; otherwise
     * finger stays null and paint and update skip it.
     */
    public void initFinger() {
        if (GameFight.getInstance().game_type == 3
                || GameNetData.getInstance().getStageId() == 1) {
            finger = new SpineUtil();
            finger.init(SpineDef.spine_htp_json, "atk1");
        }
    }
    
    SpineUtil finger;
    public boolean   showfinger;
    
    /**
     * Number of upcoming startCd calls absorbed without restarting the cooldown.
     */
    public int       NOcdTime;
    
    /**
     * Draw order: layer-1 effects, then either the burn effect alone or the body with its
     * overlays, then layer-2 effects. While isWait is set, isReady runs every frame, so the ready
     * sound plays on the first frame the cooldown has passed.
     */
    @Override
    public void paint() {
        
        // Nothing is drawn for a negative spriteType or a removed unit.
        if (spriteType < 0 || state == 0) {
            return;
        }
        if (!effectList.isEmpty()) {
            for (int i = 0; i < effectList.size(); i++) {
                effectList.get(i).paintEffect((byte) 1);
            }
        }
        // A burning unit in flight (state 2) is drawn as its burn effect in place of its body.
        if (isburn && effectBurn != null && getState() == 2) {
            effectBurn.paintEffect(effectBurn.tuchen);
        } else {
            super.paint();
            
            if (isWait) {
               // Ready units show the ready effect and, once teaching is over and showfinger is
               // set, the hint; others get the cooldown overlay from gameDefence.paintCD.
               if (isReady()) {
                    if (Cdgood != null) {
                        Cdgood.paintEffect(Cdgood.tuchen);
                    }
                    if (finger != null && showfinger && teachData.isTeachEnd()) {
                        finger.draw();
                    }
                } else {
                    GameFight.getInstance().gameDefence.paintCD(this);
                }
                // startFrozen creates frozen when it sets isfrozen, and updateFrozen clears both
                // together.
                if (isfrozen) {
                    frozen.paintEffect(frozen.tuchen);
                }
            } else {
                // IDs 57–60 draw the shield once QingcaiAction has created it.
                if ((getID() == 57 || getID() == 58 || getID() == 59 || getID() == 60)
                        && shield != null) {
                    shield.paintEffect(shield.tuchen);
                }
            }
        }
        if (!effectList.isEmpty()) {
            for (int i = 0; i < effectList.size(); i++) {
                effectList.get(i).paintEffect((byte) 2);
            }
        }
    }
    
    /**
     * Makes isReady return false for time milliseconds of wall-clock time; isfrozen is cleared
     * only by updateFrozen, which update calls only while isWait is set.
     */
    public void startFrozen(long time) {
        isfrozen = true;
        frozen = new Effect();
        frozen.initEffect(58, getX(), getY(), 0f, 0.5f);
        frozen.pe.start();
        frozentime = System.currentTimeMillis();
        frozentimeMax = time;
    }
    
    /**
     * Freeze with the default length of 3000 ms.
     */
    public void startFrozen() {
        startFrozen(3000);
    }
    
    /**
     * Ends the freeze at the first check made more than frozentimeMax ms after startFrozen: a
     * freeze started at 10000 with a 3000 ms length clears on the first check after 13000.
     */
    private void updateFrozen(float t) {
        if (isfrozen) {
            if (System.currentTimeMillis() - frozentime > frozentimeMax) {
                isfrozen = false;
                frozen = null;
            } else {
                if (frozen != null) frozen.updataEffect(t);
            }
        }
    }
    
    /**
     * Applies one contact with bt. Bullets act by bulletType and other units by getAttType(): some
     * deal damage and vanish, some pass through, and some switch to state 8 so AtkRun plays their
     * attack; attack types with no case here do nothing. Collision calls this for each overlapping
     * monster it can attack, and MoGuAtkAction calls it for monsters in range.
     */
    @Override
    public void AttckAction(spriteUnit bt, float t) {
        if (isbullet) {
            switch (bulletType) {
                case BULLET_HUACAI:
                case BULLET_RENSHEN:
                    // A BULLET_RENSHEN bullet with the renshengdianran skill adds unnormal 3 (5000
                    // ms, value renshengdianran/1000, every 1000 ms) unless the monster already
                    // has an entry with id 3, so repeated hits do not stack it.
                    if (bulletType==BULLET_RENSHEN && skillUnit.renshengdianran>0) {
                        boolean isFIRE = false;
                        for (int i = 0; i < ((Monster) bt).unnormalList.size(); i++) {
                            if (((Monster) bt).unnormalList.get(i).id == 3) {
                                isFIRE = true;
                            }
                        }
                        if (!isFIRE) {
                            ((Monster) bt).addunormal(3, 5000, skillUnit.renshengdianran / 1000, 1000);
                        }
                    }
                    demanage(bt);
                    // defenceCount is read after demanage, which can change it for monster 22;
                    // these bullets pass through a defending monster and are removed on hitting
                    // any other.
                    if (((Monster)bt).defenceCount<=0) {
                        setState(0);
                    }
                    break;
                case BULLET_WANDOU:
                    demanage(bt);                
                    setState(0);
                    break;
            }
            
            
        } else {
            switch (getAttType()) {
                case 0:
                case 5:
                case 10:
                case 11:
                    // Type 5 splits: IDs 41–44 first spawn four copies at double speed heading
                    // 225, 315, 135 and 45 degrees; then the unit damages the monster, if bt is
                    // one, and is removed even when bt is null.
                    if (getAttType() == 5) {
                        if (getID() == 41 || getID() == 42 || getID() == 43 || getID() == 44) {
                            GameFight.getInstance().spriteManager.addVegatble(getID(), getX(),
                                    getY() + getH() / 2, 2 * getMoveSpeed(), 225, false, true);
                            GameFight.getInstance().spriteManager.addVegatble(getID(), getX(),
                                    getY() + getH() / 2, 2 * getMoveSpeed(), 315, false, true);
                            GameFight.getInstance().spriteManager.addVegatble(getID(), getX(),
                                    getY() + getH() / 2, 2 * getMoveSpeed(), 135, false, true);
                            GameFight.getInstance().spriteManager.addVegatble(getID(), getX(),
                                    getY() + getH() / 2, 2 * getMoveSpeed(), 45, false, true);
                        }
                        if (bt != null && bt.getType() == MONSTER) {
                            demanage(bt);
                        }
                        setState(0);
                    } else if (bt != null && bt.getType() == MONSTER) {
                        
                        // When demanage hits a defending monster, the unit turns 105 degrees and
                        // keeps flying: a heading of 120 becomes 225, and a heading of 60 becomes
                        // -45.
                        if (((Monster) bt).defenceCount > 0) {
                            if (demanage(bt)) {// 是否与防守怪物碰撞
                               setMoveDegree(getMoveDegree() > 90 ? getMoveDegree() + 105
                                        : getMoveDegree() - 105);
                                setState(2);
                            }
                        } else {
                            // A hit on an undefended monster 44 or 45 hands the redirect to
                            // Block.changeDirVeg; a hit on any other monster removes the unit.
                            // When demanage returns false, for example because the monster was
                            // already hit, the unit flies on.
                            if (demanage(bt)) {// 是否与不防守怪物碰撞
                                if (((Monster) bt).getID() == 44
                                        || ((Monster) bt).getID() == 45) {
                                    Block.changeDirVeg(this, getX(), getY(), getH());
                                } else {
                                    setState(0);
                                }
                                
                            }
                        }
                        
                    }
                    break;
                case 1:
                    // Type 1: IDs 17–20 go through luobodemanage, which slows the unit and hits
                    // again every 150 ms; other IDs deal damage and keep flying.
                    if (getID() == 17 || getID() == 18 || getID() == 19 || getID() == 20){
                        if (bt != null && bt.getType() == MONSTER) {
                            luobodemanage(bt);
                        }
                        
                    } else{
                        if (bt != null && bt.getType() == MONSTER) {
                            demanage(bt);
                        }
                    }
                    break;
                case 2:
                    // Type 2 enters state 8 only once, because later contacts see state 8 and
                    // leave the attack animation running; a burning unit first grows to size 2.5.
                    if (getState() != 8) {
                        if (isburn) {
                            setSize(2.5f);
                        }
                        setState(8);
                        jiaodu = 0f;
                    }
                    break;
                // Types 4 and 7 deal damage to each monster without removing the unit.
                case 4:
                    if (bt != null && bt.getType() == MONSTER) {
                        demanage(bt);
                    }
                break;
                case 7:
                    if (bt != null && bt.getType() == MONSTER) {
                        demanage(bt);
                    }
                    
                break;
                case 3:
                case 6:
                case 8:
                    // Types 3, 6 and 8 also enter state 8 only once, but only IDs 25–28 grow when
                    // burning.
                    if (getState() != 8) {
                        if (isburn&&(getID() == 25 || getID() == 26 || getID() == 27 || getID() == 28)) {
                            setSize(2.5f);
                        }
                        setState(8);
                        jiaodu = 0f;
                    }
                break;                
                case 9:
                    // Type 9 uses the same one-entry ignite rule as the renshen bullet, with
                    // lianoudianran as the value.
                    if (skillUnit.lianoudianran>0) {
                        boolean isFIRE = false;
                        if (bt!=null) {
                            for (int i = 0; i < ((Monster) bt).unnormalList.size(); i++) {
                                if (((Monster) bt).unnormalList.get(i).id == 3) {
                                    isFIRE = true;
                                }
                            }                        
                        }               
                        if (bt != null && bt.getType() == MONSTER && !isFIRE) {
                            ((Monster) bt).addunormal(3, 5000, skillUnit.lianoudianran / 1000,
                                    1000);
                        }
                    }
                    if (bt != null && bt.getType() == MONSTER) {
                        demanage(bt);
                    }
                    
                    break;
                    
                // Type 12 deals area damage when the contact is a monster and is removed either
                // way.
                case 12:
                    if (bt != null && bt.getType() == MONSTER) {
                       rangeDamage(true);
                    }
                    setState(0);                    
                    break;
            }
        }
    }
    
    /**
     * Runs IDs 21–24 in state 8, through playRemainBoom. The unit is active for atkRemainTime plus
     * every skill_20 bonus, counted from the moguRemaintime timestamp set by setState(8), and is
     * removed afterwards. While a monster is in range, a new "skill" pulse starts whenever
     * getAttackEffectInterval ms have passed, and the damage lands when that animation completes.
     */
    private void MoGuAtkAction(float t) {
        long tempAtkRemainTime = ((PlayerData) getData()).getAtkRemainTime();
        if (spriteType == 21 || spriteType == 22 || spriteType == 23 || spriteType == 24) {
            for (int i = 0; i < skilllist.size(); i++) {
                tempAtkRemainTime += skilllist.get(i).skill_20();
            }
        }
        // For example, an atkRemainTime of 6000 with one skill_20 of 2000 gives an 8000 ms window
        // after setState(8).
        if (System.currentTimeMillis() - moguRemaintime < tempAtkRemainTime) {
            if (haveMonInRane()) {
                if (System.currentTimeMillis() - moguAtktime >= ((PlayerData) getData())
                        .getAttackEffectInterval()) {
                    moguAtktime = System.currentTimeMillis();
                    changeAction("skill", false, false, true);
                    
                    AudioUtil.PlaySound(AudioDef.Sound_V_mushroomS3_ogg);
                    // Clearing the hit list at each pulse lets every monster be damaged once per
                    // pulse.
                    atkedMonList.clear();
                    if (spriteType == 21 || spriteType == 22 || spriteType == 23
                            || spriteType == 24) {
                        for (int i = 0; i < skilllist.size(); i++) {
                            // A skill_19 skill also drops five effect-14 instances per pulse, at
                            // random points across the screen width and between tanGongY +
                            // 100·f_zoom and SH − 100·f_zoom vertically, with value skill_19/1000;
                            // it also sets that skill's skill_ap to 0.
                            if (skilllist.get(i).skill_19() > 0) {
                                skilllist.get(i).skill_ap = 0;
                                float tempx = 0;
                                float tempy = 0;
                                for (int j = 0; j < 5; j++) {
                                    tempx = Library2.throwDice(0, (int) GameConfig.SW);
                                    tempy = Library2.throwDice(
                                            (int) (GameSlingshot.tanGongY + 100
                                                    * GameConfig.f_zoom),
                                            (int) (GameConfig.SH - 100 * GameConfig.f_zoom));
                                    GameFight.getInstance().spriteManager.addGameEffect(
                                            14, null, tempx, tempy,
                                            skilllist.get(i).skill_19() / 1000, 1f);
                                    
                                }
                            }
                        }
                    }
                } else {
                    // Damage lands on the frame the "skill" animation completes: each attackable
                    // monster in range goes through AttckAction, and the unit then loops "xuli"
                    // again.
                    if (name.equals("skill")) {
                        if (isComplete()) {
                            for (int j = 0; j < GameFight.getInstance().spriteManager
                                    .getMonsterList().size(); j++) {
                                Monster monster = GameFight.getInstance().spriteManager
                                        .getMonsterList().get(j);
                                if (canAtkMonster(monster)
                                        && haveMonInRane(monster)) {
                                    AttckAction(monster, t);
                                }
                                
                            }
                            changeAction("xuli", true, false, true);
                        }
                    }
                }
            } else {
                // With no monster in range the unit idles in "xuli", and the name check keeps that
                // animation from restarting every frame.
                if (!name.equals("xuli")) {
                    changeAction("xuli", true, false, true);
                }
            }
        } else {
            setState(0);
        }
    }
    
    /**
     * The range box is three times the unit's width and height, starting 1.5 widths left of x and
     * one height below y: with x=100, y=200, w=40, h=60 it spans x 40 to 160 and y 140 to 320.
     * Overlap is tested both ways, and a monster whose spine has no collision rect counts as out
     * of range.
     */
    private boolean haveMonInRane(Monster mon) {
        // 算出当前精灵宠物范围
        float x = getX() - getW() * 3 / 2;
        float y = getY() - getH();
        float w = getW() * 3;
        float h = getH() * 3;
        Rectangle rt = new Rectangle(x, y, w, h);
        Rectangle monr = mon.spine.getCollisionRect();
        
        // 算出怪物碰撞框
        if (mon.spine.getCollisionRect() != null) {
            if (monr.overlaps(rt) || rt.overlaps(monr)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns true at the first monster in the sprite manager's list that is in range, and false
     * for an empty list; it does not check canAtkMonster or the monster's state.
     */
    private boolean haveMonInRane() {
        // 算出当前精灵宠物范围
        float x = getX() - getW() * 3 / 2;
        float y = getY() - getH();
        float w = getW() * 3;
        float h = getH() * 3;
        Rectangle rt = new Rectangle(x, y, w, h);
        
        for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
            Monster mon = GameFight.getInstance().spriteManager.getMonsterList().get(i);
            if (haveMonInRane(mon)) {
                return true;
            }
        }
        return false;
    }


    // 萝卜-----------------------------//
    private void luobodemanage(spriteUnit beAttkUnit) {

        // Hits are tracked in 150 ms windows: once more than 150 ms have passed since the last
        // reset, the hit list is cleared, so a monster that stays in contact is hit again in the
        // next window.
        if (System.currentTimeMillis() - luoboAtktime > 150) {
            atkedMonList.clear();
            luoboAtktime = System.currentTimeMillis();
        }        
        // Monster 20 in state 1 is switched to state 8, and this unit is removed without dealing
        // damage.
        if ( (((Monster) beAttkUnit).getID() == 20 && ((Monster) beAttkUnit).getState() == 1) ) {        
            ((Monster) beAttkUnit).setState(8);
            setState(0);
        } else {
            // The unit slows to 1/8 of its base speed while in contact: a base speed of 80 gives
            // speedDownValue 70, so getMoveSpeed returns 10.
            speedDownValue = super.getMoveSpeed() * 7 / 8;
            addLuoboAtkEffect();
            for (int i = 0; i < atkedMonList.size(); i++) {
                if (atkedMonList.get(i) == ((Monster) beAttkUnit).getIndex()) {
                    return;
                }
            }
            playAtkSound();
            // Damage is this unit's attack plus the slingshot's attack, and the crit rate is the
            // slingshot's as is, without the +5 that demanage adds.
            int slingshotAtk = GameFight.getInstance().gameDefence.slingshot.getAttackValue();
            int Critalrate=GameFight.getInstance().gameDefence.slingshot.getCrtial();
            ((Monster) beAttkUnit).demanage(this, getAttack() + slingshotAtk, isburn,getbeAtkEffectType(getID()),Critalrate,false);
            atkedMonList.add(new Integer(((Monster) beAttkUnit).getIndex()));

            addUnnormalDebuf((Monster) beAttkUnit);

            // Each hit counts toward the limit: with getAtkCount() 5, the fifth hit removes the
            // unit.
            luoboAtkCount++;
            if (luoboAtkCount >= data.getAtkCount()) {
                setState(0);
            }
        }
    }
    
    /**
     * Adds the kind-39 effect only when none is present, so calling it on every contact keeps a
     * single instance.
     */
    public void addLuoboAtkEffect() {
        for (int i = 0; i < effectList.size(); i++) {
            if (effectList.get(i).kind == 39) {
                return;
            }
        }
        Effect eff = new Effect();
        eff.initEffect(39, getX(), getY() + getH(), 0f, 1f);
        effectList.add(eff);
    }
    
    /**
     * Marks the first kind-39 effect with state 2; update then removes it from effectList.
     */
    public void endLuoboAtkEffect() {
        for (int i = 0; i < effectList.size(); i++) {
            if (effectList.get(i).kind == 39) {
                effectList.get(i).state = 2;
                break;
            }
        }
    }
    // 吸怪 -------------------------//
    private void xiguai(float t) {
        // The pull box is the collision rect scaled by getAttackRect() about its centre: a 50×40
        // rect at (10,20) with factor 3 becomes 150×120 at (-40,-20). Overlapping monsters that
        // are not bosses and not in state 0, 4 or 11 move toward this unit's x and y at 30·f_zoom
        // per second on each axis, truncated to an int, and stop on it rather than pass it.
        ArrayList<Monster> monlist = GameFight.getInstance().spriteManager.getMonsterList();
        float attRange = data.getAttackRect();
        Rectangle rectorc = spine.getCollisionRect();
        // Without a collision rect nothing is pulled this frame.
        if (rectorc != null) {
            float atkRectW = rectorc.getWidth() * attRange;
            float atkRectH = rectorc.getHeight() * attRange;
            float atkRectX = rectorc.getX() - (atkRectW - rectorc.getWidth()) / 2;
            float atkRectY = rectorc.getY() - (atkRectH - rectorc.getHeight()) / 2;
            Rectangle atkRect = new Rectangle(atkRectX, atkRectY, atkRectW, atkRectH);
            for (int i = 0; i < monlist.size(); i++) {
                
                Monster temp = monlist.get(i);
                
                if (temp.getState() != 4 && temp.getState() != 11
                        && temp.getState() != 0 && !temp.isBoss()) {
                    
                    Rectangle rect2 = temp.spine.getCollisionRect();
                    
                    if (rect2 != null) {
                        if (atkRect.overlaps(rect2) || rect2.overlaps(atkRect)) {
                            int speed = (int)(30*GameConfig.f_zoom);
                            if (temp.x > getX()) {
                                temp.x -= speed * t;
                                if (temp.x < getX()) {
                                    temp.x = getX();
                                }
                                
                            } else if (temp.x < getX()) {
                                temp.x += speed * t;
                                if (temp.x > getX()) {
                                    temp.x = getX();
                                }
                            }
                            
                            if (temp.y > getY()) {
                                temp.y -= speed * t;
                                if (temp.y < getY()) {
                                    temp.y = getY();
                                }
                                
                            } else if (temp.y < getY()) {
                                temp.y += speed * t;
                                if (temp.y > getY()) {
                                    temp.y = getY();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Uses the same scaled box as xiguai and damages every monster not in state 0, 4 or 11, bosses
     * included. It plays the attack sound whether or not anything was hit and passes the box to
     * every bullet's collison. The unit is removed only when disappear is true and at least one
     * monster was hit; without a collision rect nothing happens.
     */
    private void rangeDamage(boolean disappear) {
        ArrayList<Monster> monlist = GameFight.getInstance().spriteManager.getMonsterList();
        ArrayList<bullet> bullList = GameFight.getInstance().spriteManager.getBullectList();
        boolean atked = false;
        float attRange = data.getAttackRect();
        Rectangle rectorc = spine.getCollisionRect();
        if (rectorc != null) {
            float atkRectW = rectorc.getWidth() * attRange;
            float atkRectH = rectorc.getHeight() * attRange;
            float atkRectX = rectorc.getX() - (atkRectW - rectorc.getWidth()) / 2;
            float atkRectY = rectorc.getY() - (atkRectH - rectorc.getHeight()) / 2;
            Rectangle atkRect = new Rectangle(atkRectX, atkRectY, atkRectW, atkRectH);
            for (int i = 0; i < monlist.size(); i++) {

                Monster temp = monlist.get(i);

                if (temp.getState() != 4 && temp.getState() != 11
                        && temp.getState() != 0) {
                    Rectangle rect2 = temp.spine.getCollisionRect();

                    if (rect2 != null) {
                        if (atkRect.overlaps(rect2) || rect2.overlaps(atkRect)) {
                            
                            demanage(temp);
                            atked = true;
                        }
                    }
                }
            }
            
            playAtkSound();
            
            for (int i = 0; i < bullList.size(); i++) {
                bullet temp = bullList.get(i);
                temp.collison(this, atkRect);
            }
            if (atked && disappear) {
                setState(0);
            }
        }
    }
    

    
    /**
     * Returns true when the hit was used, either as damage or by the special handling of monsters
     * 20 and 22, and false when it was skipped; AttckAction uses this to decide whether to turn,
     * remove or keep the unit.
     */
    private boolean demanage(spriteUnit beAttkUnit) {

        // Attack types 14 and 16 skip the once-per-monster check, so their repeated area pulses
        // hit the same monsters again.
        if (getAttType()!=16 && getAttType()!=14) {
            for (int i = 0; i < atkedMonList.size(); i++) {
                if (atkedMonList.get(i) == ((Monster) beAttkUnit).getIndex()) {
                    return false;
                }
            }
        }
        if (isFlowerBullit&&(((Monster)beAttkUnit).getID()==44||((Monster)beAttkUnit).getID()==45)) {
            return false;//花弹对猴子不造成伤害            
        }
        
        int slingshotAtk ;         
        // ID 999 gets no slingshot bonus.
        if(getID()==999){
          slingshotAtk = 0;              
        } else{
          slingshotAtk    = GameFight.getInstance().gameDefence.slingshot.getAttackValue();   
        }
      
        // The crit rate is the slingshot's crit rate plus 5.
        int Critalrate  = GameFight.getInstance().gameDefence.slingshot.getCrtial()+5;
        Log.debug("Critalrate = "+Critalrate);
        // Monster 20 in state 1 is switched to state 8 and takes no damage; IDs 13–16 keep flying,
        // and all other IDs are removed. A flower bullet fails this test and reaches the
        // monster-22 check, which also fails, so it damages monster 20 as usual.
        if (!isFlowerBullit && ((Monster) beAttkUnit).getID() == 20) {
            if (((Monster) beAttkUnit).getState() == 1) {
                System.out.println(getID());
                ((Monster) beAttkUnit).setState(8);
                if (getID() != 13 && getID() != 14 && getID() != 15 && getID() != 16) {
                    setState(0);
                }
                return true;
            }
        } else if(((Monster)beAttkUnit).getID()==22){
            if (((Monster) beAttkUnit).getState() == 1) {
                ((Monster) beAttkUnit).defenceCount = 1;
                atkedMonList.add(new Integer(((Monster) beAttkUnit).getIndex()));
                return true;
            }
            else {
                ((Monster) beAttkUnit).defenceCount = 0;
            }
            
        }
        Log.debug("(int) (getAttack() + slingshotAtk) = "+(int) (getAttack() + slingshotAtk));
        Log.debug("(int) (getAttack()  = "+(int) (getAttack() ));
        Log.debug("slingshotAtk  = "+slingshotAtk);
        // With GameNetData.addDemageHp set, damage rises by 20% and is truncated: 57 becomes 68.
        int damage=getAttack() + slingshotAtk;
        if (GameNetData.addDemageHp) {
            damage=(int) (damage+damage*0.2);
        }
        
        ((Monster) beAttkUnit).demanage(this, damage, isburn,getbeAtkEffectType(getID()),Critalrate,false);
        atkedMonList.add(new Integer(((Monster) beAttkUnit).getIndex()));
        
        addUnnormalDebuf((Monster) beAttkUnit);
        return true;
    }
    
    /**
     * Maps groups of IDs to the hit-effect type passed to Monster.demanage: 14 gives 30 and 18
     * gives 31, and any ID not listed, 999 included, gives 28.
     */
    public static  int getbeAtkEffectType(int id){
        int beAtkType = 0;
        switch (id) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 25:
            case 26:
            case 27:
            case 28:
                beAtkType=29;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 21:
            case 22:
            case 23:
            case 24:
                beAtkType=30;
                break;
        
            case 17:
            case 18:
            case 19:
            case 20:
            case 33:
            case 34:
            case 35:
            case 36:
            case 45:
            case 46:
            case 47:
            case 48:
                beAtkType=31;
                break;
            default:
                beAtkType=28;
                break;
        }
        return beAtkType;
    }
    
    /**
     * Adds skill debuffs after a hit. Nothing is added to a defending monster, in game type 5 or
     * in adventure type 6. Each skill can add several unnormal entries, the unit's spriteType
     * group can add one more, and pet state 1 gives a chance of unnormal 2 for 5000 ms.
     */
    public void addUnnormalDebuf(Monster mon) {
        
        if(mon.defenceCount>0 ||  GameFight.getInstance().getGame_type() == 5 || GameFight.getInstance().getAdventure_type() == 6) return;
        
        mon.speedDownValue2 = 0;
        for (int i = 0; i < skilllist.size(); i++) {
            int value = skilllist.get(i).skill_2();            
            if (value>0) {
                // skill_2 is read per mille of the monster's speed: a speed of 60 with value 300
                // adds unnormal 1 with value 18 for 3000 ms.
                mon.addunormal(1, 3000, (int)(mon.getMoveSpeed() * value / 1000), 1000);
            }
            int value59 = skilllist.get(i).skill59();
            // skill59 never applies to bosses.
            if (value59>0 && !mon.isBoss()) {
                mon.addunormal(11, 700,value59, 1000);
            }
            
            if (skilllist.get(i).skill_22() > 0) {
                mon.addunormal(9, skilllist.get(i).skill_22(), 0, skilllist.get(i).skill_22());
            }
            
            if (skilllist.get(i).skill_74()){
                mon.addunormal(2, 3000, 0, 3000);
            }
            // skill_10 takes priority over skill_57 for unnormal 3. skill_57 is raised by
            // naoguashanghai per mille, so 200 with 500 becomes 300, and it lasts 5000 ms instead
            // of 3000.
            if ( skilllist.get(i).skill_10()>0) {
                mon.addunormal(3, 3000, skilllist.get(i).skill_10(), 1000);
            }else if(skilllist.get(i).skill_57()>0){
                int shanghai = skilllist.get(i).skill_57();
                shanghai+=skillUnit.naoguashanghai*shanghai/1000;
                mon.addunormal(3, 5000, shanghai, 1000);
            }
        }
        switch (spriteType) {
            case 29:
            case 30:
            case 31:
            case 32:
                mon.addunormal(this, 6);
                break;
            
            case 33:
            case 34:
            case 35:
            case 36:
               mon.addunormal(this, 1);
                break;
            
            case 45:
            case 46:
            case 47:
            case 48:
                mon.addunormal(this, 2);
                break;
            case 49:
            case 50:
            case 51:
            case 52:
                mon.addunormal(this, 4);
                break;
            case 53:
            case 54:
            case 55:
            case 56:
                mon.addunormal(this, 9);
            break;
            default:
                break;
        }
        // MathUtils.random(1000) returns 0 to 1000 inclusive, so the chance is 100 in 1001.
        if (UI_PetMain.getPetState() == 1 && MathUtils.random(1000) < 100) {
            mon.addunormal(2, 5000, 0, 5000);
        }
    }
    
    @Override
    public void skillAction(float t) {
    }
    
    /**
     * Takes the card and skills from the chosen unit, then leaves the rest of the copying to
     * spriteUnit.copy.
     */
    public void copy(Vegetable chosedVegetable) {
        setType(VEGTABLE);
        setCard(chosedVegetable.getCard());
        copyskill(chosedVegetable);
        super.copy(chosedVegetable);
    }
    
    /**
     * The list is new but holds the same skill objects, so adding to or removing from either list
     * leaves the other alone, while changes inside a skill object are seen by both.
     */
    private void copyskill(Vegetable chosedVegetable) {
        skilllist = new ArrayList<>();
        for (int i = 0; i < chosedVegetable.skilllist.size(); i++) {
            skilllist.add(chosedVegetable.skilllist.get(i));
        }
    }
    
    public ArrayList<Block> touchBlockList = new ArrayList<Block>();

    /**
     * Moves the unit along getMoveDegree() by getMoveSpeed()·t, so a slowed unit covers less
     * ground. Bullets move by bulletType and other units by getMoveType(): types 0 and 1 fly
     * straight with edge bounces, and type 2 flies a lobbed arc to a fixed distance.
     */
    @Override
    public void MoveAction(float t) {
        if (isbullet) {
            switch (bulletType) {
                case BULLET_HUACAI:
                // The unit tilts to its heading minus 90 only while "atk" plays: a heading of 135
                // gives jiaodu 45.
                if (spine.getCurrentActionName().equals("atk")) {
                    jiaodu = getMoveDegree() - 90;
                } else {
                    jiaodu = 0;
                }
                x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * t);
                y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * t);
                float nowdistance = Library2.sqrtValue((int) startX, (int) startY, (int) x,(int) y);
                // A HUACAI bullet bursts after moving more than twice its width from its start
                // point; state 8 then leads to PlayBoom, because getAttType returns 2 for bullets.
                if (nowdistance > getW() * 2) {
                    setState(8);
                    if (bulletType==BULLET_HUACAI && skillUnit.huacaidabaozha > 0) {
                    // throwDice(0, 999) below 333 gives about a one-in-three chance.
                    if (Library2.throwDice(0, 999) < 333) {
                        GameFight.getInstance().spriteManager.addGameEffect(97,this, getX(), getY(),skillUnit.huacaidabaozha / 1000, 1.8f);
                    }
                    }
                    // huacaixiaobaozha spawns two effect-17 instances at random points in the play
                    // area.
                    if (bulletType==BULLET_HUACAI && skillUnit.huacaixiaobaozha > 0 ) {
                        for (int i = 0; i < 2; i++) {
                            float tempx = Library2.throwDice(0, (int) GameConfig.SW);
                            float tempy = Library2.throwDice(
                                    (int) (GameSlingshot.tanGongY + 100 * GameConfig.f_zoom),
                                    (int) (GameConfig.SH - 100 * GameConfig.f_zoom));
                            GameFight.getInstance().spriteManager.addGameEffect(
                                    17,  this, tempx, tempy,
                                    skillUnit.huacaixiaobaozha / 1000, 0.8f);
                            
                        }
                    }
                }
                break;
                case BULLET_RENSHEN:
                    x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * t);
                    y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * t);
                break;
                case BULLET_WANDOU:
                    x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * t);
                    y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * t);                
                break;
            }
            
        } else {
            switch (getMoveType()) {
                case 0:
                    if (spine.getCurrentActionName().equals("atk")) {
                        jiaodu = getMoveDegree() - 90;
                    } else {
                        jiaodu = 0;
                    }
                    x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * t);
                    y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * t);
                    
                    // Apart from IDs 85–88, units bounce only off the left and right edges through
                    // GameSpritefantan, without using fantancishu, and burning units do not bounce
                    // at all.
                    if (getID() != 85 && getID() != 86 && getID() != 87 && getID() != 88) {
                        if (!isburn) {
                            if (x <= SpriteLibrary.GetW(getID(), spine, size) / 2 + 0
                                    && getMoveDegree() > 90 && getMoveDegree() < 270) {
                                GameFight.GameSpritefantan(this, true);

                            } else if (x >= GameConfig.SW - SpriteLibrary.GetW(getID(), spine, size)
                                    / 2
                                    && (getMoveDegree() < 90 || getMoveDegree() > 270)) {
                                GameFight.GameSpritefantan(this, true);
                            }
                        }
                    } else {
                        boolean isfantan = false;
                        // IDs 85–88 also bounce off the SH edge and the jidiY line, mirroring the
                        // heading: at SH, 60 becomes 300 and 120 becomes 240; at jidiY, 210
                        // becomes 150 and 300 becomes 60.
                        if (x <= SpriteLibrary.GetW(getID(), spine, size) / 2 + 0
                                && getMoveDegree() > 90 && getMoveDegree() < 270) {
                            GameFight.GameSpritefantan(this, true);
                            isfantan = true;
                        } else if (x >= GameConfig.SW - SpriteLibrary.GetW(getID(), spine, size)
                                / 2
                                && (getMoveDegree() < 90 || getMoveDegree() > 270)) {
                            GameFight.GameSpritefantan(this, true);
                            isfantan = true;
                        } else if (y >= GameConfig.SH && getMoveDegree() > 0
                                && getMoveDegree() < 180) {
                            if (getMoveDegree() > 0 && getMoveDegree() < 90) {
                                setMoveDegree(360 - getMoveDegree());
                                
                            } else {
                                setMoveDegree(getMoveDegree() + (180 - getMoveDegree()) * 2);
                            }
                            isfantan = true;
                        } else if (y <= GameDefence.jidiY && getMoveDegree() > 180
                                && getMoveDegree() < 360) {
                            if (getMoveDegree() > 180 && getMoveDegree() < 270) {
                                setMoveDegree(getMoveDegree() - (getMoveDegree() - 180) * 2);
                            } else {
                                setMoveDegree(360 - getMoveDegree());
                            }
                            isfantan = true;
                        }
                        // Each bounce uses one fantancishu and clears the hit list so monsters can
                        // be hit again; a bounce with none left removes the unit.
                        if (isfantan) {
                            if (fantancishu > 0) {
                                atkedMonList.clear();
                                fantancishu--;
                            } else {
                                setState(0);
                            }
                        }
                    }
                    break;
                case 1:
                    if (spine.getCurrentActionName().equals("atk")) {
                        jiaodu = getMoveDegree() - 90;
                    } else {
                        jiaodu = 0;
                    }
                    x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * t);
                    y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * t);
                    // Under move type 1, only IDs 33–36 bounce, by the same counted rules as IDs
                    // 85–88.
                    if (getID() == 33 || getID() == 34 || getID() == 35 || getID() == 36) {
                        boolean isfantan = false;
                        if (x <= SpriteLibrary.GetW(getID(), spine, size) / 2 + 0
                                && getMoveDegree() > 90 && getMoveDegree() < 270) {
                            GameFight.GameSpritefantan(this, true);
                            isfantan = true;
                        } else if (x >= GameConfig.SW - SpriteLibrary.GetW(getID(), spine, size) / 2
                                && (getMoveDegree() < 90 || getMoveDegree() > 270)) {
                            GameFight.GameSpritefantan(this, true);
                            isfantan = true;
                        } else if (y >= GameConfig.SH && getMoveDegree() > 0
                                && getMoveDegree() < 180) {
                            if (getMoveDegree() > 0 && getMoveDegree() < 90) {
                                setMoveDegree(360 - getMoveDegree());
                                
                            } else {
                                setMoveDegree(getMoveDegree() + (180 - getMoveDegree()) * 2);
                            }
                            isfantan = true;
                        } else if (y <= GameDefence.jidiY && getMoveDegree() > 180
                                && getMoveDegree() < 360) {
                            if (getMoveDegree() > 180 && getMoveDegree() < 270) {
                                setMoveDegree(getMoveDegree() - (getMoveDegree() - 180) * 2);
                            } else {
                                setMoveDegree(360 - getMoveDegree());
                            }
                            isfantan = true;
                        }
                        if (isfantan) {
                            if (fantancishu > 0) {
                                atkedMonList.clear();
                                fantancishu--;
                            } else {
                                setState(0);
                            }
                        }
                    }
                    break;
                case 2:
                      
                    x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * t);
                    y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * t);
                    // A lobbed unit stays at least half its width inside both side edges.
                    if(x>GameConfig.SW-getW()/ 2){
                        x = GameConfig.SW - getW() / 2;
                    }else if(x<getW()/2f){
                        x = getW()/2f;
                    }
                    
                    float nowdistance = Library2.sqrtValue((int) startX, (int) startY,
                            (int) x, (int) y);
                    // size peaks at 2 halfway along: with movedistance 400, size is 1.5 at 100, 2
                    // at 200 and 1.5 at 300.
                    float halfdis = movedistance / 2f;
                    if (nowdistance < halfdis) {
                        size = 1 + nowdistance / halfdis * 1;
                    } else {
                        size =1 + 1 * (movedistance - nowdistance) / halfdis ;
                    
                    }
                    // Once past movedistance the unit lands, enters state 8 and returns to size 1.
                    if (nowdistance > movedistance) {
                        setState(8);
                        size = 1;
                    }
                    break;
            }
        }
    }
    /**
     * Serves attack types 2, 6 and 8, bullets included. When the animation completes, the unit
     * deals area damage and is removed; from 70% of the animation onward, the burst effect, the
     * fire or frost field and the skill_14 effects are added.
     */
    private void PlayBoom(float t) {
        if (isComplete()) {
            rangeDamage(true);
            setState(0);
        } else {
            if (spine.getPercentage() >= 0.7f) {
                // Bullets use burst effect 53 and other units use 38; addTDatkEffect skips a kind
                // already in effectList.
                if (isbullet) {
                    addTDatkEffect(53);
                } else {
                    addTDatkEffect(38);
                }                
                // addRangeEffect lets addRangeFire and addRangeFrozen spawn their field only once
                // per attack.
                if (getAttType() == 6) {
                    addRangeFire(t);
                } else if (getAttType() == 8) {
                    addRangeFrozen(t);
                }
                
                // This loop runs on every frame past 70% of the animation and adds an effect-98
                // instance for each skill_14 skill each time.
                for (int i = 0; i < skilllist.size(); i++) {
                    if (skilllist.get(i).skill_14() > 0) {
                    
                        GameFight.getInstance().spriteManager.addGameEffect(
                                98, null, getX(), getY(),
                                skilllist.get(i).skill_14() / 1000, 1.0f);
                    }
                }
                
            }
        }
    }
    
    /**
     * Skips the effect when effectList already holds that kind; otherwise it adds the effect
     * through the sprite manager, tied to this unit.
     */
    private void addTDatkEffect(int effectid) {
        for (int i = 0; i < effectList.size(); i++) {
            if (effectList.get(i).kind == effectid) return;
        }
        GameFight.getInstance().spriteManager.addGameEffect(effectid, this, getX(), getY(), 0, 1f);
    }
    
    
    @Override
    public void update(float t) {
        // A removed unit does no more work, not even super.update.
        if (getState() == 0){
            Log.debug("111111111111STATE_NONE");
            return;
        }
        super.update(t);
        
        if (isWait) {
            if (Cdgood != null) {
                Cdgood.updataEffect(t);
            }
            // Once ready and after teaching, the hint follows the unit at x, y + h/2, scaled to
            // 0.7.
            if (finger != null && showfinger && isReady() && teachData.isTeachEnd()) {
                finger.update(getX(), getY() + getH() / 2, 0.7f, 0.7f, 0.f, false, false, null);
            }
            // Idle cycle while waiting: stdA loops for a random 4–8 s, stdB plays once, and a new
            // random wait begins.
            if (name.equals("stdA")) {
                if (System.currentTimeMillis() - waitStartTime > needwaittime) {
                    changeAction("stdB", false, false, true);
                }
            } else if (name.equals("stdB") && isComplete()) {
                waitStartTime = System.currentTimeMillis();
                needwaittime = getneedWaitTime();
                changeAction("stdA", true, false, true);
            }

            // The freeze is checked only here, so only while isWait is set.
            updateFrozen(t);

        }
        switch (getState()) {
            case 2:
                MoveAction(t);
                break;
            case 7:
                // setState(7) plays its animation once; the unit returns to state 1 when that
                // animation completes.
                if (spine.isComplete()) {
                    setState(1);
                }
            break;
            case 8:
                AtkRun(t);
            break;
            case 9:
                skillAtkRun(t);
                break;
        }
        
        if (isburn && effectBurn!=null) {
            // The burn particles point along the heading: jiaodu 30 gives a rotation of 60, and
            // jiaodu 0 gives 90.
            float nowjiaodu = -(jiaodu - 90) % 360;
            ParticleUtil.setRotate(effectBurn.pe, nowjiaodu);
            effectBurn.x = getX();
            effectBurn.y = getY();
            effectBurn.updataEffect(t);
        }
        
        if (!effectList.isEmpty()) {
            int i = 0;
            for (i = 0; i < effectList.size(); i++) {
                effectList.get(i).x = x;
                // The kind-39 effect sits half a height above y and slides left as the unit tilts:
                // jiaodu 45 with width 40 moves it 20 to the left.
                if (effectList.get(i).kind == 39) {
                    effectList.get(i).y = y + getH() / 2;
                    effectList.get(i).x = x - jiaodu % 90 * getW() / 90;
                } else {
                    effectList.get(i).y = y;
                }
                effectList.get(i).updataEffect(t);
            }
            // The loop runs backwards so that removing one entry does not skip the next.
            for (i = effectList.size() - 1; i >= 0; i--) {
                if (effectList.get(i).state == 2) {
                    effectList.remove(i);
                }
            }
        }
        
        // The shield moves by the fight's move speed each frame, not by this unit's speed.
        if ((getID() == 57 || getID() == 58 || getID() == 59 || getID() == 60) && shield != null && shield.pe!=null) {
            shield.setY(shield.getY() - GameFight.getInstance().getMoveSpeed());
            shield.updataEffect(t);
        }
        // In run mode, a unit not in state 4 or 11 tests collision with the war car; the result is
        // discarded here.
        if(GameFight.runMode(GameFight.getInstance().adventure_type) && (getState()!=11 &&getState()!=4)) {
            isCollision(GameFight.getInstance().gameDefence.warCar);
        }
  
    }
    /**
     * Effects added here are moved, updated, drawn and removed along with this unit.
     */
    public void addEffect(Effect effect) {
        effectList.add(effect);
    }
    
    private void skillAtkRun(float t) {

    }
    
    /**
     * Runs the state-8 routine for the attack type. Types 0 and 11 wait for the animation to end;
     * types with no case here (such as 1, 5, 7, 9, 10 and 12) stay in state 8 with nothing
     * running.
     */
    private void AtkRun(float t) {
        switch (getAttType()) {
            case 0:
                if (isComplete()) {
                    setState(0);
                }
            break;
            case 2:
            case 6:
            case 8:
                PlayBoom(t);
            break;
            case 3:
              PlayLinkBoom(t);
            break;
            case 4:
                playRemainBoom(t);
            break;
            case 11:
                if(isComplete()) setState(0);
            break;
            case 13:
                playSamdan();
            break;
            case 14:
                playxiguai(t);
            break;
            case 15:
                playbianmao();
            break;
            case 16:
                playbocaijitui(t);
            break;
            case 17:
                playyanchiboom(t);
            break;
        }
    }
    /**
     * Fires 30 copies of this unit at 2/3 of its speed, each 24 degrees on from the last; 30·24 =
     * 720, so the fan goes round the circle twice. A skill_55 value of 2 doubles each shot. Shots
     * are more than 50 ms apart, and the unit is removed after the last one.
     */
    private void playSamdan() {
        
        int num = 30;
        boolean doubleNum = false;
        for (int i = 0; i < skilllist.size(); i++) {
            if (skilllist.get(i).skill_55()==2) {
                doubleNum = true;
            }
        }
        if (atkCount < num) {
            if (System.currentTimeMillis() - atkInterval > 50) {
                atkInterval = System.currentTimeMillis();
                GameFight.getInstance().spriteManager.addVegatble(getID(), 
                        getX(), getY() + getH() / 2, 2 / 3f * getMoveSpeed(), atkCount * 24, false, true);
                // The second copy flies 180 degrees from the first.
                if (doubleNum)
                    GameFight.getInstance().spriteManager.addVegatble(getID(), 
                            getX(), getY() + getH() / 2, 2 / 3f * getMoveSpeed(), atkCount * 24+180, false, true);
                atkCount++;
            }
        } else {
            setState(0);
        }      
        
    }
    /**
     * Runs IDs 73–76 for moguRemaintime ms (4000 plus every skill_75, set in setState(8)): it
     * pulls monsters every frame and deals area damage once the animation percentage passes
     * moguAtktime + 0.7. moguAtktime is a long, so += 2.5f truncates, taking it from 0 to 2 to 4
     * and the thresholds from 0.7 to 2.7 to 4.7.
     */
    private void playxiguai(float t) {
        if (moguRemaintime > 0) {
            moguRemaintime -= 1000 * t;
            if (moguRemaintime <= 0) {//结束              
                setState(0);
            } else {                
                xiguai(t);//吸怪
                if (spine.getPercentage() > moguAtktime+0.7f) {
                    moguAtktime+=2.5f;
                    // Repeated hits land because attack type 14 skips the hit-list check in
                    // demanage.
                    rangeDamage(false);//可重复伤害
                    for (int i = 0; i < skilllist.size(); i++) {
                        // skill_78 adds a second damage pulse, and skill_79 calls
                        // gameDefence.damage(-10) at each pulse.
                        if (skilllist.get(i).skill_78()){
                            rangeDamage(false);
                        }  
                        if (skilllist.get(i).skill_79()){
                            GameFight.getInstance().gameDefence.damage(-10);
                        }
                    }                    
                }
            }
        }        
    }
    /**
     * Acts in a single frame: it marks the unit removed, stores its level in
     * GameFight.zhaocaimao_jinbi, and, unless effect 77 is already in effectList, spawns effect 77
     * carrying getAttack(). Its size follows vegId: 89 gives 0.7, 90 gives 1, 91 gives 1.3, 92
     * gives 1.6, and any other value gives 1.
     */
    private void playbianmao() {

        setState(0);
        GameFight.zhaocaimao_jinbi = getLevel();
        for (int i = 0; i < effectList.size(); i++) {
            if (effectList.get(i).kind == 77) return;
        }
        float size = 1;
        switch (vegId) {
            case 89:
                size = 0.7f;
                break;
            case 90:
                size = 1;
                break;
            case 91:
                size = 1.3f;
                break;
            case 92:
                size = 1.6f;
                break;
        }        
        GameFight.getInstance().spriteManager.addGameEffect(77,
                this, getX(),getY(),getAttack(), size);        
    }
    
    /**
     * IDs 77–80 keep running while time remains or waves are left. Past 40% of the animation, a
     * wave fires when more than a second has passed since the last one (the first is timed from
     * setState(8)), three waves in all. Each wave is effect 99 at screen centre carrying
     * getAttack(): count 3 at getY() − 100·f_zoomy, 2 at getY(), 1 at getY() + 100·f_zoomy.
     */
    private void playbocaijitui(float t) {
        if (moguRemaintime>0||bocaiAtkCount>0) {
            // The countdown keeps running while waves are left, so the run ends only when both
            // have run out.
            moguRemaintime -= 1000 * t;
            if (moguRemaintime<=0 && bocaiAtkCount<=0) {
                setState(0);
            } else   if (spine.getPercentage() > 0.4f) {
                if (System.currentTimeMillis() - moguAtktime > 1000) {
                    if (bocaiAtkCount>0) {
                        GameFight.getInstance().spriteManager.addGameEffect(99,this,
                                GameConfig.SW/2, getY() -100*GameConfig.f_zoomy+(3-bocaiAtkCount)*100*GameConfig.f_zoomy,
                                getAttack(), 1.f);
                        bocaiAtkCount--;
                    }
                    moguAtktime = System.currentTimeMillis();
                }                
            }            
        }
    }
    /**
     * IDs 81–84 wait in stdA for moguRemaintime (5000 ms from setState(8)) and then play "skill";
     * when that completes they deal area damage and spawn effect 53. A skill_68 skill restarts the
     * 5000 ms wait and repeats the cycle.
     */
    private void playyanchiboom(float t) {

        if (name.equals("skill") && isComplete()) {
            rangeDamage(false);
            GameFight.getInstance().spriteManager.addGameEffect(53, this, getX(), getY(), getAttack(), 1.5f);
            for (int i = 0; i < skilllist.size(); i++) {
                if (skilllist.get(i).skill_68()) {
                    changeAction("stdA", true, false, false);
                    moguRemaintime = 5000;
                    break;
                }
            }
            // After the countdown, moguRemaintime is 0 or below, so without skill_68 the unit is
            // removed.
            if (moguRemaintime <= 0) {
                setState(0);
            }
            return;
        }
        
        if (name.equals("stdA") && moguRemaintime > 0) {
            moguRemaintime -= 1000 * t;
            if (moguRemaintime <= 0) {// 结束
                changeAction("skill", false, false, false);
            }
        }
    }
    
    /**
     * For attack type 4, IDs 21–24 go to MoGuAtkAction and 57–60 go to QingcaiAction; any other ID
     * stays in state 8 with no routine.
     */
    private void playRemainBoom(float t) {
        switch (getID()) {
            case 21:
            case 22:
            case 23:
            case 24:
                MoGuAtkAction(t);
                break;
            case 57:
            case 58:
            case 59:
            case 60:
                QingcaiAction(t);
            break;
            default:
            break;
        }
    }
    
    /**
     * Shield points for IDs 57–60, set up in QingcaiAction and spent in bedamage.
     */
    int hp_max;
    int hp;
    /**
     * When the "skill" animation completes, the unit deals area damage once and raises a shield:
     * hp_max is getAttackEffectValue() plus every skill_45 bonus, the animation switches to stdD
     * and the shield effect starts. bedamage then uses up the shield, and "hurt" returns to stdD
     * when it ends.
     */
    private void QingcaiAction(float t) {
        if (name.equals("skill")) {
            if (isComplete()) {
                rangeDamage(false);
                hp_max=data.getAttackEffectValue();
                for (int i = 0; i <skilllist.size(); i++) {
                    hp_max+=skilllist.get(i).skill_45();
                }                
                hp = hp_max;
                changeAction("stdD", true, false, true);
                name="stdD";
                shield=new Effect();
                shield.initEffect(100, getX(), getY(), 100, 1f);
                shield.pe.start();
                } else if (spine.getPercentage() >= 0.8f) {
                    addTDatkEffect(53);
                }            
        } else if (name.equals("hurt")) {
                if (isComplete()) {              
                    changeAction("stdD", true,false, true);                
                }            
        }
        // qincaihuixue restores qincaihuixue/1000 points every 3 s, so 5000 gives 5, up to hp_max.
        // The timer is a static field in skillUnit, so every shield running this shares it.
        if (skillUnit.qincaihuixue>0 && hp>0) {
            skillUnit.qincaihuixue_time+=t;
            if (skillUnit.qincaihuixue_time>3.f) {
                skillUnit.qincaihuixue_time=0;
                hp += skillUnit.qincaihuixue/1000;
                if (hp>=hp_max) {
                    hp=hp_max;
                } else {
                    GameFight.getInstance().spriteManager.addGameEffect(74, null, getX(), getY(), 0, 1.0f);
                }
            }
        }
    }
    
    /**
     * setState(8) resets this for IDs 25–28 and 49–52.
     */
    public boolean addRangeEffect;
    /**
     * The field is kind 42 for IDs 25 and 26 and 43 for any other ID, and its value is
     * atkRemainTime/1000 with integer division, so 4500 gives 4.
     */
    private void addRangeFire(float t) {
        if (!addRangeEffect) {
            final int kind;
            if(getID()==25 || getID()==26){
                kind = 42;
            }else{
                kind = 43;
            }
            GameFight.getInstance().spriteManager.addGameEffect(kind, this, getX(),
                    getY(), (int) ((PlayerData) getData()).getAtkRemainTime() / 1000, 1.f);
            addRangeEffect = true;
        }
    }
    
    /**
     * The field's scale is twice (1 plus each skill_63 per mille): one skill_63 of 250 gives 2.5.
     */
    private void addRangeFrozen(float t) {
        if (!addRangeEffect) {
            float tempsize = 1f;
            for (int j = 0; j < skilllist.size(); j++) {
                tempsize += skilllist.get(j).skill_63() / 1000f;
            }
            GameFight.getInstance().spriteManager.addGameEffect(44, this, getX(),
                    getY(), (int) ((PlayerData) getData()).getAtkRemainTime() / 1000,
                    tempsize * 2);
            addRangeEffect = true;
        }
    }
    
    /**
     * Serves attack type 3. From 60% of the animation onward it adds the burst effect and spawns
     * the ring once, guarded by moguAtk; when the animation completes the unit deals area damage
     * and is removed.
     */
    private void PlayLinkBoom(float t) {
        if (isComplete()) {
            rangeDamage(true);
            setState(0);            
        } else {
            if (spine.getPercentage() >= 0.6f) {
                addTDatkEffect(53);
                if (!moguAtk) {
                    addLinkBoom();
                    moguAtk = true;
                }
            }
        }
    }
    boolean moguAtk;
    
    /**
     * Spawns data.getAtkCount() copies at half speed, spaced by 360/count in integer degrees: 6
     * gives 0, 60 up to 300, and 7 gives steps of 51 ending at 306. With a count of zero the loop
     * body, including the division, never runs.
     */
    private void addLinkBoom() {
        
        int bulletNum = (int) data.getAtkCount();
        for (int i = 0; i < bulletNum; i++) {
            int degreeUnit = 360 / bulletNum;
            GameFight.getInstance().spriteManager.addVegatble(getID(), (int) getX(), (int) getY(),
                    getMoveSpeed() / 2, degreeUnit * i,false, true);
            
        }        
    }
    
    /**
     * If the other spine has an attack polygon, this unit's rectangle becomes a four-point polygon
     * tested with Intersector.overlapConvexPolygons; otherwise the two rectangles are tested for
     * overlap. A null spine or a missing rectangle gives false.
     */
    public boolean isCollision(SpineUtil unit1Spine) {
        boolean z=false;
        if(unit1Spine!=null){
        Rectangle rect1 = unit1Spine.getCollisionRect();
        Rectangle rect2 = spine.getCollisionRect();
        Polygon p3=unit1Spine.getAtkCollisonRect();
    
        if (rect1 != null && rect2 != null) {   
            if(p3!=null){
                float[] vs = {
                        rect2.x,rect2.y,
                        rect2.x + rect2.width,rect2.y,
                        rect2.x + rect2.width,rect2.y + rect2.height,
                        rect2.x,rect2.y + rect2.height
                    };
                Polygon p2=new Polygon(vs);
                if(Intersector.overlapConvexPolygons(p3, p2)){
                    return true;
                }
            }else{
                if (rect1.overlaps(rect2) || rect2.overlaps(rect1)) {
                    return true;
                }
            }
         
        }
        }
         return z;
    }
         
    
    /**
     * Called per monster. Pairs are ignored when the monster is in state 0, 4 or 11 or this unit
     * is in state 0 or 4. Bullets collide only as BULLET_WANDOU or BULLET_RENSHEN, and other units
     * only with the listed attack types.
     */
    public void Collision(Monster monster, float t) {
        if ( monster.getState() == 4 || monster.getState() == 11 || monster.getState() == 0
                || getState() == 0 || getState() == 4 ) {
            return;
        }
        boolean canCollison = false;
        if (isbullet) {
            switch (bulletType) {
                case BULLET_WANDOU:
                    canCollison = true;
                break;
                case BULLET_RENSHEN:
                    canCollison = true;
                break;
            } 
        } else {
            switch (getAttType()) {
                case 0:
                case 1:
                case 2:
                case 5:
                case 6:
                case 10:
                case 11:
                case 12:
                    canCollison = true;
                break;
                case 7:
                case 9:
                    canCollison = true;
                break;
            }
  
        } 
        // ID 999 never collides with monster 35.
        if (monster.getID() == 35 && getID() == 999) {
            canCollison = false;
        }
        if(canAtkMonster(monster) && canCollison && isCollision(this,monster)){
            AttckAction(monster, t);
        } else{
            // Any frame without a hit clears the slowdown set by luobodemanage.
            speedDownValue = 0;
        }
    }
    
    /**
     * Monster 5 cannot be attacked before houziAppear is set or while in state 15; monster 6 not
     * in state 2; monsters 15, 31 and 35 not in state 15. Every other monster can always be
     * attacked.
     */
    public static boolean canAtkMonster(Monster mon){
        switch (mon.getID()) {
            case 5:
                if (!mon.houziAppear) {
                    return false;
                }
                if (mon.getState() == 15) {
                    return false;
                }
                break;
            case 6:
                if (mon.getState() == 2) {
                    return false;
                }
                break;
            case 15:
            case 31:
            case 35:
                if (mon.getState()==15) {
                    return false;
                }
                break;
        }
        return true;       
    }

    
    /**
     * The cast means any ActorData that is not a PlayerData throws ClassCastException here.
     */
    @Override
    public void setActorData(ActorData data) {
        this.data = (PlayerData) data;
    }
    
    /**
     * Typed copy used by every data.* call in this class.
     */
    PlayerData data;
    
    @Override
    public ActorData getData() {
        return data;
    }
    
    /**
     * Only IDs 13–16 respond. Starting sets the flag, so setState keeps the animation, and plays
     * skillSTART when isBurn is set or atkSTART otherwise, straight on the spine. Stopping replays
     * the current state through setState to restore its normal animation.
     */
    public void setLianouFire(boolean fire, boolean isBurn) {
        if (getID() == 13 || getID() == 14 || getID() == 15
                || getID() == 16) {
            lianOufire = fire;
            if (fire) {//开始
                if (isBurn) {
                    spine.setAction("skillSTART", false, null);
                    name = "skillSTART";
                } else {
                    spine.setAction("atkSTART", false, null);
                    name = "atkSTART";
                }
            } else {
                setState(getState());
            }
        }
        
    }
    
    @Override
    public void setState(int state) {
        // State 0 is final: once reached, every later call returns here.
        if (this.state == 0) return;
        this.state = state;
        
        if (getID() == 57 || getID() == 58 || getID() == 59 || getID() == 60) {
            if (state == 1) {
                Log.debug("veg state = " + state);
            } else {
                Log.debug("veg state = " + state);
            }
        }
        if (state == 0) return;

        if (getID() == 13 || getID() == 14 || getID() == 15 || getID() == 16) {
            Log.debug("lianou");
        }

        // While a lianou or lajiao attack runs, the state changes but the animation stays.
        if (lianOufire || lajiaoOufire) {
            // 连藕攻击
            return;
        }
        // 人参子弹只播放 bullet 动作
        if ((getID() == 61 || getID() == 62 || getID() == 63 || getID() == 64) && isbullet) {
            // This return comes before the state-8 branch, so these bullets skip its atkCount,
            // timer and hit-list resets.
            String action = "bullet";
            changeAction(action, true,false, false);
            return;
        }
        String action;
        switch (state) {
            case 2:
                action = "atk";
                // IDs 13–16 fly in "xuli" rather than "atk".
                if (getID() == 13 || getID() == 14 || getID() == 15 || getID() == 16) {
                    action = "xuli";// 等待攻击状态
                }
                break;
            case 8:
                // Sets up the routine AtkRun will run for each ID; these branches call
                // changeAction themselves, clear the hit list and return without the generic call
                // at the end.
                atkCount = 0;
                switch (getID()) {
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        changeAction("atk", true, false, false);
                        break;
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        // moguAtktime 0 lets the first MoGuAtkAction pulse fire at once, and
                        // moguRemaintime holds the start time.
                        moguAtktime = 0;
                        moguRemaintime=System.currentTimeMillis();
                        changeAction("xuli", true, false, false);
                        break;
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                        changeAction("skill", false, false, false);
                        addRangeEffect = false;
                        break;
                    case 57:
                    case 58:
                    case 59:
                    case 60:
                        if (state == 1) {
                            Log.debug("veg state = " + state);
                        } else {
                            Log.debug("veg state = " + state);
                        }
                        changeAction("skill", false, false, false);
                        break;
                    case 61:
                    case 62:
                    case 63:
                    case 64:
                        changeAction("atk", true, false, false);
                        break;
                    case 73:
                    case 74:
                    case 75:
                    case 76:
                        changeAction("skill", true, false, false);
                        // IDs 73–76 run for 4000 ms plus every skill_75 bonus, and each skill_77
                        // skill adds effect 81.
                        moguRemaintime = 4000;
                        for (int i = 0; i < skilllist.size(); i++) {
                            moguRemaintime+=skilllist.get(i).skill_75();
                            if(skilllist.get(i).skill_77()){
                                GameFight.getInstance().spriteManager.addGameEffect(81,
                                        null, getX(), getY(),20 ,size);
                            }
                        }
                        moguAtktime=0;
                        break;
                    case 77:
                    case 78:
                    case 79:
                    case 80:
                        changeAction("skill", true, false, false);
                        moguRemaintime = 5000;
                        for (int i = 0; i < skilllist.size(); i++) {
                            moguRemaintime+=skilllist.get(i).skill_75();
                        }
                        moguAtktime=System.currentTimeMillis();
                        // moguRemaintime/1000 is long division, so 5500 ms gives flower.ranshao 5
                        // − 1.5 = 3.5.
                        flower.ranshao=moguRemaintime/1000-1.5f;
                        bocaiAtkCount = 3;
                        break;
                    case 81:
                    case 82:
                    case 83:
                    case 84:
                        changeAction("stdA", true, false, false);
                        moguRemaintime = 5000;
                        break;
                    default:
                        changeAction("skill", false, false, false);
                        break;
                }
                atkedMonList.clear();
                return;
            case 1:
                action = "stdA";
                if (getID() == 999) {
                    action = "std";
                }
                break;
            case 4:
                action = "stdA";
                if (getID() == 999) {
                    action = "std";
                }
                break;
            case 6:
                action = "xuli";
                break;
            
            // State 7 plays its idle animation once, so update can move the unit to state 1 when
            // the animation completes.
            case 7:
                if (getID() == 999) {
                    action = "std";
                } else {
                    action = "stdA";
                }            
                changeAction(action, false, false, false);
                return;

            default:
                if (getID() == 999) {
                    action = "std";
                } else {
                    action = "stdA";
                }
                break;
        }
        
        changeAction(action);
    }

    /**
     * Bullets report 2 and other units their data's attack type; the result chooses branches in
     * AttckAction, AtkRun, Collision, PlayBoom and getTangGongType.
     */
    @Override
    public int getAttType() {
        int type = 0;
        if (isbullet) {
            type = 2;
        } else {
            type = data.getAtktype();
        }
        return type;
    }
    
    /**
     * Attack types 3, 4, 8 and 13–17 give 1; types 5, 7 and 9 give 2; every other type gives 0.
     */
    public int getTangGongType(){
        int type = 0;
        switch (getAttType()) {
            case 3:
            case 4:
            case 8:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                type = 1;
                break;
            case 5:
            case 7:
            case 9:
                type = 2;
                break;
        }
        return type;
    }
    
    /**
     * Bullets report move type 0, though MoveAction moves them by bulletType; other units report
     * their data's move type.
     */
    @Override
    public int getMoveType() {
        int type = 0;
        if (isbullet) {
            type = 0;
        } else {
            type = data.getMoveType();
        }
        
        return type;
    }
    
    /**
     * Start time of the current cooldown, set by startCd.
     */
    public long    cdTime;
    /**
     * Elapsed cooldown that getCDpercent reads while the game is paused.
     */
    public long    cdFrozen;
    public long cdPause_start;
    
    /**
     * A stored free use (NOcdTime above 0) is spent instead of restarting the cooldown; otherwise
     * the cooldown restarts now, gameDefence.startfinger is stamped and the ready sound is
     * re-armed.
     */
    public void startCd() {
        if(NOcdTime>0){
            NOcdTime--;
        }else{
            cdTime = System.currentTimeMillis();
            GameFight.getInstance().gameDefence.startfinger=System.currentTimeMillis();
            cdgoodplayAudio = false;
        }
    }
    
    /**
     * Always true in game type 5 or 6 and adventure type 6; false while frozen. Otherwise the
     * cooldown is data.getCd() minus every skill_9: with 10000 and skill_9 values of 1000 and 500,
     * the unit is ready 8500 ms after cdTime. The first true result after each startCd plays the
     * ready sound.
     */
    public boolean isReady() {
        if (GameFight.getInstance().game_type == 5
                || GameFight.getInstance().game_type == 6
                || GameFight.getInstance().getAdventure_type() == 6) {
            return true;
        }
        if (isfrozen) {
            return false;
        }
        float playerCD = data.getCd();
        for (int i = 0; i < skilllist.size(); i++) {
            playerCD -= skilllist.get(i).skill_9();
        }
        if (System.currentTimeMillis() - cdTime >= playerCD) {

            if(!cdgoodplayAudio){
                AudioUtil.PlaySound(AudioDef.Sound_V_ready_ogg);
                cdgoodplayAudio = true;
            }

            return true;
        }
        return false;
    }
    
    /**
     * Cooldown progress from 0 to 1, using the same skill_9-reduced length as isReady: with a
     * length of 8000 and 2000 ms elapsed it returns 0.25. A length of 0 or less returns 1 before
     * any division, and during a pause cdFrozen takes the place of the live clock.
     */
    public float getCDpercent() {
        float playerCD = data.getCd();
        for (int i = 0; i < skilllist.size(); i++) {
            playerCD -= skilllist.get(i).skill_9();
        }
        if (playerCD <= 0) {
            return 1;
        }
        
        if (UI_Pause.isPause) {
            float scale = cdFrozen / playerCD;
            if (scale >= 1) {
                return 1;
            } else {
                return scale;
            }
        }else{
            float scale = (System.currentTimeMillis() - cdTime) / playerCD;
            if (scale >= 1) {
                return 1;
            } else {
                return scale;
            }
        }
    }

    /**
     * Base speed minus the luobodemanage slowdown.
     */
    @Override
    public float getMoveSpeed() {
        return super.getMoveSpeed()-speedDownValue;
    }
    
    /**
     * 播放攻击音效
     */
    public void playAtkEffect(boolean isCritical) {
        // IDs 17–20 and 33–36 use one sound whatever isCritical is; every other ID picks its sound
        // by isCritical.
        switch (getID()) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 33:
            case 34:
            case 35:
            case 36:
            AudioUtil.PlaySound(AudioDef.Sound_V_blowS3_ogg);
            break;
            default:
            if (isCritical) {
                AudioUtil.PlaySound(AudioDef.Sound_V_blowS2_ogg);
            } else {
                AudioUtil.PlaySound(AudioDef.Sound_V_blowS1_ogg);
            }
            break;
        
        }
    }


    
    public void playAtkSound() {
        playAtkSound(getID());
    }

    /**
     * Only four ID groups have a sound; negative IDs and all others stay silent.
     */
    public static void playAtkSound(int id) {
        if(id>=0){
        switch (id) {
            case 25:
            case 26:
            case 27:
            case 28:
                AudioUtil.PlaySound(AudioDef.Sound_V_pumpkinS2_ogg);                
                break;
            case 29:
            case 30:
            case 31:
            case 32:
                AudioUtil.PlaySound(AudioDef.Sound_V_eggplantS2_ogg);
                break;
            case 37:
            case 38:
            case 39:
            case 40:
                AudioUtil.PlaySound(AudioDef.Sound_V_potatoS2_ogg);
                break;
            case 49:
            case 50:
            case 51:
            case 52:
                AudioUtil.PlaySound(AudioDef.Sound_V_waxS2_ogg);
                break;
            default:
                break;
        
        }
        }
    }


    public void playfireSound() {
        playfireSound(getID());
    }

    /**
     * Each group of four IDs from 1 to 92 has its own launch sound, except 65–72, which, like any
     * other unlisted ID, stay silent.
     */
    public static void playfireSound(int id) {
        switch (id) {
            case 1:
            case 2:
            case 3:
            case 4:
                AudioUtil.PlaySound(AudioDef.Sound_V_tomatoS1_ogg);
                break;
            
            case 5:
            case 6:
            case 7:
            case 8:
                AudioUtil.PlaySound(AudioDef.Sound_V_cauliflowerS1_ogg);
                break;
            
            case 9:
            case 10:
            case 11:
            case 12:
                AudioUtil.PlaySound(AudioDef.Sound_V_pepperS1_ogg);
                break;
            
            case 13:
            case 14:
            case 15:
            case 16:
                AudioUtil.PlaySound(AudioDef.Sound_V_lotusS1_ogg);
                break;
            
            case 17:
            case 18:
            case 19:
            case 20:
                AudioUtil.PlaySound(AudioDef.Sound_V_radishS1_ogg);
                break;
            
            case 21:
            case 22:
            case 23:
            case 24:
                AudioUtil.PlaySound(AudioDef.Sound_V_mushroomS1_ogg);
                
                break;
            
            case 25:
            case 26:
            case 27:
            case 28:
                AudioUtil.PlaySound(AudioDef.Sound_V_pumpkinS1_ogg);
                break;
            
            case 29:
            case 30:
            case 31:
            case 32:
                AudioUtil.PlaySound(AudioDef.Sound_V_eggplantS1_ogg);
                break;
            
            case 33:
            case 34:
            case 35:
            case 36:
                AudioUtil.PlaySound(AudioDef.Sound_V_bambooS1_ogg);
                break;
            
            case 37:
            case 38:
            case 39:
            case 40:
                AudioUtil.PlaySound(AudioDef.Sound_V_potatoS1_ogg);
                break;
            
            case 41:
            case 42:
            case 43:
            case 44:
                AudioUtil.PlaySound(AudioDef.Sound_V_peaS1_ogg);
                break;
            case 45:
            case 46:
            case 47:
            case 48:
                AudioUtil.PlaySound(AudioDef.Sound_V_onionS1_ogg);
                break;
            case 49:
            case 50:
            case 51:
            case 52:
                AudioUtil.PlaySound(AudioDef.Sound_V_waxS1_ogg);
                break;
            
            case 53:
            case 54:
            case 55:
            case 56:
                AudioUtil.PlaySound(AudioDef.Sound_V_flaS1_ogg);
                break;
            
            case 57:
            case 58:
            case 59:
            case 60:
                AudioUtil.PlaySound(AudioDef.Sound_V_greenS1_ogg);
                break;
            case 61:
            case 62:
            case 63:
            case 64:
                AudioUtil.PlaySound(AudioDef.Sound_V_ginsengS1_ogg);
                break;
            case 73:
            case 74:
            case 75:
            case 76:
                AudioUtil.PlaySound(AudioDef.Sound_V_chestnutS1_ogg);
                break;
            case 77:
            case 78:
            case 79:
            case 80:
                AudioUtil.PlaySound(AudioDef.Sound_V_spinachS1_ogg);
                break;
            case 81:
            case 82:
            case 83:
            case 84:
                AudioUtil.PlaySound(AudioDef.Sound_V_redbeanS1_ogg);
                break;
            case 85:
            case 86:
            case 87:
            case 88:
                AudioUtil.PlaySound(AudioDef.Sound_V_leekS1_ogg);
                break;
            case 89:
            case 90:
            case 91:
            case 92:
                AudioUtil.PlaySound(AudioDef.Sound_V_purpleS1_ogg);
                break;
            default:
            break;
        }
    }
    
    /**
     * Takes the hit, then reflects damage by the per-mille sum of skill_47, plus 1: an attack of
     * 40 with 250 reflects 40·250/1000 + 1 = 11 to the monster.
     */
    public void bedamage(int attack, Monster monster) {
        bedamage(attack);
        int fantan = 0;
        for (int i = 0; i < skilllist.size(); i++) {
            fantan += skilllist.get(i).skill_47();
        }
        if (fantan > 0) {
            monster.demanage(this, attack * fantan / 1000+1, false, getbeAtkEffectType(getID()),0,false);
        }
        
    }
    
    /**
     * Only the stdD shield of QingcaiAction takes damage here: each hit shows effects, plays the
     * hurt animation and subtracts attack from hp.
     */
    public void bedamage(int attack) {
        if (name=="stdD") {
            if (hp>0) {
                GameFight.getInstance().spriteManager.addEffect(this, 28, 0, 1.f);
                GameFight.getInstance().spriteManager.addGameEffect(0, null, getX(), getY(), attack, 1.0f);
                AudioUtil.PlaySound(AudioDef.Sound_V_greenS2_ogg);
                hp-=attack;
                changeAction("hurt", false, false, true);
            } 
            if (hp<=0) {
                if (!skilllist.isEmpty()) {
                    for (int i = 0; i < skilllist.size(); i++) {
                        // Each skill_48 skill halves hp_max and refills hp, so 200 becomes 100,
                        // and two such skills give 50.
                        if (skilllist.get(i).skill_48()) {
                            hp_max/=2;
                            hp=hp_max;
                            GameFight.getInstance().spriteManager.addGameEffect(35, null, getX(), getY(), 0, 1.f);
                        }
                    }                    
                }
                // The unit is removed only if no skill_48 refill brought hp back above 0.
                if (hp <= 0) {
                    setState(0);
                }
                return;
            }
        }
    }
    
    /**
     * ID 999 uses its base attack only; other IDs add equipment and per-level attack: 5 + 20 + (3
     * − 1)·4 = 33 at level 3.
     */
    public int getAttack() {
        if (getID() == 999) {
            return data.getAttack();
        }
        
        return (int) (data.getEquipAtk() + data.getAttack() + (getLevel() - 1) * data.getLevelAttack());
    }
    private int getSkillAtk(int vegbaseAtk) {
        return 0;
    }
    
    public void setCDeffect(Effect effect) {
        Cdgood=effect;
    }
    
    /**
     * A random idle wait of 4000 to 8000 ms, used for the stdA-to-stdB switch in update.
     */
    public long getneedWaitTime() {
        return Library2.throwDice(4000, 8000);
    }
}
