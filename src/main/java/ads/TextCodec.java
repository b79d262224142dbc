package ads;

/**
 * Holder of the hidden-string decoder under the name the ad loader uses.
 */
public final class TextCodec {

    /**
     * Forwards to {@link app.text.Decryptor}.
     */
    public static final class Decryptor {

        /**
         * Returns the text hidden in {@code data} under {@code key}, as {@link app.text.Decryptor#decrypt} does.
         */
        public static String decrypt(byte[] data, byte[] key) {
            return app.text.Decryptor.decrypt(data, key);
        }
    }
}
