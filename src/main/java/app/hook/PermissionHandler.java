/*
 * Contract for update checks and for user-info requests keyed by a token, with two deprecated
 * methods still declared.
 */
package app.hook;

import android.app.Activity;

import app.base.permission.PermissionResult;

import ads2.SdkBridge;

public interface PermissionHandler {

    void checkUpdate(Activity activity, boolean userRequested);

    void requestFor(SdkBridge.UserInfoListener listener, String token);

    @Deprecated
    void requestLegacy(Activity activity, String token);

    @Deprecated
    void handleResult(PermissionResult result);
}
