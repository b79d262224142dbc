package app.user;

import app.sdkcore.ServiceLocator;

/**
 * Addresses of the app's API, taken from the registered UserService (ucab/ServerUrlProvider),
 * so they follow its beta flag and server setting.
 */
public class ApiUrls {

    /**
     * Base of the API paths ("Home/...", "v1/...", "Charge/..."): UserService.getBaseUrl.
     */
    public static String getBaseUrl() {
        return ServiceLocator.getShareService().getBaseUrl();
    }

    /**
     * The same base as getBaseUrl, used for "v2/Withdraw/WithdrawList".
     */
    public static String baseUrl() {
        return getBaseUrl();
    }

    /**
     * The API host that the speed-test page is opened on.
     */
    public static String getApiHost() {
        return getBaseUrl();
    }

    /**
     * Base of "v1/getuser".
     */
    public static String getUserUrl() {
        return getBaseUrl();
    }

    /**
     * Base of "WeiXin/GetUserInfo".
     */
    public static String getWxUserInfoUrl() {
        return getBaseUrl();
    }
}
