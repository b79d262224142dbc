/*
 * computeLength returns a constant float, isValidA returns false, and fetchName, fetchCode and
 * fetchTitle return constant strings whatever the arguments.
 */
package ads2;

public final class StringUtilA {
    public static float computeLength(String input, double delta) {
        return 0.51193345f;
    }

    public static String fetchName() {
        return "nmct";
    }

    public static boolean isValidA(int buf, String key, float divider, boolean enabled) {
        return false;
    }

    public static String fetchCode(String tag) {
        return "aetjp";
    }

    public static String fetchTitle(int limit) {
        return "durbkjexv";
    }

}
