/*
 * Turns an ad request into the loader object of one ad network, for each kind of ad the app shows.
 * Each public entry point picks an AdInfo from AdSourceSelector by a type code (0, 1, 2, 3, 4, 5
 * or 7), either the switched ad or the ad for the request's adCode or position, and hands it to a
 * per-kind factory. Each factory checks, in order, the activity, the ad switch in AdManager's
 * config, usually AccountManager's block and restriction state, and the ad id, before it builds
 * anything. It then maps the AdInfo's channel name to an index and constructs that channel's
 * loader. Any failed check, unknown channel or unhandled index yields null, so callers must handle
 * a null loader.
 */
package app.ads3;

import android.app.Activity;

import app.text.Decryptor;

import app.ads.AdManager;

import app.ads2.AdSourceSelector;
import app.ads2.AppHelper;
import app.ads2.PageRouter;

import ads.GameApi;
import ads.AnythinkNativeAdAdapter;
import ads.InteractionAdLoader;
import ads.ExpressAdLoader;
import ads.ExpressBannerAd;
import ads.FullScreenVideoAdLoader;
import ads.GromoreNativeAdAdapter;
import ads.InterstitialFullAdLoader;
import ads.InterstitialFullAdapter;
import ads.AnyThinkInterstitialAdapter;
import ads.NativeAdAdapter;
import ads.RewardVideoAdapter;
import ads.SplashAdAdapter;
import ads.SplashAdController;
import ads.SplashAdView;
import ads.FullVideoAdapter;
import ads.VideoAdController;

import ads2.AccountManager;
import ads2.AdCallback;
import ads2.NativeAdView;
import ads2.FullscreenAdLoader;
import ads2.AdSetupChain;
import ads2.BannerView;
import ads2.AdLoader;
import ads2.AdDisplayer;
import ads2.SplashAdLoader;
import ads2.UnifiedAdLoader;
import ads2.BannerLoader;

import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * 广告加载工具类
 * 根据广告配置（AdInfo）动态创建广告Loader
 */
public class AdPlatformBridge {

    // ==================== 插屏广告加载 ====================

    public static FullscreenAdLoader loadInterstitial(AdRequestParams params, Activity activity) {
        // Takes the ad for the request's adCode under type code 4, the same code
        // loadInterstitialWithSource uses, and passes a decrypted string as the factory's
        // positionId argument.
        AdInfo adInfo = AdSourceSelector.getAd(params.getAdCode(), 4);
        return createInterstitialByChannel(adInfo, params, Decryptor.decrypt(new byte[]{},new byte[]{}), activity);

    }

    /**
     * 加载插屏广告：优先使用切换后的广告配置，否则按positionId获取
     */
    public static FullscreenAdLoader loadInterstitialWithSource(
            AdRequestParams params,
            String positionId,
            Activity activity) {

        // When the config's adPopConfirm is non-zero, this returns null before any lookup;
        // loadInterstitial has no such check and still builds a loader.
        if (PageRouter.isAdPopConfirmed()) {
            return null;
        }

        traceEvent(0.9761667F, "", 0.673986208240955, true);

        // The switched ad wins. The position lookup runs only when there is none, and then only
        // with a non-empty positionId.
        AdInfo adinfo = AdSourceSelector.getSwitchedAd(4);
        if (adinfo == null) {
            if (AppHelper.isEmptyString(positionId)) {
                return null;
            }
            adinfo = AdSourceSelector.getAdForPosition(params.getAdCode(), positionId, 4);
            sampleRatio();
            if (adinfo != null) {
                // Only the ad found by position gets its source set; a switched ad keeps the
                // source it already has.
                adinfo.setSource(Decryptor.decrypt(new byte[]{},new byte[]{})); // 标记来源
            }

        }

        traceEvent(0.8378216F, "", 0.2012329081144757, false);

        // Here the factory always gets a null positionId, unlike loadInterstitial, which passes
        // its decrypted string.
        return createInterstitialByChannel(adinfo, params, null, activity);

    }

