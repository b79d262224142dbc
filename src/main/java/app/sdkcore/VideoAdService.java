package app.sdkcore;

import android.app.Activity;

/**
 * Every call takes the host Activity and an ad code. cacheMixVideo also takes a tag.
 */
public interface VideoAdService extends NamedService {

    void showSplashAd(Activity activity, String adCode);

    void showInterstitialAd(Activity activity, String adCode);

    void showRewardAd(Activity activity, String adCode);

    void showBannerAd(Activity activity, String adCode);

    void showFeedAd(Activity activity, String adCode);

    void cacheMixVideo(final Activity activity, final String adCode, String tag);

    void closeAd(Activity activity, String adCode);

    @Override
    String getName();
}
