/*
 * Holds UI asset paths in public static String fields and nothing else, with no methods and no
 * other state. There are three groups: packed sheets, image regions that live inside those sheets,
 * and layout files. A path is used by reading a field. An image field only names a region, so the
 * sheet that holds it has to be loaded before that region can be found. The fields' current values
 * are the only shared state.
 */
package com.fentera.resource;

/**
 * Path table for the CocoStudio UI files: the layouts under the "uijson/" root and the packed
 * sheets and images under the "cocoUI/" root. Every value is a relative path with forward
 * slashes and no leading slash. A field name is the path with each slash turned into an
 * underscore and the extension written as "_json", "_atlas" or "_png"; layout and sheet fields
 * keep their root, image fields drop it. For example, "uijson/fight_unlock.json" becomes
 * uijson_fight_unlock_json and "cocoUI/daily/ui_icon_n191.png" becomes daily_ui_icon_n191_png.
 * The fields are static but not final, so they are not compile-time constants. Callers read the
 * current value at run time, and an assignment from anywhere changes the path every later reader
 * sees. Sheets come first, then images, then layouts, each in case-insensitive alphabetical
 * order by path. Only the entries the program reads are listed.
 */
public class CocoUIDef {
	
	/**
	 * A sheet path is "cocoUI/<folder>Texture.atlas" and its field keeps the root:
	 * cocoUI_<folder>Texture_atlas. The sheet packs the images of "cocoUI/<folder>/", and each
	 * region is named by that image path.
	 */
	public static String cocoUI_commonTexture_atlas = "cocoUI/commonTexture.atlas";

	/**
	 * This sheet packs the images under cocoUI/daily/, so both daily_ fields below resolve only
	 * while this sheet is loaded.
	 */
	public static String cocoUI_dailyTexture_atlas = "cocoUI/dailyTexture.atlas";

	/**
	 * No image field in this table starts with farm_, so this sheet is read here only by its own
	 * path.
	 */
	public static String cocoUI_farmTexture_atlas = "cocoUI/farmTexture.atlas";

	/**
	 * The folder MainInterface_3 keeps its underscore inside the sheet name:
	 * cocoUI/MainInterface_3Texture.atlas becomes cocoUI_MainInterface_3Texture_atlas. The four
	 * MainInterface_3_ image fields resolve through this sheet.
	 */
	public static String cocoUI_MainInterface_3Texture_atlas = "cocoUI/MainInterface_3Texture.atlas";

	/**
	 * The five pet_ image fields resolve through this sheet.
	 */
	public static String cocoUI_petTexture_atlas = "cocoUI/petTexture.atlas";

	/**
	 * An image field is the region name "cocoUI/<folder>/<file>.png" with the root dropped, so
	 * "cocoUI/pet/text291.png" becomes pet_text291_png. ResourceManager.getAtlasRegion finds the
	 * region only while a sheet holding it is loaded, for example cocoUI_petTexture_atlas for the
	 * pet_ fields. Folder names may hold an underscore (MainInterface_3, Recharge_main).
	 */
	public static String common_ui_main_gem_png = "cocoUI/common/ui_main_gem.png";

	/**
	 * Traced by the image rule for cocoUI/daily/ui_icon_n191.png: dropping the root gives
	 * daily/ui_icon_n191.png, the slash becomes an underscore, and .png becomes _png, which gives
	 * daily_ui_icon_n191_png.
	 */
	public static String daily_ui_icon_n191_png = "cocoUI/daily/ui_icon_n191.png";

	public static String daily_ui_icon_n192_png = "cocoUI/daily/ui_icon_n192.png";

	/**
	 * The folder part here is MainInterface_3, not MainInterface. Splitting a field name at its
	 * first underscore therefore does not give the folder, so read the folder from the path value.
	 */
	public static String MainInterface_3_ui_icon_n260_png = "cocoUI/MainInterface_3/ui_icon_n260.png";

