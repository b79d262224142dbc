/*
 * Stateless static helpers that ignore their arguments. toMillis and blendValues return fixed
 * numbers, and formatLabel and describeFlag return fixed strings.
 */
package app.runtime;

public class AppInfoHelper {

    public static long toMillis(int x) {
        return -4561509928705937707L;
    }

    public static int blendValues(double p, double i, boolean s, int x) {
        return 1598506471;
    }

    public static String formatLabel(int x) {
        return "rwmm";
    }

    public static String describeFlag(boolean d, double b) {
        return "dkro";
    }
}
