/*
 * Opens the sign-in tab from the main menu's tab bar and claims day 1, checking the counter and
 * the gold. It then claims again without leaving the tab.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/** The sign-in tab: day 1 pays its gold (tbl_continue2_login) once; a second try the same day is refused. */
public class SignInTest {

	@Test
	public void signInOncePerDay() {
		GameHarness game = Play.mainMenu();
		UserData user = DanjiData.userData;
		// Gold is read before the claim, so the reward is checked as a difference of 100.
		int gold = user.getInt(UserData.int_gold);
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 4);
		game.until(UI_daily2.class);
		game.frames(40);
		Play.tap(game, CocoUIDef.uijson_daily3_json, "daily3_dailyBt");
		game.until(UI_ItemReword.class);
		assertEquals(1, user.getInt(UserData.int_checkCnt));
		assertEquals(gold + 100, user.getInt(UserData.int_gold));
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		game.until(UI_daily2.class);

		// A second tap on the same day ends in a message, and neither the sign-in count nor the
		// gold moves.
		Play.tap(game, CocoUIDef.uijson_daily3_json, "daily3_dailyBt");
		game.until(UI_Message.class);
		assertEquals(1, user.getInt(UserData.int_checkCnt));
		assertEquals(gold + 100, user.getInt(UserData.int_gold));
	}
}
