/*
 * Turns a card's skill id and level into a strength value, skill_ap, and answers effect queries
 * from fight code. Each instance is bound to one id, and most skill_N methods switch on that id,
 * returning a fallback (usually 0 or false) for ids they do not handle. This lets a caller put the
 * same question to every unit. Some effect values live in public static fields that the
 * constructor writes for certain ids; all instances share them until skillchushi zeroes them.
 * Several methods act on game state directly, such as defence damage and cooldowns of vegetables
 * in GameDefence.repareList. ziyuan and shifangziyuan load and release effect assets per id.
 */
package skill;

import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.UNNormal;
import com.fentera.sprites.Vegetable;
import com.fentera.ui.Card;
import com.fentera.util.libgdx.SpineData;

import java.util.ArrayList;

public class skillUnit {
    public static final int SKILL_PASSIVE = 0;
    public static final int SKILL_ACTIVE = 1;
    public static final int SKILL_DEBUFF = 2;
    public static final int SKILL_DAMAGE = 3;
    public static final int SKILL_EFFECT = 4;
    public static final int ADDATK = 0;
    public static final int ADDCRIT = 1;
    public static final int ADDCD = 2;
    public static final int ADDHP = 3;
    /**
     * Each skN constant equals N, the skill id value that the switch statements below compare
     * against as literals.
     */
    public static final int sk1 = 1;
    public static final int sk2 = 2;
    public static final int sk3 = 3;
    public static final int sk4 = 4;
    public static final int sk5 = 5;
    public static final int sk6 = 6;
    public static final int sk7 = 7;
    public static final int sk8 = 8;
    public static final int sk9 = 9;
    public static final int sk10 = 10;
    public static final int sk11 = 11;
    public static final int sk12 = 12;
    public static final int sk13 = 13;
    public static final int sk14 = 14;
    public static final int sk15 = 15;
    public static final int sk16 = 16;
    public static final int sk17 = 17;
    public static final int sk18 = 18;
    public static final int sk19 = 19;
    public static final int sk20 = 20;
    public static final int sk21 = 21;
    public static final int sk22 = 22;
    public static final int sk23 = 23;
    public static final int sk24 = 24;
    public static final int sk25 = 25;
    public static final int sk26 = 26;
    public static final int sk27 = 27;
    public static final int sk28 = 28;
    public static final int sk29 = 29;
    public static final int sk30 = 30;
    public static final int sk31 = 31;
    public static final int sk32 = 32;
    public static final int sk33 = 33;
    public static final int sk34 = 34;
    public static final int sk35 = 35;
    public static final int sk36 = 36;
    public static final int sk37 = 37;
    public static final int sk38 = 38;
    public static final int sk39 = 39;
    public static final int sk40 = 40;
    public static final int sk41 = 41;
    public static final int sk42 = 42;
    public static final int sk43 = 43;
    public static final int sk44 = 44;
    public static final int sk45 = 45;
    public static final int sk46 = 46;
    public static final int sk47 = 47;
    public static final int sk48 = 48;
    public static final int sk49 = 49;
    public static final int sk50 = 50;
    public static final int sk51 = 51;
    public static final int sk52 = 52;
    public static final int sk53 = 53;
    public static final int sk54 = 54;
    public static final int sk55 = 55;
    public static final int sk56 = 56;
    public static final int sk57 = 57;
    public static final int sk58 = 58;
    public static final int sk59 = 59;
    public static final int sk60 = 60;
    public static final int sk61 = 61;
    public static final int sk62 = 62;
    public static final int sk63 = 63;
    public static final int sk64 = 64;
    public static final int sk65 = 65;
    public static final int sk66 = 66;
    public static final int sk67 = 67;
    public static final int sk68 = 68;
    public static final int sk69 = 69;
    public static final int sk70 = 70;
    public static final int sk71 = 71;
    public static final int sk72 = 72;
    public static final int sk73 = 73;
    public static final int sk74 = 74;
    public static final int sk75 = 75;
    public static final int sk76 = 76;
    public static final int sk77 = 77;
    public static final int sk78 = 78;
    public static final int sk79 = 79;
    public static final int sk80 = 80;
    public static final int sk81 = 81;
    public static final int sk82 = 82;
    public static final int sk83 = 83;
    public static final int sk84 = 84;
    public static final int istest = 0;
    public static final int testap = 10000;
    /**
     * Card that supplies the base and per-level skill values used by the constructor.
     */
    Card card;
    public int id;
    public int level;
    public int skill_ap;
    public int skillType;
    public String name;
    public String[][] data;
    ArrayList<UNNormal> unnormalList = new ArrayList();
    /**
     * Static effect values, most of them written by the constructor for one specific id. Because
     * they are static, the last unit built with a given id sets the value for every reader; units
     * with other ids leave it untouched.
     */
    public static int huixue = 0;
    public static int fantan = 0;
    public static int lianoudianran = 0;
    public static int naoguashanghai = 0;
    public static int renshengdianran = 0;
    public static int huacaidabaozha = 0;
    public static int huacaixiaobaozha = 0;
    public static float qincaihuixue_time = 0.0F;
    public static int qincaihuixue = 0;
    public static int dongguashijian = 0;
    public static int maoqianzengjia = 0;
    public static int maotimezengjia = 0;
    public static int maojianCD = 0;
    public static int maohuixue = 0;
    public static int hudunfanshe = 0;
    public static int nengliangfanji = 0;
    public static int huopaoweili = 0;
    public static int huopaogongsu = 0;

