package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/**
 * Energy bought from the top bar's energy button; 60 energy for 20 diamonds
 * (tbl_constant BUY_ENER_NUM, BUY_ENER_DIAMOND), refused without diamonds and past the 200 cap;
 * once the day's buys are used, a higher VIP level is asked for.
 */
public class BuyEnergyTest {

	@Test
	public void buyEnergyUpToTheCap() {
		GameHarness game = Play.mainMenu();
		UserData u = DanjiData.userData;
		int ener = u.getInt(UserData.int_ener);

		open(game);
		Play.tap(game, CocoUIDef.uijson_player_back_json, "player_back_buttomok");
		game.until(UI_LACKGOLDGEM.class);
		Play.tap(game, CocoUIDef.uijson_moregold_json, "shop_moregold_bottomcancel");
		game.until(UI_buyTili.class);
		Play.tap(game, CocoUIDef.uijson_player_back_json, "player_back_buttomC");
		game.until(UI_MainMenu.class);
		assertEquals(ener, u.getInt(UserData.int_ener));

		Play.setGems(100);
		buy(game);
		buy(game);
		assertEquals(ener + 120, u.getInt(UserData.int_ener));
		assertEquals(ener + 120, GameNetData.getMySelf().getEnergy());
		assertEquals(60, u.getInt(UserData.int_diamond));
		assertEquals(2, GameNetData.getInstance().getBuyTiliTimes());

		// A third 60 would pass ENER_MAX 200: refused with a message, nothing spent.
		open(game);
		Play.tap(game, CocoUIDef.uijson_player_back_json, "player_back_buttomok");
		game.until(UI_Message.class);
		assertEquals(ener + 120, u.getInt(UserData.int_ener));
		assertEquals(60, u.getInt(UserData.int_diamond));
		game.tap(10, 10);

		// VIP 0 buys 3 times a day (tbl_vip physicalNum): after the third the energy button asks for a higher VIP level.
		u.updateInt(UserData.int_ener, 0);
		GameNetData.getMySelf().setEnergy(0);
		buy(game);
		Play.tap(game, UI_MainMenu.TOP_JSON, UI_MainMenu.TOP + "tiliAdd");
		game.until(UI_noEnoughTiliTimes.class);
		Play.tap(game, CocoUIDef.uijson_VIPcard_add2_json, "VIPcard_add2_btvip1");
		game.until(UI_vip.class);
	}

	/** The English build's free video energy (EN_MOVIE_ENERGY 10): shown and saved. */
	@Test
	public void videoEnergyIsSaved() {
		GameHarness game = Play.mainMenu();
		int ener = DanjiData.userData.getInt(UserData.int_ener);
		open(game);
		Play.tap(game, CocoUIDef.uijson_player_back_json, "playerMoreGem_vitimovie2");
		assertEquals(ener + 10, GameNetData.getMySelf().getEnergy());
		assertEquals(ener + 10, DanjiData.userData.getInt(UserData.int_ener));
	}

	static void open(GameHarness game) {
		Play.tap(game, UI_MainMenu.TOP_JSON, UI_MainMenu.TOP + "tiliAdd");
		game.until(UI_buyTili.class);
	}

	static void buy(GameHarness game) {
		open(game);
		Play.tap(game, CocoUIDef.uijson_player_back_json, "player_back_buttomok");
		game.until(UI_MainMenu.class);
	}
}
