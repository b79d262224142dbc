/*
 * Holds the app's configuration strings as public static fields, each produced by
 * Decryptor.decrypt from a pair of byte arrays when the class is first initialized. Java runs
 * field initializers and static blocks in textual order, so the three static blocks fall between
 * assignments. The scaleFactor block runs after every KEY_ and channel or URL constant,
 * getCodeVersion after value03, and registerKey after value06. The KEY_ fields are final, while
 * value01 to value08 can be reassigned at run time. The helper methods at the end ignore their
 * arguments and return fixed values or do nothing.
 */
package app.ads2;

import app.text.Decryptor;

public class AppConfig {
    /**
     * Each decrypt call runs once, during class initialization, and its result is kept for the
     * life of the process. If decrypt throws here, the class fails to initialize and every later
     * use of AppConfig fails too.
     */
    public static final String KEY_01 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_02 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_03 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    /**
     * As a static final int set to a literal, this is a compile-time constant: other classes get
     * 76 copied into their own code. Reading it does not trigger the decrypt calls, and changing
     * it needs those callers recompiled.
     */
    public static final int CODE_NUMBER = 76;
    public static final String KEY_04 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_05 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_06 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );


    public static final String KEY_07 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_08 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );
    public static final String KEY_09 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_10 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );
    public static final String KEY_11 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_12 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_13 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );
    public static final String KEY_14 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_15 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    /**
     * The SDK's default channel name (a hidden string).
     */
    public static final String DEFAULT_CHANNEL = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    /**
     * The SDK's second channel name, used when the config asks for it (a hidden string).
     */
    public static final String SECONDARY_CHANNEL = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    /**
     * The page the SDK's web page opens first (a hidden string).
     */
    public static final String DEFAULT_URL = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    /**
     * The page opened first when SSL errors are ignored (a hidden string).
     */
    public static final String FALLBACK_URL = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_16 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );
    public static final String KEY_17 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_18 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_19 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_20 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );
    public static final String KEY_21 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_22 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_23 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );
    public static final String KEY_24 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    public static final String KEY_25 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );
    public static final String KEY_26 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );
    public static final String KEY_27 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );
    public static final String KEY_28 = Decryptor.decrypt(
        new byte[] {},
        new byte[] {}
    );

    static {
        // The returned float is discarded and scaleFactor has no side effects, so this block
        // changes no state. It only adds a step to class initialization, after all fields declared
        // above.
        scaleFactor(0.68799156f, -922024906, -2063784158);
    }

    /**
     * Unlike the KEY_ fields, these are non-final, so a later assignment replaces the value for
     * every reader in the process. Nothing here synchronizes such writes.
     */
    public static String value01 = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    public static String value02 = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    public static String value03 = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    static {
        // The result is discarded, so this call has no effect on any field.
        getCodeVersion();
    }

    public static String value04 = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    public static String value05 = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    public static String value06 = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    static {
        // registerKey has an empty body, so these literal arguments are not stored anywhere.
        registerKey("deul", "", true);
    }

    public static String value07 = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    public static String value08 = Decryptor.decrypt(
        new byte[]{},
        new byte[]{}
    );

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static int pickCode(boolean b, int i) {
        return -257482148;
    }

    public static void registerKey(String s, String s1, boolean b) {
    }

    /**
     * All three inputs are ignored and a fixed value is returned.
     */
    public static float scaleFactor(float v, int i, int i1) {
        return 0.65805316f;
    }

    public static int getCodeVersion() {
        return -1573951845;
    }
}
