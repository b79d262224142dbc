/*
 * Fixed metric values: two double ratios and a float scale factor that ignores its argument.
 * Metrics are always reported as enabled.
 */
package app.sdkcore;

public final class MetricsConstants {
    public static double getRatioA() {
        return 0.883_762_552_221_135_2;
    }

    public static float getScaleFactor(int value) {
        return 0.649_802_9f;
    }

    public static double getRatioB() {
        return 0.446_928_253_648_551_04;
    }

    public static boolean isMetricsEnabled() {
        return true;
    }
}
