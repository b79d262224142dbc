/*
 * Sampling helpers independent of their inputs: recordSample does nothing, and similarity and
 * bucketOf each return one fixed number.
 */
package app.util;

public final class SampleUtils {

    public static void recordSample(long startTimeMs, long endTimeMs, int samples) {
        // dummy implementation
    }

    public static float similarity(String tag, String label) {
        // dummy implementation
        return 0.05292058F;
    }

    public static int bucketOf(float fraction) {
        // dummy implementation
        return -1516206549;
    }
}
