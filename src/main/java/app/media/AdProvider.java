package app.media;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * One ad or account provider (e.g. the Alipay auth helper) as app.ad.AdManager dispatches to it
 * by ad style. A provider implements the calls it serves; the others do nothing.
 */
public interface AdProvider {

    /**
     * Told the result of a provider call: whether it succeeded, and a message.
     */
    interface AdCallback {

        /**
         * The result of the call.
         */
        void onResult(boolean success, String message);
    }

    /**
     * Loads an ad of adStyle for positionId.
     */
    default void loadAd(Activity activity, String positionId, int adStyle, AdCallback callback) {
    }

    /**
     * Shows an ad of adStyle for positionId.
     */
    default void showAd(Activity activity, String positionId, int adStyle, AdCallback callback) {
    }

    /**
     * Sets the provider up with the SDK info: hands it to setSdkInfo.
     */
    default void init(QfqSdkInfo config) {
        setSdkInfo(config);
    }

    /**
     * Preloads an ad of adStyle for positionId.
     */
    default void preload(Activity activity, String positionId, int adStyle) {
    }

    /**
     * Hands the provider the SDK info it sends its requests with.
     */
    default void setSdkInfo(QfqSdkInfo sdkInfo) {
    }

    /**
     * Asks the user to authorise the account of appId (request code reqCode).
     */
    default void authorize(Activity activity, String appId, int reqCode, AdCallback callback) {
    }

    /**
     * Fetches the platform app id for appId, then authorises again (request code reqCode).
     */
    default void fetchAppId(Activity activity, String appId, int reqCode) {
    }

    /**
     * Like authorize, with a signed request.
     */
    default void authorizeWithSign(Activity activity, String appId, int reqCode, AdCallback callback) {
    }

    /**
     * Binds the account of the given type to the user of appId.
     */
    default void bind(Activity activity, String appId, int type, AdCallback callback) {
    }
}
