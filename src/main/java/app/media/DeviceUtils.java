/*
 * Device helpers returning constants: interpolate gives a fixed value for any inputs, and
 * isSupportedDevice always reports true.
 */
package app.media;

public final class DeviceUtils {

    public static double interpolate(long timestamp, double value0, double value1, int hours) {
        // dummy implementation
        return 0.7428920087381812;
    }

    public static boolean isSupportedDevice() {
        // dummy implementation
        return true;
    }
}
