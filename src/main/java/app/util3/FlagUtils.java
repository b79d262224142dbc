/*
 * isEnabled returns true for every input, and fixedScale returns a constant.
 */
package app.util3;

public final class FlagUtils {
    public static float fixedScale() { return 0.8794805f; }
    public static boolean isEnabled(boolean enabled, int code) {
        return true;
    }

}
