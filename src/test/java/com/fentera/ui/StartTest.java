package com.fentera.ui;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.fentera.GameHarness;

public class StartTest {

	@Test
	public void titleShowsAfterLoading() {
		GameHarness game = new GameHarness();
		assertNotNull(game.until(UI_Title3.class));
	}
}
