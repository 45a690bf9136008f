/*
 * Drives the account flow on the local game server through one continuous session. It registers
 * alice01, whose first login shows the announcement, then checks that a wrong password is refused
 * and that the right one logs in. It then reads the server list, enters as alice01, quits and
 * plays as a guest. Each step relies on the screen the previous one left open.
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
import com.fentera.resource.CocoUIDef;

/**
 * Online accounts against the game server's stand-in: register (with the announcement), a wrong
 * password refused, login, the server list, entering the game, and a guest.
 */
public class OnlineAccountTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void registerLoginAndGuest() throws Exception {
		GameHarness game = new GameHarness();
		UI_Title3 title = Online.title(game);
		Play.tap(game, Online.LOGIN, "newlogin1_Bt3");
		Play.type(game, Online.LOGIN, "newlogin1_ba1", title.inputlableAcounte, "alice01");
		Play.type(game, Online.LOGIN, "newlogin1_ba2", title.inputlableCode1, "secret1");
		Play.type(game, Online.LOGIN, "newlogin1_ba3", title.inputlableCode2, "secret1");
		// Submitting the registration form also logs the new account in.
		Play.tap(game, Online.LOGIN, "newlogin1_Btok2");
		// The first login of a run shows the server's announcement.
		Online.until(game, UI_gonggao2.class);
		// The account is already set while the announcement is still open; started then closes it.
		assertEquals("alice01", GameNetData.my_account);
		Online.started(game, title);

		Online.logoff(game, title);
		Play.type(game, Online.LOGIN, "newlogin1_a1", title.inputLabelAcount, "alice01");
		// secret2 differs from the registered secret1, so the server refuses the login.
		Play.type(game, Online.LOGIN, "newlogin1_a2", title.inputLabelCode, "secret2");
		Play.tap(game, Online.LOGIN, "newlogin1_Bt1");
		Online.until(game, UI_Message.class);
		// The refusal leaves the login panel up: the start panel stays hidden.
		assertFalse(title.ui_startGame.isVisible());
		// A tap at the centre closes the message.
		game.tap(480, 320);

		Online.login(game, title, "alice01", "secret1");
		Play.tap(game, title.ui_startGame, "newlogin3_Btser");
		game.until(UI_choiceServer3.class);
		// Entry 1 of the server list carries the server's name "Local" first.
		assertEquals("Local", GameNetData.serverList.get(1).get(0));
		Play.tap(game, CocoUIDef.uijson_newlogin4_json, "newlogin4_Btback");
		game.until(UI_Title3.class);
		Online.enter(game);
		assertEquals("alice01", GameNetData.getMySelf().getName());

		// quit logs the saved account back in, so it must be logged off before the guest button
		// shows.
		title = Online.quit(game);
		Online.logoff(game, title);
		Play.tap(game, Online.LOGIN, "newlogin1_Bt2");
		Online.started(game, title);
		// Guest accounts get an account id beginning with SoCo and a name beginning with Guest.
		assertTrue(GameNetData.my_account.startsWith("SoCo"));
		Online.enter(game);
		assertEquals("Guest", GameNetData.getMySelf().getName().substring(0, 5));
	}
}
