package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.renvatec.request.JsonDataReq;

/**
 * A 3-star stage swept with tickets from its preparation screen (normal, then hard
 * until the day's attempts are used), and the hard attempts bought back with diamonds.
 */
public class SweepResetTest {
	static final String SWEEP = "fight_standbyTwo_Button_1time", RESET = "fight_standbyTwo_Button_3times";

	@Test
	public void sweepThenResetHardAttempts() throws Exception {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_adventure");
		game.until(UI_DaXuanGuan.class);
		AdvBattleTest.winStage(game, 1);
		AdvBattleTest.nextToMap(game);
		// Three sweep tickets (consumable 8), as a scratch card awards them.
		JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getaddRewardRequst("8*9*3"), true);
		UserData u = DanjiData.userData;
		int ener = u.getInt(UserData.int_ener), exp = u.getInt(UserData.int_exp);

		openStage(game, 1);
		sweep(game);
		game.until(UI_FightPrepare.class);
		assertEquals(2, u.getBagItem(1, 8)[1]);
		assertEquals(ener - 5, u.getInt(UserData.int_ener));
		assertEquals(exp + 20, u.getInt(UserData.int_exp));

		// Hard stage 1: one attempt won, two swept; a third sweep is refused.
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, UI_FightPrepare.returnAStr);
		game.until(UI_DaXuanGuan.class);
		Play.tap(game, UI_DaXuanGuan.MAP_JSON, "worldmap_hard");
		AdvBattleTest.winStage(game, 1);
		AdvBattleTest.nextToMap(game);
		openStage(game, 1);
		// The second sweep's exp passes level 1's 50: the level-up screen follows the rewards.
		sweep(game);
		game.until(UI_TeamLevelUp.class);
		assertEquals(2, u.getInt(UserData.int_lv));
		Play.tap(game, CocoUIDef.uijson_team_levelUp_json, "team_levelUp__close");
		sweep(game);
		game.until(UI_FightPrepare.class);
		assertEquals(3, u.getBagItem(8, 1)[2]);
		assertEquals(3, GameNetData.allStageData.get(1).getHardAtkNum());
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, SWEEP);
		assertTrue(game.current() instanceof UI_Message);
		game.tap(10, 10);

		// Reset: 10 diamonds for the first of the day (tbl_expression RESET_ADV), refused without them.
		reopen(game);
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, RESET);
		game.until(UI_LACKGOLDGEM.class);
		Play.tap(game, CocoUIDef.uijson_moregold_json, "shop_moregold_bottomcancel");
		Play.setGems(50);
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, RESET);
		game.until(ui_resetGuanka.class);
		Play.tap(game, CocoUIDef.uijson_player_back_json, "player_back_buttomok");
		game.until(UI_FightPrepare.class);
		assertEquals(40, u.getInt(UserData.int_diamond));
		assertEquals(0, u.getBagItem(8, 1)[2]);
		assertEquals(0, GameNetData.allStageData.get(1).getHardAtkNum());
		assertEquals(1, GameNetData.getInstance().getHardGuankaCount());
	}

	static void openStage(GameHarness game, int stage) {
		AdvBattleTest.tapStage(game, stage);
		game.until(UI_FightPrepare.class);
	}

	static void reopen(GameHarness game) {
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, UI_FightPrepare.returnAStr);
		game.until(UI_DaXuanGuan.class);
		openStage(game, 1);
	}

	/** Sweeps once with a ticket; the rewards screen shows and is closed. */
	static void sweep(GameHarness game) {
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, SWEEP);
		game.until(UI_sweepReward.class);
		Play.tap(game, CocoUIDef.uijson_fight_autofinish_json, "fight_autofinish_Btclose");
	}
}
