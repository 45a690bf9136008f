package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;

/** The bag, tab 1 of the main menu: sell a fragment, synthesize the rest into equipment, use an EXP item on a card. */
public class PackageTest {

	@Test
	public void sellSynthesizeAndUse() {
		GameHarness game = Play.mainMenu();
		UserData save = DanjiData.userData;
		Cards.gold(1000);
		save.updateInt(UserData.int_lv, 10);
		GameNetData.getMySelf().setLevel(10);
		Cards.give(4, 2, 6);
		Cards.give(1, 1, 3);
		Cards.openTab(game, 1);
		game.until(UI_Package.class);

		// Equipment fragments (third type button): sell one for 10 gold.
		Cards.tap(game, UIStr.json_package_sel + 3);
		tapItem(game, 2);
		Cards.tap(game, UIStr.json_package_sell);
		game.until(UI_PackageSell.class);
		Cards.tap(game, UIStr.json_packageSell_sell);
		game.until(UI_Package.class);
		assertEquals(5, save.getBagItem(4, 2)[1]);
		assertEquals(1010, Cards.gold());

		// The five left make equipment 2 for 100 gold. Its panel closed unused, the item's panel
		// stays open and the Menu still opens and closes over it.
		tapItem(game, 2);
		Cards.tap(game, UIStr.json_package_mix);
		game.until(UI_Props.class);
		Cards.tap(game, "Propssyn_close_0");
		game.until(UI_Package.class);
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		assertTrue(UI_MainMenu.showbottom_ui);
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Cards.tap(game, UIStr.json_package_mix);
		game.until(UI_Props.class);
		Cards.tap(game, "Propssyn_Buttom1_0");
		assertNull(save.getBagItem(4, 2));
		assertEquals(1, save.getBagItem(3, 2)[1]);
		assertEquals(910, Cards.gold());

		// Consumables (fourth): one EXP item of 100 takes card 1 to level 2.
		game.until(UI_Package.class);
		UseItem card = useOnFirstCard(game);
		game.tap(card.getX() + card.getButtonWidth() / 2, card.getY() + card.getButtonHeight() / 2);
		assertEquals(2, save.getBagItem(1, 1)[1]);
		assertEquals("2", save.getVeg("1")[1]);
	}

	/** The Nian stage's item 12 used from the bag: three days more of the pet's ornament 1, which it wears. */
	@Test
	public void ornamentTimeUsedFromTheBag() {
		GameHarness game = Play.mainMenu();
		Cards.give(1, 12, 1);
		Cards.openTab(game, 1);
		game.until(UI_Package.class);
		Cards.tap(game, UIStr.json_package_sel + 4);
		tapItem(game, 12);
		long before = System.currentTimeMillis();
		Cards.tap(game, UIStr.json_package_use);
		game.until(UI_Message.class);
		assertNull(DanjiData.userData.getBagItem(1, 12));
		assertTrue(GameNetData.petornamentEndTimes[1] >= before + 259200000L);
		assertEquals(1, GameNetData.petcurOrnamentId);
	}

	/** From the bag, the EXP item's card list: its first card, card 1. */
	static UseItem useOnFirstCard(GameHarness game) {
		Cards.tap(game, UIStr.json_package_sel + 4);
		tapItem(game, 1);
		Cards.tap(game, UIStr.json_package_use);
		UI_UseItem use = game.until(UI_UseItem.class);
		UseItem card = ((List<UseItem>) Cards.field(use, "cardList")).get(0);
		assertEquals(1, card.getCard().getId());
		return card;
	}

	@Test
	public void synthesizeWithAConsumableChosen() {
		GameHarness game = Play.mainMenu();
		Cards.give(1, 1, 3);
		Cards.openTab(game, 1);
		game.until(UI_Package.class);
		Cards.tap(game, UIStr.json_package_sel + 4);
		tapItem(game, 1);
		// The fragments' synthesize with the consumable still chosen: a panel with no images.
		Cards.tap(game, UIStr.json_package_sel + 3);
		Cards.tap(game, UIStr.json_package_mix);
		game.until(UI_Props.class);
		game.frames(5);
	}

	/** Taps the bag entry with this id on the current page. */
	private static void tapItem(GameHarness game, int id) {
		for (BagUnit u : (List<BagUnit>) Cards.field(game.current(), "bagList")) {
			if (u.getId() == id) {
				game.tap(u.getX() + u.getWidth() / 2, u.getY() + u.getHeight() / 2);
				return;
			}
		}
		throw new AssertionError("no item " + id);
	}
}
