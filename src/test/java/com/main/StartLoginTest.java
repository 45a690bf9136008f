/*
 * Drives Start.main's login end to end over HTTP, against a loopback HttpServer that answers each
 * request with one frame, and against a port with nothing listening. Setup before the class sets
 * the account URL property, installs a ResponseHandler that queues each handled Response before
 * the normal handling, and installs a SocoNetCallBack that queues each error as "type message".
 * Each test calls Start.main and then pumps the handler through nextHandled until a Response is
 * queued. After each test the transport is closed and both queues are emptied.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.SocoNetCallBack;
import com.net.NetErrorListener;
import com.net.Response;
import com.renvatec.response.ack.UserLoginAck;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Start.main's login over the real HTTP transport, against a loopback server that answers as the
 * game server would (frame: int msgID, int len, short protocolID, payload), and against a port
 * nobody listens on.
 */
public class StartLoginTest {
	private static HttpServer server;
	private static final List<String> received = new Vector<String>();
	private static final LinkedBlockingQueue<String> errors = new LinkedBlockingQueue<String>();
	private static final LinkedBlockingQueue<Response> handled = new LinkedBlockingQueue<Response>();

	@BeforeClass
	public static void startServer() throws IOException {
		// Port 0 lets the system pick a free port, which is read back for the URL below; backlog 0
		// takes the system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				DataInputStream in = new DataInputStream(ex.getRequestBody());
				// A request body is a command byte, then the account as a short character count
				// followed by UTF-16 characters.
				int command = in.readByte();
				String account = readUTF(in);
				received.add(ex.getRequestURI().getPath() + " " + command + " " + account);
				ByteArrayOutputStream frame = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(frame);
				String sid = "sid-" + account;
				out.writeInt(0);
				// len counts the protocolID short, the sid's count short and two bytes per
				// character: "sid-test_account" has 16 characters, so 2 + 2 + 32 = 36.
				out.writeInt(2 + 2 + 2 * sid.length());
				// The command is echoed as the protocolID, so a login with command 3 comes back as
				// protocol 3.
				out.writeShort(command);
				out.writeShort(sid.length());
				out.writeChars(sid);
				ex.sendResponseHeaders(200, frame.size());
				ex.getResponseBody().write(frame.toByteArray());
				ex.close();
			}
		});
		server.start();
		// The setting that points the account server at this machine, read when the game starts.
		System.setProperty("soco.accountUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/account/");
		// super.handle still runs, so recording the response does not replace the game's own
		// handling of it.
		Start.handler = new ResponseHandler() {
			@Override
			public void handle(Response resp) {
				handled.add(resp);
				super.handle(resp);
			}
		};
		Start.callBack = new SocoNetCallBack() {
			@Override
			public void showErrorMsg(String msg, int type, NetErrorListener listener) {
				errors.add(type + " " + msg);
			}
		};
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	/**
	 * Empties the queues after each test so one test's responses or errors cannot satisfy the next
	 * test's polls.
	 */
	@After
	public void close() {
		Start.closeHttp();
		errors.clear();
		handled.clear();
	}

	/**
	 * Mirrors writeShort(length) plus writeChars on the sending side.
	 */
	static String readUTF(DataInputStream in) throws IOException {
		char[] c = new char[in.readShort()];
		for (int i = 0; i < c.length; i++) {
			c[i] = in.readChar();
		}
		return new String(c);
	}

	/** Pumps the handler as the game's frame loop does until a response arrives, at most 10 s. */
	private static Response nextHandled() throws InterruptedException {
		// 200 rounds of a 50 ms poll bound the wait at about 10 seconds.
		for (int i = 0; i < 200; i++) {
			Start.handler.handleMessage(Start.http, false);
			Response r = handled.poll(50, TimeUnit.MILLISECONDS);
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	@Test
	public void loginComesBackAsAck() throws Exception {
		Start.main(new String[0]);
		Response resp = nextHandled();
		assertNotNull("no answer reached the handler", resp);
		assertEquals(3, resp.getProtocolID());
		assertEquals("sid-test_account", new UserLoginAck(resp).getSid());
		// Path, command and account as the server recorded them: Start posts to the account URL
		// plus "Start" with command 3.
		assertEquals("[/account/Start 3 test_account]", received.toString());
		assertTrue(errors.isEmpty());
	}

	@Test
	public void serverDownReportsNetworkError() throws Exception {
		// Binding port 0 and closing the socket at once yields a port on which nothing listens, so
		// the connection is refused.
		ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int deadPort = s.getLocalPort();
		s.close();
		String url = SocoNetCallBack.ACCOUNT_SERVER_URL;
		SocoNetCallBack.ACCOUNT_SERVER_URL = "http://127.0.0.1:" + deadPort + "/account/";
		try {
			Start.main(new String[0]);
			Response resp = nextHandled();
			assertNotNull("the request hung", resp);
			// A request that cannot reach the server comes back as protocol -3 with a non-empty
			// message.
			assertEquals(-3, resp.getProtocolID());
			assertFalse(resp.getErrorMessage().isEmpty());
			// The transport shows the message just after it delivers the response, on its own thread.
			String error = errors.poll(10, TimeUnit.SECONDS);
			assertNotNull("no network error message", error);
			assertTrue(error, error.startsWith("-3 "));
			assertTrue(errors.isEmpty());
		} finally {
			// Restores the static URL so that later tests reach the loopback server again.
			SocoNetCallBack.ACCOUNT_SERVER_URL = url;
		}
	}
}
