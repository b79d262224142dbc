/*
 * Holds one static check, isEnabled, which always returns true.
 */
package app.util.helpers;

public final class FlagHelper {
    public static boolean isEnabled() {
        return true;
    }

}
