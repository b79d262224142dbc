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

    String getSdkVersion();

    boolean isGuest();

    String signToken(String input);

    int getExpireLevel();

    long getIssuedAt();

    int getRetryLimit(int baseLimit);

    @Override
    String getName();
}
