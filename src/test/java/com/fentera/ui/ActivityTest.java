package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/**
 * The notice board leads to the activities that run now; joining the growth fund costs
 * GROW_ACTIVITY_1 diamonds, and its join panel is gone once joined; the first day's login reward
 * is claimed.
 */
public class ActivityTest {

	@Test
	public void joinGrowthFundOnce() {
		GameHarness game = Play.mainMenu();
		UserData user = DanjiData.userData;
		user.updateInt(UserData.int_diamond, 150);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_notice");
		UI_daily4 board = game.until(UI_daily4.class);
		game.frames(2);
		// The board opens on the platform's page; Next (centred by the board) fades to the
		// activities' page.
		Play.tap(game, board.ui, "daily4_btNext");
		game.frames(40);
		Play.tap(game, CocoUIDef.uijson_daily4_json, "daily4_btGo");
		UI_Activity2 activities = game.until(UI_Activity2.class);
		game.frames(40);
		// Running now: the growth fund, level rewards, the first top-up and the login rewards.
		StringBuilder shown = new StringBuilder();
		for (Activity_btn b : activities.btns) {
			shown.append(b.activityId).append(' ');
		}
		assertEquals("1 2 4 7 ", shown.toString());
		// The rule button (shown with an activity) switches to the rule text and back to the
		// fund's join panel, which holds the join buttons.
		Play.tap(game, CocoUIDef.uijson_list_newactivity1_json, "list_newactivity1_mainb1");
		game.frames(3);
		Play.tap(game, CocoUIDef.uijson_list_newactivity1_json, "list_newactivity1_mainb1");
		game.frames(3);
		Play.tap(game, CocoUIDef.uijson_list_newactivity1_json, "list_newactivity1_sp1_buttom2");
		game.frames(3);
		assertEquals(50, user.getInt(UserData.int_diamond));
		assertEquals(1, user.getInt(UserData.int_growType));

		// Once joined, the join panel with both join buttons is gone: the other fund can't be asked.
		game.frames(3);
		assertEquals(false, activities.ui.getComponent("list_newactivity1_sp1back").isVisible());
		assertEquals(50, user.getInt(UserData.int_diamond));
		assertEquals(1, user.getInt(UserData.int_growType));

		// The first login counts for the login rewards: the first day's is claimed.
		int gold = user.getInt(UserData.int_gold);
		for (Activity_btn b : activities.btns) {
			if (b.activityId == 7) {
				Play.tap(game, b.uiButton);
			}
		}
		game.frames(3);
		ActivityRewardItem day1 = activities.curRewardItems.get(0);
		Play.tap(game, day1.btnGet);
		assertEquals(gold + 1000, user.getInt(UserData.int_gold));
		assertEquals("10000000", user.getString(UserData.str_gtLoginStateStr));
	}
}
