package ads2;

import android.app.Activity;

import app.core.data.remote.model.AdRequestParams;

/**
 * Creates the loader or view for each ad format, always bound to an activity. Several formats
 * share one return type: interstitial and draw both give a BannerLoader, banner view and renderer
 * both give a BannerView, and feed and native both give a NativeAdView. The factory method chosen
 * therefore decides the format. createSdkBridge returns an AdSetupChain, and createSplashAdLoader
 * takes two strings instead of AdRequestParams.
 */
public interface AdFactory {
    /**
     * 创建统一广告加载器
     * @param params 请求参数
     * @param activity ativity
     * @return unified ad loader
     */
    UnifiedAdLoader createUnifiedLoader(AdRequestParams params, Activity activity);

    /**
     * 创建开屏广告加载器
     *
     * @param params    参数
     * @param activity activity
     * @return full ad loader
     */
    FullscreenAdLoader createSplashLoader(AdRequestParams params, Activity activity);

    /**
     * 创建开屏广告view
     *
     * @param activity activity
     * @param muted 静音状态
     * @param override 广告类型
     * @return ad view
     */
    SplashAdLoader createSplashAdLoader(Activity activity, String muted, String override);

    /**
     * 创建激励视频加载器
     *
     * @param params    参数
     * @param activity activity
     * @return ad callback
     */
    AdCallback createRewardLoader(AdRequestParams params, Activity activity);

    /**
     * 创建插屏广告加载器
     *
     * @param params    参数
     * @param userId    用户id
     * @param extra     附加参数
     * @param activity activity
     * @return full ad loader
     */
    FullscreenAdLoader createInteractionLoader(AdRequestParams params, String userId, String extra, Activity activity);

    /**
     * Creates the interaction (express interstitial) ad for the ad code of params.
     */
    AdCallback createInteractionLoader(AdRequestParams params, Activity activity);

    /**
     * 创建插屏view
     *
     * @param params 参数
     * @param activity activity
     * @return banner loader
     */
    BannerLoader createInterstitialLoader(AdRequestParams params, Activity activity);

    /**
     * 创建banner view
     *
     * @param params 参数
     * @param activity activity
     * @return banner view
     */
    BannerView createBannerView(AdRequestParams params, Activity activity);

    /**
     * 创建banner渲染器
     *
     * @param params 参数
     * @param activity activity
     * @return ad displayer
     */
    BannerView createBannerRenderer(AdRequestParams params, Activity activity);

    /**
     * 创建信息流加载器
     *
     * @param params 参数
     * @param userId 用户id
     * @param activity activity
     * @return ad displayer
     */
    NativeAdView createFeedLoader(AdRequestParams params, String userId, Activity activity);

    /**
     * 创建draw广告加载器
     *
     * @param params 参数
     * @param activity activity
     * @return ad displayer
     */
    BannerLoader createDrawLoader(AdRequestParams params, Activity activity);


    /**
     * 创建draw广告渲染器
     *
     * @param params 参数
     * @param activity activity
     * @return ad displayer
     */
    AdDisplayer createAdDisplayer(AdRequestParams params, Activity activity);


    /**
     * 创建native渲染器
     * @param params 参数
     * @param activity activity
     * @return ad loader
     */
    NativeAdView createNativeLoader(AdRequestParams params, Activity activity);

    /**
     * 创建信息流广告SdkBridge
     *
     * @param activity activity
     * @return ad view
     */
    AdSetupChain createSdkBridge(Activity activity);

    /**
     * 创建用户信息查询加载器
     *
     * @param params 参数
     * @param activity activity
     * @return ad view
     */
    AdLoader createUserInfoLoader(AdRequestParams params, Activity activity);

    /**
     * 创建查询加载器
     *
     * @param params 参数
     * @param activity activity
     * @return ad loader
     */
    AdLoader createQueryLoader(AdRequestParams params, Activity activity);

    /**
     * Preloads a video from a URL and reports show, close or error through VideoListener.
     */
    void preloadVideo(Activity activity, String url, VideoListener videoListener);

}
