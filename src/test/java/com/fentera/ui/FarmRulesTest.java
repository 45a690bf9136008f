/*
 * Checks three farm refusals in one fresh game, and each leaves the saved data unchanged. A seed
 * slot the bag has none of plants nothing. A plot's level-up is refused above team level 1.
 * Unlocking plot 1 with gold but no diamonds leaves it locked and the gold untouched.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/** Farm refusals: planting with no seed, a plot above the team level, unlocking without diamonds. */
public class FarmRulesTest {

	@Test
	public void refusals() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_farm");
		game.until(UI_Farm.class);
		UserData user = DanjiData.userData;

		// The bag is empty here, so planting only brings up a message.
		FarmTest.tapSoil(game, 0);
		UI_SeedMenu menu = game.until(UI_SeedMenu.class);
		Play.tap(game, menu.seedUI, "faseed_Bl1");
		game.until(UI_Message.class);
		assertTrue(user.getFarms().isEmpty());
		// Closes the message so that the seed menu is current again.
		GameManager.popUpModule(null);
		game.until(UI_SeedMenu.class);

		// A plot may not pass the team level (1 at the start).
		Play.tap(game, menu.seedUI, "faseed_Bl4");
		game.until(UI_FarmSoilLvUp.class);
		Play.tap(game, CocoUIDef.uijson_farm_Workshop2_json, UIStr.json_farmSoilLvUp_OK);
		game.until(UI_Message.class);
		assertEquals(1, UI_Farm.soilList.get(0).getlv());

		// Closes the message, then steps back through two modules until the farm is current.
		GameManager.popUpModule(null);
		GameManager.ChangeModule(null);
		GameManager.ChangeModule(null);
		game.until(UI_Farm.class);
		// Plenty of gold but no diamonds, so the shortfall has to come from diamonds.
		user.updateInt(UserData.int_gold, 5000);
		FarmTest.tapLocked(game, 1);
		game.until(UI_FarmUnlock.class);
		Play.tap(game, CocoUIDef.uijson_farm_open_json, "farm_open_btok");
		game.until(UI_LACKGOLDGEM.class);
		assertEquals(0, GameNetData.farmUnlock[1]);
		assertEquals(5000, user.getInt(UserData.int_gold));
	}
}
