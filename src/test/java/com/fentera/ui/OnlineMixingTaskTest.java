package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.ui.Component;

/**
 * The daily mixing task on the game server's stand-in: its Go in the daily goals opens the jewel
 * mixing screen, a jewel composed there does the task, and its award is claimed.
 */
public class OnlineMixingTaskTest {

	@ClassRule
	public static final ExternalResource server = Online.server();

	@Test
	public void goComposeAndClaim() throws Exception {
		GameHarness game = new GameHarness();
		Online.guest(game);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_achievement");
		game.until(UI_Achievement.class);
		game.frames(10);
		task mixing = null;
		for (task t : GameNetData.dailyTaskArrayList) {
			if (t.getType() == task.TYPE_WORKSHIP) {
				mixing = t;
			}
		}
		// Its row is the last: the list is dragged up until it shows in the panel.
		Rectangle panel = ((Component) Cards.field(game.current(), "ui")).getComponent("others_backboard_back5").getBounds();
		Component go = mixing.taskUI.getComponent("fdtask_Button2");
		for (int i = 0; i < 10 && go.getBounds().y < panel.y; i++) {
			game.drag(480, 150, 480, 450, 10).frames(30);
		}
		assertTrue(panel.contains(go.getBounds()));
		Play.tap(game, go);
		Online.until(game, UI_Mixing.class);
		Online.frames(game, 30);
		Online.composeFirst(game);
		assertEquals(2, GameNetData.jewelList.get(1).getId());
		assertEquals(1, mixing.getCurrent());

		// Done, it leads the daily goals with its award to claim.
		Cards.tap(game, "mixing_close");
		game.until(UI_MainMenu.class);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_achievement");
		game.until(UI_Achievement.class);
		game.frames(10);
		Play.tap(game, mixing.taskUI.getComponent("fdtask_Button1"));
		game.until(UI_taskFin.class);
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		Online.frames(game, 30);
		assertEquals(100, GameNetData.getMySelf().getGold());
		assertFalse(GameNetData.dailyTaskArrayList.contains(mixing));
	}
}
