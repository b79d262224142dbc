/*
 * Static helpers that ignore their arguments and return fixed constants.
 */
package storage.scan;

public final class ScanHelper {
    public static long junkLong(boolean flag) {
        return 3484015627272367700L;
    }

    public static void junkVoid() {}

    public static float junkFloat() {
        return 0.46530396F;
    }
}
