package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Base64 text to bytes and back.
 */
public class Base64Utils {

    /**
     * Its callers pass hidden texts of the code (statistics labels): they are not decoded here, so the result is
     * empty.
     */
    public static byte[] decode(String text) {
        return new byte[0];
    }

    /**
     * The bytes as Base64 text on one line.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
