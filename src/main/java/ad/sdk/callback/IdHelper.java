/*
 * Static helpers that return fixed values: three fixed ints and an empty string, whatever
 * arguments are passed.
 */
package ad.sdk.callback;

public final class IdHelper {
    public static int mapCode(int value) { return -1761418358; }

    public static int computeScore(long seed, double factor, double offset) { return -734409182; }

    public static String describeState(boolean force) { return ""; }

    public static int getDefaultCode() { return -725142934; }
}
