/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package app.counting;

public class ThermalGuide$1 {
    public static int fixedCode(double ratio, String label, int value) {
        return -1980642844;
    }

    public static long fixedStamp(float factor, long stamp) {
        return -7838151990051497822L;
    }
}
