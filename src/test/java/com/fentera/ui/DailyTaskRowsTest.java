package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.ui.Component;
import com.renvatec.request.ExchangeGoldReq;
import com.renvatec.request.ThatCardReq;

/**
 * Daily task rows pick the task they show: the menu's Goals go to a row's own target and claim a
 * second task after a first claim, and the task tab's daily Go opens its own task's target.
 */
public class DailyTaskRowsTest {

	@Test
	public void rowsClaimAndGoToTheirOwnTask() {
		GameHarness game = Play.mainMenu();
		// A player past the first lessons.
		teachData.openTeaching = true;
		UserData user = DanjiData.userData;
		user.updateInt(UserData.int_gold, 100000);
		user.updateInt(UserData.int_diamond, 100);
		// A gold draw and gold bought with gems, as their screens send them: daily tasks 1 and 7 are done.
		ThatCardReq.request(Netsender.getSocket(), (byte) 1, true);
		GameManager.ChangeModule(null);
		game.until(UI_MainMenu.class);
		ExchangeGoldReq.request(Netsender.getSocket(), true);

		// Goals: the done tasks 1 and 7 sort first, yet "Win 3 normal stages" Go opens the stage map.
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_achievement");
		game.until(UI_Achievement.class);
		game.frames(40);
		Play.tap(game, TaskTest.find(GameNetData.dailyTaskArrayList, 2).taskUI.getComponent("fdtask_Button2"));
		game.until(UI_DaXuanGuan.class);
		Play.tap(game, UI_DaXuanGuan.MAP_JSON, "worldmap_return");
		game.until(UI_MainMenu.class);

		// The top row's Claim pays task 1; the rows are built again, so the same place then claims task 7.
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_achievement");
		game.until(UI_Achievement.class);
		game.frames(40);
		Component top = TaskTest.find(GameNetData.dailyTaskArrayList, 1).taskUI.getComponent("fdtask_Button1");
		claim(game, top);
		claim(game, top);
		assertEquals(1, TaskTest.find(user.getUserDayTask(), 1)[2]);
		assertEquals(1, TaskTest.find(user.getUserDayTask(), 7)[2]);
		Play.tap(game, CocoUIDef.uijson_others_backboard_json, UIStr.json_others_back);
		game.until(UI_MainMenu.class);

		// The daily tab, now without tasks 1 and 7: "Win 3 normal stages" goes to the stage map.
		Cards.openTab(game, 2);
		game.until(UI_Task.class);
		game.frames(40);
		Play.tap(game, CocoUIDef.uijson_newtask_json, "newtask_whiteButtom2");
		game.frames(40);
		Play.tap(game, TaskTest.find(GameNetData.dailyTaskArrayList, 2).taskUI.getComponent("fdtask_Button2"));
		game.until(UI_DaXuanGuan.class);
	}

	/** Claims the daily task shown on the Goals' row at this button. */
	private static void claim(GameHarness game, Component button) {
		Play.tap(game, button);
		game.until(UI_taskFin.class);
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		game.until(UI_Achievement.class);
		game.frames(2);
	}
}
