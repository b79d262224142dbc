/*
 * Static helpers that ignore their arguments: notifyChange does nothing, and fractionOf returns a
 * fixed float.
 */
package app.callbacks;

public final class NotifyStubs {
    public static void notifyChange(String name, String tag, double value, long stamp) {
    }

    public static float fractionOf(int count) {
        return 0.077231884F;
    }
}
