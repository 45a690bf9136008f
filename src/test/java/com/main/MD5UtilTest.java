package com.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilTest {

	/** RFC 1321 vectors: lower-case hex, 32 digits, bytes below 0x10 keep their leading zero. */
	@Test
	public void matchesKnownVectors() {
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.getMD5Code(""));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getMD5Code("abc"));
	}
}
