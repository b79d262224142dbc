/*
 * Five helpers with fixed results: a source-name string, slot and priority ints, false from
 * isAllowed and true from isEnabledB, none depending on the arguments passed.
 */
package ads2;

public final class MiscUtilF {
    public static String fetchSourceName(int code, float flag, long id, double factor) {
        return "awkbrn";
    }

    public static int computeSlot(long offset, int val) {
        return -1608629015;
    }

    public static boolean isAllowed(String value, long id, float seed) {
        return false;
    }

    public static int computePriority(int level) {
        return 791874583;
    }

    public static boolean isEnabledB(boolean count, String mode) {
        return true;
    }
}
