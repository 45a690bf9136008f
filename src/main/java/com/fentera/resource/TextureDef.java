/*
 * Gives each image the program reads a named static String field holding its path, so drawing code
 * can refer to a field instead of spelling out the path. The class has no methods and keeps no
 * other state, and a read returns whatever string the field holds at that moment. A few values
 * also serve as patterns: callers replace one piece of the text to reach sibling files, so those
 * values must keep the piece they replace. Renaming a field breaks its readers at compile time,
 * but the compiler accepts any string as a value, so a changed path is not checked.
 */
package com.fentera.resource;

/**
 * Path table for single images under the "texture/" root. Every value is a relative path with
 * forward slashes and no leading slash. A field name is the path after the root, with each slash
 * turned into an underscore and the extension written as "_png". For example,
 * "texture/role/UI_MOB_Nian.png" becomes role_UI_MOB_Nian_png. A few older fields carry the file
 * stem alone; they are marked where they appear. The fields are static but not final, so they
 * are not compile-time constants. Callers read the current value at run time, and an assignment
 * from anywhere changes the path every later reader sees. Root files come first, then folder
 * groups, each in case-insensitive alphabetical order. Only the entries the program reads are
 * listed.
 */
public class TextureDef {
	
	/**
	 * Files at the root of "texture/" have no folder part in their field name.
	 */
	public static String bg_white_png = "texture/bg_white.png";

	/**
	 * black_bg01 sorts after bg_white because the order compares letter by letter: "bg" comes
	 * before "bl".
	 */
	public static String black_bg01_png = "texture/black_bg01.png";

	/**
	 * Field names keep the file's own letter case, so EQUIP stays in capitals. Because case is
	 * ignored when sorting, "EQUIP" falls between "black" and "flower" instead of moving to the
	 * top.
	 */
	public static String EQUIP_gem01_png = "texture/EQUIP_gem01.png";

	public static String EQUIP_gold01_png = "texture/EQUIP_gold01.png";

	public static String flower04_png = "texture/flower04.png";

	/**
	 * The file name itself starts with "texture_", so the field starts with it too. The same
	 * holds for texture_waiting_png.
	 */
	public static String texture_infobg_png = "texture/texture_infobg.png";

	public static String texture_waiting_png = "texture/texture_waiting.png";

	/**
	 * This root file is a different image from ui_back_n56, which lives in the flashcard folder
	 * and has the short, stem-only field name.
	 */
	public static String ui_back_n47_png = "texture/ui_back_n47.png";

	public static String ui_farmback_png = "texture/ui_farmback.png";

	/**
	 * Only loading images 1, 4 and 5 have fields; there are none for 2 or 3.
	 */
	public static String ui_loading1_png = "texture/ui_loading1.png";

	public static String ui_loading4_png = "texture/ui_loading4.png";

	public static String ui_loading5_png = "texture/ui_loading5.png";

	/**
	 * This is the last root entry, and the alphabetical order starts again with the folder groups
	 * that follow.
	 */
	public static String ui_round_png = "texture/ui_round.png";

	/**
	 * The first folder group. A folder field is "<folder>_<file>_png".
	 */
	public static String background_bg_n10_png = "texture/background/bg_n10.png";

	/**
	 * The monster hp bar and its background. These two fields, like team_lv, team_lv_num,
	 * ui_back_n56 and ui_box01 to ui_box03, are named after the file stem alone, without folder or
	 * extension; the value gives the folder.
	 */
	public static String boss_hp_bar = "texture/bosshp/boss_hp_bar.png";

	/**
	 * Like boss_hp_bar, this value sits in "texture/bosshp/". That folder name has no underscore,
	 * while the file stem spells "boss_hp".
	 */
	public static String boss_hp_bar_max = "texture/bosshp/boss_hp_bar_max.png";

	/**
	 * The two ui_add images differ only in the digit before "_120", and each has its own field.
	 */
	public static String equipment_ui_add2_120_png = "texture/equipment/ui_add2_120.png";

	public static String equipment_ui_add3_120_png = "texture/equipment/ui_add3_120.png";

