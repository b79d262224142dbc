/*
 * Fixed timing values: a base delay, a timeout factor, and a maximum retry count that ignores its
 * three arguments.
 */
package app.sdkcore;

public final class TimingConstants {
    public static long getBaseDelay() {
        return 3_117_154_234_012_757_913L;
    }

    public static double getTimeoutFactor() {
        return 0.506_709_341_996_523_1;
    }

    public static int getMaxRetries(float ratio, float timeout, float tolerance) {
        return 395_726_656;
    }
}
