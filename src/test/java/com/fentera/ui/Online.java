package com.fentera.ui;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.tools.ToolProvider;

import org.junit.rules.ExternalResource;

import com.badlogic.gdx.Input.Keys;
import com.fentera.GameHarness;
import com.fentera.GameEngine.Module;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.main.Start;

/**
 * The game online against the game server's stand-in (stubs/src/GameServerStub.java), compiled and
 * started on loopback for the test, with the README's settings pointing the game at it.
 */
class Online {
	static final String LOGIN = CocoUIDef.uijson_newlogin1_json;
	static Process stub;

	/** Starts the stand-in and turns the online setting on, before the game starts. */
	private static void start() throws Exception {
		File root = new File(System.getProperty("basedir", "../..")), classes = new File("stub-classes");
		classes.mkdirs();
		ToolProvider.getSystemJavaCompiler().run(null, null, null, "-encoding", "UTF-8", "-d", classes.getPath(),
				new File(root, "stubs/src/GameServerStub.java").getPath());
		ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = free.getLocalPort();
		free.close();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		stub = new ProcessBuilder(java, "-cp", classes.getPath(), "GameServerStub", "" + port,
				new File(root, "src/main/resources/localData.zip").getPath()).redirectErrorStream(true)
				.redirectOutput(new File("stub.log")).start();
		for (int i = 0; i < 100; i++) {
			try {
				new Socket(InetAddress.getLoopbackAddress(), port).close();
				break;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
		System.setProperty("soco.online", "true");
		System.setProperty("soco.accountUrl", "http://127.0.0.1:" + port + "/socialaccount/");
		System.setProperty("soco.socketHost", "127.0.0.1");
		System.setProperty("soco.socketPort", "" + port);
	}

	/** The stand-in for a test class: started before its tests, stopped after them. */
	static ExternalResource server() {
		return new ExternalResource() {
			@Override
			protected void before() throws Exception {
				start();
			}

			@Override
			protected void after() {
				stub.destroy();
			}
		};
	}

	/** Runs frames while the server answers. */
	static void frames(GameHarness game, int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			game.frames(1);
			awaitAnswer();
		}
	}

	/**
	 * Waits without running frames (at most 10 s) while a request that blocks the game is out and
	 * its answer has not come, so the game's clock does not run on while the server works.
	 */
	static void awaitAnswer() throws InterruptedException {
		Thread.sleep(2);
		for (int i = 0; i < 1000 && Start.http != null && Start.http.isBlock() && Start.http.netResponseVector.isEmpty(); i++) {
			Thread.sleep(10);
		}
	}

	/** Waits on the title for the login panel. */
	static UI_Title3 title(GameHarness game) {
		UI_Title3 title = game.until(UI_Title3.class);
		for (int i = 0; i < 600 && !title.uiMain.isVisible(); i++) {
			game.frames(1);
		}
		return title;
	}

	/** Runs frames until a screen shows, the server answering in its own time. */
	static <T extends Module> T until(GameHarness game, Class<T> type) throws InterruptedException {
		for (int i = 0; i < 3000 && !type.isInstance(game.current()); i++) {
			game.frames(1);
			awaitAnswer();
		}
		return game.until(type);
	}

	/** Registers an account on the title's login panel; the start panel shows for it. */
	static void register(GameHarness game, UI_Title3 title, String account, String pass) throws InterruptedException {
		Play.tap(game, LOGIN, "newlogin1_Bt3");
		Play.type(game, LOGIN, "newlogin1_ba1", title.inputlableAcounte, account);
		Play.type(game, LOGIN, "newlogin1_ba2", title.inputlableCode1, pass);
		Play.type(game, LOGIN, "newlogin1_ba3", title.inputlableCode2, pass);
		Play.tap(game, LOGIN, "newlogin1_Btok2");
		started(game, title);
	}

	/** Logs in on the title's login panel. */
	static void login(GameHarness game, UI_Title3 title, String account, String pass) throws InterruptedException {
		Play.type(game, LOGIN, "newlogin1_a1", title.inputLabelAcount, account);
		Play.type(game, LOGIN, "newlogin1_a2", title.inputLabelCode, pass);
		Play.tap(game, LOGIN, "newlogin1_Bt1");
		started(game, title);
	}

	/** Waits for the start panel, the announcement or the message that the login succeeded closed. */
	static void started(GameHarness game, UI_Title3 title) throws InterruptedException {
		for (int i = 0; i < 1000 && !(title.ui_startGame.isVisible() && game.current() == title); i++) {
			if (game.current() instanceof UI_gonggao2) {
				Play.tap(game, CocoUIDef.uijson_newlogin6_json, "newlogin6_btclose");
			}
			game.frames(1);
			awaitAnswer();
		}
	}

	/** Plays as a new guest, to the main menu. */
	static UI_Title3 guest(GameHarness game) throws InterruptedException {
		UI_Title3 title = title(game);
		Play.tap(game, LOGIN, "newlogin1_Bt2");
		started(game, title);
		enter(game);
		return title;
	}

	/** Registers bob0001, then alice01, who enters the game. */
	static UI_Title3 twoAccounts(GameHarness game) throws InterruptedException {
		UI_Title3 title = title(game);
		register(game, title, "bob0001", "secret1");
		logoff(game, title);
		register(game, title, "alice01", "secret1");
		enter(game);
		return title;
	}

	/** The friends list's tab for adding, with the players the server recommends. */
	static void addTab(GameHarness game) throws InterruptedException {
		Cards.openTab(game, 3);
		until(game, UI_FriendList.class);
		Cards.tap(game, "Friends_Listb1_whiteButtom2");
		frames(game, 30);
	}

	/** Logs off on the start panel, back to the login panel. */
	static void logoff(GameHarness game, UI_Title3 title) {
		Play.tap(game, title.ui_startGame, "newlogin3_Btlogoff");
		Play.tap(game, LOGIN, "newlogin1_Btok3");
	}

	/** From the main menu back to the title, where the saved account logs in again. */
	static UI_Title3 quit(GameHarness game) throws InterruptedException {
		game.main.keyUp(Keys.ESCAPE);
		game.until(UI_quit.class);
		Play.tap(game, CocoUIDef.uijson_quitGame_json, "quitGame_buttomok");
		UI_Title3 title = until(game, UI_Title3.class);
		started(game, title);
		return title;
	}

	/** On the mixing screen, the first jewel composed into the next through its popup. */
	static void composeFirst(GameHarness game) throws InterruptedException {
		BagUnit jewel = GameNetData.jewelList.get(0);
		game.tap(jewel.getX() + jewel.getWidth() / 2, jewel.getY() + jewel.getHeight() / 2);
		game.until(UI_Props.class);
		Cards.tap(game, "Propssyn_Buttom1_0");
		until(game, UI_Mixing.class);
		frames(game, 30);
	}

	/** From the start panel into the game, to the main menu. */
	static void enter(GameHarness game) throws InterruptedException {
		Play.tap(game, CocoUIDef.uijson_newlogin3_json, "newlogin3_Btok");
		until(game, UI_MainMenu.class);
	}
}
