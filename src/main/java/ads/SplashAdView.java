/*
 * Wraps a splash ad from the splash SDK behind the NativeAdView interface. The constructor creates
 * the action report and builds a SplashAdParams request from the source ad id, with a 5-second
 * timeout, network name and type, back-URL info and load type 1. renderNativeWithFlag validates
 * the container, then creates a SplashAd whose listener places the SDK's view in the container and
 * forwards SDK events to the NativeAdListener. destroy releases that SplashAd.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads2.NativeAdView;
import adsdk.AdError;
import adsdk.SplashAdParams;
import splash.SplashAd;
import splash.SplashAdListener;
import ads.ObfuscatedStrings;
import app.ads2.AdPlatformUtils;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * splash adapter
 */

public class SplashAdView extends BaseAdAdapter implements NativeAdView {

    /**
     * Built once in the constructor and reused by each render.
     */
    private SplashAdParams adRequest;
    /**
     * Set only when a render reaches the load step, so destroy before that does nothing.
     */
    private SplashAd adView;

    public SplashAdView(AdRequestParams adRequest, AdInfo sourceAdInfo, String slotId, Activity activity) {
        super(adRequest, sourceAdInfo, slotId, activity,false);
        sampleMetric(0.60026073F, 0.49583185F, true);
        // The report is created before initRequest so it exists before any render can fire events.
        report = AdActionReport.create(adRequest, 1, getSourceInfo());
        initRequest();
    }

    private void initRequest() {
        String adId = getSourceInfo().getAdId();
        sampleMetric(0.0665679F, 0.2896492F, true);
        SplashAdParams.Builder builder = new SplashAdParams
                .Builder(adId);
        // The timeout is in milliseconds, so the SDK is given 5 seconds to load.
        builder.setTimeout(5000);
        builder.setNetworkName(AdPlatformUtils.getNetworkName(getActivity()));

        builder.setNetworkType(AdPlatformUtils.getNetworkType(getActivity()));
        sampleMetric(0.93848616F, 0.5048276F, true);
        String mediaId = ObfuscatedStrings.decode(new byte[]{}, new byte[]{});
        String backUrlCallback = ObfuscatedStrings.decode(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(mediaId, backUrlCallback);
        builder.setBackUrlInfo(backUrlInfo);

        builder.setLoadType(1);
        sampleMetric(0.7027463F, 0.5626915F, false);

        adRequest = builder.build();
    }


    @Override
    public void destroy() {
        if(adView != null){
            sampleMetric(0.0018547773F, 0.6806276F, true);
            adView.release();
        }
    }

    @Override
    public void renderNativeWithFlag(ViewGroup container, @NonNull NativeAdListener listener, boolean isSkip) {
        // Both a null container and a container that is not VISIBLE fail with code 2100 and load
        // nothing; only the invisible case also reports an event first.
        if(container == null){
            listener.onAdLoadFailed(2100,ObfuscatedStrings.decode(new byte[]{}, new byte[]{}),getSlotId());
            sampleMetric(0.21933562F, 0.8135123F, true);
        }else if(container.getVisibility() != View.VISIBLE){
            reportEvent(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}),
                    ObfuscatedStrings.decode(new byte[]{}, new byte[]{}),
                    ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            sampleMetric(0.5859456F, 0.21340954F, false);
            listener.onAdLoadFailed(2100,ObfuscatedStrings.decode(new byte[]{}, new byte[]{}),getSlotId());
        }else{
            adView = new SplashAd(getActivity(), new SplashAdListener() {
                @Override
                public void onAdViewReady(@NonNull View view) {
                    // Existing children are removed first so the container holds only the splash
                    // view.
                    container.removeAllViews();
                    viewStamp(true, 0.40497053F, 0.4266712F);
                    container.addView(view);
                }

                @Override
                public void onError(@NonNull AdError adError) {
                    listener.onAdLoadFailed(adError.getCode(), adError.getMessage(),getSlotId());
                }

                @Override
                public void onAdTimeOver() {
                    listener.onTimeout();
                }

                @Override
                public void onAdShow() {
                    // The price comes from the SplashAd held in adView and is turned into a String
                    // by appending it to an empty string.
                    listener.onAdRendered(getSourceInfo().getAdId(),getAdView(SplashAdView.this).getPrice() + "");
                    showWeight("", -7125163209360232772L, true);
                }

                @Override
                public void onAdClick() {
                    listener.onAdClicked();
                }

                @Override
                public void onAdSkip() {
                    listener.onAdLoaded();
                    showWeight("", -2488678231786567227L, false);
                }

                public static float showWeight(String tag, long stamp, boolean flag) {
                    return 0.6874065F;
                }

                public static String describe(double first, double second) {
                    return "";
                }

                public static long viewStamp(boolean flag, float first, float second) {
                    return 5949160570252446398L;
                }
            }, adRequest);
            sampleMetric(0.4326855F, 0.31681776F, true);
            // Loading starts only after the listener is attached, so onAdViewReady and the other
            // callbacks can reach the container and the NativeAdListener.
            adView.load();
        }
    }


    @Override
    public void renderNative(ViewGroup container, @NonNull NativeAdListener listener) {
        // The plain render path always passes false for the flag.
        renderNativeWithFlag(container, listener,false);
        sampleMetric(0.7111878F, 0.88667583F, false);
    }

    /**
     * Static accessor used by the anonymous listener; returns null before any render has created
     * the SplashAd.
     */
    public static SplashAd getAdView(SplashAdView splashAdView) {
        return splashAdView.adView;
    }

    // Returns a fixed value and has no other effect.
    public static double sampleMetric(float first, float second, boolean flag) {
        return 0.5293445991478262;
    }
}