	/**
	 * Callers swap "170" for "17" plus a digit to reach the neighbouring icons, so the value must
	 * hold "170" exactly once.
	 */
	public static String equipment_ui_icon_n170_png = "texture/equipment/ui_icon_n170.png";

	/**
	 * Swapping "170" in equipment_ui_icon_n170_png for "17" plus "3" gives
	 * "texture/equipment/ui_icon_n173.png", so that swap reaches only n170 to n179. This value and
	 * the equipment icons below hold no "170", so they are read through their own fields.
	 */
	public static String equipment_ui_icon_n257_png = "texture/equipment/ui_icon_n257.png";

	public static String equipment_ui_icon_n258_png = "texture/equipment/ui_icon_n258.png";

	public static String equipment_ui_icon_n259_png = "texture/equipment/ui_icon_n259.png";

	public static String equipment_ui_icon_n270_png = "texture/equipment/ui_icon_n270.png";

	public static String equipment_ui_icon_n271_png = "texture/equipment/ui_icon_n271.png";

	public static String equipment_ui_icon_n272_png = "texture/equipment/ui_icon_n272.png";

	public static String equipment_ui_icon_n281_png = "texture/equipment/ui_icon_n281.png";

	/**
	 * Entries with stem-only names are still placed by their path. That puts ui_back_n56 in the
	 * flashcard group, between equipment and introduced, not under "u".
	 */
	public static String ui_back_n56 = "texture/flashcard/ui_back_n56.png";

	/**
	 * Callers swap "01" for "0" plus a digit to reach the other boxes, so the value must hold "01"
	 * exactly once.
	 */
	public static String ui_box01 = "texture/flashcard/ui_box01.png";

	/**
	 * Swapping "01" for "02" in ui_box01 gives this same string. If only one of the two fields is
	 * reassigned, the swapped path and this field can point at different files.
	 */
	public static String ui_box02 = "texture/flashcard/ui_box02.png";

	public static String ui_box03 = "texture/flashcard/ui_box03.png";

	/**
	 * Numbers are written with two digits, so 4 appears as text04. Fields run from 04 to 25, then
	 * 30, then 35 to 41; 26 to 29 and 31 to 34 have none.
	 */
	public static String introduced_ui_enemy_text04_png = "texture/introduced/ui_enemy_text04.png";

	public static String introduced_ui_enemy_text05_png = "texture/introduced/ui_enemy_text05.png";

	public static String introduced_ui_enemy_text06_png = "texture/introduced/ui_enemy_text06.png";

	public static String introduced_ui_enemy_text07_png = "texture/introduced/ui_enemy_text07.png";

	public static String introduced_ui_enemy_text08_png = "texture/introduced/ui_enemy_text08.png";

	public static String introduced_ui_enemy_text09_png = "texture/introduced/ui_enemy_text09.png";

	public static String introduced_ui_enemy_text10_png = "texture/introduced/ui_enemy_text10.png";

	public static String introduced_ui_enemy_text11_png = "texture/introduced/ui_enemy_text11.png";

	public static String introduced_ui_enemy_text12_png = "texture/introduced/ui_enemy_text12.png";

	public static String introduced_ui_enemy_text13_png = "texture/introduced/ui_enemy_text13.png";

	public static String introduced_ui_enemy_text14_png = "texture/introduced/ui_enemy_text14.png";

	public static String introduced_ui_enemy_text15_png = "texture/introduced/ui_enemy_text15.png";

	public static String introduced_ui_enemy_text16_png = "texture/introduced/ui_enemy_text16.png";

	public static String introduced_ui_enemy_text17_png = "texture/introduced/ui_enemy_text17.png";

	public static String introduced_ui_enemy_text18_png = "texture/introduced/ui_enemy_text18.png";

	public static String introduced_ui_enemy_text19_png = "texture/introduced/ui_enemy_text19.png";

	public static String introduced_ui_enemy_text20_png = "texture/introduced/ui_enemy_text20.png";

	public static String introduced_ui_enemy_text21_png = "texture/introduced/ui_enemy_text21.png";

	public static String introduced_ui_enemy_text22_png = "texture/introduced/ui_enemy_text22.png";

	public static String introduced_ui_enemy_text23_png = "texture/introduced/ui_enemy_text23.png";

