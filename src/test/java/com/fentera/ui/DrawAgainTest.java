package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;

/** "Draw again" after a paid draw, with too few gems left: the box closes and the shortage screen shows until the player closes it. */
public class DrawAgainTest {

	@Test
	public void againWithoutGemsLeavesTheShortageScreenOpen() {
		GameHarness game = Play.mainMenu();
		DrawCardTest.freeDiamondDraw(game);
		// Again, paid with the player's last 100 gems (CARD_DIAMOND), once its dialog lets OK show.
		Play.setGems(100);
		UI_ChouKa1 box = (UI_ChouKa1) game.current();
		Cards.tap(game, UIStr.json_chouka1_again);
		game.until(UI_dialog1.class);
		game.frames(120);
		Cards.tap(game, "daojishi_ok");
		game.until(UI_ChouKa1.class);
		DrawCardTest.drawn(game, box);
		assertEquals(0, Play.gems());
		Cards.tap(game, UIStr.json_chouka1_again);
		game.until(UI_LACKGOLDGEM.class);
		game.frames(10);
		assertEquals(UI_LACKGOLDGEM.class, game.current().getClass());
		Cards.tap(game, "shop_moregold_bottomcancel");
		game.until(UI_ChoukaNew.class);
	}
}
