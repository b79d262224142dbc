/*
 * Static helpers that ignore their arguments: buildLabel returns an empty string, elapsedRatio a
 * fixed constant, and flush and logEvent have empty bodies.
 */
package ui;

public final class Tracer {
    public static String buildLabel(long id, String name, int level, float ratio) {
        return "";
    }

    public static float elapsedRatio(long start, long end) {
        return 0.08138436F;
    }

    public static void flush() {
    }

    public static void logEvent(long id, String tag, int code, String message) {
    }
}
