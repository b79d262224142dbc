package thirdparty.privacy.manager.core.agreement;

import android.app.Activity;

/**
 * Tells the user, over the main screen, what the start-up device check found (MainActivityBase
 * calls it when the check answers 1).
 */
public class PrivacyManager {

    /**
     * Shows the device check's notice over activity, as the SDK's own start check does; nothing
     * when the activity is gone.
     */
    public static void notifyPrivacyAccepted(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        app.sdk.core.feature.privacy.PrivacyManager.showFeedDialog(activity);
    }
}
