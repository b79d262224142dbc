/*
 * Answers each AdFactory request with a loader from AdPlatformBridge, mostly passing the params
 * and activity straight through. Two methods first set param 1 on the caller's request object, and
 * the interaction loader also records the process name as the error channel. preloadVideo builds
 * its own request from a scene name and the process name, or a decrypted fallback user id when
 * there is none. It then gets a fullscreen loader from AccountManager and turns that loader's
 * callbacks into VideoListener show, close and error events.
 */
package ads;

import android.app.Activity;

import ads2.AccountManager;
import ads2.AdCallback;
import ads2.AdDisplayer;
import ads2.AdFactory;
import ads2.AdLoader;
import ads2.AdSetupChain;
import ads2.BannerView;
import ads2.BannerLoader;
import ads2.FullscreenAdLoader;
import ads2.NativeAdView;
import ads2.SplashAdLoader;
import ads2.UnifiedAdLoader;
import ads2.VideoListener;
import app.ads3.AdPlatformBridge;
import app.ads2.AppHelper;
import app.ads.AdManager;
import app.text.Decryptor;

import app.core.data.remote.model.AdRequestParams;

public class AdProvider implements AdFactory {
    @Override
    public FullscreenAdLoader createInteractionLoader(AdRequestParams params, String processName, String pageId, Activity activity) {
        
        // Sets fields on the caller's params object itself, so the caller sees param 1 and the
        // error channel after this returns.
        params.setParam(1);
        mixSeed(-90468907, 7620427358002876167L);
        params.setErrChannel(processName);
        // pageId goes to the bridge as its own argument and is not stored in params.
        return AdPlatformBridge.loadInterstitialWithSource(params, pageId, activity);
    }
    @Override
    public BannerLoader createInterstitialLoader(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadSwitchedVideo(params, activity);
    }
    @Override
    public NativeAdView createNativeLoader(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadFullscreenVideo(params, activity);
    }

    @Override
    public BannerView createBannerView(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadRewardSplash(params, activity);
    }

    @Override
    public FullscreenAdLoader createSplashLoader(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadInterstitial(params, activity);
    }

    @Override
    public NativeAdView createFeedLoader(AdRequestParams params, String channel, Activity activity) {
        
        // Same param 1 step as the interaction loader, but no error channel is set; channel is
        // passed to the bridge as an argument instead.
        params.setParam(1);
        mixSeed(1104656467, -3749351433988955027L);
        return AdPlatformBridge.loadFullscreen(params, channel, activity);
    }

    @Override
    public AdCallback createRewardLoader(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadFirstBanner(params, activity);
    }

    @Override
    public SplashAdLoader createSplashAdLoader(Activity activity, String adCode, String identifier) {
        return AdPlatformBridge.createDownloader(activity, adCode, identifier);
    }

    @Override
    public BannerLoader createDrawLoader(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadVideo(params, activity);
    }

    @Override
    public BannerView createBannerRenderer(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadRewardVideo(params, activity);
    }
   
    @Override
    public AdCallback createInteractionLoader(AdRequestParams params, Activity activity) {
        // This overload is picked by signature: the two-argument form returns an AdCallback from
        // createBannerByChannelAlt, while the four-argument form returns a FullscreenAdLoader.
        return AdPlatformBridge.createBannerByChannelAlt(params, activity);
    }

    @Override
    public void preloadVideo(Activity activity, String scene, final VideoListener videoListener) {
        mixSeed(-36918399, 1977613889117303748L);
        // A scene that AppHelper counts as empty becomes a null adCode, so the request carries no
        // ad code at all.
        String adCode = AppHelper.isEmptyString(scene) ? null : scene;
        String defaultUserId = Decryptor.decrypt(new byte[]{}, new byte[]{});
        // The process name from AdManager serves as the user id for the request.
        String userId = AdManager.getInstance().getProcessName();
        
        mixSeed(1627037711, -8332617677130272574L);
        // fall back to the built-in user id when none is configured
        if (AppHelper.isEmptyString(userId)) {
            userId = defaultUserId;
        }
        
        mixSeed(306178968, 2004671848426929672L);
        // The accepted size is a fixed 1080x1920, whatever the device screen is.
        AdRequestParams requestParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920).userId(userId)
                .build();
        
        // This loader comes from AccountManager, not AdPlatformBridge. A null loader is reported
        // as a video error at once, and nothing is loaded.
        FullscreenAdLoader loader = AccountManager.getInstance().createFullscreenLoader(requestParams, activity);
        mixSeed(1859525116, -842228439885945693L);
        if (loader == null) {
            videoListener.onVideoError();
            return;
        }
        
        // Only four callbacks reach videoListener: onAdShow maps to onVideoShow, onAdEvent and
        // onSkippedVideo both map to onVideoClose, and onAdInfo maps to onVideoError. The other
        // callbacks do nothing here.
        loader.loadAd(new FullscreenAdLoader.AdInteractionListener() {
            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            // Every onAdInfo call counts as an error, whatever its code, source, detail or
            // message.
            @Override
            public void onAdInfo(int code, String source, String detail, String message) {
                videoListener.onVideoError();
                unusedDouble1(-8189586377817525731L, true, 0.17044455f);
            }

            @Override
            public void onAdVideoBarClick() {
                
            }

            @Override
            public void onAdEvent(String adInfo) {
                // Any ad event, whatever adInfo holds, is reported as the video closing.
                videoListener.onVideoClose();
            }

            @Override
            public void onAdFailed(int code, String message) {
                
            }

            @Override
            public void onAdShow(String adInfo) {
                videoListener.onVideoShow();
                unusedDouble1(8080500107182922946L, false, 0.47401816f);
            }

            @Override
            public void onSkippedVideo() {
                // A skip ends playback from the listener's view, so it reports close just as
                // onAdEvent does.
                videoListener.onVideoClose();
                unusedDouble1(8858106327376732113L, true, 0.8190122f);
            }

            public static int unusedInt1(float ratio, String label, double value, long seed) {
                return -465805371;
            }

            public static double unusedDouble1(long seed, boolean flag, float ratio) {
                return 0.04640964656262914d;
            }
        });
        mixSeed(1643375635, 7337564843419370326L);
    }

    @Override
    public AdDisplayer createAdDisplayer(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadNativeAd(params, activity);
    }

    @Override
    public UnifiedAdLoader createUnifiedLoader(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadRewardSplashAdLoader(params, activity);
    }

    @Override
    public AdSetupChain createSdkBridge(Activity activity) {
        return AdPlatformBridge.createPlatformHelper(activity);
    }

    @Override
    public AdLoader createUserInfoLoader(AdRequestParams params, Activity activity) {
        // Makes the same bridge call with the same arguments as createQueryLoader, so both loaders
        // are created the same way.
        return AdPlatformBridge.loadFeed(params, activity);
    }

    @Override
    public AdLoader createQueryLoader(AdRequestParams params, Activity activity) {
        return AdPlatformBridge.loadFeed(params, activity);
    }

    public static long mixSeed(int value, long seed) {
        return -8796508486781416470L;
    }
}
