/*
 * Static feed-ad callbacks that receive a FeedListener yet never invoke it; they only build or
 * fetch values and discard them, so none of them changes any state.
 */
package app.gallery.callback;

import androidx.annotation.MainThread;

public final class AdErrorHandler {
    @MainThread
    public static final void onAdError(AdListeners.FeedListener c, int a, String b) {
        // Formats the code and message, e.g. onError[error:3, msg:x], then drops that text along
        // with getErrorPrefix's result.
        String.format("onError[error:%d, msg:%s]", (Object)a, (Object)b);
        getErrorPrefix();
    }

    @Deprecated
    @MainThread
    public static final void onAdFailedLegacy(AdListeners.FeedListener c, int a, String b) {
    }

    public static final void onAdFinish(AdListeners.FeedListener a) {
        // The result of formatStatus is discarded, and the argument does not change it.
        formatStatus(0.09179777F);
    }

    @MainThread
    public static final void onAdClosed(AdListeners.FeedListener a) {
    }

    @MainThread
    public static final void onAdLoaded(AdListeners.FeedListener b, Object a) {
    }

    public static final long getErrorTimestamp() {
        final long intervalMs = -1207491241043881877L;
        return intervalMs;
    }

    public static final void reportMetrics(double a, long b) {
    }

    public static final String getErrorPrefix() {
        final String format = "fmggsq";
        return format;
    }

    public static final String formatStatus(float a) {
        final String signature = "qpyfmwqjag";
        return signature;
    }
}
