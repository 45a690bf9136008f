package com.fentera.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.ui.CCLabelAtlas;

/**
 * The pet from the main menu: food bought in its shop with diamonds and fed; then a second feed
 * inside the cooldown offers to skip it, and the search waits for the first evolution. The gift
 * button plays the pet's cartoon once before the pet gift, which closes with its cancel button.
 */
public class PetTest {

	@Test
	public void buyFoodFeedAndWait() {
		GameHarness game = Play.mainMenu();
		UserData user = DanjiData.userData;
		Play.setGems(100);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_pet");
		game.until(UI_PetMain.class);
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_btfood");
		game.until(UI_petShop.class);
		// 10 food for 30 diamonds (tbl_petdetail rows 3 and 15).
		Play.tap(game, CocoUIDef.uijson_pet_shop_json, "petshop_foodshop_bt1");
		game.until(UI_ItemReword.class);
		assertEquals(70, user.getInt(UserData.int_diamond));
		// The shop's own change shows on the top bar at once.
		assertEquals("70", ((CCLabelAtlas) UI_MainMenu.top_ui.getComponent(UI_MainMenu.TOP + "gem")).getNumber());
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		Play.tap(game, CocoUIDef.uijson_pet_shop_json, "petshop_close");
		game.until(UI_PetMain.class);

		// A feed takes tbl_pet petFoodNum (3) and gives as much EXP.
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_bteat");
		assertArrayEquals(new int[] {9, 7}, user.getBagItem(1, 9));
		assertEquals(3, GameNetData.petCurPetEXP);

		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_bteat");
		game.until(UI_petdialog.class);
		assertArrayEquals(new int[] {9, 7}, user.getBagItem(1, 9));
		GameManager.forbidModule(null);
		game.until(UI_PetMain.class);
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_btfind");
		Play.message(game);

		// The gift button: the pet's cartoon the first time, tapped through, then the pet gift.
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_gift");
		game.until(UI_MOVIE.class);
		for (int i = 0; i < 6; i++) {
			game.tap(480, 320);
		}
		game.until(UI_PetGift.class);
		assertTrue(GameNetData.petCartoon);
		// The gift pack popup closes with its cancel button.
		Play.tap(game, CocoUIDef.uijson_Petpackage_json, "Package4_btcancel");
		game.until(UI_PetMain.class);
	}
}
