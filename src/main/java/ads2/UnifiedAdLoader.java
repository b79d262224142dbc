package ads2;

import androidx.annotation.MainThread;

/**
 * Contract offering two ways to request an ad: one whose listener only signals completion, and one
 * whose UnifiedAdListener reports clicks, shows carrying a generic ad object, and errors, all on
 * the main thread.
 */
public interface UnifiedAdLoader {
    void requestAd(LoadCompleteListener listener);
    void requestAdWithListener(UnifiedAdListener listener);

    interface LoadCompleteListener {
        void onLoadComplete();
    }

    interface UnifiedAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onError(int code, String msg);
    }
}
