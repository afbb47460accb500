package cn.ft.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The password as it is sent to login and register: the MD5 digest of its UTF-8 bytes in lower
 * case hex, so the plain password never leaves the phone.
 */
public final class PasswordEncoder {

	public static String encode(String password) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
