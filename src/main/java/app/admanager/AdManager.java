package app.admanager;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps track of the screen on which the last video ad was shown.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * The screen of the last shown ad; held weakly so a closed screen is not kept alive.
     */
    private WeakReference<Activity> shownActivity;

    /**
     * Returns the process-wide instance.
     */
    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Records that a video ad was shown on the given screen.
     */
    public void notifyAdShown(Activity activity) {
        shownActivity = new WeakReference<>(activity);
    }
}
