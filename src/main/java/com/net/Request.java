/*
 * Builds a binary request message. The private constructor writes the protocol id byte first, and
 * the chained write methods then append big-endian fields to an in-memory payload while logging
 * each field to a trace string. send passes the request to Http.sendMessage and starts a timeout
 * clock on success. writeTo or writeToHttp register the request in Http.blocks under a message id
 * and emit the payload. checkTimeOut reports an expiry at most once per clock start.
 */
package com.net;

import com.renvatec.RequestBean;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Request {
	/**
	 * Milliseconds after startTime before checkTimeOut reports expiry.
	 */
	private final long timeOut = 30000;
	/**
	 * Becomes true once expiry is reported, so checkTimeOut returns true only once until
	 * initTimeOut resets it.
	 */
	private boolean checked;
	private long startTime;
	/**
	 * Payload buffer that every write method fills through out; writeTo empties it after sending.
	 */
	ByteArrayOutputStream baos11 = new ByteArrayOutputStream();
	DataOutputStream out = new DataOutputStream(baos11);

	public boolean block;
	

	protected boolean sync = true;
	
	public int protocolID = -1;
	private NetErrorListener listener;
	private NetDelegate delegate;

	public boolean cache;

	public RequestBean requestBean;
	
	public boolean hasResponse=false;

	/**
	 * No id byte is written here, so protocolID stays -1 and the payload starts empty.
	 */
	public Request() {
		this.sb = new StringBuffer();
	}

	private Request(int id) {
		sb = new StringBuffer();
		this.protocolID = id;
		try {
			// writeByte keeps only the low 8 bits of the id.
			out.writeByte(id);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Starts the trace that print extends and send logs.
		sb.append("发送协议[MSG][" + id + "]Write:");
	}

	public static Request newRequest(int id) {
		return new Request(id);
	}

	public void writeTo(DataOutputStream dos, int msgID, String session)
			throws IOException {
		Http.blocks.put(String.valueOf(msgID), this);
		// writeChars emits two bytes per char, which is why the length field counts 2 * len.
		byte len = (byte) session.length();
		dos.writeInt(msgID);
		// For a 10-char session and a 5-byte payload, this gives 1 + 20 + 5 = 26.
		dos.writeShort(1 + 2 * len + baos11.size());
		dos.writeByte(len);
		dos.writeChars(session);
		dos.write(baos11.toByteArray(), 0, baos11.size());
		dos.flush();
		// Emptying the buffer keeps a later writeTo from resending the same payload.
		baos11.reset();
	}

	int getHttpSize() {
		// For a 12-byte payload this returns 8.
		return baos11.size() - 4;
	}

	/**
	 * Writes the raw payload with no header and leaves the buffer intact.
	 */
	public void writeToHttp(DataOutputStream dos, int msgID) throws IOException {
		Http.blocks.put(String.valueOf(msgID), this);
		byte[] dateByte = baos11.toByteArray();
		int dataLength = dateByte.length + 0;
		dos.write(dateByte, 0, dataLength);
	}

	void initTimeOut() {
		checked = false;
		startTime = System.currentTimeMillis();
	}

	StringBuffer sb;


	public final void send(boolean block, Http http, boolean cache) {
		this.block = block;
		this.cache = cache;
		// The clock restarts only when sendMessage returns true; otherwise startTime keeps its old
		// value.
		if (http.sendMessage(this, block, cache)) {
			initTimeOut();
		}
		print("Close", "");
		Http.debug(sb.toString() + this.block);
		
	}


	/**
	 * Does the same as send without handing the request to Http, and leaves cache unchanged.
	 */
	public final void sendOtherNet(boolean block) {
		this.block = block;
		initTimeOut();
		print("Close", "");
		Http.debug(sb.toString() + this.block);
	}

	public final Request writeBoolean(boolean aBoolean) {
		print("Boolean", String.valueOf(aBoolean));
		// Any IOException is only printed, and the chain continues with this request.
		try {
			out.writeBoolean(aBoolean);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return this;
	}

	public final Request writeByte(int val) {
		// Out-of-range values are flagged only in the log: 200 is logged as [OverFlow]200 and sent
		// as the byte 0xC8.
		print("Byte", (val < -128 || val > 127) ? "[OverFlow]" + val : String.valueOf(val));
		try {
			out.writeByte(val);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return this;
	}

	public final Request writeShort(int val) {
		print("Short", (val < -32768 || val > 32767) ? "[OverFlow]" + val : String.valueOf(val));
		try {
			out.writeShort(val);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return this;
	}

	public final Request writeInt(int val) {
		print("Int", String.valueOf(val));
		try {
			out.writeInt(val);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return this;
	}

	public final Request writeLong(long val) {
		print("Long", String.valueOf(val));
		try {
			out.writeLong(val);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return this;
	}

	public final Request writeUTF(String val) {
		print("UTF", val);
		try {
			// The payload gets a 2-byte char count and then two bytes per char, so "ab" becomes 00
			// 02 00 61 00 62.
			out.writeShort(val.length());
			out.writeChars(val);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return this;
	}

	public final Request write(byte[] val) {
		// A null array throws NullPointerException here, before the try.
		print("ByteArray", "len=" + val.length);
		try {
			out.write(val);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return this;
	}

	public final Request write(byte[] val, int offset, int length) {
		print("ByteArray", "len=" + length);
		try {
			out.write(val, offset, length);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return this;
	}

	private void print(String print, String msg) {
		sb.append("[" + print + "]" + msg);
	}

	public boolean checkTimeOut() {
		if (!checked) {
			// Expiry needs strictly more than timeOut ms, so exactly 30000 ms is not yet expired.
			this.checked = this.timeOut < (System.currentTimeMillis() - this.startTime);
			return checked;
		}
		return false;
	}

	public int size() {
		return 0;
	}

	public void setSync(boolean sync) {
		this.sync = sync
		;
	}

	public NetErrorListener getListener() {
		return listener;
	}

	public void setListener(NetErrorListener listener) {
		this.listener = listener;
	}

	public NetDelegate getDelegate() {
		return delegate;
	}

	public void setDelegate(NetDelegate delegate) {
		this.delegate = delegate;
	}
	public void callBackFailure(Request req) {
		// With no delegate set, the failure is dropped.
		if (this.delegate != null) {
			this.delegate.callBackFailure(req);
		}
	}

}
