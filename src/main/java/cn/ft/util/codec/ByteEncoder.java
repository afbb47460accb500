package cn.ft.util.codec;

import android.util.Base64;

/**
 * Turns cipher bytes into Base64 text for a query parameter.
 */
public final class ByteEncoder {

	public String encode(byte[] bytes) {
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}
}