    /**
     * Zeroes every static effect value. Without this reset, values written by units from an
     * earlier setup stay in effect, because the constructor only overwrites the field for its own
     * id.
     */
    public static void skillchushi() {
        huixue = 0;
        fantan = 0;
        lianoudianran = 0;
        naoguashanghai = 0;
        renshengdianran = 0;
        huacaidabaozha = 0;
        huacaixiaobaozha = 0;
        qincaihuixue_time = 0.0F;
        qincaihuixue = 0;
        dongguashijian = 0;
        maoqianzengjia = 0;
        maotimezengjia = 0;
        maojianCD = 0;
        maohuixue = 0;
        hudunfanshe = 0;
        nengliangfanji = 0;
        huopaoweili = 0;
        huopaogongsu = 0;
    }

    public static void tianjiashucai() {
    }

    public skillUnit(Card card, int id, int level) {
        this.card = card;
        this.id = id;
        this.level = level;
        // Strength grows linearly with level: base + step * (level - 1). For base 300, step 50 and
        // level 3 this gives 400; at level 1 it is just the base.
        this.skill_ap = card.getSkillBaseValue(id) + card.getSkillupValue(id) * (level - 1);
        // Copies skill_ap into the matching static field for the listed ids only; for every other
        // id the value stays on this instance alone.
        switch(id) {
            case 30:
                huacaidabaozha = this.skill_ap;
                break;
            case 31:
                huacaixiaobaozha = this.skill_ap;
                break;
            case 39:
                lianoudianran = this.skill_ap;
                break;
            case 41:
                huixue = this.skill_ap;
                break;
            case 46:
                qincaihuixue = this.skill_ap;
                break;
            case 54:
                renshengdianran = this.skill_ap;
                break;
            case 58:
                naoguashanghai = this.skill_ap;
                break;
            case 61:
                dongguashijian = this.skill_ap;
                break;
            case 65:
                hudunfanshe = this.skill_ap;
                break;
            case 67:
                nengliangfanji = this.skill_ap;
                break;
            case 69:
                maoqianzengjia = this.skill_ap;
                break;
            case 70:
                maotimezengjia = this.skill_ap;
                break;
            case 71:
                maojianCD = this.skill_ap;
                break;
            case 72:
                maohuixue = this.skill_ap;
                break;
            case 73:
                huopaoweili = this.skill_ap;
                break;
            case 76:
                huopaogongsu = this.skill_ap;
        }
    }

