package app.ads2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import ad.sdk.callback.ActivityProvider;
import app.sdk.core.ad.model.bean.BrowserCallback;

/**
 * The web pages' query for usage access (the right to read the device's app usage).
 */
public class UsageAccessHelper {

    /**
     * The request code the usage access settings are opened with; the host asks again when they
     * return.
     */
    public static final int REQUEST_USAGE_ACCESS = 17;

    /**
     * Tells callback when usage access is granted; otherwise opens the system's usage access
     * settings from the host's page, whose return (request code 17) brings the query back here.
     * Nothing is done without a callback or a host page.
     */
    public static void handleUsageQuery(BrowserCallback callback, ActivityProvider host) {
        if (callback == null) {
            return;
        }
        Activity activity = host.getHostActivity() != null ? host.getHostActivity()
                : host.getHostFragment() != null ? host.getHostFragment().getActivity() : null;
        if (activity == null) {
            return;
        }
        if (isGranted(activity)) {
            callback.onUsageAccess(true);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        if (host.getHostFragment() != null) {
            host.getHostFragment().startActivityForResult(intent, REQUEST_USAGE_ACCESS);
        } else {
            activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
        }
    }

    /**
     * Whether the app has usage access.
     */
    private static boolean isGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
