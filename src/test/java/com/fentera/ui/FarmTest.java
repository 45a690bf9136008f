package com.fentera.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;
import com.renvatec.request.JsonDataReq;

/** The farm from the main menu: a seed from a video, plant, harvest, the money tree, a second plot. */
public class FarmTest {

	@Test
	public void plantHarvestTreeAndUnlock() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_farm");
		game.until(UI_Farm.class);
		UserData user = DanjiData.userData;

		// The seed menu's video reward, as it is sent once the video has played.
		JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getADSeedRequst(), true);
		game.until(UI_ItemReword.class);
		assertArrayEquals(new int[] {5, 1}, user.getBagItem(1, 5));
		closeReward(game);

		tapSoil(game, 0);
		UI_SeedMenu menu = game.until(UI_SeedMenu.class);
		Play.tap(game, menu.seedUI, "faseed_Bl1");
		game.until(UI_Farm.class);
		assertEquals("5", user.getFarm("1")[3]);
		assertNull(user.getBagItem(1, 5));

		// Offline a plant is ripe at once: the next tap harvests it.
		tapSoil(game, 0);
		game.until(UI_ItemReword.class);
		assertEquals("0", user.getFarm("1")[3]);
		assertEquals(100, user.getInt(UserData.int_gold));
		closeReward(game);

		Component tree = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_tree_json));
		tree.init();
		tree.setWorldXY(250, -95);
		Play.tap(game, tree, "farm_mainUI_LuckyTreeButtom_0");
		game.until(UI_ItemReword.class);
		assertEquals(200, user.getInt(UserData.int_gold));
		assertTrue(user.getLong(UserData.long_getTreeGoldTime) > 0);
		closeReward(game);

		// Plot 2 costs 20 diamonds (tbl_earth2_lv), the one cost its unlock dialog shows.
		user.updateInt(UserData.int_gold, 2500);
		user.updateInt(UserData.int_diamond, 30);
		tapLocked(game, 1);
		game.until(UI_FarmUnlock.class);
		Play.tap(game, CocoUIDef.uijson_farm_open_json, "farm_open_btok");
		game.until(UI_Farm.class);
		game.frames(2);
		assertEquals(1, GameNetData.farmUnlock[1]);
		assertEquals(2500, user.getInt(UserData.int_gold));
		assertEquals(10, user.getInt(UserData.int_diamond));
		assertTrue(UI_Farm.soilList.get(1).isOpen());
	}

	@Test
	public void helpLogWithNothingToReceiveCloses() {
		GameHarness game = Play.mainMenu();
		// A friend helped to harvest (push 8, type 10), but the log holds no entry to receive.
		GameNetData.getInstance().setHelpHarvestState(1);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_farm");
		game.until(UI_FarmDateList.class);
		game.frames(2);
		Cards.tap(game, "farm_databook_return");
		game.until(UI_Farm.class);
	}

	static void closeReward(GameHarness game) {
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		game.until(UI_Farm.class);
	}

	static void tapSoil(GameHarness game, int index) {
		Rectangle r = UI_Farm.soilList.get(index).buttonUI.getBounds();
		game.tap(r.x + r.width / 2, r.y + r.height / 2);
	}

	static void tapLocked(GameHarness game, int index) {
		Rectangle r = UI_Farm.soilList.get(index).btnClose.getBounds();
		game.tap(r.x + r.width / 2, r.y + r.height / 2);
	}
}
