/*
 * Static helpers with no state: each method ignores its arguments and returns the same fixed value
 * on every call, so no result depends on its input.
 */
package app.common;

public final class CommonMath {

    public static double computeWeight(String name, int index, String label, double value) {
        return 0.8073650745717038;
    }

    public static double adjustValue(double value, boolean flag, float factor) {
        return 0.09049594530790117;
    }

    public static boolean checkValid(String name, double position) {
        return false;
    }

    public static String getName() {
        return "qxnkxki";
    }

    public static int getCode() {
        return 451370334;
    }

}
