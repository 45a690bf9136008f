/*
 * Sets the month card to 3 days left and the last login to 24 hours ago, saves, and logs in again
 * with a delegate that accepts any answer. That login is expected to spend one day (3 to 2) and
 * add one mail. The mail list is then opened, the first mail tapped and its attachment taken.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.EnterGameReq;

/**
 * With month-card days left, the first login of a day mails the day's diamonds; the mail's
 * attachment is taken from the mail list.
 */
public class MonthCardMailTest {

	@Test
	public void monthCardMailAtLogin() {
		GameHarness game = Play.mainMenu();
		UserData user = DanjiData.userData;
		user.updateInt(UserData.int_mouthday, 3);
		// Moves the last login a full day back, so this login counts as the day's first.
		user.updateLong(UserData.long_loginTime, System.currentTimeMillis() - 24 * 3600 * 1000L);
		DanjiData.getInstance().save();
		// Logging in again, as the title screen does.
		EnterGameReq.request(new NetDelegate() {
			public boolean callBack(AckBean ack) {
				return true;
			}

			public boolean callBackFailure(int code) {
				return false;
			}

			public boolean callBackFailure(Request req) {
				return false;
			}
		}, Netsender.getSocket(false), GameNetData.my_account, 0, 0, "", "0", "", true);
		assertEquals(2, user.getInt(UserData.int_mouthday));
		assertEquals(1, user.getUserMailMaps().size());

		game.frames(3);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_mail");
		game.until(UI_Email.class);
		// Lets the mail list build its entries before the first entry's bounds are read.
		game.frames(10);
		Rectangle r = GameNetData.mailArrayList.get(0).mailUI.getBounds();
		game.tap(r.x + r.width / 2, r.y + r.height / 2);
		game.until(UI_MailSystem.class);
		// tbl_mail MAIL_MONTH_CARD: 10 diamonds.
		Play.tap(game, CocoUIDef.uijson_System_messagesn1_json, "Sysmess1_button01");
		assertEquals(10, user.getInt(UserData.int_diamond));
		assertEquals(0, user.getUserMailMaps().size());
	}
}