    /**
     * 按渠道创建插屏广告Loader
     */
    private static FullscreenAdLoader createInterstitialByChannel(
            AdInfo adinfo,
            AdRequestParams params,
            String positionId,
            Activity activity) {

        // The guards run in this order, and the first one that fails returns null before any
        // loader is constructed: activity, then ad switch, then account state, then ad id.
        if (activity == null) {
            traceStep(0.17191958F, false);
            return null;
        }

        // 广告开关检查
        if (!isAdTurnEnabled()) {
            return null;
        }

        traceEvent(0.5330964F, "", 0.4999048804855889, false);
        // 风控检查
        if (AccountManager.getInstance().checkBlocked(true) ||
                AccountManager.getInstance().isRestricted()) {
            // Either AccountManager check, checkBlocked(true) or isRestricted, is enough to refuse
            // the ad.
            return null;
        }

        sampleRatio();

        // 验证广告ID
        if (AppHelper.hasValidAdId(adinfo)) {
            // hasValidAdId only ensures adinfo is present with a non-empty ad id. The channel must
            // also be non-null, since hashCode is called on it directly.
            String channel = adinfo.getChannel();

            // 按渠道名的哈希值匹配渠道序号
            int index = -1;
            // The hash only narrows the choice, and equals then confirms it, because different
            // strings can share a hash. A channel that matches no case, or whose equals fails,
            // leaves index at -1 and falls through to the null return below.
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 3620012:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }

            // 根据渠道创建对应的插屏广告Loader
            switch (index) {
                // Of the four indexes, only index 2 builds a loader here. Indexes 0, 1 and 3
                // return null, as does -1.
                case 0:
                    return null; // this network's adapter (ClientAdapter) is not in the code
                case 1:
                    return null; // this network's adapter (FallbackAdapter) is not in the code
                case 2:
                    traceStep(0.4943205F, true);
                    // RewardVideoAdapter receives positionId as given: the decrypted string from
                    // loadInterstitial or null from loadInterstitialWithSource.
                    return new RewardVideoAdapter( params, adinfo,positionId,activity);
                case 3:
                    return null; // this network's adapter (ExtraAdapter) is not in the code
                default:
                    break;
            }
        }

