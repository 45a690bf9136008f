package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.net.danji.DanjiData;

/** An empty equipment slot of a card: compose the piece from its fragments, then put it on. */
public class EquipTest {

	@Test
	public void composeAndEquipFromEmptySlot() {
		GameHarness game = Play.mainMenu();
		Cards.gold(500);
		Cards.give(4, 1, 5);
		Cards.openTab(game, 0);
		Cards.tapCard(game, 99);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_equipOne);
		game.until(UI_tanchu2.class);
		Cards.tap(game, "tanchuS1_downbt01");
		game.until(UI_EquipCompose.class);
		Cards.tap(game, "Subinterface1_downb01");
		assertNull(DanjiData.userData.getBagItem(4, 1));
		assertEquals(1, DanjiData.userData.getBagItem(3, 1)[1]);
		assertEquals(400, Cards.gold());

		Cards.tap(game, "Subinterface1_upb01");
		game.until(UI_CardStrength1.class);
		assertEquals("1,0,0,0", DanjiData.userData.getVeg("99")[4]);
		assertNull(DanjiData.userData.getBagItem(3, 1));
	}
}
