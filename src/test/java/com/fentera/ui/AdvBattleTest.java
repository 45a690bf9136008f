package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;

/**
 * From the stage map: stages won through GameFight's end request (EndAdvBattleReq)
 * bring stars, exp and gold and open the next stage and the hard stage; stage 3 is bought open
 * with diamonds; hard stage 1 is won and counts an attempt, and the hard map offers no stage
 * that has no hard mode. The map shows a won stage's stars;
 * "Play again" opens the won stage's preparation screen.
 */
public class AdvBattleTest {

	@Test
	public void winStagesUnlockAndHard() throws Exception {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_adventure");
		game.until(UI_DaXuanGuan.class);
		UserData u = DanjiData.userData;
		int ener = u.getInt(UserData.int_ener), gold = u.getInt(UserData.int_gold);
		winStage(game, 1);
		// tbl_adventure stage 1: 5 energy, 20 exp, 50-100 gold once anything was picked up.
		assertEquals(ener - 5, u.getInt(UserData.int_ener));
		assertEquals(20, u.getInt(UserData.int_exp));
		assertTrue(u.getInt(UserData.int_gold) >= gold + 50);
		assertEquals(3, u.getBagItem(7, 1)[1]);
		assertNotNull("hard stage 1 opened", u.getBagItem(8, 1));
		assertEquals(3, GameNetData.allStageData.get(1).getNormalStar());

		nextToMap(game);
		// Back on the map stage 1's button shows its three stars filled; stage 2, not won, none.
		ArrayList<CCImageView[]> stars = (ArrayList<CCImageView[]>) Cards.field(game.current(), "stageStars");
		for (CCImageView star : stars.get(0)) {
			assertEquals(ResourceManager.getAtlasRegion(OtherImageDef.worldmap_ui_star_n06_png), star.getAtlasRegion());
		}
		assertEquals(3, stars.get(0).length);
		assertEquals(0, stars.get(1).length);
		winStage(game, 2);
		// "Play again": the map opens stage 2's preparation screen again.
		Play.tap(game, CocoUIDef.uijson_fight_victory_json, "fight_victory_Button_restart");
		game.until(UI_FightPrepare.class);
		assertEquals(2, UI_FightPrepare.stageId);
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, UI_FightPrepare.returnAStr);
		game.until(UI_DaXuanGuan.class);
		// Stage 3 is open but needs unlocking: the dialog sells it for 10 diamonds.
		Play.setGems(50);
		tapStage(game, 3);
		game.until(UI_unlockMapIcon_zh.class);
		Play.tap(game, CocoUIDef.uijson_fight_unlock_json, "fight_unlock_bt3");
		game.until(UI_DaXuanGuan.class);
		game.frames(2);
		assertEquals(40, u.getInt(UserData.int_diamond));
		assertEquals(40, GameNetData.getMySelf().getGem());
		assertEquals(3, GameNetData.unlockStage);
		tapStage(game, 3);
		game.until(UI_FightPrepare.class);
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, UI_FightPrepare.returnAStr);
		game.until(UI_DaXuanGuan.class);

		Play.tap(game, UI_DaXuanGuan.MAP_JSON, "worldmap_hard");
		assertTrue(GameNetData.isHardModel);
		winStage(game, 1);
		assertEquals(3, u.getBagItem(8, 1)[1]);
		assertEquals(1, u.getBagItem(8, 1)[2]);
		assertEquals(1, GameNetData.allStageData.get(1).getHardAtkNum());
		// Only a boss stage has a hard mode: the hard map offers stage 1 (type 2), not stage 2.
		nextToMap(game);
		game.frames(2);
		ArrayList<CCButton> hard = (ArrayList<CCButton>) Cards.field(game.current(), "stageButtons");
		assertTrue(hard.get(0).isVisible());
		assertFalse(hard.get(1).isVisible());
	}


	static void nextToMap(GameHarness game) {
		Play.tap(game, CocoUIDef.uijson_fight_victory_json, "fight_victory_Button_next");
		game.until(UI_DaXuanGuan.class);
	}

	/** Taps a stage's button on the map, where the map has scrolled it. */
	static void tapStage(GameHarness game, int stage) {
		game.frames(2);
		CCButton b = ((ArrayList<CCButton>) Cards.field(game.current(), "stageButtons")).get(stage - 1);
		game.tap(b.getX() + b.getWidth() / 2, b.getY() + b.getHeight() / 2);
	}

	/** From the map: a stage's preparation, a team of one, the fight. */
	static GameFight startFight(GameHarness game, int stage) {
		tapStage(game, stage);
		UI_FightPrepare prepare = game.until(UI_FightPrepare.class);
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, UI_FightPrepare.startAStr);
		PerparCard card = prepare.cardList.get(0);
		game.tap(card.x, card.y);
		Play.tap(game, CocoUIDef.uijson_arena_standby_json, UI_FightPrepare.startBStr);
		GameFight fight = game.until(GameFight.class);
		game.frames(30);
		// A new monster's introduction slides in; a tap after its first second sends it away.
		for (int i = 0; i < 300 && game.current() != fight; i++) {
			game.tap(10, 10);
		}
		return fight;
	}

	/** Starts a stage's fight, picks up some gold and ends its last round. */
	static void winStage(GameHarness game, int stage) {
		GameFight fight = startFight(game, stage);
		fight.addGold(30);
		fight.startGamefinish();
		// The victory screen follows the end animation, after 4 s.
		for (int i = 0; i < 300 && !(game.current() instanceof UI_Victory); i++) {
			game.frames(1);
		}
		game.until(UI_Victory.class);
		game.frames(10);
	}
}
