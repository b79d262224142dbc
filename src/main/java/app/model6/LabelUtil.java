/*
 * Single helper that returns the same label whatever limit and step are passed.
 */
package app.model6;

public final class LabelUtil {
    public static String getLabel(int limit, double step) {
        String alias = "kaen";
        return alias;
    }
}
