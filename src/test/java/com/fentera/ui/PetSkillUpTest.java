package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.Module;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.resource.CocoUIDef;

/**
 * An advanced pet: food bought with gems and fed, each cooldown skipped with gems, the full pet
 * evolved for gold; its search pays a drop, an ornament is bought from the ornaments screen for 3
 * days; its skills screen opens on the three skills at level 1, and the first is levelled to 2
 * with the books bought from the shop that its button leads to.
 */
public class PetSkillUpTest {

	@Test
	public void advancedPetLevelsASkill() {
		GameHarness game = Play.mainMenu();
		Play.setGems(500);
		Cards.gold(1000);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_pet");
		game.until(UI_PetMain.class);
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_btfood");
		buy(game, "petshop_foodshop_bt3", UI_PetMain.class);
		// Ten feeds of 3 fill the first level's 30 EXP; the eat button then offers the evolution.
		for (int i = 0; i < 11; i++) {
			if (i > 0) {
				Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_bteat");
				game.until(UI_petdialog.class);
				Play.tap(game, CocoUIDef.uijson_pet_evo_json, "petevo_btyes");
				game.until(UI_PetMain.class);
			}
			Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_bteat");
		}
		assertEquals(1, GameNetData.petadv);
		game.frames(200);
		assertEquals(1, GameNetData.petLevel);

		// The search's cartoon ends on its drop (tbl_petsearch: an Exp potion or gold), paid and shown.
		int gold = Cards.gold();
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_btfind");
		UI_ItemReword found = game.until(UI_ItemReword.class);
		@SuppressWarnings("unchecked")
		Reward drop = ((List<Reward>) Cards.field(found, "itemReward")).get(0);
		assertEquals(drop.num, drop.type == 2 ? Cards.gold() - gold : DanjiData.userData.getBagItem(1, drop.id)[1]);
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		game.until(UI_PetMain.class);

		// An ornament not owned: its buy button opens the shop's ornaments, where 3 days are bought.
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_bteq");
		UI_Ornaments ornaments = game.until(UI_Ornaments.class);
		game.frames(30);
		Play.tap(game, ornaments.ornamentList.get(0).btn);
		game.until(UI_petShop.class);
		Play.tap(game, CocoUIDef.uijson_pet_shop_json, "petshop_eqback_bt1");
		Play.message(game);
		assertEquals(1, GameNetData.petOrnamentArray[0]);
		Play.tap(game, CocoUIDef.uijson_pet_skill_json, "pet_skill_close");
		game.until(UI_PetMain.class);

		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_btskill");
		UI_PetSkills skills = game.until(UI_PetSkills.class);
		game.frames(30);
		PetSkillItem first = skills.skillList.get(0);
		// Without its two books the button leads to the shop's books; then it levels the skill.
		gold = Cards.gold();
		Play.tap(game, first.btn);
		buy(game, "petshop_bookshop_bt2", UI_PetSkills.class);
		Play.tap(game, first.btn);
		game.frames(5);
		assertEquals(2, UI_PetMain.getCurPetSkillLevel());
		assertEquals(gold - 200, Cards.gold());
	}

	/** In the pet shop: buys with a button, takes the items and closes back to the screen. */
	private static void buy(GameHarness game, String button, Class<? extends Module> back) {
		game.until(UI_petShop.class);
		Play.tap(game, CocoUIDef.uijson_pet_shop_json, button);
		game.until(UI_ItemReword.class);
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		Play.tap(game, CocoUIDef.uijson_pet_shop_json, "petshop_close");
		game.until(back);
	}
}
