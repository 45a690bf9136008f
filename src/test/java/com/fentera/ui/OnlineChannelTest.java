package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;

/** The channel login (soco.loginType) on the game server's stand-in: a tap on the title signs the channel's user in. */
public class OnlineChannelTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void channelUserEntersTheGame() throws Exception {
		System.setProperty("soco.loginType", "1");
		GameHarness game = new GameHarness();
		UI_Title3 title = Play.login(game);
		assertFalse(title.uiMain.isVisible());
		Online.started(game, title);
		String user = System.getProperty("user.name");
		assertEquals(user, GameNetData.my_account);
		Online.enter(game);
		assertEquals(user, GameNetData.getMySelf().getName());
	}
}
