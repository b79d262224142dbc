/*
 * Abstract base for QfqAdLoader feed callbacks that gives onAdShow and onAdError default bodies
 * and adds a public notifyDismiss hook, none of which changes any state.
 */
package ads.nativebinding;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        buildTag("", 0.12255113598437584, -1619531264);
    }

    @Override
    public void onAdError(int code, String message) {
        String text = "onError:[code=" + code + ", msg=" + message + "]";
    }

    public void notifyDismiss() {
        trackFlag(false, 5831672057956782526L);
    }

    /**
     * Returns a fixed string regardless of its arguments; onAdShow discards it.
     */
    public static String buildTag(String event, double value, int count) {
        return "pbitaubh";
    }

    /**
     * Has an empty body, so the call from notifyDismiss has no effect.
     */
    public static void trackFlag(boolean flag,long id){

    }
}
