package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.util.platform.Platform;

/**
 * The gift-pack tab: the desktop store answers unpaid, so a pack brings nothing; a store that
 * answers paid (this test's own) brings the pack's goods and VIP exp.
 */
public class GiftPackTest {

	static void tapGift(GameHarness game, Gift gift) {
		Rectangle r = gift.giftUI.getBounds();
		game.tap(r.x + r.width / 2, r.y + r.height / 2);
	}

	@Test
	public void packIsUnpaidOnTheDesktop() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 8);
		UI_gift gifts = game.until(UI_gift.class);
		game.frames(30);
		Gift pack = gifts.giftList.get(0);
		assertEquals(1, pack.getId());
		int gold = DanjiData.userData.getInt(UserData.int_gold);
		int vipExp = DanjiData.userData.getInt(UserData.int_vipExp);

		tapGift(game, pack);
		game.frames(5);
		assertTrue(game.current() == gifts);
		assertFalse(GameNetData.payLock);
		assertEquals(gold, DanjiData.userData.getInt(UserData.int_gold));
		assertNull(DanjiData.userData.getBagItem(1, 1));

		// Pack 1 (6 rmb): 5 of consumable 1 and 1000 gold; 10 VIP exp per rmb.
		Platform.platform = new RechargeTest.PaidStore();
		tapGift(game, pack);
		game.until(UI_ItemReword.class);
		assertEquals(gold + 1000, DanjiData.userData.getInt(UserData.int_gold));
		assertEquals(5, DanjiData.userData.getBagItem(1, 1)[1]);
		assertEquals(vipExp + 60, DanjiData.userData.getInt(UserData.int_vipExp));
	}
}
