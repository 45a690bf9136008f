/*
 * Stand-in for the online game server and its account server (not the real ones), for local runs of
 * the game online (the desktop with -Dsoco.online=true) and of com.main.Start. It listens on loopback
 * at the port given as argument and takes, on that port, HTTP POSTs (body = Request.writeToHttp) and
 * TCP frames (Request.writeTo: int msgID, short len, byte sessionLen, session UTF-16, body).
 * Answer frame: int msgID (0 for a push), int len, short protocolID (negative = error), then the
 * payload in the order the com.renvatec.response.ack classes read it; an error payload is its
 * message; a list is a short count of records that each start with their short length.
 * The tables the client keeps up to date are the tbl_* files of a localData.zip given as the second
 * argument (the game's own: src/main/resources/localData.zip).
 * Its state lives in memory: accounts and their players (id, name, head, level, friends, energy
 * gifts, one plain farm, jewels, cards, tasks and daily tasks). It answers the online start path, accounts
 * (register, guest, login, binding, channel login), friends, friends' farms and the farm log,
 * rankings, offline EXP (which raises the level), privilege codes (always refused), jewels, the cards, a new head and the task lists: the tasks a new
 * player gets (tbl_constant NEW_MISSION), and the daily tasks done today, where a jewel composed
 * counts for those of Type 1301 in tbl_day_task and an energy meal (Type 601) is done within its
 * getTime hours, whose awards it pays; any other request gets an
 * error frame naming it (those jobs run against the game's offline server).
 *
 *   javac -encoding UTF-8 -d /tmp/stub stubs/src/GameServerStub.java && java -cp /tmp/stub GameServerStub 18080 src/main/resources/localData.zip
 */
