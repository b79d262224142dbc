/*
 * Stand-in for the MN MLKit scanner's launcher (MNScanManager.startScan), which no registry
 * serves. There is no camera scan screen here, so a scan ends at once as failed, with the reason
 * under INTENT_KEY_RESULT_ERROR.
 */
package scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

import callback.ScanCallback;

public class ScanLauncher {

    /** Starts a scan with the config and reports how it ended to the callback. */
    public static void showScan(Activity activity, MNScanConfig config, ScanCallback callback) {
        Intent data = new Intent();
        data.putExtra("INTENT_KEY_RESULT_ERROR", "camera scan not available");
        if (callback != null) {
            callback.onScanResult(1, data);
        }
    }
}
