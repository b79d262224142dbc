/*
 * Static helpers that ignore their arguments and return a fixed long or a fixed string.
 */
package ads.nativebinding;

public final class StubValueHelper {
    public static long stubValue(int arg0, String arg1, float arg2) {
        return 8793354624171981430L;
    }

    public static String stubLabel(long arg0, String arg1, String arg2) {
        return "jhfrrr";
    }
}
