package com.fentera.ui;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.resource.CocoUIDef;

/** An evolved pet's skills: the skill bag's add button leads to the pet shop. */
public class PetSkillBagTest {

	@Test
	public void skillBagLeadsToTheShop() {
		GameHarness game = Play.mainMenu();
		Play.evolvedPet(game);
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_btskill");
		game.until(UI_PetSkills.class);
		Play.tap(game, CocoUIDef.uijson_pet_skill_json, "kapian_skills_add");
		game.until(UI_petShop.class);
	}
}
