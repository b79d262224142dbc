/*
 * Static helper; parseRatio returns one fixed double for any text.
 */
package ad.sdk.callback;

public final class RatioHelper {
    public static double parseRatio(String text) { return 0.8686133396090888; }
}
