package ads2;

import app.core.data.remote.model.AdCacheInfo;

/**
 * Loads and shows splash ads; both calls report through a SplashAdListener.
 */
public interface SplashAdLoader {
    /**
     * 加载开屏广告
     *
     * @param splashAdListener 开屏广告监听器
     */
    void loadSplash(SplashAdListener splashAdListener);

    /**
     * Show variant that takes an extra boolean flag.
     */
    void showSplash(SplashAdListener splashAdListener, boolean flag);

    /**
     * splash ad listener 开屏广告监听接口
     */
    interface SplashAdListener {
        /**
         * ad show  广告展示回调
         *
         * @param logId log id
         */
        void onAdShow(String logId);

        /**
         * splash ad click  开屏广告点击回调
         */
        void onClick();

        /**
         * skipped video  开屏广告跳过回调
         */
        void onSkippedVideo();

        /**
         * Called when the splash closes, passing the cached ad info.
         */
        void onAdClose(AdCacheInfo data);


        /**
         * HTTP request error  HTTP请求失败回调
         */
        void onError(int code, String message);

    }
}