	public static String introduced_ui_enemy_text24_png = "texture/introduced/ui_enemy_text24.png";

	public static String introduced_ui_enemy_text25_png = "texture/introduced/ui_enemy_text25.png";

	public static String introduced_ui_enemy_text30_png = "texture/introduced/ui_enemy_text30.png";

	public static String introduced_ui_enemy_text35_png = "texture/introduced/ui_enemy_text35.png";

	public static String introduced_ui_enemy_text36_png = "texture/introduced/ui_enemy_text36.png";

	public static String introduced_ui_enemy_text37_png = "texture/introduced/ui_enemy_text37.png";

	public static String introduced_ui_enemy_text38_png = "texture/introduced/ui_enemy_text38.png";

	public static String introduced_ui_enemy_text39_png = "texture/introduced/ui_enemy_text39.png";

	public static String introduced_ui_enemy_text40_png = "texture/introduced/ui_enemy_text40.png";

	public static String introduced_ui_enemy_text41_png = "texture/introduced/ui_enemy_text41.png";

	/**
	 * The role group is ordered by file name with case ignored, which is why card_s11 and team_lv
	 * come before the UI_ files.
	 */
	public static String role_card_s11_png = "texture/role/card_s11.png";

	/**
	 * Level badge drawn on a team card; team_lv_num is the 0-9 digit strip beside it.
	 */
	public static String team_lv = "texture/role/team_lv.png";

	public static String team_lv_num = "texture/role/team_lv_num.png";

	/**
	 * The Jichemao images are numbered 1 to 4, with one field each.
	 */
	public static String role_UI_Huacaomao_png = "texture/role/UI_Huacaomao.png";

	public static String role_UI_Jichemao1_png = "texture/role/UI_Jichemao1.png";

	public static String role_UI_Jichemao2_png = "texture/role/UI_Jichemao2.png";

	public static String role_UI_Jichemao3_png = "texture/role/UI_Jichemao3.png";

	public static String role_UI_Jichemao4_png = "texture/role/UI_Jichemao4.png";

	/**
	 * Callers swap "UI_MOB_Buluozhu" for another head name to reach any head in this folder, so the
	 * value must hold that text exactly once.
	 */
	public static String role_UI_MOB_Buluozhu_png = "texture/role/UI_MOB_Buluozhu.png";

	/**
	 * Worked swap: replacing "UI_MOB_Buluozhu" in role_UI_MOB_Buluozhu_png with "UI_MOB_Nian"
	 * yields "texture/role/UI_MOB_Nian.png", the exact value of role_UI_MOB_Nian_png. The swapped
	 * path and that field agree only while both keep the "texture/role/" prefix.
	 */
	public static String role_UI_MOB_CaochaMao_png = "texture/role/UI_MOB_CaochaMao.png";

	public static String role_UI_MOB_ChelunMao_png = "texture/role/UI_MOB_ChelunMao.png";

	public static String role_UI_MOB_DangongMao_png = "texture/role/UI_MOB_DangongMao.png";

	public static String role_UI_MOB_Daodanhou_png = "texture/role/UI_MOB_Daodanhou.png";

	public static String role_UI_MOB_Dazui_png = "texture/role/UI_MOB_Dazui.png";

	public static String role_UI_MOB_Gegeji_png = "texture/role/UI_MOB_Gegeji.png";

	public static String role_UI_MOB_Huanyuan_png = "texture/role/UI_MOB_Huanyuan.png";

	public static String role_UI_MOB_Jijuxie_png = "texture/role/UI_MOB_Jijuxie.png";

	public static String role_UI_MOB_Jinbitu_png = "texture/role/UI_MOB_Jinbitu.png";

	public static String role_UI_MOB_LmaochongA_png = "texture/role/UI_MOB_LmaochongA.png";

	public static String role_UI_MOB_LmaochongB_png = "texture/role/UI_MOB_LmaochongB.png";

	public static String role_UI_MOB_MengjiA_png = "texture/role/UI_MOB_MengjiA.png";

	public static String role_UI_MOB_MengjiB_png = "texture/role/UI_MOB_MengjiB.png";

	public static String role_UI_MOB_MifengA_png = "texture/role/UI_MOB_MifengA.png";

