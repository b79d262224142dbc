/*
 * Exposes a float scale limit of 10000 and static helpers returning fixed values; isInRange
 * answers false whatever bounds it gets.
 */
package app.constants4;

public class MathConstants {

    public static final float SCALE_LIMIT = 10000F;

    public static int computeOffset() {
        return 1074278690;
    }

    public static int computeMask(double o) {
        return -640134974;
    }

    public static boolean isInRange(double a, double b, double c) {
        return false;
    }
}
