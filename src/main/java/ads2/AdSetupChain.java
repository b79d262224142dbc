package ads2;

import app.core.data.remote.model.EcpmResult;

/**
 * Ad placements are prepared per format: splash, reward, interstitial, banner, native, feed and
 * draw. Each setup method returns an AdSetupChain so calls can be written one after another, and
 * each has method checks one format for a placement id.
 */
public interface AdSetupChain {

    /**
     * Looks up the eCPM result for one ad type; unlike the setup methods it returns data, not the
     * chain.
     */
    EcpmResult fetchAdInfo(int adType, String token);

    /**
     * 开屏
     *
     * @param placementId placement id
     * @param listener    listener
     * @return ad setup chain
     */
    AdSetupChain setupSplash(String placementId, LoadResultListener listener);

    /**
     * 校验开屏广告是否存在可用订单
     *
     * @param placementId placement id
     * @return  boolean
     */
    boolean hasSplash(String placementId);

    /**
     * 激励视频
     *
     * @param placementId placement id
     * @param listener    listener
     * @return ad setup chain
     */
    AdSetupChain setupReward(String placementId, LoadResultListener listener);

    /**
     * 校验激励视频是否存在可用订单
     *
     * @param placementId placement id
     * @return boolean
     */
    boolean hasReward(String placementId);

    /**
     * 插屏
     *
     * @param placementId placement id
     * @param listener    listener
     * @return ad setup chain
     */
    AdSetupChain setupInterstitial(String placementId, LoadResultListener listener);

    /**
     * 校验插屏广告是否存在可用订单
     *
     * @param placementId placement id
     * @return boolean
     */
    boolean hasInterstitial(String placementId);

    /**
     * banner
     *
     * @param placementId placement id
     * @param listener    listener
     * @return ad setup chain
     */
    AdSetupChain setupBanner(String placementId, LoadResultListener listener);

    /**
     * 校验banner是否存在可用订单
     *
     * @param placementId placement id
     * @return boolean
     */
    boolean hasBanner(String placementId);

    /**
     * native
     *
     * @param placementId placement id
     * @param listener    listener
     * @return ad setup chain
     */
    AdSetupChain setupNative(String placementId, LoadResultListener listener);

    /**
     * 校验native是否存在可用订单
     *
     * @param placementId placement id
     * @return boolean
     */
    boolean hasNative(String placementId);

    /**
     * feed
     *
     * @param placementId placement id
     * @param listener    listener
     * @return ad setup chain
     */
    AdSetupChain setupFeed(String placementId, LoadResultListener listener);

    /**
     * 校验feed是否存在可用订单
     *
     * @param placementId placement id
     * @return boolean
     */
    boolean hasFeed(String placementId);

    /**
     * draw
     *
     * @param placementId placement id
     * @param listener    listener
     * @return ad setup chain
     */
    AdSetupChain setupDraw(String placementId, LoadResultListener listener);

    /**
     * 校验draw是否存在可用订单
     *
     * @param placementId placement id
     * @return boolean
     */
    boolean hasDraw(String placementId);


    /**
     * Shared by every setup method. The callbacks do not name a format, so one instance passed to
     * several formats cannot tell which one reported.
     */
    interface LoadResultListener{
        /**
         * 成功
         */
        void onSuccess();

        /**
         * 失败
         * @param errorCode
         * @param msg
         */
        void onError(int errorCode, String msg);

    }
}
