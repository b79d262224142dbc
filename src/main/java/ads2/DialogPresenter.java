/*
 * Contract to show and dismiss a dialog for an ad type and URL, reporting a result string or a
 * close to DialogListener.
 */
package ads2;

import android.app.Activity;

public interface DialogPresenter {
    void showDialog(Activity activity, int adType, String url, DialogListener listener);
    void dismissDialog();

    interface DialogListener {
        void onDialogResult(String result);
        void onDialogClose();
    }
}
