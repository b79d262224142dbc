package app.sdkcore;

/**
 * Token, key and device accessors for the current session, plus string encode, decode and sign
 * helpers.
 */
public interface TokenService extends NamedService {

    String getToken();

    boolean isTokenExpired();

    String encodeToken(String input);

    String getRefreshKey();

    String getAccessKey();

    String decodeToken(String input);

    String getDeviceId();

    boolean isLoggedIn();

    /**
     * isLoggedIn under the name its callers use.
     */
    default boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * isLoggedIn under the name its callers use.
     */
    default boolean hasToken() {
        return isLoggedIn();
    }

    /**
     * isLoggedIn under the name its callers use.
     */
    default boolean isReady() {
        return isLoggedIn();
    }

    /**
     * isLoggedIn under the name its callers use.
     */
    default boolean isEnabled() {
        return isLoggedIn();
    }

    /**
     * isLoggedIn under the name its callers use.
     */
    default boolean isValid() {
        return isLoggedIn();
    }

    /**
     * isLoggedIn under the name its callers use.
     */
    default boolean isAvailable() {
        return isLoggedIn();
    }

    /**
     * isLoggedIn under the name its callers use.
     */
    default boolean isAdEnabled() {
        return isLoggedIn();
    }

    /**
     * isLoggedIn under the name its callers use.
     */
    default boolean isReviewPassed() {
        return isLoggedIn();
    }

    /**
     * The "tadc" value sent with a check-in for the given ad type (4 or 5).
     */
    String getTadc(int adType);

    String getSdkVersion();

    boolean isGuest();

    String signToken(String input);

    int getExpireLevel();

    long getIssuedAt();

    int getRetryLimit(int baseLimit);

    @Override
    String getName();
}
