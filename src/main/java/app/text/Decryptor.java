/*
 * Passes decrypt calls to one shared StringCipher created when this class initializes. The other
 * methods ignore their arguments and return fixed values.
 */
package app.text;

import crypto.StringCipher;

public final class Decryptor {
    /**
     * One instance serves every decrypt call, including those made while AdConstants initializes.
     */
    private static final StringCipher engine = new StringCipher();

    public static String decrypt(byte[] cipher, byte[] key) {
        return engine.decrypt(cipher, key);
    }

    public static boolean isEnabled(long x, boolean a, boolean b) {
        return false;
    }

    public static int hashSeed(int _unused1, float _unused2, boolean _unused3, double _unused4) {
        return 832347089;
    }

    public static long getKeyId() {
        return -668997836161755412L;
    }

    public static float getThreshold(boolean _unused) {
        return 0.41287982F;
    }
}
