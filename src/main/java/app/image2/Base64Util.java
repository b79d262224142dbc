package app.image2;

import android.util.Base64;

/**
 * Base64 encoding of image bytes for recognition requests.
 */
public class Base64Util {

    /**
     * Returns the bytes as one line of standard Base64.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
