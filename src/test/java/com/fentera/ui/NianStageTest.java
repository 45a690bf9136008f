package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/** The Nian event stage opened from the map as its button does: a team, the fight, its reward. */
public class NianStageTest {

	@Test
	public void nianStageWonPaysItsReward() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_adventure");
		game.until(UI_DaXuanGuan.class);
		game.frames(2);
		// As UI_DaXuanGuan's worldmap_nianshou button does (it shows once a stage is won).
		WorldmapiconActor nian = new WorldmapiconActor();
		nian.setNianShouStage(true);
		UI_DaXuanGuan.haveotherModule = true;
		GameManager.forbidModule(new UI_FightPrepare(WorldmapiconActor.getNianShouSceneID(), nian));
		UI_FightPrepare prepare = game.until(UI_FightPrepare.class);
		game.frames(2);
		PerparCard card = prepare.cardList.get(0);
		game.tap(card.x, card.y);
		Play.tap(game, CocoUIDef.uijson_arena_standby_json, UI_FightPrepare.startBStr);
		game.until(GameFight.class);
		assertEquals(GameFight.GAME_NIANSHOU, GameFight.getInstance().getGame_type());
		assertEquals(WorldmapiconActor.getNianShouSceneID(), GameNetData.getInstance().getStageId());
		assertEquals(5, GameNetData.nianShouNext);
		game.frames(30);
		int gold = DanjiData.userData.getInt(UserData.int_gold);
		// As the fight does once the Nian beast is beaten.
		GameFight.getInstance().reqestGameEnd(true);
		game.until(UI_Victory.class);
		game.frames(2);
		assertEquals(gold + 5000, DanjiData.userData.getInt(UserData.int_gold));
	}
}
