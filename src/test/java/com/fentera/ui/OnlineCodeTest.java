/*
 * Enters as a guest, opens the system screen's password dialog and submits a ten-letter privilege
 * code. The server answers with a message and grants nothing: no reward screen shows and the
 * exchange count stays 0.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;

/** A privilege code typed online goes to the game server's stand-in, which refuses it. */
public class OnlineCodeTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void privilegeCodeIsRefused() throws Exception {
		GameHarness game = new GameHarness();
		Online.guest(game);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_system");
		game.until(UI_System.class);
		Play.tap(game, CocoUIDef.uijson_player_system_json, UIStr.json_system_password);
		UI_InputPassWord dialog = game.until(UI_InputPassWord.class);
		// The code goes into the dialog's own input label through the shop_Add layout.
		Play.type(game, CocoUIDef.uijson_shop_Add_json, "shop_add_enter", dialog.inputlable, "ABCDEFGHJK");
		Play.tap(game, CocoUIDef.uijson_shop_Add_json, UIStr.json_inputPassWord_confirm);
		Online.until(game, UI_Message.class);
		// Thirty more frames give any reward screen time to follow the message before the checks.
		Online.frames(game, 30);
		assertFalse(game.current() instanceof UI_ItemReword);
		assertEquals(0, GameNetData.exchangeCounte);
	}
}
