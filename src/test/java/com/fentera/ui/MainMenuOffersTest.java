package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCLabelAtlas;
import com.renvatec.response.ack.ExpOffLineAck;

/** The main menu's offers: offline EXP, the month card, the WeChat follow, the code gifts and the ZYW pack. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainMenuOffersTest {
	static GameHarness game;

	@BeforeClass
	public static void start() {
		game = Play.mainMenu();
	}

	@Test
	public void a_offlineExpIsClaimed() {
		// Offline EXP is online only: the game server's answer to ExpOffLineReq (80).
		ExpOffLineAck answer = new ExpOffLineAck();
		answer.setExp(120);
		List<Integer> sent = Play.sent(answer);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_offlineExp");
		assertTrue(game.current() instanceof UI_MainMenu);
		// The profile an online login pushes carries the EXP earned offline.
		GameNetData.getInstance().setExpUnline(120);
		game.frames(2);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_offlineExp");
		game.until(UI_getEXPofOutline.class);
		Play.tap(game, CocoUIDef.uijson_VIPcard_add1_json, "VIPcard_add1_Button1");
		UI_showEXP shown = game.until(UI_showEXP.class);
		assertTrue(sent.contains(80));
		assertEquals(120, shown.exp);
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		game.until(UI_MainMenu.class);
		// Claimed: the offer is gone.
		game.frames(2);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_offlineExp");
		assertTrue(game.current() instanceof UI_MainMenu);
	}

	@Test
	public void b_monthCardShowsItsDays() {
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_monthCard");
		assertTrue(game.current() instanceof UI_MainMenu);
		// A month card (tbl_recharge 4, MONTH_CARD_ID) bought in the shop from a store that pays.
		Platform.platform = new RechargeTest.PaidStore();
		Play.tap(game, UI_MainMenu.TOP_JSON, UI_MainMenu.TOP + "gemAdd");
		UI_shop_new shop = game.until(UI_shop_new.class);
		game.frames(30);
		// The fourth pack lies below the list's panel: the list is dragged up.
		game.main.pan(480, 320, 0, -220);
		game.main.panStop(480, 320, 0, 0);
		game.frames(30);
		ChongzhiItem card = shop.chongzhiItems.get(3);
		Play.tap(game, card.ui, ChongzhiItem.btnBuyStr + card.id);
		game.until(UI_ItemReword.class);
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		game.until(UI_shop_new.class);
		Play.tap(game, shop.ui, "newshop1_buttomclose");
		game.until(UI_MainMenu.class);
		game.frames(2);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_monthCard");
		UI_monthCard panel = game.until(UI_monthCard.class);
		// MONTH_SEND_DAY 30 days from the purchase: 29 whole days and some hours left.
		assertEquals("29", ((CCLabelAtlas) panel.ui.getComponent("VIPcard_add1_AL16")).getNumber());
		Play.tap(game, CocoUIDef.uijson_VIPcard_add1_json, "VIPcard_add1_Button1");
		game.until(UI_MainMenu.class);
	}

	@Test
	public void c_weChatFollow() {
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_weixin");
		game.until(UI_weixin_share.class);
		// The desktop's code dialog gives no key: a wrong code.
		Play.tap(game, CocoUIDef.uijson_weixin_json, "weixin_code");
		Play.message(game);
		game.until(UI_weixin_share.class);
		Play.tap(game, CocoUIDef.uijson_weixin_json, "weixin_copy");
		game.until(UI_MainMenu.class);
	}

	@Test
	public void d_codeGiftsWaitForCodes() {
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_codeReward");
		game.until(UI_getCodeReward.class);
		// No code redeemed yet: YUEKAN_NUM (1) codes are needed first.
		Play.tap(game, CocoUIDef.uijson_gift_kt_json, "giftkt_get");
		Play.message(game);
		game.until(UI_getCodeReward.class);
		assertEquals(0, GameNetData.exchangeCounte);
		Play.tap(game, CocoUIDef.uijson_gift_kt_json, "giftkt_close");
		game.until(UI_MainMenu.class);
	}

	@Test
	public void e_zywPackBoughtWithGems() {
		Play.setGems(10);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_zywGift");
		game.until(UI_gift_zhuyawen.class);
		// GIFT_ZHU_PRISE 6 gems for GIFT_ZHU_ITEM and the pack's head.
		Play.tap(game, CocoUIDef.uijson_Package_z_json, "PackageZ_btbuy");
		game.until(UI_ItemReword.class);
		assertEquals(4, Play.gems());
		assertTrue(GameNetData.headicon_zyw);
	}
}
