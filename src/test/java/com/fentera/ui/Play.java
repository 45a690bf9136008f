package com.fentera.ui;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameHarness;
import com.fentera.resource.CocoUIDef;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.SocoDanji;
import com.fentera.net.danji.UserData;
import com.fentera.GameEngine.Module;
import com.fentera.Teaching.teachData;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;
import com.fentera.util.ui.InputWatingModule;
import com.net.Danji;
import com.net.Request;
import com.net.Response;
import com.renvatec.AckBean;

/** Steps of the start path and touches on layout widgets, shared by the screen tests. */
class Play {

	/** Waits on the title for its click prompt and taps, which logs in locally. */
	static UI_Title3 login(GameHarness game) {
		UI_Title3 title = game.until(UI_Title3.class);
		for (int i = 0; i < 600 && !title.showClick; i++) {
			game.frames(1);
		}
		game.tap(480, 200);
		return title;
	}

	/** A first start with the tutorial off (as Config does when all stages are open): the intro leads to the main menu. */
	static GameHarness mainMenu() {
		GameHarness game = new GameHarness();
		teachData.openTeaching = false;
		login(game);
		game.until(UI_MainMenu.class);
		return game;
	}

	/** From the main menu to the pet screen, with the pet as its first evolution leaves it. */
	static void evolvedPet(GameHarness game) {
		tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_pet");
		game.until(UI_PetMain.class).initSkills();
		GameNetData.petadv = 1;
	}

	/** Taps the middle of a widget of the given layout, placed as the screen places it. */
	static void tap(GameHarness game, String layout, String widget) {
		Component ui = Component.load(ResourceManager.getFile(layout));
		ui.init();
		tap(game, ui, widget);
	}

	static void tap(GameHarness game, Component ui, String widget) {
		tap(game, ui.getComponent(widget));
	}

	/** Taps the middle of a widget where it is now. */
	static void tap(GameHarness game, Component widget) {
		Rectangle r = widget.getBounds();
		game.tap(r.x + r.width / 2, r.y + r.height / 2);
	}

	/** Types into a field as the platform's text dialog does: a tap on its slot opens it, the text comes back. */
	static void type(GameHarness game, String layout, String slot, InputLabel field, String text) {
		Module screen = game.current();
		tap(game, layout, slot);
		game.until(InputWatingModule.class);
		field.input(text);
		game.until(screen.getClass());
	}

	/** The text of the message that pops up next, in the game's language, once it is gone again (a tap closes one that waits). */
	static String message(GameHarness game) {
		UI_Message message = game.until(UI_Message.class);
		String text = LangUtil.getLangString((String) Cards.field(message, "msg"));
		for (int i = 0; i < 120 && game.current() == message; i++) {
			game.frames(1);
		}
		if (game.current() == message) {
			game.tap(480, 320);
		}
		return text;
	}

	/** From the main menu, the profile's form that binds a guest to an account, filled and sent. */
	static void bindGuest(GameHarness game, String account, String pass) {
		tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_head");
		game.until(UI_Personal.class);
		tap(game, CocoUIDef.uijson_nickname_json, "nickname1_btx2");
		UI_ChangeAccount form = game.until(UI_ChangeAccount.class);
		String layout = CocoUIDef.uijson_visitor_json;
		type(game, layout, "visitor_enter_1", UI_ChangeAccount.inputlableAcounte, account);
		type(game, layout, "visitor_enter_2", UI_ChangeAccount.inputlableCode1, pass);
		type(game, layout, "visitor_enter_3", form.inputlableCode2, pass);
		tap(game, layout, "visitor_Button01");
	}

	static int gems() {
		return DanjiData.userData.getInt(UserData.int_diamond);
	}

	/** The player's gems, in the save and as the client knows them. */
	static void setGems(int n) {
		DanjiData.userData.updateInt(UserData.int_diamond, n);
		GameNetData.getMySelf().setGem(n);
	}

	/**
	 * From now on records the command of each request the game sends; a request with one of the
	 * given answers gets it, as the online game server would send it, the others go to the offline
	 * server.
	 */
	static List<Integer> sent(final AckBean... answers) {
		final List<Integer> sent = new ArrayList<Integer>();
		Danji.setInstance(new SocoDanji() {
			@Override
			public synchronized boolean sendMessage(Request request, boolean singleClient, boolean encode) {
				int command = request.requestBean.getCommand();
				sent.add(command);
				for (AckBean ack : answers) {
					if (ack.getCommand() == command) {
						Response resp = new Response(command);
						resp.ackBean = ack;
						resp.setRequest(request);
						listener.handle(resp);
						return true;
					}
				}
				return super.sendMessage(request, singleClient, encode);
			}
		});
		return sent;
	}
}
