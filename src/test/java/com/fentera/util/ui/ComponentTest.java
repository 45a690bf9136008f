/*
 * Builds small trees of panels and buttons by hand, feeds them MotionEvents through onTouchEvent,
 * and records in got what the root's listener receives. The label test swaps DrawUtil.batch for
 * one that records draw calls. The GameHarness made once before the tests gives the widgets a
 * running libGDX.
 */
package com.fentera.util.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.GameHarness;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.util.libgdx.DrawUtil;

/** The rules of the UI tree that every screen rests on: look-up, hit tests, event use, digits. */
public class ComponentTest {
	/** Widget names and actions that reached the listener. */
	final ArrayList<String> got = new ArrayList<String>();
	/**
	 * Records each event as name:action, so one tap shows as name:0 then name:1.
	 */
	final UITouchListener listener = new UITouchListener() {
		@Override
		public void onUITouchEvent(Component ui, MotionEvent e) {
			got.add(ui.getName() + ":" + e.getAction());
		}
	};

	@BeforeClass
	public static void gdx() {
		new GameHarness();
	}

	/**
	 * Every test button is 100 by 40, with its corner at the given point.
	 */
	static CCButton button(String name, float x, float y) {
		CCButton b = new CCButton(name, null);
		b.width = 100;
		b.height = 40;
		b.setX(x);
		b.setY(y);
		return b;
	}

	/**
	 * A tap is a press (action 0) followed by a release (action 1) at the same point.
	 */
	void tap(Component ui, float x, float y) {
		ui.onTouchEvent(new MotionEvent(0, 0, x, y));
		ui.onTouchEvent(new MotionEvent(0, 1, x, y));
	}

	@Test
	public void getComponentSearchesOnlyTheSubtree() {
		Component root = new CCPanel("root", null), left = new CCPanel("left", null), right = new CCPanel("right", null);
		CCButton deep = button("deep", 0, 0);
		root.add(left);
		root.add(right);
		right.add(deep);
		assertSame(deep, root.getComponent("deep"));
		assertSame(right, right.getComponent("right"));
		assertNull(left.getComponent("deep"));
		assertNull(root.getComponent("nothing"));
	}

	@Test
	public void hitTestsFollowTheWorldOffsetAndVisibility() {
		Component root = new CCPanel("root", null), panel = new CCPanel("panel", null);
		root.add(panel);
		panel.add(button("b", 10, 10));
		root.addUITouchListener(listener);

		// The panel's offset of 200 moves the button from x 10..110 to 210..310, so a tap at x 50
		// misses and one at x 250 hits.
		panel.setWorldXY(200, 0);
		tap(root, 50, 30);
		assertEquals(0, got.size());
		tap(root, 250, 30);
		assertEquals("[b:0, b:1]", got.toString());

		got.clear();
		// Hiding the panel hides its child too, and the hidden button takes no tap.
		panel.setVisible(false);
		assertFalse(panel.getComponent("b").isVisible());
		tap(root, 250, 30);
		assertEquals(0, got.size());
	}

	@Test
	public void usedEventIsNotHandledTwice() {
		Component root = new CCPanel("root", null);
		root.add(button("under", 0, 0));
		// The two buttons overlap on x 50 to 100; at x 75 only the one added last gets the tap.
		root.add(button("over", 50, 0));
		root.addUITouchListener(listener);
		tap(root, 75, 20);
		assertEquals("[over:0, over:1]", got.toString());

		// A press that ends outside the button is no click.
		got.clear();
		// The press at x 10 lands on "under" alone. The release at y 300 falls outside it, and the
		// later release inside brings nothing, because the press has already ended.
		root.onTouchEvent(new MotionEvent(0, 0, 10, 20));
		root.onTouchEvent(new MotionEvent(0, 1, 10, 300));
		root.onTouchEvent(new MotionEvent(0, 1, 10, 20));
		assertEquals("[under:0]", got.toString());
	}

	@Test
	public void labelAtlasDrawsOneDigitCellPerCharacter() {
		final ArrayList<Integer> cells = new ArrayList<Integer>();
		final ArrayList<Float> xs = new ArrayList<Float>();
		SpriteBatch old = DrawUtil.batch;
		DrawUtil.batch = new SpriteBatch() {
			@Override
			public void draw(Texture t, float x, float y, float ox, float oy, float w, float h, float sx, float sy,
					float r, int srcX, int srcY, int srcW, int srcH, boolean fx, boolean fy) {
				cells.add(srcX);
				xs.add(x);
			}
		};
		try {
			// Digit cells are 10 wide in a 100-wide strip, so digit d is read from x = 10 * d.
			// "305" gives cells 30, 0, 50, drawn at x 0, 10, 20, for a width of 30.
			AtlasRegion digits = new AtlasRegion(new Texture(new Pixmap(100, 12, Pixmap.Format.RGBA8888)), 0, 0, 100, 12);
			CCLabelAtlas label = new CCLabelAtlas("n", "305", digits, 1, 10);
			assertEquals(30, label.getWidth(), 0);
			label.paint();
			assertEquals("[30, 0, 50]", cells.toString());
			assertArrayEquals(new Object[] {0f, 10f, 20f}, xs.toArray());

			// Right-aligned: a longer number grows to the left.
			label.setNumber("1234", 2);
			// The right edge stays at 30, since a width of 40 now starts at x -10.
			assertEquals(-10, label.getX(), 0);
			assertEquals(40, label.getWidth(), 0);
		} finally {
			// The real batch is put back even when an assertion fails.
			DrawUtil.batch = old;
		}
	}
}