	/**
	 * The file ui_main_gem.png also appears under cocoUI/common/ (common_ui_main_gem_png). The
	 * folder prefix keeps the two field names apart, and each region is found only under its own
	 * folder's sheet.
	 */
	public static String MainInterface_3_ui_main_gem_png = "cocoUI/MainInterface_3/ui_main_gem.png";

	public static String MainInterface_3_ui_main_gold_png = "cocoUI/MainInterface_3/ui_main_gold.png";

	public static String MainInterface_3_ui_main_life_png = "cocoUI/MainInterface_3/ui_main_life.png";

	/**
	 * By the sheet rule, this region sits in cocoUI/numTexture.atlas, and that sheet path has no
	 * field in this table.
	 */
	public static String num_ui_num_y04_png = "cocoUI/num/ui_num_y04.png";

	public static String others_text576_png = "cocoUI/others/text576.png";

	public static String others_text580_png = "cocoUI/others/text580.png";

	/**
	 * The three others_ regions belong, by the sheet rule, to cocoUI/othersTexture.atlas, which
	 * likewise has no field here.
	 */
	public static String others_ui_exp5_png = "cocoUI/others/ui_exp5.png";

	public static String pet_icon_book01_png = "cocoUI/pet/icon_book01.png";

	public static String pet_icon_book02_png = "cocoUI/pet/icon_book02.png";

	public static String pet_icon_food01_png = "cocoUI/pet/icon_food01.png";

	public static String pet_text291_png = "cocoUI/pet/text291.png";

	public static String pet_ui_icon_n338_png = "cocoUI/pet/ui_icon_n338.png";

	/**
	 * Recharge_main is a single folder name with an underscore, so the field prefix Recharge_main_
	 * is the whole folder and not two parts.
	 */
	public static String Recharge_main_ui_ScratchCard05_png = "cocoUI/Recharge_main/ui_ScratchCard05.png";

	/**
	 * A layout path is "uijson/<name>.json" and its field keeps the root: uijson_<name>_json. A
	 * name ending in "_ios" is the iOS variant of the layout without it; callers pick one.
	 */
	public static String uijson_Add_friends1_json = "uijson/Add_friends1.json";

	/**
	 * Letters compare as lowercase when ordering, so Add_friends1 sorts first, ahead of arena_
	 * ("ad" comes before "ar"), even though it starts with a capital.
	 */
	public static String uijson_arena_champion_json = "uijson/arena_champion.json";

	public static String uijson_arena_mainUI2_json = "uijson/arena_mainUI2.json";

	/**
	 * This is the iOS variant of uijson_arena_mainUI2_json. A variant sorts directly after its
	 * base because the base name is a prefix of it.
	 */
	public static String uijson_arena_mainUI2_ios_json = "uijson/arena_mainUI2_ios.json";

	public static String uijson_arena_record_json = "uijson/arena_record.json";

	public static String uijson_arena_standby_json = "uijson/arena_standby.json";

	public static String uijson_arena_standby_ios_json = "uijson/arena_standby_ios.json";

	public static String uijson_cards_Subinterface1_json = "uijson/cards_Subinterface1.json";

	public static String uijson_challenge_choice1_unfinished_json = "uijson/challenge_choice1_unfinished.json";

	public static String uijson_challenge_choice2_json = "uijson/challenge_choice2.json";

	public static String uijson_challenge_standby_json = "uijson/challenge_standby.json";

	/**
	 * Compose_1 sits between challenge_standby and cpwait because ordering ignores case: "co"
	 * comes after "ch" and before "cp".
	 */
	public static String uijson_Compose_1_json = "uijson/Compose_1.json";

	public static String uijson_cpwait_json = "uijson/cpwait.json";

	public static String uijson_daily3_json = "uijson/daily3.json";

	public static String uijson_daily3_ios_json = "uijson/daily3_ios.json";

	public static String uijson_daily4_json = "uijson/daily4.json";

	public static String uijson_daojishi_json = "uijson/daojishi.json";

