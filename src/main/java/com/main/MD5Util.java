/*
 * Hashes a string to a 32-character lower-case hex MD5 digest. Checked exceptions for MD5 or
 * UTF-8, which standard JVMs must provide, are rethrown unchecked.
 */
package com.main;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
	/**
	 * Lower-case hex MD5 of the string's UTF-8 bytes.
	 */
	public static String getMD5Code(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking gives 0..255, so each byte yields exactly two digits, e.g. -1 becomes
				// ff.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
