package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/** Challenge rules: the level needed, entries per day and their reset for gems, energy. */
public class ChallengeLimitTest {

	@Test
	public void levelEntriesAndEnergyGateTheChallenge() throws Exception {
		GameHarness game = Play.mainMenu();
		// Below level 5 the treasure maze stays shut.
		ChallengeTest.level(4);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_challenge");
		Play.tap(game, CocoUIDef.uijson_challenge_choice1_unfinished_json, UI_FightChallenge.caibaomikuString);
		Field text = UI_Message.class.getDeclaredField("msg");
		text.setAccessible(true);
		assertEquals("Opens at team level 5", text.get(game.current()));
		game.tap(10, 10);
		ChallengeTest.level(5);

		// The day's one entry (VIP 0) used: the team is refused without a request.
		GameNetData.enterCount = 1;
		GameNetData.tiaoZhanTime = System.currentTimeMillis();
		String key = DanjiData.userData.getString(UserData.str_battleKey);
		ChallengeTest.openStandby(game);
		// The tries the screen shows (tbl_changle playNum) are the entries allowed (tbl_vip RabbitTimes).
		game.frames(1);
		Component standby = (Component) Cards.field(game.current(), "ui");
		assertEquals("1", ((CCLabelAtlas) standby.getComponent("challenge_standby_num2")).getNumber());
		assertEquals("1", ((CCLabelAtlas) standby.getComponent("challenge_standby_cdnummax")).getNumber());
		ChallengeTest.confirmTeam(game);
		UI_noengoughChallengeTimes none = (UI_noengoughChallengeTimes) game.current();
		assertEquals(key, DanjiData.userData.getString(UserData.str_battleKey));
		Play.tap(game, none.ui, "player_back_buttomok");
		Play.tap(game, CocoUIDef.uijson_arena_standby_json, UI_arena_standy.returnBStr);

		// The standby's plus button resets the entries for 10 gems.
		GameNetData.getMySelf().setGem(10);
		DanjiData.userData.updateInt(UserData.int_diamond, 10);
		ChallengeTest.openStandby(game);
		Play.tap(game, CocoUIDef.uijson_challenge_standby_json, "challenge_standby_cdbtplus");
		Play.tap(game, game.until(UI_resetArenaTime.class).ui, "player_back_buttomok");
		assertEquals(0, GameNetData.enterCount);
		assertEquals(0, DanjiData.userData.getInt(UserData.int_diamond));

		// Without the energy it costs the offline server refuses the fight.
		DanjiData.userData.updateInt(UserData.int_ener, 4);
		DanjiData.userData.updateLong(UserData.long_refeshEnerTime, System.currentTimeMillis());
		game.until(UI_FightChallengeStandby.class);
		ChallengeTest.confirmTeam(game);
		game.frames(2);
		assertTrue(game.current() instanceof UI_Message);
		assertEquals(key, DanjiData.userData.getString(UserData.str_battleKey));
		assertEquals(4, DanjiData.userData.getInt(UserData.int_ener));
	}
}
