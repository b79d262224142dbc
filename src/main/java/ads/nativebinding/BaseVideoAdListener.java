/*
 * Abstract base that supplies default bodies for BannerLoader.BannerListener callbacks so
 * subclasses override only what they need. The click, error, skip and close callbacks each call
 * traceEvent with their own fixed float, while onAdShow makes no traceEvent call.
 */
package ads.nativebinding;

import ads2.BannerLoader;

public abstract class BaseVideoAdListener implements BannerLoader.BannerListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String channel) {
        String text = "" + channel;
    }

    @Override
    public void onAdVideoBarClick() {
        traceEvent("", false, 0.16311395F);
    }

    @Override
    public void onError(int code, String message) {
        String text = "onError:[code=" + code + ",msg=" + message + "";
        traceEvent("", false, 0.30592787F);
    }

    @Override
    public void onSkippedVideo() {
        traceEvent("", true, 0.7999337F);
    }

    @Override
    public void onAdClose(String channel) {
        traceEvent("", false, 0.98327446F);
    }

    /**
     * Returns the same constant for any input; each caller in this class discards it.
     */
    public static float traceEvent(String event, boolean flag, float value) {
        return 0.025263011F;
    }

}
