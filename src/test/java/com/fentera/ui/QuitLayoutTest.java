/*
 * Opens the quit dialog over the title screen with the back key, then reads the dialog's private
 * layout component by reflection. A SpriteBatch subclass, installed as DrawUtil.batch, records
 * where each image lands, so a test can check that a visible widget was drawn at its bounds and a
 * hidden one was not. The touch test checks that taps act only through a visible button. Both
 * tests share one harness and one title screen, and each starts from openQuit.
 */
package com.fentera.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

/**
 * On a real screen: the quit dialog that the back key opens over the title, its layout
 * (uijson/quitGame.json) read by Component.load.
 */
public class QuitLayoutTest {
	static GameHarness game;
	static UI_Title3 title;
	/** Bottom-left corners of the images drawn in the last frame. */
	static final ArrayList<float[]> drawn = new ArrayList<float[]>();

	@BeforeClass
	public static void start() {
		game = new GameHarness();
		title = game.until(UI_Title3.class);
		DrawUtil.batch = new SpriteBatch() {
			@Override
			public void draw(Texture t, float x, float y, float ox, float oy, float w, float h, float sx, float sy,
					float r, int srcX, int srcY, int srcW, int srcH, boolean fx, boolean fy) {
				// Records the left and bottom edges after scaling about the origin: x=100, ox=20,
				// sx=0.5 gives 100 + 20 - 10 = 110.
				drawn.add(new float[] {x + ox - ox * sx, y + oy - oy * sy});
				super.draw(t, x, y, ox, oy, w, h, sx, sy, r, srcX, srcY, srcW, srcH, fx, fy);
			}
		};
	}

	/** The dialog on top, opened the way a player does, with the back key on the title. */
	static Component openQuit() throws Exception {
		// The key is sent only when the dialog is not already on top, so a dialog left open by the
		// other test is reused.
		if (!(game.current() instanceof UI_quit)) {
			game.main.keyUp(Keys.ESCAPE);
			game.frames(1);
		}
		assertTrue("no quit dialog over " + game.current(), game.current() instanceof UI_quit);
		Field f = UI_quit.class.getDeclaredField("ui");
		f.setAccessible(true);
		return (Component) f.get(game.current());
	}

	static boolean drawnAt(Rectangle b) {
		for (float[] d : drawn) {
			// A match needs both corners within one unit of each other.
			if (Math.abs(d[0] - b.x) < 1 && Math.abs(d[1] - b.y) < 1) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void layoutShowsItsWidgets() throws Exception {
		Component ui = openQuit();
		Rectangle screen = new Rectangle(0, 0, GameHarness.W, GameHarness.H);
		for (String name : new String[] {"quitGame_word", "quitGame_buttomcancel", "quitGame_buttomok"}) {
			Component c = ui.getComponent(name);
			assertNotNull(name, c);
			assertTrue(name, c.isVisible());
			Rectangle b = c.getBounds();
			assertTrue(name + " " + b, b.width > 0 && b.height > 0 && screen.contains(b));
		}
		assertTrue(ui.getComponent("quitGame_buttomok") instanceof CCButton);
		CCImageView shown = (CCImageView) ui.getComponent("quitGame_word");
		CCImageView hidden = (CCImageView) ui.getComponent("quitGame_word2");
		assertFalse(hidden.isVisible());

		// Cleared just before the frame, so only this frame's draws are checked.
		drawn.clear();
		game.frames(1);
		assertTrue(drawnAt(shown.getBounds()));
		assertFalse(drawnAt(hidden.getBounds()));
	}

	@Test
	public void touchOnButtonReachesTheScreen() throws Exception {
		Component ui = openQuit();
		Component cancel = ui.getComponent("quitGame_buttomcancel");
		Rectangle b = cancel.getBounds();
		float cx = b.x + b.width / 2, cy = b.y + b.height / 2;

		game.tap(5, 5);
		assertTrue("a touch outside any widget closed the dialog", game.current() instanceof UI_quit);

		// The centre computed while the button was shown is tapped again, so only its visibility
		// differs.
		cancel.setVisible(false);
		game.tap(cx, cy);
		assertTrue("the hidden button took the touch", game.current() instanceof UI_quit);

		cancel.setVisible(true);
		game.tap(cx, cy);
		assertSame(title, game.current());
	}
}
