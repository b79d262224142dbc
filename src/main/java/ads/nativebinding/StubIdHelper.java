/*
 * Static helpers that ignore any arguments and each return a fixed constant.
 */
package ads.nativebinding;

public final class StubIdHelper {
    public static String stubTag(boolean arg0, double arg1, int arg2) {
        return "edgg";
    }

    public static long stubSeed(float arg0) {
        return -6457088172445470511L;
    }

    public static long stubId() {
        return 1665513959548344284L;
    }
}
