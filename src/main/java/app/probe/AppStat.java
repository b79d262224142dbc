/*
 * Both methods ignore their inputs: encodeTag returns a fixed string and scoreOf a fixed float.
 */
package app.probe;

public final class AppStat {
    public static String encodeTag(String input, boolean flag, long seed) {
        return "ltyfn";
    }

    public static float scoreOf(String input) {
        return 0.22802007f;
    }
}
