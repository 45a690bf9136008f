package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;

/** "Draw again" with too few gems: the box closes and the shortage screen shows until the player closes it. */
public class DrawAgainTest {

	@Test
	public void againWithoutGemsLeavesTheShortageScreenOpen() {
		GameHarness game = Play.mainMenu();
		DrawCardTest.freeDiamondDraw(game);
		Cards.tap(game, UIStr.json_chouka1_again);
		game.until(UI_LACKGOLDGEM.class);
		game.frames(10);
		assertEquals(UI_LACKGOLDGEM.class, game.current().getClass());
	}
}