	public static String uijson_farm_cd_json = "uijson/farm_cd.json";

	public static String uijson_farm_daiitems_json = "uijson/farm_daiitems.json";

	public static String uijson_farm_daishou_json = "uijson/farm_daishou.json";

	public static String uijson_farm_databook_json = "uijson/farm_databook.json";

	public static String uijson_farm_datalist_json = "uijson/farm_datalist.json";

	/**
	 * farm_Immediately sorts as "farm_immediately", so it falls between farm_datalist and
	 * farm_land.
	 */
	public static String uijson_farm_Immediately_json = "uijson/farm_Immediately.json";

	public static String uijson_farm_land_json = "uijson/farm_land.json";

	public static String uijson_farm_mainUI_json = "uijson/farm_mainUI.json";

	public static String uijson_farm_open_json = "uijson/farm_open.json";

	public static String uijson_farm_seed1_json = "uijson/farm_seed1.json";

	public static String uijson_farm_tree_json = "uijson/farm_tree.json";

	public static String uijson_farm_Workshop1add_json = "uijson/farm_Workshop1add.json";

	public static String uijson_farm_Workshop2_json = "uijson/farm_Workshop2.json";

	public static String uijson_farm_Workshop3_json = "uijson/farm_Workshop3.json";

	public static String uijson_fight_autofinish_json = "uijson/fight_autofinish.json";

	public static String uijson_fight_bar_json = "uijson/fight_bar.json";

	public static String uijson_fight_buy_json = "uijson/fight_buy.json";

	public static String uijson_fight_defeat_json = "uijson/fight_defeat.json";

	public static String uijson_fight_failure_Unfinished_json = "uijson/fight_failure_Unfinished.json";

	public static String uijson_fight_introduced_json = "uijson/fight_introduced.json";

	public static String uijson_fight_levelbuy_json = "uijson/fight_levelbuy.json";

	public static String uijson_fight_mainUI_json = "uijson/fight_mainUI.json";

	public static String uijson_fight_pause1_json = "uijson/fight_pause1.json";

	public static String uijson_fight_priseRule_json = "uijson/fight_priseRule.json";

	public static String uijson_fight_standby2_json = "uijson/fight_standby2.json";

	public static String uijson_fight_unlock_json = "uijson/fight_unlock.json";

	public static String uijson_fight_victory_json = "uijson/fight_victory.json";

	public static String uijson_fight_victory_ios_json = "uijson/fight_victory_ios.json";

	public static String uijson_flashcard_4_json = "uijson/flashcard_4.json";

	public static String uijson_flashcard_veg_json = "uijson/flashcard_veg.json";

	public static String uijson_friend_delete_json = "uijson/friend_delete.json";

	public static String uijson_friend_invitation_json = "uijson/friend_invitation.json";

	public static String uijson_Friends_List1_json = "uijson/Friends_List1.json";

	/**
	 * Friends_List1 comes after friend_invitation: at the seventh character, '_' sorts before 's'.
	 */
	public static String uijson_Friends_List2_json = "uijson/Friends_List2.json";

	public static String uijson_gift_kt_json = "uijson/gift_kt.json";

	public static String uijson_gift_kt_ios_json = "uijson/gift_kt_ios.json";

	public static String uijson_guaguaka_json = "uijson/guaguaka.json";

	/**
	 * The name is exactly "ios" with no underscore before it, so the "_ios" variant rule does not
	 * match and there is no base layout to pair it with.
	 */
	public static String uijson_ios_json = "uijson/ios.json";

	public static String uijson_item_levelUP_json = "uijson/item_levelUP.json";

	public static String uijson_item_reward_json = "uijson/item_reward.json";

	public static String uijson_item_reward_ios_json = "uijson/item_reward_ios.json";

	public static String uijson_kapian_skills_json = "uijson/kapian_skills.json";

	public static String uijson_kapian_up_json = "uijson/kapian_up.json";

