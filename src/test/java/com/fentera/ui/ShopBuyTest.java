/*
 * Drives the shop's item tab through one game that start() makes once for the class. Each test
 * opens the tab with itemShop() from the main menu and closes the shop back to it, so the next
 * test finds the main menu again. Tests run in name order, so the successful buy and paid refresh
 * run before the refusals. itemShop() sets the group back to 1 on each call, which undoes the
 * group change left by the first test's refresh.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/** The shop's item tab: buying an item for gems, paying gems to refresh the goods, and refusals. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ShopBuyTest {
	static GameHarness game;

	@BeforeClass
	public static void start() {
		game = Play.mainMenu();
	}

	/** From the main menu to the shop's item tab, on a day whose goods are group 1 (gem-priced). */
	static UI_shop_new itemShop() {
		GameNetData.shop_groupID = 1;
		GameNetData.shopflushTime = System.currentTimeMillis();
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 5);
		UI_shop_new shop = game.until(UI_shop_new.class);
		Play.tap(game, shop.ui, "newshop1_gemshapOFF");
		assertEquals(UI_shop_new.SHOP, shop.state);
		game.frames(30);
		return shop;
	}



	@Test
	public void buyAnItemThenRefreshTheShop() {
		UI_shop_new shop = itemShop();
		ShopItem item = shop.shopItems.get(0);
		assertEquals("1*9*1", item.goodStr);
		// Starting from 100 gems, a buy must leave 100 minus the item's price, both in the shop's
		// counter (Play.gems) and on the player object.
		int gems = 100;
		Play.setGems(gems);
		// No bag entry exists before the buy, so the count of 1 read afterwards comes from this
		// purchase alone.
		assertEquals(null, DanjiData.userData.getBagItem(1, 1));

		Play.tap(game, item.ui, "btnBuyshop" + item.id);
		game.until(UI_shopBuy2.class);
		Play.tap(game, CocoUIDef.uijson_shop_Subinterface1_json, UIStr.json_shopBuy_ok);
		game.until(UI_shop_new.class);
		assertEquals(gems - item.price, Play.gems());
		assertEquals(gems - item.price, GameNetData.getMySelf().getGem());
		assertEquals(1, DanjiData.userData.getBagItem(1, 1)[1]);
		// shopStatus is indexed from 0 while item ids start at 1, hence id - 1.
		assertTrue(GameNetData.shopStatus[item.id - 1]);
		assertFalse(item.canbuy);

		Play.tap(game, shop.ui, "newshop1_Btchange");
		game.until(UI_flushShopDialog.class);
		Play.tap(game, CocoUIDef.uijson_new_shop3_json, "new_shop3_bt1");
		game.until(UI_shop_new.class);
		game.frames(2);
		assertEquals(gems - item.price - 10, Play.gems()); // SHOPNEW_RESET
		// A paid refresh draws a group other than 1 and clears the bought flag of the slot.
		assertNotEquals(1, GameNetData.shop_groupID);
		assertFalse(GameNetData.shopStatus[item.id - 1]);
		Play.tap(game, shop.ui, "newshop1_buttomclose");
		game.until(UI_MainMenu.class);
	}

	@Test
	public void tooFewGemsRefuseBuyAndRefresh() {
		// Five gems are set before the shop opens; both the buy and the refresh must then end in a
		// message and leave the gems at 5.
		Play.setGems(5);
		UI_shop_new shop = itemShop();
		ShopItem item = shop.shopItems.get(0);

		Play.tap(game, item.ui, "btnBuyshop" + item.id);
		game.until(UI_shopBuy2.class);
		Play.tap(game, CocoUIDef.uijson_shop_Subinterface1_json, UIStr.json_shopBuy_ok);
		game.until(UI_Message.class);
		assertEquals(5, Play.gems());
		assertFalse(GameNetData.shopStatus[item.id - 1]);

		// A tap on the screen closes the message before the buy dialog's back button is used.
		game.tap(480, 320);
		Play.tap(game, CocoUIDef.uijson_shop_Subinterface1_json, UIStr.json_shopBuy_back);
		game.until(UI_shop_new.class);
		Play.tap(game, shop.ui, "newshop1_Btchange");
		game.until(UI_flushShopDialog.class);
		Play.tap(game, CocoUIDef.uijson_new_shop3_json, "new_shop3_bt1");
		game.until(UI_Message.class);
		game.frames(2);
		assertEquals(5, Play.gems());
		// The refused refresh keeps the group at 1.
		assertEquals(1, GameNetData.shop_groupID);
		game.tap(480, 320);
		Play.tap(game, shop.ui, "newshop1_buttomclose");
		game.until(UI_MainMenu.class);
	}
}
