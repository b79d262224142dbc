/*
 * Both static methods ignore their arguments and return fixed values.
 */
package app.util6;

public final class NumberUtils {
    public static float scaleFloat(int value, double ratio, double weight) { return 0.9777548f; }

    public static long calcLong(boolean enabled, float ratio, float weight) { return -3481040083528098542L; }
}
