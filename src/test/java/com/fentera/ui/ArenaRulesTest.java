package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;

/** Arena rules: the cooldown cleared for gems, the day's fights used up, their reset and its VIP limit. */
public class ArenaRulesTest {

	static void gems(int n) {
		GameNetData.getMySelf().setGem(n);
		DanjiData.userData.updateInt(UserData.int_diamond, n);
	}

	@Test
	public void cooldownAndDailyFightsAreBoughtBack() {
		GameHarness game = Play.mainMenu();
		ui_arenaNew arena = ArenaTest.openArena(game);
		long[] day = DanjiData.userData.getDayCount();
		gems(10);

		// One fight just fought (as the start's pushes record it): cooling down, start offers to clear it.
		long now = System.currentTimeMillis();
		day[7] = 1;
		day[8] = now;
		GameNetData.getInstance().setPvpNum(1);
		GameNetData.getInstance().setTimeofArena(now);
		game.frames(2);
		Play.tap(game, arena.ui, "arena_mainUI2_jrbt01");
		Play.tap(game, game.until(UI_resetArenaTime.class).ui, "player_back_buttomok");
		game.until(ui_arenaNew.class);
		assertEquals(0, day[8]);
		assertEquals(0, GameNetData.getInstance().getTimeofArena());
		assertEquals(0, DanjiData.userData.getInt(UserData.int_diamond));

		// All five of the day's fights used: refused, then bought back once (VIP 0) for 10 gems.
		day[7] = 5;
		GameNetData.getInstance().setPvpNum(5);
		gems(10);
		Play.tap(game, arena.ui, "arena_mainUI2_jrbt01");
		Play.tap(game, game.until(UI_noengoughChallengeTimes.class).ui, "player_back_buttomok");
		Play.tap(game, game.until(ui_arenaNew.class).ui, "arena_mainUI2_A1Bt1");
		Play.tap(game, game.until(UI_resetArenaTimes.class).ui, "player_back_buttomok");
		game.until(ui_arenaNew.class);
		assertEquals(0, day[7]);
		assertEquals(1, day[5]);
		assertEquals(0, GameNetData.getInstance().getPvpNum());
		assertEquals(0, DanjiData.userData.getInt(UserData.int_diamond));

		// A second buy-back the same day is refused and costs nothing. (The client does not take the
		// reset count from the reset's push, so its dialog may still open; the offline server refuses.)
		day[7] = 5;
		GameNetData.getInstance().setPvpNum(5);
		gems(20);
		Play.tap(game, arena.ui, "arena_mainUI2_A1Bt1");
		game.frames(2);
		if (game.current() instanceof UI_resetArenaTimes) {
			Play.tap(game, ((UI_resetArenaTimes) game.current()).ui, "player_back_buttomok");
		}
		assertEquals(1, day[5]);
		assertEquals(5, day[7]);
		assertEquals(20, DanjiData.userData.getInt(UserData.int_diamond));
	}
}
