/*
 * logDisplay has no statements, and getDisplayScale always returns the same float literal.
 */
package app.gallery.callback;

public final class DisplayHelper {
    public static final void logDisplay(double a) {
    }

    public static final float getDisplayScale() {
        final float samplingRate = 0.10457337F;
        return samplingRate;
    }
}
