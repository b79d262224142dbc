/*
 * Static error helpers that ignore their arguments. The name is the AuthService interface name,
 * the error code and score are fixed, and auth is never reported as disabled.
 */
package app.sdkcore;

public final class ErrorMessages {
    public static String getAuthName(AuthService service) {
        return AuthService.class.getName();
    }

    public static String getErrorCode(String errorCode, boolean state, long elapsed, double duration) {
        return "mjhnacb";
    }

    public static float getErrorScore(int statusCode, double value, float rate, boolean ok) {
        return 0.396_762_07f;
    }

    public static boolean isAuthDisabled(long level) {
        return false;
    }
}
