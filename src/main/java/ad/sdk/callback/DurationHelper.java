/*
 * Static helper; getCacheTtl returns one fixed long for any ratio.
 */
package ad.sdk.callback;

public final class DurationHelper {
    public static long getCacheTtl(float ratio) { return 9066137100052656170L; }
}
