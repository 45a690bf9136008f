package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;

/**
 * A star-up short of gold offers the gold exchange and changes nothing; the paid one-key star-up
 * is refused by the desktop's platform and changes nothing either.
 */
public class CardUpgradeRulesTest {

	@Test
	public void noGoldNoStarAndUnpaidOneKeyNoStar() {
		GameHarness game = Play.mainMenu();
		Cards.gold(999);
		Cards.give(2, 1, 10);
		Cards.openTab(game, 0);
		Cards.tapCard(game, 1);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_jinhua);
		game.until(UI_LvUpCost.class);
		Cards.tap(game, "lvUpCost_buttomok");
		game.until(UI_ChangeGold.class);
		GameManager.forbidModule(null);
		game.until(UI_CardStrength1.class);

		Cards.tap(game, UIStr.json_kapian_yijianjinhua);
		game.until(UI_KaPianUp.class);
		Cards.tap(game, "kapian_up_but1");
		game.until(UI_CardStrength1.class);
		assertFalse(GameNetData.payLock);
		assertEquals("1", DanjiData.userData.getVeg("1")[7]);
		assertEquals(10, DanjiData.userData.getBagItem(2, 1)[1]);
		assertEquals(999, Cards.gold());
	}
}
