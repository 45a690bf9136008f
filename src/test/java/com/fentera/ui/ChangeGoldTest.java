/*
 * Checks the gem-for-gold exchange screen against the saved player data. JUnit runs the tests in
 * name order, and both share one harness started once by start(). So gemsBuyGold runs first and
 * its exchange still counts toward the day's limit in the second test, and the second test opens
 * from the main menu that the first one returned to. open() goes from the main menu to the screen
 * and stores its private root component in ui. exchange() needs that stored component, so open()
 * must be called first.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.fentera.GameHarness;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

/** Exchanging gems for gold (bottom tab 6): the exchange and its daily task, a shortfall and the VIP day limit with its benefits. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChangeGoldTest {
	/**
	 * One running game for the whole class; each test's screens and data carry over to the next
	 * test.
	 */
	static GameHarness game;
	/**
	 * Set by open() and read by exchange(), so it always points at the most recently opened
	 * screen.
	 */
	static Component ui;

	@BeforeClass
	public static void start() {
		game = Play.mainMenu();
	}

	static UI_ChangeGold open() {
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 6);
		UI_ChangeGold screen = game.until(UI_ChangeGold.class);
		try {
			// The screen's root is private, so it is read by reflection; a missing field ends the
			// test as an AssertionError.
			Field f = UI_ChangeGold.class.getDeclaredField("ui");
			f.setAccessible(true);
			ui = (Component) f.get(screen);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		return screen;
	}

	/** The exchange button, where the screen has moved it. */
	static void exchange() {
		Play.tap(game, ui, UIStr.json_changeGold_exchange);
	}



	@Test
	public void gemsBuyGold() {
		Play.setGems(100);
		UI_ChangeGold screen = open();
		int gold = DanjiData.userData.getInt(UserData.int_gold);
		int count = GameNetData.getInstance().getExchangeCount();
		// The price the test expects climbs by 2 gems per exchange already made today: count 0
		// costs 10, count 1 costs 12.
		int price = 10 + 2 * count;
		final List<String> log = new ArrayList<String>();
		// Every Gdx.app log line is captured so the analytics event can be checked; this logger
		// stays installed for later tests in the run.
		Gdx.app.setApplicationLogger(new HeadlessApplicationLogger() {
			@Override
			public void log(String tag, String message) {
				log.add(tag + ": " + message);
			}
		});

		exchange();
		// The desktop's analytics stand-in logs the CollectData event.
		assertTrue(log.toString(), log.contains("Analytics: zuanshixiaohao [" + CollectData.zuanshixiaohaoPro[7] + "]"));
		assertEquals(100 - price, Play.gems());
		assertEquals(gold + 10000, DanjiData.userData.getInt(UserData.int_gold));
		assertEquals(gold + 10000, GameNetData.getMySelf().getGold());
		assertEquals(count + 1, GameNetData.getInstance().getExchangeCount());
		assertTrue(game.current() == screen);
		// The daily task titled by this exchange counts it.
		task buyGold = null;
		// If several tasks share the title, the last one wins; if none has it, getCurrent below
		// throws.
		for (task t : GameNetData.dailyTaskArrayList) {
			if ("Buy gold".equals(t.getTitle())) {
				buyGold = t;
			}
		}
		// One, since this is the run's first exchange.
		assertEquals(1, buyGold.getCurrent());
		Play.tap(game, ui, UIStr.json_changeGold_back);
		game.until(UI_MainMenu.class);
	}

	@Test
	public void shortfallAsksForGemsAndTheDayLimitShowsVip() {
		Play.setGems(5);
		open();
		int gold = DanjiData.userData.getInt(UserData.int_gold);
		exchange();
		game.until(UI_LACKGOLDGEM.class);
		assertEquals(5, Play.gems());
		assertEquals(gold, DanjiData.userData.getInt(UserData.int_gold));
		Play.tap(game, CocoUIDef.uijson_moregold_json, "shop_moregold_bottomcancel");
		game.until(UI_ChangeGold.class);

		// VIP 0 may exchange 3 times a day.
		Play.setGems(1000);
		// Starts from the count left by gemsBuyGold, so it only makes the exchanges still missing
		// up to 3.
		while (GameNetData.getInstance().getExchangeCount() < 3) {
			exchange();
		}
		int left = Play.gems();
		exchange();
		UI_vip vip = game.until(UI_vip.class);
		// Unchanged gems show that the fourth exchange was refused rather than charged.
		assertEquals(left, Play.gems());
		// The panel the benefits are clipped to holds the page of the next VIP level.
		game.frames(2);
		CCLabel benefits = ((CCLabel[]) Cards.field(vip, "labels"))[0];
		CCPanel panel = (CCPanel) Cards.field(vip, "panel");
		assertTrue(benefits.getY() >= panel.getY());
		assertTrue(benefits.getY() + benefits.getHeight() <= panel.getY() + panel.getHeight());
		assertTrue(benefits.getHeight() > 100);
	}
}
