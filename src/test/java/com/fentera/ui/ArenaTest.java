package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/** The arena from the challenge hub: a team set, a fight started and won, the day's count kept, the box its score reaches paid. */
public class ArenaTest {

	/** Main menu to the arena at level 10; its team screen confirmed with the one card owned, already in. */
	static ui_arenaNew openArena(GameHarness game) {
		ChallengeTest.level(10);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_challenge");
		Play.tap(game, CocoUIDef.uijson_challenge_choice1_unfinished_json, UI_FightChallenge.zhongzishendianString);
		ui_arenaNew arena = game.until(ui_arenaNew.class);
		Play.tap(game, arena.ui, "arena_mainUI2_Button_team");
		game.until(UI_arena_standy.class);
		Play.tap(game, CocoUIDef.uijson_arena_standby_json, UI_arena_standy.conforimStr);
		return game.until(ui_arenaNew.class);
	}

	@Test
	public void arenaFightWonPaysByScore() {
		GameHarness game = Play.mainMenu();
		ui_arenaNew arena = openArena(game);
		assertEquals(1, GameNetData.getInstance().teamArena[0]);
		Play.tap(game, arena.ui, "arena_mainUI2_jrbt01");
		game.until(GameFight.class);
		assertEquals(GameFight.GAME_JINJICHANG, GameFight.getInstance().getGame_type());
		assertEquals(1, DanjiData.userData.getDayCount()[7]);
		assertEquals(1, GameNetData.getInstance().getPvpNum());
		assertTrue(GameNetData.getInstance().getTimeofArena() > 0);
		game.frames(30);
		int gold = DanjiData.userData.getInt(UserData.int_gold);
		// Kills add to the score; 500 reaches the silver box of level bracket 1 (tbl_arean_info).
		GameFight.getInstance().spriteManager.addJJcScore(500);
		// As the fight does when the base falls.
		GameFight.getInstance().reqestGameEnd(true);
		UI_Victory won = game.until(UI_Victory.class);
		assertEquals(gold + 200, DanjiData.userData.getInt(UserData.int_gold));
		assertEquals(2, DanjiData.userData.getBagItem(1, 1)[1]);
		assertEquals(1, DanjiData.userData.getBagItem(1, 5)[1]);
		// The rewards row shows the exp potions and the seed.
		assertEquals(2, ((List<?>) Cards.field(won, "itemlist")).size());
	}
}