import java.io.*;
import java.net.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class GameServerStub {
	/** Limits and goods as the game's tables give them: tbl_vip helpNum (VIP 0), tbl_constant
	 * EARTH_HELP_NUM, PHYSICAL_SEND_FRIEND, PHYSICAL_RECEIVE_FRIEND; tbl_consume 5, a seed of 60
	 * minutes whose crop is 100 gold (reward type 2). */
	static final int HELPS_PER_DAY = 3, EARTH_HELP_NUM = 3, ENERGY_PER_GIFT = 1, GIFTS_PER_DAY = 5, SEED = 5, CROP_GOLD = 100;
	static final long MINUTE = 60000L, GROW = 60 * MINUTE, DAY = 24 * 60 * MINUTE;
	/** tbl_jewel by id: next id, how many compose into it, sale price. */
	static final int[][] JEWELS = {{}, {2, 3, 10}, {0, 0, 30}};
	static final String COURSES;
	static {
		// every tutorial id: the tutorials' fights, draws and shop run on the offline server only
		StringBuilder sb = new StringBuilder("0");
		for (int i = 1; i < 100; i++) {
			sb.append(',').append(i);
		}
		COURSES = sb.toString();
	}

	static class Player {
		long uid, created = System.currentTimeMillis(), logout, day;
		String account, pass, name, head, sid = "";
		boolean guest;
		int lv = 1, exp, gold, diamond, ener = 40, offlineExp, helpsToday, giftsToday;
		final Set<Long> friends = new LinkedHashSet<Long>(), asks = new LinkedHashSet<Long>(), gifts = new LinkedHashSet<Long>();
		final Map<Long, Long> sent = new HashMap<Long, Long>();
		/** plots by earthId - 1: lv, seed, plant time, helps */
		final long[][] farm = {{1, SEED, created - GROW, 0}, {1, SEED, created, 0}, {1, 0, 0, 0}};
		final Map<Integer, Integer> jewels = new TreeMap<Integer, Integer>();
		/** card ids: those of a fresh save and the tutorial's two draws, each at star 1, level 1 */
		final Set<Integer> cards = new TreeSet<Integer>(Arrays.asList(1, 98, 99));
		/** tbl_task ids to their count; tbl_day_task ids to their count and whether claimed */
		final Map<Integer, Integer> tasks = new TreeMap<Integer, Integer>();
		final Map<Integer, int[]> dayTasks = new TreeMap<Integer, int[]>();
		final List<byte[]> log = new ArrayList<byte[]>();
		final List<String[]> buys = new ArrayList<String[]>();
	}

	/** The game's tables that the client keeps up to date (tbl_* of a localData.zip), by name. */
	static final Map<String, byte[]> tables = new TreeMap<String, byte[]>();
	static final Map<String, Player> accounts = new LinkedHashMap<String, Player>();
	static final Map<String, Player> sessions = new HashMap<String, Player>();
	static final Random random = new Random();
	static final long started = System.currentTimeMillis();

	public static void main(String[] args) throws IOException {
		if (args.length > 1) {
			ZipInputStream zip = new ZipInputStream(new FileInputStream(args[1]));
			for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
				if (e.getName().startsWith("tbl_")) {
					ByteArrayOutputStream b = new ByteArrayOutputStream();
					byte[] buf = new byte[4096];
					for (int n; (n = zip.read(buf)) > 0;) {
						b.write(buf, 0, n);
					}
					tables.put(e.getName(), b.toByteArray());
				}
			}
			zip.close();
		}
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("GameServerStub listening on " + server.getLocalSocketAddress());
		while (true) {
			final Socket s = server.accept();
			new Thread() {
				public void run() {
					try {
						serve(s);
					} catch (IOException e) {
						System.out.println("connection ended: " + e);
					}
				}
			}.start();
		}
	}

	static void serve(Socket s) throws IOException {
		DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
		OutputStream out = s.getOutputStream();
		String host = s.getLocalAddress().getHostAddress();
		int port = s.getLocalPort();
		in.mark(4);
		byte[] head = new byte[4];
		in.readFully(head);
		if ("POST".equals(new String(head, "ISO-8859-1"))) {
			int length = 0;
			for (String line = readLine(in); line.length() > 0; line = readLine(in)) {
				if (line.toLowerCase().startsWith("content-length:")) {
					length = Integer.parseInt(line.substring(15).trim());
				}
			}
			byte[] body = new byte[length];
			in.readFully(body);
			byte[] frames = answer(0, body, "", host, port);
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			answer.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + frames.length
					+ "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
			answer.write(frames);
			out.write(answer.toByteArray());
			s.close();
			return;
		}
		in.reset();
		Player me = null;
		try {
			while (true) {
				int msgID = in.readInt();
				int len = in.readShort() & 0xffff;
				int sessionLen = in.readByte() & 0xff;
				char[] session = new char[sessionLen];
				for (int i = 0; i < sessionLen; i++) {
					session[i] = in.readChar();
				}
				byte[] body = new byte[len - 1 - 2 * sessionLen];
				in.readFully(body);
				out.write(answer(msgID, body, new String(session), host, port));
				out.flush();
				synchronized (GameServerStub.class) {
					if (sessions.containsKey(new String(session))) {
						me = sessions.get(new String(session));
					}
				}
			}
		} finally {
			// the connection of a player ends: a logout
			synchronized (GameServerStub.class) {
				if (me != null) {
					me.logout = System.currentTimeMillis();
				}
			}
		}
	}

	static String readLine(DataInputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (int c = in.read(); c != '\n'; c = in.read()) {
			if (c < 0) {
				throw new EOFException();
			}
			if (c != '\r') {
				sb.append((char) c);
			}
		}
		return sb.toString();
	}

	/** The frames that answer one request: pushes, then its ack or an error frame. */
	static synchronized byte[] answer(int msgID, byte[] body, String session, String host, int port) throws IOException {
		int command = body.length > 0 ? body[0] & 0xff : -1;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String error;
		try {
			error = answer(command, body, session, msgID, out, host, port);
		} catch (RuntimeException e) {
			e.printStackTrace();
			error = "bad request " + command;
		}
		if (error != null) {
			System.out.println("error: " + error);
			out.reset();
			frame(out, msgID, -1, error);
		}
		return out.toByteArray();
	}

	/** Does what the request asks and writes its answer; returns an error message or null. */
	static String answer(int command, byte[] body, String session, int msgID, ByteArrayOutputStream out, String host, int port)
			throws IOException {
		long now = System.currentTimeMillis();
		Player me = sessions.get(session), p;
		Object[] f;
		if (me != null && me.day != now / DAY) {
			me.day = now / DAY;
			me.helpsToday = me.giftsToday = 0;
			me.dayTasks.clear();
		}
		switch (command) {
		case 2: // the game's register, or Start.main's
			if ((f = read(body, "UUU")) != null) {
				if (accounts.containsKey(f[0])) {
					return "Account " + f[0] + " exists";
				}
				frame(out, msgID, 2, login(create((String) f[0], (String) f[1], (String) f[0], false), host, port));
				return null;
			}
			return userLogin(command, read(body, "UUUUIIUBU"), msgID, out);
		case 3: // a guest, or Start.main's login
			if (read(body, "U") != null) {
				p = create(null, String.valueOf(100000 + random.nextInt(900000)), null, true);
				frame(out, msgID, 3, login(p, host, port));
				return null;
			}
			return userLogin(command, read(body, "UUUIUBU"), msgID, out);
		case 6: // login
			if ((f = read(body, "UUU")) == null) {
				break;
			}
			p = accounts.get(f[0]);
			if (p == null) {
				return "No account " + f[0];
			}
			if (!p.pass.equals(f[1])) {
				return "Wrong password";
			}
			frame(out, msgID, 6, login(p, host, port));
			return null;
		case 122: // channel login: the channel's user id names the account
			if ((f = read(body, "UI")) == null) {
				break;
			}
			p = accounts.get(f[0]);
			frame(out, msgID, 122, login(p != null ? p : create((String) f[0], Long.toHexString(random.nextLong()), (String) f[0], false), host, port));
			return null;
		case 119: // where the game server is
			frame(out, msgID, 119, "http://" + host + ":" + port + "/vegsocial/", host, port);
			return null;
		case 4: { // the client's version is current; each table's version is its checksum
			if ((f = read(body, "UB")) == null) {
				break;
			}
			if (tables.isEmpty()) {
				return "No tables to serve";
			}
			List<byte[]> records = new ArrayList<byte[]>();
			for (Map.Entry<String, byte[]> e : tables.entrySet()) {
				CRC32 crc = new CRC32();
				crc.update(e.getValue());
				records.add(fields((byte) 1, e.getKey(), Long.toHexString(crc.getValue()), ""));
			}
			frame(out, msgID, 4, 0, "", f[0], list(records));
			return null;
		}
		case 5: // a table
			if ((f = read(body, "U")) == null || !tables.containsKey(f[0])) {
				return "No table " + (f == null ? "" : f[0]);
			}
			frame(out, msgID, 5, f[0], tables.get(f[0]).length, tables.get(f[0]));
			return null;
		case 7: // entering the game: the profile, then the session
			if ((f = read(body, "UIIUUU")) == null) {
				break;
			}
			p = accounts.get(f[0]);
			if (p == null || !p.sid.equals(f[3])) {
				return "Please log in again";
			}
			sessions.put(p.sid, p);
			if (p.logout > 0) {
				// one EXP a level for each minute begun since the last logout, a day at most
				p.offlineExp += p.lv * (int) (Math.min(now - p.logout, DAY) / MINUTE + 1);
				p.logout = 0;
			}
			social(out, 0, p);
			frame(out, msgID, 7, p.sid);
			return null;
		}
		if (me == null) {
			return command == 1 || command == 51 || command == 108 ? "Not logged in" : "Unknown request " + command;
		}
		switch (command) {
		case 1:
			social(out, msgID, me);
			return null;
		case 51:
			frame(out, msgID, 51, (byte) 0, (byte) 0, (byte) 0, 0, (byte) 0, (byte) 0, 0L, me.helpsToday, (byte) me.giftsToday, (byte) 0);
			return null;
		case 12:
		case 9:
		case 14: // consumables, equipment, card fragments: none here
			frame(out, msgID, command, (byte) 1, list());
			return null;
		case 13: { // the cards as PlayerVegsAck reads them: id, lv, exp, grade, star, equipment, jewels, property, skills
			List<byte[]> records = new ArrayList<byte[]>();
			Map<String, Map<String, String>> advanced = rows("tbl_vegetable_advanced");
			for (int id : me.cards) {
				records.add(fields(id, (byte) 1, 0, (byte) 1, 1, "0,0,0,0", "0,0,0,0", "", advanced.get(id + "_1").get("skillId")));
			}
			frame(out, msgID, 13, (byte) 1, list(records));
			return null;
		}
		case 85: // a new head
			if ((f = read(body, "U")) == null) {
				break;
			}
			me.head = (String) f[0];
			frame(out, 0, 40, (byte) 6, me.head);
			frame(out, msgID, 85, (byte) 1);
			return null;
		case 60: { // the tasks unlocked at the player's level
			List<byte[]> records = new ArrayList<byte[]>();
			Map<String, Map<String, String>> table = rows("tbl_task");
			for (Map.Entry<Integer, Integer> t : me.tasks.entrySet()) {
				if (me.lv >= Integer.parseInt(table.get(t.getKey().toString()).get("unLockLv"))) {
					records.add(fields(t.getKey(), (byte) (int) t.getValue()));
				}
			}
			frame(out, msgID, 60, (byte) 1, list(records));
			return null;
		}
		case 53: // the daily tasks done today
			frame(out, msgID, 53, (byte) 1, dayTasks(me, me.dayTasks.keySet()));
			return null;
		case 54: { // a done daily task's award (id*type*num: type 1 gems, 2 gold, 14 energy)
			int id = (Integer) read(body, "I")[0];
			int[] t = me.dayTasks.get(id);
			Map<String, String> row = rows("tbl_day_task").get(String.valueOf(id));
			String[] hours = row.get("getTime").split("\\*");
			int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			if (t == null && "601".equals(row.get("Type")) && hour >= Integer.parseInt(hours[0]) && hour < Integer.parseInt(hours[1])) {
				me.dayTasks.put(id, t = new int[] {1, 0}); // an energy meal is done within its hours
			}
			if (t == null || t[1] == 1 || t[0] < Integer.parseInt(row.get("count"))) {
				return "No award to claim";
			}
			t[1] = 1;
			for (String award : row.get("award").split("\\|")) {
				String[] a = award.split("\\*");
				int type = Integer.parseInt(a[1]), num = Integer.parseInt(a[2]);
				if (type == 1) {
					frame(out, 0, 8, (byte) 1, me.diamond += num);
				} else if (type == 2) {
					frame(out, 0, 8, (byte) 2, me.gold += num);
				} else if (type == 14) {
					frame(out, 0, 8, (byte) 3, me.ener += num);
				}
			}
			frame(out, 0, 53, (byte) 2, dayTasks(me, Collections.singleton(id)));
			frame(out, msgID, 54, (byte) 1);
			return null;
		}
		case 10: // equipment fragments
			frame(out, msgID, 10, 1, list());
			return null;
		case 120:
			if ((f = read(body, "UU")) == null) {
				break;
			}
			me.buys.add(new String[] {(String) f[0], (String) f[1]});
			frame(out, msgID, 120);
			return null;
		case 121: {
			List<byte[]> records = new ArrayList<byte[]>();
			for (String[] b : me.buys) {
				records.add(fields(b[0], b[1]));
			}
			frame(out, msgID, 121, list(records));
			return null;
		}
		case 52: // the intro was seen
		case 108: // logout
			if (command == 108) {
				me.logout = now;
			}
			frame(out, msgID, command);
			return null;
		case 64:
			frame(out, msgID, 64, (byte) 1, friends(me, me.friends));
			return null;
		case 65: { // search by id or name
			String key = (String) read(body, "U")[0];
			for (Player o : accounts.values()) {
				if (o != me && (key.equals(String.valueOf(o.uid)) || key.equalsIgnoreCase(o.name))) {
					frame(out, 0, 64, (byte) 4, friends(me, Collections.singleton(o.uid)));
					frame(out, msgID, 65);
					return null;
				}
			}
			return "No player " + key;
		}
		case 111: { // recommend players who are not friends yet
			Set<Long> others = new LinkedHashSet<Long>();
			for (Player o : accounts.values()) {
				if (o != me && !me.friends.contains(o.uid) && others.size() < 5) {
					others.add(o.uid);
				}
			}
			frame(out, 0, 64, (byte) 8, friends(me, others));
			frame(out, msgID, 111);
			return null;
		}
		case 91: // ask a player to be friends
			if ((p = player(read(body, "L")[0])) == null || p == me) {
				return "No such player";
			}
			if (me.friends.contains(p.uid)) {
				return p.name + " is a friend already";
			}
			p.asks.add(me.uid);
			frame(out, msgID, 91, (byte) 1);
			return null;
		case 79: // who asked
			frame(out, 0, 64, (byte) 5, friends(me, me.asks));
			frame(out, msgID, 79);
			return null;
		case 66: { // 1 add (or accept), 2 delete, 3 refuse
			f = read(body, "BL");
			if ((p = player(f[1])) == null || p == me) {
				return "No such player";
			}
			byte type = (Byte) f[0];
			Set<Long> one = Collections.singleton(p.uid);
			if (type == 1) {
				me.friends.add(p.uid);
				p.friends.add(me.uid);
				me.asks.remove(p.uid);
				p.asks.remove(me.uid);
				frame(out, 0, 64, (byte) 2, friends(me, one));
			} else if (type == 2) {
				me.friends.remove(p.uid);
				p.friends.remove(me.uid);
				me.gifts.remove(p.uid);
				p.gifts.remove(me.uid);
				frame(out, 0, 64, (byte) 3, friends(me, one));
			} else {
				me.asks.remove(p.uid);
			}
			frame(out, 0, 64, (byte) 9, friends(me, one));
			frame(out, msgID, 66, (byte) 1);
			return null;
		}
		case 67: { // send energy: 1 to one friend, 2 to all
			f = read(body, "BL");
			Set<Long> sent = new LinkedHashSet<Long>();
			for (long uid : (Byte) f[0] == 1 ? Collections.singleton((Long) f[1]) : me.friends) {
				Long last = me.sent.get(uid);
				if (me.friends.contains(uid) && (last == null || yyyyMMdd(last) < yyyyMMdd(now))) {
					me.sent.put(uid, now);
					player(uid).gifts.add(me.uid);
					sent.add(uid);
				}
			}
			if (sent.isEmpty()) {
				return "Energy was sent today";
			}
			frame(out, 0, 64, (byte) 7, friends(me, sent));
			frame(out, msgID, 67, (byte) 1);
			return null;
		}
		case 92: { // receive energy: 1 from one friend, 2 from all
			f = read(body, "BL");
			Set<Long> got = new LinkedHashSet<Long>();
			for (long uid : new ArrayList<Long>(me.gifts)) {
				if (((Byte) f[0] == 2 || uid == (Long) f[1]) && me.giftsToday < GIFTS_PER_DAY) {
					me.gifts.remove(uid);
					me.giftsToday++;
					me.ener += ENERGY_PER_GIFT;
					got.add(uid);
				}
			}
			if (got.isEmpty()) {
				return me.giftsToday >= GIFTS_PER_DAY ? "Energy received " + GIFTS_PER_DAY + " times today" : "No energy to receive";
			}
			frame(out, 0, 64, (byte) 6, friends(me, got));
			frame(out, 0, 8, (byte) 3, me.ener);
			frame(out, 0, 76, (byte) 9, (byte) me.giftsToday);
			frame(out, msgID, 92, (byte) 1);
			return null;
		}
		case 90: { // friends for the farm, 1 where there is something to help
			List<byte[]> records = new ArrayList<byte[]>();
			for (long uid : me.friends) {
				p = player(uid);
				byte state = 0;
				for (int i = 0; i < p.farm.length; i++) {
					if (ripe(p.farm[i], now) || helpable(p.farm[i], now)) {
						state = 1;
					}
				}
				records.add(fields(p.uid, p.name, (byte) p.lv, p.head, state, (int) p.uid));
			}
			frame(out, msgID, 90, (byte) 1, list(records));
			return null;
		}
		case 31: // the player's own farm
			frame(out, msgID, 31, (byte) 1, plots(me, 0, 1, 2));
			return null;
		case 86: // a friend's farm
			if ((p = friend(me, read(body, "L")[0])) == null) {
				return "Not a friend";
			}
			frame(out, msgID, 86, (byte) 1, plots(p, 0, 1, 2));
			return null;
		case 87: // harvest a friend's ripe plot for them
		case 88: { // water a friend's growing plot
			f = read(body, "LB");
			int earth = (Byte) f[1] - 1;
			if ((p = friend(me, f[0])) == null || earth < 0 || earth >= p.farm.length) {
				return "Not a friend's plot";
			}
			long[] plot = p.farm[earth];
			if (command == 87) {
				if (!ripe(plot, now)) {
					return "Nothing ripe there";
				}
				plot[1] = plot[2] = plot[3] = 0;
				me.gold += CROP_GOLD;
				p.log.add(0, fields(me.lv, me.head, (byte) 2, "2*0*" + CROP_GOLD, me.name, now));
				frame(out, 0, 86, (byte) 2, plots(p, earth));
				frame(out, 0, 8, (byte) 2, me.gold);
				frame(out, msgID, 87, 1, (byte) 1, list(fields(2, 0, CROP_GOLD)));
				return null;
			}
			if (!helpable(plot, now) || me.helpsToday >= HELPS_PER_DAY) {
				return me.helpsToday >= HELPS_PER_DAY ? "No help left today" : "That plot needs no help";
			}
			plot[3]++;
			me.helpsToday++;
			p.log.add(0, fields(me.lv, me.head, (byte) 1, "", me.name, now));
			frame(out, 0, 86, (byte) 2, plots(p, earth));
			frame(out, 0, 76, (byte) 8, (byte) me.helpsToday);
			frame(out, msgID, 88, (byte) 1, 1);
			return null;
		}
		case 89: // the farm log
			frame(out, msgID, 89, (byte) 1, list(me.log));
			return null;
		case 75: { // known players by level
			List<Player> all = new ArrayList<Player>(accounts.values());
			Collections.sort(all, new Comparator<Player>() {
				public int compare(Player a, Player b) {
					return a.lv != b.lv ? b.lv - a.lv : b.exp - a.exp;
				}
			});
			List<byte[]> records = new ArrayList<byte[]>();
			for (Player o : all) {
				records.add(fields(o.uid, o.head, (byte) o.lv, o.name, 0));
			}
			frame(out, msgID, 75, (byte) 1, list(records));
			return null;
		}
		case 80: { // offline EXP, which raises the level as the offline server does
			if (me.offlineExp == 0) {
				return "No offline EXP";
			}
			int max = Integer.parseInt(rows("tbl_constant").get("MAX_FIGH_LV").get("v")), before = me.lv;
			Map<String, Map<String, String>> marks = rows("tbl_fight_exp");
			if (me.lv < max) {
				me.exp += me.offlineExp;
				for (int mark; me.lv < max && me.exp >= (mark = Integer.parseInt(marks.get(String.valueOf(me.lv)).get("exp")));) {
					me.lv++;
					me.exp = me.lv < max ? me.exp - mark : 0;
				}
			}
			if (me.lv > before) { // one level-up's energy: BACK_ENER of the level held before
				Map<String, String> ener = rows("tbl_expression").get("BACK_ENER");
				me.ener += Integer.parseInt(ener.get("X1")) + Integer.parseInt(ener.get("X2")) * before;
				frame(out, 0, 8, (byte) 6, me.lv);
				frame(out, 0, 8, (byte) 3, me.ener);
			}
			frame(out, 0, 8, (byte) 7, me.exp);
			frame(out, 0, 8, (byte) 20, 0);
			frame(out, msgID, 80, me.offlineExp);
			me.offlineExp = 0;
			return null;
		}
		case 117: // a guest becomes an account
			if ((f = read(body, "UUU")) == null) {
				break;
			}
			if (!me.guest || !me.account.equals(f[0])) {
				return "Not a guest account";
			}
			if (accounts.containsKey(f[1])) {
				return "Account " + f[1] + " exists";
			}
			accounts.remove(me.account);
			me.account = (String) f[1];
			me.pass = (String) f[2];
			me.guest = false;
			accounts.put(me.account, me);
			frame(out, msgID, 117, 1);
			return null;
		case 118:
			return "Invalid privilege code";
		case 11:
			frame(out, msgID, 11, (byte) 1, jewels(me.jewels));
			return null;
		case 28: // sell jewels
		case 29: { // compose jewels into the next level
			f = read(body, command == 28 ? "II" : "I");
			int id = (Integer) f[0], have = me.jewels.containsKey(id) ? me.jewels.get(id) : 0;
			int[] row = id > 0 && id < JEWELS.length ? JEWELS[id] : new int[3];
			int num = command == 28 ? (Integer) f[1] : row[1];
			if (command == 29 && row[0] == 0) {
				return "That jewel composes into nothing";
			}
			if (num <= 0 || have < num) {
				return "Not enough jewels";
			}
			me.jewels.put(id, have - num);
			frame(out, 0, 11, (byte) 3, jewels(Collections.singletonMap(id, num)));
			if (command == 28) {
				me.gold += num * row[2];
				frame(out, 0, 8, (byte) 2, me.gold);
			} else {
				Integer next = me.jewels.get(row[0]);
				me.jewels.put(row[0], next == null ? 1 : next + 1);
				frame(out, 0, 11, (byte) 2, jewels(Collections.singletonMap(row[0], 1)));
				Set<Integer> done = new TreeSet<Integer>();
				for (Map<String, String> task : rows("tbl_day_task").values()) {
					int taskId = Integer.parseInt(task.get("id"));
					int[] t = me.dayTasks.get(taskId);
					if ("1301".equals(task.get("Type")) && (t == null || t[0] < Integer.parseInt(task.get("count")))) {
						me.dayTasks.put(taskId, new int[] {t == null ? 1 : t[0] + 1, 0});
						done.add(taskId);
					}
				}
				frame(out, 0, 53, (byte) 2, dayTasks(me, done));
			}
			frame(out, msgID, command, (byte) 1);
			return null;
		}
		}
		return "Unknown request " + command;
	}

	/** Start.main's register (2) and login (3): the login of an account not seen yet registers it. */
	static String userLogin(int command, Object[] f, int msgID, ByteArrayOutputStream out) throws IOException {
		if (f == null) {
			return "bad request " + command;
		}
		System.out.println((command == 2 ? "register " : "login ") + Arrays.toString(f));
		Player p = accounts.get(f[0]);
		if (command == 2 && p != null) {
			return "Account " + f[0] + " exists";
		}
		if (command == 3 && p != null && !p.pass.equals(f[1])) {
			return "Wrong password";
		}
		if (p == null) {
			create((String) f[0], (String) f[1], (String) f[2], false);
		}
		frame(out, msgID, command, Long.toHexString(random.nextLong()));
		return null;
	}

	static Player create(String account, String pass, String name, boolean guest) {
		Player p = new Player();
		p.uid = 10001 + accounts.size();
		p.account = account != null ? account : "SoCo" + p.uid;
		p.name = name != null ? name : "Guest" + p.uid;
		p.pass = pass;
		p.guest = guest;
		p.jewels.put(1, 4);
		Map<String, Map<String, String>> constants = rows("tbl_constant");
		p.head = constants.get("DEFAULT_HEAD").get("v");
		for (String draw : new String[] {"TEACH_GOLD_CARD", "TEACH_DIAMOND_CARD"}) { // weight-id*type*star
			p.cards.add(Integer.parseInt(constants.get(draw).get("v").split("[-*]")[1]));
		}
		for (String id : constants.get("NEW_MISSION").get("v").split("\\*")) {
			p.tasks.put(Integer.parseInt(id), 0);
		}
		accounts.put(p.account, p);
		return p;
	}

	/** What the account server answers a login: the account, a new session and the server list. */
	static String login(Player p, String host, int port) {
		p.sid = Long.toHexString(random.nextLong());
		return "{\"code\":1,\"account\":\"" + p.account + "\",\"pass\":\"" + p.pass + "\",\"regUid\":" + p.uid
				+ ",\"div_num\":1,\"sid\":\"" + p.sid + "\",\"serverList\":[{\"serverid\":\"1\",\"server_name\":\"Local\",\"state\":\"2\","
				+ "\"serverurl\":\"http://" + host + ":" + port + "/vegsocial/GetUrlServlet\"}],\"advs\":[{\"title\":\"Welcome, "
				+ p.name + "\",\"content\":\"" + accounts.size() + " players know this server.\"}]}";
	}

	static void social(ByteArrayOutputStream out, int msgID, Player p) throws IOException {
		long now = System.currentTimeMillis();
		long opened = yyyyMMdd(started);
		frame(out, msgID, 1, p.uid, p.sid, 0L, 0L, 0L, now, p.name, (byte) 0, p.head, p.diamond, p.gold, p.ener, 0, 0,
				(byte) p.lv, p.exp, 0, 0, (int) p.uid, 0L, (byte) 0, 0L, (byte) 0, (byte) 1, (byte) 0, (byte) 0, 10, now, now, 0L,
				"", COURSES, (byte) 0, (byte) 0, p.offlineExp, (byte) 0, "0000000", opened, p.created, "00000", (byte) 0, 0,
				(byte) 0, 0, "00000000", (byte) 0, (byte) 0, (byte) 0, "00000", "0000000000", "000", "000000", 0, (byte) 0, 0,
				(byte) 0, 0, "00000");
	}

	static Player player(Object uid) {
		for (Player p : accounts.values()) {
			if (p.uid == (Long) uid) {
				return p;
			}
		}
		return null;
	}

	static Player friend(Player me, Object uid) {
		return me.friends.contains(uid) ? player(uid) : null;
	}

	static boolean ripe(long[] plot, long now) {
		return plot[1] > 0 && now - plot[2] >= GROW;
	}

	static boolean helpable(long[] plot, long now) {
		return plot[1] > 0 && !ripe(plot, now) && plot[3] < EARTH_HELP_NUM;
	}

	/** The local day of a time as the number yyyyMMdd, the form the game reads days in. */
	static long yyyyMMdd(long millis) {
		return Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date(millis)));
	}

	/** Friend records as FriendShowListAck reads them, seen by me. */
	static byte[] friends(Player me, Collection<Long> uids) throws IOException {
		List<byte[]> records = new ArrayList<byte[]>();
		for (long uid : uids) {
			Player p = player(uid);
			Long sent = me.sent.get(uid);
			// the day of the last send, which Friend.getDate splits
			records.add(fields(p.uid, p.name, (byte) p.lv, p.head, (int) p.uid, sent == null ? 0L : yyyyMMdd(sent),
					(byte) (me.gifts.contains(uid) ? 1 : 0)));
		}
		return list(records);
	}

	static byte[] plots(Player p, int... earths) throws IOException {
		List<byte[]> records = new ArrayList<byte[]>();
		for (int i : earths) {
			long[] plot = p.farm[i];
			records.add(fields((byte) (i + 1), (byte) plot[0], (int) plot[1], plot[2], (int) plot[3]));
		}
		return list(records);
	}

	/** Daily task records as DayTaskShowListAck reads them: id, count, claimed (those unlocked). */
	static byte[] dayTasks(Player p, Collection<Integer> ids) throws IOException {
		List<byte[]> records = new ArrayList<byte[]>();
		Map<String, Map<String, String>> table = rows("tbl_day_task");
		for (int id : ids) {
			int[] t = p.dayTasks.get(id);
			if (p.lv >= Integer.parseInt(table.get(String.valueOf(id)).get("unLockLv"))) {
				records.add(fields(id, (byte) t[0], (byte) t[1]));
			}
		}
		return list(records);
	}

	/** A table of the zip (int length, UTF-16BE JSON of rows of string cells): its rows by key. */
	static Map<String, Map<String, String>> rows(String table) {
		byte[] b = tables.get(table);
		String json = new String(b, 4, 2 * java.nio.ByteBuffer.wrap(b).getInt(), java.nio.charset.Charset.forName("UTF-16BE"));
		Map<String, Map<String, String>> rows = new LinkedHashMap<String, Map<String, String>>();
		Matcher row = Pattern.compile("\"([^\"]*)\":\\{([^{}]*)\\}").matcher(json);
		while (row.find()) {
			Map<String, String> cells = new HashMap<String, String>();
			for (Matcher cell = Pattern.compile("\"([^\"]*)\":\"([^\"]*)\"").matcher(row.group(2)); cell.find();) {
				cells.put(cell.group(1), cell.group(2));
			}
			rows.put(row.group(1), cells);
		}
		return rows;
	}

	static byte[] jewels(Map<Integer, Integer> jewels) throws IOException {
		List<byte[]> records = new ArrayList<byte[]>();
		for (Map.Entry<Integer, Integer> e : jewels.entrySet()) {
			if (e.getValue() > 0) {
				records.add(fields(e.getKey(), e.getValue()));
			}
		}
		return list(records);
	}

	/** Reads a body's fields by their types (U string, B byte, I int, L long); null unless they fill it. */
	static Object[] read(byte[] body, String types) {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(body, 1, body.length - 1));
		Object[] f = new Object[types.length()];
		try {
			for (int i = 0; i < f.length; i++) {
				char t = types.charAt(i);
				f[i] = t == 'U' ? readUTF(in) : t == 'B' ? (Object) in.readByte() : t == 'I' ? (Object) in.readInt() : (Object) in.readLong();
			}
			return in.available() == 0 ? f : null;
		} catch (IOException e) {
			return null;
		}
	}

	/** Writes fields by their types: Byte, Short, Integer, Long, String (short count, UTF-16), byte[] as is. */
	static byte[] fields(Object... values) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		for (Object v : values) {
			if (v instanceof Byte) {
				out.writeByte((Byte) v);
			} else if (v instanceof Short) {
				out.writeShort((Short) v);
			} else if (v instanceof Integer) {
				out.writeInt((Integer) v);
			} else if (v instanceof Long) {
				out.writeLong((Long) v);
			} else if (v instanceof String) {
				writeUTF(out, (String) v);
			} else {
				out.write((byte[]) v);
			}
		}
		return b.toByteArray();
	}

	/** A list: its size, then each record after its length (which counts the length's own two bytes). */
	static byte[] list(byte[]... records) throws IOException {
		return list(Arrays.asList(records));
	}

	static byte[] list(List<byte[]> records) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		out.writeShort(records.size());
		for (byte[] r : records) {
			out.writeShort(2 + r.length);
			out.write(r);
		}
		return b.toByteArray();
	}

	static void frame(ByteArrayOutputStream frames, int msgID, int command, Object... values) throws IOException {
		byte[] payload = fields(values);
		DataOutputStream out = new DataOutputStream(frames);
		out.writeInt(msgID);
		out.writeInt(2 + payload.length);
		out.writeShort(command);
		out.write(payload);
	}

	static String readUTF(DataInputStream in) throws IOException {
		char[] chars = new char[in.readShort()];
		for (int i = 0; i < chars.length; i++) {
			chars[i] = in.readChar();
		}
		return new String(chars);
	}

	static void writeUTF(DataOutputStream out, String s) throws IOException {
		out.writeShort(s.length());
		out.writeChars(s);
	}
}
