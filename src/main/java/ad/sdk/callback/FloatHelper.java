/*
 * Static helpers that each return a fixed number, ignoring any argument.
 */
package ad.sdk.callback;

public final class FloatHelper {
    public static long convertToLong(float value) { return -5747601532091925980L; }

    public static float getScaleRatio() { return 0.9429436f; }
}
