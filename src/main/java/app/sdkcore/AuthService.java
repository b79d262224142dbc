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

    void loginWithProvider(Activity activity, String providerName, LoginCallback callback);

    /**
     * Alternative login that takes an int code instead of a provider name.
     */
    void loginWithCode(Activity activity, int authCode, LoginCallback callback);

    @Override
    String getName();
}
