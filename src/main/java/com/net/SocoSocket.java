package com.net;

import com.NetCallBack;
import com.renvatec.ResponseListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * TCP transport: requests go out as Request.writeTo frames with s_sessionId, answers come back as
 * the frames described in Http, matched to their request through Http.blocks by msgID. A daemon
 * thread connects, sends what was queued meanwhile and reads; an unanswered request fails after
 * READ_TIMEOUT.
 */
public class SocoSocket extends Http {
	private int port;
	private Socket socket;
	private DataOutputStream out;

	public SocoSocket(String url, int port, ResponseListener listener, NetCallBack callBack) {
		super(url, listener, callBack);
		this.port = port;
		Thread thread = new Thread(this, "SocoSocket");
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Writes the queued requests once connected.
	 */
	@Override
	protected synchronized void send() {
		while (out != null && !queue.isEmpty()) {
			Request request = queue.remove(0);
			try {
				request.writeTo(out, nextMsgID(), s_sessionId);
			} catch (IOException e) {
				fail(request, e.toString());
				close();
			}
		}
	}

	@Override
	public void run() {
		try {
			Socket s = new Socket();
			synchronized (this) {
				if (isClosed) {
					return;
				}
				socket = s;
			}
			s.connect(new InetSocketAddress(url, port), CONNECT_TIMEOUT);
			s.setSoTimeout(READ_TIMEOUT);
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			synchronized (this) {
				out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
				send();
			}
			while (!isClosed) {
				try {
					readFrame(in, null);
				} catch (SocketTimeoutException e) {
					if (!blocks.isEmpty()) {
						throw e;
					}
				}
			}
		} catch (IOException e) {
			if (!isClosed) {
				failAll(e.toString());
			}
		}
		close();
	}

	/**
	 * The connection is lost: every request still waiting fails.
	 */
	private void failAll(String msg) {
		Request[] pending;
		synchronized (this) {
			pending = blocks.values().toArray(new Request[0]);
			if (pending.length == 0) {
				pending = queue.toArray(new Request[0]);
			}
			queue.clear();
		}
		if (pending.length == 0) {
			fail(null, msg);
		}
		for (Request request : pending) {
			fail(request, msg);
		}
	}

	@Override
	public synchronized void close() {
		super.close();
		out = null;
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
		}
	}
}
