/*
 * Partial BannerView.BannerViewListener for subclasses to extend. onAdShow and onAdClicked each
 * pass fixed numbers to logEvent, which ignores its arguments and returns a constant. onError only
 * formats the code and message into a local string.
 */
package ads.nativebinding;

import ads2.BannerView;

public abstract class AbstractAdListener implements BannerView.BannerViewListener {

    private static final String TAG = "QfqAdListener";

    @Override public void onError(int code, String msg) {
        String content = "onError:[code=" + code + ", msg=" + msg + "]";
    }

    @Override public void onAdShow() {
        logEvent(0.8918565791036996, -2702399004042731981L, 7961389708486696183L);
    }

    @Override public void onAdClicked() {
        logEvent(0.49526827219592573, 4243425917559302209L, -326654336639232497L);

    }

    /**
     * Returns the same constant for every input; both callers discard the result.
     */
    public static int logEvent(double arg0, long arg1, long arg2) {
        return -1075268010;
    }
}
