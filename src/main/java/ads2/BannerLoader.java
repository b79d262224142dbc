package ads2;

/**
 * Loads or shows a banner and reports every outcome through the given BannerListener.
 */
public interface BannerLoader {

    /**
     * request ad //请求广告
     *
     * @param bannerListener
     */
    void loadBanner(BannerListener bannerListener);

    /**
     * request ad 请求广告
     *
     * @param bannerListener banner监听器
     */
    void showBanner(BannerListener bannerListener, boolean show);


    /**
     * banner listener 信息流请求监听接口
     */
    interface BannerListener {
        /**
         * ad show  广告展示回调
         *
         * @param logId log id
         */
        void onAdShow(String logId);

        /**
         * ad video bar click  广告视频点击回调
         */
        void onAdVideoBarClick();

        /**
         * skipped video  广告跳过回调
         */
        void onSkippedVideo();

        /**
         * Reports a failure with a code and message; unlike some other listeners here, it carries
         * no thread annotation.
         */
        void onError(int code, String msg);

        /**
         * 上传事件
         */
        void onAdClose(String eventId);
    }
}
