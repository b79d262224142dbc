/*
 * Contract to show a confirmation dialog for an ad type and URL over an Activity, reporting a
 * result with data, or a close.
 */
package ads2;

import android.app.Activity;

public interface ConfirmDialog {
    void showConfirm(Activity activity, int adType, String url, ConfirmListener listener);
    void closeConfirm();

    interface ConfirmListener {
        void onConfirmResult(String result, String data);
        void onDialogClose();
    }
}
