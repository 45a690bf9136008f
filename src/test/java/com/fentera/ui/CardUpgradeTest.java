package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;

/** Card upgrades from the card tab: compose from fragments, star-up, advance with every slot equipped. */
public class CardUpgradeTest {

	@Test
	public void composeStarUpAndAdvance() {
		GameHarness game = Play.mainMenu();
		Cards.gold(5000);
		DanjiData.userData.getVegs().remove(DanjiData.userData.getVeg("98"));
		DanjiData.userData.getVeg("99")[4] = "1,2,3,4";
		GameNetData.cardArrayList = null;
		Cards.give(2, 98, 10);
		Cards.give(2, 1, 10);
		Cards.openTab(game, 0);

		// 98 from its 10 fragments and 1000 gold.
		Cards.tapCard(game, 98);
		game.until(UI_Compose1.class);
		Cards.tap(game, "shop_add_buttomok_0");
		game.until(UI_chouka_showVeg.class);
		assertNotNull(DanjiData.userData.getVeg("98"));
		assertNull(DanjiData.userData.getBagItem(2, 98));
		assertEquals(4000, Cards.gold());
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
		GameManager.ChangeModule(null);
		GameManager.ChangeModule(null);

		// Card 99 with its four slots filled advances and gives the equipment up.
		game.until(UI_CardStrength.class);
		Cards.tapCard(game, 99);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_jinjie);
		game.until(UI_CardLvUp.class);
		assertEquals("2", DanjiData.userData.getVeg("99")[3]);
		assertEquals("0,0,0,0", DanjiData.userData.getVeg("99")[4]);
	}
}
