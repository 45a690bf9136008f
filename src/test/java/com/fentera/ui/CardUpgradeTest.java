package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.net.danji.DanjiData;

/**
 * Card upgrades from the card tab: the fragments of a card the player has not got are composed;
 * a star-up asks for the fragments it lacks, then rises with them.
 */
public class CardUpgradeTest {

	@Test
	public void composeFromDrawnFragmentsThenStarUp() {
		GameHarness game = Play.mainMenu();
		Cards.gold(5000);
		// Card 2's fragments, which stage 2 drops two at a time, and 10 of card 1 for later.
		Cards.give(2, 2, 10);
		Cards.give(2, 1, 10);
		// Card 2 from its 10 fragments and 1000 gold.
		Cards.openTab(game, 0);
		assertEquals(0, Cards.card(2).getType());
		Cards.tapCard(game, 2);
		game.until(UI_Compose1.class);
		Cards.tap(game, "shop_add_buttomok_0");
		game.until(UI_chouka_showVeg.class);
		assertNotNull(DanjiData.userData.getVeg("2"));
		assertNull(DanjiData.userData.getBagItem(2, 2));
		assertEquals(4000, Cards.gold());
		GameManager.ChangeModule(null);

		// Card 2 has no fragments left for its next star: a message says so.
		game.until(UI_CardStrength.class);
		Cards.tapCard(game, 2);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_jinhua);
		assertEquals("Not enough fragments to raise the star", Play.message(game));
		GameManager.ChangeModule(null);

		// Star 1 to 2 for card 1: 10 fragments and 1000 gold.
		game.until(UI_CardStrength.class);
		Cards.tapCard(game, 1);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_jinhua);
		game.until(UI_LvUpCost.class);
		Cards.tap(game, "lvUpCost_buttomok");
		game.until(UI_CardLvUp.class);
		assertEquals("2", DanjiData.userData.getVeg("1")[7]);
		assertEquals(3000, Cards.gold());
	}
}
