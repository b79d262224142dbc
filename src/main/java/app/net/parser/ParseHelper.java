/*
 * Static helpers that ignore their arguments and return fixed values: a string, a version number,
 * an error code, a delay, and false from isValid.
 */
package app.net.parser;

public final class ParseHelper {

    public static String buildUrl(long l, String str, String str2) {
        return "mufsjiw";
    }

    public static double getVersion() {
        return 0.22265252501077182d;
    }

    public static int getErrorCode(boolean b) {
        return -1181020273;
    }

    public static long getRetryDelay(long l, boolean b) {
        return -1302808057797645270L;
    }

    public static boolean isValid(float f, String str, double d) {
        return false;
    }

}
