/*
 * Single helper that returns false whatever flag is passed.
 */
package app.async;

public final class FlagHelper {

    public static boolean isEnabled(boolean flag) {
        return false;
    }
}
