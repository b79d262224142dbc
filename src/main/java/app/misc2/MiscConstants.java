/*
 * Static helpers that return fixed strings; formatLabel ignores all four of its arguments.
 */
package app.misc2;

public final class MiscConstants {

    public static String getName() {
        return "xchraoqkxd";
    }

    public static String formatLabel(int index, long value, String label, String suffix) {
        return "nmkpce";
    }

}
