package com.net;

import com.net.io.ByteArrayDataInputStream;
import com.renvatec.AckBean;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One answer: its protocol id (negative for an error) and the payload the ack reads, the read-side
 * mirror of Request. Danji code builds it with the ack already in ackBean.
 */
public class Response {
	public AckBean ackBean;
	private int protocolID;
	private String errorMessage;
	private Request request;
	private byte[] data;
	private DataInputStream in;

	public Response(int protocolID) {
		this.protocolID = protocolID;
		setData(new byte[0]);
	}

	/**
	 * From a received frame: short protocolID then the payload; an error payload is its message.
	 */
	Response(byte[] frame) {
		setData(frame);
		this.protocolID = readShort();
		if (protocolID < 0) {
			errorMessage = readUTF();
		}
	}

	private void setData(byte[] data) {
		this.data = data;
		this.in = new DataInputStream(new ByteArrayDataInputStream(data));
	}

	public void setRequest(Request request) {
		this.request = request;
	}

	public Request getRequest() {
		return request;
	}

	public NetDelegate getDelegate() {
		return request == null ? null : request.getDelegate();
	}

	public int getProtocolID() {
		return protocolID;
	}

	public String getErrorMessage() {
		return errorMessage == null ? "" : errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean callBack(AckBean ack) {
		NetDelegate delegate = getDelegate();
		return delegate != null && delegate.callBack(ack);
	}

	public byte readByte() {
		try {
			return in.readByte();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public short readShort() {
		try {
			return in.readShort();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public int readInt() {
		try {
			return in.readInt();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public long readLong() {
		try {
			return in.readLong();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A short char count then two bytes per char, as Request.writeUTF writes it.
	 */
	public String readUTF() {
		char[] chars = new char[readShort()];
		try {
			for (int i = 0; i < chars.length; i++) {
				chars[i] = in.readChar();
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return new String(chars);
	}

	/**
	 * An int byte count then the bytes.
	 */
	public byte[] readFileData() {
		byte[] file = new byte[readInt()];
		try {
			in.readFully(file);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return file;
	}

	public int getCurrPos() {
		try {
			return data.length - in.available();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void skipBytes(int n) {
		try {
			in.skipBytes(n);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
