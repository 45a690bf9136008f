package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

import com.SocoNetCallBack;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;

/**
 * On the title the local login (LoginReq) brings the server list and the account's session,
 * kept in the save. In the single-player game, in Chinese mode, where the title shows its Info
 * button: the about panel opens and closes without logging in; the next tap logs in.
 * English mode hides the Info button: a tap where it lies logs in like a tap anywhere else.
 */
public class TitleLoginTest {

	@Test
	public void loginFillsServerListAndAboutPanelDoesNotLogIn() {
		GameHarness game = start(Locale.CHINESE);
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

	@Test
	public void hiddenInfoButtonTakesNoTap() {
		GameHarness game = start(Locale.ENGLISH);
		UI_Title3 title = game.until(UI_Title3.class);
		for (int i = 0; i < 600 && !title.showClick; i++) {
			game.frames(1);
		}
		assertFalse(title.btnTip.isVisible());
		Play.tap(game, CocoUIDef.uijson_newstart_json, "newstart_btinfo");
		assertFalse(title.panelTips.isVisible());
		assertTrue(title.start);
	}

	/**
	 * A first start with the system in that language (Config sets English mode only on), run until
	 * its own title replaces the module an earlier test left.
	 */
	private static GameHarness start(Locale language) {
		Locale before = Locale.getDefault();
		Module left = GameManager.getGameManager() == null ? null : GameManager.getGameManager().getCurrentModule();
		Locale.setDefault(language);
		Config.config_en = false;
		GameHarness game;
		try {
			game = new GameHarness();
		} finally {
			Locale.setDefault(before);
		}
		for (int i = 0; i < 4000 && game.current() == left; i++) {
			game.frames(1);
		}
		return game;
	}
}
