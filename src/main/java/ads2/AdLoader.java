package ads2;

import android.view.ViewGroup;

/**
 * A banner ad: shows itself in a container and reports what happens through an AdListener.
 */
public interface AdLoader {

    /**
     * Loads the banner and shows it in container.
     */
    void show(ViewGroup container, AdListener listener);

    /**
     * Releases the banner.
     */
    void destroy();

    /**
     * Told how the banner went; only the show is required, the rest may be left out.
     */
    interface AdListener {

        /**
         * The banner is showing.
         */
        void onAdShow();

        /**
         * The banner was clicked.
         */
        default void onAdClicked() {
        }

        /**
         * The user closed the banner through its dislike button.
         */
        default void onDislike() {
        }

        /**
         * The banner could not be loaded or shown.
         */
        default void onError(int code, String message) {
        }
    }
}
