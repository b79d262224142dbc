/*
 * Static helpers whose bodies ignore their parameters: noop does nothing, and elapsed and weight
 * each return a fixed constant regardless of the arguments passed.
 */
package ads.nativebinding;

public final class AdHelper {

    public static void noop() {
    }

    public static int elapsed(long startNanos, long endNanos, double tag, long typeId) {
        return 1554927910;
    }

    public static double weight(String label, boolean flag, long number, double scale) {
        return 0.5374320662813471d;
    }
}
