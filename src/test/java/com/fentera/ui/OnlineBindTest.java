package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;

/** A guest bound to an account on the game server's stand-in, which then logs in as that account. */
public class OnlineBindTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void guestBecomesAnAccount() throws Exception {
		GameHarness game = new GameHarness();
		UI_Title3 title = Online.guest(game);
		String guest = GameNetData.getMySelf().getName();

		Play.bindGuest(game, "tomato7", "secret7");
		Online.until(game, UI_Message.class);
		assertEquals("tomato7", GameNetData.my_account);

		// The stand-in knows the guest under the new account and password.
		Online.frames(game, 100);
		Play.tap(game, CocoUIDef.uijson_nickname_json, UIStr.json_personal_back);
		game.until(UI_MainMenu.class);
		title = Online.quit(game);
		Online.logoff(game, title);
		Online.login(game, title, "tomato7", "secret7");
		Online.enter(game);
		assertEquals(guest, GameNetData.getMySelf().getName());
	}
}
