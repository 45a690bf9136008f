/*
 * Drives GameManager one frame at a time and checks the order of module hooks through the log that
 * each Step writes. The first test opens a popup over a screen, touches it, hands a finished step
 * to forbidModule and closes the popup again. The second test resets through a loading module.
 * Both tests share the static gm and log, and each sets GameManager.loadingMoudule to null first
 * so that a value left by the other test has no effect.
 */
package com.fentera.GameEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fentera.GameHarness;

/** The rules of the module stack that screen changes rest on, one frame at a time. */
public class GameManagerTest {
	static GameManager gm;
	/** Hooks called on every Step, in order. */
	static final StringBuilder log = new StringBuilder();

	static class Step extends Loading {
		final String id;

		Step(String id) {
			this.id = id;
		}

		@Override
		public boolean initialize() {
			log.append(id).append(".init ");
			return false;
		}

		@Override
		public void run() {
			log.append(id).append(".run ");
		}

		@Override
		public void paint() {
			log.append(id).append(".paint ");
		}

		@Override
		public void release() {
			log.append(id).append(".release ");
		}

		@Override
		public void onTouchEvent(MotionEvent e) {
			log.append(id).append(".touch ");
		}

		@Override
		public int teachState(Module m) {
			// Only a Step whose id is "done" answers 2; every other module answers 0, and the
			// first test relies on that answer when it calls forbidModule.
			return m instanceof Step && ((Step) m).id.equals("done") ? 2 : 0;
		}
	}

	@BeforeClass
	public static void gdx() {
		gm = new GameHarness().main.gm;
	}

	/**
	 * The log is cleared before the single gm.run, so the string returned holds only that frame's
	 * hooks, separated by spaces and trimmed.
	 */
	static String frame() {
		log.setLength(0);
		gm.run();
		return log.toString().trim();
	}

	@Test
	public void popupRunsAloneOverThePaintedScreenAndClosesBackToIt() {
		GameManager.loadingMoudule = null;
		Step screen = new Step("screen"), popup = new Step("popup");
		GameManager.ResetToRunModule(screen);
		frame();
		assertSame(screen, gm.getCurrentModule());
		GameManager.ChangeModule(popup);
		// In the popup's first frame it is initialised and then run alone, while the screen below
		// it is only painted, before the popup.
		assertEquals("popup.init popup.run screen.paint popup.paint", frame());
		// A touch is not part of frame(), so the log is cleared by hand before it.
		log.setLength(0);
		gm.onTouchEvent(new MotionEvent(0, 0, 1, 1));
		assertEquals("popup.touch", log.toString().trim());

		// A finished tutorial step given to forbidModule is closed, not opened.
		GameManager.forbidModule(new Step("done"));
		assertEquals("popup.run screen.paint popup.paint", frame());

		GameManager.ChangeModule(null);
		// Closing the top module releases the popup, and the screen runs again in the same frame.
		assertEquals("popup.release screen.run screen.paint", frame());
		assertSame(screen, gm.getCurrentModule());
	}

	@Test
	public void resetClosesEveryModuleAndWaitsForTheLoadingScreen() {
		GameManager.loadingMoudule = null;
		GameManager.ResetToRunModule(new Step("a"));
		GameManager.ChangeModule(new Step("b"));
		frame();
		Step loading = new Step("loading");
		GameManager.loadingMoudule = loading;
		GameManager.ResetToRunModule(new Step("next"));
		// Modules are released top first, b before a, and the loading module starts at once; next
		// is not initialised yet.
		assertEquals("b.release a.release loading.init loading.run loading.paint", frame());
		assertEquals("loading.run loading.paint", frame());
		// Per the asserted logs, B_state 4 is what lets the following frame release the loading
		// module and start next.
		loading.B_state = 4;
		assertEquals("loading.release next.init next.run next.paint", frame());
		// Leaves no loading module behind for later tests.
		GameManager.loadingMoudule = null;
	}
}
