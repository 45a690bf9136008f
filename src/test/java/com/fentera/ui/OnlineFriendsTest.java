/*
 * Registers bob0001 and alice01 and plays both sides of a friendship in one session. Alice finds
 * bob in the recommendations and by a search for his id, adds him and sends him energy. After a
 * relogin, bob takes that energy and then deletes alice by a long press on her head. Friend lists
 * and search results are read from GameNetData after each server answer.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;

/**
 * Friends between two accounts on the game server's stand-in: recommend, search and add, the
 * energy sent by one and received by the other, and a friend deleted.
 */
public class OnlineFriendsTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void twoAccountsBefriendAndSendEnergy() throws Exception {
		GameHarness game = new GameHarness();
		UI_Title3 title = Online.twoAccounts(game);
		Online.addTab(game);
		// The add tab's recommendations already list bob as their first entry.
		assertEquals("bob0001", GameNetData.seachFriendArrayList.get(0).getNickName());
		// The search box takes bob's player id, 10001, which the server gives the first account
		// registered.
		Play.type(game, CocoUIDef.uijson_Friends_List1_json, "FriList1_shuru", ((UI_FriendList) game.current()).inputlable, "10001");
		Cards.tap(game, "FriList1_findbut");
		Online.frames(game, 30);
		Friend bob = GameNetData.seachFriendArrayList.get(0);
		assertEquals(10001, bob.getPlayerID());
		Online.frames(game, 10);
		Play.tap(game, bob.FriendUI, "FriList2_B30");
		Online.frames(game, 30);
		// The add button on bob's search row makes him alice's only friend.
		assertEquals(1, GameNetData.friendArrayList.size());

		Cards.tap(game, "Friends_Listb1_whiteButtom1");
		Online.frames(game, 10);
		bob = GameNetData.friendArrayList.get(0);
		// friends_sub_B20 sends energy, which sets bob's send time above 0.
		Play.tap(game, bob.FriendUI, "friends_sub_B20");
		Online.frames(game, 30);
		assertTrue(GameNetData.friendArrayList.get(0).getSendTime() > 0);

		// Bob finds alice in his list with her energy to take.
		Cards.tap(game, "FriList1_close");
		game.until(UI_MainMenu.class);
		title = Online.quit(game);
		// Bob logs in on the same title after a quit and logoff.
		Online.logoff(game, title);
		Online.login(game, title, "bob0001", "secret1");
		Online.enter(game);
		int energy = GameNetData.getMySelf().getEnergy();
		Cards.openTab(game, 3);
		Online.until(game, UI_FriendList.class);
		Online.frames(game, 30);
		Friend alice = GameNetData.friendArrayList.get(0);
		assertEquals("alice01", alice.getNickName());
		// An energy state of 1 marks the energy alice sent, waiting to be taken.
		assertEquals(1, alice.getEnerState());
		Play.tap(game, alice.FriendUI, "friends_sub_B10");
		Online.until(game, UI_ItemReword.class);
		// Taking it adds exactly one to the energy read before the list opened.
		assertEquals(energy + 1, GameNetData.getMySelf().getEnergy());
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		game.until(UI_FriendList.class);

		// A tap on her head leaves the list as it is; a long press offers to delete her.
		alice = GameNetData.friendArrayList.get(0);
		Rectangle head = alice.FriendUI.getComponent("head0").getBounds();
		// The head's centre becomes touch coordinates as in a shot: x shifted by GameConfig.DW and
		// y flipped against GameConfig.SH.
		int x = (int) (head.x + head.width / 2 + GameConfig.DW), y = (int) (GameConfig.SH - head.y - head.height / 2);
		game.main.touchDown(x, y, 0, 0);
		game.main.touchUp(x, y, 0, 0);
		// A touch released at once is a plain tap and leaves the list open.
		Online.frames(game, 30);
		assertTrue(game.current() instanceof UI_FriendList);
		game.main.touchDown(x, y, 0, 0);
		// The touch stays down while frames run, so the press lasts long enough to open the delete
		// dialog; it is released only after that.
		Online.until(game, UI_DeletFriend.class);
		game.main.touchUp(x, y, 0, 0);
		Play.tap(game, CocoUIDef.uijson_friend_delete_json, "friend_delete_buttomok");
		Online.frames(game, 30);
		// Confirming the delete empties the friend list.
		assertEquals(0, GameNetData.friendArrayList.size());
	}
}
