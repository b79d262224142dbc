package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * Hands out the loading indicators the ad adapters show while an ad loads.
 */
public class TrackingHolder {

    private static final TrackingHolder INSTANCE = new TrackingHolder();

    /**
     * The one holder of the process.
     */
    public static TrackingHolder getInstance() {
        return INSTANCE;
    }

    /**
     * A loading indicator: shown while an ad loads, hidden when it is there or has failed.
     */
    public interface AdCloseListener {

        /**
         * Shows the indicator.
         */
        void show();

        /**
         * Hides the indicator.
         */
        void hide();
    }

    /**
     * A loading indicator over activity: a spinner in a dialog that can't be cancelled; nothing
     * shows once the activity is finishing.
     */
    public AdCloseListener createController(Activity activity) {
        return new AdCloseListener() {
            private Dialog dialog;

            @Override
            public void show() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (dialog == null) {
                    dialog = new Dialog(activity);
                    dialog.setContentView(new ProgressBar(activity));
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
                dialog.show();
            }

            @Override
            public void hide() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };
    }
}
