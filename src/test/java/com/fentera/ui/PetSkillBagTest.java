package com.fentera.ui;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;

/** An evolved pet's skills: the skill bag's add button leads to the pet shop. */
public class PetSkillBagTest {

	@Test
	public void skillBagLeadsToTheShop() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_pet");
		UI_PetMain pet = game.until(UI_PetMain.class);
		// As the first evolution leaves the pet.
		pet.initSkills();
		GameNetData.petadv = 1;
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_btskill");
		game.until(UI_PetSkills.class);
		Play.tap(game, CocoUIDef.uijson_pet_skill_json, "kapian_skills_add");
		game.until(UI_petShop.class);
	}
}
