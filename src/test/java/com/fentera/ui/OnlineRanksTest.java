/*
 * Registers two accounts and opens the rankings twice from the main menu. Each time the list must
 * hold exactly two players, bob0001 and then alice01, so reopening adds no duplicate entries.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;

/** Rankings on the game server's stand-in: the players it knows, each once however often they open. */
public class OnlineRanksTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void rankingsListBothAccounts() throws Exception {
		GameHarness game = new GameHarness();
		Online.twoAccounts(game);
		// The second pass checks that reopening the rankings does not add either player again.
		for (int i = 0; i < 2; i++) {
			Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_rank");
			Online.until(game, UI_ranks.class);
			assertEquals(2, GameNetData.ADRankArrayList.size());
			// Bob, registered first, comes first, and alice second.
			assertEquals("bob0001", GameNetData.ADRankArrayList.get(0).getPlayerName());
			assertEquals("alice01", GameNetData.ADRankArrayList.get(1).getPlayerName());
			Cards.tap(game, "RankingList1_button_return");
			game.until(UI_MainMenu.class);
		}
	}
}
