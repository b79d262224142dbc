package app.sdkcore;

import android.app.Activity;

public interface AuthService extends NamedService {

    /**
     * Provider identifiers. loginWithProvider takes its provider as a plain String.
     */
    String WECHAT = "wechat";
    String ALIPAY = "alipay";
    String XCX = "xcx";

    interface LoginCallback {
        void onLoginResult(boolean success, String errorMsg);
    }

    /**
     * A LoginCallback whose result arrives in onResult.
     */
    interface BindCallback extends LoginCallback {
        void onResult(boolean success, String message);

        /**
         * Hands the login result to onResult.
         */
        @Override
        default void onLoginResult(boolean success, String errorMsg) {
            onResult(success, errorMsg);
        }
    }

    void loginWithProvider(Activity activity, String providerName, LoginCallback callback);

    /**
     * Alternative login that takes an int code instead of a provider name.
     */
    void loginWithCode(Activity activity, int authCode, LoginCallback callback);

    /**
     * loginWithProvider: binds the platform named "wechat", "alipay" or "xcx".
     */
    default void authorize(Activity activity, String providerName, LoginCallback callback) {
        loginWithProvider(activity, providerName, callback);
    }

    /**
     * loginWithCode: binds by the int login type.
     */
    default void authorizeById(Activity activity, int authCode, LoginCallback callback) {
        loginWithCode(activity, authCode, callback);
    }

    /**
     * loginWithCode: binds by the int login type.
     */
    default void login(Activity activity, int authCode, LoginCallback callback) {
        loginWithCode(activity, authCode, callback);
    }

    @Override
    String getName();
}
