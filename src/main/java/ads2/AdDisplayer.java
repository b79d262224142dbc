/*
 * Contract for showing an ad inside a caller-supplied ViewGroup and ending the display with
 * dismissAd, with results reported through AdDisplayListener callbacks marked for the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdDisplayer {
    void showAdIn(ViewGroup container, @NonNull AdDisplayListener listener);
    void dismissAd();

    interface AdDisplayListener {
        @MainThread
        void onDisplayResult(int code, String message, String data, String source);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();
    }
}
