package com.fentera.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.util.ui.Component;

/**
 * The friends list from the menu keeps its tabs (friends, add friend, requests) after the farm has
 * shown it as the list of friends' farms, which has none.
 */
public class FriendsAfterFarmTest {

	@Test
	public void menuListHasItsTabsAfterTheFarmsList() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_farm");
		game.until(UI_Farm.class);
		game.frames(3);
		Cards.tap(game, "farm_mainUI_friend");
		game.until(UI_FriendList.class);
		game.frames(30);
		Component farms = (Component) Cards.field(game.current(), "ui");
		assertFalse(farms.getComponent("Friends_Listb1_whiteButtom2").isVisible());
		Cards.tap(game, "FriList1_close");
		game.until(UI_Farm.class);
		Cards.tap(game, UIStr.json_farm_back);
		game.until(UI_MainMenu.class);

		Cards.openTab(game, 3);
		game.until(UI_FriendList.class);
		game.frames(30);
		Component list = (Component) Cards.field(game.current(), "ui");
		assertTrue(list.getComponent("Friends_Listb1_whiteButtom2").isVisible());
		Cards.tap(game, "Friends_Listb1_whiteButtom2");
		game.frames(3);
		assertTrue(list.getComponent("Friends_Listb1_yellow2").isVisible());
	}
}
