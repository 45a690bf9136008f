package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.renvatec.request.JsonDataReq;

/**
 * A friend's gift mail (sent as the friend-rank screen sends it) is listed by the main menu's mail
 * button, opened (each attachment shown with its item's icon), and its attachment taken once.
 */
public class MailTest {

	@Test
	public void readMailAndTakeAttachment() {
		GameHarness game = Play.mainMenu();
		UserData user = DanjiData.userData;
		int gold = user.getInt(UserData.int_gold);
		JsonDataReq.request(Netsender.getHttp(), JsonDataDef.geten_addMailRequst("friend", "0", "MAIL_NOVICE_PACK"), true);
		assertEquals(1, user.getUserMailMaps().size());

		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_mail");
		game.until(UI_Email.class);
		game.frames(10);
		Rectangle r = com.fentera.data.GameNetData.mailArrayList.get(0).mailUI.getBounds();
		game.tap(r.x + r.width / 2, r.y + r.height / 2);
		UI_MailSystem mail = game.until(UI_MailSystem.class);
		// tbl_mail MAIL_NOVICE_PACK: 500 gold, 2 exp potions and 3 sweep tickets, each consumable
		// shown with its own icon.
		CCImageView[] icons = (CCImageView[]) Cards.field(mail, "imgreward");
		assertEquals(ResourceManager.getAtlasRegion("texture/equipment/ui_consume1.png"), icons[1].getAtlasRegion());
		assertEquals(ResourceManager.getAtlasRegion("texture/equipment/ui_consume8.png"), icons[2].getAtlasRegion());
		Play.tap(game, CocoUIDef.uijson_System_messagesn1_json, "Sysmess1_button01");
		game.frames(3);
		assertEquals(gold + 500, user.getInt(UserData.int_gold));
		assertEquals(2, user.getBagItem(1, 1)[1]);
		assertEquals(0, user.getUserMailMaps().size());
	}
}