	public static String role_UI_MOB_MifengB_png = "texture/role/UI_MOB_MifengB.png";

	public static String role_UI_MOB_Nian_png = "texture/role/UI_MOB_Nian.png";

	public static String role_UI_MOB_Pizi_png = "texture/role/UI_MOB_Pizi.png";

	public static String role_UI_MOB_Ruanni_png = "texture/role/UI_MOB_Ruanni.png";

	public static String role_UI_MOB_SDM_png = "texture/role/UI_MOB_SDM.png";

	public static String role_UI_MOB_TuolaMao_png = "texture/role/UI_MOB_TuolaMao.png";

	public static String role_UI_MOB_YelangA_png = "texture/role/UI_MOB_YelangA.png";

	public static String role_UI_MOB_YelangB_png = "texture/role/UI_MOB_YelangB.png";

	public static String role_UI_MOB_Zhadanmiao_png = "texture/role/UI_MOB_Zhadanmiao.png";

	public static String role_UI_MOB_ZuandiMao_png = "texture/role/UI_MOB_ZuandiMao.png";

	/**
	 * Each of the 21 NPC names below has four fields, A to D, making 84 in all. The letter is the
	 * last character of the file stem, just before ".png".
	 */
	public static String role_UI_NPC_BiQiA_png = "texture/role/UI_NPC_BiQiA.png";

	public static String role_UI_NPC_BiQiB_png = "texture/role/UI_NPC_BiQiB.png";

	public static String role_UI_NPC_BiQiC_png = "texture/role/UI_NPC_BiQiC.png";

	public static String role_UI_NPC_BiQiD_png = "texture/role/UI_NPC_BiQiD.png";

	public static String role_UI_NPC_BoCaiA_png = "texture/role/UI_NPC_BoCaiA.png";

	public static String role_UI_NPC_BoCaiB_png = "texture/role/UI_NPC_BoCaiB.png";

	public static String role_UI_NPC_BoCaiC_png = "texture/role/UI_NPC_BoCaiC.png";

	public static String role_UI_NPC_BoCaiD_png = "texture/role/UI_NPC_BoCaiD.png";

	public static String role_UI_NPC_DongGuaA_png = "texture/role/UI_NPC_DongGuaA.png";

	public static String role_UI_NPC_DongGuaB_png = "texture/role/UI_NPC_DongGuaB.png";

	public static String role_UI_NPC_DongGuaC_png = "texture/role/UI_NPC_DongGuaC.png";

	public static String role_UI_NPC_DongGuaD_png = "texture/role/UI_NPC_DongGuaD.png";

	public static String role_UI_NPC_FanQieA_png = "texture/role/UI_NPC_FanQieA.png";

	public static String role_UI_NPC_FanQieB_png = "texture/role/UI_NPC_FanQieB.png";

	public static String role_UI_NPC_FanQieC_png = "texture/role/UI_NPC_FanQieC.png";

	public static String role_UI_NPC_FanQieD_png = "texture/role/UI_NPC_FanQieD.png";

	public static String role_UI_NPC_HongDouA_png = "texture/role/UI_NPC_HongDouA.png";

	public static String role_UI_NPC_HongDouB_png = "texture/role/UI_NPC_HongDouB.png";

	public static String role_UI_NPC_HongDouC_png = "texture/role/UI_NPC_HongDouC.png";

	public static String role_UI_NPC_HongDouD_png = "texture/role/UI_NPC_HongDouD.png";

	public static String role_UI_NPC_HuaCaiA_png = "texture/role/UI_NPC_HuaCaiA.png";

	public static String role_UI_NPC_HuaCaiB_png = "texture/role/UI_NPC_HuaCaiB.png";

	public static String role_UI_NPC_HuaCaiC_png = "texture/role/UI_NPC_HuaCaiC.png";

	public static String role_UI_NPC_HuaCaiD_png = "texture/role/UI_NPC_HuaCaiD.png";

	public static String role_UI_NPC_JinZhenGuA_png = "texture/role/UI_NPC_JinZhenGuA.png";

	public static String role_UI_NPC_JinZhenGuB_png = "texture/role/UI_NPC_JinZhenGuB.png";

