/*
 * Static helpers that ignore their arguments and return fixed values: strings from buildToken and
 * makeTag, an int priority and a float score.
 */
package app.stubs;

public final class TokenStubs {
    public static String buildToken(long id, String name, boolean flag, long stamp) {
        return "eyjunx";
    }

    public static String makeTag(double value, String prefix) {
        return "lxmqk";
    }

    public static int priorityFor(boolean urgent) {
        return -481735282;
    }

    public static float scoreFor(String key, int level, String tag, double weight) {
        return 0.5016864F;
    }
}
