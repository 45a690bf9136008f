package com.fentera.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;

/** The main menu's bottom navigation: the menu button opens the tab panel, its shop tab the shop. */
public class MainMenuTest {

	@Test
	public void bottomMenuOpensTheShop() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		assertTrue(UI_MainMenu.showbottom_ui);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 5);
		game.frames(3);
		assertTrue(game.current() instanceof UI_shop_new);
		assertTrue(!UI_MainMenu.showbottom_ui);
	}
}
