package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/**
 * Fever: a player past the tutorials (NewPlayerTest's path) holds two fever stones; stage 4 is
 * played until a killed monster drops the third, which flies to the stone row; there the three
 * start fever, which spends them, plays to its end and pays the gold of the cats shot; the stage
 * is then won.
 */
public class FeverTest {

	@Test
	public void threeStonesStartFeverAndItsEndPaysItsGold() {
		NewPlayerTest player = NewPlayerTest.onMap();
		GameHarness game = player.game;
		GameNetData.feverCount = 2;
		// A kill drops a stone about one time in fifty, so a few runs may pass without one; the
		// energy for each run is there.
		for (int i = 0; i < 40 && GameNetData.feverCount < 3; i++) {
			DanjiData.userData.updateInt(UserData.int_ener, 100);
			GameNetData.getMySelf().setEnergy(100);
			player.startStage(4);
			player.play(() -> GameNetData.feverCount == 3 || player.idle(UI_Victory.class));
			if (GameNetData.feverCount < 3) {
				Play.tap(game, CocoUIDef.uijson_fight_victory_json, "fight_victory_Button_next");
				player.play(() -> player.idle(UI_DaXuanGuan.class));
			}
		}
		assertEquals(3, GameNetData.feverCount);
		GameFight fight = GameFight.getInstance();
		assertTrue(fight.ui_fight.stoneFly);
		player.play(() -> fight.feverStep == GameFight.feverStep_run);
		assertEquals(0, GameNetData.feverCount);
		assertFalse(fight.ui_fight.stoneFly);

		UserData u = DanjiData.userData;
		int gold = u.getInt(UserData.int_gold);
		int[] won = new int[1];
		player.play(() -> {
			won[0] = Math.max(won[0], fight.Fever_add_jinbi);
			return fight.feverStep == GameFight.feverStep_end;
		});
		game.frames(1);
		assertTrue(won[0] > 0);
		assertEquals(gold + won[0], u.getInt(UserData.int_gold));
		player.play(() -> fight.feverStep == GameFight.feverStep_none);
		player.play(() -> player.idle(UI_Victory.class));
	}
}
