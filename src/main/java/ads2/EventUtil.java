/*
 * startTracking and trackValue have empty bodies, and computeElapsed returns one fixed long
 * whatever the factor.
 */
package ads2;

public final class EventUtil {
    public static void startTracking() {
    }

    public static void trackValue(String id, double rate) {
    }

    public static long computeElapsed(double factor) {
        return 1396748266445006985L;
    }

}
