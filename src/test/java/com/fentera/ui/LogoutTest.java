package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;

/** The back key on the main menu asks, then logs out to the title; a tap there logs in again. */
public class LogoutTest {

	@Test
	public void backKeyLogsOutAndInAgain() {
		GameHarness game = Play.mainMenu();
		game.main.keyUp(Keys.ESCAPE);
		game.until(UI_quit.class);
		Play.tap(game, CocoUIDef.uijson_quitGame_json, "quitGame_buttomok");
		game.until(UI_Title3.class);
		Play.login(game);
		game.until(UI_MainMenu.class);
		assertEquals(1, GameNetData.animaState);
	}
}
