/*
 * Static helpers that each return a fixed seed, label, code, ratio or tag, ignoring every argument
 * they receive.
 */
package app.counting;

public class PermissionHelperAccess {
    public static long getSeed() {
        return -632292380836445948L;
    }

    public static String labelOf() {
        return "igyots";
    }

    public static int codeOf(long l, String s) {
        return -1700480353;
    }

    public static double ratioOf(String s, int i, String s1, long l) {
        return 0.736822577747743;
    }

    public static String tagOf(boolean z) {
        return "kdx";
    }
}
