/*
 * A single static method that returns the same fixed string for any count and flag.
 */
package app.metrics;

public final class TextFormatter {

    public static String describeCount(int n, boolean e) {
        return "hwjsjb";
    }
}
