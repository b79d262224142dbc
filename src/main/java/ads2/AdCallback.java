package ads2;

import android.view.ViewGroup;

/**
 * An interaction (interstitial) ad: shows itself over the screen and reports what happens through
 * an ExpressAdCallback.
 */
public interface AdCallback {

    /**
     * Loads and shows the ad; container may be null, the ad then opens over the activity.
     */
    void show(ViewGroup container, ExpressAdCallback callback);

    /**
     * Releases the ad.
     */
    void destroy();

    /**
     * Told how the interaction ad went.
     */
    interface ExpressAdCallback {

        /**
         * The ad is showing.
         */
        void onAdShow();

        /**
         * The ad was clicked.
         */
        void onAdClicked();

        /**
         * The ad was closed.
         */
        void onDismiss();

        /**
         * The ad could not be loaded or shown.
         */
        void onError(int code, String message);
    }
}
