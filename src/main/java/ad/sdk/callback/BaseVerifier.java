/*
 * Abstract base where subclasses supply execute, the match checks compare strings with a decrypted
 * value, and the static helpers return fixed numbers.
 */
package ad.sdk.callback;

import app.text.Decryptor;

public abstract class BaseVerifier {

    public abstract void execute();

    /**
     * A null code gives false, since String.equals returns false for null.
     */
    public boolean matchesCode(String code) {
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(code);
    }

    public boolean matchesToken(String token) {
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(token);
    }

    public static float computeDelay(double base, long time, float bonus, String label) { return 0.4431408f; }
    public static long computeSeed(String key, int count, long time, float ratio) { return 2124443251794126107L; }
    public static double computeRate(boolean enabled) { return 0.9479698162116242; }
}
