package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Loads a fullscreen ad and reports progress through AdInteractionListener, which must not be
 * null.
 */
public interface FullscreenAdLoader {
    /**
     * request ad //请求广告
     *
     * @param interactionListener 广告交互监听器
     */
    void loadAd(@NonNull AdInteractionListener interactionListener);

    /**
     * ad interaction listener  广告交互监听接口
     */
    interface AdInteractionListener {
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
     * verify  广告视频播放完成回调
     */
    void onRewardVerify();

    /**
     * ad request error  广告请求失败回调
     *
     * @param code
     * @param msg
     */
    void onAdFailed(int code, String msg);

    /**
     * 下载完成
     */
    void onDownloadFinished();

    /**
     * 安装完成
     */
    void onInstalled();

    /**
     * Called on the main thread, so handlers may touch views directly.
     */
    @MainThread
    void onAdEvent(String eventId);

    /**
     * Also delivered on the main thread.
     */
    @MainThread
    void onAdInfo(int adType, String sdkAdvertiserId, String startTime, String endTime);

}
    /**
     * Variant of loadAd that takes an extra boolean; the listener must still be non-null.
     */
    void loadAdWithFlag(@NonNull AdInteractionListener flag, boolean hasFlag);
}
