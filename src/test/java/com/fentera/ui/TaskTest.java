package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.ui.Component;
import com.renvatec.request.DayTaskGetAwardReq;
import com.renvatec.request.TaskShowListReq;
import com.renvatec.request.ThatCardReq;

/**
 * The task tab: a task done (level 2 reached) and a daily task done (a card drawn) are claimed
 * through their reward screens; a daily reward is paid once.
 */
public class TaskTest {

	@Test
	public void claimTaskAndDailyTask() {
		GameHarness game = Play.mainMenu();
		UserData user = DanjiData.userData;
		user.updateInt(UserData.int_gold, 100000);
		// A gold draw, as the draw screen sends it, counts for daily task 1.
		ThatCardReq.request(Netsender.getSocket(), (byte) 1, true);
		GameManager.ChangeModule(null);
		game.until(UI_MainMenu.class);
		int gold = user.getInt(UserData.int_gold);
		// Task 2 asks for level 2; the list is read again as at login.
		user.updateInt(UserData.int_lv, 2);
		TaskShowListReq.request(Netsender.getSocket(), true);

		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 2);
		game.until(UI_Task.class);
		game.frames(40);
		claim(game, find(GameNetData.taskArrayList, 2));
		assertEquals(10, user.getInt(UserData.int_diamond));
		assertNull(find(user.getUserTask(), 2));

		Play.tap(game, CocoUIDef.uijson_newtask_json, "newtask_whiteButtom2");
		game.frames(40);
		claim(game, find(GameNetData.dailyTaskArrayList, 1));
		assertEquals(gold + 100, user.getInt(UserData.int_gold));
		assertEquals(1, find(user.getUserDayTask(), 1)[2]);

		// Asked again, the daily reward is refused.
		DayTaskGetAwardReq.request(Netsender.getSocket(), 1, true);
		assertEquals(gold + 100, user.getInt(UserData.int_gold));
	}

	private static void claim(GameHarness game, task t) {
		Component claim = t.taskUI.getComponent("fdtask_Button1");
		Play.tap(game, t.taskUI, claim.getName());
		game.until(UI_taskFin.class);
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		game.until(UI_Task.class);
	}

	static task find(java.util.List<task> list, int id) {
		for (task t : list) {
			if (t.getId() == id) {
				return t;
			}
		}
		return null;
	}

	static int[] find(java.util.ArrayList<int[]> list, int id) {
		for (int[] t : list) {
			if (t[0] == id) {
				return t;
			}
		}
		return null;
	}
}
