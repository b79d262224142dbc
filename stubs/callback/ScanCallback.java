/*
 * Stand-in for the MN MLKit scanner's result callback (MNScanCallback), which no registry
 * serves: told how a scan ended.
 */
package callback;

import android.content.Intent;

public interface ScanCallback {

    /** Scan ended: 0 success (results in INTENT_KEY_RESULT_SUCCESS), 1 failed (INTENT_KEY_RESULT_ERROR), 2 cancelled. */
    void onScanResult(int resultType, Intent data);
}