	public static String uijson_kapianjiemian_json = "uijson/kapianjiemian.json";

	public static String uijson_kapianjiemian2_json = "uijson/kapianjiemian2.json";

	public static String uijson_kefu_json = "uijson/kefu.json";

	public static String uijson_list_friends_json = "uijson/list_friends.json";

	public static String uijson_list_head_json = "uijson/list_head.json";

	public static String uijson_list_mail_json = "uijson/list_mail.json";

	public static String uijson_list_newactivity1_json = "uijson/list_newactivity1.json";

	public static String uijson_list_newactivity2_json = "uijson/list_newactivity2.json";

	public static String uijson_list_newactivity3_json = "uijson/list_newactivity3.json";

	public static String uijson_list_task_json = "uijson/list_task.json";

	public static String uijson_lvUpCost_json = "uijson/lvUpCost.json";

	public static String uijson_MainInterface_2_json = "uijson/MainInterface_2.json";

	public static String uijson_MainInterface_2_ios_json = "uijson/MainInterface_2_ios.json";

	/**
	 * The suffix here is not "_ios", so the variant rule does not pair it with
	 * uijson_MainInterface_2_json. It comes after the _ios variant because '_' sorts before
	 * letters.
	 */
	public static String uijson_MainInterface_2xiaomi_json = "uijson/MainInterface_2xiaomi.json";

	public static String uijson_MainInterface_4_json = "uijson/MainInterface_4.json";

	public static String uijson_moregold_json = "uijson/moregold.json";

	public static String uijson_new_flashcard1_json = "uijson/new_flashcard1.json";

	public static String uijson_new_flashcard1_ios_json = "uijson/new_flashcard1_ios.json";

	public static String uijson_new_shop1_json = "uijson/new_shop1.json";

	public static String uijson_new_shop1_ios_json = "uijson/new_shop1_ios.json";

	public static String uijson_new_shop2_json = "uijson/new_shop2.json";

	public static String uijson_new_shop2_ios_json = "uijson/new_shop2_ios.json";

	public static String uijson_new_shop3_json = "uijson/new_shop3.json";

	public static String uijson_newlogin1_json = "uijson/newlogin1.json";

	public static String uijson_newlogin2_json = "uijson/newlogin2.json";

	public static String uijson_newlogin3_json = "uijson/newlogin3.json";

	public static String uijson_newlogin4_json = "uijson/newlogin4.json";

	public static String uijson_newlogin5_json = "uijson/newlogin5.json";

	public static String uijson_newlogin6_json = "uijson/newlogin6.json";

	public static String uijson_newstart_json = "uijson/newstart.json";

	public static String uijson_newtask_json = "uijson/newtask.json";

	public static String uijson_newtask_ios_json = "uijson/newtask_ios.json";

	public static String uijson_nickname_json = "uijson/nickname.json";

	public static String uijson_nickname_ios_json = "uijson/nickname_ios.json";

	public static String uijson_notice_buttoms_json = "uijson/notice_buttoms.json";

	public static String uijson_others_backboard_json = "uijson/others_backboard.json";

	public static String uijson_others_backboard_ios_json = "uijson/others_backboard_ios.json";

	public static String uijson_otherslogin_json = "uijson/otherslogin.json";

	/**
	 * Package2, Package4 and Package5 sort before package_expUP because, at the eighth character,
	 * digits sort before '_'.
	 */
	public static String uijson_Package2_json = "uijson/Package2.json";

	public static String uijson_Package2_ios_json = "uijson/Package2_ios.json";

	public static String uijson_Package4_json = "uijson/Package4.json";

	public static String uijson_Package4_ios_json = "uijson/Package4_ios.json";

	public static String uijson_Package5_json = "uijson/Package5.json";

	public static String uijson_package_expUP_json = "uijson/package_expUP.json";

	public static String uijson_package_item1_json = "uijson/package_item1.json";

	public static String uijson_package_item3_json = "uijson/package_item3.json";

