package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.renvatec.response.ack.GenActToActAck;

/**
 * The profile from the main menu's head button: a new avatar, then a nickname paid in gems.
 * A guest account bound to an account and password.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProfileTest {
	static GameHarness game;

	@BeforeClass
	public static void start() {
		game = Play.mainMenu();
	}

	@Test
	public void a_avatarAndNicknameChange() {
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

		// A name typed on the profile: left unchanged, it is refused as a wrong name.
		UI_Personal personal = game.until(UI_Personal.class);
		Play.tap(game, CocoUIDef.uijson_nickname_json, UIStr.json_personal_changeName);
		game.until(UI_wrongName.class);
		Play.tap(game, CocoUIDef.uijson_VIPcard_add1_json, "VIPcard_add1_Button1");
		game.until(UI_Personal.class);
		Play.type(game, CocoUIDef.uijson_nickname_json, "nickname1_name", personal.nameInput, "Tomato");

		// A new name costs MODIFY_NICKNAME (50) gems: refused with 49, taken with 60.
		Play.setGems(49);
		Play.tap(game, CocoUIDef.uijson_nickname_json, UIStr.json_personal_changeName);
		game.until(UI_ChangeNameConfirm.class);
		Play.tap(game, CocoUIDef.uijson_player_json, UIStr.json_changeNameConfirm_confirm);
		game.until(UI_LACKGOLDGEM.class);
		assertEquals(49, DanjiData.userData.getInt(UserData.int_diamond));
		Play.tap(game, CocoUIDef.uijson_moregold_json, "shop_moregold_bottomcancel");
		Play.tap(game, CocoUIDef.uijson_player_json, UIStr.json_changeNameConfirm_cancel);
		game.until(UI_Personal.class);

		Play.setGems(60);
		Play.tap(game, CocoUIDef.uijson_nickname_json, UIStr.json_personal_changeName);
		game.until(UI_ChangeNameConfirm.class);
		Play.tap(game, CocoUIDef.uijson_player_json, UIStr.json_changeNameConfirm_confirm);
		game.until(UI_Personal.class);
		assertEquals("Tomato", DanjiData.userData.getString(UserData.str_name));
		assertEquals("Tomato", GameNetData.getMySelf().getName());
		assertEquals(10, DanjiData.userData.getInt(UserData.int_diamond));
		assertEquals(10, GameNetData.getMySelf().getGem());
	}

	@Test
	public void b_guestAccountBound() {
		// Binding is online only: the game server's answer to GenActToActReq (117).
		GenActToActAck answer = new GenActToActAck();
		answer.setS(1);
		List<Integer> sent = Play.sent(answer);
		Play.tap(game, CocoUIDef.uijson_nickname_json, UIStr.json_personal_back);
		game.until(UI_MainMenu.class);
		// A guest's account, as the title's guest login gives it.
		GameNetData.my_account = "SoCo20240001";
		Play.bindGuest(game, "tomato7", "secret7");
		game.until(UI_Message.class);
		assertTrue(sent.contains(117));
		assertEquals("tomato7", GameNetData.my_account);
		assertEquals("secret7", GameNetData.my_passwd);
	}
}
