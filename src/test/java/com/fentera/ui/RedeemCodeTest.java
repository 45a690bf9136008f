package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/**
 * Redeeming a gift code from the system screen: the desktop's code dialog gives no key, so the
 * player is told the code is wrong and nothing is given.
 */
public class RedeemCodeTest {

	@Test
	public void noKeyIsRefused() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_system");
		game.until(UI_System.class);
		Play.tap(game, CocoUIDef.uijson_player_system_json, UIStr.json_system_password);
		game.until(UI_InputPassWord.class);
		int gold = DanjiData.userData.getInt(UserData.int_gold);

		Play.tap(game, CocoUIDef.uijson_shop_Add_json, UIStr.json_inputPassWord_confirm);
		assertEquals("Please enter a valid code", Play.message(game));
		assertEquals(gold, DanjiData.userData.getInt(UserData.int_gold));
		assertEquals(0, GameNetData.exchangeCounte);
	}
}
