package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import com.SocoNetCallBack;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;

/**
 * J2: on the title the local login (LoginReq) brings the server list and the account's session,
 * kept in the save. J3 (its part in the single-player game): the about panel opens and closes
 * without logging in; the next tap logs in.
 */
public class TitleLoginTest {

	@Test
	public void loginFillsServerListAndAboutPanelDoesNotLogIn() {
		GameHarness game = new GameHarness();
		UI_Title3 title = game.until(UI_Title3.class);
		for (int i = 0; i < 600 && !title.showClick; i++) {
			game.frames(1);
		}
		String url = "http://203.0.113.10:8000/vegsocial_single/GetUrlServlet";
		assertEquals(Arrays.asList("开发服", url, "4", "1"), GameNetData.serverList.get(1));
		assertEquals(1, GameNetData.curServerId);
		assertEquals(url, SocoNetCallBack.proxyUrl);
		assertEquals("9f447b001", UI_Title3.actSid);
		assertEquals(1140, UI_Title3.regUid);
		assertTrue(new File("data/save.bin").isFile());

		Play.tap(game, CocoUIDef.uijson_newstart_json, "newstart_btinfo");
		assertTrue(title.panelTips.isVisible());
		game.tap(480, 200);
		assertFalse(title.start);
		Play.tap(game, CocoUIDef.uijson_newstart_json, "newstart_Btback");
		assertFalse(title.panelTips.isVisible());
		game.tap(480, 200);
		assertTrue(title.start);
	}
}
