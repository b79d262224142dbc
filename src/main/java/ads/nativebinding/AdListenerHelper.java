/*
 * Static helpers that ignore their arguments: two return fixed values, and attachListener has an
 * empty body.
 */
package ads.nativebinding;

public final class AdListenerHelper {
    public static String stubName(long arg0, String arg1, float arg2, boolean arg3) {
        return "hxhmeini";
    }

    public static void attachListener(VideoAdCallback arg0) {
    }

    public static long stubFlag(float arg0, boolean arg1) {
        return -7504160698420271954L;
    }
}
