package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.Teaching.TeachUnit;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;

/** A later start finds the profile that a first start (StartTest, run in its own JVM) saved. */
public class SecondStartTest {

	@Test
	public void secondStartFindsTheSavedProfile() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process first = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				"org.junit.runner.JUnitCore", StartTest.class.getName()).redirectErrorStream(true)
				.redirectOutput(new File("first-start.log")).start();
		assertEquals(0, first.waitFor());

		GameHarness game = new GameHarness(false);
		Play.login(game);
		// The intro is not shown again: its end was saved, so the tutorial fight comes at once.
		for (int i = 0; i < 4000 && !(game.current() instanceof TeachUnit); i++) {
			assertFalse(game.current() instanceof UI_StartMovie);
			game.frames(1);
		}
		assertTrue(game.current() instanceof TeachUnit);
		assertEquals(1, GameNetData.animaState);
		assertEquals(3, GameFight.getInstance().getGame_type());
	}
}
