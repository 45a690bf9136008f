package com.fentera.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.ui.UI_Title3;

/** Job C4: a screen written in Lua (test data lua/hooks.lua) run by the engine. */
public class LuaScreenTest {
	static GameHarness game;
	static LuaModule screen;

	@BeforeClass
	public static void start() {
		game = new GameHarness();
		game.until(UI_Title3.class);
		screen = LuaEngine.getLuaModule("hooks.lua");
		GameManager.ChangeModule(screen);
		game.frames(30);
	}

	static String log() {
		return screen.globals.get("log").tojstring();
	}

	static int frames() {
		return screen.globals.get("frames").toint();
	}

	@Test
	public void engineHooksReachTheScript() {
		assertSame(screen, game.current());
		int ran = frames();
		assertTrue("frames did not reach run", ran > 0);
		game.tap(480, 100);
		assertEquals("init touch0@480,100 touch1@480,100", log().trim());
		assertEquals(ran + 2, frames());
	}

	@Test
	public void hooksTheScriptLacksAreSkipped() {
		int ran = frames();
		String before = log();
		// A call to a missing function would be printed and swallowed: nothing may be printed.
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err));
		boolean used;
		try {
			used = game.main.tap(480f, 100f, 1, 0) | game.main.pan(1f, 2f, 3f, 4f);
			game.main.keyDown(Keys.ESCAPE);
		} finally {
			System.setErr(stderr);
		}
		game.frames(1);
		assertFalse(used);
		assertEquals("", err.toString());
		assertEquals(before, log());
		assertEquals(ran + 1, frames());
		assertSame(screen, game.current());
	}
}
