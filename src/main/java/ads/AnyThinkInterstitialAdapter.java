/*
 * Loads an AnyThink interstitial and then shows it, with the shared AdLoader driving both steps:
 * onConfigReceived passes the adapter and config to the loader, and show passes it with the
 * caller's callback. requestAd builds a fresh ATInterstitial whose load listener hands the ready
 * ad, or an error, to the loader's callback. deliverAd swaps in a show listener and displays the
 * ad. Show and click events then copy network data into the shared report and send them to
 * AdEventTracker and the caller.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.sdk.callback.ResultCallback;

import ads2.AdCallback;
import ads2.ConfigReceiver;

import app.text.Decryptor;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

import app.database.AdEventTracker;

import app.ads2.LogUtils;
import app.ads2.AdPlatformUtils;

public class AnyThinkInterstitialAdapter extends BaseAdAdapter implements AdCallback, ConfigReceiver, AdLoader.AdRequester<ATInterstitial, AdCallback.ExpressAdCallback> {

    private AdLoader loader;
    public ATInterstitial interstitialAd;

    public AnyThinkInterstitialAdapter(AdRequestParams params, AdInfo info, Activity activity) {
        super(params, info, activity, false);
        // The report is built before the loader so that getSourceInfo data is already attached to
        // it when events fire.
        this.report = AdActionReport.create(params, 3, this.getSourceInfo());

        String platform = this.getSourceInfo().getChannel();
        String id = this.getSourceInfo().getAdId();
        // A missing ad id becomes an empty string, so the loader is never built with a null id.
        if (id == null) {
            id = "";
        }

        this.loader = new AdLoader<>(platform, 3, id);
    }

    @Override
    public void requestAd(AdLoader.AdLoadCallback<ATInterstitial> callback) {
        // Each call replaces the interstitialAd field, so the load listener below always checks
        // the most recent instance.
        this.interstitialAd = new ATInterstitial(this.getActivity(), getSourceInfo().getAdId());
        this.interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logInfoTagged(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));

                // A load event alone is not treated as success; the ad must also report ready,
                // otherwise the loader's callback gets error 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onSuccess(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(12300, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    // The failure text is built by formatting the SDK's error code and full error
                    // info into a decrypted template.
                    String errorMsg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.onError(12300, errorMsg);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        // The listener is attached before load so no load event can arrive without a receiver.
        this.interstitialAd.load();
    }

    /**
     * Builds the listener used while the ad is on screen; only the click, close, show and
     * video-error events do anything.
     */
    private ATInterstitialExListener createShowListener(final AdCallback.ExpressAdCallback callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // The report is updated from the SDK's ad info before the event is sent, so the
                // event carries the serving network's data.
                updateAdInfo(AnyThinkInterstitialAdapter.this, atAdInfo);
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");

                if (callback != null) {
                    callback.onAdClicked();
                }

                // 统计点击事件上报
                String bidId = atAdInfo.getShowId();
                // The network firm id is mapped to a channel name, and resolveRequestId turns that
                // name and the show id into the id passed to the tracker.
                String channel = AdPlatformUtils.mapCodeToName(atAdInfo.getNetworkFirmId());
                String adId = resolveRequestId(channel, bidId);
                AdEventTracker.getInstance().reportClick(adId, 2, channel);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // 统计展示事件上报
                String bidId = atAdInfo.getShowId();
                // String.valueOf gives the eCPM as text, for example an eCPM of 1.5 becomes "1.5".
                String cost = String.valueOf(atAdInfo.getEcpm());
                String channel = AdPlatformUtils.mapCodeToName(atAdInfo.getNetworkFirmId());
                // Runs before reportAction so the action is sent with the updated platform, code
                // id and eCPM.
                updateAdInfo(AnyThinkInterstitialAdapter.this, atAdInfo);
                String adId = resolveRequestId(channel, bidId);
                AdEventTracker.getInstance().reportShow(adId, 2, cost, channel);

                reportAction(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "", adId);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                // Video errors go through deliverError, so they are both reported and passed to
                // the caller's callback.
                deliverError(12300, errorMsg, callback);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    @Override
    public void deliverError(int code, String message, AdCallback.ExpressAdCallback callback) {
        // Reports the failure with the given message before telling the caller.
        reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onError(12300, message);
        }
    }

    @Override
    public void deliverAd(ATInterstitial interstitial, AdCallback.ExpressAdCallback callback) {
        if (interstitial != null && interstitial.isAdReady()) {
            // The load listener is replaced before show, so show-time events reach this caller's
            // callback and not the loader's.
            interstitial.setAdListener(createShowListener(callback));
            interstitial.show(getActivity());
        } else {
            // An ad that is missing or no longer ready fails at show time with code 12300 instead
            // of being shown.
            deliverError(12300, Decryptor.decrypt(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void onConfigReceived(@NonNull ResultCallback config) {
        // Starts loading once the config arrives; requestAd is the hook the loader uses to fetch
        // the ad.
        this.loader.loadAd(this, config);
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull AdCallback.ExpressAdCallback callback) {
        // Hands the caller's callback to the loader, which in turn calls deliverAd or
        // deliverError.
        this.loader.loadAdWithListener(this, callback);
    }

    /**
     * Copies network details into the report, but only when a report exists and its platform
     * equals a decrypted value. A null adInfo leaves the report unchanged.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }

        if (this.report != null && Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(this.report.getPlatform())) {
            String adPlatform = AdPlatformUtils.mapCodeToName(adInfo.getNetworkFirmId());
            // An empty mapped name keeps the current platform, while code id, eCPM and extValue
            // are still overwritten.
            if (!AdPlatformUtils.isEmptyString(adPlatform)) {
                this.report.platform(adPlatform);
            }

            String ecpm = String.valueOf(adInfo.getEcpm());
            this.report
                    .codeId(adInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point that the show listener uses to update a given adapter's report.
     */
    public static void updateAdInfo(AnyThinkInterstitialAdapter adapter, ATAdInfo adInfo) {
        adapter.applyAdInfo(adInfo);
    }

    /**
     * Releases nothing; interstitialAd and the loader stay referenced after this call.
     */
    @Override
    public void destroy() {
        // No-op
    }
}
