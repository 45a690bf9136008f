/*
 * Checks the transport's rules by handing readFrame answer frames built in memory, and checks
 * isBlock over a real loopback TCP connection. A request registered in Http.blocks under its msgID
 * has to be matched to the answer frame, removed from blocks and attached to a Response that is
 * queued in netResponseVector. List payloads carry per-record lengths so that extra trailing
 * fields can be skipped. Error frames carry a UTF-16 message, and a Response never reports a null
 * message.
 */
package com.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.renvatec.AckBean;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.ThatCardAck;

/**
 * The rules the transport's jobs rest on: answer frames matched to their request and decoded,
 * lists with record lengths, error messages, and isBlock over a loopback TCP connection.
 */
public class TransportRulesTest {

	/** An answer frame: int msgID, int len, short protocolID, payload. */
	private static DataInputStream frame(int msgID, int protocolID, byte[] payload) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		out.writeInt(msgID);
		// len covers the two-byte protocolID plus the payload, but not the msgID or len fields
		// themselves.
		out.writeInt(2 + payload.length);
		out.writeShort(protocolID);
		out.write(payload);
		return new DataInputStream(new ByteArrayInputStream(b.toByteArray()));
	}

	@Test
	public void listFrameIsMatchedAndDecodedWithRecordLengths() throws IOException {
		final List<AckBean> acks = new ArrayList<AckBean>();
		Request request = Request.newRequest(38);
		request.setDelegate(new NetDelegate() {
			public boolean callBack(AckBean ack) {
				acks.add(ack);
				return true;
			}

			public boolean callBackFailure(int code) {
				return false;
			}

			public boolean callBackFailure(Request req) {
				return false;
			}
		});
		// Blocks are keyed by the msgID as a decimal string, so this entry matches the frame built
		// with msgID 7 below.
		Http.blocks.put("7", request);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream p = new DataOutputStream(b);
		// The payload is a leading byte 1, then a short record count of 2, then records that each
		// begin with a short length counting its own two bytes.
		p.writeByte(1);
		p.writeShort(2);
		// A newer server's record: 2 bytes more than this client reads, to be skipped.
		p.writeShort(16);
		p.writeInt(1);
		p.writeInt(11);
		p.writeInt(3);
		p.writeShort(99);
		p.writeShort(14);
		p.writeInt(2);
		p.writeInt(22);
		p.writeInt(4);
		// The test only calls readFrame on this Http, so nothing is sent to that address.
		Http http = Http.getLoginHttp("http://127.0.0.1:1/", null, null);
		http.readFrame(frame(7, 38, b.toByteArray()), null);

		// Matching consumes the entry, so a second frame with the same msgID would find no
		// request.
		assertFalse(Http.blocks.containsKey("7"));
		Response resp = (Response) http.netResponseVector.remove(0);
		assertSame(request, resp.getRequest());
		assertEquals(38, resp.getProtocolID());
		ThatCardAck ack = new ThatCardAck(resp);
		assertArrayEquals(new int[] {1, 2}, ack.getTypeArry());
		assertArrayEquals(new int[] {11, 22}, ack.getIdArry());
		assertArrayEquals(new int[] {3, 4}, ack.getNumArry());
		// Response.callBack passes the ack to the request's delegate and returns what the delegate
		// returns, true here.
		assertTrue(resp.callBack(ack));
		assertSame(ack, acks.get(0));
	}

	@Test
	public void errorsCarryTheirMessageNeverNull() throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream p = new DataOutputStream(b);
		// The 4 is the message's character count; writeChars then writes 8 bytes.
		p.writeShort(4);
		p.writeChars("金币不足");
		Http http = Http.getLoginHttp("http://127.0.0.1:1/", null, null);
		http.readFrame(frame(0, -1, b.toByteArray()), null);
		Response resp = (Response) http.netResponseVector.remove(0);
		assertEquals(-1, resp.getProtocolID());
		assertEquals("金币不足", resp.getErrorMessage());

		// The danji server passes an exception's message, which may be null.
		Response local = new Response(-1);
		// A null message is stored and read back as "", and a Response that never had a message
		// set also gives "".
		local.setErrorMessage(null);
		assertEquals("", local.getErrorMessage());
		assertEquals("", new Response(-3).getErrorMessage());
	}

	/**
	 * The test fails after 20 seconds rather than hanging if a read never completes.
	 */
	@Test(timeout = 20000)
	public void isBlockWhileABlockedRequestWaits() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		// accept gives up after 5 seconds if the client never connects.
		server.setSoTimeout(5000);
		// readRequestFrame checks each outgoing frame for this session id.
		Http.s_sessionId = "ab";
		SocoSocket http = new SocoSocket("127.0.0.1", server.getLocalPort(), new ResponseListener(), null);
		Socket s = server.accept();
		s.setSoTimeout(5000);
		DataInputStream in = new DataInputStream(s.getInputStream());
		DataOutputStream out = new DataOutputStream(s.getOutputStream());
		try {
			Request free = Request.newRequest(9);
			// A request sent with false as its first argument leaves isBlock false once it is on
			// the wire.
			free.send(false, http, false);
			readRequestFrame(in, 9);
			assertFalse(http.isBlock());

			Request blocked = Request.newRequest(12);
			blocked.writeInt(5);
			blocked.send(true, http, false);
			// The request frame is read off the socket before the answer is written; its msgID is
			// what the answer must echo.
			int msgID = readRequestFrame(in, 12);
			assertTrue(http.isBlock());

			out.writeInt(msgID);
			// A len of 2 is only the protocolID, so this answer has an empty payload.
			out.writeInt(2);
			out.writeShort(12);
			out.flush();
			// Gives the transport's reader up to 100 × 50 ms = 5 seconds to queue the response.
			for (int i = 0; i < 100 && http.netResponseVector.isEmpty(); i++) {
				Thread.sleep(50);
			}
			// The answer is in, but the game has not handled it yet.
			assertTrue(http.isBlock());
			Response resp = (Response) http.netResponseVector.get(http.netResponseVector.size() - 1);
			assertSame(blocked, resp.getRequest());
			// Handling the queued response is what clears the block, not its arrival.
			new ResponseListener().handleMessage(http, false);
			assertFalse(http.isBlock());
		} finally {
			http.close();
			s.close();
			server.close();
		}
	}

	/** Reads a Request.writeTo frame, checks its session and command and returns its msgID. */
	private static int readRequestFrame(DataInputStream in, int command) throws IOException {
		int msgID = in.readInt();
		// Request frames carry a short len, while answer frames carry an int.
		int len = in.readShort();
		int sessionLen = in.readByte();
		StringBuilder session = new StringBuilder();
		for (int i = 0; i < sessionLen; i++) {
			session.append(in.readChar());
		}
		assertEquals("ab", session.toString());
		// len counts the session-length byte and two bytes per session character: with session
		// "ab", 5 bytes of len go to the session part and the rest is the body, whose first byte
		// is the command.
		byte[] body = new byte[len - 1 - 2 * sessionLen];
		in.readFully(body);
		assertEquals(command, body[0]);
		return msgID;
	}
}
