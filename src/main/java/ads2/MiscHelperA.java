/*
 * logEvent and reset have empty bodies, isSupported returns false, and computeCode and computeHash
 * return fixed negative ints regardless of input.
 */
package ads2;

public final class MiscHelperA {
    public static void logEvent(int id, int code, int times, long time) {
    }

    public static void reset() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static int computeCode(float delta, boolean flag, String name) {
        return -528582767;
    }

    public static int computeHash(double factor) {
        return -2120495613;
    }

}
