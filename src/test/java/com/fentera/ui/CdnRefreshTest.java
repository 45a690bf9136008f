/*
 * Serves table files from a loopback HttpServer and records each path the game asks for. Before
 * the main menu opens, system properties point the game's CDN and IP addresses at that server.
 * start waits until the game has read its public IP from the server. Each test stocks the IP list
 * and version file through serve, reopens the main menu with openMenu, then polls the recorded
 * paths or the game's loaded text. The tests share one server, one game and the maps below, so
 * each round begins by clearing what was asked.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fentera.Config;
import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.cdn.DownLoadManager;
import com.fentera.util.lang.LangUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The table refresh from the CDN, against a file server on loopback: the desktop's settings turn
 * the switch on and name the CDN folder, the title asks the public IP, and each opening of the main
 * menu refreshes the tables.
 */
public class CdnRefreshTest {
	/**
	 * Every served path starts with DIR; KEY is the tbl_lang entry the served zip overrides.
	 */
	static final String DIR = "v4/soco/1/", KEY = "@Client@netError";
	/**
	 * Paths here have no leading slash. The test thread writes this map and the server's threads
	 * read it.
	 */
	static final Map<String, byte[]> files = new HashMap<String, byte[]>();
	/**
	 * Appended on the server's threads and read on the test thread, so every access locks the list
	 * itself.
	 */
	static final List<String> asked = new ArrayList<String>();
	static HttpServer server;
	static GameHarness game;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back when the URL is built.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				String path = ex.getRequestURI().getPath().substring(1);
				// ip.jsp gets a fixed body whatever its query. A path not in files gets a 404 with
				// length -1, which sends no body.
				byte[] body = path.equals("ip.jsp") ? "ip=127.0.0.1\n".getBytes("UTF-8") : files.get(path);
				synchronized (asked) {
					asked.add(path);
				}
				ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				if (body != null) ex.getResponseBody().write(body);
				ex.close();
			}
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		// These are set before the game is built, so they are already in place when it starts.
		System.setProperty("soco.cdnUrl", url);
		System.setProperty("soco.ipUrl", url + "ip.jsp?cmd=ip");
		System.setProperty("soco.updateResFromNet", "1");
		System.setProperty("soco.netResDir", DIR);
		game = Play.mainMenu();
		// Waits up to 4000 frames, each with a 2 ms sleep, for the title's IP request to be
		// answered.
		for (int i = 0; i < 4000 && DownLoadManager.publicIp == null; i++) {
			game.frames(1);
			Thread.sleep(2);
		}
		assertTrue(Config.updateResFromNet);
		assertEquals("127.0.0.1", DownLoadManager.publicIp);
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Test
	public void newerTablesAreLoadedOnce() throws Exception {
		assertEquals("Network connection failed", LangUtil.getLangString(KEY));
		String[] v = GameNetData.localDataVersion.split("[.-]");
		// Raises the third number by one, so "1.2.3-4" becomes "1.2.4-4".
		String newer = v[0] + "." + v[1] + "." + (Integer.parseInt(v[2]) + 1) + "-" + v[3];
		String ips = "10.0.0.7\n127.0.0.1\n";
		serve(ips, newer);
		files.put(DIR + "localData.zip", zip("tbl_lang", "{\"" + KEY + "\":{\"zh\":\"CDN text\",\"en\":\"CDN text\"}}"));

		openMenu();
		// The refresh is only seen through its result, so this polls for up to 500 × 20 ms.
		for (int i = 0; i < 500 && !LangUtil.getLangString(KEY).equals("CDN text"); i++) {
			Thread.sleep(20);
		}
		assertEquals("CDN text", LangUtil.getLangString(KEY));
		assertEquals(newer, GameNetData.localDataVersion);

		// The same version again: its number is fetched, the data is not.
		serve(ips, newer);
		// serve cleared asked, so the zip count below covers this second opening only.
		openMenu();
		waitFor(DIR + "localDataVersion.txt");
		assertEquals(0, count(DIR + "localData.zip"));
	}

	@Test
	public void anAddressNotListedFetchesNothing() throws Exception {
		String before = GameNetData.localDataVersion;
		serve("10.0.0.7\n", "9.9.9-1");
		openMenu();
		waitFor(DIR + "config-ip.txt");
		assertFalse(asked.contains(DIR + "localDataVersion.txt"));
		assertEquals(before, GameNetData.localDataVersion);
	}

	/** Back from the stage map: the main menu opens again. */
	static void openMenu() {
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_adventure");
		game.until(UI_DaXuanGuan.class);
		Play.tap(game, UI_DaXuanGuan.MAP_JSON, "worldmap_return");
		game.until(UI_MainMenu.class);
	}

	static void serve(String ips, String version) throws IOException {
		synchronized (asked) {
			asked.clear();
		}
		files.put(DIR + "config-ip.txt", ips.getBytes("UTF-8"));
		files.put(DIR + "localDataVersion.txt", string(version));
	}

	/** Waits until the path was asked, then a while for what the game would ask next. */
	static void waitFor(String path) throws InterruptedException {
		for (int i = 0; i < 500 && count(path) == 0; i++) {
			Thread.sleep(20);
		}
		assertTrue(path, count(path) > 0);
		// Gives the game time to make any following request, so a later check that a path is
		// absent means something.
		Thread.sleep(500);
	}

	static int count(String path) {
		int n = 0;
		synchronized (asked) {
			for (String p : asked) {
				if (p.equals(path)) n++;
			}
		}
		return n;
	}

	/** A string as the game's files hold it: its length, then its chars. */
	static byte[] string(String s) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(b);
		// A 4-byte big-endian length, then two bytes per char; "ab" gives 8 bytes.
		d.writeInt(s.length());
		d.writeChars(s);
		return b.toByteArray();
	}

	static byte[] zip(String name, String table) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ZipOutputStream z = new ZipOutputStream(b);
		z.putNextEntry(new ZipEntry(name));
		z.write(string(table));
		z.close();
		return b.toByteArray();
	}
}
