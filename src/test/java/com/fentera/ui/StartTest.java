package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.badlogic.gdx.graphics.Color;

import com.fentera.GameHarness;
import com.fentera.Teaching.TeachUnit;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.util.libgdx.DrawUtil;

/** A first start: logo, title, local login, entering the game, the intro, then the tutorial fight. */
public class StartTest {

	@Test
	public void firstStartLogsInAndPlaysTheIntro() {
		GameHarness game = new GameHarness();
		game.until(UI_Logo.class);
		assertTrue(Play.login(game).start);
		game.until(UI_StartMovie.class);
		assertTrue(new File("data/localData/tbl_lang").isFile());
		assertTrue(new File("data/save.bin").isFile());
		assertEquals(0, GameNetData.animaState);
		// The end of the intro starts the tutorial fight on stage 1 with its first lesson.
		game.until(TeachUnit.class);
		assertEquals(1, GameNetData.getInstance().getStageId());
		assertEquals(3, GameFight.getInstance().getGame_type());
		// The fight's base bar is tinted by its health; later images are drawn untinted.
		game.frames(2);
		assertEquals(Color.WHITE, DrawUtil.batch.getColor());
	}
}
