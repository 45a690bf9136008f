package com.fentera.ui;

import java.lang.reflect.Field;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.util.ui.Component;

/** Steps shared by the card, bag and draw tests: stocking the save, the tab menu, taps on a screen's own layout. */
class Cards {

	/** Opens tab n of the main menu's bottom bar. */
	static void openTab(GameHarness game, int n) {
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + n);
		game.frames(3);
	}

	/** Taps a widget of the current screen's layout, where the screen has put it. */
	static void tap(GameHarness game, String widget) {
		Play.tap(game, (Component) field(game.current(), "ui"), widget);
	}

	/** A field of a screen, private ones included. */
	static Object field(Object screen, String name) {
		for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(screen);
			} catch (NoSuchFieldException e) {
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	/** A card of the collection as the card tab last built it. */
	static Card card(int id) {
		for (Card c : GameNetData.cardAllList) {
			if (c.getId() == id) {
				return c;
			}
		}
		throw new AssertionError("no card " + id);
	}

	/** Taps the button of a card in the collection, first dragging the grid to it when it lies outside the grid's visible band. */
	static void tapCard(GameHarness game, int id) {
		Card c = card(id);
		float x = c.getX() + c.getButtonWidth() / 2, y = c.getY() + c.getButtonHeight() / 2;
		float mid = (Float) field(game.current(), "clipy") + (Float) field(game.current(), "cliph") / 2;
		if (Math.abs(y - mid) > c.getButtonHeight() / 2) {
			game.drag(x, mid, x, 2 * mid - y, 10).frames(30);
			x = c.getX() + c.getButtonWidth() / 2;
			y = c.getY() + c.getButtonHeight() / 2;
		}
		game.tap(x, y);
	}

	/** Sets gold in the local save and in the client's copy, as a reward would. */
	static void gold(int gold) {
		DanjiData.userData.updateInt(UserData.int_gold, gold);
		GameNetData.getMySelf().setGold(gold);
	}

	/** Puts items in a bag of the local save (2 card fragments, 3 equipment, 4 its fragments, 1 consumables) and has the screens read the bags afresh. */
	static void give(int bagType, int id, int num) {
		DanjiData.userData.addToBag(bagType, id, num);
		GameNetData.vegMtList = GameNetData.equipList = GameNetData.equipMtList = GameNetData.consumeList = null;
	}

	static int gold() {
		return DanjiData.userData.getInt(UserData.int_gold);
	}
}
