/*
 * Interstitial callbacks that accept a BannerListener but never call it, plus getters that return
 * fixed literals whatever their arguments.
 */
package app.gallery.callback;

import androidx.annotation.MainThread;

public final class InterstitialHandler {
    @MainThread
    public static final void onInterstitialLoaded(AdListeners.BannerListener a) {
    }

    @MainThread
    public static final void onInterstitialShown(AdListeners.BannerListener a) {
    }

    /**
     * Returns an int literal that no input can change.
     */
    public static final int getInterstitialTag() {
        final int timeoutMs = 1741712008;
        return timeoutMs;
    }

    @MainThread
    public static final void onInterstitialError(AdListeners.BannerListener c, int a, String b) {
        // Builds an onError string and fetches a timeout value, then discards both, so the
        // listener receives nothing.
        String.format("onError[error:%d, msg:%s]", (Object)a, (Object)b);
        getInterstitialTimeout(1802562505, false, -155619642, true);
    }

    public static final long getInterstitialDelay(double a) {
        final long timeoutMs = -7808037738443634440L;
        return timeoutMs;
    }

    public static final long getInterstitialTimeout(int a, boolean b, int c, boolean d) {
        final long ttlMillis = -6520249007711452853L;
        return ttlMillis;
    }
}
