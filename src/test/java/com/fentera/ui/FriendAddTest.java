package com.fentera.ui;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.renvatec.response.ack.ReqAddFriendAck;

/**
 * On the friends list's add tab, a found player's head opens the player's card, which sends a
 * friend request (online only: the game server answers it here).
 */
public class FriendAddTest {

	@Test
	public void requestFromAFoundPlayersCard() {
		GameHarness game = Play.mainMenu();
		ReqAddFriendAck answer = new ReqAddFriendAck();
		answer.setS((byte) 1);
		List<Integer> sent = Play.sent(answer);
		// A player found by the search, as the game server's list (64, opType 8) leaves him.
		Friend found = new Friend(0);
		found.setUid(42);
		found.setNickName("Bean");
		found.setIconName("ui_main_id10.png");
		found.setLv(3);
		GameNetData.seachFriendArrayList = new ArrayList<Friend>();
		GameNetData.seachFriendArrayList.add(found);

		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 3);
		game.until(UI_FriendList.class);
		game.frames(10);
		Play.tap(game, CocoUIDef.uijson_Friends_List1_json, "Friends_Listb1_whiteButtom2");
		game.frames(10);
		Play.tap(game, found.FriendUI, "head0");
		game.until(UI_AddFriend.class);
		Play.tap(game, CocoUIDef.uijson_Add_friends1_json, "Addfri1_button01");
		game.until(UI_addFriendConfirm.class);
		assertTrue(sent.contains(91));
	}
}
