/*
 * Static helpers that ignore their inputs: timestamp and ratio return fixed constants, and release
 * does nothing with the listener it receives.
 */
package ads.nativebinding;

public final class AdSdkUtils {

    public static long timestamp() {
        return 4999593453982624199L;
    }

    public static float ratio(double unit) {
        return 0.2550456f;
    }

    public static void release(AdCallback listener) {
    }
}
