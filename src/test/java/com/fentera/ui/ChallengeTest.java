package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/** Challenge mode from the main menu: treasure maze, difficulty 1, team, fight, won, rewards kept. */
public class ChallengeTest {

	/** From the challenge hub to the standby screen of treasure maze difficulty 1. */
	static void openStandby(GameHarness game) {
		Play.tap(game, CocoUIDef.uijson_challenge_choice1_unfinished_json, UI_FightChallenge.caibaomikuString);
		Play.tap(game, CocoUIDef.uijson_challenge_choice2_json, UI_FightChallengeChoice.choiceString + 1);
		game.until(UI_FightChallengeStandby.class);
	}

	/** From the standby screen: a team of one card, confirmed. */
	static void confirmTeam(GameHarness game) {
		Play.tap(game, CocoUIDef.uijson_challenge_standby_json, UI_FightChallengeStandby.okString);
		UI_arena_standy team = game.until(UI_arena_standy.class);
		game.frames(2);
		PerparCard card = team.cardList.get(0);
		game.tap(card.x, card.y);
		Play.tap(game, CocoUIDef.uijson_arena_standby_json, UI_arena_standy.conforimStr);
	}

	static void level(int lv) {
		GameNetData.getMySelf().setLevel(lv);
		DanjiData.userData.updateInt(UserData.int_lv, lv);
	}

	@Test
	public void treasureMazeFightWonPaysGold() {
		GameHarness game = Play.mainMenu();
		level(5);
		int ener = DanjiData.userData.getInt(UserData.int_ener);
		int gold = DanjiData.userData.getInt(UserData.int_gold);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_challenge");
		openStandby(game);
		confirmTeam(game);
		game.until(GameFight.class);
		assertEquals(GameFight.GAME_TIAOZHAN, GameFight.getInstance().getGame_type());
		assertEquals(1001, GameNetData.getInstance().getStageId());
		assertEquals(1, GameNetData.enterCount);
		assertTrue(DanjiData.userData.getString(UserData.str_battleKey).endsWith("_1"));
		game.frames(30);
		// As the fight does when its last round is cleared.
		GameFight.getInstance().reqestGameEnd(true);
		game.until(UI_Victory.class);
		assertEquals(ener - 5, DanjiData.userData.getInt(UserData.int_ener));
		int won = DanjiData.userData.getInt(UserData.int_gold) - gold;
		assertTrue("gold " + won, won >= 100 && won <= 200);
	}
}
