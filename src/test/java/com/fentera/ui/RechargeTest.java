package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.desktop.DesktopPlatform;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.platform.Platform;

/**
 * The shop's recharge tab: the desktop store answers unpaid, so a top-up leaves the gems as they
 * were; a store that answers paid (this test's own) brings the gems and VIP exp; the VIP screen opens.
 */
public class RechargeTest {

	/** A store that pays every order: test code only. */
	static class PaidStore extends DesktopPlatform {
		@Override
		public void pay(int index, String orderId, PaymentListener listener) {
			listener.payNotify(true, orderId);
		}
	}

	@Test
	public void topUpIsUnpaidOnTheDesktopAndTheVipScreenOpens() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 5);
		UI_shop_new shop = game.until(UI_shop_new.class);
		assertEquals(UI_shop_new.CHONGZHI, shop.state);
		game.frames(30);
		ChongzhiItem first = shop.chongzhiItems.get(0);
		int gems = DanjiData.userData.getInt(UserData.int_diamond);
		int vipExp = DanjiData.userData.getInt(UserData.int_vipExp);

		Play.tap(game, first.ui, ChongzhiItem.btnBuyStr + first.id);
		game.frames(5);
		assertTrue(game.current() == shop);
		assertFalse(GameNetData.payLock);
		assertEquals(gems, DanjiData.userData.getInt(UserData.int_diamond));
		assertEquals(vipExp, DanjiData.userData.getInt(UserData.int_vipExp));

		// Pack 1 (6 rmb): 60 gems, doubled on the first purchase; 10 VIP exp per rmb.
		Platform.platform = new PaidStore();
		Play.tap(game, first.ui, ChongzhiItem.btnBuyStr + first.id);
		game.until(UI_ItemReword.class);
		assertEquals(gems + 120, DanjiData.userData.getInt(UserData.int_diamond));
		assertEquals(gems + 120, GameNetData.getMySelf().getGem());
		assertEquals(vipExp + 60, DanjiData.userData.getInt(UserData.int_vipExp));
		assertFalse(GameNetData.firstBuys[0]);
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		game.until(UI_shop_new.class);

		Play.tap(game, shop.ui, "newshop1_Button1");
		game.until(UI_vip.class);
	}
}
