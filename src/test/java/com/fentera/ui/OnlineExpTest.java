/*
 * Registers alice01 and checks that her first entry offers no offline EXP and hides its button.
 * After a quit and a new entry the server offers a positive amount. The dialog must show that
 * amount, and claiming it moves it into the player's EXP and resets the offered value to 0.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/** Offline EXP on the game server's stand-in: none on a first login, offered after a logout, shown and taken. */
public class OnlineExpTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void offlineExpAfterALogout() throws Exception {
		GameHarness game = new GameHarness();
		UI_Title3 title = Online.title(game);
		Online.register(game, title, "alice01", "secret1");
		Online.enter(game);
		assertEquals(0, GameNetData.getInstance().getExpUnline());
		// The main menu's private ui component is read through reflection to check that the
		// offline EXP button is hidden.
		assertFalse(((Component) Cards.field(game.current(), "ui")).getComponent("MainInterface_3_offlineExp").isVisible());

		Online.quit(game);
		// The quit and re-entry count as a logout, so the server now offers offline EXP.
		Online.enter(game);
		int exp = GameNetData.getInstance().getExpUnline();
		assertTrue(exp > 0);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_offlineExp");
		UI_getEXPofOutline dialog = game.until(UI_getEXPofOutline.class);
		assertEquals("" + exp, ((CCLabelAtlas) dialog.ui.getComponent("VIPcard_exp1_AL16")).getNumber());
		Cards.tap(game, "VIPcard_add1_Button1");
		Online.until(game, UI_showEXP.class);
		// The new account had no EXP before, so its EXP after the claim equals the amount offered.
		assertEquals(exp, GameNetData.getMySelf().getEXP());
		assertEquals(0, GameNetData.getInstance().getExpUnline());
	}
}
