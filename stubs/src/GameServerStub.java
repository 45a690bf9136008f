/*
 * Stand-in for the online game/account server (not the real one), for local runs of com.net.Http
 * and com.net.SocoSocket. It listens on loopback at the port given as argument and takes, on the
 * same port, HTTP POSTs (body = Request.writeToHttp) and TCP frames (Request.writeTo: int msgID,
 * short len, byte sessionLen, session UTF-16, body). It answers UserRegisterReq (2) and
 * UserLoginReq (3) from an in-memory account table and anything else with an error frame.
 * Answer frame: int msgID, int len, short protocolID (negative = error), payload.
 *
 *   javac -d /tmp/stub stubs/src/GameServerStub.java && java -cp /tmp/stub GameServerStub 18080
 */
import java.io.*;
import java.net.*;
import java.util.*;

public class GameServerStub {
	private static final Map<String, String> passwords = new HashMap<String, String>();

	public static void main(String[] args) throws IOException {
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
			byte[] frame = answer(0, body);
			out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + frame.length
					+ "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
			out.write(frame);
			s.close();
			return;
		}
		in.reset();
		while (true) {
			int msgID = in.readInt();
			int len = in.readShort() & 0xffff;
			int sessionLen = in.readByte() & 0xff;
			for (int i = 0; i < sessionLen; i++) {
				in.readChar();
			}
			byte[] body = new byte[len - 1 - 2 * sessionLen];
			in.readFully(body);
			out.write(answer(msgID, body));
			out.flush();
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

	static byte[] answer(int msgID, byte[] body) throws IOException {
		DataInputStream req = new DataInputStream(new ByteArrayInputStream(body));
		int command = req.readByte() & 0xff;
		ByteArrayOutputStream payload = new ByteArrayOutputStream();
		DataOutputStream ack = new DataOutputStream(payload);
		String error;
		try {
			error = answer(command, req, ack);
		} catch (EOFException e) {
			error = "bad request " + command;
		}
		if (error != null) {
			System.out.println("error: " + error);
			payload.reset();
			writeUTF(ack, error);
			command = -1;
		}
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(frame);
		dos.writeInt(msgID);
		dos.writeInt(2 + payload.size());
		dos.writeShort(command);
		payload.writeTo(dos);
		return frame.toByteArray();
	}

	/** Reads the request fields and writes the ack payload; returns an error message or null. */
	static String answer(int command, DataInputStream req, DataOutputStream ack) throws IOException {
		if (command != 2 && command != 3) {
			return "unsupported command " + command;
		}
		String account = readUTF(req);
		String pass = readUTF(req);
		String nickName = readUTF(req);
		String channelId = command == 2 ? readUTF(req) : "";
		int serverId = command == 2 ? req.readInt() : 0;
		int rand = req.readInt();
		String security = readUTF(req);
		byte lang = req.readByte();
		String version = readUTF(req);
		System.out.println((command == 2 ? "register " : "login ") + account + " nick=" + nickName + " channel=" + channelId
				+ " server=" + serverId + " rand=" + rand + " security=" + security + " lang=" + lang + " version=" + version);
		synchronized (passwords) {
			String known = passwords.get(account);
			if (command == 2 && known != null) {
				return "账号已存在";
			}
			if (command == 3 && known != null && !known.equals(pass)) {
				return "密码错误";
			}
			// a login of an account not seen yet registers it
			passwords.put(account, pass);
		}
		writeUTF(ack, Long.toHexString(new Random().nextLong()));
		return null;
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
