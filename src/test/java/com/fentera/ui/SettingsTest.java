package com.fentera.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;

/** The settings from the main menu: sound off and a notice flag on, kept in the save on closing; customer service. */
public class SettingsTest {

	@Test
	public void soundAndNoticeFlagsAreSaved() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_system");
		game.until(UI_System.class);
		String layout = CocoUIDef.uijson_player_system_json;
		Play.tap(game, layout, UIStr.json_system_sound);
		assertTrue(GameNetData.isMusicDisabled && GameNetData.isSoundDisabled && AudioUtil.IsSoundDisabled);
		// A flag's on and off buttons share one place: only the one of its current state shows and
		// takes touches.
		Play.tap(game, layout, "player_system_B1");
		assertTrue(GameNetData.notice_getili);
		Play.tap(game, layout, "player_system_B1OFF");
		assertFalse(GameNetData.notice_getili);
		Play.tap(game, layout, "player_system_B1");
		assertTrue(GameNetData.notice_getili);
		// Customer service, from the settings.
		Play.tap(game, layout, "player_system_buttomkefu");
		game.until(UI_customService.class);
		Play.tap(game, CocoUIDef.uijson_kefu_json, "kefu_close");
		game.until(UI_System.class);
		Play.tap(game, layout, UIStr.json_system_back);
		game.until(UI_MainMenu.class);

		GameNetData.isMusicDisabled = false;
		GameNetData.notice_getili = false;
		GameNetData.getInstance().load();
		assertTrue(GameNetData.isMusicDisabled && GameNetData.notice_getili);
		assertFalse(GameNetData.notice_fulltili);
	}
}
