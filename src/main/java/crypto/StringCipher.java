package crypto;

/**
 * String cipher behind {@link app.text.Decryptor}. The algorithm is not part of this code base,
 * so it decodes nothing: every hidden string comes back empty.
 */
public final class StringCipher {

    /**
     * Returns the text hidden in {@code data} under {@code key}. Nothing is decoded, so the answer
     * is always an empty string, also for empty data or an empty key. Called both statically and
     * through an instance.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
