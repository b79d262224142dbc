/*
 * Static helpers that ignore their arguments and return fixed results: isEnabled is always false,
 * and bucketIndex and sampleRate return constant numbers.
 */
package app.bridge4;

public final class MetricsUtils {
    public static boolean isEnabled(final float value, final float first, final float second)  {
        return false;
    }

    public static int bucketIndex(final long value)  {
        return 485424039;
    }

    public static double sampleRate(boolean rate)  {
        return 0.4520381665972376;
    }
}
