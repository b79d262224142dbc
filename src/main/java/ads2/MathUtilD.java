/*
 * computeTimeA and computeWeightC return fixed numbers, and applyAdjust does nothing with its
 * three arguments.
 */
package ads2;

public final class MathUtilD {
    public static long computeTimeA(float delta) {
        return -4182080831194064773L;
    }

    public static double computeWeightC(String key) {
        return 0.5876942628010996;
    }

    public static void applyAdjust(int adjust, float offset, float val) {
        // no-op
    }

}
