package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.resource.CocoUIDef;

/**
 * The stage map from the main menu: stage 1, its preparation screen, a team of one, the fight.
 * Back from a LianOu stage, the map offers that stage's pack.
 */
public class StageMapTest {

	@Test
	public void stageMapStartsStageOne() {
		GameHarness game = Play.mainMenu();
		// Back from a LianOu stage, whose end leaves these two (nothing present starts that
		// stage), the map offers the LianOu pack: OUYU_LIANOU (60) gems for the LianOu card.
		UI_Victory.lianOu = true;
		GameNetData.lianOuEndTime = System.currentTimeMillis() + 7200000L;
		Play.setGems(60);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_adventure");
		game.until(UI_LianOu.class);
		Play.tap(game, CocoUIDef.uijson_Package5_json, "Package5_btbuy");
		game.until(UI_chouka_showVeg.class);
		assertEquals(0, Play.gems());
		game.frames(30);
		Play.tap(game, CocoUIDef.uijson_flashcard_veg_json, "flashcard_veg01_buttomOK");
		game.until(UI_DaXuanGuan.class);
		game.frames(2);
		// The map scene holds no stage icons, so stage 1 is the first numbered button.
		game.tap(80 * GameConfig.f_zoomx + 10, GameConfig.SH / 2 - 60 * GameConfig.f_zoomy + 10);
		UI_FightPrepare prepare = game.until(UI_FightPrepare.class);
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, UI_FightPrepare.startAStr);
		PerparCard card = prepare.cardList.get(0);
		game.tap(card.x, card.y);
		Play.tap(game, CocoUIDef.uijson_arena_standby_json, UI_FightPrepare.startBStr);
		game.until(GameFight.class);
		assertEquals(1, GameNetData.getInstance().getStageId());
		assertEquals(1, GameFight.getInstance().getGame_type());
	}
}
