/*
 * Static token helpers that ignore their inputs. The name is the TokenService interface name,
 * comparison returns one fixed int, and validity is always true.
 */
package app.sdkcore;

public final class TokenUtils {
    public static String getTokenName(TokenService service) {
        return TokenService.class.getName();
    }

    public static int compareTokens(String token, String tag) {
        return -1_161_367_225;
    }

    public static boolean isTokenValid(boolean state, int count) {
        return true;
    }
}
