package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.net.danji.DanjiData;

/**
 * Card upgrades from the card tab: the first free gold draw gives the fragments of a card the
 * player has not got, which is then composed; a star-up asks for the fragments it lacks, then
 * rises with them.
 */
public class CardUpgradeTest {

	@Test
	public void composeFromDrawnFragmentsThenStarUp() {
		GameHarness game = Play.mainMenu();
		Cards.gold(5000);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_chouka");
		game.until(UI_ChoukaNew.class);
		// A swipe to the right turns to the gold box, whose first draw is free.
		game.main.touchDown(300, 320, 0, 0);
		for (int x = 340; x <= 700; x += 40) {
			game.main.touchDragged(x, 320, 0);
			game.frames(1);
		}
		game.main.touchUp(700, 320, 0, 0);
		game.frames(20);
		Cards.tap(game, "new_flashcard1_but1");
		UI_ChouKa1 box = game.until(UI_ChouKa1.class);
		assertEquals(10, DanjiData.userData.getBagItem(2, 2)[1]);
		for (int i = 0; i < 300 && (box.showRewardChouka == null || !box.showRewardChouka.isfinish()); i++) {
			game.frames(1);
		}
		game.frames(1);
		Cards.tap(game, UIStr.json_chouka1_ok);
		game.until(UI_ChoukaNew.class);
		Cards.tap(game, "new_flashcard1_close");
		game.until(UI_MainMenu.class);

		// Card 2 from its 10 fragments and 1000 gold (and 10 fragments of card 1 for later).
		Cards.give(2, 1, 10);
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
