/*
 * Boots the game once in a harness and shares its state across the tests: the module shown two
 * frames in, the title screen, and whether the title became clickable. The tests then check that
 * loading hands over to the title, that a popup pushed over the title takes the first tap and the
 * title the second, and that a missing file or texture yields null without stalling the loader.
 */
package com.fentera.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Loading;
import com.fentera.GameEngine.Module;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;

/** The engine's module stack, input and loading as the running game uses them. */
public class ModuleStackTest {
	static GameHarness game;
	static Module shownWhileLoading;
	static UI_Title3 title;
	static boolean titleRuns;

	@BeforeClass
	public static void start() {
		game = new GameHarness();
		// Captured after only two frames, while the loader is still expected to be in front.
		shownWhileLoading = game.frames(2).current();
		title = game.until(UI_Title3.class);
		// Waits at most 300 frames for the title to become clickable; the outcome is stored
		// instead of asserted here, so the test below reports it.
		for (int i = 0; i < 300 && !title.showClick; i++) {
			game.frames(1);
		}
		titleRuns = title.showClick;
	}

	@Test
	public void loadingHandsOverToStartModule() {
		assertTrue(shownWhileLoading instanceof Loading);
		assertTrue("the start module does not run", titleRuns);
	}

	@Test
	public void popupTakesTheTouchThenTheScreenBeneathDoes() {
		UI_Message message = new UI_Message(0, "popup");
		GameManager.ChangeModule(message);
		assertSame(message, game.frames(1).current());

		// The first tap only dismisses the popup, so the title must still have start false.
		game.tap(480, 100);
		assertSame(title, game.current());
		assertFalse("the title under the popup got the tap", title.start);

		game.tap(480, 100);
		assertTrue("the title did not get the tap", title.start);
	}

	@Test
	public void missingFileIsNull() {
		assertNull(ResourceManager.getFile("uijson/no_such_layout.json"));
		assertNotNull(ResourceManager.getFile(CocoUIDef.uijson_quitGame_json));
		// A missing asset is skipped, so loading still finishes.
		ResourceManager.addTexture("texture/no_such_image.png");
		ResourceManager.waitLoadFinsh();
		assertNull(ResourceManager.getAtlasRegion("texture/no_such_image.png"));
	}
}
