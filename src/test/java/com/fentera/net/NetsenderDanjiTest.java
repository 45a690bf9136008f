package com.fentera.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.GameEngine.GameManager;
import com.fentera.ui.UI_ChangeGold;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Title3;
import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.EnterGameReq;
import com.renvatec.request.ThatCardReq;
import com.renvatec.response.ack.EnterGameAck;

/**
 * In the running single-player game, requests go through Netsender.getSocket() to SocoDanji and
 * its answers, and refusals, come back to Netsender's handling.
 */
public class NetsenderDanjiTest {

	@Test
	public void answersAndGoldRefusalReachNetsender() {
		GameHarness game = new GameHarness();
		game.until(UI_Title3.class);
		final List<AckBean> acks = new ArrayList<AckBean>();
		final List<Integer> failures = new ArrayList<Integer>();
		NetDelegate delegate = new NetDelegate() {
			public boolean callBack(AckBean ack) {
				acks.add(ack);
				return true;
			}

			public boolean callBackFailure(int code) {
				failures.add(code);
				return false;
			}

			public boolean callBackFailure(Request req) {
				return false;
			}
		};

		// As UI_Title3 enters the game.
		EnterGameReq.request(delegate, Netsender.getSocket(false), GameNetData.my_account, 0, 0, "", "0", "", true);
		assertEquals(1, acks.size());
		assertTrue(acks.get(0) instanceof EnterGameAck);
		assertEquals("sid", Http.s_sessionId);
		assertTrue(GameNetData.getMySelf().isLogin());

		// As UI_Title3 goes on once in (with the first lesson done).
		GameManager.ChangeModule(null);
		GameManager.ChangeModule(new UI_MainMenu());
		game.until(UI_MainMenu.class);

		// A ten-draw for gold with none: refused, and Netsender offers gold.
		DanjiData.userData.updateInt(DanjiData.userData.int_gold, 0);
		ThatCardReq.request(delegate, Netsender.getSocket(), (byte) 2, true);
		assertEquals("[-1]", failures.toString());
		assertEquals(1, acks.size());
		game.until(UI_ChangeGold.class);
		assertEquals(0, DanjiData.userData.getInt(DanjiData.userData.int_gold));
	}
}
