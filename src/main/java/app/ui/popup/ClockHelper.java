/*
 * Static timing helpers that return fixed values whatever their arguments; recordSpan has an empty
 * body and does nothing.
 */
package app.ui.popup;

public final class ClockHelper {

    public static long getStartMillis(boolean b) {
        return -906506943251433969L;
    }

    public static double getElapsedRatio(boolean b, double d, boolean b2) {
        return 0.17878423079194605d;
    }

    public static long getEndMillis(boolean b) {
        return -9124414812515524329L;
    }

    public static void recordSpan(double a, double b) {
        
    }

}
