package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;

/** The card collection, tab 0 of the main menu: an owned card opens its detail (its card-art tab the card), one not owned its info. */
public class CardCollectionTest {

	@Test
	public void ownedCardOpensDetailOtherCardItsInfo() {
		GameHarness game = Play.mainMenu();
		Cards.openTab(game, 0);
		game.until(UI_CardStrength.class);
		assertEquals(2, Cards.card(1).getType());
		// Card 2 is not owned and has too few fragments to be made.
		assertEquals(1, Cards.card(2).getType());

		Cards.tapCard(game, 2);
		game.until(UI_CardInfo.class);
		Cards.tap(game, "cardidp2_close");
		game.until(UI_CardStrength.class);

		Cards.tapCard(game, 1);
		UI_CardStrength1 detail = game.until(UI_CardStrength1.class);
		assertSame(Cards.card(1), Cards.field(detail, "card"));

		// The card-art tab shows the card; a tap closes it, and the introduction tab is selected again.
		Cards.tap(game, UIStr.json_kapian_tujian);
		game.until(UI_CardTuJian.class);
		game.tap(480, 320);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_jieshao);
		assertTrue(detail.imgSel[0].isVisible());
		assertFalse(detail.imgSel[1].isVisible());
	}
}
