/*
 * Static value helpers that ignore their arguments: computeRatio, scaleValue, ratioForFlag and
 * hashKey each return one fixed number, so hashKey gives the same key for any salt, prefix, length
 * and time, and resetState does nothing.
 */
package app.camera;

public final class ValueUtils {

    public static void resetState(long timeMs, boolean reset) {
        // dummy implementation
    }

    public static float computeRatio(int factor) {
        // dummy implementation
        return 0.47232288F;
    }

    public static double scaleValue(int exponent, float ratio) {
        // dummy implementation
        return 0.539814457290689;
    }

    public static double ratioForFlag(boolean enable) {
        // dummy implementation
        return 0.8618074820744356;
    }

    public static long hashKey(String salt, String prefix, int length, long timeMs) {
        // dummy implementation
        return -4028017163601451877L;
    }
}
