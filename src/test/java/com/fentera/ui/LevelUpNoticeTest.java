package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.renvatec.request.JsonDataReq;

/**
 * Team exp that lifts the level from 1 to 3 queues the shop-unlock and level-up notices; the
 * next screen that shows the queue (the task tab) opens them one after the other. A rise past an
 * unlock's level queues that unlock too.
 */
public class LevelUpNoticeTest {

	@Test
	public void levelUpAndUnlockNoticesShow() {
		GameHarness game = Play.mainMenu();
		// A reward of 300 team exp (id*type*num, type 3), as the gift screens send one.
		JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getaddRewardRequst("0*3*300"), true);
		assertEquals(3, DanjiData.userData.getInt(UserData.int_lv));
		assertEquals(3, GameNetData.getMySelf().getLevel());
		assertEquals(2, GameNetData.showModule.size());

		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 2);
		UI_unlockCaution unlock = game.until(UI_unlockCaution.class);
		assertEquals(4, unlock.type);
		game.tap(480, 320);
		UI_TeamLevelUp levelUp = game.until(UI_TeamLevelUp.class);
		assertTrue(GameNetData.showModule.isEmpty());
		Play.tap(game, CocoUIDef.uijson_team_levelUp_json, "team_levelUp__close");
		game.until(UI_Task.class);

		// From 3 to 6 at once: the farm's unlock at level 5, passed on the way, is queued too.
		JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getaddRewardRequst("0*3*1200"), true);
		assertEquals(6, GameNetData.getMySelf().getLevel());
		assertEquals(2, GameNetData.showModule.size());
	}
}
