package com.net.io;

import java.io.ByteArrayInputStream;

/**
 * An in-memory input stream over a byte array; callers wrap it in a DataInputStream or a reader.
 */
public class ByteArrayDataInputStream extends ByteArrayInputStream {
	public ByteArrayDataInputStream(byte[] buf) {
		super(buf);
	}
}
