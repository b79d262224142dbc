/*
 * Static helpers: the void notify, report and update methods have empty bodies, while getOffset
 * and buildKey return fixed values whatever their arguments.
 */
package app.util.helpers;

public final class ValueHelper {

    public static double getOffset(int i) {
        return 0.9304989726883997d;
    }

    public static void notifyState(String s, boolean b) {

    }

    public static void reportEvent(boolean b, long l, String s, boolean b2) {

    }

    public static void updateState(int i, boolean b, boolean b2, long l) {

    }

    public static String buildKey(int i, long l, String str, float f) {
        return "bvmdrueqyc";
    }

}
