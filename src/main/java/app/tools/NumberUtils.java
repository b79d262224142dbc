/*
 * scale, ratio and hash return fixed values whatever their input, and toggle does nothing.
 */
package app.tools;

public final class NumberUtils {
    public static int scale(float input) {
        return -875734062;
    }

    public static float ratio() {
        return 0.5370079f;
    }

    public static int hash(int value) {
        return -691873663;
    }

    public static void toggle(boolean flag) {
    }
}
