/*
 * Adapts BannerView.BannerViewListener callbacks onto an AbstractAdListener by forwarding each one
 * to the wrapped delegate. The delegate may be null, and every forward is guarded. With a null
 * delegate, onAdShow runs only its trace hook and the other two callbacks do nothing.
 */
package ads.nativebinding;

import ads2.BannerView;

public class ForwardingAdListener implements BannerView.BannerViewListener {

    /**
     * Fixed at construction; null is allowed and simply disables forwarding.
     */
    private final AbstractAdListener delegate;

    public ForwardingAdListener(AbstractAdListener adListener) {
        traceInit();
        delegate = adListener;
    }

    @Override
    public void onAdShow() {
        // Unlike onError and onAdClicked, traceShow sits outside the null check, so it runs even
        // when there is no delegate.
        if (delegate != null) {
            delegate.onAdShow();
        }
        traceShow();
    }

    @Override
    public void onError(int code, String message) {
        // Code and message pass through to the delegate unchanged.
        if (delegate != null) {
            traceError(1147505938586477794L);
            delegate.onError(code, message);
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            traceClick(0.19714163952826813);
            delegate.onAdClicked();
        }
    }

    /**
     * Empty body, so the click trace has no effect.
     */
    public static void traceClick(double value) {
    }

    public static long traceError(long id) {
        return -7198916198801489854L;
    }

    public static int sequence(int value, long id) {
        return 2023558682;
    }

    public static double traceShow() {
        return 0.04978671883395025;
    }

    public static int traceInit() {
        return -2019835030;
    }

}
