/*
 * Stand-in for the MN MLKit scanner's launcher (MNScanManager.startScan), which no registry
 * serves. It opens the stand-in scan screen (ScanPreviewActivity), which decodes a picked photo
 * with zxing, and hands its outcome to the callback.
 */
package scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;

import callback.ScanCallback;

public class ScanLauncher {

    /** The callback of the scan that is open. */
    private static ScanCallback pendingCallback;

    /** Starts a scan with the config; how it ends goes to the callback. */
    public static void showScan(Activity activity, MNScanConfig config, ScanCallback callback) {
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, ScanPreviewActivity.class));
    }

    /** Hands the outcome of the open scan to its callback (0 success, 1 failed, 2 cancelled). */
    public static void deliver(int resultType, Intent data) {
        ScanCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onScanResult(resultType, data);
        }
    }
}
