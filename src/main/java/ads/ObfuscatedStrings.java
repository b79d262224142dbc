package ads;

/**
 * The hidden-string decoder under the name the ad adapters use; every form forwards to
 * {@link app.text.Decryptor}.
 */
public final class ObfuscatedStrings {

    /**
     * Returns the text hidden in {@code data} under {@code key}, as {@link app.text.Decryptor#decrypt} does.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return app.text.Decryptor.decrypt(data, key);
    }

    /**
     * Returns the text hidden in {@code data} under {@code key}, as {@link app.text.Decryptor#decrypt} does.
     */
    public static String decode(byte[] data, byte[] key) {
        return app.text.Decryptor.decrypt(data, key);
    }

    /**
     * The same decoder as a nested helper.
     */
    public static final class Helper {

        /**
         * Returns the text hidden in {@code data} under {@code key}, as {@link app.text.Decryptor#decrypt} does.
         */
        public static String decrypt(byte[] data, byte[] key) {
            return app.text.Decryptor.decrypt(data, key);
        }
    }
}
