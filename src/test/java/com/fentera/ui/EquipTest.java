package com.fentera.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.fentera.GameHarness;

/**
 * An empty equipment slot whose piece the player can't make yet: the compose screen's material
 * shows the stages that drop it, and the first leads to that stage on the map.
 */
public class EquipTest {

	@Test
	public void materialShowsTheStagesThatDropIt() {
		GameHarness game = Play.mainMenu();
		Cards.openTab(game, 0);
		Cards.tapCard(game, 99);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_equipOne);
		game.until(UI_tanchu2.class);
		Cards.tap(game, "tanchuS1_downbt01");
		game.until(UI_EquipCompose.class);
		// The piece's one material, none of which the player has.
		Cards.tap(game, "Subinterface1_hc06");
		game.until(UI_tanchu2.class);
		Cards.tap(game, "tanchuS1_C2Button");
		UI_tanchu1 where = game.until(UI_tanchu1.class);
		@SuppressWarnings("unchecked")
		List<int[]> stages = (List<int[]>) Cards.field(where, "getStagelist");
		assertEquals(2, stages.size());
		assertArrayEquals(new int[] {0, 1}, stages.get(0));
		assertArrayEquals(new int[] {0, 3}, stages.get(1));

		Cards.tap(game, "tanchuS2_MisButton1");
		// The map opens stage 1's team screen.
		game.until(UI_FightPrepare.class);
		assertEquals(1, UI_FightPrepare.stageId);
	}
}
