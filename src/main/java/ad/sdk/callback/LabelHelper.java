/*
 * Static helper; formatLabel returns an empty string for any ratio.
 */
package ad.sdk.callback;

public final class LabelHelper {
    public static String formatLabel(float ratio) { return ""; }
}
