/*
 * Starts the game once with Config.testLua set and runs frames until a LuaModule is current.
 * Through the script's globals, it checks that taps reach the script, that hooks the script lacks
 * neither print anything nor consume input, and that the error for a missing script names its
 * path. The tests share one game and screen, so each one compares against the touches count it
 * read first, not a fixed number.
 */
package com.fentera.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.fentera.Config;
import com.fentera.GameHarness;

/** Job C4: with Config.testLua (the launcher's -Dsoco.testLua=true) the start shows lua/title.lua, a screen written in Lua. */
public class LuaScreenTest {
	static GameHarness game;
	static LuaModule screen;

	@BeforeClass
	public static void start() {
		Config.testLua = true;
		game = new GameHarness();
		screen = game.until(LuaModule.class);
		game.frames(2);
	}

	static int touches() {
		// touches is a global that the script itself keeps, read back as an int.
		return screen.globals.get("touches").toint();
	}

	@Test
	public void aTouchReachesTheScript() {
		int before = touches();
		game.tap(300, 100);
		assertEquals(before + 1, touches());
		// The harness taps in game coordinates, so the script sees the same 300 and 100.
		assertEquals(300, screen.globals.get("x").toint());
		assertEquals(100, screen.globals.get("y").toint());
	}

	@Test
	public void hooksTheScriptLacksAreSkipped() {
		int before = touches();
		// A call to a missing function would be printed and swallowed: nothing may be printed.
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err));
		boolean used;
		try {
			// The non-short-circuit | calls pan even if tap returned true; used is false only if
			// neither call consumed the input.
			used = game.main.tap(480f, 100f, 1, 0) | game.main.pan(1f, 2f, 3f, 4f);
			game.main.keyDown(Keys.ESCAPE);
			game.frames(1);
		} finally {
			System.setErr(stderr);
		}
		assertFalse(used);
		assertEquals("", err.toString());
		assertEquals(before, touches());
		// ESCAPE and a frame leave the Lua screen current.
		assertSame(screen, game.current());
	}

	@Test
	public void aMissingScriptIsNamed() {
		try {
			LuaEngine.getLuaModule("none.lua");
			fail();
		} catch (GdxRuntimeException e) {
			// The message is passed as the assertion's text so that a failure shows it.
			assertTrue(e.getMessage(), e.getMessage().contains("lua/none.lua"));
		}
	}
}