    /**
     * Returns a damage value for the bound skill, or 0 for any id without its own case. Ids that
     * only break out of the switch also return 0, and so do the cases that change game state
     * instead.
     */
    public float skill_1(float damage) {
        switch(this.id) {
            case 1:
                // The integer division runs before the cast and drops the remainder, so skill_ap
                // 1500 gives 1.0 and any skill_ap below 1000 gives 0.0. The incoming damage is
                // ignored.
                damage = (float)(this.skill_ap / 1000);
                return damage;
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 31:
            case 32:
            case 34:
            case 35:
            case 36:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            default:
                break;
            case 3:
            case 44:
                // If the roll is below skill_ap, the caller's damage passes through unchanged;
                // otherwise control drops to the zeroing at the end. With skill_ap 300, a roll
                // below 300 keeps the damage.
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return damage;
                }
                break;
            case 8:
                // Sends the negated whole thousands of skill_ap to the defence; for example,
                // skill_ap 2500 passes -2. The method then returns 0.
                GameFight.getInstance().gameDefence.damage(-this.skill_ap / 1000);
                break;
            case 21:
            case 53:
            case 29:
            case 37:
                damage = (float)(this.skill_ap / 1000);
                return damage;
            case 33:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    // After a successful roll, every repair-list vegetable of sprite type 33 to 36
                    // has its cdTime cut by 1000. The result is still 0.
                    for(int i = 0; i < GameDefence.repareList.size(); ++i) {
                        Vegetable tempVegetable = (Vegetable)GameDefence.repareList.get(i);
                        if (tempVegetable.spriteType == 33 || tempVegetable.spriteType == 34 || tempVegetable.spriteType == 35 || tempVegetable.spriteType == 36) {
                            tempVegetable.cdTime -= 1000L;
                        }
                    }
                }
                break;
            case 66:
                // Scales damage by skill_ap in thousandths using float math, so damage 200 with
                // skill_ap 250 returns 50.
                damage = damage * (float)this.skill_ap / 1000.0F;
                return damage;
        }

        // Reached by unhandled ids, failed rolls and the side-effect cases; all of them report no
        // damage.
        damage = 0.0F;
        return damage;
    }

    /**
     * Returns skill_ap in whole thousands only when the monster carries a status with id 1. It
     * returns 0 otherwise, and for any other skill id.
     */
    public float skill_26(Monster monster) {
        switch(this.id) {
            case 26:
                for(int i = 0; i < monster.unnormalList.size(); ++i) {
                    if (monster.unnormalList.get(i).id == 1) {
                        return (float)(this.skill_ap / 1000);
                    }
                }

                return 0.0F;
            default:
                return 0.0F;
        }
    }

    /**
     * The fallback here is 1.0 rather than 0. For id 25 the result is skill_ap in whole thousands,
     * so 2000 gives 2.0.
     */
    public float skill_25() {
        switch(this.id) {
            case 25:
                return (float)(this.skill_ap / 1000);
            default:
                return 1.0F;
        }
    }

    /**
     * Returns extra damage for the bound skill, given the incoming damage and the target; ids
     * without their own case return 0. isburn is not read in this method.
     */
    public float skill_13(float damage, boolean isburn, Monster monster) {
        switch(this.id) {
            case 13:
            case 36:
                return (float)(this.skill_ap / 1000);
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 35:
            case 37:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 63:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            default:
                return 0.0F;
            case 17:
                // The counter is raised before the check, so only the call that brings it to 1
                // returns a share of current hp in hundredths: hp 2000 with skill_ap 10 gives 200.
                // Later calls return 0 while the counter keeps rising.
                ++monster.moguatkCount;
                if (monster.moguatkCount == 1) {
                    return (float)monster.getHp() * (float)this.skill_ap / 100.0F;
                }

                return 0.0F;
            case 34:
                for(int i = 0; i < monster.unnormalList.size(); ++i) {
                    // A status with id 2, 4, 9 or 10 is enough. The first match returns damage *
                    // skill_ap / 1000, so damage 100 with skill_ap 500 gives 50.
                    if (monster.unnormalList.get(i).id == 2 || monster.unnormalList.get(i).id == 4 || monster.unnormalList.get(i).id == 10 || monster.unnormalList.get(i).id == 9) {
                        return damage * (float)this.skill_ap / 1000.0F;
                    }
                }

                return 0.0F;
            case 38:
                for(int i = 0; i < monster.unnormalList.size(); ++i) {
                    // Returns whole thousands of skill_ap only if a status with id 2 is present.
                    if (monster.unnormalList.get(i).id == 2) {
                        return (float)(this.skill_ap / 1000);
                    }
                }

                return 0.0F;
            case 49:
                // Passes -(damage * skill_ap / 1000) - 1, truncated to int, to the defence: damage
                // 100 with skill_ap 200 gives -21. This case has no return, so execution continues
                // into case 62 and returns 0.
                GameFight.getInstance().gameDefence.damage((int)(-damage * (float)this.skill_ap / 1000.0F - 1.0F));
            case 62:
                return 0.0F;
            case 64:
                return (float)(this.skill_ap / 1000);
        }
    }

    /**
     * Returns an integer effect amount for the bound skill, or 0 for ids without a case. Most
     * cases return the raw skill_ap; the id 35 case returns a fixed 1000.
     */
    public int skill_4(boolean isburn, Monster monster) {
        switch(this.id) {
            case 4:
            case 11:
            case 24:
            case 28:
            case 56:
            case 60:
            case 84:
                return this.skill_ap;
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 25:
            case 26:
            case 27:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            default:
                return 0;
            case 15:
                // When isburn is false, this case has no return, so control continues into the
                // status check of case 62 below.
                if (isburn) {
                    return this.skill_ap;
                }
            case 62:
                // Returns skill_ap if the monster has any status with id 4 or 10, and 0 otherwise.
                for(int i = 0; i < monster.unnormalList.size(); ++i) {
                    if (monster.unnormalList.get(i).id == 4 || monster.unnormalList.get(i).id == 10) {
                        return this.skill_ap;
                    }
                }

                return 0;
            case 35:
                // Current hp in thousandths of max hp, computed in int math: 900 of 1000 gives
                // 900. An hpMax of 0 throws ArithmeticException.
                int tempxueliang = monster.getHp() * 1000 / monster.getHpMax();
                // The threshold is 1000 - skill_ap. With skill_ap 200, the result is 1000 while hp
                // stays at or above 800 thousandths of max.
                if (tempxueliang >= 1000 - this.skill_ap) {
                    return 1000;
                }

                return 0;
        }
    }

    /**
     * skill_ap is the threshold on the 0 to 999 roll, and only a unit with id 6 can return true.
     */
    public boolean skill_6() {
        switch(this.id) {
            case 6:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    /**
     * Single-id getters like this one return the raw skill_ap for their own id and 0 for every
     * other, so units with other ids add nothing.
     */
    public int skill_7() {
        switch(this.id) {
            case 7:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    public int skill_42() {
        switch(this.id) {
            case 42:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    public int skill_2() {
        switch(this.id) {
            case 2:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    /**
     * A successful roll gives a fixed 5000; skill_ap only sets the chance.
     */
    public int skill59() {
        switch(this.id) {
            case 59:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return 5000;
                }

                return 0;
            default:
                return 0;
        }
    }

    public int skill_22() {
        switch(this.id) {
            case 22:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    /**
     * Uses the same roll test as skill_6, but only for id 74. skill_77, skill_78, skill_79,
     * skill_48 and skill_27 follow this pattern for their own ids.
     */
    public boolean skill_74() {
        switch(this.id) {
            case 74:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    /**
     * Whole thousands of skill_ap as an int, so 2999 gives 2.
     */
    public int skill_10() {
        switch(this.id) {
            case 10:
                return this.skill_ap / 1000;
            default:
                return 0;
        }
    }

    public int skill_57() {
        switch(this.id) {
            case 57:
                return this.skill_ap / 1000;
            // For id 82, a successful roll returns 20. A failed roll has no return and falls into
            // default, giving 0.
            case 82:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return 20;
                }
            default:
                return 0;
        }
    }

    public int skill_5() {
        switch(this.id) {
            case 5:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    public int skill_43() {
        switch(this.id) {
            case 43:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    /**
     * Float division keeps the fraction here, so skill_ap 250 gives 0.25, unlike the
     * integer-divided results elsewhere.
     */
    public float skill_51() {
        switch(this.id) {
            case 51:
                return (float)this.skill_ap / 1000.0F;
            default:
                return 0.0F;
        }
    }

    public float skill_52() {
        switch(this.id) {
            case 52:
                return (float)this.skill_ap / 1000.0F;
            default:
                return 0.0F;
        }
    }

    public int skill_9() {
        switch(this.id) {
            case 9:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    /**
     * Static roll with a chance the caller supplies on the same 0 to 999 scale. It reads no unit's
     * id or skill_ap.
     */
    public static boolean skill_12(int gailv) {
        return Library2.throwDice(0, 999) < gailv;
    }

    /**
     * Delegates to skill_12, so both give the same chance test for the same gailv.
     */
    public static boolean skill_32(int gailv) {
        return skill_12(gailv);
    }

    /**
     * For id 16, shortens the cdTime of repair-list vegetables of sprite type 37 to 40 by
     * skill_ap. The change is immediate, and each further call shortens the cooldowns again.
     */
    public void skill_16() {
        switch(this.id) {
            case 16:
                for(int i = 0; i < GameDefence.repareList.size(); ++i) {
                    Vegetable tempVegetable = (Vegetable)GameDefence.repareList.get(i);
                    if (tempVegetable.spriteType == 37 || tempVegetable.spriteType == 38 || tempVegetable.spriteType == 39 || tempVegetable.spriteType == 40) {
                        tempVegetable.cdTime -= (long)this.skill_ap;
                    }
                }
            default:
        }
    }

    public int skill_50() {
        switch(this.id) {
            case 50:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    public void skill_18() {
        switch(this.id) {
            case 18:
                for(int i = 0; i < GameDefence.repareList.size(); ++i) {
                    Vegetable tempVegetable = (Vegetable)GameDefence.repareList.get(i);
                    // The type check runs first, so only vegetables of type 21 to 24 get a roll.
                    // Each of them rolls separately, and each success sets NOcdTime to 1.
                    if ((tempVegetable.spriteType == 21 || tempVegetable.spriteType == 22 || tempVegetable.spriteType == 23 || tempVegetable.spriteType == 24) && Library2.throwDice(0, 999) < this.skill_ap) {
                        tempVegetable.NOcdTime = 1;
                    }
                }
            default:
        }
    }

    public int skill_20() {
        switch(this.id) {
            case 20:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    public int skill_19() {
        switch(this.id) {
            case 19:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    /**
     * Ids 75 and 80 both return the raw skill_ap from this one query.
     */
    public int skill_75() {
        switch(this.id) {
            case 75:
                return this.skill_ap;
            case 80:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    public boolean skill_77() {
        switch(this.id) {
            case 77:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    public boolean skill_78() {
        switch(this.id) {
            case 78:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    public boolean skill_79() {
        switch(this.id) {
            case 79:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    /**
     * Reports a successful roll as 1 and a failed roll as 0, as an int rather than a boolean.
     */
    public int skill_23() {
        switch(this.id) {
            case 23:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return 1;
                }

                return 0;
            default:
                return 0;
        }
    }

    public int skill_40() {
        switch(this.id) {
            case 40:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    /**
     * Whole thousands of skill_ap, with the remainder dropped.
     */
    public int skill_45() {
        switch(this.id) {
            case 45:
                return this.skill_ap / 1000;
            default:
                return 0;
        }
    }

    public int skill_47() {
        switch(this.id) {
            case 47:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    public boolean skill_48() {
        switch(this.id) {
            case 48:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    /**
     * The fallback is 1, for other ids and for a failed roll; only a successful roll under id 55
     * gives 2.
     */
    public int skill_55() {
        switch(this.id) {
            case 55:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return 2;
                }

                return 1;
            default:
                return 1;
        }
    }

    // A successful roll uses the skill up
    public boolean skill_68() {
        switch(this.id) {
            case 68:
                // Only this instance's skill_ap is cleared, so later calls roll against a
                // threshold of 0. A failed roll has no return and falls into default, giving
                // false.
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    this.skill_ap = 0;
                    return true;
                }
            default:
                return false;
        }
    }

    public int skill_14() {
        switch(this.id) {
            case 14:
                return this.skill_ap;
            default:
                return 0;
        }
    }

    public boolean skill_27() {
        switch(this.id) {
            case 27:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    /**
     * A successful roll returns 1000, not skill_ap.
     */
    public int skill_63() {
        switch(this.id) {
            case 63:
                if (Library2.throwDice(0, 999) < this.skill_ap) {
                    return 1000;
                }

                return 0;
            default:
                return 0;
        }
    }

    /**
     * Loads the effect assets a skill id needs. Ids 7 and 50 request the same Effect index, id 22
     * loads Spine data through SpineData instead, and unlisted ids load nothing.
     */
    public static void ziyuan(int id) {
        switch(id) {
            case 6:
                Effect.loadAssetManager(15);
                break;
            case 7:
                Effect.loadAssetManager(71);
                break;
            case 14:
                Effect.loadAssetManager(72);
                break;
            case 19:
                Effect.loadAssetManager(14);
                break;
            case 22:
                SpineData.load(SpineDef.spine_EFF_Jzg_json);
                break;
            case 30:
                Effect.loadAssetManager(17);
                break;
            case 42:
                Effect.loadAssetManager(73);
                break;
            case 46:
                Effect.loadAssetManager(74);
                break;
            case 48:
                Effect.loadAssetManager(35);
                break;
            case 50:
                Effect.loadAssetManager(71);
        }

    }

    /**
     * Only id 22's Spine data is unloaded here; every other id does nothing.
     */
    public static void shifangziyuan(int id) {
        switch(id) {
            case 22:
                SpineData.unload(SpineDef.spine_EFF_Jzg_json);
        }

    }
}
