package app.bridge2;

import android.app.Activity;
import android.text.TextUtils;

import ads2.AccountManager;
import ads2.SdkBridge;

import app.base.permission.PermissionResult;
import app.bridge.ServiceLocator;
import app.hook.PermissionHandler;
import app.update.ui.UpdateDialog;

/**
 * The shared PermissionHandler of ConfigProvider: asks the server for a newer version and shows
 * the update dialog.
 */
public class AdLoaderBase implements PermissionHandler {

    /**
     * Checks for an update; when the server names an apk, shows UpdateDialog over the activity.
     * userRequested tells whether the user asked; the dialog shows either way.
     */
    @Override
    public void checkUpdate(Activity activity, boolean userRequested) {
        ServiceLocator.getChecker().checkUpdate(info -> {
            if (info == null || TextUtils.isEmpty(info.getApk())) {
                return;
            }
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new UpdateDialog(activity, info).show();
        });
    }

    /**
     * Asks the SDK bridge for the user info under token; the answer goes to listener.
     */
    @Override
    public void requestFor(SdkBridge.UserInfoListener listener, String token) {
        AccountManager.getSdkBridge().requestUserInfo(token, listener);
    }

    /**
     * Deprecated entry; nothing calls it and it does nothing.
     */
    @Override
    public void requestLegacy(Activity activity, String token) {
    }

    /**
     * Deprecated entry; nothing calls it and it does nothing.
     */
    @Override
    public void handleResult(PermissionResult result) {
    }
}
