/*
 * Loads one express banner through the ad SDK and puts its rendered view into a caller's
 * container. show checks that the SDK manager exists, creates the native loader once, builds an
 * action report and continues only for render type 1. loadExpressAd then requests one ad sized to
 * the request's width and height in pixels, keeps the first result in expressAd, wires its
 * listeners and calls render. Shows, clicks, failures and download events go to reportEvent and to
 * the caller's listener. The banner entry points wrap a BannerViewListener as an AdListener, and
 * destroy releases the held ad.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads2.AdLoader;
import ads2.BannerView;
import app.ads.AdManager;
import app.ads2.AdLayoutHelper;
import app.text.Decryptor;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

public class ExpressBannerAd extends BaseAdAdapter implements AdLoader, BannerView {

    /**
     * Created on the first show that finds the SDK manager, then reused by every later show of
     * this instance.
     */
    private TTAdNative adNative;

    public ExpressBannerAd(AdRequestParams params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, false);
    }

    /**
     * Null until a load succeeds and replaced by each later successful load, so destroy before any
     * load does nothing.
     */
    private TTNativeExpressAd expressAd;

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull AdListener listener) {
        // With no SDK manager, no loader can be created, so the listener gets code 2200 and
        // nothing else runs.
        if (AdManager.getInstance().getAdManager() == null) {
            listener.onError(2200, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (adNative == null) {
            adNative = AdManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Create the action report for this load
        report = AdActionReport.create(adInfo, 2, getSourceInfo());
        // Other render types fail with code 2201 without a request. The report above has already
        // been created by then.
        if (getSourceInfo().getRenderType() == 1) {
            loadExpressAd(container, listener);
        } else {
            listener.onError(2201, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the express ad in container as a banner view (the channel factories' Pangle channel).
     */
    @Override
    public void showBannerIn(ViewGroup container, @NonNull BannerView.BannerViewListener listener) {
        showBannerWithFlag(container, listener, true);
    }

    /**
     * Shows the express ad in container, telling listener its show, click or error.
     */
    @Override
    public void showBannerWithFlag(ViewGroup container, @NonNull BannerView.BannerViewListener listener, boolean enabled) {
        show(container, new AdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    /**
     * Releases the express ad.
     */
    @Override
    public void destroyBanner() {
        destroy();
    }

    private void loadExpressAd(ViewGroup container, AdListener listener) {
        // The request is asynchronous, and its result or error arrives on this listener. A load
        // error is reported and passed on with code 2200, which discards the SDK's own code but
        // keeps its message.
        adNative.loadBannerExpressAd(buildAdSlot(this.adInfo, getSourceInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), message);
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result is treated as a failure with the same code 2200 as an
                // SDK error.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2200, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept, which matches the single ad asked for in buildAdSlot.
                expressAd = ads.get(0);
                // Listeners are set before render so that the render outcome reaches the callback
                // that attaches the view.
                bindInteraction(expressAd, container, listener);
                expressAd.render();
            }
        });
    }

    private AdSlot buildAdSlot(AdRequestParams params, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(adId)
                .setAdCount(1)
                .setSupportDeepLink(true);
        // show only reaches this method for render type 1, so through this class the accepted size
        // is always set, with the width and height converted to pixels by AdLayoutHelper.
        if (getSourceInfo().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(AdLayoutHelper.toPx(getActivity(), params.getAdWidth()), AdLayoutHelper.toPx(getActivity(), params.getAdHeight()));
        }
        return builder.build();
    }

    private void bindInteraction(TTNativeExpressAd expressAd, ViewGroup container, AdListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                // Runs after the caller is told of the show, with the source's channel and the
                // value 2.
                applyConfig(getSourceInfo().getChannel(),2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The SDK's render failure code is not passed on. The caller always sees 2200,
                // while the message goes only to the report.
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), msg);
                listener.onError(2200, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The container is cleared first, so a new banner replaces an earlier one instead
                // of stacking beside it.
                container.removeAllViews();
                container.addView(view);
            }
        });
        // The dislike callback is bound for every ad, but download tracking below is bound only
        // for type 4.
        bindDislike(getActivity(), expressAd, container, listener);

        // 4: download-type interaction
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // Failed, finished and installed downloads are each reported with the file
                    // name and app name formatted into the message. Idle, active and paused events
                    // are ignored.
                    reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    private void bindDislike(Activity activity, TTNativeExpressAd ad, ViewGroup adContainer, AdListener listener) {
        // With no activity, no dislike callback is set, so choosing dislike can neither clear the
        // container nor notify the listener.
        if (activity == null) {
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int pos, String value, boolean enforce) {
                // Choosing a dislike reason removes the banner from its container before the
                // optional listener is told.
                adContainer.removeAllViews();
                if (listener != null) {
                    listener.onDislike();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