	public static String role_UI_NPC_JinZhenGuC_png = "texture/role/UI_NPC_JinZhenGuC.png";

	public static String role_UI_NPC_JinZhenGuD_png = "texture/role/UI_NPC_JinZhenGuD.png";

	public static String role_UI_NPC_JiuCaiA_png = "texture/role/UI_NPC_JiuCaiA.png";

	public static String role_UI_NPC_JiuCaiB_png = "texture/role/UI_NPC_JiuCaiB.png";

	public static String role_UI_NPC_JiuCaiC_png = "texture/role/UI_NPC_JiuCaiC.png";

	public static String role_UI_NPC_JiuCaiD_png = "texture/role/UI_NPC_JiuCaiD.png";

	public static String role_UI_NPC_LaJiaoA_png = "texture/role/UI_NPC_LaJiaoA.png";

	public static String role_UI_NPC_LaJiaoB_png = "texture/role/UI_NPC_LaJiaoB.png";

	public static String role_UI_NPC_LaJiaoC_png = "texture/role/UI_NPC_LaJiaoC.png";

	public static String role_UI_NPC_LaJiaoD_png = "texture/role/UI_NPC_LaJiaoD.png";

	public static String role_UI_NPC_LianOuA_png = "texture/role/UI_NPC_LianOuA.png";

	public static String role_UI_NPC_LianOuB_png = "texture/role/UI_NPC_LianOuB.png";

	public static String role_UI_NPC_LianOuC_png = "texture/role/UI_NPC_LianOuC.png";

	public static String role_UI_NPC_LianOuD_png = "texture/role/UI_NPC_LianOuD.png";

	public static String role_UI_NPC_LuoBoA_png = "texture/role/UI_NPC_LuoBoA.png";

	public static String role_UI_NPC_LuoBoB_png = "texture/role/UI_NPC_LuoBoB.png";

	public static String role_UI_NPC_LuoBoC_png = "texture/role/UI_NPC_LuoBoC.png";

	public static String role_UI_NPC_LuoBoD_png = "texture/role/UI_NPC_LuoBoD.png";

	public static String role_UI_NPC_MoGuA_png = "texture/role/UI_NPC_MoGuA.png";

	public static String role_UI_NPC_MoGuB_png = "texture/role/UI_NPC_MoGuB.png";

	public static String role_UI_NPC_MoGuC_png = "texture/role/UI_NPC_MoGuC.png";

	public static String role_UI_NPC_MoGuD_png = "texture/role/UI_NPC_MoGuD.png";

	public static String role_UI_NPC_NanGuaA_png = "texture/role/UI_NPC_NanGuaA.png";

	public static String role_UI_NPC_NanGuaB_png = "texture/role/UI_NPC_NanGuaB.png";

	public static String role_UI_NPC_NanGuaC_png = "texture/role/UI_NPC_NanGuaC.png";

	public static String role_UI_NPC_NanGuaD_png = "texture/role/UI_NPC_NanGuaD.png";

	public static String role_UI_NPC_QieZiA_png = "texture/role/UI_NPC_QieZiA.png";

	public static String role_UI_NPC_QieZiB_png = "texture/role/UI_NPC_QieZiB.png";

	public static String role_UI_NPC_QieZiC_png = "texture/role/UI_NPC_QieZiC.png";

	public static String role_UI_NPC_QieZiD_png = "texture/role/UI_NPC_QieZiD.png";

	public static String role_UI_NPC_QingCaiA_png = "texture/role/UI_NPC_QingCaiA.png";

	public static String role_UI_NPC_QingCaiB_png = "texture/role/UI_NPC_QingCaiB.png";

	public static String role_UI_NPC_QingCaiC_png = "texture/role/UI_NPC_QingCaiC.png";

	public static String role_UI_NPC_QingCaiD_png = "texture/role/UI_NPC_QingCaiD.png";

	public static String role_UI_NPC_RenShenA_png = "texture/role/UI_NPC_RenShenA.png";

	public static String role_UI_NPC_RenShenB_png = "texture/role/UI_NPC_RenShenB.png";

	public static String role_UI_NPC_RenShenC_png = "texture/role/UI_NPC_RenShenC.png";

