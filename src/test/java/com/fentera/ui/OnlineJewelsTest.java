package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;

/** The jewels the game server's stand-in keeps: listed for mixing, three composed into one, one sold. */
public class OnlineJewelsTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void listComposeAndSell() throws Exception {
		GameHarness game = new GameHarness();
		Online.guest(game);

		// The mixing screen, as a mixing task's button opens it.
		GameManager.forbidModule(new UI_Mixing());
		Online.until(game, UI_Mixing.class);
		Online.frames(game, 30);
		assertEquals(4, GameNetData.jewelList.get(0).getNum());
		Online.composeFirst(game);
		assertEquals(1, GameNetData.jewelList.get(0).getNum());
		assertEquals(2, GameNetData.jewelList.get(1).getId());

		// Selling the one left, as the bag opens the sale for a selected item.
		GameManager.forbidModule(new UI_PackageSell(GameNetData.jewelList.get(0)));
		game.until(UI_PackageSell.class);
		Cards.tap(game, UIStr.json_packageSell_sell);
		Online.until(game, UI_Mixing.class);
		Online.frames(game, 30);
		assertEquals(10, GameNetData.getMySelf().getGold());
		assertEquals(1, GameNetData.jewelList.size());
	}
}
