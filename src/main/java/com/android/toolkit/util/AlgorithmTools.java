/*
 * Hashes text with MD5 after encoding it as UTF-8 and returns the digest as hex.
 */
package com.android.toolkit.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 算法工具
 */
public class AlgorithmTools {

	/**
	 * @return the MD5 of the UTF-8 text as 32 lowercase hex digits
	 */
	public static String getMD5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			// Signum 1 keeps the number positive, and %032x pads with leading zeros, so a digest
			// that starts with a zero byte still gives 32 digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
