package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;

/**
 * The draw from the main menu: the free diamond draw shows its box and pays out a card
 * the player has as its fragments; then it is cooling down, so the same button asks for the gems the player lacks.
 */
public class DrawCardTest {

	@Test
	public void freeDiamondDrawThenCooldown() {
		GameHarness game = Play.mainMenu();
		UserData save = DanjiData.userData;
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_chouka");
		game.until(UI_ChoukaNew.class);
		Cards.tap(game, "new_flashcard1_but1");
		UI_ChouKa1 box = game.until(UI_ChouKa1.class);
		// The first one is card 98, which the player has: it becomes its 10 fragments.
		assertEquals(10, fragments(save, 98));
		for (int i = 0; i < 300 && (box.showRewardChouka == null || !box.showRewardChouka.isfinish()); i++) {
			game.frames(1);
		}
		game.frames(1);
		Cards.tap(game, UIStr.json_chouka1_ok);
		game.until(UI_ChoukaNew.class);

		Cards.tap(game, "new_flashcard1_but1");
		game.until(UI_LACKGOLDGEM.class);
		assertEquals(10, fragments(save, 98));
		assertEquals(0, save.getInt(UserData.int_diamond));
	}

	private static int fragments(UserData save, int card) {
		return save.getBagItem(2, card)[1];
	}
}
