package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;

/**
 * A friend's farm on the game server's stand-in: visited from the friends list, its ripe plot
 * harvested and its growing plot watered for the friend, who then finds both in the farm log.
 */
public class OnlineFarmTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void helpAFriendsFarm() throws Exception {
		GameHarness game = new GameHarness();
		UI_Title3 title = Online.twoAccounts(game);
		Online.addTab(game);
		Play.tap(game, GameNetData.seachFriendArrayList.get(0).FriendUI, "FriList2_B30");
		Online.frames(game, 30);
		Cards.tap(game, "FriList1_close");
		game.until(UI_MainMenu.class);

		// From her farm's friends, bob's farm: a ripe plot, a growing one and an empty one.
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_farm");
		Online.until(game, UI_Farm.class);
		Online.frames(game, 30);
		Cards.tap(game, "farm_mainUI_friend");
		Online.until(game, UI_FriendList.class);
		Online.frames(game, 30);
		assertEquals(1, GameNetData.friendArrayList.get(0).getIsState());
		Play.tap(game, GameNetData.friendArrayList.get(0).FriendUI, "friends_sub_B30");
		Online.until(game, UI_Farm.class);
		Online.frames(game, 30);
		assertEquals(3, GameNetData.soilArrayList.size());
		assertEquals(10001, UI_Farm.friendUid);
		FarmTest.tapSoil(game, 0);
		Online.frames(game, 30);
		assertEquals(100, GameNetData.getMySelf().getGold());
		assertEquals(0, GameNetData.soilArrayList.get(0).getSeedID());
		FarmTest.tapSoil(game, 1);
		Online.frames(game, 30);
		assertEquals(1, GameNetData.soilArrayList.get(1).getFriendHelpTimes());
		assertEquals(1, GameNetData.getInstance().getHelpFriendNums());

		// Bob sees what alice did in his farm and its log.
		// Back to her own farm, then to the menu.
		Cards.tap(game, UIStr.json_farm_back);
		Online.frames(game, 30);
		Cards.tap(game, UIStr.json_farm_back);
		game.until(UI_MainMenu.class);
		title = Online.quit(game);
		Online.logoff(game, title);
		Online.login(game, title, "bob0001", "secret1");
		Online.enter(game);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_farm");
		Online.until(game, UI_Farm.class);
		Online.frames(game, 30);
		assertEquals(0, GameNetData.soilArrayList.get(0).getSeedID());
		assertEquals(1, GameNetData.soilArrayList.get(1).getFriendHelpTimes());
		Cards.tap(game, "farmMain_databook");
		Online.until(game, UI_FarmDateList.class);
		Online.frames(game, 30);
		assertEquals(2, GameNetData.farmDateArrayList.size());
		assertEquals("alice01", GameNetData.farmDateArrayList.get(0).getTarName());
		assertEquals(1, GameNetData.farmDateArrayList.get(0).getType());
		assertEquals(2, GameNetData.farmDateArrayList.get(1).getType());
	}
}