        // Reached when the ad id is missing or the channel maps to no index.
        traceStep(0.8574158F, true);
        return null;
    }

    // ==================== Banner广告加载 ====================

    public static AdCallback loadFirstBanner(AdRequestParams params, Activity activity) {
        // Uses the switched ad for type code 3 and, unlike loadSwitchedVideo and loadFullscreen,
        // does not consult adPopConfirm first.
        AdInfo adInfo = AdSourceSelector.getSwitchedAd(3);
        traceEvent(0.9193471F, "", 0.5108072152011612, false);
        return createBannerByChannel( adInfo,params, activity);
    }

    public static AdCallback createBannerByChannelAlt(AdRequestParams params, Activity activity) {
        // Uses the adCode's ad for type code 3 rather than the switched ad. Everything else is
        // shared through createBannerByChannel.
        AdInfo adInfo = AdSourceSelector.getAd(params.getAdCode(),3);
        traceStep(0.6870573F, false);

        return createBannerByChannel(adInfo,params, activity);
    }

    /**
     * 按渠道创建Banner广告
     */
    public static AdCallback createBannerByChannel(AdInfo adinfo,AdRequestParams params,  Activity activity  ) {
        // This factory is public, so it repeats every guard itself rather than trusting its
        // callers.
        if (activity == null) {
            traceStep(0.4266901F, false);
            return null;
        }
        // 开关检查
        if (!isAdTurnEnabled()) {
            return null;
        }

        traceEvent(0.98918813F, "", 0.9707680735139556, false);
        // 风控检查
        if (AccountManager.getInstance().checkBlocked(true) ||
                AccountManager.getInstance().isRestricted()) {
            return null;
        }

        // 验证广告ID
        if (AppHelper.hasValidAdId(adinfo)) {
            traceEvent(0.72497994F, "", 0.8289087636885296, true);
            String channel = adinfo.getChannel();

            // 按渠道名的哈希值匹配渠道序号
            int index = -1;
            // This switch has only three cases. A channel that maps to index 3 in the interstitial
            // and fullscreen switches gets -1 here, and so null.
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }

            // None of these banner loaders takes a positionId. Index 0 builds ExpressAdLoader, 1
            // builds InterstitialFullAdLoader and 2 builds AnyThinkInterstitialAdapter.
            switch (index) {
                case 0:
                    return new ExpressAdLoader( params, adinfo,activity);
                case 1:
                    traceStep(0.98976094F, false);
                    return new InterstitialFullAdLoader( params, adinfo,activity);
                case 2:
                    return new AnyThinkInterstitialAdapter(  params, adinfo,  activity);
                default:
                    break;
            }
        }

        sampleRatio();
        return null;
    }

    // ==================== 信息流广告加载 ====================

    public static AdLoader loadFeed(AdRequestParams params, Activity activity) {
        // Unlike the other entry points, loadFeed runs its guards before the lookup and builds the
        // loader inline, with no separate factory.
        if (activity == null) {
            traceEvent(0.24997097F, "", 0.6414896810383076, false);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        traceEvent(0.3082211F, "", 0.8796761119358787, false);
        if (AccountManager.getInstance().checkBlocked(true) ||
                AccountManager.getInstance().isRestricted()) {
            return null;
        }

        traceStep(0.14458317F, false);
        // Feed ads use type code 2 and the request's adCode.
        AdInfo adInfo = AdSourceSelector.getAd(params.getAdCode(),2);

        // 验证广告ID
        if (AppHelper.hasValidAdId(adInfo)) {
            // The channel is compared with equals directly, with no hash switch. The first match
            // wins, and a channel matching neither string returns null.
            if (adInfo.getChannel().equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                return new ExpressBannerAd(params, adInfo,activity);
            }else {
                traceEvent(0.062001705F, "", 0.5343122560043859, true);
                if (adInfo.getChannel().equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                    // This is ads.InteractionAdLoader from the imports, not the field-reading
                    // helper of the same simple name in app.ads2.
                    return new InteractionAdLoader( params, adInfo,activity);
                }
            }
        }
        traceEvent(0.7142774F, "", 0.8514103993732096, true);
        return null;
    }

    // ==================== 全屏广告加载 ====================

    public static NativeAdView loadFullscreen(AdRequestParams params, String positionId, Activity activity) {
        // Refuses when adPopConfirm is on, before the switched ad for type code 1 is fetched.
        if (PageRouter.isAdPopConfirmed()) {
            sampleRatio();
            return null;
        }

        AdInfo targetAdinfo = null;
        // The switched ad comes first, as for interstitials. Unlike loadInterstitialWithSource, an
        // empty positionId is not rejected before the position lookup.
        targetAdinfo = AdSourceSelector.getSwitchedAd(1);

        if (targetAdinfo == null) {
            traceStep(0.7313412F, true);
            // 直接使用传入的positionId
            targetAdinfo = AdSourceSelector.getAdForPosition(params.getAdCode(),positionId,1);
            if (targetAdinfo != null) {
                targetAdinfo.setSource(Decryptor.decrypt(new byte[]{},new byte[]{})); // 标记来源
            }
        }

        traceEvent(0.13544554F, "", 0.3269604646626185, true);

        // As with loadInterstitialWithSource, the factory gets a null positionId.
        return createFullscreenByChannel(targetAdinfo,params,null ,activity);
    }

    /**
     * 加载全屏视频广告
     */
    public static NativeAdView loadFullscreenVideo(AdRequestParams params, Activity activity) {
        // Type code 1 for the adCode, with the decrypted string passed as positionId, in the same
        // pattern as loadInterstitial.
        AdInfo adInfo = AdSourceSelector.getAd(params.getAdCode(),1);
        traceStep(0.7441546F, false);
        return createFullscreenByChannel(adInfo,params, Decryptor.decrypt(new byte[]{},new byte[]{}), activity);
    }

    /**
     * 按渠道创建全屏广告
     * 根据渠道类型创建全屏广告Loader
     */
    private static NativeAdView createFullscreenByChannel(
            AdInfo adinfo,
            AdRequestParams params,
            String positionId,
            Activity activity) {

        if (activity == null) {
            return null;
        }

        traceEvent(0.47196567F, "", 0.5635437804824233, true);
        // 开关检查
        if (!isAdTurnEnabled()) {
            return null;
        }

        // 风控检查
        if (AccountManager.getInstance().checkBlocked(true)) {
            // Fullscreen ads split the account checks into two steps and add isPaused, which the
            // interstitial and banner factories do not check.
            return null;
        }

        traceStep(0.62002385F, false);
        // A restricted or paused account refuses the ad just as a blocked one does.
        if (AccountManager.getInstance().isRestricted() ||
                AccountManager.getInstance().isPaused()) {
            return null;
        }
        traceEvent(0.65972567F, "", 0.5383843697470838, true);

        // 验证广告ID
        if (AppHelper.hasValidAdId(adinfo)) {
            String channel = adinfo.getChannel();

            // 按渠道名的哈希值匹配渠道序号
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 3620012:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }

            // Every fullscreen loader gets positionId: index 0 builds SplashAdView, 1 builds
            // SplashAdAdapter and 2 builds SplashAdController, while index 3 returns null.
            switch (index) {
                case 0:
                    return new SplashAdView(params, adinfo, positionId, activity);
                case 1:
                    traceEvent(0.5014262F, "", 0.6102208678231676, false);
                    return new SplashAdAdapter( params, adinfo,positionId,activity);
                case 2:
                    return new SplashAdController(params, adinfo,positionId,activity);
                case 3:
                    return null; // this network's adapter (ReceiverRegistrar) is not in the code
                default:
                    break;
            }
        }
        traceEvent(0.20422316F, "", 0.5163599928812553, true);
        return null;
    }

    // ==================== 原生广告加载 ====================

    public static AdDisplayer loadNative(AdRequestParams params, String positionId, Activity activity) {
        // Native ads by position use type code 7, need a non-empty positionId and skip the
        // AccountManager checks entirely.
        if (activity == null) {
            traceStep(0.028864026F, false);
            return null;
        }

        // 开关检查
        if (!isAdTurnEnabled()) {
            return null;
        }

        traceEvent(0.49880236F, "", 0.3137249801141385, false);

        if (AppHelper.isEmptyString(positionId)) {
            return null;
        }
        traceEvent(0.88942444F, "", 0.9896851536850788, true);
        // 获取广告配置
        AdInfo adInfo = AdSourceSelector.getAdForPosition(params.getAdCode(),positionId,7);
        // Stays null when the ad id is invalid, so the trailing return yields null without a
        // separate branch.
        AdDisplayer displayer = null;
        // 验证广告ID
        if (AppHelper.hasValidAdId(adInfo)) {
            sampleRatio();
            // 按渠道创建原生广告
            displayer = createNativeByChannel(adInfo,params,null, activity);
        }

        traceEvent(0.9356569F, "", 0.3129798569514146, true);
        return displayer;
    }

    /**
     * 加载原生广告
     */
    public static AdDisplayer loadNativeAd(AdRequestParams params, Activity activity) {
        // This positionId is never assigned again, so it reaches the factory as null whenever
        // adPopConfirm is on.
        String positionId = null;
        AdDisplayer displayer = null;
        if (activity == null) {
            traceStep(0.8269884F, true);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        sampleRatio();
        // Type code 7 again, but looked up by adCode rather than by position.
        AdInfo adInfo = AdSourceSelector.getAd(params.getAdCode(),7);
        sampleRatio();

        if (AppHelper.hasValidAdId(adInfo)) {
            // With adPopConfirm off, the channel's platform id from AdSourceSelector becomes the
            // positionId; with it on, null is passed.
            traceEvent(0.108039856F, "", 0.9133836964536889, false);
            // 未确认弹窗时按渠道选取positionId
            String channelPositionId = !PageRouter.isAdPopConfirmed()
                    ? AdSourceSelector.getPlatformId(adInfo.getChannel()) : positionId;

            traceEvent(0.052061617F, "", 0.10374969240204701, false);
            // 创建
            displayer = createNativeByChannel(adInfo, params,channelPositionId, activity);
        }
        traceEvent(0.81491995F, "", 0.22915556545564708, true);
        return displayer;
    }

    /**
     * 按渠道创建原生广告
     * 根据渠道类型创建原生广告Loader
     */
    public static AdDisplayer createNativeByChannel(
            AdInfo adinfo,
            AdRequestParams params,
            String   positionId,
            Activity activity) {

        // This factory checks only the activity and the ad switch, so a native ad is built even
        // for a blocked or restricted account.
        if (activity == null) {
            traceEvent(0.94265825F, "", 0.8704999106291864, false);
            return null;
        }

        // 开关检查
        if (!isAdTurnEnabled()) {
            return null;
        }

        sampleRatio();
        // 验证广告ID
        if (AppHelper.hasValidAdId(adinfo)
                && adinfo.getChannel().equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
            // Only one channel string is accepted. Any other channel, or an invalid ad id, ends in
            // null.
            return new InterstitialFullAdapter( params, adinfo,positionId,activity);
        }

        return null;
    }

    /**
     * Type code 0 for the adCode, with no adPopConfirm check. The guards live in
     * createRewardVideoByChannel.
     */
    public static BannerView loadRewardVideo(AdRequestParams params, Activity activity) {
        AdInfo adInfo = AdSourceSelector.getAd(params.getAdCode(),0);
        return createRewardVideoByChannel(params,adInfo,activity);
    }

    /**
     * Builds its loader inline and, like createRewardVideoByChannel, also refuses when the account
     * isLocked.
     */
    public static UnifiedAdLoader loadRewardSplashAdLoader(AdRequestParams params, Activity activity) {

        if (activity == null) {
            sampleRatio();
            return null;
        }

        // 开关检查
        if (!isAdTurnEnabled()) {
            return null;
        }
        sampleRatio();

        GromoreNativeAdAdapter  adLoader = null;

        // 风控检查
        if (AccountManager.getInstance().checkBlocked(true) ||
                AccountManager.getInstance().isRestricted() ||
                AccountManager.getInstance().isLocked()) {
            // adLoader is still null at this point, so this returns null.
            return adLoader;
        }

        traceStep(0.260122F, false);
        // 获取广告配置
        AdInfo adInfo = AdSourceSelector.getPositionAd(params.getAdCode(),0);

        if (AppHelper.hasValidAdId(adInfo)) {
            // Any valid ad id gets GromoreNativeAdAdapter, whatever the channel, because no
            // channel test is made here.
            adLoader = new GromoreNativeAdAdapter(params,adInfo, activity);
        }

        traceEvent(0.99620897F, "", 0.5724540025773158, true);

        return adLoader;
    }

    /**
     * Refuses when adPopConfirm is on; otherwise passes the switched ad for type code 0 to the
     * same factory as loadRewardVideo.
     */
    public static BannerView loadRewardSplash(AdRequestParams params, Activity activity) {
            if (PageRouter.isAdPopConfirmed()) {
                sampleRatio();
                return null;
            }
            return createRewardVideoByChannel(params,AdSourceSelector.getSwitchedAd(0),activity);
    }

    /**
     * Returns null for every input and reads none of its parameters.
     */
    public static SplashAdLoader createDownloader(Activity activity,String positionId,String channel) {
        return null; // this network's adapter (SplashLoaderImpl) is not in the code
    }

    /**
     * 激励视频 按渠道加载
     */
    public static BannerView createRewardVideoByChannel(
            AdRequestParams params, AdInfo adinfo,
            Activity activity) {

        if (activity == null) {
            traceStep(0.40322697F, true);
            return null;
        }

        // 开关检查
        if (!isAdTurnEnabled()) {
            return null;
        }

        traceStep(0.110924184F, true);
        // 风控检查
        if (AccountManager.getInstance().checkBlocked(true) ||
                AccountManager.getInstance().isRestricted() ||
                AccountManager.getInstance().isLocked()) {
            // Blocked, restricted or locked, any one of the three returns null.
            return null;
        }

        sampleRatio();
        // 验证广告ID
        if (AppHelper.hasValidAdId(adinfo)) {
            String channel = adinfo.getChannel();

            // 按渠道名的哈希值匹配渠道序号
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }

            // Index 0 returns null. Index 1 builds NativeAdAdapter and index 2 builds
            // AnythinkNativeAdAdapter; neither takes a positionId.
            switch (index) {
                case 0:
                    return null; // this network's adapter (PrimaryChannel) is not in the code
                case 1:
                    traceEvent(0.66456723F, "", 0.9276477396377198, true);
                    return new NativeAdAdapter(params, adinfo, activity);
                case 2:
                    return new AnythinkNativeAdAdapter(params,adinfo,activity);
                default:
                    break;
            }
        }
        traceStep(0.5694868F, true);
        return null;
    }

    // ==================== 视频广告加载 ====================

    public static BannerLoader loadSwitchedVideo(AdRequestParams params, Activity activity) {
        // Refuses when adPopConfirm is on, then uses the switched ad for type code 5.
        if (PageRouter.isAdPopConfirmed()) {
            return null;
        }
        traceStep(0.20202732F, false);
        return createVideoByChannel(AdSourceSelector.getSwitchedAd(5), params, activity);
    }

    public static BannerLoader loadVideo(AdRequestParams params, Activity activity) {
        // Type code 5 for the adCode, with no adPopConfirm check.
        AdInfo adInfo = AdSourceSelector.getAd(params.getAdCode(), 5);
        traceStep(0.53391314F, true);
        return createVideoByChannel(adInfo, params, activity);
    }

    /**
     * 按渠道创建视频广告
     */
    private static BannerLoader createVideoByChannel(
            AdInfo adinfo,
            AdRequestParams params,
            Activity activity) {

        if (activity == null) {
            sampleRatio();
            return null;
        }

        // 开关检查
        if (!isAdTurnEnabled()) {
            return null;
        }

        // 风控检查
        if (AccountManager.getInstance().checkBlocked(true)) {
            return null;
        }

        sampleRatio();
        // This factory does not check isLocked or isPaused, only isBlocked and isRestricted.
        if (AccountManager.getInstance().isRestricted()) {
            return null;
        }

        // 验证广告ID
        if (AppHelper.hasValidAdId(adinfo)) {
            String channel = adinfo.getChannel();

            // 按渠道名的哈希值匹配渠道序号
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(Decryptor.decrypt(new byte[]{},new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }

            // Index 0 builds FullScreenVideoAdLoader. Indexes 1 and 2 build FullVideoAdapter and
            // VideoAdController, each with a null third argument.
            switch (index) {
                case 0:
                    traceEvent(0.19964534F, "", 0.02595861636288499, true);
                    return new FullScreenVideoAdLoader(params, adinfo, activity);
                case 1:
                    return new FullVideoAdapter(params, adinfo, null, activity);
                case 2:
                    traceStep(0.38378865F, false);
                    return new VideoAdController(params, adinfo, null, activity);
                default:
                    break;
            }
        }
        sampleRatio();
        return null;
    }

    /**
     * 创建平台助手
     */
    public static AdSetupChain createPlatformHelper(Activity activity) {
        // Runs no guards: a GameApi is built for any activity, null included, even with ads
        // switched off.
        return new GameApi(activity);
    }

    // ==================== 辅助方法 ====================

    /**
     * 检查广告开关是否开启
     * 从AdManager获取广告配置，判断广告开关
     */
    private static boolean isAdTurnEnabled() {
        // The same test as AppHelper.isAdTurnOn: a config must have arrived and its adTurn must be
        // non-zero. With no config or adTurn 0, each factory that calls this returns null.
        boolean result = AdManager.getInstance().getAdConfig() != null &&
                AdManager.getInstance().getAdConfig().getAdTurn() != 0;
        sampleRatio();
        return result;
    }

    public static long traceStep(float value, boolean flag) {
        // Returns the same constant whatever its arguments. Every call in this class discards it,
        // so these calls never change which loader is returned.
        return 8199073306689211460L;
    }

    public static double sampleRatio() {
        // Returns a fixed value. Its callers ignore the result, so it does not affect any branch.
        return 0.45012935229290685;
    }

    public static long traceEvent(float value, String tag, double ratio, boolean flag) {
        // Returns a fixed constant whatever it is given. The result is dropped at every call site.
        return 2365974100939510073L;
    }
}
