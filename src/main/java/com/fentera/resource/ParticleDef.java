package com.fentera.resource;

/**
 * Path table for particle effect files under the "particle/" root. Every value is a relative
 * path with forward slashes and no leading slash. A field name is the path with the slash turned
 * into an underscore and the extension written as "_p", so "particle/NPC_Ice.p" becomes
 * particle_NPC_Ice_p. The fields are static but not final, so they are not compile-time
 * constants. Callers read the current value at run time, and an assignment from anywhere changes
 * the path every later reader sees. Entries are in case-insensitive alphabetical order. Only the
 * entries the program reads are listed.
 */
public class ParticleDef {
	
	public static String particle_EFF_AUTO_ATTACK_p = "particle/EFF_AUTO_ATTACK.p";

	public static String particle_EFF_Corp_Lvup_p = "particle/EFF_Corp_Lvup.p";

	public static String particle_EFF_Custom_Ribbon_p = "particle/EFF_Custom_Ribbon.p";

	public static String particle_EFF_equip_off_p = "particle/EFF_equip_off.p";

	public static String particle_EFF_equip_on_p = "particle/EFF_equip_on.p";

	public static String particle_EFF_FARM_EVENT_p = "particle/EFF_FARM_EVENT.p";

	public static String particle_EFF_FARM_LOVE_p = "particle/EFF_FARM_LOVE.p";

	public static String particle_EFF_Fireworks01_A_p = "particle/EFF_Fireworks01_A.p";

	public static String particle_EFF_Fireworks01_B_p = "particle/EFF_Fireworks01_B.p";

	public static String particle_EFF_GBox_Down_p = "particle/EFF_GBox_Down.p";

	public static String particle_EFF_Halo_01_p = "particle/EFF_Halo_01.p";

	public static String particle_EFF_Iconhint_p = "particle/EFF_Iconhint.p";

	public static String particle_EFF_LEVELUP02_p = "particle/EFF_LEVELUP02.p";

	public static String particle_EFF_Lightning01_p = "particle/EFF_Lightning01.p";

	public static String particle_EFF_Mcj_01_B_p = "particle/EFF_Mcj_01_B.p";

	public static String particle_EFF_MOB_INT_p = "particle/EFF_MOB_INT.p";

	public static String particle_EFF_PETBACK_01_p = "particle/EFF_PETBACK_01.p";

	public static String particle_EFF_PETSKILL_fire01_p = "particle/EFF_PETSKILL_fire01.p";

	public static String particle_EFF_Revivehint_p = "particle/EFF_Revivehint.p";

	public static String particle_EFF_Revivehint02_p = "particle/EFF_Revivehint02.p";

	public static String particle_EFF_Revivehint03_p = "particle/EFF_Revivehint03.p";

	public static String particle_EFF_Revivehint04_p = "particle/EFF_Revivehint04.p";

	public static String particle_EFF_Revivehint05_p = "particle/EFF_Revivehint05.p";

	public static String particle_EFF_Reward_acc_p = "particle/EFF_Reward_acc.p";

	public static String particle_EFF_Set_01_p = "particle/EFF_Set_01.p";

	public static String particle_EFF_VEG_APERTURE01_p = "particle/EFF_VEG_APERTURE01.p";

	public static String particle_EFF_VEG_APERTURE02_p = "particle/EFF_VEG_APERTURE02.p";

	public static String particle_EFF_VEG_CARD01_p = "particle/EFF_VEG_CARD01.p";

	public static String particle_Gem_Un_04_p = "particle/Gem_Un_04.p";

	public static String particle_ITEM_Sp_03_p = "particle/ITEM_Sp_03.p";

	public static String particle_NPC_Deceleration_p = "particle/NPC_Deceleration.p";

	public static String particle_NPC_Frozen_A_p = "particle/NPC_Frozen_A.p";

	public static String particle_NPC_Frozen_B_p = "particle/NPC_Frozen_B.p";

	public static String particle_NPC_Ice_p = "particle/NPC_Ice.p";

	public static String particle_NPC_Vertigo_p = "particle/NPC_Vertigo.p";

}
