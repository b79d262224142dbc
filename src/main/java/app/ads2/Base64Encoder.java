package app.ads2;

import java.util.Base64;

/**
 * Base64 encoding (standard alphabet, with padding) of the SDK's encrypted texts.
 */
public class Base64Encoder {

    private static final Base64Encoder INSTANCE = new Base64Encoder();

    /**
     * The one encoder.
     */
    public static Base64Encoder getInstance() {
        return INSTANCE;
    }

    /**
     * data in Base64, as ASCII bytes.
     */
    public byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }
}
