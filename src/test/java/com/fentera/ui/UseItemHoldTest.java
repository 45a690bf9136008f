package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.net.danji.DanjiData;

/** A hold in the EXP item's card list, on a new player's bag (the bag that PackageTest fills outlives a new game in its JVM). */
public class UseItemHoldTest {

	@Test
	public void holdAtTheTeamLevelIsRefused() {
		GameHarness game = Play.mainMenu();
		Cards.give(1, 1, 3);
		Cards.openTab(game, 1);
		game.until(UI_Package.class);
		// At team level 1, a hold on card 1 uses nothing and shows the refusal.
		UseItem card = PackageTest.useOnFirstCard(game);
		game.press(card.getX() + card.getButtonWidth() / 2, card.getY() + card.getButtonHeight() / 2);
		assertEquals("A card can't rise above the team level.", Play.message(game));
		assertEquals(3, DanjiData.userData.getBagItem(1, 1)[1]);
	}
}
