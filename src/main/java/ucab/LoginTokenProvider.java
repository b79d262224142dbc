package ucab;

import android.text.TextUtils;

import app.ads.AdManager;
import app.bridge.AdHelper;
import app.sdkcore.TokenService;
import app.sdkcore.TokenUtils;

/**
 * The session's token service: the token of the SDK login (the ext of the login answer, kept by
 * AdManager); the user counts as logged in while that token is there.
 */
public class LoginTokenProvider implements TokenService {

    /**
     * The service's name, the interface's class name.
     */
    @Override
    public String getName() {
        return TokenUtils.getTokenName(this);
    }

    /**
     * The version of this service.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * The login token; empty before the login.
     */
    @Override
    public String getToken() {
        return AdManager.getInstance().getToken2();
    }

    /**
     * Expired while there is no login token.
     */
    @Override
    public boolean isTokenExpired() {
        return !isLoggedIn();
    }

    /**
     * The SDK's token cipher is hidden in the SDK: nothing is encoded here, "".
     */
    @Override
    public String encodeToken(String input) {
        return "";
    }

    /**
     * The SDK login hands out no refresh key: "".
     */
    @Override
    public String getRefreshKey() {
        return "";
    }

    /**
     * The key requests are sent with: the login token.
     */
    @Override
    public String getAccessKey() {
        return getToken();
    }

    /**
     * The SDK's token cipher is hidden in the SDK: nothing is decoded here, "".
     */
    @Override
    public String decodeToken(String input) {
        return "";
    }

    /**
     * The device id (the Android ID).
     */
    @Override
    public String getDeviceId() {
        return AdHelper.getAdSlot();
    }

    /**
     * Whether the SDK login has given a token.
     */
    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * The check-in's "tadc" for the ad type is computed by the SDK, whose rule is hidden: "".
     */
    @Override
    public String getTadc(int adType) {
        return "";
    }

    /**
     * The SDK version the login manager started the SDK with; null before the start.
     * WeChatLoginManager hands the version ("5.5.4") to the config as its token, so getToken reads it.
     */
    @Override
    public String getSdkVersion() {
        return AdManager.getInstance().appConfig == null ? null : AdManager.getInstance().appConfig.getToken();
    }

    /**
     * A guest while nobody is logged in.
     */
    @Override
    public boolean isGuest() {
        return !isLoggedIn();
    }

    /**
     * The SDK's signing is hidden in the SDK: nothing is signed here, "".
     */
    @Override
    public String signToken(String input) {
        return "";
    }

    /**
     * The login answer carries no expiry level: 0.
     */
    @Override
    public int getExpireLevel() {
        return 0;
    }

    /**
     * The login answer carries no issue time of the token: 0.
     */
    @Override
    public long getIssuedAt() {
        return 0;
    }

    /**
     * The SDK adds nothing to the caller's retry limit: baseLimit.
     */
    @Override
    public int getRetryLimit(int baseLimit) {
        return baseLimit;
    }
}
