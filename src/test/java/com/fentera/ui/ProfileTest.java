package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;

/** J40: the profile from the main menu's head button: a new avatar, then a nickname paid in gems. */
public class ProfileTest {

	@Test
	public void avatarAndNicknameChange() {
		GameHarness game = Play.mainMenu();
		assertEquals("ui_main_id09", GameNetData.getMySelf().getHeadStr());
		// The head of the gift pack bought earlier is the second one on offer.
		GameNetData.headicon_zyw = true;
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_head");
		game.until(UI_Personal.class);
		Play.tap(game, CocoUIDef.uijson_nickname_json, "nickname1_btx");
		UI_ChangePlayerHead heads = game.until(UI_ChangePlayerHead.class);
		game.frames(2);
		Rectangle r = heads.headList.get(1).btnHead.getBounds();
		game.tap(r.x + r.width / 2, r.y + r.height / 2);
		assertTrue(heads.headList.get(1).isequip() && !heads.headList.get(0).isequip());
		Play.tap(game, CocoUIDef.uijson_player_head_json, UIStr.json_changeHead_back);
		game.until(UI_Personal.class);
		assertEquals("ui_main_id31", DanjiData.userData.getString(UserData.str_head));
		assertEquals("ui_main_id31", GameNetData.getMySelf().getHeadStr());

		// A new name costs MODIFY_NICKNAME (50) gems: refused with 49, taken with 60.
		Play.setGems(49);
		GameManager.forbidModule(new UI_ChangeNameConfirm("Tomato"));
		game.until(UI_ChangeNameConfirm.class);
		Play.tap(game, CocoUIDef.uijson_player_json, UIStr.json_changeNameConfirm_confirm);
		game.until(UI_LACKGOLDGEM.class);
		assertEquals(49, DanjiData.userData.getInt(UserData.int_diamond));
		Play.tap(game, CocoUIDef.uijson_moregold_json, "shop_moregold_bottomcancel");
		Play.tap(game, CocoUIDef.uijson_player_json, UIStr.json_changeNameConfirm_cancel);
		game.until(UI_Personal.class);

		Play.setGems(60);
		GameManager.forbidModule(new UI_ChangeNameConfirm("Tomato"));
		game.until(UI_ChangeNameConfirm.class);
		Play.tap(game, CocoUIDef.uijson_player_json, UIStr.json_changeNameConfirm_confirm);
		game.until(UI_Personal.class);
		assertEquals("Tomato", DanjiData.userData.getString(UserData.str_name));
		assertEquals("Tomato", GameNetData.getMySelf().getName());
		assertEquals(10, DanjiData.userData.getInt(UserData.int_diamond));
		assertEquals(10, GameNetData.getMySelf().getGem());
	}

}
