/*
 * Contract for rendering a native ad into a ViewGroup, with or without an extra enabled flag, and
 * for destroying it. NativeAdListener reports render, load, click and failure events on the main
 * thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAdView {
    void renderNative(ViewGroup container, @NonNull NativeAdListener listener);
    void renderNativeWithFlag(ViewGroup container, @NonNull NativeAdListener listener, boolean enabled);
    void destroy();

    interface NativeAdListener {
        @MainThread
        void onAdRendered(String adId, String ecpm);

        @MainThread
        void onAdLoaded();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdLoadFailed(int code, String message, String reason);

        void onTimeout();
    }
}
