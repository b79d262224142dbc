/*
 * Stateless static helpers: currentMillisSeed, countSteps and pickTimeout return fixed numbers
 * without reading the clock or their arguments. adjustRange and resetClock have empty bodies.
 */
package app.runtime;

public class MeasureManager {

    public static long currentMillisSeed() {
        return 8196479273083472311L;
    }

    public static void adjustRange(double t, float a, float b) {
    }

    public static void resetClock() {
    }

    public static int countSteps(double mins, boolean x) {
        return 1488926087;
    }

    public static long pickTimeout(float base, String label, boolean hi, boolean lo) {
        return -5336836408302218091L;
    }
}
