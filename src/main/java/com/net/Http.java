package com.net;

import com.NetCallBack;
import com.renvatec.ProtocolDefine;
import com.renvatec.ResponseListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * HTTP transport (getLoginHttp): each request body (Request.writeToHttp) is POSTed to url, one at a
 * time, by a worker thread that ends when the queue is empty. SocoSocket is the TCP transport.
 * <p>
 * Answer frame, the same over HTTP and TCP: int msgID (the request's, 0 for a push), int len, then
 * len bytes: short protocolID (the command, or a negative error id) and the payload the ack
 * decodes; an error payload is the message (short char count + UTF-16 chars). An HTTP answer body
 * holds one or more frames, all for the posted request.
 */
public class Http implements Runnable {
	public static Map<String, Request> blocks = new Hashtable<String, Request>();
	public static String s_sessionId = "";
	private static int msgCount;

	static final int CONNECT_TIMEOUT = 10000;
	static final int READ_TIMEOUT = 30000;

	public boolean isClosed;
	protected NetCallBack callBack;
	protected ResponseListener listener;
	protected String url;
	public Vector<Object> netResponseVector = new Vector<Object>();
	protected Vector<Request> queue = new Vector<Request>();
	private NetErrorListener errorListener;
	private Thread worker;

	protected Http() {
	}

	protected Http(String url, ResponseListener listener, NetCallBack callBack) {
		this.url = url;
		this.listener = listener;
		this.callBack = callBack;
	}

	public static Http getLoginHttp(String url, ResponseListener listener, NetCallBack callBack) {
		return new Http(url, listener, callBack);
	}

	public static void debug(String s) {
		System.out.println(s);
	}

	protected static synchronized int nextMsgID() {
		return ++msgCount;
	}

	public synchronized boolean sendMessage(Request request, boolean block, boolean cache) {
		if (errorListener != null) {
			request.setListener(errorListener);
		}
		if (isClosed) {
			fail(request, "connection closed");
			return false;
		}
		queue.add(request);
		send();
		return true;
	}

	/**
	 * Starts the worker that posts the queue, unless one is running.
	 */
	protected void send() {
		if (worker == null) {
			worker = new Thread(this, "Http");
			worker.start();
		}
	}

	private synchronized Request next() {
		if (isClosed || queue.isEmpty()) {
			worker = null;
			return null;
		}
		Request request = queue.get(0);
		// a blocking request stays in blocks until its answer is queued
		if (request.block) {
			blocks.put("http@" + System.identityHashCode(this), request);
		}
		queue.remove(0);
		return request;
	}

	public void run() {
		Request request;
		while ((request = next()) != null) {
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(CONNECT_TIMEOUT);
				conn.setReadTimeout(READ_TIMEOUT);
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/octet-stream");
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				request.writeToHttp(new DataOutputStream(body), nextMsgID());
				conn.setFixedLengthStreamingMode(body.size());
				conn.getOutputStream().write(body.toByteArray());
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					throw new IOException("HTTP " + conn.getResponseCode());
				}
				InputStream is = conn.getInputStream();
				ByteArrayOutputStream answer = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = is.read(buf)) > 0;) {
					answer.write(buf, 0, n);
				}
				is.close();
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(answer.toByteArray()));
				while (in.available() > 0) {
					readFrame(in, request);
				}
				removeBlock(request);
			} catch (IOException e) {
				fail(request, e.toString());
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
	}

	/**
	 * Reads one answer frame and queues it for the listener. The request is the posted one (HTTP),
	 * or null to find it back in blocks by msgID (TCP).
	 */
	protected void readFrame(DataInputStream in, Request request) throws IOException {
		int msgID = in.readInt();
		byte[] data = new byte[in.readInt()];
		in.readFully(data);
		Request r = blocks.remove(String.valueOf(msgID));
		Response resp = new Response(data);
		resp.setRequest(request != null ? request : r);
		debug("收到协议[MSG][" + resp.getProtocolID() + "]msgID=" + msgID + " len=" + data.length);
		deliver(resp);
	}

	protected void deliver(Response resp) {
		if (resp.getRequest() != null) {
			resp.getRequest().hasResponse = true;
		}
		netResponseVector.add(resp);
		if (listener != null) {
			listener.wakeup();
		}
	}

	/**
	 * A network failure goes to the request's delegate first; unless the delegate takes care of it,
	 * it becomes a NET_ERROR response for the request and the network error message.
	 */
	protected void fail(Request request, String msg) {
		debug("网络错误: " + msg);
		removeBlock(request);
		NetDelegate delegate = request == null ? null : request.getDelegate();
		if (delegate != null && delegate.callBackFailure(request)) {
			return;
		}
		Response resp = new Response(ProtocolDefine.NET_ERROR);
		resp.setErrorMessage(msg);
		resp.setRequest(request);
		deliver(resp);
		if (callBack != null) {
			callBack.showErrorMsg(callBack.getQuitGameMsg(), ProtocolDefine.NET_ERROR, request == null ? null : request.getListener());
		}
	}

	protected static void removeBlock(Request request) {
		blocks.values().removeAll(Collections.singleton(request));
	}

	public synchronized void close() {
		isClosed = true;
		queue.clear();
	}

	public boolean isBlock() {
		synchronized (blocks) {
			for (Request r : blocks.values()) {
				if (r.block) {
					return true;
				}
			}
		}
		synchronized (queue) {
			for (Request r : queue) {
				if (r.block) {
					return true;
				}
			}
		}
		// an answer counts once the game has handled it
		synchronized (netResponseVector) {
			for (Object o : netResponseVector) {
				Request r = ((Response) o).getRequest();
				if (r != null && r.block) {
					return true;
				}
			}
		}
		return false;
	}

	public void setNetErrorListener(NetErrorListener l) {
		this.errorListener = l;
	}
}
