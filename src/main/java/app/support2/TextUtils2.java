/*
 * Two static formatters that return fixed strings whatever arguments they are given.
 */
package app.support2;

public final class TextUtils2 {

    public static String formatSummary(double score, boolean isEnabled) {
        return "lgebeou";
    }

    public static String getLabel(int index) {
        return "lhevmaeage";
    }
}
