package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/**
 * In a stage 1 fight: the HUD at the edges, pause and go on, buy a battle prop when none are
 * left (refused without diamonds), fall and revive (free, then for diamonds), fall again and leave;
 * past stage 3 the map then shows where to grow stronger.
 */
public class FightSurviveTest {

	@Test
	public void pauseBuyReviveAndLeave() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_adventure");
		game.until(UI_DaXuanGuan.class);
		GameFight fight = AdvBattleTest.startFight(game, 1);
		UserData u = DanjiData.userData;
		// The HUD keeps to the screen's edges and leaves the field between them to the fight.
		Rectangle field = new Rectangle(120, 100, 720, 440);
		for (String name : new String[] {UIStr.json_fight_pause, "fight_main_Bl1", "fight_main_Bl2", "fight_main_Bl3",
				"fight_main_n1", "fight_main_n2", "fight_main_score2", "fight_main_auto_black", "fight_main_GreenBarBack"}) {
			assertFalse(name, UI_FightMenu.getInstance().ui.getComponent(name).getBounds().overlaps(field));
		}

		Play.tap(game, CocoUIDef.uijson_fight_mainUI_json, UIStr.json_fight_pause);
		game.until(UI_Pause.class);
		Play.tap(game, CocoUIDef.uijson_fight_pause1_json, UIStr.json_fight_pause_continue);
		game.until(GameFight.class);

		// Missiles (prop 1) run out: the buy dialog asks for diamonds, refused with none.
		Play.tap(game, CocoUIDef.uijson_fight_mainUI_json, "fight_main_Bl1");
		game.until(UI_fightBuy.class);
		Play.tap(game, CocoUIDef.uijson_fight_buy_json, "fight_buy_buttomok");
		game.until(UI_LACKGOLDGEM.class);
		Play.tap(game, CocoUIDef.uijson_moregold_json, "shop_moregold_bottomcancel");
		game.until(GameFight.class);
		Play.setGems(100);
		Play.tap(game, CocoUIDef.uijson_fight_mainUI_json, "fight_main_Bl1");
		UI_fightBuy buy = game.until(UI_fightBuy.class);
		Play.tap(game, CocoUIDef.uijson_fight_buy_json, "fight_buy_buttomok");
		game.until(GameFight.class);
		assertEquals(5, u.getBagItem(6, 1)[1]);
		assertEquals(100 - buy.price, u.getInt(UserData.int_diamond));
		int gems = u.getInt(UserData.int_diamond);

		// A hit as strong as the base: the failure screen. The first revive of the English
		// build is the free one (its video is skipped here), the next costs 10 (BACKLIFE_GOLD).
		fall(game, fight);
		Play.tap(game, CocoUIDef.uijson_fight_failure_Unfinished_json, "fight_failure_BtmovieEN");
		game.until(GameFight.class);
		assertEquals(GameDefence.jidiHP_max, GameDefence.jidiHP);
		assertEquals(gems, u.getInt(UserData.int_diamond));
		fall(game, fight);
		Play.tap(game, CocoUIDef.uijson_fight_failure_Unfinished_json, UIStr.json_fightFailure_restart);
		game.until(GameFight.class);
		assertEquals(gems - 10, u.getInt(UserData.int_diamond));
		assertEquals(GameDefence.jidiHP_max, GameDefence.jidiHP);

		// Falling again and leaving ends the fight lost: 1 energy (BATTLE_FAIL_ENER), back to the map.
		// A player past stage 3 (stage 4 open, as with a fourth stage in the tables) gets hints
		// there: the cards, to grow stronger.
		StageData open = new StageData();
		open.setStageId(4);
		GameNetData.allStageData.put(4, open);
		GameNetData.maxAdvId = 4;
		int ener = u.getInt(UserData.int_ener);
		fall(game, fight);
		Play.tap(game, CocoUIDef.uijson_fight_failure_Unfinished_json, UIStr.json_fightFailure_exit);
		game.until(UI_failureInformation.class);
		assertEquals(ener - 1, u.getInt(UserData.int_ener));
		assertEquals(0, u.getBagItem(7, 1)[1]);
		Play.tap(game, CocoUIDef.uijson_fight_defeat_json, "fighdef_Subup_bt_seeA");
		game.until(UI_CardStrength.class);
		// The hints come once: closing the cards leads back to the map.
		game.frames(20);
		Play.tap(game, CocoUIDef.uijson_shucaifenye_json, UIStr.json_cardStrength_close);
		game.until(UI_DaXuanGuan.class);
	}

	/** Lets the fight run 3 s (sending away monster introductions), then a hit as strong as the base and more. */
	static void fall(GameHarness game, GameFight fight) {
		for (int i = 0; i < 1000 && (i < 90 || game.current() != fight || fight.bg.state == 1); i++) {
			if (game.current() instanceof UI_introduce) {
				game.tap(10, 10);
			} else {
				game.frames(1);
			}
		}
		fight.gameDefence.damage(GameDefence.jidiHP);
		// Monsters go on hitting the fallen base once a second; the failure screen comes all the same.
		for (int i = 1; i < 150 && !(game.current() instanceof UI_Failure); i++) {
			if (i % 30 == 0) {
				fight.gameDefence.damage(10);
			}
			game.frames(1);
		}
		assertTrue(game.current() instanceof UI_Failure);
		game.frames(5);
	}
}