	public static String uijson_package_mainUI_json = "uijson/package_mainUI.json";

	public static String uijson_package_mainUI_ios_json = "uijson/package_mainUI_ios.json";

	public static String uijson_package_useitem_json = "uijson/package_useitem.json";

	public static String uijson_package_useitem_ios_json = "uijson/package_useitem_ios.json";

	/**
	 * Package_z comes after package_useitem_ios: after the shared "package_", 'z' sorts after 'u'.
	 */
	public static String uijson_Package_z_json = "uijson/Package_z.json";

	public static String uijson_pet_about_json = "uijson/pet_about.json";

	public static String uijson_pet_evo_json = "uijson/pet_evo.json";

	public static String uijson_pet_main_json = "uijson/pet_main.json";

	public static String uijson_pet_main_ios_json = "uijson/pet_main_ios.json";

	public static String uijson_pet_shop_json = "uijson/pet_shop.json";

	public static String uijson_pet_shop_ios_json = "uijson/pet_shop_ios.json";

	public static String uijson_pet_skill_json = "uijson/pet_skill.json";

	public static String uijson_pet_skill2_json = "uijson/pet_skill2.json";

	/**
	 * Petpackage comes after every pet_ layout because, at the fourth character, 'p' sorts after
	 * '_'.
	 */
	public static String uijson_Petpackage_json = "uijson/Petpackage.json";

	public static String uijson_player_json = "uijson/player.json";

	public static String uijson_player_back_json = "uijson/player_back.json";

	public static String uijson_player_head_json = "uijson/player_head.json";

	public static String uijson_player_system_json = "uijson/player_system.json";

	public static String uijson_Props_synthesis_json = "uijson/Props_synthesis.json";

	public static String uijson_Props_synthesis_ios_json = "uijson/Props_synthesis_ios.json";

	public static String uijson_quitGame_json = "uijson/quitGame.json";

	public static String uijson_RankingList1_json = "uijson/RankingList1.json";

	public static String uijson_ruleBoard_json = "uijson/ruleBoard.json";

	public static String uijson_shop_Add_json = "uijson/shop_Add.json";

	public static String uijson_shop_Exchange_json = "uijson/shop_Exchange.json";

	public static String uijson_shop_Exchange_ios_json = "uijson/shop_Exchange_ios.json";

	public static String uijson_shop_Subinterface1_json = "uijson/shop_Subinterface1.json";

	public static String uijson_shucaifenye_json = "uijson/shucaifenye.json";

	public static String uijson_shucaifenye_1_json = "uijson/shucaifenye_1.json";

	public static String uijson_System_messagesn1_json = "uijson/System_messagesn1.json";

	public static String uijson_System_messagesn2_json = "uijson/System_messagesn2.json";

	public static String uijson_tanchu_Subpages_json = "uijson/tanchu_Subpages.json";

	public static String uijson_tanchu_Subpages2_json = "uijson/tanchu_Subpages2.json";

	public static String uijson_teaching_json = "uijson/teaching.json";

	public static String uijson_team_levelUp_json = "uijson/team_levelUp.json";

	public static String uijson_unlock_json = "uijson/unlock.json";

	/**
	 * VIPcard_add1 and VIPcard_add2 come before VIPUpgrade because "vipc" sorts before "vipu", and
	 * VIPUpgrade comes before visitor because 'p' sorts before 's'.
	 */
	public static String uijson_VIPcard_add1_json = "uijson/VIPcard_add1.json";

	public static String uijson_VIPcard_add2_json = "uijson/VIPcard_add2.json";

	public static String uijson_VIPUpgrade_json = "uijson/VIPUpgrade.json";

	public static String uijson_visitor_json = "uijson/visitor.json";

	/**
	 * This is the last layout by the order rule. A new layout whose lowercased name sorts after
	 * "weixin" belongs below this entry, and its field must follow the uijson_<name>_json pattern.
	 */
	public static String uijson_weixin_json = "uijson/weixin.json";

}
