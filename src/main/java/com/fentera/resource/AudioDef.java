/*
 * Gives every .ogg audio asset a named public static String holding its relative path: fields
 * starting Music_ point under Audio/Music, and fields starting Sound_ point under Audio/Sound.
 * Code elsewhere can read a field instead of writing the path by hand. Nothing here loads, checks,
 * plays or caches audio. The fields are set when the class is initialised and do not depend on
 * each other, so no call order is needed and their order in the file has no effect on their
 * values.
 */
package com.fentera.resource;

/**
 * No constructor or method is declared, so the class is used only through its static fields. The
 * fields are static but not final, so they are not compile-time constants: each use reads the
 * current value at run time, and any code can assign a new path that every later reader then sees.
 */
public class AudioDef {	
	/**
	 * Field names follow the pattern folder, base name, extension: the path Audio/Music/boss.ogg
	 * becomes Music_boss_ogg, taking the folder after Audio and then the file name with its dot
	 * turned into an underscore. Keep this pattern when adding a file so that a path can be found
	 * from the field name alone.
	 */
	public static String Music_boss_ogg = "Audio/Music/boss.ogg";
	/**
	 * The file name's case is kept in the field name, so Music_boss_ogg and Music_BOSS05_ogg are
	 * separate entries that point at separate files. Renaming one asset means editing only its own
	 * string.
	 */
	public static String Music_BOSS05_ogg = "Audio/Music/BOSS05.ogg";
	public static String Music_cardL_ogg = "Audio/Music/cardL.ogg";
	public static String Music_chuansong_ogg = "Audio/Music/chuansong.ogg";
	/**
	 * farmL_01 is the only farmL entry, so its two-digit suffix does not imply a second track in
	 * this class.
	 */
	public static String Music_farmL_01_ogg = "Audio/Music/farmL_01.ogg";
	public static String Music_heiye_ogg = "Audio/Music/heiye.ogg";
	/**
	 * Music_jjc_ogg and Music_JJC_01_ogg differ in both case and suffix. Each string is passed on
	 * exactly as written, since nothing in this class changes its case.
	 */
	public static String Music_jjc_ogg = "Audio/Music/jjc.ogg";
	public static String Music_JJC_01_ogg = "Audio/Music/JJC_01.ogg";
	/**
	 * levelFailL and levelSuccessL begin with a lower-case l, while LevelL_01 to LevelL_04 begin
	 * with an upper-case L. Copying one spelling onto another entry can give a path that matches
	 * none of these strings.
	 */
	public static String Music_levelFailL_ogg = "Audio/Music/levelFailL.ogg";
	/**
	 * The four LevelL entries are numbered 01 to 04 without a gap. The number exists only in the
	 * name and the path, and no array here maps an index to a track, so choosing one by number
	 * needs a mapping that this class does not provide.
	 */
	public static String Music_LevelL_01_ogg = "Audio/Music/LevelL_01.ogg";
	public static String Music_LevelL_02_ogg = "Audio/Music/LevelL_02.ogg";
	public static String Music_LevelL_03_ogg = "Audio/Music/LevelL_03.ogg";
	public static String Music_LevelL_04_ogg = "Audio/Music/LevelL_04.ogg";
	public static String Music_levelSuccessL_ogg = "Audio/Music/levelSuccessL.ogg";
	/**
	 * loginL has no suffix and loginL02 has a two-digit one, and there is no loginL01 field to
	 * pair with them.
	 */
	public static String Music_loginL_ogg = "Audio/Music/loginL.ogg";
	public static String Music_loginL02_ogg = "Audio/Music/loginL02.ogg";
	/**
	 * A file with the same name also appears as Sound_Reward_Level_ogg, but the two strings point
	 * into different folders, Audio/Music and Audio/Sound. They are two files, and changing one
	 * path does not affect the other.
	 */
	public static String Music_Reward_Level_ogg = "Audio/Music/Reward_Level.ogg";
	public static String Music_winspine_ogg = "Audio/Music/winspine.ogg";	
	/**
	 * From here on every path lies under Audio/Sound and every name starts with Sound_. Entries
	 * are grouped by prefix and mostly sorted without regard to case, so scan the nearby group
	 * before adding a name to avoid a second field for the same file.
	 */
	public static String Sound_balloon_ogg = "Audio/Sound/balloon.ogg";
	public static String Sound_boss01_ogg = "Audio/Sound/boss01.ogg";
	public static String Sound_boss02_ogg = "Audio/Sound/boss02.ogg";
	public static String Sound_boss03_ogg = "Audio/Sound/boss03.ogg";
	public static String Sound_boss04_ogg = "Audio/Sound/boss04.ogg";
	/**
	 * The E_eff entries cover 1, 2 and 5 only. The numbers are labels and not a count, and there
	 * is no field for 3 or 4.
	 */
	public static String Sound_E_eff1_ogg = "Audio/Sound/E_eff1.ogg";
	public static String Sound_E_eff2_ogg = "Audio/Sound/E_eff2.ogg";
	public static String Sound_E_eff5_ogg = "Audio/Sound/E_eff5.ogg";
	public static String Sound_jiangliyinxiao_ogg = "Audio/Sound/jiangliyinxiao.ogg";
	public static String Sound_lighting_ogg = "Audio/Sound/lighting.ogg";
	public static String Sound_locked_ogg = "Audio/Sound/locked.ogg";
	/**
	 * The M_ entries come in numbered groups per base name, such as beeS1 to beeS3, catS1 to catS7
	 * and tractorS1 to tractorS5. Within each group the numbers run from 1 without a gap, so a
	 * group of n entries has fields S1 to Sn.
	 */
	public static String Sound_M_beeS1_ogg = "Audio/Sound/M_beeS1.ogg";
	public static String Sound_M_beeS2_ogg = "Audio/Sound/M_beeS2.ogg";
	public static String Sound_M_beeS3_ogg = "Audio/Sound/M_beeS3.ogg";
	public static String Sound_M_catS1_ogg = "Audio/Sound/M_catS1.ogg";
	public static String Sound_M_catS2_ogg = "Audio/Sound/M_catS2.ogg";
	public static String Sound_M_catS3_ogg = "Audio/Sound/M_catS3.ogg";
	public static String Sound_M_catS4_ogg = "Audio/Sound/M_catS4.ogg";
	public static String Sound_M_catS5_ogg = "Audio/Sound/M_catS5.ogg";
	public static String Sound_M_catS6_ogg = "Audio/Sound/M_catS6.ogg";
	public static String Sound_M_catS7_ogg = "Audio/Sound/M_catS7.ogg";
	public static String Sound_M_chickenS1_ogg = "Audio/Sound/M_chickenS1.ogg";
	public static String Sound_M_chickenS2_ogg = "Audio/Sound/M_chickenS2.ogg";
	public static String Sound_M_chickenS3_ogg = "Audio/Sound/M_chickenS3.ogg";
	/**
	 * Single entries such as disorderS1, eatS1 and shieldS1 still carry the S1 suffix, so the
	 * suffix is part of the file name even when a group has only one member.
	 */
	public static String Sound_M_disorderS1_ogg = "Audio/Sound/M_disorderS1.ogg";
	public static String Sound_M_eatS1_ogg = "Audio/Sound/M_eatS1.ogg";
	public static String Sound_M_farshotS1_ogg = "Audio/Sound/M_farshotS1.ogg";
	public static String Sound_M_farshotS2_ogg = "Audio/Sound/M_farshotS2.ogg";
	public static String Sound_M_insectS1_ogg = "Audio/Sound/M_insectS1.ogg";
	public static String Sound_M_insectS2_ogg = "Audio/Sound/M_insectS2.ogg";
	public static String Sound_M_insectS3_ogg = "Audio/Sound/M_insectS3.ogg";
	public static String Sound_M_MOBFIYS1_ogg = "Audio/Sound/M_MOBFIYS1.ogg";
	public static String Sound_M_monkeyS1_ogg = "Audio/Sound/M_monkeyS1.ogg";
	public static String Sound_M_monkeyS2_ogg = "Audio/Sound/M_monkeyS2.ogg";
	public static String Sound_M_monkeyS3_ogg = "Audio/Sound/M_monkeyS3.ogg";
	public static String Sound_M_pigS1_ogg = "Audio/Sound/M_pigS1.ogg";
	public static String Sound_M_pigS2_ogg = "Audio/Sound/M_pigS2.ogg";
	public static String Sound_M_pigS3_ogg = "Audio/Sound/M_pigS3.ogg";
	public static String Sound_M_rabbitS1_ogg = "Audio/Sound/M_rabbitS1.ogg";
	public static String Sound_M_rabbitS2_ogg = "Audio/Sound/M_rabbitS2.ogg";
	public static String Sound_M_shieldS1_ogg = "Audio/Sound/M_shieldS1.ogg";
	public static String Sound_M_tractorS1_ogg = "Audio/Sound/M_tractorS1.ogg";
	public static String Sound_M_tractorS2_ogg = "Audio/Sound/M_tractorS2.ogg";
	public static String Sound_M_tractorS3_ogg = "Audio/Sound/M_tractorS3.ogg";
	public static String Sound_M_tractorS4_ogg = "Audio/Sound/M_tractorS4.ogg";
	public static String Sound_M_tractorS5_ogg = "Audio/Sound/M_tractorS5.ogg";
	public static String Sound_M_wallS1_ogg = "Audio/Sound/M_wallS1.ogg";
	public static String Sound_M_wallS2_ogg = "Audio/Sound/M_wallS2.ogg";
	public static String Sound_M_wolfS1_ogg = "Audio/Sound/M_wolfS1.ogg";
	public static String Sound_M_wolfS2_ogg = "Audio/Sound/M_wolfS2.ogg";
	public static String Sound_M_wolfS3_ogg = "Audio/Sound/M_wolfS3.ogg";
	/**
	 * The Op_part entries run 1 to 5 without a gap. Their order exists only in the names, because
	 * nothing here groups them into a sequence.
	 */
	public static String Sound_Op_part1_ogg = "Audio/Sound/Op_part1.ogg";
	public static String Sound_Op_part2_ogg = "Audio/Sound/Op_part2.ogg";
	public static String Sound_Op_part3_ogg = "Audio/Sound/Op_part3.ogg";
	public static String Sound_Op_part4_ogg = "Audio/Sound/Op_part4.ogg";
	public static String Sound_Op_part5_ogg = "Audio/Sound/Op_part5.ogg";
	public static String Sound_petfly_ogg = "Audio/Sound/petfly.ogg";
	public static String Sound_pethuoqiou_ogg = "Audio/Sound/pethuoqiou.ogg";
	/**
	 * This is the Audio/Sound counterpart of Music_Reward_Level_ogg. The two fields share a base
	 * name but hold different paths.
	 */
	public static String Sound_Reward_Level_ogg = "Audio/Sound/Reward_Level.ogg";
	/**
	 * sound01 to sound18 form one unbroken run, with the number zero-padded to two digits in both
	 * the name and the path. No field uses an unpadded form such as sound1.
	 */
	public static String Sound_sound01_ogg = "Audio/Sound/sound01.ogg";
	public static String Sound_sound02_ogg = "Audio/Sound/sound02.ogg";
	public static String Sound_sound03_ogg = "Audio/Sound/sound03.ogg";
	public static String Sound_sound04_ogg = "Audio/Sound/sound04.ogg";
	public static String Sound_sound05_ogg = "Audio/Sound/sound05.ogg";
	public static String Sound_sound06_ogg = "Audio/Sound/sound06.ogg";
	public static String Sound_sound07_ogg = "Audio/Sound/sound07.ogg";
	public static String Sound_sound08_ogg = "Audio/Sound/sound08.ogg";
	public static String Sound_sound09_ogg = "Audio/Sound/sound09.ogg";
	public static String Sound_sound10_ogg = "Audio/Sound/sound10.ogg";
	public static String Sound_sound11_ogg = "Audio/Sound/sound11.ogg";
	public static String Sound_sound12_ogg = "Audio/Sound/sound12.ogg";
	public static String Sound_sound13_ogg = "Audio/Sound/sound13.ogg";
	public static String Sound_sound14_ogg = "Audio/Sound/sound14.ogg";
	public static String Sound_sound15_ogg = "Audio/Sound/sound15.ogg";
	public static String Sound_sound16_ogg = "Audio/Sound/sound16.ogg";
    public static String Sound_sound17_ogg = "Audio/Sound/sound17.ogg";
    public static String Sound_sound18_ogg = "Audio/Sound/sound18.ogg";
    /**
     * The teaching entries start at 13 and cover 13 to 29, 31 to 44 and 47 to 67, which is 52
     * fields. There are no fields for 30, 45 or 46, so the numbers cannot be treated as a
     * contiguous range.
     */
    public static String Sound_teaching13_ogg = "Audio/Sound/teaching13.ogg";
    public static String Sound_teaching14_ogg = "Audio/Sound/teaching14.ogg";
    public static String Sound_teaching15_ogg = "Audio/Sound/teaching15.ogg";
    public static String Sound_teaching16_ogg = "Audio/Sound/teaching16.ogg";
    public static String Sound_teaching17_ogg = "Audio/Sound/teaching17.ogg";
    public static String Sound_teaching18_ogg = "Audio/Sound/teaching18.ogg";
    public static String Sound_teaching19_ogg = "Audio/Sound/teaching19.ogg";
    public static String Sound_teaching20_ogg = "Audio/Sound/teaching20.ogg";
    public static String Sound_teaching21_ogg = "Audio/Sound/teaching21.ogg";
    public static String Sound_teaching22_ogg = "Audio/Sound/teaching22.ogg";
    public static String Sound_teaching23_ogg = "Audio/Sound/teaching23.ogg";
    public static String Sound_teaching24_ogg = "Audio/Sound/teaching24.ogg";
    public static String Sound_teaching25_ogg = "Audio/Sound/teaching25.ogg";
    public static String Sound_teaching26_ogg = "Audio/Sound/teaching26.ogg";
    public static String Sound_teaching27_ogg = "Audio/Sound/teaching27.ogg";
    public static String Sound_teaching28_ogg = "Audio/Sound/teaching28.ogg";
    public static String Sound_teaching29_ogg = "Audio/Sound/teaching29.ogg";
    /**
     * A new teaching entry with a number in a gap would go in numeric order at this point or
     * before teaching47, which only affects readability, since field order does not change any
     * value.
     */
    public static String Sound_teaching31_ogg = "Audio/Sound/teaching31.ogg";
    public static String Sound_teaching32_ogg = "Audio/Sound/teaching32.ogg";
    public static String Sound_teaching33_ogg = "Audio/Sound/teaching33.ogg";
    public static String Sound_teaching34_ogg = "Audio/Sound/teaching34.ogg";
    public static String Sound_teaching35_ogg = "Audio/Sound/teaching35.ogg";
    public static String Sound_teaching36_ogg = "Audio/Sound/teaching36.ogg";
    public static String Sound_teaching37_ogg = "Audio/Sound/teaching37.ogg";
    public static String Sound_teaching38_ogg = "Audio/Sound/teaching38.ogg";
    public static String Sound_teaching39_ogg = "Audio/Sound/teaching39.ogg";
    public static String Sound_teaching40_ogg = "Audio/Sound/teaching40.ogg";
    public static String Sound_teaching41_ogg = "Audio/Sound/teaching41.ogg";
    public static String Sound_teaching42_ogg = "Audio/Sound/teaching42.ogg";
    public static String Sound_teaching43_ogg = "Audio/Sound/teaching43.ogg";
    public static String Sound_teaching44_ogg = "Audio/Sound/teaching44.ogg";
    public static String Sound_teaching47_ogg = "Audio/Sound/teaching47.ogg";
    public static String Sound_teaching48_ogg = "Audio/Sound/teaching48.ogg";
    public static String Sound_teaching49_ogg = "Audio/Sound/teaching49.ogg";
    public static String Sound_teaching50_ogg = "Audio/Sound/teaching50.ogg";
    public static String Sound_teaching51_ogg = "Audio/Sound/teaching51.ogg";
    public static String Sound_teaching52_ogg = "Audio/Sound/teaching52.ogg";
    public static String Sound_teaching53_ogg = "Audio/Sound/teaching53.ogg";
    public static String Sound_teaching54_ogg = "Audio/Sound/teaching54.ogg";
    public static String Sound_teaching55_ogg = "Audio/Sound/teaching55.ogg";
    public static String Sound_teaching56_ogg = "Audio/Sound/teaching56.ogg";
    public static String Sound_teaching57_ogg = "Audio/Sound/teaching57.ogg";
    public static String Sound_teaching58_ogg = "Audio/Sound/teaching58.ogg";
    public static String Sound_teaching59_ogg = "Audio/Sound/teaching59.ogg";
    public static String Sound_teaching60_ogg = "Audio/Sound/teaching60.ogg";
    public static String Sound_teaching61_ogg = "Audio/Sound/teaching61.ogg";
    public static String Sound_teaching62_ogg = "Audio/Sound/teaching62.ogg";
    public static String Sound_teaching63_ogg = "Audio/Sound/teaching63.ogg";
    public static String Sound_teaching64_ogg = "Audio/Sound/teaching64.ogg";
    public static String Sound_teaching65_ogg = "Audio/Sound/teaching65.ogg";
    public static String Sound_teaching66_ogg = "Audio/Sound/teaching66.ogg";
    public static String Sound_teaching67_ogg = "Audio/Sound/teaching67.ogg";
	/**
	 * The T_ entries pair S1 and S2 for Diamond, gold, mine and missile, while wheel has only S1.
	 */
	public static String Sound_T_DiamondS1_ogg = "Audio/Sound/T_DiamondS1.ogg";
	public static String Sound_T_DiamondS2_ogg = "Audio/Sound/T_DiamondS2.ogg";
	public static String Sound_T_goldS1_ogg = "Audio/Sound/T_goldS1.ogg";
	public static String Sound_T_goldS2_ogg = "Audio/Sound/T_goldS2.ogg";
	public static String Sound_T_mineS1_ogg = "Audio/Sound/T_mineS1.ogg";
	public static String Sound_T_mineS2_ogg = "Audio/Sound/T_mineS2.ogg";
	public static String Sound_T_missileS1_ogg = "Audio/Sound/T_missileS1.ogg";
	public static String Sound_T_missileS2_ogg = "Audio/Sound/T_missileS2.ogg";
	public static String Sound_T_wheelS1_ogg = "Audio/Sound/T_wheelS1.ogg";
	/**
	 * The U_ entries mix numbered names, such as chest1 to chest4, with unnumbered ones, such as
	 * levelup and tictac. Some numbered names put the digit before the S, as in goldfinger1S, and
	 * goldfinger1S and goldfingerS are two separate files.
	 */
	public static String Sound_U_accel1_ogg = "Audio/Sound/U_accel1.ogg";
	public static String Sound_U_buttonS1_ogg = "Audio/Sound/U_buttonS1.ogg";
	public static String Sound_U_buyFailS_ogg = "Audio/Sound/U_buyFailS.ogg";
	public static String Sound_U_buySuccessS_ogg = "Audio/Sound/U_buySuccessS.ogg";
	public static String Sound_U_card1_ogg = "Audio/Sound/U_card1.ogg";
	public static String Sound_U_chest1_ogg = "Audio/Sound/U_chest1.ogg";
	public static String Sound_U_chest2_ogg = "Audio/Sound/U_chest2.ogg";
	public static String Sound_U_chest3_ogg = "Audio/Sound/U_chest3.ogg";
	public static String Sound_U_chest4_ogg = "Audio/Sound/U_chest4.ogg";
	public static String Sound_U_expS1_ogg = "Audio/Sound/U_expS1.ogg";
	public static String Sound_U_goldfinger1S_ogg = "Audio/Sound/U_goldfinger1S.ogg";
	public static String Sound_U_goldfingerS_ogg = "Audio/Sound/U_goldfingerS.ogg";
	public static String Sound_U_infocard_ogg = "Audio/Sound/U_infocard.ogg";
	public static String Sound_U_levelup_ogg = "Audio/Sound/U_levelup.ogg";
	public static String Sound_U_resurrection1_ogg = "Audio/Sound/U_resurrection1.ogg";
	public static String Sound_U_setS1_ogg = "Audio/Sound/U_setS1.ogg";
	public static String Sound_U_tictac_ogg = "Audio/Sound/U_tictac.ogg";
	/**
	 * The V_ entries mostly end in S1 or S2, but not every group starts at 1 or has no gaps:
	 * mushroomS1 and mushroomS3 both exist while there is no mushroomS2.
	 */
	public static String Sound_V_bambooS1_ogg = "Audio/Sound/V_bambooS1.ogg";
	public static String Sound_V_blowS1_ogg = "Audio/Sound/V_blowS1.ogg";
	public static String Sound_V_blowS2_ogg = "Audio/Sound/V_blowS2.ogg";
	public static String Sound_V_blowS3_ogg = "Audio/Sound/V_blowS3.ogg";
	public static String Sound_V_carrotS1_ogg = "Audio/Sound/V_carrotS1.ogg";
	public static String Sound_V_cauliflowerS1_ogg = "Audio/Sound/V_cauliflowerS1.ogg";
	public static String Sound_V_cauliflowerS2_ogg = "Audio/Sound/V_cauliflowerS2.ogg";
	public static String Sound_V_chestnutS1_ogg = "Audio/Sound/V_chestnutS1.ogg";
	public static String Sound_V_eggplantS1_ogg = "Audio/Sound/V_eggplantS1.ogg";
	public static String Sound_V_eggplantS2_ogg = "Audio/Sound/V_eggplantS2.ogg";
	/**
	 * Unnumbered V_ names such as fevermode, newcard, parabolaS and ready sit among the numbered
	 * entries in sorted order, so they are easy to miss when checking a group for an existing
	 * name.
	 */
	public static String Sound_V_fevermode_ogg = "Audio/Sound/V_fevermode.ogg";
	public static String Sound_V_flammulinaS1_ogg = "Audio/Sound/V_flammulinaS1.ogg";
	public static String Sound_V_flammulinaS2_ogg = "Audio/Sound/V_flammulinaS2.ogg";
	/**
	 * V_flaS1 and V_flammulinaS1 share a prefix but are distinct entries with distinct paths.
	 */
	public static String Sound_V_flaS1_ogg = "Audio/Sound/V_flaS1.ogg";
	public static String Sound_V_ginsengS1_ogg = "Audio/Sound/V_ginsengS1.ogg";
	public static String Sound_V_greenonS1_ogg = "Audio/Sound/V_greenonS1.ogg";
	public static String Sound_V_greenpeS1_ogg = "Audio/Sound/V_greenpeS1.ogg";
	public static String Sound_V_greenS1_ogg = "Audio/Sound/V_greenS1.ogg";
	public static String Sound_V_greenS2_ogg = "Audio/Sound/V_greenS2.ogg";
	public static String Sound_V_leekS1_ogg = "Audio/Sound/V_leekS1.ogg";
	public static String Sound_V_lotusS1_ogg = "Audio/Sound/V_lotusS1.ogg";
	public static String Sound_V_lotusS2_ogg = "Audio/Sound/V_lotusS2.ogg";
	public static String Sound_V_mushroomS1_ogg = "Audio/Sound/V_mushroomS1.ogg";
	public static String Sound_V_mushroomS3_ogg = "Audio/Sound/V_mushroomS3.ogg";
	public static String Sound_V_newcard_ogg = "Audio/Sound/V_newcard.ogg";
	public static String Sound_V_onionS1_ogg = "Audio/Sound/V_onionS1.ogg";
	public static String Sound_V_parabolaS_ogg = "Audio/Sound/V_parabolaS.ogg";
	public static String Sound_V_peaS1_ogg = "Audio/Sound/V_peaS1.ogg";
	public static String Sound_V_pepperS1_ogg = "Audio/Sound/V_pepperS1.ogg";
	public static String Sound_V_pingS1_ogg = "Audio/Sound/V_pingS1.ogg";
	public static String Sound_V_pingS2_ogg = "Audio/Sound/V_pingS2.ogg";
	public static String Sound_V_potatoS1_ogg = "Audio/Sound/V_potatoS1.ogg";
	public static String Sound_V_potatoS2_ogg = "Audio/Sound/V_potatoS2.ogg";
	public static String Sound_V_pumpkinS1_ogg = "Audio/Sound/V_pumpkinS1.ogg";
	public static String Sound_V_pumpkinS2_ogg = "Audio/Sound/V_pumpkinS2.ogg";
	public static String Sound_V_purpleS1_ogg = "Audio/Sound/V_purpleS1.ogg";
	public static String Sound_V_radishS1_ogg = "Audio/Sound/V_radishS1.ogg";
	public static String Sound_V_ready_ogg = "Audio/Sound/V_ready.ogg";
	public static String Sound_V_redbeanS1_ogg = "Audio/Sound/V_redbeanS1.ogg";
	public static String Sound_V_sauteedS1_ogg = "Audio/Sound/V_sauteedS1.ogg";
	public static String Sound_V_spinachS1_ogg = "Audio/Sound/V_spinachS1.ogg";
	public static String Sound_V_tomatoS1_ogg = "Audio/Sound/V_tomatoS1.ogg";
	public static String Sound_V_vegetableS1_ogg = "Audio/Sound/V_vegetableS1.ogg";
	public static String Sound_V_vegetableS2_ogg = "Audio/Sound/V_vegetableS2.ogg";
	public static String Sound_V_waxS1_ogg = "Audio/Sound/V_waxS1.ogg";
	public static String Sound_V_waxS2_ogg = "Audio/Sound/V_waxS2.ogg";
	/**
	 * WStar1 to WStar3 have no letter prefix with an underscore, unlike the M_, T_, U_ and V_
	 * groups, but the naming rule still holds: Audio/Sound/WStar2.ogg gives Sound_WStar2_ogg.
	 */
	public static String Sound_WStar1_ogg = "Audio/Sound/WStar1.ogg";
	public static String Sound_WStar2_ogg = "Audio/Sound/WStar2.ogg";
	public static String Sound_WStar3_ogg = "Audio/Sound/WStar3.ogg";
}
