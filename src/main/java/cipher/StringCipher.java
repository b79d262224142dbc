package cipher;

import app.text.Decryptor;

/**
 * The hidden-string decoder under the name the interstitial loader uses; forwards to
 * {@link Decryptor}.
 */
public final class StringCipher {

    /**
     * Returns the text hidden in {@code data} under {@code key}, as {@link Decryptor#decrypt} does.
     */
    public static String decode(byte[] data, byte[] key) {
        return Decryptor.decrypt(data, key);
    }
}
