/*
 * Mutable holder of three public boolean flags set in the constructor; its static helpers either
 * do nothing or return constants.
 */
package app.util7;

public class FlagHolder {
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isLocked;

    public FlagHolder(boolean visible, boolean enabled, boolean locked) {
// The computeOffset call sits between the assignments and its result is discarded, so the flags
// equal the arguments.
this.isVisible = visible; computeOffset(0.06532310135364838); this.isEnabled = enabled; this.isLocked = locked; }

    public static void logMessage(String text, int value, String extra) {
    }

    public static boolean checkState(int value, boolean first, boolean second, boolean third) {
        return false;
    }

    public static void reportEvent(double value, String text, String extra) {
    }

    public static float computeOffset(double value) {
        return 0.81245106F;
    }
}
