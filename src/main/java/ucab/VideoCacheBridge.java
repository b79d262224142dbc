/*
 * Maps each video-ad service call onto one AdCacheUtil loader for the given activity and ad id.
 * The loader differs from what the method name says: showSplashAd loads a feed, showInterstitialAd
 * a native feed, showBannerAd a splash, showRewardAd an interaction ad, showFeedAd a video and
 * closeAd a fullscreen ad. cacheMixVideo chains two of these calls on the same activity.
 */
package ucab;

import android.app.Activity;

import app.sdkcore.VideoAdService;
import app.sdkcore.VideoUtils;
import app.ui.AdCacheUtil;

/**
 * 视频缓存管理
 */

public class VideoCacheBridge implements VideoAdService {

    @Override
    public String getName() {
        return VideoUtils.getVideoName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void cacheMixVideo(Activity activity, String s, String s1) {
        // Goes through showFeedAd and closeAd instead of calling AdCacheUtil directly, so it loads
        // a video for s and then a fullscreen ad for s1 under the same mapping as those methods.
        showFeedAd(activity, s);
        long constantLocalB = constantValueB("pvudjyt", -182800812115374137L, 0.37827986f, 0.86530715f);
        closeAd(activity, s1);
    }

    @Override
    public void showSplashAd(Activity activity, String adId) {
        AdCacheUtil.loadFeed(activity, adId);
    }

    @Override
    public void showInterstitialAd(Activity activity, String adId) {
        AdCacheUtil.loadNativeFeed(activity, adId);
        int constantLocalB = constantCodeB();
    }

    @Override
    public void showBannerAd(Activity activity, String adId) {
        AdCacheUtil.loadSplash(activity, adId);
        int constantLocalC = constantCodeB();
    }

    @Override
    public void showRewardAd(Activity activity, String adId) {
        AdCacheUtil.loadInteraction(activity, adId);
        int constantLocalD = constantCodeB();
    }

    @Override
    public void showFeedAd(Activity activity, String adId) {
        AdCacheUtil.loadVideo(activity, adId);
        long constantLocalE = constantValueB("wlgumfyuix", 9132941406840325391L, 0.21653014f, 0.11842191f);
    }

    @Override
    public void closeAd(Activity activity, String layout) {
        AdCacheUtil.loadFullscreen(activity, layout);
        long constantLocalF = constantValueB("ufylimny", 3833920718069980667L, 0.06558001f, 0.8046577f);
    }

    public static int constantCodeB() {
        return -665911039;
    }

    public static long constantValueB(String constantParamA, long constantParamB, float constantParamC, float constantParamD) {
        return 1902779880300090578L;
    }
}
