/*
 * Static helper; buildDisplayText returns an empty string for any arguments.
 */
package ad.sdk.callback;

public final class TextFormatHelper {
    public static String buildDisplayText(double amount, double limit, String key, boolean force) { return ""; }
}
