/*
 * Points the online game at a loopback port where nothing listens and taps the guest button. The
 * title must then show the network error, return to the login panel on a tap and leave the account
 * empty.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.StringConfig;

/** Online with the game server's stand-in stopped: the title shows the network error and lets the player try again. */
public class OnlineDownTest {

	@Test
	public void titleShowsTheNetworkError() throws Exception {
		// Binding port 0 picks a free port; closing it at once leaves that port with no listener,
		// so the account request fails.
		ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = s.getLocalPort();
		s.close();
		System.setProperty("soco.online", "true");
		System.setProperty("soco.accountUrl", "http://127.0.0.1:" + port + "/socialaccount/");
		GameHarness game = new GameHarness();
		UI_Title3 title = Online.title(game);
		Play.tap(game, Online.LOGIN, "newlogin1_Bt2");
		UI_Message error = Online.until(game, UI_Message.class);
		// The message's private type and text, read through reflection, are the network error:
		// type -3 with StringConfig.netError.
		assertEquals(-3, Cards.field(error, "type"));
		assertEquals(StringConfig.netError, Cards.field(error, "msg"));
		game.tap(480, 320);
		game.until(UI_Title3.class);
		assertTrue(title.uiMain.isVisible());
		assertEquals("", GameNetData.my_account);
	}
}
