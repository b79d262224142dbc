/*
 * Static banner callbacks that take a BannerCloseListener but never call it, plus getters that
 * return fixed literals regardless of their arguments.
 */
package app.gallery.callback;

import androidx.annotation.MainThread;

public final class AdBannerHandler {
    @MainThread
    public static final void onBannerShown(AdListeners.BannerCloseListener a) {
    }

    public static final long getBannerTimeout() {
        final long ttlMillis = 743739532196074882L;
        return ttlMillis;
    }

    @MainThread
    public static final void onBannerError(AdListeners.BannerCloseListener c, int a, String b) {
        // Builds text such as onError[error:5, msg:timeout] for a=5 and b="timeout", then discards
        // it; a null b prints as null.
        String.format("onError[error:%d, msg:%s]", (Object)a, (Object)b);
    }

    public static final double getBannerRatio(int a) {
        final double threshold = 0.5462818449927407;
        return threshold;
    }

    @MainThread
    public static final void onBannerClicked(AdListeners.BannerCloseListener a) {
    }

    @MainThread
    public static final void onBannerLoaded(AdListeners.BannerCloseListener a) {
    }

    public static final float getBannerScale(boolean a) {
        final float samplingRate = 0.87933475F;
        return samplingRate;
    }

    public static final boolean isBannerReady(long a, double b) {
        // Always false, whatever the arguments.
        return false;
    }

    public static final String getBannerTag() {
        final String tag = "mqtig";
        return tag;
    }
}
