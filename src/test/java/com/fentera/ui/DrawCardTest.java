package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.util.ui.Component;

/**
 * The draw from the main menu: the free diamond draw shows its box and gives a card the player
 * did not have, whole, shown on its own screen; then it is cooling down for 48 hours, so the same
 * button asks for the gems the player lacks. After the free gold draw, "again" is the paid draw.
 */
public class DrawCardTest {

	@Test
	public void freeDiamondDrawThenCooldown() {
		GameHarness game = Play.mainMenu();
		UserData save = DanjiData.userData;
		assertNull(save.getVeg("3"));
		freeDiamondDraw(game);
		// The first one is card 3 (TEACH_DIAMOND_CARD), which the player has not got: it joins the collection.
		assertNotNull(save.getVeg("3"));
		Cards.tap(game, UIStr.json_chouka1_ok);
		UI_ChoukaNew chest = game.until(UI_ChoukaNew.class);
		game.frames(2);
		// CARD_DIAMOND_CD is in hours: free again in 47:59:xx.
		assertEquals("47", chest.hour1.getNumber() + chest.hour2.getNumber());
		assertEquals("59", chest.min1.getNumber() + chest.min2.getNumber());

		Cards.tap(game, "new_flashcard1_but1");
		game.until(UI_LACKGOLDGEM.class);
		assertEquals(0, save.getInt(UserData.int_diamond));
	}

	@Test
	public void againAfterFreeGoldDrawIsPaid() {
		GameHarness game = Play.mainMenu();
		// Enough for one paid gold draw (CARD_GOLD: 1000).
		UI_ChouKa1 box = goldChest(game, 1000, "new_flashcard1_but1");
		drawn(game, box);
		assertEquals(1, DanjiData.userData.getDayCount()[1]);
		Cards.tap(game, UIStr.json_chouka1_again);
		game.until(UI_dialog1.class);
		assertEquals(1, DanjiData.userData.getDayCount()[1]);
	}

	@Test
	public void drawTenShowsTenRewards() {
		GameHarness game = Play.mainMenu();
		// Enough for the gold chest's ten draws (CARD_GOLD_TEN: 9000).
		UI_ChouKa1 box = goldChest(game, 9000, "new_flashcard1_but2");
		drawn(game, box);
		Set<String> places = new HashSet<String>();
		for (Object reward : (List<?>) Cards.field(box.showRewardChouka, "prize")) {
			places.add(((Component) reward).getX() + "," + ((Component) reward).getY());
		}
		assertEquals(10, places.size());
	}

	/** With that much gold, a draw from the gold chest by that button, up to its box. */
	static UI_ChouKa1 goldChest(GameHarness game, int gold, String button) {
		Cards.gold(gold);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_chouka");
		game.until(UI_ChoukaNew.class);
		// The chest opens on the diamond page; a drag to the right brings the gold one.
		game.drag(300, 320, 800, 320, 10).frames(30);
		Cards.tap(game, button);
		return game.until(UI_ChouKa1.class);
	}

	/** The gem chest's free draw, up to its box showing the card. */
	static void freeDiamondDraw(GameHarness game) {
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_chouka");
		game.until(UI_ChoukaNew.class);
		Cards.tap(game, "new_flashcard1_but1");
		UI_ChouKa1 box = game.until(UI_ChouKa1.class);
		game.until(UI_chouka_showVeg.class);
		closeCard(game);
		drawn(game, box);
	}

	/** Lets the box show what it drew; a card among it shows on its own screen, which is closed. */
	static void drawn(GameHarness game, UI_ChouKa1 box) {
		for (int i = 0; i < 300 && (box.showRewardChouka == null || !box.showRewardChouka.isfinish()); i++) {
			closeCard(game.frames(1));
		}
		closeCard(game.frames(30));
	}

	private static void closeCard(GameHarness game) {
		if (game.current() instanceof UI_chouka_showVeg) {
			// The card shows once its opening effect has played.
			Cards.tap(game.frames(30), "flashcard_veg01_buttomOK");
			game.until(UI_ChouKa1.class);
		}
	}
}
