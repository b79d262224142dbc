/*
 * Static helpers that each return one fixed literal, whatever arguments they receive. doNothing
 * accepts a message and does no work.
 */
package app.constants3;

public final class Constants {
    public static long getDefaultDelay(boolean flag) {
        return 4111548078211648293L;
    }

    public static void doNothing(String msg) {}

    public static long getSeed(long seed) {
        return 8447703428005542528L;
    }

    public static double getScaleFactor(float factor, boolean flag) {
        return 0.9881089206602299;
    }

    public static String getEventName(boolean flag, long counter) {
        return "evt";
    }
}
