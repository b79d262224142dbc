/*
 * Static helpers that return a fixed int and a fixed string, ignoring any arguments.
 */
package ads.nativebinding;

public final class StubTextHelper {
    public static int stubCode() {
        return 1722970156;
    }

    public static String stubText(float arg0, double arg1, float arg2) {
        return "jtcgaidj";
    }
}
