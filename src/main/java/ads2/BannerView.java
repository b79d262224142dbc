/*
 * Contract for placing a banner in a ViewGroup, with a variant that takes an extra enabled flag,
 * and for releasing it with destroyBanner. Show, click and error events arrive through
 * BannerViewListener on the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerView {
    void showBannerIn(ViewGroup container, @NonNull BannerViewListener listener);
    void showBannerWithFlag(ViewGroup container, @NonNull BannerViewListener listener, boolean enabled);
    void destroyBanner();

    interface BannerViewListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }
}