	public static String role_UI_NPC_RenShenD_png = "texture/role/UI_NPC_RenShenD.png";

	public static String role_UI_NPC_SunJianA_png = "texture/role/UI_NPC_SunJianA.png";

	public static String role_UI_NPC_SunJianB_png = "texture/role/UI_NPC_SunJianB.png";

	public static String role_UI_NPC_SunJianC_png = "texture/role/UI_NPC_SunJianC.png";

	public static String role_UI_NPC_SunJianD_png = "texture/role/UI_NPC_SunJianD.png";

	public static String role_UI_NPC_TuDouA_png = "texture/role/UI_NPC_TuDouA.png";

	public static String role_UI_NPC_TuDouB_png = "texture/role/UI_NPC_TuDouB.png";

	public static String role_UI_NPC_TuDouC_png = "texture/role/UI_NPC_TuDouC.png";

	public static String role_UI_NPC_TuDouD_png = "texture/role/UI_NPC_TuDouD.png";

	public static String role_UI_NPC_WanDouA_png = "texture/role/UI_NPC_WanDouA.png";

	public static String role_UI_NPC_WanDouB_png = "texture/role/UI_NPC_WanDouB.png";

	public static String role_UI_NPC_WanDouC_png = "texture/role/UI_NPC_WanDouC.png";

	public static String role_UI_NPC_WanDouD_png = "texture/role/UI_NPC_WanDouD.png";

	public static String role_UI_NPC_YangCongA_png = "texture/role/UI_NPC_YangCongA.png";

	public static String role_UI_NPC_YangCongB_png = "texture/role/UI_NPC_YangCongB.png";

	public static String role_UI_NPC_YangCongC_png = "texture/role/UI_NPC_YangCongC.png";

	public static String role_UI_NPC_YangCongD_png = "texture/role/UI_NPC_YangCongD.png";

	public static String role_UI_NPC_ZiShuA_png = "texture/role/UI_NPC_ZiShuA.png";

	public static String role_UI_NPC_ZiShuB_png = "texture/role/UI_NPC_ZiShuB.png";

	public static String role_UI_NPC_ZiShuC_png = "texture/role/UI_NPC_ZiShuC.png";

	public static String role_UI_NPC_ZiShuD_png = "texture/role/UI_NPC_ZiShuD.png";

	/**
	 * The lower-case "ui_" entries come after the "UI_NPC" ones because, with case ignored, "ui_s"
	 * sorts after "ui_n".
	 */
	public static String role_ui_sign_n02_png = "texture/role/ui_sign_n02.png";

	public static String role_ui_star_n01_png = "texture/role/ui_star_n01.png";

	/**
	 * The folder name starts with a capital T and every file stem also begins with "Teaching", so
	 * the word appears twice in each field name. The group sorts after role because "r" comes
	 * before "t" when case is ignored.
	 */
	public static String Teaching_Teaching_ggj_png = "texture/Teaching/Teaching_ggj.png";

	public static String Teaching_Teaching_hyl_png = "texture/Teaching/Teaching_hyl.png";

	public static String Teaching_Teaching_jcm_png = "texture/Teaching/Teaching_jcm.png";

	/**
	 * Portraits for the teaching dialogs sit in "texture/Teaching/"; the numbered teaching texts
	 * sit in a different folder, "texture/teach/".
	 */
	public static String Teaching_Teaching_lj_png = "texture/Teaching/Teaching_lj.png";

	public static String Teaching_Teaching_mg_png = "texture/Teaching/Teaching_mg.png";

	public static String Teaching_Teaching_mm_png = "texture/Teaching/Teaching_mm.png";

	public static String Teaching_Teaching_nian_png = "texture/Teaching/Teaching_nian.png";

	public static String Teaching_Teaching_pzl_png = "texture/Teaching/Teaching_pzl.png";

	public static String Teaching_Teaching_tlm_png = "texture/Teaching/Teaching_tlm.png";

	public static String Teaching_Teaching_xff_png = "texture/Teaching/Teaching_xff.png";

	public static String Teaching_Teaching_xyc_png = "texture/Teaching/Teaching_xyc.png";

	public static String Teaching_Teaching_zdm_png = "texture/Teaching/Teaching_zdm.png";

}
