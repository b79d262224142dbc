/*
 * Static helper; isSupported returns false for every input value.
 */
package ad.sdk.callback;

public final class FlagChecker {
    public static boolean isSupported(int value) { return false; }
}
